/*
 * Renders one station card: name, distance, pile availability counts, current price and a tag row.
 * updateView resets each part it controls, so the same view can be refilled with another station.
 * Pile counters are hidden before the relevant ones are shown. The tag row is cleared before the
 * favourite icon and the labels are added back. The favourite icon comes from the inflated layout
 * and is only re-attached, never recreated.
 */
package com.valvavia.ds.station.station.viewGroup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.databinding.StationMapTabItemBinding;
import com.valvavia.ds.station.station.bean.ResStationMapTabItemBean;

public class StationMapTabView extends LinearLayout {

    private StationMapTabItemBinding binding;


    public StationMapTabView(Context context) {
        super(context);
        init();
    }

    public StationMapTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StationMapTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToParent true places the card's children directly under this
        // LinearLayout; all three constructors share this step.
        binding = StationMapTabItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void updateView(ResStationMapTabItemBean stationItemBean) {

        // Hiding the two-wheel counter first means a station with chargeWay 0 never keeps a value
        // from a previous binding.
        binding.tvStationBatterypile.setVisibility(GONE);
        binding.tvStationName.setText(stationItemBean.stationName);
        binding.tvNavBt.setText(stationItemBean.distance);
        // A chargeWay of 0 shows separate DC and AC idle/total counters; any other value shows
        // only the two-wheel counter. Each counter appears only when its total is non-null and
        // above zero. For example, idle 3 of total 8 shows "3 / 8", while a total of 0 hides the
        // counter.
        if (stationItemBean.chargeWay == 0) {
            //快充 直流
            boolean dcHas = stationItemBean.dcPileTotal != null && stationItemBean.dcPileTotal > 0;
            binding.tvStationDcpile.setVisibility(dcHas ? VISIBLE : GONE);
            if (dcHas) binding.tvStationDcpile.setText(stationItemBean.dcPileIdle + " / " + stationItemBean.dcPileTotal);
            
            boolean acHas = stationItemBean.acPileTotal != null && stationItemBean.acPileTotal > 0;
            binding.tvStationAcpile.setVisibility(acHas ? VISIBLE : GONE);
            if (acHas) binding.tvStationAcpile.setText(stationItemBean.acPileIdle + " / " + stationItemBean.acPileTotal);

        } else {
            binding.tvStationDcpile.setVisibility(GONE);
            binding.tvStationAcpile.setVisibility(GONE);

            boolean battery = stationItemBean.twoWheelPileTotal != null && stationItemBean.twoWheelPileTotal > 0;
            binding.tvStationBatterypile.setVisibility(battery ? VISIBLE : GONE);
            if (battery) {
                binding.tvStationBatterypile.setText(stationItemBean.twoWheelPileIdle + " / " + stationItemBean.twoWheelPileTotal);
            }
        }

        //电服费
        boolean isPriceHas = stationItemBean.feeModel != null && !TextUtils.isEmpty(stationItemBean.feeModel.thisStageFee);
        // The price shows only when feeModel exists and has a current fee; its text is fee, unit
        // and an optional remark.
        if (isPriceHas) {
            binding.tvStationFee.setVisibility(VISIBLE);
            binding.tvStationFee.setText(
                    stationItemBean.feeModel.thisStageFee + stationItemBean.feeModel.unit + (stationItemBean.feeModel != null && !TextUtils.isEmpty(stationItemBean.feeModel.remark) ? stationItemBean.feeModel.remark : ""));
        } else {
            binding.tvStationFee.setVisibility(GONE);
        }

        // Keeps a reference to the favourite icon before removeAllViews detaches it, so it can be
        // put back as the first child when mark equals 1.
        ImageView ivCollect = binding.ivCollect;

        binding.wllTag.removeAllViews();

        if (stationItemBean.mark != null && stationItemBean.mark == 1) {
            binding.wllTag.addView(ivCollect);
        }

        // i marks the first label, and every later label gets a "/" prefix, so names A and B read
        // "A" and "/B" across two TextViews. stationIcons must be non-null because it is iterated
        // without a check.
        int i=0;
        //标签 拼接
        for(ResStationMapTabItemBean.StationIconItemVO icon:stationItemBean.stationIcons){
            TextView view = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = SizeUtils.dp2px(5);
            view.setLayoutParams(layoutParams);
            view.setText(i==0?icon.name:"/"+icon.name);
            view.setGravity(Gravity.CENTER);
            i++;
            view.setHeight(SizeUtils.dp2px(20));
            // A non-empty color must be parseable by Color.parseColor; an empty one falls back to
            // grey text.
            if(!TextUtils.isEmpty(icon.color)){
                view.setTextColor(Color.parseColor(icon.color));
            }else{
                view.setTextColor(this.getContext().getResources().getColor(R.color.c_666666));
            }
            binding.wllTag.addView(view);
        }
    }
}
