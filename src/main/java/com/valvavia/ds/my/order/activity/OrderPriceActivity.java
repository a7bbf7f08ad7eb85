/*
 * Shows the billing-rule lines for one order, identified by the order type and order id that
 * launch passes as intent extras. onCreate reads the extras and wires pull-to-refresh so each
 * refresh calls netToGetOrderPrice. It then sets up the list with its empty and no-more views and
 * triggers one automatic refresh, so data loads when the screen opens. The request callback ends
 * the refresh spinner, replaces the adapter rows on success, and lets the list recheck which view
 * to show.
 */
package com.valvavia.ds.my.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.order.adapter.OrderPriceAdapter;
import com.valvavia.ds.my.order.bean.ResOrderPriceItemBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 计费规则页
 */
public class OrderPriceActivity extends BaseAc {
  /**
   * Set once in onCreate from the intent and sent unchanged with every refresh request.
   */
  private Integer orderType;
  private Integer orderId;
  private OrderPriceAdapter orderPriceAdapter;

  @BindView(R.id.sl_order_price)
  SmartRefreshLayout sl_order_price;
  @BindView(R.id.lv_order_price)
  MyListViewForEmptyAndNoMore lv_order_price;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_price);
    tv_center.setText("计费规则");
    // Requires the extras written by launch: getExtras must be present and the casts expect
    // Integer values under these exact keys.
    orderType = (Integer) getIntent().getExtras().get("orderType");
    orderId = (Integer) getIntent().getExtras().get("orderId");
    // 没有加载更多
    sl_order_price.setEnableLoadMore(false);
    // 有刷新
    sl_order_price.setEnableRefresh(true);
    // 刷新监听器
    sl_order_price.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        netToGetOrderPrice();
      }
    });

    // 设置空数据页面
    lv_order_price.setSupportEmptyView(true);
    // 设置没有更多数据页面
    lv_order_price.setSupportNoMoreView(true, 1000);
    orderPriceAdapter = new OrderPriceAdapter(this);
    lv_order_price.setAdapter(orderPriceAdapter);

    // 刷新一次
    sl_order_price.autoRefresh();
  }

  private void netToGetOrderPrice() {
    ParamsMap paramsMap = new ParamsMap();
    paramsMap.put("orderId", orderId);
    paramsMap.put("orderType", orderType);
    ApiUtil.req(this, NetWorkManager.getRequest().getOrderPrice(paramsMap),
        new ApiUtil.CallBack<List<ResOrderPriceItemBean>>() {
          @Override
          public void success(List<ResOrderPriceItemBean> chargeDetailBean) {
            sl_order_price.finishLoadMore();
            sl_order_price.finishRefresh();
            // update replaces the rows instead of appending, so after each refresh the list shows
            // only the latest server response.
            orderPriceAdapter.update(chargeDetailBean);
            lv_order_price.checkErrorDataView();
          }

          @Override
          public void unSuccess(ApiException e) {
            // A failed request ends the spinner as unsuccessful and keeps the rows from the last
            // success, since the adapter is not touched here.
            sl_order_price.finishRefresh(false);
            lv_order_price.checkErrorDataView();
          }
        });
  }

  /**
   * The only entry point shown for this screen; the extra keys used here must match the ones
   * onCreate reads back.
   */
  public static void launch(Activity activity, Integer orderType, Integer orderId) {
    Intent intent = new Intent(activity, OrderPriceActivity.class);
    intent.putExtra("orderType", orderType);
    intent.putExtra("orderId", orderId);
    activity.startActivity(intent);
  }
}
