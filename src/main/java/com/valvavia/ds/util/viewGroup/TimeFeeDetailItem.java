/*
 * Vertical LinearLayout that inflates the fee-time row into itself; setData fills its four text
 * views from one FeeInfoItem.
 */
package com.valvavia.ds.util.viewGroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valvavia.ds.databinding.FeeTimeItemBinding;
import com.valvavia.ds.my.order.bean.ResOrderForChargeDetailBean;

/**
 * One row of an order's fee breakdown: the time span, its electricity fee, service fee and energy.
 */
public class TimeFeeDetailItem extends LinearLayout {
    private final FeeTimeItemBinding binding;

    /**
     * Only the code constructor exists, so this row is created with new and cannot be declared in
     * layout XML.
     */
    public TimeFeeDetailItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // attachToRoot true places the row's views directly inside this layout.
        binding = FeeTimeItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(ResOrderForChargeDetailBean.FeeInfoItem item) {
        binding.tvTime.setText(item.time);
        binding.tvEleValue.setText(item.elceFee);
        binding.tvServiceValue.setText(item.servFee);
        binding.tvChargepowerValue.setText(item.chgPower);
    }
}
