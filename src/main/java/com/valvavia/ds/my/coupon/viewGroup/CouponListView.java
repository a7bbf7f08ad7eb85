/*
 * A FrameLayout that inflates a pull-to-refresh coupon list and loads it page by page from the
 * server. The fields first and limit form an offset window. Refresh and setStatus reset first to
 * 0, and load-more advances it by limit. netToGetCouponList then sends first, limit and the
 * optional status. A page at offset 0 replaces the adapter data with discounts followed by
 * coupons, and later pages append only coupons. A failed load rolls first back one page, and
 * tapping a row opens the detail screen for that item's type.
 */
package com.valvavia.ds.my.coupon.viewGroup;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.R;
import com.valvavia.ds.my.coupon.activity.CouponDetatilAc;
import com.valvavia.ds.my.coupon.adapter.CouponListAdapter;
import com.valvavia.ds.my.coupon.bean.ResCouponListBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CouponListView extends FrameLayout {

    public SmartRefreshLayout sl_refresh;
    public MyListViewForEmptyAndNoMore lv_coupon;
    public CouponListAdapter couponListAdapter;

    /**
     * When null, the status parameter is left out of the request entirely.
     */
    public Integer status;

    /**
     * first is the offset of the next request, and 0 means the response replaces the current rows.
     * limit is the page size.
     */
    public int first = 0;
    public int limit = 20;

    public CouponListView(Context context) {
        this(context, null);
    }

    public CouponListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so init runs exactly once for every construction path.
     */
    public CouponListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.coupon_page_layout, this, true);
        sl_refresh = (SmartRefreshLayout) view.findViewById(R.id.sl_refresh);
        lv_coupon = (MyListViewForEmptyAndNoMore) view.findViewById(R.id.lv_coupon);
        lv_coupon.setSupportEmptyView(true);
        lv_coupon.setSupportNoMoreView(true, limit);

        lv_coupon.setEmptyIconResId(R.mipmap.default_nocoupon);
        lv_coupon.setEmptyDesc("暂无此类优惠券");

        couponListAdapter = new CouponListAdapter(getContext());
        lv_coupon.setAdapter(couponListAdapter);

        sl_refresh.setEnableLoadMore(false);
        sl_refresh.setEnableAutoLoadMore(true);

        sl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is advanced before the request, e.g. 0 → 20 → 40. unSuccess steps it
                // back if the request fails.
                first += limit;
                netToGetCouponList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the response replace the rows instead of appending to them.
                first = 0;
                netToGetCouponList();
            }
        });


        lv_coupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on a position that has no item in the adapter data are ignored.
                if (couponListAdapter.getData() == null || position >= couponListAdapter.getData().size()) {
                    return;
                } else {
                    Object o = couponListAdapter.getData().get(position);

                    if (o instanceof ResCouponListBean.ConsCouponItemBean) {
                        ResCouponListBean.ConsCouponItemBean info = (ResCouponListBean.ConsCouponItemBean) o;

                        // The cast requires the view to be hosted in an Activity context; any
                        // other context throws ClassCastException.
                        CouponDetatilAc.startAc((Activity) getContext(), info);
                    }else if(o instanceof ResCouponListBean.DiscountItemBean){
                        ResCouponListBean.DiscountItemBean info = (ResCouponListBean.DiscountItemBean) o;
                        CouponDetatilAc.startAc((Activity) getContext(), info);
                    }
                }

            }
        });


    }

    /**
     * 设置优惠券状态并从第一页重新加载，传 null 则不按状态筛选
     *
     * @param status
     */
    public void setStatus(Integer status) {
        this.status = status;

        // Resetting the offset makes the new filter's first page replace the rows from the old
        // filter.
        first = 0;
        netToGetCouponList();
    }

    /**
     * The request uses the current field values, and the callback below decides between replace
     * and append by reading first.
     */
    public void netToGetCouponList() {
        ParamsMap map = new ParamsMap();
        map.put("first", first);
        map.put("limit", limit);
        if (status != null) {
            map.put("status", status);
        }
        ApiUtil.req(getContext(), NetWorkManager.getRequest().getCouponList(map)
                , new ApiUtil.CallBack<ResCouponListBean>() {
                    @Override
                    public void success(ResCouponListBean result) {
                        // Both finish calls run, so whichever gesture started the request stops
                        // its indicator.
                        sl_refresh.finishLoadMore();
                        sl_refresh.finishRefresh();

                        List list_datas = new ArrayList();
                        if (result != null) {
                            // At offset 0, discounts go first and then coupons. If both are empty,
                            // the adapter is cleared. If result is null, the existing rows are
                            // kept.
                            if (first == 0) {
                                if (CollUtil.isNotEmpty(result.discounts)) {
                                    list_datas.addAll(result.discounts);
                                }

                                if (CollUtil.isNotEmpty(result.coupons)) {
                                    list_datas.addAll(result.coupons);
                                }

                                couponListAdapter.update(list_datas);
                            } else {
                                // Later pages append only coupons and ignore any discounts in the
                                // response, so discounts appear once at the top.
                                if (CollUtil.isNotEmpty(result.coupons)) {
                                    list_datas.addAll(result.coupons);
                                }
                                couponListAdapter.add(list_datas);
                            }
                        }

                        // Runs after success and after failure, so the empty or no-more state is
                        // re-evaluated either way.
                        lv_coupon.checkErrorDataView();
                    }

                    @Override
                    public void unSuccess(ApiException e) {
                        sl_refresh.finishRefresh();
                        sl_refresh.finishLoadMore();
                        // Example: a failed load-more at first 40 returns first to 20, so the next
                        // load-more asks for 40 again. At 0 the offset is left unchanged.
                        if (first > 0) {
                            first -= limit;
                        }

                        lv_coupon.checkErrorDataView();
                    }
                });

    }

}
