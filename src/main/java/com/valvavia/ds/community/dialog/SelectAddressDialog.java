/*
 * Bottom dialog for choosing a nearby place. Each search first gets the device location, then runs
 * an AMap POI search for the keyword within 5000 metres of that fix and lists the hits. show opens
 * it with an empty keyword, and the keyboard search action runs it again with the typed text.
 * Picking a row passes its PoiSearchItem to CallBack and the no-address button passes null; both
 * then close the dialog. The location helper is built from the activity, so call setActivity
 * before show.
 */
package com.valvavia.ds.community.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.valvavia.ds.community.adapter.AddressListAdapter;
import com.valvavia.ds.community.bean.PoiSearchItem;
import com.valvavia.ds.databinding.SelectAddressDialogBinding;
import com.valvavia.ds.util.location.GdLocCallBack;
import com.valvavia.ds.util.location.GdLocUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressDialog extends Dialog {
    private SelectAddressDialogBinding binding;
    private AddressListAdapter adapter;

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public SelectAddressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉默认的标题
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        binding = SelectAddressDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();

    }

    public interface CallBack {
        void callBack(PoiSearchItem poiSearchItem);
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void init() {
        adapter = new AddressListAdapter(getContext());
        // A row tap is forwarded only if a CallBack is set, and the dialog closes either way.
        adapter.setCallBack(new AddressListAdapter.CallBack() {
            @Override
            public void callBack(PoiSearchItem poiSearchItem) {
                if (callBack != null) {
                    callBack.callBack(poiSearchItem);
                }
                dismiss();
            }
        });
        binding.rvAddress.setAdapter(adapter);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvNoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null to mean "no address". This path does not check callBack for null, so
                // a CallBack must be set before the user can press this button.
                callBack.callBack(null);
                dismiss();
            }
        });

        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a query. It hides the keyboard first and
                // returns true to consume the event; other actions return false so default
                // handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    toPoiSearch(binding.etSearchKey.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Each call starts a new location fetch. The POI query is built only in the success callback,
     * so a failed location fix logs a message and leaves the list unchanged.
     */
    private void toPoiSearch(String key) {


        GdLocUtil.build(activity).setCallBack(new GdLocCallBack() {
            @Override
            public void locSuccess(AMapLocation amapLocationTemp) {

                PoiSearch.Query query = new PoiSearch.Query(key, "", "");
                // Only page 0 with at most 20 items is requested, so matches beyond the first 20
                // are never listed.
                query.setPageSize(20);// 设置每页最多返回多少条poiitem
                query.setPageNum(0);//设置查询页码
                query.setSpecial(false);

                PoiSearch poiSearch = new PoiSearch(getContext(), query);
                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int i) {
                        // A code other than success, or a missing result or POI list, logs and
                        // returns without touching the adapter, so the previous results stay on
                        // screen.
                        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
                            LogUtils.i("搜索失败 " + i);
                            return;
                        }
                        List<PoiSearchItem> list = new ArrayList<>();
                        List<PoiItem> allPoi = poiResult.getPois();
                        for (PoiItem item : allPoi) {
                            // The address text joins province, city, district and snippet with no
                            // separator, e.g. "A", "B", "C" and "D" give "ABCD". Latitude and
                            // longitude come from the POI's own point.
                            list.add(new PoiSearchItem(item.getTitle(), item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet(), item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
                        }

                        adapter.update(list);
                    }

                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {

                    }
                });
                // Limits the search to a 5000-metre radius around the fix that was just obtained.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(amapLocationTemp.getLatitude(), amapLocationTemp.getLongitude()), 5000, true));
                // The search runs asynchronously, and its results arrive later in onPoiSearched.
                poiSearch.searchPOIAsyn();
            }

            @Override
            public void locFail() {
                LogUtils.i("定位失败");
            }

        }).startLoc();
    }


    /**
     * Stretches the window to full width and pins it to the bottom before it is shown, then starts
     * a search with an empty keyword around the current location.
     */
    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
        window.setGravity(Gravity.BOTTOM);
        super.show();
        toPoiSearch("");
    }
}
