/*
 * Side-drawer filter for order lists that edits a ReqOrderBean holding a station and a date range.
 * The host must call setData first, because every listener writes into the stored bean, and must
 * call setCallBack before the confirm button is pressed. Tapping the station row fetches a station
 * list, chosen by setListType, and opens the drawer; picking a row stores its id and name. Dates
 * come from either the this-month or last-month box or from two date pickers. On confirm, the code
 * checks that both dates or neither are set, recomputes them in getViewData and hands the same
 * bean to the callback.
 */
package com.valvavia.ds.TabMy.ModuleOrder.ViewGroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ReqOrderBean;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResGroupFilterStationItemBean;
import com.valvavia.ds.TabMy.ModuleOrder.Adapter.ChargeStationAdapter;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Tools.UtilMethod;
import com.valvavia.ds.Util.ViewGroup.CheckBoxForRecharge;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForOneButton;
import com.valvavia.ds.Util.ViewGroup.MyDrawerLayout;
import com.valvavia.ds.Util.kxtimepicker.KXTimePickerBuilder;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MyOrderFilterViewGroup extends MyDrawerLayout {
    /**
     * Receives the same ReqOrderBean instance the view keeps editing, not a copy, so later edits
     * in the panel also change the host's object until a reset replaces it.
     */
    public interface FinishCallBack {
        void callBack(ReqOrderBean reqOrderBean);
    }

    /**
     * All three constructors run init, so the layout and listeners exist however the view is
     * created.
     */
    public MyOrderFilterViewGroup(Context context) {
        super(context);
        init();
    }

    public MyOrderFilterViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyOrderFilterViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Must be set before bt_sure is clicked, because the confirm branch calls it directly.
     */
    public void setCallBack(FinishCallBack callBack) {
        this.callBack = callBack;
    }

    FinishCallBack callBack;

    /**
     * Drawer from the inflated layout that holds lv_station. It is locked closed, so it opens only
     * from code after a station list loads.
     */
    MyDrawerLayout dl_filter;

    ImageView iv_reset;//重置
    TextView tv_station_name;//充电站名称
    TextView tv_station_name_value;//充电站名称
    ImageView iv_station;// 打开站点列表

    /**
     * At most one box is checked at a time, because every month click and date pick clears both
     * boxes first.
     */
    CheckBoxForRecharge cb_month_this;//本月
    CheckBoxForRecharge cb_month_last;//上月

    TextView tv_time_start;//开始时间
    TextView tv_time_end;//结束时间
    Button bt_sure;//确认

    ListView lv_station;

    ChargeStationAdapter adapter;
    DialogUtilForOneButton dialogUtil;

    /**
     * Filter state that all listeners write to. It is null until setData runs and is replaced
     * outright by reset.
     */
    private ReqOrderBean reqOrderBean;
    /**
     * Paging values for the station request. Nothing in this class changes them, so each request
     * sends first 0 and limit 40.
     */
    private int stationFirst = 0;
    private int stationLimit = 40;

    void init() {
        // Passing this as the parent attaches the layout to this view, so the children are looked
        // up from the returned root.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.group_order_list_filter_view_group, this);
        dl_filter = inflate.findViewById(R.id.dl_filter);
        iv_reset = inflate.findViewById(R.id.iv_reset);
        tv_station_name = inflate.findViewById(R.id.tv_station_name);
        tv_station_name_value = inflate.findViewById(R.id.tv_station_name_value);
        iv_station = inflate.findViewById(R.id.iv_station);

        cb_month_this = inflate.findViewById(R.id.cb_month_this);
        cb_month_last = inflate.findViewById(R.id.cb_month_last);

        tv_time_start = inflate.findViewById(R.id.tv_time_start);
        tv_time_end = inflate.findViewById(R.id.tv_time_end);
        bt_sure = inflate.findViewById(R.id.bt_sure);

        lv_station = inflate.findViewById(R.id.lv_station);

        // One dialog is reused for both date messages. Its callback does nothing, and the message
        // is set again before each show.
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
        // Choosing a month checks only that box and fills the date labels. The bean's dates are
        // set to the same month here and are filled again from the checked box on confirm, in
        // getViewData.
        cb_month_this.setClickChangedListener(isChecked -> {
            // The isChecked argument is ignored: both boxes are cleared and the clicked one is
            // checked again, so tapping a box that is already checked leaves it checked.
            resetCheckBoxForSelectData();
            cb_month_this.setChecked(true);
            tv_time_start.setText(UtilMethod.getCurMonthFirstDay());
            tv_time_end.setText(UtilMethod.getCurMonthLastDay());

            // Writing the bean here keeps it in step with the labels, so the confirm check, which
            // reads the bean's dates, sees both dates set.
            reqOrderBean.startDate = UtilMethod.getCurMonthFirstDay();
            reqOrderBean.endDate = UtilMethod.getCurMonthLastDay();
        });
        cb_month_last.setClickChangedListener(isChecked -> {
            resetCheckBoxForSelectData();
            cb_month_last.setChecked(true);
            tv_time_start.setText(UtilMethod.getPreMonthFirstDay());
            tv_time_end.setText(UtilMethod.getPreMonthLastDay());

            reqOrderBean.startDate = UtilMethod.getPreMonthFirstDay();
            reqOrderBean.endDate = UtilMethod.getPreMonthLastDay();
        });

        //限制右侧划开划出
        dl_filter.setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
        //必须加在listView的设置adapter之前,否则会报错
        /* listView头布局*/
        View headerView = LinearLayout.inflate(getContext(), R.layout.order_list_for_charge_filter_station_header, null);
        // Header height is 75dp converted to pixels for the current display.
        headerView.setMinimumHeight(ConvertUtils.dp2px((float) 75));
        lv_station.addHeaderView(headerView);

        //设置右侧列表宽度
        ViewGroup.LayoutParams layoutParams = lv_station.getLayoutParams();
        // The list takes three quarters of the screen width; for example, 810 px on a 1080 px wide
        // screen.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        lv_station.setLayoutParams(layoutParams);
        adapter = new ChargeStationAdapter(getContext());
        lv_station.setAdapter(adapter);
        lv_station.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第0项是头布局
                if (position <= 0 || position > adapter.getCount())
                    return;
                dl_filter.closeDrawer(lv_station);
                // Positions are shifted by one because of the header. With three stations, taps at
                // positions 1 to 3 map to items 0 to 2.
                ResGroupFilterStationItemBean itemBean = adapter.getItem(position - 1);
                // Concatenating with an empty string turns the id into text, and it gives "null"
                // if the id is a null reference.
                reqOrderBean.uniqueStationIds = itemBean.uniqueStationId+"";
                reqOrderBean.stationName = itemBean.stationName;
                tv_station_name_value.setText(itemBean.stationName);

            }
        });
    }

    /**
     * 0 selects the charged-station request and 1 selects the group filter station request. Any
     * other value keeps the default built before the switch.
     */
    private int listType = 0;

    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * 请求已充电站接口
     */
    private void netGetChargedStationList() {
        // Each tap sends a new request and replaces the whole list, and the drawer opens only when
        // the response succeeds. The failure branch does nothing, so the drawer stays closed.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", stationFirst);
        paramsMap.put("limit", stationLimit);

        // This default covers listType values other than 0 and 1.
        Observable observable = NetWorkManager.getRequest().getChargedStationList(paramsMap);
        switch (listType) {
            case 0:
                observable = NetWorkManager.getRequest().getChargedStationList(paramsMap);
                break;
            case 1:
                observable = NetWorkManager.getRequest().getGroupFilterStationList(paramsMap);
                break;
        }
        ApiUtil.req(getContext(), observable, new ApiUtil.CallBack<List<ResGroupFilterStationItemBean>>() {
            @Override
            public void success(List<ResGroupFilterStationItemBean> response) {
                // The 全部 entry is inserted at index 0 of the response, so it sits right under the
                // header. Choosing it stores that entry's id and name like any other station.
                response.add(0, new ResGroupFilterStationItemBean("", "全部"));
                adapter.update(response);
                dl_filter.openDrawer(lv_station);

            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // 重置
                case R.id.iv_reset:
                    // Reset swaps in a new empty bean and clears the views. A bean already handed
                    // to the callback keeps its values.
                    setData(new ReqOrderBean());
                    break;
                // 站点名称
                case R.id.tv_station_name:
                case R.id.iv_station:
                case R.id.tv_station_name_value://图标也走名称，下拉部分
                    // 网络请求站点名称接口
                    netGetChargedStationList();
                    break;
                case R.id.tv_time_start:
                    // 初始时间
                    selectStartData();
                    break;
                case R.id.tv_time_end:
                    // 结束时间
                    selectEndData();

                    break;
                case R.id.bt_sure:
                    // Only a half-filled range is rejected; both dates empty or both set passes.
                    // For example, a start date with no end date shows the end-date message and
                    // returns without calling back.
                    if (TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {//开始不可以空
                        dialogUtil.setMsg("请选择开始时间");
                        dialogUtil.show();
                        return;
                    }
                    if (!TextUtils.isEmpty(reqOrderBean.startDate) && TextUtils.isEmpty(reqOrderBean.endDate)) {//结束不可以空
                        dialogUtil.setMsg("请选择结束时间");
                        dialogUtil.show();
                        return;
                    }
                    // Recomputing here makes a checked month box win over the labels, and rebuilds
                    // that month's range from the current date at confirm time.
                    getViewData();
                    // 回调给父控件
                    callBack.callBack(reqOrderBean);
                    break;
            }
        }
    };

    private void selectEndData() {
        // The picked date is formatted as yyyy-MM-dd and written to both the label and the bean.
        // Both month boxes are cleared, because a hand-picked day replaces the month choice.
        KXTimePickerBuilder pvTime = new KXTimePickerBuilder(getContext(), (date, v) -> {//选中事件回调
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String s = simpleDateFormat.format(date);
            tv_time_end.setText(s);
            reqOrderBean.endDate = s;
            resetCheckBoxForSelectData();
        });
        // When the label holds a date that parses, the picker opens on it. An empty label or a
        // parse failure leaves the picker on its own default date.
        try {
            String selectDate = tv_time_end.getText().toString();
            if (!TextUtils.isEmpty(selectDate)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(selectDate));
                pvTime.setDate(calendar);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        pvTime.setTypeForDate();//设置时间类型
        pvTime.build().show();

    }

    private void selectStartData() {
        // Works like selectEndData, but for the start label and startDate.
        KXTimePickerBuilder pvTime = new KXTimePickerBuilder(getContext(), (date, v) -> {//选中事件回调

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String s = simpleDateFormat.format(date);
            tv_time_start.setText(s);
            reqOrderBean.startDate = s;
            resetCheckBoxForSelectData();

        });
        try {
            String selectDate = tv_time_start.getText().toString();
            if (!TextUtils.isEmpty(selectDate)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(selectDate));
                pvTime.setDate(calendar);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        pvTime.setTypeForDate();//设置时间类型
        pvTime.build().show();
    }

    /**
     * Keeps the caller's instance, not a copy, so the panel edits the host's bean directly. It
     * must run before any listener fires.
     */
    public void setData(ReqOrderBean reqOrderBean) {
        this.reqOrderBean = reqOrderBean;
        updateView(reqOrderBean);
    }

    /*
    根据勾选的月份或输入的日期设置查询时间
     */
    private void getViewData() {
        // 本月 上月
        if (cb_month_this.getChecked() || cb_month_last.getChecked()) {
            // A checked box overrides whatever the labels show. With neither box checked, the
            // labels are copied only when both are non-empty; otherwise the bean keeps the dates
            // it already had.
            if (cb_month_this.getChecked()) {//cb_month_this 本月
                reqOrderBean.startDate = UtilMethod.getCurMonthFirstDay();
                reqOrderBean.endDate = UtilMethod.getCurMonthLastDay();
            } else if (cb_month_last.getChecked()) {//cb_month_last 上月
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

    private void updateView(ReqOrderBean reqOrderBean) {
        // Clears every view first, so values from an earlier bean don't remain when the new one
        // has empty fields.
        tv_station_name_value.setText("");
        cb_month_this.setChecked(false);
        cb_month_last.setChecked(false);
        tv_time_start.setText("");
        tv_time_end.setText("");

        String curMonthFirstDay = UtilMethod.getCurMonthFirstDay();
        String curMonthLastDay = UtilMethod.getCurMonthLastDay();
        String preMonthFirstDay = UtilMethod.getPreMonthFirstDay();
        String preMonthLastDay = UtilMethod.getPreMonthLastDay();

        tv_time_end.setText(reqOrderBean.endDate);
        tv_time_start.setText(reqOrderBean.startDate);

        /*如果开始和结束时间正好是本月或者上月，直接选中对应的checkbox*/
        if (!TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
            // The match uses exact string equality. For example, a bean holding the current
            // month's first and last day, in the format UtilMethod returns, checks the this-month
            // box, while any other range leaves both boxes clear.
            if (reqOrderBean.startDate.equals(curMonthFirstDay) && reqOrderBean.endDate.equals(curMonthLastDay)) {
                cb_month_this.setChecked(true);
            } else if (reqOrderBean.startDate.equals(preMonthFirstDay) && reqOrderBean.endDate.equals(preMonthLastDay)) {
                cb_month_last.setChecked(true);
            } else {
                cb_month_this.setChecked(false);
                cb_month_last.setChecked(false);
            }
        }
        tv_station_name_value.setText(reqOrderBean.stationName);
    }

    /**
     * 当选择日期的时候取消已选择的checkbox，处理新选择的日期
     */
    private void resetCheckBoxForSelectData() {
        // Called on every date pick and month click, so that at most one box stays checked
        // afterwards.
        cb_month_this.setChecked(false);
        cb_month_last.setChecked(false);
    }
}
