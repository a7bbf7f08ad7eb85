/*
 * Runs the station search screen. It takes a ReqGetStationBean from the launching intent and lets
 * the user type a key or tap a past one, then passes the updated bean to StationSearchResultAc.
 * History is kept in an MMKV store under "station_search_history" as one comma-joined string. That
 * string is loaded into SearchHistoryAdapter in init and rewritten from the adapter's list
 * whenever a new key is added. The button, the keyboard search action and history taps all call
 * toSearch, so every path handles history and navigation the same way.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valvavia.ds.TabStation.ModuleStation.Adapter.SearchHistoryAdapter;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ReqGetStationBean;
import com.valvavia.ds.Util.DataSave.StationSearchHisData;
import com.valvavia.ds.databinding.StationSearchAcBinding;

import java.util.Arrays;
import java.util.Iterator;

public class StationSearchAc extends AppCompatActivity {
    private StationSearchAcBinding binding;
    private SearchHistoryAdapter adapter;
    private ReqGetStationBean reqGetStationBean;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be put under this key, as startAc does; toSearch later writes the search
        // key into this same object before passing it on.
        reqGetStationBean = (ReqGetStationBean) getIntent().getExtras().get("reqGetStationBean");
        binding = StationSearchAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init() {
        binding.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 搜索
         */
        binding.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchKey = binding.etSearch.getText().toString();
                toSearch(searchKey);
            }
        });
        /**
         * 清空历史
         */
        binding.tvSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both the store and the adapter list keeps them in step, and the next
                // search then finds no stored string and takes the null branch.
                StationSearchHisData.getMMKV().clear();
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        });
        adapter = new SearchHistoryAdapter(this);
        binding.lvHistory.setAdapter(adapter);
        // History is read from the store only once here; later additions go through the adapter
        // list, so what is shown and what is stored keep the same order.
        String history = StationSearchHisData.getMMKV().decodeString("station_search_history");
        if (!TextUtils.isEmpty(history)) {
            // The stored text is split on commas, so "A,B" becomes two rows; a key that itself
            // contains a comma comes back as separate entries.
            String[] datas = history.split(",");
            adapter.update(Arrays.asList(datas));
        }
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for any other action
                // leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey = binding.etSearch.getText().toString();
                    toSearch(searchKey);
                    return true;
                }
                return false;
            }
        });

        binding.lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toSearch(adapter.getItem(position));
            }
        });
    }

    /**
     * 搜索
     *
     * @param searchKey
     */
    private void toSearch(String searchKey) {
        // The keyboard is hidden before the empty check, so tapping search with an empty field
        // still dismisses it.
        InputMethodManager imm = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // An empty key does nothing else: no history entry is written and no result screen opens.
        if (!TextUtils.isEmpty(searchKey)) {
            reqGetStationBean.stationName = searchKey;
            /**
             * 历史记录
             */
            String strStringBuffer = StationSearchHisData.getMMKV().decodeString("station_search_history");
            //历史 地址记录 为空
            if (strStringBuffer == null) {
                // The key is appended to the adapter list, and the whole list is then joined with
                // commas and stored, e.g. [A, B] plus C is saved as "A,B,C".
                adapter.add(reqGetStationBean.stationName);
                StringBuffer addressHistoryList = new StringBuffer();

                for (Iterator<String> iterator = adapter.getData().iterator(); iterator.hasNext(); ) {
                    addressHistoryList.append(iterator.next());
                    if (iterator.hasNext()) {
                        addressHistoryList.append(",");
                    }
                }
                StationSearchHisData.getMMKV().encode("station_search_history", addressHistoryList.toString());
            }
            //历史 地址记录 不为空
            else {
                //包含
                if (strStringBuffer.contains(reqGetStationBean.stationName)) {
                } else {
                    adapter.add(reqGetStationBean.stationName);
                    StringBuffer addressHistoryList = new StringBuffer();
                    for (Iterator<String> iterator = adapter.getData().iterator(); iterator.hasNext(); ) {
                        addressHistoryList.append(iterator.next());
                        if (iterator.hasNext()) {
                            addressHistoryList.append(",");
                        }
                    }
                    StationSearchHisData.getMMKV().encode("station_search_history", addressHistoryList.toString());
                }
            }
            /**
             * 搜索界面
             */
            StationSearchResultAc.startAc(this, reqGetStationBean);
        }
    }

    /**
     * The extra key here matches the one onCreate reads, so callers should launch this screen
     * through this helper.
     */
    public static void startAc(Activity activity, ReqGetStationBean reqGetStationBean) {
        Intent intent = new Intent(activity, StationSearchAc.class);
        intent.putExtra("reqGetStationBean", reqGetStationBean);
        activity.startActivity(intent);
    }
}
