/*
 * Hosts a pull-to-refresh list of coupons. It pages through the getCouponList request and feeds
 * the results into CouponListAdapter. A tap on a row opens the detail screen for that row's item
 * type. The offset first, the page size limit and the status filter are shared by setStatus, the
 * refresh and load-more listeners and the request callbacks. The offset is moved before each
 * request and rolled back by one page when a request fails.
 */
package com.valvavia.ds.TabMy.ModuleCoupon.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCoupon.Activity.CouponDetatilAc;
import com.valvavia.ds.TabMy.ModuleCoupon.Adapter.CouponListAdapter;
import com.valvavia.ds.TabMy.ModuleCoupon.Bean.ResCouponListBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CouponListView extends FrameLayout {
    public MyListViewForEmptyAndNoMore lv_coupon;
    public SmartRefreshLayout sl_refresh;
    public CouponListAdapter couponListAdapter;
    /**
     * first is the offset of the next page to request. limit is the page size, and it is also
     * passed to the list's no-more view.
     */
    public int first = 0, limit = 20;
    /**
     * A null status leaves the status parameter out of the request.
     */
    public Integer status;//状态 1可用、2不可用、3即将到期、4已过期

    public CouponListView(Context context) {
        this(context, null);
    }

    public CouponListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs from every constructor path, so the child views and the adapter exist as soon as
     * the view is built.
     */
    public CouponListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.coupon_page_layout, this, true);
        sl_refresh = (SmartRefreshLayout) view.findViewById(R.id.sl_refresh);
        lv_coupon = (MyListViewForEmptyAndNoMore) view.findViewById(R.id.lv_coupon);
        lv_coupon.setSupportEmptyView(true);
        // Passes the same limit that is used for paging.
        lv_coupon.setSupportNoMoreView(true, limit);
        lv_coupon.setEmptyIconResId(R.mipmap.default_nocoupon);
        lv_coupon.setEmptyDesc("暂无此类优惠券");
        couponListAdapter = new CouponListAdapter(getContext());
        lv_coupon.setAdapter(couponListAdapter);


        // Pull-up load-more starts switched off, while pull-down refresh stays active.
        sl_refresh.setEnableLoadMore(false);
        sl_refresh.setEnableAutoLoadMore(true);
        sl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves the offset forward one page before the request: 0 becomes 20, then 40.
                first += limit;
                netToGetCouponList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh resets the offset to 0, so the success callback replaces the list
                // instead of appending to it.
                first = 0;
                netToGetCouponList();
            }
        });

        lv_coupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores clicks whose position lies beyond the adapter's data, such as a footer
                // row.
                if (couponListAdapter.getData() == null || position >= couponListAdapter.getData().size()) {
                    return;
                }
                Object bean = couponListAdapter.getData().get(position);

                if (bean instanceof ResCouponListBean.ConsCouponItemBean) {
                    ResCouponListBean.ConsCouponItemBean consCouponItemBean = (ResCouponListBean.ConsCouponItemBean) bean;
                    // The cast requires the view's context to be an Activity.
                    CouponDetatilAc.startAc((Activity) getContext(), consCouponItemBean);
                } else if (bean instanceof ResCouponListBean.DiscountItemBean) {
                    ResCouponListBean.DiscountItemBean discountItemBean = (ResCouponListBean.DiscountItemBean) bean;
                    CouponDetatilAc.startAc((Activity) getContext(), discountItemBean);
                }
            }
        });

    }

    /**
     * Changes the filter, resets the offset and reloads at once. Calling it is what starts the
     * first load.
     */
    public void setStatus(Integer status) {
        this.status = status;
        first = 0;
        netToGetCouponList();
    }

    public void netToGetCouponList() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", first);
        paramsMap.put("limit", limit);

        if (status != null) {
            paramsMap.put("status", status);
        }
        ApiUtil.req(getContext(), NetWorkManager.getRequest().getCouponList(paramsMap),
                new ApiUtil.CallBack<ResCouponListBean>() {
                    @Override
                    public void success(ResCouponListBean data) {
                        // Both indicators are stopped because this callback serves both refresh
                        // and load-more.
                        sl_refresh.finishLoadMore();
                        sl_refresh.finishRefresh();
                        List listTemp = new ArrayList();
                        // Null data leaves the list unchanged, but the empty and no-more views are
                        // still re-checked.
                        if (data != null) {
                            // On the first page, discounts are placed ahead of coupons and replace
                            // the list. Later pages append only the coupons.
                            if (first == 0) {//刷新
                                if (CollUtil.isNotEmpty(data.discounts)) {
                                    listTemp.addAll(data.discounts);
                                }
                                if (CollUtil.isNotEmpty(data.coupons)) {
                                    listTemp.addAll(data.coupons);
                                }
                                couponListAdapter.update(listTemp);
                            } else {//加载
                                if (CollUtil.isNotEmpty(data.coupons)) {
                                    listTemp.addAll(data.coupons);
                                }
                                couponListAdapter.add(listTemp);
                            }
                        }
                        lv_coupon.checkErrorDataView();
                    }

                    @Override
                    public void unSuccess(ApiException ex) {
                        sl_refresh.finishRefresh();
                        sl_refresh.finishLoadMore();
                        // Rolls back the page advance so the next load-more asks for the same page
                        // again: 40 becomes 20. An offset of 0 stays at 0.
                        if (first > 0) {
                            first -= limit;
                        }
                        lv_coupon.checkErrorDataView();
                    }
                });
    }


}
