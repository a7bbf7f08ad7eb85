/*
 * A compound LinearLayout that inflates one station map card into itself and fills it from a tab
 * item bean. updateView sets the name and distance, then shows either DC and AC pile counts or a
 * two-wheel count depending on chargeWay. It then shows the first-stage fee when there is one.
 * Last, it rebuilds the tag row from scratch, so it can be called again on the same view with a
 * new bean.
 */
package com.valvavia.ds.TabStation.ModuleStation.ViewGroup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationMapTabItemBean;
import com.valvavia.ds.databinding.StationMapTabItemBinding;

public class StationMapTabView extends LinearLayout {
    private StationMapTabItemBinding binding;

    public StationMapTabView(Context context) {
        super(context);
        init();
    }

    public StationMapTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StationMapTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // attachToParent is true, so the inflated card's views become children of this layout.
        binding = StationMapTabItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void updateView(ResStationMapTabItemBean stationItemBean) {
        // The battery count is hidden first, because only the non-zero chargeWay branch below can
        // show it again.
        binding.tvStationBatterypile.setVisibility(GONE);
        binding.tvStationName.setText(stationItemBean.stationName);
        binding.tvNavBt.setText(stationItemBean.distance);
        // chargeWay 0 selects the DC and AC counts, and any other value selects the two-wheel
        // count; e.g. dcPileIdle 3 and dcPileTotal 8 show "3 / 8", while a null or zero total
        // hides that count.
        if (stationItemBean.chargeWay == 0) {
            boolean isShowDc = stationItemBean.dcPileTotal != null && stationItemBean.dcPileTotal > 0;
            binding.tvStationDcpile.setVisibility(isShowDc ? VISIBLE : GONE);
            if (isShowDc)
                binding.tvStationDcpile.setText(stationItemBean.dcPileIdle + " / " + stationItemBean.dcPileTotal);

            boolean isShowAc = stationItemBean.acPileTotal != null && stationItemBean.acPileTotal > 0;
            binding.tvStationAcpile.setVisibility(isShowAc ? VISIBLE : GONE);
            if (isShowAc)
                binding.tvStationAcpile.setText(stationItemBean.acPileIdle + " / " + stationItemBean.acPileTotal);
        } else {
            binding.tvStationDcpile.setVisibility(GONE);
            binding.tvStationAcpile.setVisibility(GONE);
            boolean isShow = stationItemBean.twoWheelPileTotal != null && stationItemBean.twoWheelPileTotal > 0;
            binding.tvStationBatterypile.setVisibility(isShow ? VISIBLE : GONE);
            if (isShow)
                binding.tvStationBatterypile.setText(stationItemBean.twoWheelPileIdle + " / " + stationItemBean.twoWheelPileTotal);
        }

        // The fee shows only when feeModel exists and thisStageFee is non-empty; the remark is
        // appended only when it is non-empty.
        boolean isShowFee = stationItemBean.feeModel != null && !TextUtils.isEmpty(stationItemBean.feeModel.thisStageFee);
        if (isShowFee) {
            binding.tvStationFee.setVisibility(VISIBLE);
            binding.tvStationFee.setText(stationItemBean.feeModel.thisStageFee + stationItemBean.feeModel.unit + (stationItemBean.feeModel != null && !TextUtils.isEmpty(stationItemBean.feeModel.remark) ? stationItemBean.feeModel.remark : ""));
        } else {
            binding.tvStationFee.setVisibility(GONE);
        }

        // removeAllViews also detaches ivCollect, so it is kept in a local and re-added as the
        // first child only when mark is 1.
        ImageView iv = binding.ivCollect;
        binding.wllTag.removeAllViews();
        if (stationItemBean.mark != null && stationItemBean.mark.intValue() == 1) {
            binding.wllTag.addView(iv);
        }

        // Only the first tag is shown bare and later ones get a "/" prefix; e.g. names A, B and C
        // become "A", "/B" and "/C", each in its own 20dp-high TextView with a 5dp right margin.
        int i = 0;
        // stationIcons must be non-null; an empty list leaves only the optional collect icon.
        for (ResStationMapTabItemBean.StationIconItemVO vo : stationItemBean.stationIcons) {
            TextView tv = new TextView(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = SizeUtils.dp2px(5);
            tv.setLayoutParams(layoutParams);

            tv.setText(i == 0 ? vo.name : ("/" + vo.name));
            tv.setGravity(Gravity.CENTER);
            i++;
            tv.setHeight(SizeUtils.dp2px(20));

            // A non-empty color is parsed as a hex string and applied to the text; otherwise the
            // text is grey.
            if (!TextUtils.isEmpty(vo.color)) {
                tv.setTextColor(Color.parseColor(vo.color));
            } else {
                tv.setTextColor(getContext().getResources().getColor(R.color.c_666666));
            }

            binding.wllTag.addView(tv);
        }
    }
}
