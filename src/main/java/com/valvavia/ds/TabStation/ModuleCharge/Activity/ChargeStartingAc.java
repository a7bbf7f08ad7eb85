/*
 * Shows a waiting screen while a charging session is started and confirmed, then hands the outcome
 * back to the caller through setResult. If the extras have no order, it first sends a start
 * request built from startChargeBean. If orderId and orderType are both present, it skips that
 * request and only confirms the order. Once an order is known, startCutdown switches to the
 * countdown animation and sets a 60-second timeout, while netToGetChargeDetail polls the order
 * every 3 seconds until its status is 1. Whichever comes first (a rejected start, a request error,
 * a confirmed start or the timeout) calls finishCutdown, which packs the result extras and
 * finishes.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResMyWalletInfoBean;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ReqStartChargeBean;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResChargingInfoBean;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResStartChargeResultBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.databinding.ChargeStartingAcBinding;

public class ChargeStartingAc extends BaseAc {

    private ChargeStartingAcBinding binding;
    private ReqStartChargeBean startChargeBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is read before inflating. It stays null when the activity is opened through the
        // orderId overload, and in that case only the polling branch runs.
        startChargeBean = (ReqStartChargeBean) this.getIntent().getExtras().get("startChargeBean");

        binding = ChargeStartingAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivIcon.setImageResource(R.drawable.anim_charge_detect_view);
        binding.ivIcon.setTag(R.drawable.anim_charge_detect_view);
        // getDrawable returns the frame animation just set from the resource, so the cast holds
        // and start() plays the detecting animation until startCutdown replaces it.
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivIcon.getDrawable();
        animationDrawable.start();

        Integer orderId = (Integer) this.getIntent().getExtras().get("orderId");
        Integer orderType = (Integer) this.getIntent().getExtras().get("orderType");

        // When both ids are present the order already exists, so the start request is skipped and
        // the countdown and polling begin at once. If either id is missing, a new start request is
        // sent.
        if (orderId != null && orderType != null) {
            startCutdown();
            netToGetChargeDetail(orderId, orderType);
        } else {
            netToStartCharge();
        }
    }

    /**
     * 启动扫码充电
     */
    private void netToStartCharge() {
        // A missing pay way defaults to 1. FastRechargeAcTemp writes 2 and a payId after a
        // confirmed top-up, and any value already present is kept.
        if (startChargeBean.chargePayWay == null) {
            startChargeBean.chargePayWay = 1;
        }
        ApiUtil.req(this, false, false, NetWorkManager.getRequest().scanCharge(startChargeBean), new ApiUtil.CallBack<ResStartChargeResultBean>() {

            @Override
            public void success(ResStartChargeResultBean response) {
                // Only chargeCode 0 moves on to polling, using the order ids from the response.
                // Any other code ends the screen at once with the response attached, so the caller
                // can inspect it.
                if (response.chargeCode.intValue() == 0) { //启动成功
                    startCutdown();
                    netToGetChargeDetail(response.order.orderId, response.order.orderType);
                } else { //启动失败
                    finishCutdown(false, response, null, null);
                }
            }

            @Override
            public void unSuccess(ApiException ex) {
                // A network or API error ends the screen with only the ApiException attached.
                finishCutdown(false, null, ex, null);
            }
        });
    }

    /**
     * 轮询获取充电信息
     */
    private void netToGetChargeDetail(Integer orderId, Integer orderType) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("orderId", orderId);
        paramsMap.put("orderType", orderType);

        ApiUtil.req(this, false, false, NetWorkManager.getRequest().getChargingInfo(paramsMap), new ApiUtil.CallBack<ResChargingInfoBean>() {

            @Override
            public void success(ResChargingInfoBean response) {
                // Only orderStatus 1 counts as started, and that response goes back to the caller
                // as startChargeSuccessBean.
                if (response.orderStatus.intValue() == 1) { //启动成功
                    finishCutdown(true, null, null, response);
                } else { //未启动，继续轮询
                    // The retry is posted on the icon view, so it runs on the UI thread after 3000
                    // ms. The isDestroyed check ends the loop once the activity is gone, for
                    // example after the timeout has finished it.
                    binding.ivIcon.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed()) {
                                netToGetChargeDetail(orderId, orderType);
                            }
                        }
                    }, 3000);
                }
            }

            @Override
            public void unSuccess(ApiException ex) {
                // A failed poll is retried on the same 3-second cadence instead of ending the
                // screen. Only the timeout or the activity's destruction stops the retries.
                binding.ivIcon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed()) {
                            netToGetChargeDetail(orderId, orderType);
                        }
                    }
                }, 3000);
            }
        });
    }

    /**
     * This swaps the icon to the countdown animation and starts a background thread that waits out
     * the overall time limit. It does not cancel the polling itself; polling stops when
     * finishCutdown ends the activity.
     */
    private void startCutdown() {
        binding.ivIcon.setImageResource(R.drawable.anim_charge_count_down_view);
        binding.ivIcon.setTag(R.drawable.anim_charge_count_down_view);
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivIcon.getDrawable();
        animationDrawable.start();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 60 * 1000 = 60000 ms is the total time allowed for the order to reach status
                    // 1 before the screen reports failure.
                    Thread.sleep(60 * 1000);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The timeout result goes through the UI thread and is skipped when
                            // the activity has already been destroyed.
                            if (!isDestroyed()) {
                                finishCutdown(false, null, null, null);
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * startChargeIsSuccess is always set, and each bean is added only when it is non-null. So a
     * rejected start carries startChargeResultBean, an error carries startChargeResultErrorBean, a
     * confirmed start carries startChargeSuccessBean, and the timeout carries none. RESULT_OK is
     * used in every case, so callers must read startChargeIsSuccess rather than the result code.
     */
    private void finishCutdown(boolean startChargeIsSuccess, ResStartChargeResultBean startChargeResultBean, ApiException startChargeResultErrorBean, ResChargingInfoBean startChargeSuccessBean) {
        Intent intent = new Intent();
        intent.putExtra("startChargeIsSuccess", startChargeIsSuccess);
        if (startChargeResultBean != null) {
            intent.putExtra("startChargeResultBean", startChargeResultBean);
        }
        if (startChargeResultErrorBean != null) {
            intent.putExtra("startChargeResultErrorBean", startChargeResultErrorBean);
        }
        if (startChargeSuccessBean != null) {
            intent.putExtra("startChargeSuccessBean", startChargeSuccessBean);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Launches a new start for a result under reqCode. No orderId or orderType is put in the
     * extras, so onCreate sends the start request.
     */
    public static void startAc(Activity instance, ReqStartChargeBean startChargeBean, ResMyWalletInfoBean walletInfoBean, Integer reqCode) {
        Intent intent = new Intent(instance, ChargeStartingAc.class);

        intent.putExtra("startChargeBean", startChargeBean);
        intent.putExtra("walletInfoBean", walletInfoBean);
        intent.putExtra("reqCode", reqCode);
        instance.startActivityForResult(intent, reqCode);
    }

    /**
     * Resumes confirmation of an existing order without sending a start request.
     */
    public static void startAc(Activity instance, Integer orderId, Integer orderType, Integer reqCode) {
        Intent intent = new Intent(instance, ChargeStartingAc.class);

        intent.putExtra("orderId", orderId);
        intent.putExtra("orderType", orderType);
        instance.startActivityForResult(intent, reqCode);
    }
}
