/*
 * Drawer filter panel for the order list. setData hands in a ReqOrderBean, and updateView shows
 * its station and date range, either by ticking the this-month or last-month box or by filling the
 * start and end text. Each user edit writes straight into that same bean: a station picked from
 * the drawer list (fetched from the network on every tap of the station row), a date from the
 * picker, or a month box, which blanks the explicit dates. On confirm, a half-filled range is
 * rejected, getViewData turns a ticked month box into concrete dates, and the bean goes to
 * FinishCallBack. setData has to run before any interaction because the handlers use reqOrderBean
 * without a null check.
 */
package com.valvavia.ds.group.viewGroup;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

//根据上层传入的值刷新 view
public class GroupOrderFilterViewGroup extends MyDrawerLayout
{
    /**
     * The bean passed to setData is stored, not copied, so every handler below changes the
     * caller's object even before confirm.
     */
    private ReqOrderBean reqOrderBean;

    /**
     * Receives the bean when confirm passes validation; it is set through setCallBack.
     */
    FinishCallBack callBack;
    /**
     * One dialog serves both validation messages; setMsg is called before each show.
     */
    DialogUtilForOneButton dialogUtil;

    ImageView iv_reset;
    //场站
    TextView tv_station_name;
    TextView tv_station_name_value;
    ImageView iv_station;
    //日期
    CheckBoxForRecharge cb_month_this;
    CheckBoxForRecharge cb_month_last;
    TextView tv_time_start;
    TextView tv_time_end;

    /**
     * Inner drawer holding lv_station; it is locked closed, so only openDrawer after a successful
     * station fetch shows the list.
     */
    MyDrawerLayout dl_filter;
    ChargeStationAdapter adapter;
    ListView lv_station;
    Button bt_sure;
    /**
     * Neither paging value changes in this class, so every station request asks for the same first
     * page of at most 40.
     */
    private int stationFirst = 0;
    private int stationLimit = 40;


    /**
     * Clearing both boxes before ticking one, or after a date is picked, leaves at most one date
     * source: a month box or the two text fields.
     */
    private void resetCheckBoxForSelectData(){
        //改变日期之后 checkbox 还原
        cb_month_this.setChecked(false);
        cb_month_last.setChecked(false);
    }


    /**
     * Every constructor ends in init, so the layout and listeners exist however the view is
     * created.
     */
    public GroupOrderFilterViewGroup(Context context)
    {
        super(context);
        init();
    }

    public GroupOrderFilterViewGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public GroupOrderFilterViewGroup(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public void setCallBack(FinishCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Inflates the layout with this view as its parent, binds the child views, and wires all
     * listeners; the list header is added before setAdapter, which older Android versions require.
     */
    void init(){
        View v = LayoutInflater.from(getContext()).inflate(R.layout.group_order_list_filter_view_group,this);
        dl_filter = v.findViewById(R.id.dl_filter);
        iv_reset = v.findViewById(R.id.iv_reset);
        tv_station_name = v.findViewById(R.id.tv_station_name);
        tv_station_name_value = v.findViewById(R.id.tv_station_name_value);
        iv_station = v.findViewById(R.id.iv_station);
        cb_month_this = v.findViewById(R.id.cb_month_this);
        cb_month_last = v.findViewById(R.id.cb_month_last);
        tv_time_start = v.findViewById(R.id.tv_time_start);
        tv_time_end= v.findViewById(R.id.tv_time_end);
        bt_sure= v.findViewById(R.id.bt_sure);
        lv_station= v.findViewById(R.id.lv_station);

        dialogUtil = new DialogUtilForOneButton(getContext());
        dialogUtil.setMsg("请选择开始时间");
        // The dialog's callback does nothing, so dismissing it only closes the dialog and the user
        // stays in the panel.
        dialogUtil.setCallBack(new DialogUtilForOneButton.DialogUtilCallBack()
        {
            @Override
            public void callBack()
            {
            }
        });

        iv_reset.setOnClickListener(onClickListener);
        tv_station_name.setOnClickListener(onClickListener);
        tv_station_name_value.setOnClickListener(onClickListener);
        iv_station.setOnClickListener(onClickListener);
        tv_time_start.setOnClickListener(onClickListener);
        tv_time_end.setOnClickListener(onClickListener);
        bt_sure.setOnClickListener(onClickListener);

        // The check argument is ignored and this box is always forced on, so clicking a ticked box
        // keeps it ticked instead of toggling it off.
        cb_month_this.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener()
        {
            @Override
            public void changed(boolean check)
            {
                //改变日期之后 checkbox 还原
                resetCheckBoxForSelectData();
                //设置
                cb_month_this.setChecked(true);
                //清理已选时间
                tv_time_start.setText("");
                tv_time_end.setText("");

                // Empty dates let confirm validation pass, since both are empty; getViewData fills
                // in the month bounds later.
                reqOrderBean.startDate = "";
                reqOrderBean.endDate = "";
            }
        });
        // Same as the this-month handler, but for last month.
        cb_month_last.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener()
        {
            @Override
            public void changed(boolean check)
            {
                //改变日期之后 checkbox 还原
                resetCheckBoxForSelectData();
                //设置
                cb_month_last.setChecked(true);
                //清理已选时间
                tv_time_start.setText("");
                tv_time_end.setText("");

                reqOrderBean.startDate = "";
                reqOrderBean.endDate = "";
            }
        });

        //场站列表宽度为屏幕宽度的 0.75
        dl_filter.setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);

        // The header takes list position 0, which shifts every station row down by one; the item
        // click handler relies on this.
        View headView= LinearLayout.inflate(getContext(), R.layout.order_list_for_charge_filter_station_header, null);
        headView.setMinimumHeight(ConvertUtils.dp2px(75));
        lv_station.addHeaderView(headView);



        ViewGroup.LayoutParams params = lv_station.getLayoutParams();
        // The list is three quarters of the screen width; for example, a 1080 px screen gives 810
        // px.
        params.width = (int)(0.75* ScreenUtils.getScreenWidth());
        lv_station.setLayoutParams(params);

        adapter = new ChargeStationAdapter(getContext());
        lv_station.setAdapter(adapter);

        lv_station.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Position 0 is the header, so position p maps to adapter item p-1, and the bound
                // keeps that index within the adapter's rows.
                if(position > 0 && position <= adapter.getCount()){
                    //选择了站
                    dl_filter.closeDrawer(lv_station);

                    ResGroupFilterStationItemBean item = adapter.getItem(position - 1);
                    // Stores only the chosen id; picking the 全部 row added by
                    // netGetChargedStationList stores an empty string.
                    reqOrderBean.uniqueStationIds = item.uniqueStationId + "";
                    reqOrderBean.stationName = item.stationName;

                    tv_station_name_value.setText(item.stationName);
                }
            }
        });
    }

    /**
     * One listener serves seven views and dispatches on view id.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            switch (viewId) {

                // Reset swaps in a fresh bean (last 30 days, 全部场站) through setData, so earlier
                // edits stay on the old object and the caller sees the new one only on confirm.
                case R.id.iv_reset:
                    setData(new ReqOrderBean());
                    break;

                case R.id.tv_station_name:
                case R.id.tv_station_name_value:
                case R.id.iv_station:
                    //选择场站
                    netGetChargedStationList();
                    break;
                case R.id.tv_time_start:
                    //开始时间
                    selectStartData();
                    break;
                case R.id.tv_time_end:
                    //结束时间
                    selectEndData();
                    break;

                case R.id.bt_sure:
                    //点击之后要做断言

                    //开始结束时间判断
                    // - 都有值
                    // - 都没值
                    if( TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)){
                        //有一个有值就不行
                        dialogUtil.setMsg("请选择开始时间");
                        dialogUtil.show();
                        return;
                    }

                    if( !TextUtils.isEmpty(reqOrderBean.startDate) && TextUtils.isEmpty(reqOrderBean.endDate) ){
                        //有一个有值就不行
                        dialogUtil.setMsg("请选择结束时间");
                        dialogUtil.show();
                        return;
                    }


                    // Month boxes are turned into real dates here, so the callback always gets
                    // concrete dates when a box is ticked.
                    getViewData();

                    // The caller gets the same bean instance that setData stored.
                    callBack.callBack(reqOrderBean);
                    break;
            }
        }
    };
    //选择结束时间
    private void selectEndData(){
        // Picking an end date also copies the start text into the bean, so the bean's dates match
        // both text fields after a month box has blanked them.
        KXTimePickerBuilder builder = new KXTimePickerBuilder(getContext(), (date, v1) ->
        {
            String endT = new SimpleDateFormat("yyyy-MM-dd").format(date);
            tv_time_end.setText(endT);
            reqOrderBean.endDate = endT;
            reqOrderBean.startDate = tv_time_start.getText().toString();
            //改变日期之后 checkbox 还原
            resetCheckBoxForSelectData();
        });
        try
        {
            // The picker opens at the date already shown; unparsable text is only logged, and the
            // picker keeps its default date.
            String strTime = tv_time_end.getText().toString();
            if (!TextUtils.isEmpty(strTime))
            {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(strTime));
                builder.setDate(calendar);
            }
        } catch (ParseException e)
        {
            e.printStackTrace();
        }


        builder.setTypeForDate();
        builder.build().show();
    }
    //选择开始时间
    private void selectStartData(){
        // Mirror of selectEndData: the start date comes from the picker and the end date is copied
        // from its text field.
        KXTimePickerBuilder builder = new KXTimePickerBuilder(getContext(), (date, v1) ->
        {
            String startT = new SimpleDateFormat("yyyy-MM-dd").format(date);
            tv_time_start.setText(startT);
            reqOrderBean.startDate = startT;
            reqOrderBean.endDate = tv_time_end.getText().toString();
            //改变日期之后 checkbox 还原
            resetCheckBoxForSelectData();
        });
        try
        {
            String strTime = tv_time_start.getText().toString();
            if (!TextUtils.isEmpty(strTime))
            {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(strTime));
                builder.setDate(calendar);
            }
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        builder.setTypeForDate();
        builder.build().show();
    }

    /**
     * Replaces the bean reference and redraws; any bean set earlier is no longer touched.
     */
    public void setData(ReqOrderBean reqOrderBean){
        this.reqOrderBean = reqOrderBean;

        updateView(reqOrderBean);
    }

    /**
     * Runs only on confirm. A ticked month box wins over the text fields, and this month wins if
     * both boxes were ticked. Otherwise both texts are copied only when neither is empty; if both
     * are empty, the bean's dates stay as they are.
     */
    private void getViewData()
    {
        //开始结束日期
        if (cb_month_this.getChecked() || cb_month_last.getChecked())
        {
            //当月 上月都选择的时候 算 当月
            if (cb_month_this.getChecked())
            {
                reqOrderBean.startDate = UtilMethod.getCurMonthFirstDay();
                reqOrderBean.endDate = UtilMethod.getCurMonthLastDay();
            }
            //上月
            else if (cb_month_last.getChecked())
            {
                reqOrderBean.startDate = UtilMethod.getPreMonthFirstDay();
                reqOrderBean.endDate = UtilMethod.getPreMonthLastDay();
            }
        } else
        {
            String strStartD = tv_time_start.getText().toString();
            String strEndD = tv_time_end.getText().toString();

            if (!TextUtils.isEmpty(strStartD) && !TextUtils.isEmpty(strEndD))
            {
                reqOrderBean.startDate = strStartD;
                reqOrderBean.endDate = strEndD;
            }
        }
    }
    /**
     * Clears every widget first so nothing from the previous bean lingers. A range that is missing
     * or half-filled leaves both boxes and both texts blank.
     */
    private void updateView(ReqOrderBean bean ){
        tv_station_name_value.setText("");

        cb_month_this.setChecked(false);
        cb_month_last.setChecked(false);
        tv_time_start.setText("");
        tv_time_end.setText("");
        //月份 checkBox
        String curMonthStartD = UtilMethod.getCurMonthFirstDay();
        String curMonthEndD = UtilMethod.getCurMonthLastDay();

        String preMonthStartD = UtilMethod.getPreMonthFirstDay();
        String preMonthEndD = UtilMethod.getPreMonthLastDay();

        //开始结束时间判断
        // - 都有值
        // - 都没值
        if( !TextUtils.isEmpty(bean.startDate) && !TextUtils.isEmpty(bean.endDate) ){
            // A range equal to the first and last day of the current month, as UtilMethod gives
            // them, ticks the this-month box instead of showing the dates as text.
            if (bean.startDate.equals(curMonthStartD)
                    && bean.endDate.equals(curMonthEndD))
            {
                //当月
                cb_month_this.setChecked(true);
            } else if (bean.startDate.equals(preMonthStartD)
                    && bean.endDate.equals(preMonthEndD))
            {
                //上月
                cb_month_last.setChecked(true);
            } else
            {
                //选了时间
                cb_month_this.setChecked(false);
                cb_month_last.setChecked(false);

                tv_time_end.setText(bean.endDate);
                tv_time_start.setText(bean.startDate);
            }
        }


        // Reads the field, not the parameter; the two are the same object when called from
        // setData.
        tv_station_name_value.setText(reqOrderBean.stationName);
    }

    /**
     * Requests the station page, prepends a 全部 entry, loads it into the adapter and opens the
     * drawer; on failure nothing happens and the drawer stays closed.
     */
    private void netGetChargedStationList()
    {
        ParamsMap paramsMap = new ParamsMap();

        paramsMap.put("first", stationFirst);
        paramsMap.put("limit", stationLimit);

        ApiUtil.req(getContext(), NetWorkManager.getRequest().getGroupFilterStationList(paramsMap), new ApiUtil.CallBack<List<ResGroupFilterStationItemBean>>()
        {
            @Override
            public void success(List<ResGroupFilterStationItemBean> data)
            {
                // Index 0 puts 全部 first, at list position 1 just below the header; it has an empty
                // id.
                data.add(0,new ResGroupFilterStationItemBean("","全部"));

                adapter.update(data);

                dl_filter.openDrawer(lv_station);
            }

            @Override
            public void unSuccess(ApiException e)
            {
            }
        });
    }


    /**
     * Receives the filled bean after confirm passes the date check.
     */
    public interface FinishCallBack{
        void callBack(ReqOrderBean bean);
    }
}
