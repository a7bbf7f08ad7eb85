/*
 * Provides a filter panel for order lists: a station chosen from a side drawer, and a date range
 * given as this month, last month or two picked dates. The panel edits a ReqOrderBean handed in
 * through setData, which must run before any interaction because every handler writes into that
 * bean. Month boxes, date pickers and the station list each update both the visible text and the
 * bean. Confirming checks that both dates or neither are set, settles the dates from the view, and
 * passes the bean to the FinishCallBack.
 */
package com.valvavia.ds.my.order.view_group;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.group.bean.ReqOrderBean;
import com.valvavia.ds.group.bean.ResGroupFilterStationItemBean;
import com.valvavia.ds.my.order.adapter.ChargeStationAdapter;
import com.valvavia.ds.util.kxTimePicker.KXTimePickerBuilder;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.UtilMethod;
import com.valvavia.ds.util.viewGroup.CheckBoxForRecharge;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;
import com.valvavia.ds.util.viewGroup.MyDrawerLayout;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyOrderFilterViewGroup extends MyDrawerLayout {
    /**
     * Receives the bean the panel currently holds, either the one given to setData or the blank
     * one made by reset.
     */
    public interface FinishCallBack {
        void callBack(ReqOrderBean reqOrderBean);
    }

    /**
     * Must be set before the confirm button is tapped; the confirm branch calls it directly.
     */
    FinishCallBack callBack;
    MyDrawerLayout dl_filter;
    ImageView iv_reset;
    TextView tv_station_name;
    TextView tv_station_name_value;
    ImageView iv_station;
    CheckBoxForRecharge cb_month_this;
    CheckBoxForRecharge cb_month_last;
    TextView tv_time_start;
    TextView tv_time_end;
    Button bt_sure;
    ListView lv_station;
    ChargeStationAdapter adapter;
    DialogUtilForOneButton dialogUtil;

    /**
     * The filter being edited; null until setData runs, and the month, date, station and confirm
     * handlers all write into it.
     */
    private ReqOrderBean reqOrderBean;
    /**
     * Paging window for the station request; nothing in this class changes it, so every request
     * asks for first 0 and limit 40.
     */
    private int stationFirst = 0;
    private int stationLimit = 40;
    /**
     * Picks the station endpoint: 0 for charged stations, 1 for group filter stations, any other
     * value falls back to charged stations.
     */
    private int listType = 0;

    /**
     * All three constructors run the same init after the superclass constructor, so creation from
     * code or XML gets identical wiring.
     */
    public MyOrderFilterViewGroup(Context context) {

        super(context);

        init();


    }

    public MyOrderFilterViewGroup(Context context, AttributeSet attrs) {

        super(context, attrs);

        init();


    }

    public MyOrderFilterViewGroup(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        init();


    }

    public void setCallBack(final FinishCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Inflates the layout into this view, binds the widgets, routes their clicks to one shared
     * listener, and sets up the month boxes and station list. It reads no filter state, so it can
     * run before setData.
     */
    void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.group_order_list_filter_view_group, this);
        dl_filter = (MyDrawerLayout) view.findViewById(R.id.dl_filter);
        iv_reset = view.findViewById(R.id.iv_reset);
        tv_station_name = view.findViewById(R.id.tv_station_name);
        tv_station_name_value = view.findViewById(R.id.tv_station_name_value);
        iv_station = view.findViewById(R.id.iv_station);
        cb_month_this = view.findViewById(R.id.cb_month_this);
        cb_month_last = view.findViewById(R.id.cb_month_last);
        tv_time_start = view.findViewById(R.id.tv_time_start);
        tv_time_end = view.findViewById(R.id.tv_time_end);
        bt_sure = view.findViewById(R.id.bt_sure);
        lv_station = view.findViewById(R.id.lv_station);

        // One dialog is reused for both missing-date prompts; confirm sets the text before showing
        // it, and the button callback does nothing further.
        dialogUtil = new DialogUtilForOneButton(getContext());
        dialogUtil.setMsg("请选择开始时间");
        dialogUtil.setCallBack(() -> {

        });

        iv_reset.setOnClickListener(onClickListener);
        tv_station_name.setOnClickListener(onClickListener);
        tv_station_name_value.setOnClickListener(onClickListener);
        iv_station.setOnClickListener(onClickListener);
        tv_time_start.setOnClickListener(onClickListener);
        tv_time_end.setOnClickListener(onClickListener);
        bt_sure.setOnClickListener(onClickListener);

        // Ticking a month box always leaves only that box checked. Its dates are shown and set in
        // the bean, so a later pick of only one date still leaves both ends set for confirm.
        cb_month_this.setClickChangedListener(aBoolean -> {
            resetCheckBoxForSelectData();
            cb_month_this.setChecked(true);
            tv_time_start.setText(UtilMethod.getCurMonthFirstDay());
            tv_time_end.setText(UtilMethod.getCurMonthLastDay());
            reqOrderBean.startDate = UtilMethod.getCurMonthFirstDay();
            reqOrderBean.endDate = UtilMethod.getCurMonthLastDay();
        });

        cb_month_last.setClickChangedListener(aBoolean -> {
            resetCheckBoxForSelectData();
            cb_month_last.setChecked(true);
            tv_time_start.setText(UtilMethod.getPreMonthFirstDay());
            tv_time_end.setText(UtilMethod.getPreMonthLastDay());
            reqOrderBean.startDate = UtilMethod.getPreMonthFirstDay();
            reqOrderBean.endDate = UtilMethod.getPreMonthLastDay();
        });

        // With the lock closed, the station list appears through the openDrawer call in
        // netGetChargedStationList.
        dl_filter.setDrawerLockMode(MyDrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The header takes list position 0, so list positions run one ahead of adapter indexes;
        // the click handler below relies on that offset.
        View headerView = LinearLayout.inflate(getContext(), R.layout.order_list_for_charge_filter_station_header, null);
        headerView.setMinimumHeight(ConvertUtils.dp2px(75));
        lv_station.addHeaderView(headerView);

        ViewGroup.LayoutParams layoutParams = lv_station.getLayoutParams();
        // The station list takes three quarters of the screen width; a 1080-pixel-wide screen
        // gives 810 pixels, any fraction dropped by the int cast.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        lv_station.setLayoutParams(layoutParams);
        adapter = new ChargeStationAdapter(getContext());
        lv_station.setAdapter(adapter);
        // Position 0 is the header and positions above getCount() have no adapter item, so taps
        // there are ignored.
        lv_station.setOnItemClickListener((parent, view1, position, id) -> {
            // 头部
            if (position <= 0 || position > adapter.getCount()) {
                return;
            }

            dl_filter.closeDrawer(lv_station);

            // Subtracts one for the header: tapping position 1 reads adapter item 0, the 全部 entry
            // prepended by the station request.
            ResGroupFilterStationItemBean filterStationItemBean = adapter.getItem(position - 1);

            // Concatenating with an empty string stores the id as a String whatever its declared
            // type; the choice reaches the bean at once, before confirm.
            reqOrderBean.uniqueStationIds = "" + filterStationItemBean.uniqueStationId;
            reqOrderBean.stationName = filterStationItemBean.stationName;

            tv_station_name_value.setText(filterStationItemBean.stationName);

        });
    }

    /**
     * Opens a date picker for the end date, preset to the date shown if it parses as yyyy-MM-dd. A
     * pick writes the formatted date to both the text view and the bean and unticks both month
     * boxes, since the range is now custom.
     */
    private void selectEndData() {
        KXTimePickerBuilder pvTimeBuilder = new KXTimePickerBuilder(getContext(), (date, v) -> {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = formatter.format(date);
            tv_time_end.setText(dateStr);

            reqOrderBean.endDate = dateStr;

            resetCheckBoxForSelectData();
        });

        // An empty or unparsable shown date leaves the picker at its builder default; a parse
        // failure is only logged.
        try {
            String showTime = tv_time_end.getText().toString();
            if (!TextUtils.isEmpty(showTime)) {

                Calendar calendar = Calendar.getInstance();
                Date date = (new SimpleDateFormat("yyyy-MM-dd")).parse(showTime);
                calendar.setTime(date);
                pvTimeBuilder.setDate(calendar);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        pvTimeBuilder.setTypeForDate();
        pvTimeBuilder.build().show();

    }

    /**
     * Same flow as selectEndData, but for the start text view and the bean's startDate.
     */
    private void selectStartData() {
        KXTimePickerBuilder pvTimeBuilder = new KXTimePickerBuilder(getContext(), (date, v) -> {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = formatter.format(date);
            tv_time_start.setText(dateStr);

            reqOrderBean.startDate = dateStr;

            resetCheckBoxForSelectData();
        });
        try {
            String showTime = tv_time_start.getText().toString();
            if (!TextUtils.isEmpty(showTime)) {

                Calendar calendar = Calendar.getInstance();
                Date date = (new SimpleDateFormat("yyyy-MM-dd")).parse(showTime);
                calendar.setTime(date);
                pvTimeBuilder.setDate(calendar);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        pvTimeBuilder.setTypeForDate();
        pvTimeBuilder.build().show();

    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_reset:
                    // Reset swaps in a newly constructed bean and redraws from it, so the bean
                    // given earlier to setData is no longer edited.
                    setData(new ReqOrderBean());
                    break;
                case R.id.tv_time_start:
                    selectStartData();
                    break;
                case R.id.tv_time_end:
                    selectEndData();
                    break;
                // Each station widget triggers a fresh request; the drawer opens only when that
                // request succeeds.
                case R.id.tv_station_name:
                case R.id.tv_station_name_value:
                case R.id.iv_station:
                    netGetChargedStationList();
                    break;
                case R.id.bt_sure:
                    // Exactly one date set blocks confirm with a prompt for the missing one; both
                    // empty or both set pass. For example, start set and end empty shows 请选择结束时间
                    // and skips the callback.
                    if (TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
                        dialogUtil.setMsg("请选择开始时间");
                        dialogUtil.show();
                        break;
                    }

                    if (!TextUtils.isEmpty(reqOrderBean.startDate) && TextUtils.isEmpty(reqOrderBean.endDate)) {
                        dialogUtil.setMsg("请选择结束时间");
                        dialogUtil.show();
                        break;
                    }

                    getViewData();

                    callBack.callBack(reqOrderBean);

                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Stores the bean by reference and redraws every widget from it; later edits in the panel
     * change this same object.
     */
    public void setData(final ReqOrderBean reqOrderBean) {
        this.reqOrderBean = reqOrderBean;
        updateView(reqOrderBean);
    }

    /**
     * A ticked month box wins, its bounds recomputed from UtilMethod at confirm time. Otherwise
     * the shown dates are copied only when both are present; if either text is empty the bean's
     * dates stay as they were.
     */
    private void getViewData() {
        if (cb_month_this.getChecked() || cb_month_last.getChecked()) {
            // 当月
            if (cb_month_this.getChecked()) {
                reqOrderBean.startDate = UtilMethod.getCurMonthFirstDay();
                reqOrderBean.endDate = UtilMethod.getCurMonthLastDay();
            } else if (cb_month_last.getChecked()) {
                reqOrderBean.startDate = UtilMethod.getPreMonthFirstDay();
                reqOrderBean.endDate = UtilMethod.getPreMonthLastDay();
            }
        } else {
            String startDate = tv_time_start.getText().toString();
            String endDate = tv_time_end.getText().toString();
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                reqOrderBean.startDate = startDate;
                reqOrderBean.endDate = endDate;
            }
        }
    }

    /**
     * Clears every widget first so nothing from an earlier bean survives, then fills the date
     * texts and station name from this bean.
     */
    private void updateView(final ReqOrderBean reqOrderBean) {
        tv_station_name_value.setText("");
        cb_month_this.setChecked(false);
        cb_month_last.setChecked(false);
        tv_time_start.setText("");
        tv_time_end.setText("");

        String monthFirstDayOfThis = UtilMethod.getCurMonthFirstDay();
        String monthLastDayOfThis = UtilMethod.getCurMonthLastDay();

        String monthFirstDayOfLast = UtilMethod.getPreMonthFirstDay();
        String monthLastDayOfLast = UtilMethod.getPreMonthLastDay();

        tv_time_end.setText(reqOrderBean.endDate);
        tv_time_start.setText(reqOrderBean.startDate);

        // 根据日期勾选当月或上月
        if (!TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
            // A month box is ticked only when both dates equal that month's bounds exactly as
            // UtilMethod formats them. For example, dates equal to getPreMonthFirstDay and
            // getPreMonthLastDay tick last month; any other pair, or a missing date, leaves both
            // unticked.
            if (reqOrderBean.startDate.equals(monthFirstDayOfThis)
                    && reqOrderBean.endDate.equals(monthLastDayOfThis)) {

                cb_month_this.setChecked(true);
            } else if (reqOrderBean.startDate.equals(monthFirstDayOfLast)
                    && reqOrderBean.endDate.equals(monthLastDayOfLast)) {

                cb_month_last.setChecked(true);
            } else {
                cb_month_this.setChecked(false);
                cb_month_last.setChecked(false);
            }
        }

        tv_station_name_value.setText(reqOrderBean.stationName);
    }

    /**
     * Read at request time in netGetChargedStationList, so it must be set before a station widget
     * is tapped.
     */
    public void setListType(int listType) {
        this.listType = listType;
    }


    /**
     * Requests one page of stations for the current listType, prepends a 全部 entry, loads the
     * result into the adapter and opens the station drawer.
     */
    private void netGetChargedStationList() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", stationFirst);
        paramsMap.put("limit", stationLimit);
        // This request is kept for any listType other than 0 or 1; case 0 builds the same call
        // again.
        Observable networkObservable = NetWorkManager.getRequest().getChargedStationList(paramsMap);

        switch (listType) {
            case 0:
                networkObservable = NetWorkManager.getRequest().getChargedStationList(paramsMap);
                break;
            case 1:
                networkObservable = NetWorkManager.getRequest().getGroupFilterStationList(paramsMap);
                break;
            default:
                break;
        }

        ApiUtil.req(getContext(), networkObservable, new ApiUtil.CallBack<List<ResGroupFilterStationItemBean>>() {
            @Override
            public void success(final List<ResGroupFilterStationItemBean> response) {
                // Inserting at index 0 changes the returned list itself, so 全部 becomes adapter
                // item 0 and list position 1.
                response.add(0, new ResGroupFilterStationItemBean("", "全部"));

                adapter.update(response);

                // 打开电站抽屉
                dl_filter.openDrawer(lv_station);
            }

            // On failure the adapter keeps its previous stations and the drawer is not opened.
            @Override
            public void unSuccess(final ApiException ex) {

            }
        });
    }

    /**
     * Unticks both month boxes; runs before a month box re-ticks itself and after a date is picked
     * by hand.
     */
    private void resetCheckBoxForSelectData() {
        cb_month_this.setChecked(false);
        cb_month_last.setChecked(false);
    }
}
