/*
 * Drives a filter drawer for a list of charge orders by editing one shared OrderQuery. setData
 * must come first: it stores the query and copies its month, date range and station name into the
 * views. The user then picks a station from a list filled by requestStations, a month checkbox, or
 * a start and end date from the pickers. Choosing a month clears the dates, and choosing a date
 * clears the months, so only one kind of period is active. getViewData, reached through
 * collectViewData, writes the final checkbox and date state back into the query.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.ViewGroup;

import android.content.Context;
import android.graphics.Color;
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

import com.valvavia.ds.R;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForRecharge;
import com.elnevik.xqc.Util.ViewGroup.MyDrawerLayout;

import app.shared.core.tabs.order.adapter.StationAdapter;
import app.shared.core.tabs.order.model.OrderQuery;
import app.shared.core.tabs.order.model.Station;
import app.shared.core.tabs.order.view.FilterClickListener;
import app.shared.core.tabs.order.view.StationsCallback;
import app.shared.core.util.device.info.DensityUtil;
import app.shared.core.util.dialog.ToastUtil;
import app.shared.core.util.net.ApiClient;
import app.shared.core.util.net.params.RequestParams;
import e.d.a.b.a_2;
import e.d.a.c.d_2;
import e.d.a.e.i_2;
import e.h.a.c.m.U;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OrderListForChargeFilterViewGroup extends MyDrawerLayout {
  /**
   * A drawer found inside the inflated layout, separate from this view. The station list opens and
   * closes inside it.
   */
  public MyDrawerLayout drawerLayout;

  public ImageView resetButton;
  public TextView stationNameLabel;
  public TextView stationNameValue;
  public CheckBoxForRecharge thisMonthCheck;
  public CheckBoxForRecharge lastMonthCheck;
  public TextView startDateText;
  public TextView endDateText;
  public Button confirmButton;
  public ListView stationList;

  public StationAdapter stationAdapter;

  public FilterCallback filterCallback;

  /**
   * Each constructor creates this before initViews runs, because initViews attaches it to five
   * views. Created later, it would attach null.
   */
  public View.OnClickListener clickListener;
  public ToastUtil timePicker;
  /**
   * Null until setData is called. The month, date and station listeners all write into it, so
   * setData must run before the user can interact.
   */
  public OrderQuery filterData;

  public OrderListForChargeFilterViewGroup(Context context) {
    super(context);
    clickListener = new FilterClickListener(this);
    initViews();
  }

  public OrderListForChargeFilterViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    clickListener = new FilterClickListener(this);
    initViews();
  }

  public OrderListForChargeFilterViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    clickListener = new FilterClickListener(this);
    initViews();
  }

  /**
   * Static access to the query for code outside this class.
   */
  public static OrderQuery getFilterData(OrderListForChargeFilterViewGroup group) {
    return group.filterData;
  }

  /**
   * Static access to the private getViewData.
   */
  public static void collectViewData(OrderListForChargeFilterViewGroup group) {
    group.getViewData();
  }

  /**
   * When neither month is checked, month is cleared and the date texts are copied. When a month is
   * checked, the dates are nulled and month becomes 0 for this month or -1 for last month. If both
   * boxes were checked, this month wins because it is tested first.
   */
  private void getViewData() {
    if (!thisMonthCheck.getChecked() && !lastMonthCheck.getChecked()) {
      filterData.month = null;
      String startText = startDateText.getText().toString();
      String endText = endDateText.getText().toString();

      // Both dates must be non-empty. If only one is filled, the query keeps whatever start and
      // end dates it already held.
      if (!TextUtils.isEmpty(startText) && !TextUtils.isEmpty(endText)) {
        filterData.startDate = startText;
        filterData.endDate = endText;
      }
    } else {
      filterData.startDate = null;
      filterData.endDate = null;

      if (thisMonthCheck.getChecked()) {
        filterData.month = 0;
      } else if (lastMonthCheck.getChecked()) {
        filterData.month = -1;
      }
    }
  }

  public final void uncheckMonths() {
    thisMonthCheck.setChecked(false);
    lastMonthCheck.setChecked(false);
  }

  public void setCallBack(FilterCallback callback) {
    filterCallback = callback;
  }

  /**
   * A month of 0 checks this month; any other non-null value, such as -1, checks last month. When
   * a box is checked here, the other box is left as it was, so this relies on both starting
   * unchecked.
   */
  public void setData(OrderQuery filterData) {
    this.filterData = filterData;

    if (filterData.month != null) {
      if (filterData.month == 0) {
        thisMonthCheck.setChecked(true);
      } else {
        lastMonthCheck.setChecked(true);
      }
    } else {
      thisMonthCheck.setChecked(false);
      lastMonthCheck.setChecked(false);
    }

    // Null dates or a null station name show as empty text.
    endDateText.setText(filterData.endDate);
    startDateText.setText(filterData.startDate);
    stationNameValue.setText(filterData.stationName);
  }

  public void initViews() {
    // inflate views
    View view = LayoutInflater.from(getContext()).inflate(
        R.layout.order_list_for_charge_filter, OrderListForChargeFilterViewGroup.this);

    resetButton = view.findViewById(R.id.iv_reset);
    stationNameLabel = view.findViewById(R.id.tv_station_name);
    stationNameValue = view.findViewById(R.id.tv_station_name_value);
    thisMonthCheck = view.findViewById(R.id.cb_month_this);
    lastMonthCheck = view.findViewById(R.id.cb_month_last);
    startDateText = view.findViewById(R.id.tv_time_start);
    endDateText = view.findViewById(R.id.tv_time_end);
    confirmButton = view.findViewById(R.id.bt_sure);
    stationList = view.findViewById(R.id.lv_station);
    drawerLayout = view.findViewById(R.id.dl_filter);
    timePicker = new ToastUtil(getContext());
    timePicker.setTitle("请选择开始时间");
    timePicker.onDismissListener = () -> {};

    // bind event listeners
    resetButton.setOnClickListener(clickListener);
    stationNameLabel.setOnClickListener(clickListener);
    startDateText.setOnClickListener(clickListener);
    endDateText.setOnClickListener(clickListener);
    confirmButton.setOnClickListener(clickListener);

    // The checked argument is ignored, so clicking a box always leaves that box checked, like a
    // radio button. The dates are cleared to empty strings, not null.
    thisMonthCheck.setClickChangedListener((checked) -> {
      uncheckMonths();
      thisMonthCheck.setChecked(true);
      startDateText.setText("");
      endDateText.setText("");
      filterData.startDate = "";
      filterData.endDate = "";
    });
    lastMonthCheck.setClickChangedListener((checked) -> {
      uncheckMonths();
      lastMonthCheck.setChecked(true);
      startDateText.setText("");
      endDateText.setText("");
      filterData.startDate = "";
      filterData.endDate = "";
    });

    // keep the drawer locked closed
    drawerLayout.setDrawerLockMode(1);

    // init station views
    View headerView = LinearLayout.inflate(getContext(),
        R.layout.order_list_for_charge_filter_station_header, null);

    // The header counts as list position 0, which the item click handler has to allow for.
    headerView.setMinimumHeight(DensityUtil.dpToPx(75.0F));
    stationList.addHeaderView(headerView);

    ViewGroup.LayoutParams params = stationList.getLayoutParams();
    // The product is cast to int, which drops any fraction.
    params.width = (int) ((double) U
        .c() * 0.75);
    stationList.setLayoutParams(params);

    // bind stations list
    stationAdapter = new StationAdapter(getContext());
    stationList.setAdapter(stationAdapter);
    stationList.setOnItemClickListener((parent, view1, position, id) -> {
      // should skip header
      if (position > 0) {
        drawerLayout.closeDrawer(stationList);

        // Tapping the first station gives position 1, which maps to adapter item 0.
        Station station = (Station) stationAdapter.getItem(position - 1);
        // Appending an empty string turns the id into text.
        filterData.ids = station.id + "";
        filterData.stationName = station.stationName;
        stationNameValue.setText(station.stationName);
      }
    });
  }

  /**
   * The date is formatted as yyyy-MM-dd, the same pattern the picker parses back. Clearing the
   * months makes getViewData use the date range.
   */
  public void onEndDateSelected(Date date, View view) {
    String dateText = new SimpleDateFormat("yyyy-MM-dd").format(date);
    endDateText.setText(dateText);
    filterData.endDate = dateText;
    uncheckMonths();
  }

  /**
   * The picker is built on this view's context. Its listener sends the chosen date to
   * onStartDateSelected.
   */
  public static void showStartDatePicker(OrderListForChargeFilterViewGroup group) {
    Context context = group.getContext();
    d_2 listener = (date, view) -> group.onStartDateSelected(date, view);
    a_2 options = new a_2(2);
    options.B = context;
    options.a = listener;
    options.g = null;
    options.h = null;
    options.S = true;
    options.O = Color.parseColor("");
    options.N = Color.parseColor("");
    options.F = Color.parseColor("");
    options.G = Color.parseColor("");
    // start from the date already shown, if any
    try {
      String startText = group.startDateText.getText().toString();
      if (!TextUtils.isEmpty(startText)) {
        Calendar calendar = Calendar.getInstance();
        // If parsing fails, the trace is printed and the picker opens without a preset date.
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(startText));
        options.f = calendar;
      }
    } catch (ParseException ex) {
      ex.printStackTrace();
    }
    options.e = new boolean[]{true, true, true, false, false, false};
    options.E = "";
    new i_2(options).i();
  }

  /**
   * Same as showStartDatePicker, but it reads and sets the end date and reports to
   * onEndDateSelected.
   */
  public static void showEndDatePicker(OrderListForChargeFilterViewGroup group) {
    Context context = group.getContext();
    d_2 listener = (date, view) -> group.onEndDateSelected(date, view);
    a_2 options = new a_2(2);
    options.B = context;
    options.a = listener;
    options.g = null;
    options.h = null;
    options.S = true;
    options.O = Color.parseColor("");
    options.N = Color.parseColor("");
    options.F = Color.parseColor("");
    options.G = Color.parseColor("");
    // start from the date already shown, if any
    try {
      String endText = group.endDateText.getText().toString();
      if (!TextUtils.isEmpty(endText)) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(endText));
        options.f = calendar;
      }
    } catch (ParseException ex) {
      ex.printStackTrace();
    }
    options.e = new boolean[]{true, true, true, false, false, false};
    options.E = "";
    new i_2(options).i();
  }

  /**
   * The station list request is sent with empty parameters. StationsCallback receives this group
   * so it can use the result.
   */
  public static void requestStations(OrderListForChargeFilterViewGroup group) {
    U.a(group.getContext(), true, true,
        ApiClient.getInstance().getStationList(new RequestParams()),
        new StationsCallback(group));
  }

  /**
   * Same as onEndDateSelected, for the start date.
   */
  public void onStartDateSelected(Date date, View view) {
    String dateText = new SimpleDateFormat("yyyy-MM-dd").format(date);
    startDateText.setText(dateText);
    filterData.startDate = dateText;
    uncheckMonths();
  }

  /**
   * setCallBack stores the receiver in filterCallback.
   */
  public interface FilterCallback {
    void onFilter(OrderQuery filterData);
  }
}
