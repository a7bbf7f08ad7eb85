/*
 * Shows the charge shortcut icon and, while charging, the battery level, refreshed once a second
 * from the order and charge detail held by CheckChargingOrderService. A background thread posts
 * updateView to the main thread each second. updateView shows a scan icon, or a charging icon when
 * hosted by MainActivity, unless there is an order with an id and the detail's status is 1. In
 * that case ortMode picks between a waiting icon and a charging icon with the percentage.
 */
package com.valvavia.ds.station.station.viewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valvavia.ds.R;
import com.valvavia.ds.base.activity.MainActivity;
import com.valvavia.ds.databinding.ChargeStatusUtilViewBinding;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResGetChargingOrderBean;
import com.valvavia.ds.util.tools.CheckChargingOrderService;

public class ChargeStatusUtilsView extends LinearLayout {
    private ChargeStatusUtilViewBinding binding;
    /**
     * Started by init in every constructor and interrupted in onDetachedFromWindow.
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
        // The layout is attached to this view as its child.
        binding = ChargeStatusUtilViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // A background thread that polls every second. Each update is posted to the main thread
        // because views may only be changed there. It ends when the view leaves its window.
        poller = new Thread() {
            @Override
            public void run() {
                super.run();
                while (true) {
                    try {
                        // Posting through ivStatus queues updateView on that view's message queue.
                        binding.ivStatus.post(new Runnable() {
                            @Override
                            public void run() {
                                updateView();
                            }
                        });
                        // An interrupt during the sleep raises InterruptedException and the return
                        // ends the thread; an interrupt that arrives outside the sleep leaves the
                        // thread's flag set, so the next sleep throws at once.
                        Thread.sleep(1000);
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
        poller.interrupt();
    }

    public void setBottomVisibility(boolean isVisility) {
        this.bottomIsVisibility = isVisility;
    }

    boolean bottomIsVisibility = false;

    /**
     * 充电或者扫描
     */
    private void updateView() {
        // Cleared on every tick so the percentage shows only while the charging case below sets
        // it.
        binding.tvChargeProgress.setText("");
        ResGetChargingOrderBean orderBean = CheckChargingOrderService.getChargingOrderBean();
        ResChargingInfoBean resChargingInfoBean = CheckChargingOrderService.getChargeDetailInfoBean();
        // Any missing piece, or a detail status other than 1, shows the idle icon.
        if (null == orderBean || null == orderBean.orderId || null == resChargingInfoBean || null == resChargingInfoBean.orderStatus || 1 != resChargingInfoBean.orderStatus ) {
            if(getContext() instanceof MainActivity){
                binding.ivStatus.setImageResource(R.mipmap.btn_charging);
            }else{
                binding.ivStatus.setImageResource(R.mipmap.home_btn_scan);
            }
            return;
        }
        // The order bean's own status must also be 1 to show a charging state.
        if (1 == orderBean.orderStatus) {
            Integer ortMode = resChargingInfoBean.ortMode; //1待充电 2充电中
            // Without ortMode the waiting icon is shown.
            if (null == ortMode) {
                binding.ivStatus.setImageResource(R.mipmap.home_btn_charging);
                return;
            }

            // An ortMode other than 1 or 2 changes nothing here, so the icon set earlier stays and
            // the text stays cleared.
            switch (ortMode) {
                case 1:
                    binding.ivStatus.setImageResource(R.mipmap.home_btn_charging);
                    break;
                case 2:
                    binding.ivStatus.setImageResource(R.mipmap.home_btn_charging_num);
                    // 充电中显示电池电量
                    binding.tvChargeProgress.setText((null == resChargingInfoBean.batterySoc ? "0.00" : resChargingInfoBean.batterySoc) + "%");
                    break;
            }
        } else {
            if(getContext() instanceof MainActivity){
                binding.ivStatus.setImageResource(R.mipmap.btn_charging);
            } else{
                binding.ivStatus.setImageResource(R.mipmap.home_btn_scan);
            }
        }
    }
}
