/*
 * Shows, page by page, the coupons and discounts that can be applied to one order, and hands the
 * chosen one back to the caller as an activity result. launch builds the intent extras that init
 * reads. init wires pull-to-refresh and load-more to netGetCouponList, adds a header row for using
 * no coupon and starts the first load through autoRefresh. The paging offset first is shared by
 * the listeners and the response callback, which uses it to decide whether to replace or append
 * the list.
 */
package com.valvavia.ds.my.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.coupon.bean.ResCanUsedCouponListBean;
import com.valvavia.ds.my.order.adapter.CanUsedCouponAdapter;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CanUsedCouponListAc extends BaseAc {
    @BindView(R.id.smart_rl_)
    SmartRefreshLayout smart_rl_;
    @BindView(R.id.lv_coupon)
    MyListViewForEmptyAndNoMore lv_coupon;

    private CanUsedCouponAdapter adapter;
    private View noUseCouponHeader;

    /**
     * These are the paging offset and page size sent with each request: refresh resets first to 0
     * and each load-more adds limit, so pages start at 0, 20, 40 and so on.
     */
    private Integer first = 0;
    private Integer limit = 20;

    private Integer orderId;
    private Integer orderType;
    private Integer selectDiscountType; //0 CouponsItemBean  1 DiscountItemBean  -1不使用优惠券
    private Integer selectDiscountId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.can_used_coupon_list_ac);
        init();
    }

    void init(){
        tv_center.setText("选择优惠券");
        ib_left.setVisibility(View.VISIBLE);

        Bundle extras = getIntent().getExtras();
        if (extras == null) extras = new Bundle();
        // An extra that was not passed reads as null, so these fields stay null.
        orderId = (Integer)extras.get("orderId");
        orderType = (Integer)extras.get("orderType");
        selectDiscountType = (Integer)extras.get("selectDiscountType");
        selectDiscountId = (Integer)extras.get("selectDiscountId");

        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);
        smart_rl_.setOnRefreshListener(refreshLayout -> {
            first = 0;
            netGetCouponList();

        });
        smart_rl_.setOnLoadMoreListener(refreshLayout -> {
            first += limit;
            netGetCouponList();
        });

        lv_coupon.setEmptyIconResId(R.mipmap.default_nocoupon);
        lv_coupon.setEmptyDesc("暂时没有可用的优惠券");
        lv_coupon.setSupportEmptyView(true);
        adapter = new CanUsedCouponAdapter(this);
        //不使用优惠券
        noUseCouponHeader = LinearLayout.inflate(this, R.layout.can_used_coupon_list_header, null);
        lv_coupon.addHeaderView(noUseCouponHeader);

        ImageView iv_no_user_coupon = noUseCouponHeader.findViewById(R.id.iv_no_user_coupon);

        // The header's check icon starts selected when the caller passed no selected discount id,
        // or 0, meaning nothing is chosen yet.
        if (selectDiscountId == null || selectDiscountId==0) {
            iv_no_user_coupon.setImageDrawable(getResources().getDrawable(R.mipmap.pub_btn_choicebox_pre));
        }else {
            iv_no_user_coupon.setImageDrawable(getResources().getDrawable(R.mipmap.pub_btn_choicebox_nor));
        }

        lv_coupon.setOnItemClickListener((parent, view, position, id)-> {
            Intent intent = new Intent();
            // The header occupies list position 0, so tapping it returns type -1 with no item,
            // which tells the caller to use no coupon.
            if (position == 0){//无优惠券
                intent.putExtra("selectDiscountType", selectDiscountType = -1);
                setResult(RESULT_OK , intent);
                finish();
            }else {
                // Because of the header, adapter items sit at positions 1 to getCount() and are
                // read at position - 1. For example, with 5 items, position 5 reads item 4, while
                // position 6, a row past the data, is ignored.
                if (position > adapter.getCount()) return;//精准防止点击空白处
                Object item = adapter.getItem(position - 1);
                if (item instanceof ResCanUsedCouponListBean.CouponsItemBean ){
                    ResCanUsedCouponListBean.CouponsItemBean data = (ResCanUsedCouponListBean.CouponsItemBean)item;
                    // An item whose useStatus is 0 only shows a toast; the activity stays open and
                    // no result is set.
                    if (data.useStatus == 0){
                        ToastUtils.make().setGravity(Gravity.CENTER , 0,0).show("优惠券不可用");
                        return;
                    }
                    selectDiscountType = 0;
                    intent.putExtra("selectDiscountItem" ,data);

                }
                if (item instanceof ResCanUsedCouponListBean.DiscountItemBean ){
                    ResCanUsedCouponListBean.DiscountItemBean data = (ResCanUsedCouponListBean.DiscountItemBean)item;
                    if (data.useStatus == 0){
                        ToastUtils.make().setGravity(Gravity.CENTER , 0,0).show("优惠券不可用");
                        return;
                    }
                    selectDiscountType = 1;
                    intent.putExtra("selectDiscountItem" ,data);
                }

                // The result carries type 0 for a coupon or 1 for a discount, plus the tapped bean
                // under selectDiscountItem.
                intent.putExtra("selectDiscountType", selectDiscountType);
                setResult(RESULT_OK , intent);
                finish();
            }

        });
        lv_coupon.setAdapter(adapter);
        smart_rl_.autoRefresh();
    }

    /**
     * 获取优惠券列表信息
     */
    private void netGetCouponList(){
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", first);
        paramsMap.put("limit", limit);
        paramsMap.put("orderId", orderId);
        paramsMap.put("orderType", orderType);
        ApiUtil.req(this, NetWorkManager.getRequest().getCanUsedCouponList(paramsMap), new ApiUtil.CallBack<ResCanUsedCouponListBean>() {
            @Override
            public void success(ResCanUsedCouponListBean data) {
                // The end of the data is judged from the coupon count only, because discounts are
                // read only for the first page.
                finishRefreshOrLoadMore(data == null || data.coupons == null ? 0 : data.coupons.size());
                List<Object> list = new ArrayList<>();
                if (data != null){
                    // A first page replaces the adapter's contents with the discounts followed by
                    // the coupons; later pages append coupons only. A null response leaves the
                    // list unchanged.
                    if (first == 0){
                        if ( CollUtil.isNotEmpty(data.discounts)) {
                            list.addAll(data.discounts);
                        }
                        if (CollUtil.isNotEmpty(data.coupons)) {
                            list.addAll(data.coupons);
                        }
                        adapter.update(list);
                    }else {
                        if (CollUtil.isNotEmpty(data.coupons)) {
                            list.addAll(data.coupons);
                        }
                        adapter.add(list);
                    }
                }
                lv_coupon.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException ex) {
                // A failed request ends both loading indicators and, since 0 is below limit, marks
                // that there is no more data to load.
                finishRefreshOrLoadMore(0);
            }

        });
    }

    /**
     * 关闭Refresh和LoadMore , 并判断lastDataNum是否已没有更多数据
     * @param lastDataNum   当前请求到的数据
     */
    private void finishRefreshOrLoadMore(int lastDataNum){
        smart_rl_.finishRefresh();
        // A page shorter than limit is treated as the last one: 20 coupons keeps load-more
        // enabled, while 13 stops it.
        if(lastDataNum < limit){
            smart_rl_.finishLoadMoreWithNoMoreData();
        }else {
            smart_rl_.finishLoadMore();
        }
    }

    public static void launch(Activity activity , Integer orderId , Integer orderType , Integer selectDiscountType,Integer selectDiscountId , Integer requestCode){
        Intent intent = new Intent(activity, CanUsedCouponListAc.class);
        if (orderId != null) intent.putExtra("orderId" ,orderId);
        if (orderType != null) intent.putExtra("orderType" ,orderType);
        if (selectDiscountId != null) intent.putExtra("selectDiscountType" ,selectDiscountType);
        if (selectDiscountId != null) intent.putExtra("selectDiscountId" ,selectDiscountId);
        // Without a request code the activity is started plainly, so the caller receives no
        // selection result.
        if (requestCode != null) activity.startActivityForResult(intent , requestCode);
        else activity.startActivity(intent);
    }
}
