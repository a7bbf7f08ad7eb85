/*
 * Shows a detection animation while a charging session is started or awaited, then reports the
 * outcome to the launching activity. When both orderId and orderType are present it only polls
 * that order's charging status; otherwise it posts the scanned-charge request built from the
 * startChargeBean extra and, when chargeCode is 0, polls the returned order. Polling repeats every
 * 3 seconds until orderStatus is 1, while a 60-second countdown thread runs alongside it. Every
 * outcome ends in finishCutdown, which packs the flags and beans into a result Intent and closes
 * the screen.
 */
package com.valvavia.ds.station.charge.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.databinding.ChargeStartingAcBinding;
import com.valvavia.ds.my.wallet.bean.ResMyWalletInfoBean;
import com.valvavia.ds.station.charge.bean.ReqStartChargeBean;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResStartChargeResultBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

/**
 * 扫码充电正在检测充电&充电前充电倒计时
 */

public class ChargeStartingAc extends BaseAc {
    private ChargeStartingAcBinding binding;//控件
    /**
     * Only the scan path in onCreate uses this bean; the order-polling startAc puts no such extra,
     * so it is null there.
     */
    private ReqStartChargeBean startChargeBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() must be non-null, which both startAc overloads guarantee by putting at least
        // one extra.
        startChargeBean = (ReqStartChargeBean)getIntent().getExtras().get("startChargeBean");
        binding = ChargeStartingAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivIcon.setImageResource(R.drawable.anim_charge_detect_view);
        // The tag records which animation drawable is currently shown; startCutdown overwrites
        // both image and tag.
        binding.ivIcon.setTag(R.drawable.anim_charge_detect_view);
        ((AnimationDrawable)binding.ivIcon.getDrawable()).start();//动画播放

        // With the scan-path startAc these keys are absent, so get returns null and the else
        // branch runs.
        Integer orderId = (Integer)getIntent().getExtras().get("orderId");
        Integer orderType = (Integer)getIntent().getExtras().get("orderType");
        if(orderId!=null && orderType!=null){//已有订单，仅查询充电状态
            // The countdown starts before the first poll, so the 60-second limit covers the whole
            // polling period.
            startCutdown();
            netToGetChargeDetail(orderId,orderType);
        } else{//扫码充电后，需要调接口
            netToStartCharge();
        }
    }

    private void netToStartCharge() {
        // A bean that already has a way set keeps it, so the value 2 set by FastRechargeAcTemp
        // after a paid recharge is sent unchanged; otherwise 1 is used.
        if (startChargeBean.chargePayWay == null){
            startChargeBean.chargePayWay = 1;
        }
        ApiUtil.req(this,false,false, NetWorkManager.getRequest().scanCharge(startChargeBean), new ApiUtil.CallBack<ResStartChargeResultBean>() {
            @Override
            public void success(ResStartChargeResultBean response) {
                // Any non-zero chargeCode returns the response bean with isSuccess false, so the
                // caller can read the failure details.
                if(response.chargeCode == 0){
                    startCutdown();
                    netToGetChargeDetail(response.order.orderId,response.order.orderType);
                }else {
                    finishCutdown(false,response,null,null);
                }
            }

            @Override
            public void unSuccess(ApiException ex) {
                // A failed request passes the ApiException itself back to the caller.
                finishCutdown(false,null,ex,null);
            }
        });
    }

    /**
     * Polls one order recursively: each failure or non-charging answer schedules another call of
     * this same method 3 seconds later.
     */
    private void netToGetChargeDetail(Integer orderId,Integer orderType) {
        ParamsMap map = new ParamsMap();
        map.put("orderId",orderId);
        map.put("orderType",orderType);
        ApiUtil.req(this,false,false,NetWorkManager.getRequest().getChargingInfo(map), new ApiUtil.CallBack<ResChargingInfoBean>() {
            @Override
            public void success(ResChargingInfoBean response) {
                // Only status 1 ends polling with success; for example status 0 or 2 schedules
                // another query.
                if (response.orderStatus == 1){//设备充电中
                    finishCutdown(true,null,null,response);
                } else{//查询3秒后重试
                    // The retry is posted on the icon view's handler; the isDestroyed check ends
                    // the loop once the activity is gone.
                    binding.ivIcon.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed()) {
                                netToGetChargeDetail(orderId,orderType);
                            }
                        }
                    },3000);
                }
            }

            @Override
            public void unSuccess(ApiException ex) {
                // Request failures also retry, so an API error never ends polling by itself; only
                // success or the countdown finishes the screen.
                binding.ivIcon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed()) {
                            netToGetChargeDetail(orderId,orderType);
                        }
                    }
                },3000);
            }
        });
    }
    /**
     * 启动充电倒计时
     */
    private void startCutdown() {
        binding.ivIcon.setImageResource(R.drawable.anim_charge_count_down_view);
        binding.ivIcon.setTag(R.drawable.anim_charge_count_down_view);
        ((AnimationDrawable)binding.ivIcon.getDrawable()).start();//动画播放
        //启动倒计时
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 1000 * 60 = 60000 ms, i.e. 60 seconds.
                    Thread.sleep(1000*60);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed()) {
                                // A timeout reports isSuccess false with all three beans null,
                                // which is how the caller can tell it from an API failure.
                                finishCutdown(false,null,null,null);
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 结束倒计时，返回调用界面
     * @param isSuccess - 是否启动充电成功
     * @param startChargeResultBean - 充电失败接口成功返回的bean
     * @param startChargeResultErrorBean - 充电失败接口失败返回的bean
     * @param chargingInfoBean - 充电成功后返回的充电信息bean
     */
    private void finishCutdown(boolean isSuccess,ResStartChargeResultBean startChargeResultBean,ApiException startChargeResultErrorBean,ResChargingInfoBean chargingInfoBean){
        // Each non-null bean is added under its own key, so the caller checks the boolean first
        // and then whichever extra exists.
        Intent i = new Intent();
        i.putExtra("startChargeIsSuccess",isSuccess);
        if (startChargeResultBean != null){
            i.putExtra("startChargeResultBean",startChargeResultBean);
        }
        if (startChargeResultErrorBean != null){
            i.putExtra("startChargeResultErrorBean",startChargeResultErrorBean);
        }
        if (chargingInfoBean != null){
            i.putExtra("startChargeSuccessBean",chargingInfoBean);
        }
        // RESULT_OK is used for both success and failure; the real outcome is only in
        // startChargeIsSuccess.
        setResult(Activity.RESULT_OK,i);
        finish();
    }

    /**
     * @param activity - activity
     * @param bean - 充值需要的参数bean
     * @param walletInfoBean - 钱包信息
     * @param reqCode - startActivityForResult，回调参数
     */
    public static void startAc(Activity activity, ReqStartChargeBean bean, ResMyWalletInfoBean walletInfoBean, Integer reqCode) {
        Intent intent = new Intent(activity,ChargeStartingAc.class);
        intent.putExtra("startChargeBean",bean);
        intent.putExtra("walletInfoBean",walletInfoBean);
        intent.putExtra("reqCode",reqCode);
        // reqCode is also the request code the caller receives back in onActivityResult.
        activity.startActivityForResult(intent,reqCode);
    }

    /**
     * 支付请求，返回到当前页面后仅调用电桩状态查询接口。3秒一次，查到充电中后返回
     * @param activity
     * @param orderId
     * @param orderType
     */
    public static void startAc(Activity activity ,Integer orderId,Integer orderType,Integer reqCode) {
        Intent intent = new Intent(activity,ChargeStartingAc.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("orderType",orderType);
        // This overload carries no startChargeBean, so onCreate takes the polling branch.
        activity.startActivityForResult(intent,reqCode);
    }

}
