/*
 * Lists charging stations with pull-to-refresh and paged load-more, filtered by six quick toggle
 * buttons, an address panel and a filter panel. initViews builds a StationPresenter from the
 * optional "lat"/"lng" extras. The presenter owns the filter, the selected address and the
 * coordinates, and pushes results back through the StationListView callbacks (showStationList,
 * appendStationList, showAddressList, finishRefreshLoad). onResume syncs the presenter's filter
 * with the app-wide one in XqcApplication and reloads page 0 when needed, while each quick button
 * edits the presenter's filter and reloads at once. EventBus charge events drive the scan/charge
 * button between registration at the end of initViews and unregistration in onDestroy, and the map
 * and charge buttons ask for permissions first, with results routed through PermissionHelper.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseNotitleAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByScanAc;
import com.elnevik.xqc.Util.Tools.CheckChargeStatusServise;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForFillStation;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.elnevik.xqc.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.common.ui.helper.ActivityNavigator;
import app.support.core.tools.helper.RequestHelper;
import app.client.module.tab.charge.event.ChargeStatusEvent;
import app.client.module.tab.charge.event.ChargeStopEvent;
import app.client.module.tab.station.activity.AddressSelectListener;
import app.client.module.tab.station.activity.FillerSelectListener;
import app.client.module.tab.station.activity.GpsDialogListener2;
import app.client.module.tab.station.activity.LoadMoreListener;
import app.client.module.tab.station.activity.PermissionHelper;
import app.client.module.tab.station.activity.RefreshListener2;
import app.client.module.tab.station.adapter.StationAdapter;
import app.client.module.tab.station.bean.AddressInfo;
import app.client.module.tab.station.bean.StationFiller;
import app.client.module.tab.station.bean.StationInfo;
import app.client.module.tab.station.presenter.StationPresenter;
import app.client.module.tab.station.presenter.StationPresenterImpl;
import app.client.module.tab.station.view.StationListView;
import app.client.module.tab.station.widget.AddressPanel;
import app.client.module.tab.station.widget.FillerPanel;
import app.client.module.util.gps.GpsUtil;
import app.client.module.util.net.error.ApiError;
import app.client.module.util.ui.toast.ToastUtil;
import app.client.module.util.widget.PromptDialog;
import app.client.module.util.widget.ChargeStatusView;

import java.util.ArrayList;

import androidx.core.app.ActivityCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public class StationListAc extends BaseNotitleAc implements StationListView {
    @BindView(R.id.ib_right)
    public ImageView ib_right;

    /**
     * Starts the screen with no "lat"/"lng" extras, so initViews takes its else branch and the
     * presenter starts with null coordinates.
     */
    public static void launch(Activity activity) {
        ActivityNavigator.startActivity(activity, StationListAc.class);
    }

    /**
     * Each of the six quick buttons mirrors one boolean of StationFiller. refreshFilterButtons
     * copies the filter into the buttons, and click copies a toggled button back into the filter.
     */
    @BindView(R.id.tv_fast_btn)
    public CheckBoxForFillStation tv_fast_btn;

    @BindView(R.id.tv_sales_btn)
    public CheckBoxForFillStation tv_sales_btn;

    @BindView(R.id.tv_idle_btn)
    public CheckBoxForFillStation tv_idle_btn;

    @BindView(R.id.tv_self_btn)
    public CheckBoxForFillStation tv_self_btn;

    @BindView(R.id.tv_public_btn)
    public CheckBoxForFillStation tv_public_btn;

    @BindView(R.id.tv_texi_btn)
    public CheckBoxForFillStation tv_texi_btn;

    /**
     * Refresh is always enabled, but load-more starts disabled and is switched on only when
     * finishRefreshLoad reports another page.
     */
    @BindView(R.id.sl_station)
    public SmartRefreshLayout sl_station;

    @BindView(R.id.lv_station)
    public MyListViewForEmptyAndNoMore lv_station;

    /**
     * Overlay frame holding both condition panels. Tapping its own area runs hideConditionPop,
     * which closes everything.
     */
    @BindView(R.id.fl_condition_pop)
    public FrameLayout fl_condition_pop;

    /**
     * Both panels are created in code rather than bound from the layout. toggleConditionPanel
     * keeps at most one of them visible.
     */
    public AddressPanel addressPanel;
    public FillerPanel fillerPanel;

    public StationAdapter stationAdapter;
    public StationPresenter stationPresenter;

    @BindView(R.id.tv_address)
    public TextView tv_address;

    @BindView(R.id.tv_filler)
    public TextView tv_filler;

    @BindView(R.id.v_filler_point)
    public View v_filler_point;

    public Drawable arrowUpDrawable = null;
    public Drawable arrowDownDrawable = null;

    @BindView(R.id.tv_charge_bt)
    public TextView tv_charge_bt;

    @BindView(R.id.iv_charge_bt)
    public ImageView iv_charge_bt;

    /**
     * Wraps the charge button's text and icon. Only the EventBus handlers and the charge click
     * write to it.
     */
    public ChargeStatusView chargeStatusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_ac_list);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-sync the filter on every resume. If the app-wide filter changed on another screen, or
        // this presenter has none yet, take the app-wide one so both screens list with the same
        // conditions; a changed filter also resets the quick buttons and reloads the list.
        StationFiller myStationFilter = stationPresenter.getFiller();
        StationFiller commonStationFilter = XqcApplication.getStationFiller();
        boolean filterChanged = false;
        // On the first resume the presenter has no filter yet, so it takes the app-wide one
        // without setting filterChanged. The reload then happens only because the adapter is still
        // empty.
        if (myStationFilter == null) {
            stationPresenter.setFiller(XqcApplication.getStationFiller());
        } else {
            // Another screen changed the shared filter since this one last synced. The buttons are
            // redrawn from the adopted filter so they match the new list.
            if (!myStationFilter.equalsBean(commonStationFilter)) {
                stationPresenter.setFiller(XqcApplication.getStationFiller());
                refreshFilterButtons(stationPresenter.getFiller());
                filterChanged = true;
            }
        }

        if (stationAdapter != null) {
            // Load page 0 when nothing is listed yet or the filter changed. Returning to a filled
            // list under the same filter keeps its rows and scroll position instead of reloading.
            if (filterChanged || stationAdapter.items == null || stationAdapter.items.size() == 0) {
                stationPresenter.loadStations(this, 0);
            }
        }

        // Keeps the charge status service running, since it is what keeps charge events coming for
        // the button.
        if (!RequestHelper.isChargeServiceRunning(this)) {
            CheckChargeStatusServise.startService(this);
        }

        // The dot and the tv_filler colour show whether any filter condition is set.
        // applyStationBean repeats this block, so the two must change together.
        if (stationPresenter.getFiller().haveCondition()) {
            v_filler_point.setVisibility(View.VISIBLE);
            ActivityNavigator.setTextColorRes(this, R.color.c_theme, tv_filler);
        } else {
            v_filler_point.setVisibility(View.GONE);
            ActivityNavigator.setTextColorRes(this, R.color.c_666666, tv_filler);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of initViews. Without it the bus would keep
        // delivering to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    public void initViews() {

        ib_right.setImageResource(R.mipmap.home_btn_map);
        ib_right.setVisibility(View.VISIBLE);

        // Both extras must be present and parse as doubles for the presenter to get coordinates.
        // For example, lat "abc" throws NumberFormatException, the catch runs, and the presenter
        // gets null, null, just as when an extra is missing.
        Intent intent = getIntent();
        String latString = intent.getStringExtra("lat");
        String lngString = intent.getStringExtra("lng");
        if (latString != null && lngString != null) {
            try {
                Double latitudeFinal = Double.parseDouble(latString);
                Double longitudeFinal = Double.parseDouble(lngString);
                stationPresenter = new StationPresenterImpl(this, this, latitudeFinal, longitudeFinal);
            } catch (Exception e) {
                stationPresenter = new StationPresenterImpl(this, this, null, null);
            }
        } else {
            stationPresenter = new StationPresenterImpl(this, this, null, null);
        }

        // Load-more stays off until the first page answers through finishRefreshLoad. Refresh and
        // load-more listeners receive this activity so they can call back into the presenter.
        sl_station.setEnableRefresh(true);
        sl_station.setEnableLoadMore(false);
        sl_station.setOnRefreshListener((new RefreshListener2(this)));
        sl_station.setOnLoadMoreListener((new LoadMoreListener(this)));

        stationAdapter = new StationAdapter(this);
        lv_station.setAdapter(stationAdapter);
        lv_station.setEmptyDesc("暂无数据");
        lv_station.setEmptyIconResId(R.mipmap.default_noload);
        lv_station.setSupportEmptyView(true);
        lv_station.setSupportNoMore(true, 20);

        // Both panels start hidden inside the overlay. Their selections come back through listener
        // objects that hold this activity.
        addressPanel = new AddressPanel(this);
        addressPanel.setListPlus(true);
        addressPanel.setVisibility(View.GONE);
        addressPanel.setAddressDataBack(new AddressSelectListener(this));

        fillerPanel = new FillerPanel(this);
        fillerPanel.setVisibility(View.GONE);
        fillerPanel.setFillerDataBack(new FillerSelectListener(this));

        fl_condition_pop.addView(addressPanel);
        fl_condition_pop.addView(fillerPanel);

        chargeStatusView = new ChargeStatusView(tv_charge_bt, iv_charge_bt);

        arrowUpDrawable = getResources().getDrawable(R.mipmap.home_btn_uparrow);
        arrowDownDrawable = getResources().getDrawable(R.mipmap.home_btn_downarrow);

        // setCompoundDrawables draws a drawable only within bounds already set on it, so both
        // arrows get their bounds here, once, before any panel toggle uses them.
        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());

        // A saved address is shown only when its id is non-empty. Otherwise tv_address keeps its
        // layout text.
        AddressInfo selectedC = stationPresenter.getSelectedAddress();
        if (selectedC != null && !TextUtils.isEmpty(selectedC.id)) {
            tv_address.setText(selectedC.text);
        }

        // The address panel can only open once hasAddressData reports data, which the tv_address
        // branch of click checks.
        stationPresenter.loadAddressData();

        // All six quick buttons get the same styles before refreshFilterButtons sets their checked
        // state from the presenter's filter.
        tv_idle_btn.setStyles(R.color.c_999999, R.color.c_white_name, R.drawable.grey_line_bg4, R.drawable.blue_line_bg3);
        tv_self_btn.setStyles(R.color.c_999999, R.color.c_white_name, R.drawable.grey_line_bg4, R.drawable.blue_line_bg3);
        tv_public_btn.setStyles(R.color.c_999999, R.color.c_white_name, R.drawable.grey_line_bg4, R.drawable.blue_line_bg3);
        tv_texi_btn.setStyles(R.color.c_999999, R.color.c_white_name, R.drawable.grey_line_bg4, R.drawable.blue_line_bg3);
        tv_fast_btn.setStyles(R.color.c_999999, R.color.c_white_name, R.drawable.grey_line_bg4, R.drawable.blue_line_bg3);
        tv_sales_btn.setStyles(R.color.c_999999, R.color.c_white_name, R.drawable.grey_line_bg4, R.drawable.blue_line_bg3);
        refreshFilterButtons(stationPresenter.getFiller());

        // Registers last, after chargeStatusView exists, because both @Subscribe handlers write to
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void finishRefreshLoad(boolean hasMore) {
        sl_station.finishRefresh();
        if (hasMore) {
            sl_station.setEnableLoadMore(true);
            sl_station.setEnableAutoLoadMore(true);
            sl_station.finishLoadMore();
        } else {
            sl_station.setEnableLoadMore(false);
            sl_station.setEnableAutoLoadMore(false);
            sl_station.finishLoadMoreWithNoMoreData();
        }
    }

    @OnItemClick(R.id.lv_station)
    public void itemClick(int position) {
        StationInfo stationBean = stationAdapter.items.get(position);
        if (stationBean != null) {
            StationDetailAc.startWithStation(StationListAc.this, stationBean,
                    stationPresenter.getLatitude(), stationPresenter.getLongitude());
        }
    }

    /**
     * The scanner opens only when checkLogin passes.
     */
    public void goToCharge(View v) {
        if (XqcApplication.checkLogin(this, true)) {
            ChargeByScanAc.launchScanner(this);
        }
    }

    /**
     * Location is attempted whether permission was granted or denied; the two callbacks differ
     * only in what they report.
     */
    public void onLocationAllowed() {
        RequestHelper.reportAllowed("定位");
        stationPresenter.locate(this);
    }

    public void onLocationDenied() {
        RequestHelper.reportDenied("定位");
        stationPresenter.locate(this);
    }

    public void onCameraStorageAllowed() {
        RequestHelper.reportAllowed("相机和储存读写");
    }

    public void onCameraStorageDenied() {
        RequestHelper.reportDenied("相机和储存读写");
    }

    /**
     * The rationale is shown with the pending PermissionRequest, which decides whether the system
     * request goes ahead.
     */
    public void showCameraStorageRationale(PermissionRequest request) {
        RequestHelper.showRationale(request, this, "相机和储存读写");
    }

    public void showLocationRationale(PermissionRequest request) {
        RequestHelper.showRationale(request, this, "定位");
    }

    @OnClick({R.id.fl_condition_pop, R.id.ib_left, R.id.ib_right,
            R.id.iv_charge_bt, R.id.tv_charge_bt, R.id.tv_search, R.id.iv_search,
            R.id.tv_address, R.id.tv_filler, R.id.tv_texi_btn, R.id.tv_fast_btn, R.id.tv_sales_btn,
            R.id.tv_idle_btn, R.id.tv_self_btn, R.id.tv_public_btn
    })
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_texi_btn:
                // Every quick button follows the same steps: read the current checked state, write
                // its negation into the filter, flip the button so both agree, then apply and
                // reload page 0. For example, with fast unchecked, setPileFast(true) runs, the
                // button becomes checked, and the list reloads filtered to fast piles.
                stationPresenter.getFiller().setTexi(!tv_texi_btn.getChecked());
                tv_texi_btn.setChecked(!tv_texi_btn.getChecked());
                applyStationBean(stationPresenter.getFiller());
                break;

            case R.id.tv_sales_btn:
                stationPresenter.getFiller().setSales(!tv_sales_btn.getChecked());
                tv_sales_btn.setChecked(!tv_sales_btn.getChecked());
                applyStationBean(stationPresenter.getFiller());
                break;

            case R.id.tv_idle_btn:
                stationPresenter.getFiller().setStationfree(!tv_idle_btn.getChecked());
                tv_idle_btn.setChecked(!tv_idle_btn.getChecked());
                applyStationBean(stationPresenter.getFiller());
                break;

            case R.id.tv_public_btn:
                stationPresenter.getFiller().setStationPublic(!tv_public_btn.getChecked());
                tv_public_btn.setChecked(!tv_public_btn.getChecked());
                applyStationBean(stationPresenter.getFiller());
                break;

            case R.id.tv_self_btn:
                stationPresenter.getFiller().setProprietary(!tv_self_btn.getChecked());
                tv_self_btn.setChecked(!tv_self_btn.getChecked());
                applyStationBean(stationPresenter.getFiller());
                break;

            case R.id.tv_fast_btn:
                stationPresenter.getFiller().setPileFast(!tv_fast_btn.getChecked());
                tv_fast_btn.setChecked(!tv_fast_btn.getChecked());
                applyStationBean(stationPresenter.getFiller());
                break;

            case R.id.fl_condition_pop:
                hideConditionPop();
                break;

            case R.id.ib_left:
                finish();
                break;

            case R.id.ib_right:
                // With location permission the map opens after a GPS check. Otherwise a
                // LocationRequest is stored in the static PermissionHelper.locationRequest so a
                // rationale or onRequestPermissionsResult can resume it. Request code 14 is what
                // PermissionHelper.handleResult later receives.
                if (PermissionUtils.hasSelfPermissions(this, PermissionHelper.LOCATION_PERMISSIONS)) {
                    checkGpsAndOpenMap(null);
                } else {
                    PermissionHelper.locationRequest = new PermissionHelper.LocationRequest(this, null, null);
                    if (PermissionUtils.shouldShowRequestPermissionRationale(this, PermissionHelper.LOCATION_PERMISSIONS)) {
                        showLocationRationale(PermissionHelper.locationRequest);
                    } else {
                        ActivityCompat.requestPermissions(this, PermissionHelper.LOCATION_PERMISSIONS, 14);
                    }
                }
                break;

            case R.id.tv_charge_bt:
            case R.id.iv_charge_bt:
                // Follows the same pattern as the map button, using camera and storage
                // permissions, PermissionHelper.chargeRequest and request code 13. The tapped view
                // is kept in the request and later passed on.
                if (PermissionUtils.hasSelfPermissions(this, PermissionHelper.CAMERA_STORAGE_PERMISSIONS)) {
                    goToCharge(v);
                } else {
                    PermissionHelper.chargeRequest = new PermissionHelper.ChargeRequest(this, v, null);
                    if (PermissionUtils.shouldShowRequestPermissionRationale(this, PermissionHelper.CAMERA_STORAGE_PERMISSIONS)) {
                        showCameraStorageRationale(PermissionHelper.chargeRequest);
                    } else {
                        ActivityCompat.requestPermissions(this, PermissionHelper.CAMERA_STORAGE_PERMISSIONS, 13);
                    }
                }
                // Runs on every tap of the charge button, whether the scanner opened or a
                // permission prompt appeared.
                chargeStatusView.reset();
                break;

            case R.id.tv_search:
            case R.id.iv_search:
                StationSearchAc.start(this);
                break;

            case R.id.tv_address:
                // The address panel opens only after address data has loaded, while the filter
                // panel always toggles.
                if (stationPresenter.hasAddressData()) {
                    toggleConditionPanel(v.getId());
                }
                break;

            case R.id.tv_filler:
                toggleConditionPanel(v.getId());
                break;

        }
    }


    /**
     * A null station opens the map without a station; a non-null one opens it focused on that
     * station. With GPS off, the dialog is built once and reused, but its listener is replaced on
     * each call so the button acts for the latest station.
     */
    public void checkGpsAndOpenMap(StationInfo station) {
        String brand = Build.BRAND;
        if (GpsUtil.isGpsEnabled(this)) {
            if (station == null) {
                StationMapAc.launch(this);
            } else {
                StationMapAc.launchWithStation(this, station);
            }
        } else {
            if (gpsDialog == null) {
                gpsDialog = new PromptDialog(StationListAc.this);
                gpsDialog.icon.setImageResource(R.mipmap.pop_ico_failure);
                gpsDialog.message.setText("请打开gps，重新进行精确定位，更方便查找附近充电站");
                gpsDialog.setLeftButton("取消");
                gpsDialog.setRightButton("打开GPS");
            }
            gpsDialog.listener = new GpsDialogListener2(StationListAc.this, station);
            gpsDialog.show();
        }
    }

    @Override
    public void showStationList(final ArrayList<StationInfo> data, Integer totalcount) {
        // Replaces the rows with the first page, while appendStationList adds later pages. A null
        // totalcount counts as 0, and the total is passed on to the list view.
        stationAdapter.items.clear();
        stationAdapter.items.addAll(data);
        stationAdapter.notifyDataSetChanged();
        stationAdapter.totalCount = totalcount == null ? 0 : totalcount.intValue();
        lv_station.setTotalCount(stationAdapter.totalCount);
    }

    @Override
    public void appendStationList(final ArrayList<StationInfo> data, Integer totalcount) {
        stationAdapter.items.addAll(data);
        stationAdapter.notifyDataSetChanged();
        stationAdapter.totalCount = totalcount == null ? 0 : totalcount.intValue();
        lv_station.setTotalCount(stationAdapter.totalCount);
    }

    @Override
    public void showAddressList(ArrayList<AddressInfo> data) {
        addressPanel.setPlistData(data);
    }

    /**
     * Address data failed to load. A toast is the only response, and the address panel stays
     * closed because hasAddressData gates it.
     */
    @Override
    public void onAreaLoadFailed(ApiError error) {
        ToastUtil.show("获取省、市失败");
    }

    @Override
    public void showAddress(AddressInfo selectedC) {
        if (selectedC != null) {
            tv_address.setText(selectedC.text);
        }
    }

    @Subscribe
    public void eventBusReceive(ChargeStatusEvent event) {
        //正在充电
        if (event.orderStatus == 1) {
            //SOC不为空
            if (!TextUtils.isEmpty(event.SOC)) {
                chargeStatusView.setSoc(event.SOC);
                chargeStatusView.setIcon(R.mipmap.home_btn_charging_num);
            } else {
                if (chargeStatusView.socView != null) {
                    chargeStatusView.socView.setText("");
                }
                chargeStatusView.setIcon(R.mipmap.home_btn_charging);
            }
        } else {
            if (chargeStatusView.socView != null) {
                chargeStatusView.socView.setText("");
            }
            chargeStatusView.setIcon(R.mipmap.home_btn_scan);
        }
    }

    @Subscribe
    public void eventBusReceive(ChargeStopEvent event) {
        if (chargeStatusView.socView != null) {
            chargeStatusView.socView.setText("");
        }
        chargeStatusView.setIcon(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards results to PermissionHelper, which receives the request codes 13 and 14 used in
        // click.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handleResult(this, requestCode, grantResults);
    }

    public PromptDialog gpsDialog;

    /**
     * The first block handles the overlay: tapping the header of the panel already open hides it,
     * and any other tap shows it. The second block flips the chosen panel, closes the other and
     * sets both arrows. For example, with the address panel open, tapping tv_filler keeps the
     * overlay visible, shows the filter panel with an up arrow and hides the address panel with a
     * down arrow.
     */
    public final void toggleConditionPanel(int viewId) {
        if ((viewId == R.id.tv_address && addressPanel.getVisibility() == View.VISIBLE) ||
                (viewId == R.id.tv_filler && fillerPanel.getVisibility() == View.VISIBLE)) {
            if (fl_condition_pop.getVisibility() == View.VISIBLE) {
                fl_condition_pop.setVisibility(View.GONE);
            }
        } else {
            if (fl_condition_pop.getVisibility() == View.GONE) {
                fl_condition_pop.setVisibility(View.VISIBLE);

            }
        }
        if (viewId == R.id.tv_address) {
            if (addressPanel.getVisibility() == View.VISIBLE) {
                addressPanel.setVisibility(View.GONE);
                tv_address.setCompoundDrawables(null, null, arrowDownDrawable, null);
            } else {
                tv_address.setCompoundDrawables(null, null, arrowUpDrawable, null);
                // Before the address panel becomes visible it is loaded with the presenter's
                // selected province and address, so it opens showing the current choice.
                addressPanel.setSelectP(stationPresenter.getSelectedProvince());
                addressPanel.setSelectC(stationPresenter.getSelectedAddress());
                addressPanel.setVisibility(View.VISIBLE);
            }
            tv_filler.setCompoundDrawables(null, null, arrowDownDrawable, null);
            fillerPanel.setVisibility(View.GONE);
        } else if (viewId == R.id.tv_filler) {
            if (fillerPanel.getVisibility() == View.VISIBLE) {
                fillerPanel.setVisibility(View.GONE);
                tv_filler.setCompoundDrawables(null, null, arrowDownDrawable, null);
            } else {
                fillerPanel.setVisibility(View.VISIBLE);
                tv_filler.setCompoundDrawables(null, null, arrowUpDrawable, null);
                // The filter panel is bound to the presenter's live filter each time it opens, so
                // it reflects quick-button changes made meanwhile.
                fillerPanel.bindFiller(stationPresenter.getFiller());
            }
            tv_address.setCompoundDrawables(null, null, arrowDownDrawable, null);
            addressPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the overlay and both panels and resets both arrows to down, whichever panel was open.
     */
    public final void hideConditionPop() {
        fl_condition_pop.setVisibility(View.GONE);
        addressPanel.setVisibility(View.GONE);
        fillerPanel.setVisibility(View.GONE);
        tv_address.setCompoundDrawables(null, null, arrowDownDrawable, null);
        tv_filler.setCompoundDrawables(null, null, arrowDownDrawable, null);
    }

    /**
     * Copies the six booleans of bean into the quick buttons without touching the filter or
     * reloading. bean must not be null.
     */
    public void refreshFilterButtons(StationFiller bean) {
        if (bean.stationfree) {
            tv_idle_btn.setChecked(true);
        } else {
            tv_idle_btn.setChecked(false);
        }

        if (bean.proprietary) {
            tv_self_btn.setChecked(true);
        } else {
            tv_self_btn.setChecked(false);
        }

        if (bean.stationPublic) {
            tv_public_btn.setChecked(true);
        } else {
            tv_public_btn.setChecked(false);
        }

        if (bean.texi) {
            tv_texi_btn.setChecked(true);
        } else {
            tv_texi_btn.setChecked(false);
        }

        if (bean.pileFast) {
            tv_fast_btn.setChecked(true);
        } else {
            tv_fast_btn.setChecked(false);
        }

        if (bean.sales) {
            tv_sales_btn.setChecked(true);
        } else {
            tv_sales_btn.setChecked(false);
        }
    }

    /**
     * The presenter applies the filter first, then the list reloads from page 0, and finally the
     * dot and colour are refreshed from the filter the presenter now holds.
     */
    public void applyStationBean(StationFiller bean) {
        stationPresenter.applyFiller(bean);
        stationPresenter.loadStations(this, 0);

        if (stationPresenter.getFiller().haveCondition()) {
            v_filler_point.setVisibility(View.VISIBLE);
            ActivityNavigator.setTextColorRes(this, R.color.c_theme, tv_filler);
        } else {
            v_filler_point.setVisibility(View.GONE);
            ActivityNavigator.setTextColorRes(this, R.color.c_666666, tv_filler);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (this.stationPresenter != null) {
            this.stationPresenter.release();
        }
    }
}
