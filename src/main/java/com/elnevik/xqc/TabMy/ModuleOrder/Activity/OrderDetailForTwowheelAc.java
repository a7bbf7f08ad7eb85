/*
 * Shows the details of a two-wheel charging order. start passes a ChargeOrder in the launching
 * Intent, and onCreate fills the screen from that item. It then asks OrderDetailPresenter for the
 * full detail by billPayId and orderType. showOrderDetail and onPayComplete are the
 * OrderDetailView callbacks: the first overwrites the same fields with fuller data, and the second
 * follows a pay request sent from the pay button. loadOrderDetail sets orderItem and presenter,
 * and every later request reads them, so it must run first.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import app.core.main.tab.order.bean.ChargeOrder;
import app.core.main.tab.order.bean.OrderDetailBean;
import app.core.main.tab.order.presenter.OrderDetailPresenter;
import app.core.main.tab.order.view.OrderDetailView;
import app.core.main.util.net.param.RequestParams;
import app.core.main.util.date.format.DateUtil;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailForTwowheelAc extends BaseAc implements OrderDetailView {
  @BindView(R.id.tv_order_no)
  public TextView tv_order_no;
  @BindView(R.id.tv_pay)
  public TextView tv_pay;
  @BindView(R.id.tv_station_name)
  public TextView tv_station_name;
  @BindView(R.id.tv_equipment)
  public TextView tv_equipment;
  @BindView(R.id.tv_charge_no)
  public TextView tv_charge_no;
  @BindView(R.id.tv_start_time)
  public TextView tv_start_time;
  @BindView(R.id.tv_end_time)
  public TextView tv_end_time;
  @BindView(R.id.tv_endreason)
  public TextView tv_endreason;
  @BindView(R.id.tv_charge_power)
  public TextView tv_charge_power;
  @BindView(R.id.tv_charge_time)
  public TextView tv_charge_time;
  @BindView(R.id.tv_pay_type)
  public TextView tv_pay_type;
  @BindView(R.id.tv_pay_money)
  public TextView tv_pay_money;

  public OrderDetailPresenter presenter;
  public ChargeOrder orderItem;

  /**
   * The order is stored as an Intent extra under the key that loadOrderDetail reads back, so
   * ChargeOrder must be a type an Intent can carry.
   */
  public static void start(Activity context, ChargeOrder order) {
    Intent intent = new Intent(context, OrderDetailForTwowheelAc.class);
    intent.putExtra("ResOrderListForChargeItemBean", order);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.order_detail_for_twowheel_ac);
    loadOrderDetail();
  }

  /**
   * Runs from onCreate after setContentView; if the extra is missing it finishes before any
   * presenter is created, so no request is sent.
   */
  public void loadOrderDetail() {
    orderItem = (ChargeOrder) getIntent().getExtras().get("ResOrderListForChargeItemBean");
    if (orderItem == null) {
      finish();
      return;
    }
    tv_center.setText("");
    tv_order_no.setText(orderItem.billPayNo);
    tv_station_name.setText(orderItem.stationName);
    if (orderItem.startTime != null) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      tv_start_time.setText(DateUtil.format(orderItem.startTime, format));
    }
    if (orderItem.endTime != null) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      tv_end_time.setText(DateUtil.format(orderItem.endTime, format));
    }
    // The end-reason view is shown once an end time exists, though its text is filled only later
    // by showOrderDetail.
    if (orderItem.endTime == null) {
      tv_endreason.setVisibility(View.GONE);
    } else{
      tv_endreason.setVisibility(View.VISIBLE);
      if (orderItem.startTime != null) {
        // Duration in whole minutes, truncated by integer division: an end 5,430,000 ms after the
        // start gives 90, and an end 89,999 ms after it gives 1.
        long s = (orderItem.endTime - orderItem.startTime) / 60000;
        tv_charge_time.setText(s + "");
      }
    }

    if (orderItem.orderStateDict != null) {
      // Only state id "4" shows the pay button; every state shows its description as the pay type
      // text.
      if ("4".equals(orderItem.orderStateDict.id)) {
        tv_pay.setVisibility(View.VISIBLE);
        tv_pay_type.setText(orderItem.orderStateDict.desc);
      } else {
        tv_pay.setVisibility(View.GONE);
        tv_pay_type.setText(orderItem.orderStateDict.desc);
      }
    }
    tv_pay_money.setText(new StringBuilder("").append(orderItem.payAmount).toString());

    // The presenter is created only once orderItem is known, because requestOrderDetail reads
    // both.
    presenter = new OrderDetailPresenter(this, this);
    requestOrderDetail();
  }

  /**
   * Requests the detail of the current order; both orderItem and presenter must already be set, so
   * this cannot run before loadOrderDetail.
   */
  public void requestOrderDetail() {
    RequestParams params = new RequestParams();
    params.put("orderType",orderItem.orderType);
    presenter.requestDetail(orderItem.billPayId,params);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void showOrderDetail(OrderDetailBean order) {
    if (!TextUtils.isEmpty(order.billPayNo)) {
      tv_order_no.setText(order.billPayNo);
    } else {
      tv_order_no.setText("");
    }
    if (!TextUtils.isEmpty(order.stationName)) {
      tv_station_name.setText(order.stationName);
    } else {
      tv_station_name.setText("");
    }
    if (!TextUtils.isEmpty(order.pileName)) {
      tv_equipment.setText(order.pileName);
    } else {
      tv_equipment.setText("");
    }
    if (order.qrCode != null) {
      tv_charge_no.setText(new StringBuilder().append(order.qrCode).append("").toString());
    }
    if (order.startTime != null) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      tv_start_time.setText(DateUtil.format(order.startTime, format));
    }
    if (order.endTime != null) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      tv_end_time.setText(DateUtil.format(order.endTime, format));
    }

    // Same minute calculation as in loadOrderDetail, done only when both timestamps are present.
    if (order.endTime != null && order.startTime != null) {
      long s = (order.endTime - order.startTime) / 60000;
      tv_charge_time.setText(s + "");
    }

    if (order.stopReason != null) {
      tv_endreason.setText(order.stopReason);
      tv_endreason.setVisibility(View.VISIBLE);
    } else {
      tv_endreason.setVisibility(View.GONE);
    }
    tv_charge_power.setText(new StringBuilder().append(order.chargePowerStr).append("").toString());

    if (order.orderStateDict != null) {
      if ("4".equals(order.orderStateDict.id)) {
        tv_pay.setVisibility(View.VISIBLE);
        tv_pay_type.setText(order.orderStateDict.desc);
      } else {
        tv_pay.setVisibility(View.GONE);
        tv_pay_type.setText(order.orderStateDict.desc);
      }
    }
    tv_pay_money.setText(new StringBuilder("").append(order.payAmount).toString());
  }

  /**
   * The pay view sends the order's type and id with fixed payType and discountType values; the
   * back button closes the screen.
   */
  @OnClick({R.id.tv_pay, R.id.ib_left})
  public void click(View v) {
    if (v.getId() == R.id.tv_pay) {
      RequestParams params = new RequestParams();
      params.put("orderType",orderItem.orderType);
      params.put("billPayId",orderItem.billPayId);
      params.put("payType","1");
      params.put("discountType","0");
      presenter.requestPay(params);
    } else if (v.getId() == R.id.ib_left) {
      finish();
    }
  }

  /**
   * The pay button is hidden at once, and the detail is requested again so that showOrderDetail
   * can redraw the new state.
   */
  @Override
  public void onPayComplete() {
    tv_pay.setVisibility(View.GONE);
    requestOrderDetail();
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {}
}
