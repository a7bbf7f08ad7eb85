/*
 * A fragment that renders the price and info panel for a battery station: tag chips,
 * nearby-facility chips, fee stage rows or a fee summary, a coupon line, the service phone and a
 * line chart. onViewCreated configures the chart. The host then calls setData with a detail bean
 * and setLineChartData with status items. Both calls need the binding, so they must come after
 * onCreateView and before onDestroy. setData only appends views and never clears them, so each
 * call adds another full set of chips and price rows.
 */
package com.valvavia.ds.TabStation.ModuleStation.ViewGroup;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCoupon.Activity.MyCouponLitAc;
import com.valvavia.ds.TabStation.ModuleCharge.Util.LineChartUtil;
import com.valvavia.ds.TabStation.ModuleStation.Activity.StationChargeListAc;
import com.valvavia.ds.TabStation.ModuleStation.Activity.StationFeeDetailAc;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationDetailBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationDetailStatusItemBean;
import com.valvavia.ds.databinding.StationDetailForBatteryAcPriceInfoViewBinding;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

public class StationDetailPriceInfoForBatteryView extends RxFragment {

    /**
     * Inflated in onCreateView and nulled in onDestroy; setData and setLineChartData dereference
     * it.
     */
    private StationDetailForBatteryAcPriceInfoViewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StationDetailForBatteryAcPriceInfoViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The chart is styled once here, before any data, so setLineChartData only has to supply
        // points.
        LineChartUtil.initChartForStation(getContext(), binding.lc1);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }


    /**
     * Appends to wllTag0 and llPrice without removing earlier children, so calling it twice
     * duplicates every chip and row.
     */
    public void setData(ResStationDetailBean detailBean) {

        if (CollUtil.isNotEmpty(detailBean.stationIcons)) {
            for (ResStationDetailBean.StationIconItem item : detailBean.stationIcons) {
                // Inflated with no parent, so the layout params come from wllTag0 when the view is
                // added.
                View v = LayoutInflater.from(getContext()).inflate(R.layout.station_list_item_tag, null);
                TextView tvTag = v.findViewById(R.id.tv_);
                // A non-empty color is parsed as a hex string such as "#FF8800", and
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse;
                // the tag gets white text on that color, otherwise grey text on a grey outline.
                if (!TextUtils.isEmpty(item.color)) {
                    tvTag.setBackgroundColor(Color.parseColor(item.color));
                    tvTag.setTextColor(ColorUtils.getColor(R.color.c_white_name));
                } else {
                    tvTag.setBackgroundResource(R.drawable.grey_line_bg3);
                    tvTag.setTextColor(getContext().getResources().getColor(R.color.c_666666));
                }
                tvTag.setText(item.name);
                binding.wllTag0.addView(v);
                tvTag.invalidate();
            }
        }
        // Facility chips go into the same wllTag0 after the icon tags, so the row shows icons
        // first and then facilities.
        if (CollUtil.isNotEmpty(detailBean.stationPeriphery)) {
            for (ResStationDetailBean.StationCharacterItemBean bean : detailBean.stationPeriphery) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.station_detail_nearby_tag, null);
                ImageView iv = view.findViewById(R.id.iv_);
                TextView tvDesc = view.findViewById(R.id.tv_);
                // Glide.with(this) ties the image request to this fragment's lifecycle.
                Glide.with(this)
                        .load(bean.picUrl)
                        .into(iv);
                tvDesc.setText(bean.desc);
                binding.wllTag0.addView(view);
            }
        }

        // When fee stages exist, the one-line summary is hidden and one row is added per stage.
        if (CollUtil.isNotEmpty(detailBean.feeModels)) {
            binding.llPriceDesc.setVisibility(View.GONE);
            for (ResStationDetailBean.PriceInfoItemBean feeModel : detailBean.feeModels) {
                View view = LinearLayout.inflate(getContext(), R.layout.station_detail_ac_price_item, null);
                TextView tvDesc = view.findViewById(R.id.tv_price_desc);
                TextView tvPrice = view.findViewById(R.id.tv_price_value);
                TextView tvNext = view.findViewById(R.id.tv_price_next);
                TextView tvTo = view.findViewById(R.id.tv_to_price_detail);

                tvDesc.setText(feeModel.priceName);
                // Shows fee, then unit, then the remark if it is non-empty; e.g. thisStageFee
                // "1.20", unit "/kWh" and an empty remark give "1.20/kWh".
                tvPrice.setText(feeModel.thisStageFee + feeModel.unit + (TextUtils.isEmpty(feeModel.remark) ? "" : feeModel.remark));
                // The next-stage line is left blank unless both the stage label and its fee are
                // non-empty.
                if (TextUtils.isEmpty(feeModel.nextStage) || TextUtils.isEmpty(feeModel.nextStageFee)) {
                    tvNext.setText("");
                } else {
                    tvNext.setText(feeModel.nextStage + feeModel.nextStageFee + feeModel.unit + (TextUtils.isEmpty(feeModel.remark) ? "" : feeModel.remark));
                }
                // The listener captures this iteration's feeModel, so each row opens the fee
                // detail for its own priceId.
                tvTo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StationFeeDetailAc.startAc(getActivity(), detailBean.uniqueStationId, feeModel.priceId);
                    }
                });
                binding.llPrice.addView(view);
            }
        } else {
            // Without fee stages, the summary shows only when electricityFee is non-empty, and the
            // service-fee part is appended only when serviceFee is non-empty too.
            if (TextUtils.isEmpty(detailBean.electricityFee)) {
                binding.llPriceDesc.setVisibility(View.GONE);
            } else {
                binding.llPriceDesc.setVisibility(View.VISIBLE);
                binding.tvPriceDesc.setText((TextUtils.isEmpty(detailBean.electricityFee) ? "" : "电费：" + detailBean.electricityFee) + (TextUtils.isEmpty(detailBean.serviceFee) ? "" : " 服务费：" + detailBean.serviceFee));
            }
        }

        // Only a non-null dict whose id is exactly "1" gives the available-coupon text; a null
        // dict, an empty id or any other id gives the no-coupon text.
        if (detailBean.availableCouponDict != null && !TextUtils.isEmpty(detailBean.availableCouponDict.id) && detailBean.availableCouponDict.id.equals("1")) {
            binding.tvCouponsDesc.setText("卡券信息：有可用优惠券");
        } else {
            binding.tvCouponsDesc.setText("卡券信息：无可用优惠券");
        }
        binding.tvToCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCouponLitAc.startAc(getActivity());
            }
        });

        binding.tvServicePhone.setText(TextUtils.isEmpty(detailBean.serviceTel) ? "" : detailBean.serviceTel);
        binding.tvNearbyCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the fragment's host context to be an Activity, otherwise a
                // ClassCastException is thrown on click.
                StationChargeListAc.startAc((Activity) getContext(), detailBean.uniqueStationId);
            }
        });
    }


    /**
     * The list goes straight to the chart, and no container visibility is changed here.
     */
    public void setLineChartData(List<ResStationDetailStatusItemBean> stationDetailStatusItemBeanList) {
        LineChartUtil.setDataForStation(getContext(), binding.lc1, stationDetailStatusItemBeanList);
    }
}
