/*
 * Lets the user pick a coupon for a bill from a paged list, or choose none, and returns the choice
 * to the calling screen as an activity result. start puts the bill id and any current coupon into
 * the intent. initView reads them back, marks the "no coupon" header when nothing is chosen,
 * connects refresh and load-more to loadCoupons and triggers a refresh. Paging state lives in
 * offset and limit, which the static getters expose. finishLoading ends the refresh and load-more
 * animations based on how many coupons a page returned.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.base.core.http.helper.HttpHelper;
import app.client.main.module.coupon.bean.CouponBean;
import app.client.main.module.order.adapter.CanUsedCouponAdapter;
import app.client.main.module.order.callback.CouponListCallback;
import app.client.main.util.net.ApiClient;
import app.client.main.util.net.param.RequestParams;
import app.client.main.util.widget.toast.ToastUtil;

import butterknife.BindView;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CanUsedCouponListAc extends BaseAc{

    @BindView(R.id.lv_coupon)
    public MyListViewForEmptyAndNoMore lv_coupon;

    @BindView(R.id.smart_rl_)
    public SmartRefreshLayout smart_rl_;
    public   CanUsedCouponAdapter adapter;
    public   View headerView;//列表头

    /**
     * Position of the first coupon requested. Refresh resets it to 0 and each load-more adds
     * limit, so pages start at 0, 20, 40 and so on.
     */
    public Integer offset = 0;//偏移量
    public Integer limit = 20;

    public Integer billPayId;
    /**
     * 优惠券id
     */
    public Integer couponId;
    /**
     * 用于与上个页面交互回显的
     */
    public String discountName;//优惠描述
    public Integer discountType;//优惠类型

    public static Integer getLimit(CanUsedCouponListAc ac) {
        return ac.limit;
    }

    public static Integer getOffset(CanUsedCouponListAc ac) {
        return ac.offset;
    }

    public static CanUsedCouponAdapter getAdapter(CanUsedCouponListAc ac) {
        return ac.adapter;
    }

    /**
     * billPayId is always put into the intent. The coupon id, discount type and discount name are
     * added only when a coupon is already chosen, so initView reads null for them otherwise.
     */
    public static void start(Activity activity, Integer billPayId, CouponBean coupon, Integer requestCode) {
        Intent i = new Intent(activity, CanUsedCouponListAc.class);
        if(coupon == null) {
            i.putExtra("billPayId", billPayId);
        }else {
            i.putExtra("billPayId", billPayId);
            i.putExtra("couponId", coupon.cCouponId);
            i.putExtra("discountType", coupon.discountType);
            i.putExtra("discountName", coupon.discountName);
        }
        activity.startActivityForResult(i,requestCode);
    }

    public void initView() {
        tv_center.setText("选择优惠券");
        ib_left.setVisibility(View.VISIBLE);
        // Extras missing from the intent come back as null, which is how the no-coupon case
        // reaches the check further down.
        billPayId = (Integer) getIntent().getExtras().get("billPayId");
        couponId = (Integer) getIntent().getExtras().get("couponId");
        discountType =  (Integer) getIntent().getExtras().get("discountType");
        discountName =  (String) getIntent().getExtras().get("discountName");

        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);

        smart_rl_.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            offset = 0;
            loadCoupons();
        });
        smart_rl_.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            offset += limit;
            loadCoupons();
        });
        lv_coupon.setEmptyIconResId(R.mipmap.default_nocoupon);
        lv_coupon.setEmptyDesc("暂时没有可用的优惠券");
        lv_coupon.setSupportEmptyView(true);
        adapter = new CanUsedCouponAdapter(this);
        //添加listview头去除数据没有要使用的优惠券
        headerView = LinearLayout.inflate(this,R.layout.can_used_coupon_list_header,null);
        lv_coupon.addHeaderView(headerView);
        // The adapter gets the caller's current coupon id, discount type and discount name.
        adapter.couponId = couponId;
        adapter.discountType = discountType;
        adapter.discountName = discountName;
        //没有优惠券线路选择
        ImageView iv_no_user_coupon = (ImageView) headerView.findViewById(R.id.iv_no_user_coupon);
        // A null or zero couponId means no coupon is in use, so the header's checkbox is drawn as
        // checked.
        if(couponId == null || couponId == 0){//选中了【不使用优惠券】
            iv_no_user_coupon.setImageDrawable(getResources().getDrawable(R.mipmap.pub_btn_choicebox_pre));
        }else{
            iv_no_user_coupon.setImageDrawable(getResources().getDrawable(R.mipmap.pub_btn_choicebox_nor));
        }
        lv_coupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent d = new Intent();
                // Position 0 is the header row, and picking it returns RESULT_OK with no coupon
                // extra. Other positions are shifted down by one to index the adapter, so list
                // position 3 maps to adapter item 2.
                if(i == 0){//如果选择了不使用优惠券
                    couponId = null;//重置couponId数据
                }else {
                    CouponBean bean = (CouponBean)adapter.getItem(i-1);//因为有listviewheader
                    // A coupon with state 1 can't be picked. The screen stays open and shows the
                    // unUseReason text if it is not empty.
                    if(bean.state == 1){//该优惠券不可用，提示
                        //过滤掉不可用的
                        if(!TextUtils.isEmpty(bean.unUseReason)) ToastUtil.show(bean.unUseReason);
                        return;
                    }
                    d.putExtra("ResCounponBean",bean);
                }
                setResult(RESULT_OK,d);
                finish();
            }
        });

        lv_coupon.setAdapter(adapter);
        smart_rl_.autoRefresh();
    }
    /**
     * Sends the current offset, limit and bill id. The response goes to a callback built with this
     * activity.
     */
    public final void loadCoupons() {
        RequestParams params = new RequestParams();
        params.put("first",offset);
        params.put("limit",limit);
        params.put("billPayId",billPayId);
        HttpHelper.request(this, true,true, ApiClient.getInstance().getCoupons(params),new CouponListCallback(this));
    }
    /**
     * 停止刷新，并显示加载更多
     */
    public static void finishLoading(CanUsedCouponListAc ac, int size){
        // Refresh is ended on every call, whether the page came from a refresh or a load-more.
        ac.smart_rl_.finishRefresh();
        // A page shorter than limit means the last page was reached. For example, 7 coupons with
        // limit 20 shows "no more data", while exactly 20 keeps load-more available.
        if (size<ac.limit){
            //所有数据加载完成了。
            ac.smart_rl_.finishLoadMoreWithNoMoreData();// 不再显示加载更多
        }else{
            ac.smart_rl_.finishLoadMore();// 还可以继续加载更多
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads the bound views and the intent extras, so it runs only after the layout
        // is set.
        setContentView(R.layout.can_used_coupon_list_ac);
        initView();
    }
}
