/*
 * Lets the user pick one discount or coupon for an order, or none, and hands the choice back to
 * the caller through setResult. launch packs the order and the current selection into intent
 * extras, and init reads them back. init then sets up pull-to-refresh and paging, adds a "no
 * coupon" header row and starts the first load. netGetCouponList requests one page at a time: the
 * first page shows discounts followed by coupons, and later pages append coupons only.
 * finishRefreshOrLoadMore decides from the coupon count whether more pages can be loaded.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCoupon.Bean.ResCanUsedCouponListBean;
import com.valvavia.ds.TabMy.ModuleOrder.Adapter.CanUsedCouponAdapter;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CanUsedCouponListAc extends BaseAc {

    @BindView(R.id.smart_rl_)
    SmartRefreshLayout smart_rl_;
    @BindView(R.id.lv_coupon)
    MyListViewForEmptyAndNoMore lv_coupon;

    private CanUsedCouponAdapter adapter;
    /**
     * Header row at list position 0; tapping it returns "no coupon" to the caller.
     */
    private View noUseCouponHeader;//不使用优惠券头见

    /**
     * Read from the intent extras; an absent key leaves the field null. selectDiscountType is
     * overwritten on a tap with -1 (none), 0 (coupon) or 1 (discount) before it is returned.
     */
    private Integer orderId, orderType, selectDiscountId, selectDiscountType;
    /**
     * first is the offset of the next page and limit is the page size, so after two load-mores
     * first is 40.
     */
    private Integer first = 0, limit = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.can_used_coupon_list_ac);
        init();
    }

    void init() {
        tv_center.setText("选择优惠券");
        ib_left.setVisibility(View.VISIBLE);
        // launch only puts the keys whose arguments are non-null.
        orderId = (Integer) getIntent().getExtras().get("orderId");
        orderType = (Integer) getIntent().getExtras().get("orderType");
        selectDiscountType = (Integer) getIntent().getExtras().get("selectDiscountType");
        selectDiscountId = (Integer) getIntent().getExtras().get("selectDiscountId");

        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);
        smart_rl_.setOnRefreshListener(refresh ->  {
                // Resetting the offset to 0 makes the success handler replace the list instead of
                // appending to it.
                first = 0;
                netGetCouponList();
        });
        smart_rl_.setOnLoadMoreListener(refresh -> {
                // Advances by one page, for example from 0 to 20.
                first = first + limit;
                netGetCouponList();
        });

        lv_coupon.setEmptyIconResId(R.mipmap.default_nocoupon);
        lv_coupon.setEmptyDesc("暂时没有可用的优惠券");
        lv_coupon.setSupportEmptyView(true);
        adapter = new CanUsedCouponAdapter(CanUsedCouponListAc.this);
        // The header is added before the adapter, so every list position is one higher than its
        // adapter index.
        noUseCouponHeader = LinearLayout.inflate(CanUsedCouponListAc.this, R.layout.can_used_coupon_list_header, null );
        lv_coupon.addHeaderView(noUseCouponHeader);
        ImageView iv_no_user_coupon = noUseCouponHeader.findViewById(R.id.iv_no_user_coupon);
        // The "no coupon" box shows unchecked when a real id (non-null and non-zero) is already
        // selected, and checked otherwise.
        if (selectDiscountId != null && selectDiscountId != 0) {
            iv_no_user_coupon.setImageDrawable(getResources().getDrawable(R.mipmap.pub_btn_choicebox_nor));
        } else {
            iv_no_user_coupon.setImageDrawable(getResources().getDrawable(R.mipmap.pub_btn_choicebox_pre));
        }
        lv_coupon.setOnItemClickListener((adapterView, view, position, l) -> {
            Intent intent = new Intent();
            if (position == 0) {
                selectDiscountType = -1;
                intent.putExtra("selectDiscountType",selectDiscountType);
                setResult(RESULT_OK, intent);
                finish();
                return;
            } else if (position > adapter.getCount()) {
                return;
            }
            // The adapter holds a mixed list, so the item may be either a coupon bean or a
            // discount bean.
            Object obj = adapter.getItem(position-1);
            ResCanUsedCouponListBean.CouponsItemBean couponsItem = null;
            if (obj instanceof ResCanUsedCouponListBean.CouponsItemBean) {
                couponsItem = (ResCanUsedCouponListBean.CouponsItemBean) obj;
                // An unusable entry (useStatus 0) shows a toast and keeps the screen open without
                // returning a result.
                if (couponsItem.useStatus == 0) {
                    ToastUtils.showShort("优惠券不可用");
                    return;
                }
                selectDiscountType = 0;
                intent.putExtra("selectDiscountItem", couponsItem);
            }
            ResCanUsedCouponListBean.DiscountItemBean discountItem = null;
            if (obj instanceof ResCanUsedCouponListBean.DiscountItemBean) {
                discountItem = (ResCanUsedCouponListBean.DiscountItemBean) obj;
                if (discountItem.useStatus == 0) {
                    ToastUtils.showShort("优惠券不可用");
                    return;
                }
                selectDiscountType = 1;
                intent.putExtra("selectDiscountItem",discountItem);
            }
            // If the item matches neither bean type, the incoming selectDiscountType is returned
            // with no item attached.
            intent.putExtra("selectDiscountType",selectDiscountType);
            setResult(RESULT_OK, intent);
            finish();
        });
        lv_coupon.setAdapter(adapter);
        // autoRefresh fires the refresh listener, which performs the first load.
        smart_rl_.autoRefresh();
    }

    private void netGetCouponList() {
        ParamsMap params = new ParamsMap();
        params.put("first", first);
        params.put("limit", limit);
        params.put("orderId", orderId);
        params.put("orderType", orderType);
        ApiUtil.req(CanUsedCouponListAc.this, NetWorkManager.getRequest().getCanUsedCouponList(params), new ApiUtil.CallBack<ResCanUsedCouponListBean>() {
            @Override
            public void success(ResCanUsedCouponListBean data) {
                // Only coupons are counted toward the page size, because later pages append
                // coupons only. For example, 20 coupons keeps load-more enabled and 7 coupons ends
                // it.
                finishRefreshOrLoadMore(data == null || data.coupons == null ? 0 : data.coupons.size());
                // Untyped list because it mixes discount and coupon beans.
                List dataList = new ArrayList();
                if (data != null) {
                    // On the first page, discounts go above coupons and update replaces the
                    // adapter contents. Later pages go through add and are appended.
                    if (first == 0) {
                        if (CollUtil.isNotEmpty(data.discounts)) {
                            dataList.addAll(data.discounts);
                        }
                        if (CollUtil.isNotEmpty(data.coupons)) {
                            dataList.addAll(data.coupons);
                        }
                        adapter.update(dataList);
                    } else {
                        if (CollUtil.isNotEmpty(data.coupons)) {
                            dataList.addAll(data.coupons);
                        }
                        adapter.add(dataList);
                    }
                }
                lv_coupon.checkErrorDataView();

            }

            @Override
            public void unSuccess(ApiException ex) {
                // A failed request counts as zero items, so it ends the spinner and marks that no
                // more data is available.
                finishRefreshOrLoadMore(0);
            }
        });
    }

    private void finishRefreshOrLoadMore(int lastDataNum) {
        smart_rl_.finishRefresh();
        // A short page (for example 7 items when limit is 20) means the server has nothing
        // further.
        if (lastDataNum < limit) {
            smart_rl_.finishLoadMoreWithNoMoreData();
        } else {
            smart_rl_.finishLoadMore();
        }
    }

    /**
     * With a null reqCode the screen is started without a request code, so the caller receives no
     * result.
     */
    public static void launch(Activity activity, Integer orderId, Integer orderType, Integer selectDiscountType, Integer selectDiscountId, Integer reqCode) {
        Intent intent = new Intent(activity, CanUsedCouponListAc.class);
        if (orderId != null) {
            intent.putExtra("orderId",orderId);
        }
        if (orderType != null) {
            intent.putExtra("orderType",orderType);
        }
        // The type is only put when an id is also given; a type passed without an id is dropped.
        if (selectDiscountId != null) {
            intent.putExtra("selectDiscountType",selectDiscountType);
        }
        if (selectDiscountId != null) {
            intent.putExtra("selectDiscountId", selectDiscountId);
        }
        if (reqCode != null) {
            activity.startActivityForResult(intent, reqCode);
        } else {
            activity.startActivity(intent);
        }
    }

}
