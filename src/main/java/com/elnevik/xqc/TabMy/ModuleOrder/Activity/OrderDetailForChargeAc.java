/*
 * Shows the bill for one charging order and lets the user pay it. start() passes orderType and
 * billPayId as intent extras, and init() reads them, creates the presenter and requests wallet
 * info. refreshOrderDetail() asks the presenter for the order, and onOrderDetail() redraws the
 * page for that order's state: still charging, unpaid with pay options, or paid. click() turns the
 * checked pay options and the chosen coupon into a pay request. onActivityResult() recomputes the
 * shown deduction from mOrderDetail's fees after a coupon is picked, and onPaySuccess() offers an
 * evaluation dialog and then reloads the order.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.FeedBackAc;

import app.support.base.common.utils.AppUtils;
import app.core.main.module.coupon.bean.ResCouponBean;
import app.core.main.module.order.callback.EvaluateObserver;
import app.core.main.module.order.callback.WalletInfoObserver;
import app.core.main.module.order.bean.OrderDetailBean;
import app.core.main.module.order.bean.PayTypeBean;
import app.core.main.module.order.presenter.OrderDetailPresenter;
import app.core.main.module.order.view.OrderDetailView;
import app.core.main.widget.dialog.common.TipDialog;
import app.core.main.base.http.ApiClient;
import app.core.main.base.http.params.RequestParams;
import app.core.main.base.time.utils.TimeUtils;
import app.core.main.base.toast.ToastUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class OrderDetailForChargeAc extends BaseAc implements OrderDetailView {

    /**
     * Latest order received in onOrderDetail; the coupon math in onActivityResult and both dialog
     * buttons in onPaySuccess read its fields, so they rely on a detail having arrived first.
     */
    public OrderDetailBean mOrderDetail;
    /**
     * Kept as a field so onPaySuccess can tell whether an evaluation dialog is already on screen
     * and not open a second one.
     */
    public TipDialog mSelectCarPopWin;

    /**
     * Request code passed to CanUsedCouponListAc; onActivityResult matches it through intValue()
     * because the constant is boxed.
     */
    public static final Integer KRequestForSelectVoucher = 1000;

    /**
     * Presenter that fetches the order and submits payment; created in init(), so every click and
     * refresh path needs init() to have run.
     */
    public OrderDetailPresenter mPWaitPayOrderStrategy;
    /**
     * Read from the launching intent and sent with every detail and pay request; stays null if the
     * extras are missing.
     */
    public Integer orderTypeId;
    public Integer billPayId;
    //可用余额
    public Double walletBalance;
    /**
     * Shown next to the coupon pay option when the order offers pay type "8".
     */
    public Double couponBalance;
    /**
     * Starts as an empty bean so click() can read cCouponId and discountType before any coupon has
     * been picked; onActivityResult replaces it with the bean returned by the coupon list.
     */
    public ResCouponBean mResCounponBean = new ResCouponBean();

    /**
     * Money value of the picked coupon, used for the fixed-amount deduction branch in
     * onActivityResult.
     */
    public Double couponMoney;

    /**
     * This separator and v_line_14 are shown or hidden together with the invoice row at the end of
     * onOrderDetail.
     */
    @BindView(R.id.v_line_15)
    public View v_line_15;

    @BindView(R.id.v_line_14)
    public View v_line_14;

    /**
     * Shown only for paid orders whose fastCharge is 1.
     */
    @BindView(R.id.group_fast_charge_back)
    public Group group_fast_charge_back;
    @BindView(R.id.group_pay_type_fast)
    public Group group_pay_type_fast;
    @BindView(R.id.group_speed_charge_amout)
    public Group group_speed_charge_amout;

    @BindView(R.id.cb_unpaid_pay_type_fast)
    public CheckBox cb_unpaid_pay_type_fast;

    /**
     * Made visible only while the order state is "4"; hidden again on every other render.
     */
    @BindView(R.id.bt_to_pay)
    public Button bt_to_pay;

    /**
     * Shown instead of the cost section while the order state is "0".
     */
    @BindView(R.id.cl_load_end)
    public ConstraintLayout cl_load_end;

    @BindView(R.id.tv_back_for_speed_charge_desc)
    public TextView tv_back_for_speed_charge_desc;

    @BindView(R.id.tv_speed_charge_amout_desc)
    public TextView tv_speed_charge_amout_desc;

    @BindView(R.id.tip_charge_price_desc)
    public TextView tip_charge_price_desc;

    @BindView(R.id.peak_charge_price_desc)
    public TextView peak_charge_price_desc;

    @BindView(R.id.general_charge_price_desc)
    public TextView general_charge_price_desc;

    @BindView(R.id.valley_charge_price_desc)
    public TextView valley_charge_price_desc;

    @BindView(R.id.tv_invoice_desc)
    public TextView tv_invoice_desc;
    /****************费用详情的显示******************/

    @BindView(R.id.cl_cost_info)
    public ConstraintLayout cl_cost_info;

    @BindView(R.id.tv_pay_type)
    public TextView tv_pay_type;

    @BindView(R.id.tv_stop_charge_type)
    public TextView tv_stop_charge_type;

    @BindView(R.id.tv_park_place)
    public TextView tv_park_place;

    /******费用已支付的显示******/
    @BindView(R.id.cl_pay_success)
    public ConstraintLayout cl_pay_success;


    /****************费用详情上面的显示数据******************/
    @BindView(R.id.tv_charge_no_value)
    public TextView tv_charge_no_value;


    @BindView(R.id.tv_park_place_value)
    public TextView tv_park_place_value;

    @BindView(R.id.tv_order_no)
    public TextView tv_order_no;
    @BindView(R.id.tv_charge_station_value)
    public TextView tv_charge_station_value;
    @BindView(R.id.tv_charge_device_value)
    public TextView tv_charge_device_value;
    @BindView(R.id.tv_ort_model_value)
    public TextView tv_ort_model_value;
    @BindView(R.id.tv_car_card_value)
    public TextView tv_car_card_value;
    @BindView(R.id.tv_park_time_start_value)
    public TextView tv_park_time_start_value;
    @BindView(R.id.tv_park_time_end_value)
    public TextView tv_park_time_end_value;

    /**********已支付成功的费用详情上面的数据显示**************/

    @BindView(R.id.tv_cost)
    public TextView tv_cost;
    @BindView(R.id.tv_pay_value)
    public TextView tv_pay_value;

    /****************优惠减免详情的显示******************/
    @BindView(R.id.cl_select_benefit_for_unpay)
    public ConstraintLayout cl_select_benefit_for_unpay;
    @BindView(R.id.cl_benefit_for_pay_success)
    public ConstraintLayout cl_benefit_for_pay_success;



    /*******待支付数据显示***************/
    @BindView(R.id.cl_unpay)
    public ConstraintLayout cl_unpay;
    /*******已支付数据显示***************/
    @BindView(R.id.tv_deduction_value_for_pay_success)
    public TextView tv_deduction_value_for_pay_success;
    /*****************金额填写数据显示***************/

    @BindView(R.id.tv_selected)
    public TextView tv_selected;

    //优惠券-优惠减免
    @BindView(R.id.tv_deduction_value)
    public TextView tv_deduction_value;
    @BindView(R.id.tv_cost_pay_value)
    public TextView tv_cost_pay_value;
    @BindView(R.id.tv_deduction_desc_start_for_pay_success_in_pay_type_value)
    public TextView tv_deduction_desc_start_for_pay_success_in_pay_type_value;
    @BindView(R.id.tv_wallet_balance_value)
    public TextView tv_wallet_balance_value;

    @BindView(R.id.tv_coupon_balance_value)
    public TextView tv_coupon_balance_value;

    /**********充电的金额显示***************/
    @BindView(R.id.charge_cost_value)
    public TextView charge_cost_value;
    @BindView(R.id.charge_price_value)
    public TextView charge_price_value;
    @BindView(R.id.service_cost_value)
    public TextView service_cost_value;


    @BindView(R.id.group_pay_type_wallet)
    public Group group_pay_type_wallet;
    @BindView(R.id.group_pay_type_coupon)
    public Group group_pay_type_coupon;
    @BindView(R.id.group_pay_type_ccb)
    public Group group_pay_type_ccb;

    @BindView(R.id.cb_unpaid_pay_type_wallet)
    public CheckBox cb_unpaid_pay_type_wallet;

    @BindView(R.id.cb_unpaid_pay_type_coupon)
    public CheckBox cb_unpaid_pay_type_coupon;


    @BindView(R.id.cb_unpaid_pay_type_ccb)
    public CheckBox cb_unpaid_pay_type_ccb;

    /*** 电费费用显示***/
    @BindView(R.id.group_elct_tariff)
    public Group group_elct_tariff;

    /*** 固定费用显示***/
    @BindView(R.id.group_fixed_tariff)
    public Group group_fixed_tariff;


    @BindView(R.id.group_tip_tariff)
    public Group group_tip_tariff;

    @BindView(R.id.group_name_tariff)
    public Group group_name_tariff;


    @BindView(R.id.tv_charge_group_name_value)
    public TextView tv_charge_group_name_value;

    @BindView(R.id.tv_park_cost_value)
    public TextView tv_park_cost_value;


    /**
     * Lets code holding an instance of this screen trigger a reload without calling the instance
     * method directly.
     */
    public static void refreshOrderDetail(OrderDetailForChargeAc ac) {
        ac.refreshOrderDetail();
    }

    /**
     * One handler for the pay button, the refresh button and the coupon selector, told apart by
     * view id.
     */
    @OnClick({R.id.bt_to_pay,R.id.bt_refresh,R.id.tv_selected})
    public void click( View view ){



        switch (view.getId()) {

            case R.id.tv_selected:

                // Sends the current bill id and current selection to the coupon list; the picked
                // coupon comes back in onActivityResult under KRequestForSelectVoucher.
                CanUsedCouponListAc.startForResult(this,billPayId,mResCounponBean, KRequestForSelectVoucher);
                break;

            case R.id.bt_to_pay:
                /**
                 * 进行支付接口的调用
                 */
                RequestParams params = new RequestParams();

                params.put("orderType", orderTypeId);
                params.put("billPayId", billPayId);

                String payType = "";
                // The default 0 is never sent; cCouponId goes into the request only when the
                // selected bean has an id.
                Integer cCouponId = 0;


                if(mResCounponBean.cCouponId != null){
                    cCouponId = mResCounponBean.cCouponId;
                    params.put("cCouponId", cCouponId);
                }


                boolean isUseWallet = cb_unpaid_pay_type_wallet.isChecked();
                boolean isUseCoupon = cb_unpaid_pay_type_coupon.isChecked();
                boolean isUseCCB = cb_unpaid_pay_type_ccb.isChecked();

                boolean isUseFast = cb_unpaid_pay_type_fast.isChecked();

                // Precedence for the pay code: wallet plus coupon gives "9", wallet alone "1",
                // coupon alone "8", then "7" for the ccb box and "-1" for fast. An earlier match
                // wins, so with ccb and fast both checked the request carries "7".
                if(isUseWallet && isUseCoupon){
                    payType = "9";

                }else  if(isUseWallet){
                    payType = "1";
                }
                else  if(isUseCoupon){
                    payType = "8";
                }

                else  if(isUseCCB){
                    payType = "7";
                }else if(isUseFast){
                    payType = "-1";
                }
                else{
                    // With nothing checked, a toast is shown and no request is made.
                    ToastUtils.show(this, "请选择支付方式");
                    return;
                }
                // Without a coupon type, discountType is sent as "0".
                if(mResCounponBean.discountType == null){
                    params.put("discountType", "0");
                }else{

                    params.put("discountType", mResCounponBean.discountType);
                }
                params.put("payType", payType);
                // onPaySuccess, part of the OrderDetailView this class implements, is where a
                // successful payment is handled.
                mPWaitPayOrderStrategy.toPay(params);
                break;

            case R.id.bt_refresh:

                // Reloads the order with the ids already held; nothing else on screen is reset
                // beforehand.
                refreshOrderDetail();
                break;
        }

    }

    /**
     * The only way shown to open this screen; both ids become extras that init() reads back under
     * the same keys.
     */
    public static void start(Activity activity, Integer mOrdertype,Integer billPayId)
    {
        Intent intent = new Intent(activity, OrderDetailForChargeAc.class);

        intent.putExtra("orderType", mOrdertype);
        intent.putExtra("billPayId", billPayId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout is set before init() because init() writes to tv_center and builds the presenter
        // against this view.
        setContentView(R.layout.order_detail_for_charge_ac );

        init();
    }


    public void init(){

        // Clears the title text.
        tv_center.setText("");

        mPWaitPayOrderStrategy = new OrderDetailPresenter(this,this);

        // If there are no extras, getExtras() gives null and the exception is caught and printed,
        // leaving both ids null for every later request.
        try{
            Bundle bdl = getIntent().getExtras();
            orderTypeId = (Integer) bdl.get("orderType");
            billPayId = (Integer) bdl.get("billPayId");
        }catch (Exception e){
            e.printStackTrace();
        }

        // 我的钱包信息
        AppUtils.request(this, true, true,
                ApiClient.getApi().getWalletInfo(new RequestParams()), new WalletInfoObserver(this));
    }


    /**
     * 刷新单子
     *
     */
    public final void refreshOrderDetail(){
        // Only orderType goes into the params; billPayId is passed to the presenter as its own
        // argument.
        RequestParams params = new RequestParams();

        params.put("orderType", orderTypeId);

        mPWaitPayOrderStrategy.getOrderDetail(billPayId,params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a result intent there is nothing to apply, so the previous coupon and the shown
        // amounts stay as they were.
        if(data == null){
            return;
        }

        //选择优惠券后优惠减免
        if(requestCode == KRequestForSelectVoucher.intValue()){

            // The new selection replaces the old one even before the null check, so click() later
            // uses whatever came back.
            mResCounponBean = (ResCouponBean) data.getExtras().get("ResCounponBean");

            if(mResCounponBean == null){
                return;
            }

            couponMoney =  mResCounponBean.money;

            // For discountType 3 the coupon's discount is a rate out of 10, and deductRangeDict.id
            // picks the fee it scales: "0" the service fee, "1" the electricity fee, "2" the whole
            // amount. The scaled fee is rounded half-up to two places.
            if(mResCounponBean.discountType != null && mResCounponBean.discountType == 3){
                if(mResCounponBean.deductRangeDict != null){

                    Double deduct = 0.0;

                    // Example: servFee 10, amount 30, discount 8 gives rate 0.8 and a discounted
                    // service fee of 8.00. The deduction shown is 10 - 8 = 2.0, and the payable
                    // amount is (30 - 10) + 8 = 28.0.
                    if("0".equals(mResCounponBean.deductRangeDict.id )){

                        Double double10 = AppUtils.div(mResCounponBean.discount, 10.0);
                        Double  couponDiscountForServ =
                                AppUtils.mul(mOrderDetail.servFee, double10,2, RoundingMode.HALF_UP);

                        //减去优惠券打折后的金额，就是优惠了
                        Double trueServFee = AppUtils.sub(mOrderDetail.servFee, couponDiscountForServ);
                        tv_deduction_value.setText(""+trueServFee);

                        //折扣后的金额，加上本金额中的其他费用
                        Double powerDiscount = AppUtils.sub( mOrderDetail.amount, mOrderDetail.servFee );
                        tv_cost_pay_value.setText(""+AppUtils.add(powerDiscount,couponDiscountForServ)+"");

                    }else if("1".equals(mResCounponBean.deductRangeDict.id )){
                        // Same as the service branch but on elecFee. With elecFee 20, amount 30
                        // and discount 9, the discounted fee is 18.00, the deduction 2.0 and the
                        // payable amount 10 + 18 = 28.0.
                        Double double10 = AppUtils.div(mResCounponBean.discount, 10.0);
                        Double  couponDiscountForPrc = AppUtils.mul(mOrderDetail.elecFee, double10,2, RoundingMode.HALF_UP);

                        Double truePrcFee = AppUtils.sub(mOrderDetail.elecFee, couponDiscountForPrc);
                        tv_deduction_value.setText(""+truePrcFee);

                        //折扣后的金额，加上本金额中的其他费用
                        Double servDiscount = AppUtils.sub( mOrderDetail.amount, mOrderDetail.elecFee );
                        tv_cost_pay_value.setText(""+AppUtils.add(servDiscount,couponDiscountForPrc)+"");

                    }else if("2".equals(mResCounponBean.deductRangeDict.id )){

                        // The whole amount is scaled, so the scaled value itself is the payable
                        // amount and the difference is the deduction.
                        Double double10 = AppUtils.div(mResCounponBean.discount, 10.0);
                        Double  couponDiscountForAmount = AppUtils.mul(mOrderDetail.amount, double10,2, RoundingMode.HALF_UP);
                        tv_deduction_value.setText(""+AppUtils.sub(mOrderDetail.amount, couponDiscountForAmount));

                        tv_cost_pay_value.setText(""+couponDiscountForAmount+"");

                    }

                    // All three ranges show the raw discount figure in the selector; an unknown
                    // range id leaves the selector text untouched.
                    if ("0".equals(mResCounponBean.deductRangeDict.id)) {

                        tv_selected.setText(""+mResCounponBean.discount+"");
                    } else if ("1".equals(mResCounponBean.deductRangeDict.id)) {

                        tv_selected.setText(""+mResCounponBean.discount+"");
                    } else if ("2".equals(mResCounponBean.deductRangeDict.id)) {

                        tv_selected.setText(""+mResCounponBean.discount+"");
                    }
                }


            }else if(mResCounponBean.cCouponId != null && mResCounponBean.cCouponId != 0){

                tv_selected.setText(""+couponMoney+"");
                tv_deduction_value.setText(""+couponMoney+"");
                tv_cost_pay_value.setText(""+AppUtils.sub(mOrderDetail.amount, couponMoney)+"");


            }
            else{

                tv_selected.setText("");
                tv_deduction_value.setText("");
                tv_cost_pay_value.setText(""+mOrderDetail.amount+"");

            }
        }

    }

    @Override
    public void onPaySuccess() {

        // While the dialog is still showing, the method returns before anything else, which also
        // skips the refresh at its end.
        if(mSelectCarPopWin != null &&  mSelectCarPopWin.isShowing()){
            return;
        }
        mSelectCarPopWin = new TipDialog(this);

        mSelectCarPopWin.tvContent.setText("请对本次充电进行评价，以便我们\n更好的改进，谢谢");
        mSelectCarPopWin.ivIcon.setImageResource(R.mipmap.pop_ico_comment);
        // The left button opens the feedback screen with the station and bill number of the
        // current order.
        mSelectCarPopWin.setLeftButton("" , v -> {


            OrderDetailBean model = mOrderDetail;
            FeedBackAc.start(this, 0, model.stationName, model.stationId, model.billPayNo,-1);
            mSelectCarPopWin.dismiss();
        });

        // The right button closes the dialog and submits an evaluation directly, with empty
        // content, source "1" and type "0".
        mSelectCarPopWin.setRightButton("", v -> {

            mSelectCarPopWin.dismiss();
            OrderDetailBean model = mOrderDetail;
            RequestParams params = new RequestParams();

            params.put("stationId", model.stationId);
            params.put("stationName", model.stationName);
            params.put("content", "");
            params.put("source", "1");
            params.put("billPayNo", model.billPayNo);
            params.put("type", "0");

            AppUtils.request(this, true, true,
                    ApiClient.getApi().submitEvaluation(params), new EvaluateObserver(this));

        });
        mSelectCarPopWin.show();


        // Reloads the order so the page is redrawn in its paid layout from fresh data.
        refreshOrderDetail();

    }

    /**
     * 第一次查看单子和刷新单子的回调方法
     * @param detail
     */
    @Override
    public void onOrderDetail(OrderDetailBean detail) {

        // A null detail is ignored and the previous render and mOrderDetail stay in place.
        if(detail == null){
            return ;
        }

        this.mOrderDetail = detail;
        // Every section toggled below is first set to GONE, so each render starts from the same
        // baseline. Without this, the unpaid pay options would stay visible after the reload that
        // follows a payment.
        cl_cost_info.setVisibility(View.GONE);
        group_elct_tariff.setVisibility(View.GONE);
        group_fixed_tariff.setVisibility(View.GONE);
        group_tip_tariff.setVisibility(View.GONE);
        cl_select_benefit_for_unpay.setVisibility(View.GONE);

        /** 待付款-和已付款的界面显示隐藏 **/
        cl_unpay.setVisibility(View.GONE);
        cl_benefit_for_pay_success.setVisibility(View.GONE);

        cl_pay_success.setVisibility(View.GONE);

        cl_load_end.setVisibility(View.GONE);

        group_fast_charge_back.setVisibility(View.GONE);
        group_speed_charge_amout.setVisibility(View.GONE);
        group_pay_type_wallet.setVisibility(View.GONE);
        group_pay_type_coupon.setVisibility(View.GONE);
        group_pay_type_ccb.setVisibility(View.GONE);

        group_pay_type_fast.setVisibility(View.GONE);

        bt_to_pay.setVisibility(View.GONE);


        // State "0" shows only the charging section, "4" the unpaid section with pay options, and
        // any other value the paid layout. orderStateDict must be non-null here.
        Boolean isLoadingCharge = detail.orderStateDict.id.equals("0");

        //未支付
        Boolean isStartLive = detail.orderStateDict.id.equals("4");


        //判断是否为快充
        Integer fastCharge = detail.fastCharge;

        // A null fastCharge counts as not fast.
        boolean isFlash =  fastCharge != null && fastCharge== 1;
        boolean isPrc = detail.isDiffPrice == 1;

        Integer couponCount = detail.couponCount;

        // The coupon selector is offered only when couponCount is positive; null counts as zero.
        boolean isSelectVoucherForCharge =  couponCount != null && couponCount > 0;

        Double discountFee = detail.discountFee;

        // The paid-side deduction row appears only for a positive discountFee.
        boolean isPayDiscount =  discountFee !=null && discountFee>0;


        if(isLoadingCharge){

            cl_load_end.setVisibility(View.VISIBLE);

        }
        else{
            cl_cost_info.setVisibility(View.VISIBLE);

            /** 是否显示多价格 **/
            if(isPrc){
                group_elct_tariff.setVisibility(View.VISIBLE);
            }
            else{
                group_fixed_tariff.setVisibility(View.VISIBLE);
            }

            /** 是否为集团 **/
            if(detail.isGroup)
            {
                group_tip_tariff.setVisibility(View.VISIBLE);
            }
            else{
                group_tip_tariff.setVisibility(View.GONE);
            }

            if(isStartLive){


                cl_unpay.setVisibility(View.VISIBLE);
                bt_to_pay.setVisibility(View.VISIBLE);


                // Each pay type the order allows checks its box and shows its row; codes other
                // than "1", "7", "8" and "-1" are ignored. The wallet row prints walletBalance as
                // text, so it shows "null" until a balance has been stored.
                for (PayTypeBean payType : detail.payTypes) {

                    String payTypeCode = payType.payType;
                    switch (payTypeCode) {
                        case "1":

                            cb_unpaid_pay_type_wallet.setChecked(true);
                            group_pay_type_wallet.setVisibility(View.VISIBLE);
                            tv_wallet_balance_value.setText(walletBalance+"");

                            break;
                        case "7":

                            cb_unpaid_pay_type_ccb.setChecked(true);
                            group_pay_type_ccb.setVisibility(View.VISIBLE);
                            break;
                        case "8":

                            cb_unpaid_pay_type_coupon.setChecked(true);
                            group_pay_type_coupon.setVisibility(View.VISIBLE);
                            tv_coupon_balance_value.setText(couponBalance+"");
                            break;
                        case "-1":
                            cb_unpaid_pay_type_fast.setChecked(true);
                            group_pay_type_fast.setVisibility(View.VISIBLE);

                            break;
                    }
                }


                // After the loop only one default stays checked. ccb clears wallet and coupon,
                // coupon clears wallet, and fast clears the other three. Allowed types {1, 8}
                // leave coupon checked, so click() sends "8"; {1, 8, -1} leave only fast and send
                // "-1".
                if(cb_unpaid_pay_type_ccb.isChecked()){
                    cb_unpaid_pay_type_wallet.setChecked(false);
                    cb_unpaid_pay_type_coupon.setChecked(false);
                }

                if(cb_unpaid_pay_type_coupon.isChecked()){
                    cb_unpaid_pay_type_wallet.setChecked(false);

                }


                if(cb_unpaid_pay_type_fast.isChecked()){
                    cb_unpaid_pay_type_wallet.setChecked(false);
                    cb_unpaid_pay_type_coupon.setChecked(false);
                    cb_unpaid_pay_type_ccb.setChecked(false);
                }

                /** 优惠券 **/
                if(isSelectVoucherForCharge){
                    cl_select_benefit_for_unpay.setVisibility(View.VISIBLE);


                }

            }else{
                /** 优惠券 **/
                if(isPayDiscount){
                    cl_benefit_for_pay_success.setVisibility(View.VISIBLE);

                }

                if(isFlash){
                    group_fast_charge_back.setVisibility(View.VISIBLE);
                    group_speed_charge_amout.setVisibility(View.VISIBLE);
                }
                cl_pay_success.setVisibility(View.VISIBLE);
            }
        }

        // groupName and qrCode overwrite their fields only when non-empty, so an empty value
        // leaves the text from an earlier render.
        if (!TextUtils.isEmpty(detail.groupName)) {

            tv_charge_group_name_value.setText(detail.groupName);
        }

        if (!TextUtils.isEmpty(detail.qrCode)) {

            tv_charge_no_value.setText(detail.qrCode);

        }

        // Group orders show consName in the place row and reveal the group-name row; other orders
        // show parkSpace.
        if(detail.isGroup)
        {
            group_name_tariff.setVisibility(View.VISIBLE);
            tv_park_place.setText("");
            tv_park_place_value.setText(detail.consName);
        }
        else{
            group_name_tariff.setVisibility(View.GONE);
            tv_park_place.setText("");
            tv_park_place_value.setText(detail.parkSpace);
        }


        tv_order_no.setText("" + detail.billPayNo);
        tv_charge_station_value.setText(detail.stationName);
        tv_charge_device_value.setText(detail.pileName);
        tv_ort_model_value.setText(detail.ortModeDict.desc);
        tv_car_card_value.setText(detail.licensePlate);

        // Each price row joins three strings from the detail; a null part appears as the text
        // "null".
        tip_charge_price_desc.setText(""+detail.prcZxygz1Str+""+detail.servPrice1Str+""+detail.powerZxyg1Str+"");
        peak_charge_price_desc.setText(""+detail.prcZxygz2Str+""+detail.servPrice2Str+""+detail.powerZxyg2Str+"");
        general_charge_price_desc.setText(""+detail.prcZxygz3Str+""+detail.servPrice3Str+""+detail.powerZxyg3Str+"");
        valley_charge_price_desc.setText(""+detail.prcZxygz4Str+""+detail.servPrice4Str+""+detail.powerZxyg4Str+"");

        charge_cost_value.setText(""+detail.chargePowerStr+"");
        charge_price_value.setText(""+detail.elecPriceStr+"");
        service_cost_value.setText(""+detail.servicePriceStr+"");

        tv_park_cost_value.setText(""+detail.parkFee+"");
        // Both timestamps are epoch milliseconds rendered to the second; startTime and endTime
        // must be non-null here.
        tv_park_time_start_value.setText(
                TimeUtils.millis2String(detail.startTime.longValue(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        tv_park_time_end_value.setText(
                TimeUtils.millis2String(detail.endTime.longValue(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

        tv_stop_charge_type.setText(detail.stopReason);

        tv_cost.setText("" + detail.amountStr + "");
        // Every render resets the payable amount to the full amountStr, replacing any
        // coupon-adjusted value written by onActivityResult, while mResCounponBean keeps the
        // selection.
        tv_cost_pay_value.setText("" + detail.amountStr + "");

        tv_deduction_value_for_pay_success.setText(""+detail.discountFee+"");
        tv_pay_type.setText(detail.orderStateDict.desc);


        //已经支付 的 优惠减免
        tv_deduction_desc_start_for_pay_success_in_pay_type_value.setText(""+detail.discountFee+"");


        /** 支付金额 **/
        String money = "";

        // "#,##0.00" groups thousands and keeps two decimals, so 1234.5 becomes "1,234.50". If
        // formatting throws, for example on a null payAmount, the text falls back to "0.00".
        try {

            DecimalFormat formater = new DecimalFormat("#,##0.00");

            money = formater.format(detail.payAmount);
        } catch (Exception e) {
            e.printStackTrace();
            money = "0.00";
        }

        String newMoney = "" + money + "";

        tv_pay_value.setText(newMoney);


        // Refund text is written only when the refund way, its description and the amount are all
        // present; otherwise the old text stays.
        if (detail.refundWayDict != null
                && !TextUtils.isEmpty(detail.refundWayDict.desc) && detail.refundAmount != null) {

            tv_back_for_speed_charge_desc.setText(""+detail.refundWayDict.desc+""+detail.refundAmount+"");
        }

        if (detail.rechargeAmount != null) {

            tv_speed_charge_amout_desc.setText(""+detail.rechargeAmount+"");
        }

        if (detail.invoiceDict != null && !TextUtils.isEmpty(detail.invoiceDict.desc)) {

            v_line_14.setVisibility(View.VISIBLE);
            v_line_15.setVisibility(View.VISIBLE);

            tv_invoice_desc.setVisibility(View.VISIBLE);
            tv_invoice_desc.setText(detail.invoiceDict.desc);
        } else {
            /** 占位 **/
            v_line_14.setVisibility(View.INVISIBLE);
            v_line_15.setVisibility(View.GONE);

            tv_invoice_desc.setVisibility(View.GONE);
        }


    }
}
