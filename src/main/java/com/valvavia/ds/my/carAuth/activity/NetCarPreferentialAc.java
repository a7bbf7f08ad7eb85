/*
 * Shows the ride-hailing promotion screen: on create, and again whenever an EventBus event tagged
 * 11 or 12 arrives, it requests the auth status from the server, and updateView redraws the coupon
 * card, the vehicle summary and the two certification rows from that response. EventBus
 * registration in onCreate is paired with unregistering in onDestroy, so events only reach a live
 * activity. The vehicle-certification row always opens CarAuthAcTemp. The net-car row stays greyed
 * and unclickable until the vehicle status id is "2". Tapping a row or the station link opens
 * another screen chosen from the same response.
 */
package com.valvavia.ds.my.carAuth.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.carAuth.bean.ResNetCarAuthStatusBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.tools.SetTextUtil;
import com.valvavia.ds.databinding.NetCarPreferentialBinding;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 网约车优惠页面
 */
public class NetCarPreferentialAc extends BaseAc {
    private NetCarPreferentialBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = NetCarPreferentialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTitle.tvCenter.setText("网约车认证");

        // Initial load; the result arrives asynchronously and is applied by updateView on success.
        netToGetAuthStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void eventBusReceive(EventBusBean eventBusBean) {
        // Only the vehicle (12) and net-car (11) submissions trigger a reload of the status; every
        // other tag is ignored.
        if (eventBusBean.tag == 11 || eventBusBean.tag == 12) {
            netToGetAuthStatus();
        }
    }

    /**
     * Redraws the screen from one status response and may run several times (initial load plus
     * each event), so both visibility states of each toggle are set explicitly and click listeners
     * are replaced rather than stacked.
     */
    private void updateView(ResNetCarAuthStatusBean authStatusBean) {
        // 优惠券信息
        if(null == authStatusBean.couponInfo){
            // 默认数据
            binding.llDefaultDataView.setVisibility(View.VISIBLE);
            binding.llCouponInfo.setVisibility(View.GONE);
        }else{
            binding.llDefaultDataView.setVisibility(View.GONE);
            binding.llCouponInfo.setVisibility(View.VISIBLE);
            SetTextUtil.setText(binding.tvCouponsName, authStatusBean.couponInfo.couponName);
            SetTextUtil.setText(binding.tvCouponsRange, authStatusBean.couponInfo.deductRange.desc);
            boolean isHaveDiscount = (authStatusBean.couponInfo != null && authStatusBean.couponInfo.discount != null);
            binding.llDiscount.setVisibility(isHaveDiscount ? View.VISIBLE : View.GONE);
            // The "#0.00" pattern always gives two decimals, e.g. 0.5 becomes "0.50" and 12
            // becomes "12.00".
            binding.tvDiscount.setText(isHaveDiscount ? NumberUtil.decimalFormat("#0.00", authStatusBean.couponInfo.discount) : "");
            // startTime and endTime are used as epoch milliseconds and shown as day-only dates
            // joined by " - ".
            binding.tvTime.setText("活动时间: " + DateUtil.format(new Date(authStatusBean.couponInfo.startTime), "yyyy-MM-dd") + " - " + DateUtil.format(new Date(authStatusBean.couponInfo.endTime), "yyyy-MM-dd"));
            binding.tvStation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreferentialStationListAc.startAc(NetCarPreferentialAc.this);
                }
            });
            boolean isHaveCouponDesc = (authStatusBean.couponInfo != null && !TextUtils.isEmpty(authStatusBean.couponInfo.couponDesc));
            binding.llCouponDesc.setVisibility(isHaveCouponDesc ? View.VISIBLE : View.GONE);
            binding.tvCouponDesc.setText(isHaveCouponDesc ? authStatusBean.couponInfo.couponDesc : "");
        }
        binding.llCarAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarAuthAcTemp.startAc(NetCarPreferentialAc.this);
            }
        });
        String brand = null == authStatusBean.brandDict || TextUtils.isEmpty(authStatusBean.brandDict.desc) ? "" : authStatusBean.brandDict.desc;
        String model = null == authStatusBean.modelDict || TextUtils.isEmpty(authStatusBean.modelDict.desc) ? "" : authStatusBean.modelDict.desc;
        // The separator appears only when both parts are present: brand "A" and model "B" give "A
        // - B", brand only gives "A", model only gives "B", neither gives "".
        binding.tvCarInfo.setText(brand + (TextUtils.isEmpty(brand) || TextUtils.isEmpty(model) ? "" : " - ") + model);

        boolean isHaveNetCarAuth = (null != authStatusBean.netCarAuthStatusDict && !TextUtils.isEmpty(authStatusBean.netCarAuthStatusDict.id));
        // The listener captures this flag as evaluated during this updateView call; a later
        // response installs a new listener with its own value.
        boolean finalIsHaveNetCarAuth = isHaveNetCarAuth;
        binding.llNetCarAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalIsHaveNetCarAuth) {
                    // Status "0" opens the certification form for this vehicleId; "1", "2" and "3"
                    // open the result page with the whole response; any other id does nothing.
                    switch (authStatusBean.netCarAuthStatusDict.id) {
                        case"0":
                            NetCarAuthAc.startAc(NetCarPreferentialAc.this,authStatusBean.vehicleId);
                            break;
                        case"1":
                        case"2":
                            NetCarAuthResultAc.startAc(NetCarPreferentialAc.this, authStatusBean);
                            break;
                        case"3":
                            NetCarAuthResultAc.startAc(NetCarPreferentialAc.this, authStatusBean);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // The server's description is the default label; the switch below can override its text,
        // colour or visibility by status id.
        binding.tvNetCarAuthStatus.setText(isHaveNetCarAuth ? authStatusBean.netCarAuthStatusDict.desc : "");
        if (isHaveNetCarAuth) {
            binding.tvNetCarAuthStatus.setTextColor(Color.parseColor("#666666"));
            binding.tvNetCarAuthStatus.setVisibility(View.VISIBLE);
            binding.ivNetCarAuthSurress.setVisibility(View.GONE);
            // "0" turns the label into a green call to action, "2" swaps the label for the success
            // icon (INVISIBLE keeps its space), "3" colours it red; other ids keep the grey
            // description.
            switch (authStatusBean.netCarAuthStatusDict.id) {
                case"0":
                    binding.tvNetCarAuthStatus.setText("立即认证 >");
                    binding.tvNetCarAuthStatus.setTextColor(Color.parseColor("#1bc473"));
                    break;
                case"2":
                    binding.tvNetCarAuthStatus.setVisibility(View.INVISIBLE);
                    binding.ivNetCarAuthSurress.setVisibility(View.VISIBLE);
                    break;
                case"3":
                    binding.tvNetCarAuthStatus.setTextColor(Color.parseColor("#db3318"));
                    break;
                default:
                    break;
            }
        }
        // These lines must stay after setOnClickListener, which makes the view clickable again;
        // they grey out and disable the net-car row by default so only the vehicle case "2" below
        // re-enables it.
        binding.llNetCarAuth.setBackgroundColor(Color.parseColor("#e0e0e0"));
        binding.llNetCarAuth.setClickable(false);

        boolean isHaveVehicleAuth = (null != authStatusBean.vehicleAuthStatusDict && !TextUtils.isEmpty(authStatusBean.vehicleAuthStatusDict.id));
        binding.tvCarAuthStatus.setText(isHaveVehicleAuth ? authStatusBean.vehicleAuthStatusDict.desc : "");
        if (isHaveVehicleAuth) {
            binding.tvCarAuthStatus.setTextColor(Color.parseColor("#666666"));
            binding.tvCarAuthStatus.setVisibility(View.VISIBLE);
            binding.ivCarAuthSurress.setVisibility(View.GONE);
            switch (authStatusBean.vehicleAuthStatusDict.id) {
                case"0":
                    binding.tvCarAuthStatus.setText("立即认证 >");
                    binding.tvCarAuthStatus.setTextColor(Color.parseColor("#1bc473"));
                    break;
                case"2":
                    binding.tvCarAuthStatus.setVisibility(View.GONE);
                    binding.ivCarAuthSurress.setVisibility(View.VISIBLE);
                    // Only a vehicle status of "2" turns the net-car row white and clickable, so
                    // net-car certification can only be opened after vehicle certification reaches
                    // that state.
                    binding.llNetCarAuth.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.llNetCarAuth.setClickable(true);
                    break;
                case"3":
                    binding.tvCarAuthStatus.setTextColor(Color.parseColor("#db3318"));
                    break;
                default:
                    break;
            }
        }

    }

    private void netToGetAuthStatus() {
        // Fetches the combined status; on success the response is passed straight to updateView.
        ApiUtil.req(this, NetWorkManager.getRequest().getAuthStatus()
                , new ApiUtil.CallBack<ResNetCarAuthStatusBean>() {
                    @Override
                    public void success(ResNetCarAuthStatusBean response) {
                        updateView(response);
                    }

                    @Override
                    public void unSuccess(ApiException ex) {

                    }
                });
    }

    public static void startAc(Activity activity) {
        activity.startActivity(new Intent(activity, NetCarPreferentialAc.class));
    }
}
