/*
 * Renders order rows with station, paid amount, start time and status, and styles a pay button and
 * a rating button from the order and feedback state codes. Tapping the rating button opens a
 * dialog with two choices. The negative choice opens the feedback screen for that order. The
 * positive choice marks the row as rated locally, redraws it and sends a satisfied feedback
 * request. One dialog field is shared by all rows, so the request callback dismisses whichever
 * dialog was opened last. update replaces the rows, add appends, and getData returns the backing
 * list itself.
 */
package com.valvavia.ds.my.order.adapter;

import android.app.Activity;
import android.content.Context;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.my.order.bean.ReqFeedBackBean;
import com.valvavia.ds.my.order.bean.ResMyOrderListItemBean;
import com.valvavia.ds.station.charge.dialog.StartChargeResultForAgainDialog;
import com.valvavia.ds.station.station.activity.FeedBackAc;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyOrderlistAdapter extends CommonAdapter<ResMyOrderListItemBean> {
  /**
   * Used to build dialogs and to start the feedback screen; the Activity cast in the dialog
   * handler expects an activity context.
   */
  private Context context;

  public MyOrderlistAdapter(Context context) {
    super(context, R.layout.order_list_fm_item, new ArrayList<>());
    this.context = context;
  }

  public void update(List<ResMyOrderListItemBean> dataTemp) {
    mDatas.clear();
    add(dataTemp);
  }

  public void add(List<ResMyOrderListItemBean> dataTemp) {
    mDatas.addAll(dataTemp);
    notifyDataSetChanged();
  }

  /**
   * Returns the live backing list rather than a copy, so changes a caller makes appear on the next
   * redraw.
   */
  public List<ResMyOrderListItemBean> getData() {
    return mDatas;
  }

  @Override
  protected void convert(ViewHolder holder, ResMyOrderListItemBean itemBean, int position) {
    holder.setText(R.id.tv_statioin, itemBean.stationName);
    // Falls back to "0.00" if formatting throws; a payAmount of 12.5 shows as "12.50元".
    String format = "0.00";
    try {
      format = NumberUtil.decimalFormat("#0.00", itemBean.payAmount);
    } catch (Exception e) {
      e.printStackTrace();
    }
    holder.setText(R.id.tv_cost, format + "元");
    holder.setText(R.id.tv_date_time, TimeUtils.millis2String(itemBean.startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
    // orderStateDict is read without a null check here and below, so every item must carry one.
    holder.setText(R.id.tv_status, itemBean.orderStateDict.desc);
    // State "4" shows the pay button and orange status styling. State "1" hides the pay button
    // and sets the orange status. All other states hide the pay button and grey the status.
    if (itemBean.orderStateDict.id.equals("4")) {
      holder.setVisible(R.id.tv_go_to_pay, true);
      holder.setTextColorRes(R.id.tv_go_to_pay, R.color.c_white_name);
      holder.setBackgroundRes(R.id.tv_go_to_pay, R.drawable.orange_chunk_bg);
      holder.setTextColorRes(R.id.tv_status, R.color.c_f9b411);
      holder.setBackgroundRes(R.id.tv_status, R.drawable.orange_chunk_bg2);
    } else if (itemBean.orderStateDict.id.equals("1")) {
      holder.setVisible(R.id.tv_go_to_pay, false);
      holder.setTextColorRes(R.id.tv_status, R.color.c_f9b411);
      holder.setBackgroundRes(R.id.tv_status, R.drawable.orange_chunk_bg2);
    } else {
      holder.setVisible(R.id.tv_go_to_pay, false);
      holder.setBackgroundRes(R.id.tv_status, R.drawable.grey_chunk_bg);
    }
    // 只有反馈状态为 "3" 且订单状态不是 "4"、"0" 时才显示评价按钮
    if (itemBean.feedbackDict == null || !itemBean.feedbackDict.id.equals("3")
        || itemBean.orderStateDict.id.equals("4") || itemBean.orderStateDict.id.equals("0")) {
      // Even when the view is hidden, its text, style and a do-nothing click listener are reset,
      // so a recycled row does not keep the rating handler of an earlier item.
      holder.setVisible(R.id.iv_rate_state, false);
      holder.setText(R.id.iv_rate_state, itemBean.feedbackDict != null ? itemBean.feedbackDict.desc : "");
      holder.setTextColorRes(R.id.iv_rate_state, R.color.c_666666);
      holder.setBackgroundRes(R.id.iv_rate_state, R.drawable.trans);
      holder.setOnClickListener(R.id.iv_rate_state, view -> {
      });
    } else {
      holder.setVisible(R.id.iv_rate_state, true);
      holder.setText(R.id.iv_rate_state, "评价");
      holder.setTextColorRes(R.id.iv_rate_state, R.color.c_theme);
      holder.setBackgroundRes(R.id.iv_rate_state, R.drawable.blue_line_bg);
      holder.setOnClickListener(R.id.iv_rate_state, view -> {
        // Each tap creates a new dialog and overwrites the shared field that both choice handlers
        // and the request callback read.
        dialog = new StartChargeResultForAgainDialog(context);
        dialog.setDesc("请对本次充电进行评价，以便我们\n更好的改进，谢谢");
        dialog.setIcon(R.mipmap.pop_ico_comment);
        dialog.setLeftMsg("不满意", view1 -> {
          try {
            // Any exception here, such as a context that is not an Activity, is only printed, and
            // the dialog still closes afterwards.
            FeedBackAc.startAc((Activity) context, 0, itemBean.stationName, itemBean.uniqueStationId,
                itemBean.orderNo,  -1);
          } catch (Exception e) {
            e.printStackTrace();
          }
          dialog.dismiss();
        });
        dialog.setRightMsg("满意", view1 -> {
          dialog.dismiss();
          // Setting the feedback id to 1 before the request makes the row redraw at once without
          // the rating button; unSuccess does nothing, so this change stays even if the request
          // fails.
          itemBean.feedbackDict.id = "1";
          notifyDataSetChanged();
          netToRateOrderForCharge(itemBean,true);
        });
        dialog.show();
      });
    }
  }

  StartChargeResultForAgainDialog dialog;
  /**
   * Builds the feedback body from the app version, OS version, device model and the order. isOk
   * true sends type "0" and false sends "1", with empty content and no pictures.
   */
  private void netToRateOrderForCharge(ResMyOrderListItemBean itemBean, boolean isOk) {
    ReqFeedBackBean bean = new ReqFeedBackBean();
    bean.appVersion = AppUtils.getAppVersionName();
    bean.billPayNo = itemBean.orderNo;
    bean.content = "";
    bean.feedbackPics = null;
    bean.osVersion = DeviceUtils.getSDKVersionName();
    bean.phoneMode = DeviceUtils.getModel();
    bean.source = "0";
    bean.stationName = itemBean.stationName;
    if (isOk){
      bean.type = "0";
    }else {
      bean.type = "1";
    }

    bean.uniqueStationId = itemBean.uniqueStationId;

    ApiUtil.req(context,true, NetWorkManager.getRequest()
        .feedBackNoImg(bean.toMap()), new ApiUtil.CallBack<Object>() {
      @Override
      public void success(Object data) {
        // The positive handler has already dismissed the dialog, so on success this closes the
        // last dialog held in the shared field.
        dialog.dismiss();
      }

      @Override
      public void unSuccess(ApiException e) {
      }
    });
  }
}
