/*
 * Shows a charging status button that refreshes itself every five seconds from the order and
 * detail data held by CheckChargingOrderService. A background thread created in init posts
 * updateView, and onDetachedFromWindow interrupts that thread to stop it. updateView shows a
 * default icon unless there is an order whose detail status and order status are both 1. In that
 * case it shows a charging icon, with the battery percentage for ortMode 2. The default icon
 * differs when the view sits inside MainActivity.
 */
package com.valvavia.ds.TabStation.ModuleStation.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valvavia.ds.Base.Activity.MainActivity;
import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResChargingInfoBean;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResGetChargingOrderBean;
import com.valvavia.ds.Util.Tools.CheckChargingOrderService;
import com.valvavia.ds.databinding.ChargeStatusUtilViewBinding;

public class ChargeStatusUtilsView extends LinearLayout {
    private ChargeStatusUtilViewBinding binding;
    /**
     * Polling thread, started once per view instance from init.
     */
    private Thread poller;

    public ChargeStatusUtilsView(Context context) {
        super(context);
        init();
    }

    public ChargeStatusUtilsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChargeStatusUtilsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ChargeStatusUtilViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The background thread only schedules work. updateView is posted to ivStatus, so it runs
        // on the UI thread. It posts before sleeping, so the first refresh comes right after
        // creation. The interrupt sent when the view leaves its window ends the loop.
        poller = new Thread() {
            @Override
            public void run() {
                super.run();
                while (true) {
                    try {
                        binding.ivStatus.post(new Runnable() {
                            @Override
                            public void run() {
                                updateView();
                            }
                        });
                        // The sleep is the only step that throws InterruptedException, and its
                        // 5000 ms sets the refresh period.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        poller.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, the loop would keep posting refreshes for a view that is off screen.
        poller.interrupt();
    }

    /**
     * Read by both setBottomVisibility and every refresh, so the label's visibility holds across
     * the periodic updates.
     */
    boolean bottomIsVisibility = false;

    public void setBottomVisibility(boolean b) {
        bottomIsVisibility = b;
        // INVISIBLE rather than GONE keeps the label's space in the layout.
        binding.tvChargeStatus.setVisibility(bottomIsVisibility ? VISIBLE : INVISIBLE);
    }

    private void updateView() {
        if (bottomIsVisibility) {
            binding.tvChargeStatus.setVisibility(VISIBLE);
        } else {
            binding.tvChargeStatus.setVisibility(INVISIBLE);
        }
        // Cleared on every pass; only the ortMode 2 branch puts text back.
        binding.tvChargeProgress.setText("");
        ResGetChargingOrderBean bean = CheckChargingOrderService.getChargingOrderBean();

        ResChargingInfoBean infoBean = CheckChargingOrderService.getChargeDetailInfoBean();
        // No current order: the default icon is shown.
        if (bean == null || bean.orderId == null) {   //查询是否有充电，如果没有则恢复原来图标
            if (getContext() instanceof MainActivity) {
                binding.ivStatus.setImageResource(R.mipmap.btn_charging);
            } else {
                binding.ivStatus.setImageResource(R.mipmap.home_btn_scan);
            }
        } else {                           //如果有充电
            // Missing detail, or a detail status other than 1, is treated as not charging.
            if (infoBean == null || infoBean.orderStatus == null || 1 != infoBean.orderStatus) {
                //查询充电中失败
                if (getContext() instanceof MainActivity) {
                    binding.ivStatus.setImageResource(R.mipmap.btn_charging);
                } else {
                    binding.ivStatus.setImageResource(R.mipmap.home_btn_scan);
                }
            } else {
                // Both the detail status and the order status must be 1 for a charging icon.
                if (bean.orderStatus == 1) {     //充电中
                    if (infoBean.ortMode != null) {
                        // ortMode values other than 1 and 2 leave the icon as the previous refresh
                        // set it.
                        switch (infoBean.ortMode) {
                            case 1:
                                binding.ivStatus.setImageResource(R.mipmap.home_btn_charging);
                                break;
                            case 2:
                                binding.ivStatus.setImageResource(R.mipmap.home_btn_charging_num);
                                // A null batterySoc shows 0.00%; otherwise the value's string form
                                // is followed by a percent sign.
                                binding.tvChargeProgress.setText((infoBean.batterySoc == null ? "0.00" : infoBean.batterySoc) + "%");
                                break;
                        }
                    } else {
                        // A null ortMode falls back to the plain charging icon.
                        binding.ivStatus.setImageResource(R.mipmap.home_btn_charging);
                    }


                } else {
                    if (getContext() instanceof MainActivity) {
                        binding.ivStatus.setImageResource(R.mipmap.btn_charging);
                    } else {
                        binding.ivStatus.setImageResource(R.mipmap.home_btn_scan);
                    }
                }
            }
        }
    }
}
