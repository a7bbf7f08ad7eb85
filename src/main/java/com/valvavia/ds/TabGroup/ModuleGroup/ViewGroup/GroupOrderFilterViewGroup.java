/*
 * A side filter panel for group orders that edits a shared ReqOrderBean and hands it back through
 * FinishCallBack when the confirm button passes validation. setData must be called first: it
 * stores the bean and fills the views from it. Clicks then write into that same bean: the month
 * checkboxes, the two date pickers and the station drawer. On confirm, getViewData turns a checked
 * month into concrete dates. The station list is fetched on demand and shown in a drawer inside
 * the panel, whose first row is a header and whose first data row is an "all" entry added locally.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.ViewGroup;

import android.annotation.SuppressLint;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Extends MyDrawerLayout but inflates its own layout, whose inner dl_filter drawer holds
 * lv_station.
 */
public class GroupOrderFilterViewGroup extends MyDrawerLayout {
    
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
    
    /**
     * Held by reference from setData, so edits made by the listeners change the caller's object
     * directly until a reset swaps in a new one. It is null before setData, and the checkbox,
     * picker and confirm handlers all dereference it.
     */
    private ReqOrderBean reqOrderBean;
    /**
     * Paging arguments for the station request; nothing shown changes them, so every request asks
     * for the first page of up to 40 stations.
     */
    private int stationFirst = 0;
    private int stationLimit = 40;
    
    ChargeStationAdapter adapter;
    DialogUtilForOneButton dialogUtil;
    
    public interface FinishCallBack {
        void callBack(ReqOrderBean reqOrderBean);
    }
    
    FinishCallBack callBack;
    public void setCallBack(FinishCallBack callBack) {
        this.callBack = callBack;
    }
    
    public GroupOrderFilterViewGroup(Context context) {
        super(context);
        init();
    }

    public GroupOrderFilterViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupOrderFilterViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        // Passing this as the root attaches the inflated layout to this view, so rootView is this
        // view and the lookups below search its children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.group_order_list_filter_view_group, this);
        dl_filter = rootView.findViewById(R.id.dl_filter);
        
        iv_reset = rootView.findViewById(R.id.iv_reset);
        tv_station_name = rootView.findViewById(R.id.tv_station_name);
        tv_station_name_value = rootView.findViewById(R.id.tv_station_name_value);
        iv_station = rootView.findViewById(R.id.iv_station);
        cb_month_this = rootView.findViewById(R.id.cb_month_this);
        cb_month_last = rootView.findViewById(R.id.cb_month_last);
        tv_time_start = rootView.findViewById(R.id.tv_time_start);
        tv_time_end = rootView.findViewById(R.id.tv_time_end);
        bt_sure = rootView.findViewById(R.id.bt_sure);
        lv_station = rootView.findViewById(R.id.lv_station);
        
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
        
        // The two month checkboxes act as a radio pair: clicking either clears both, rechecks
        // itself and wipes any custom dates in the views and the bean. getViewData later fills in
        // that month's first and last day.
        cb_month_this.setClickChangedListener(checked -> {
            resetCheckBoxForSelectData();
            cb_month_this.setChecked(true);

            tv_time_start.setText("");
            tv_time_end.setText("");

            reqOrderBean.startDate = "";
            reqOrderBean.endDate = "";
        });
        
        cb_month_last.setClickChangedListener(checked -> {
            resetCheckBoxForSelectData();
            cb_month_last.setChecked(true);

            tv_time_start.setText("");
            tv_time_end.setText("");

            reqOrderBean.startDate = "";
            reqOrderBean.endDate = "";
        });
        
        // 1: drawer locked closed
        dl_filter.setDrawerLockMode(1);
        ViewGroup.LayoutParams layoutParams;
        
        // Inflated with no parent, so the header has no layout params from a container; it is
        // given a minimum height of 75dp and then added as the list header.
        @SuppressLint("InflateParams")
        View view = LinearLayout.inflate(getContext(), R.layout.order_list_for_charge_filter_station_header, null);
        view.setMinimumHeight(ConvertUtils.dp2px(75));
        lv_station.addHeaderView(view);
        layoutParams = lv_station.getLayoutParams();
        // The station drawer takes 75% of the screen width, for example 810px on a 1080px-wide
        // screen.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        lv_station.setLayoutParams(layoutParams);
        adapter = new ChargeStationAdapter(getContext());
        lv_station.setAdapter(adapter);
        lv_station.setOnItemClickListener(((parent, view1, position, id) -> {
            // Position 0 is the header view and is ignored; adapter rows start at position 1,
            // hence the position-1 below. Position 1 maps to adapter item 0, the "all" entry with
            // an empty id, which sets uniqueStationIds to "".
            if (position <= 0 || position > adapter.getCount()) return;
            dl_filter.closeDrawer(lv_station);
            
            ResGroupFilterStationItemBean itemBean = adapter.getItem(position-1);
            reqOrderBean.uniqueStationIds = "" + itemBean.uniqueStationId;
            reqOrderBean.stationName = itemBean.stationName;
            tv_station_name_value.setText(itemBean.stationName);
        }));
    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_reset:
                    setData(new ReqOrderBean());
                    break;
                case R.id.tv_station_name:
                case R.id.tv_station_name_value:
                case R.id.iv_station:
                    netGetChargedStationList();
                    break;
                case R.id.tv_time_start:
                    selectStartData();
                    break;
                case R.id.tv_time_end:
                    selectEndData();
                    break;
                case R.id.bt_sure:
                    // Rejects a half-filled custom range by showing the dialog with the prompt for
                    // the missing side. Both empty passes through, which is the state after a
                    // month checkbox is clicked. Both filled also passes. callBack must be set
                    // before this branch runs.
                    if (TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
                        dialogUtil.setMsg("请选择开始时间");
                        dialogUtil.show();
                        
                    } else if (!TextUtils.isEmpty(reqOrderBean.startDate) && TextUtils.isEmpty(reqOrderBean.endDate)) {
                        dialogUtil.setMsg("请选择结束时间");
                        dialogUtil.show();
                        
                    } else {
                        // Must run before the callback so a checked month is converted to real
                        // start and end dates in the bean.
                        getViewData();
                        callBack.callBack(reqOrderBean);
                    }
                    break;
            }
        }
    };
    
    /**
     * The picker result sets the end date and also copies the start field into the bean, so the
     * bean mirrors both text views; picking a date clears both month checkboxes.
     */
    private void selectEndData() {
        KXTimePickerBuilder builder = new KXTimePickerBuilder(getContext(), (date, v) -> {
            String str = new SimpleDateFormat("yyyy-MM-dd").format(date);
            tv_time_end.setText(str);
            reqOrderBean.endDate = str;
            reqOrderBean.startDate = tv_time_start.getText().toString();
            resetCheckBoxForSelectData();
        });
        // Opens the picker on the currently shown end date when there is one. A text that does not
        // parse as yyyy-MM-dd is only logged, and the picker opens on its default date.
        try {
            String time_end =  tv_time_end.getText().toString();
            if (!TextUtils.isEmpty(time_end)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(time_end));
                builder.setDate(calendar);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        builder.setTypeForDate();
        builder.build().show();
    }

    /**
     * Mirror of selectEndData for the start date; it copies the current end text into the bean so
     * neither side goes stale.
     */
    private void selectStartData() {
        KXTimePickerBuilder builder = new KXTimePickerBuilder(getContext(), (date, v) -> {
            String str = new SimpleDateFormat("yyyy-MM-dd").format(date);
            tv_time_start.setText(str);
            reqOrderBean.startDate = str;
            reqOrderBean.endDate = tv_time_end.getText().toString();
            resetCheckBoxForSelectData();
        });
        try {
            String time_start =  tv_time_start.getText().toString();
            if (!TextUtils.isEmpty(time_start)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(time_start));
                builder.setDate(calendar);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        builder.setTypeForDate();
        builder.build().show();
    }
    
    public void setData(ReqOrderBean order) {
        this.reqOrderBean = order;
        updateView(order);
    }
    
    /**
     * A checked month wins over the text fields: this month gives the current month's first and
     * last day from UtilMethod, last month the previous month's. Without a checked month, dates
     * are copied only when both fields are non-empty; otherwise the bean keeps its existing dates.
     */
    private void getViewData() {
        if (cb_month_this.getChecked() || cb_month_last.getChecked()) {
            if (cb_month_this.getChecked()) {
                reqOrderBean.startDate = UtilMethod.getCurMonthFirstDay();
                reqOrderBean.endDate = UtilMethod.getCurMonthLastDay();
            } else if (cb_month_last.getChecked()) {
                reqOrderBean.startDate = UtilMethod.getPreMonthFirstDay();
                reqOrderBean.endDate = UtilMethod.getPreMonthLastDay();
            }

        } else {
            String start = tv_time_start.getText().toString();
            String end = tv_time_end.getText().toString();

            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                reqOrderBean.startDate = start;
                reqOrderBean.endDate = end;
            }
        }
    }
    
    /**
     * Clears every field, then maps the bean's range back onto the controls. If the range equals
     * this month's or last month's first-to-last day, that checkbox is checked. Any other complete
     * range is shown as custom dates. A range with only one side set shows nothing.
     */
    private void updateView(ReqOrderBean searchOrderBean) {
        tv_station_name_value.setText("");
        cb_month_this.setChecked(false);
        cb_month_last.setChecked(false);
        tv_time_start.setText("");
        tv_time_end.setText("");
        
        String thisMonStartDay = UtilMethod.getCurMonthFirstDay();
        String thisMonEndDay = UtilMethod.getCurMonthLastDay();
        String lastMonStartDay = UtilMethod.getPreMonthFirstDay();
        String lastMonEndDay = UtilMethod.getPreMonthLastDay();
        if (!TextUtils.isEmpty(searchOrderBean.startDate) && !TextUtils.isEmpty(searchOrderBean.endDate)) {
            if (searchOrderBean.startDate.equals(thisMonStartDay) && searchOrderBean.endDate.equals(thisMonEndDay)) {
                cb_month_this.setChecked(true);
            } else if (searchOrderBean.startDate.equals(lastMonStartDay) && searchOrderBean.endDate.equals(lastMonEndDay)) {
                cb_month_last.setChecked(true);
            } else {
                cb_month_this.setChecked(false);
                cb_month_last.setChecked(false);

                tv_time_end.setText(searchOrderBean.endDate);
                tv_time_start.setText(searchOrderBean.startDate);
            }
        }
        
        // Runs whether or not dates were set, so the station name is restored even for a bean
        // without a date range.
        tv_station_name_value.setText(searchOrderBean.stationName);
    }
    
    /**
     * Each tap on the station row refetches the list; the drawer opens only after a successful
     * response, and a failed request is ignored, leaving the drawer closed.
     */
    private void netGetChargedStationList() {
        ParamsMap params = new ParamsMap();
        params.put("first", stationFirst);
        params.put("limit", stationLimit);

        ApiUtil.req(getContext(), NetWorkManager.getRequest().getGroupFilterStationList(params), new ApiUtil.CallBack<List<ResGroupFilterStationItemBean>>() {
            @Override
            public void success(List<ResGroupFilterStationItemBean> res) {
                // The "all" entry with an empty id is put first, so it becomes adapter item 0 and
                // list position 1 under the header.
                res.add(0, new ResGroupFilterStationItemBean("", "全部"));
                adapter.update(res);
                dl_filter.openDrawer(lv_station);
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });

    }
    
    /**
     * Clears both month checkboxes; used before checking one of them and after any manual date
     * pick so a month and a custom range never stay selected together.
     */
    private void resetCheckBoxForSelectData() {
        cb_month_this.setChecked(false);
        cb_month_last.setChecked(false);
    }
}
