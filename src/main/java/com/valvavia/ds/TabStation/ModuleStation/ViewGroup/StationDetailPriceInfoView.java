/*
 * A fragment that renders the price and info panel for a station: tag chips, nearby-facility
 * chips, discount banners, fee stage rows or a fee summary, coupon, parking, hours, phone and
 * payment text, and a status line chart. onViewCreated configures the chart. The host then fills
 * the panel with setData and setLineChartData, which must be called while the binding is live,
 * after onCreateView and before onDestroy. setData appends chips, banners and price rows without
 * clearing old ones.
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
import com.valvavia.ds.databinding.StationDetailAcPriceInfoViewBinding;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

public class StationDetailPriceInfoView extends RxFragment {

    /**
     * Set in onCreateView and nulled in onDestroy; both public setters read it, so they must be
     * called between those two callbacks.
     */
    private StationDetailAcPriceInfoViewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StationDetailAcPriceInfoViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The chart is styled once before data arrives; setLineChartData later only feeds points.
        LineChartUtil.initChartForStation(getContext(), binding.lc1);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }


    /**
     * Every container here is appended to, not cleared, so a second call repeats all chips,
     * banners and price rows.
     */
    public void setData(ResStationDetailBean detailBean) {

        if (CollUtil.isNotEmpty(detailBean.stationIcons)) {
            for (ResStationDetailBean.StationIconItem item : detailBean.stationIcons) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.station_list_item_tag, null);
                TextView tvTag = v.findViewById(R.id.tv_);
                // A non-empty color must be a parseable hex string for Color.parseColor, which
                // throws otherwise; it becomes the background with white text, and an empty color
                // gives grey text on a grey outline.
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
        // Facility chips share wllTag0 with the icon tags and follow them in order; Glide ties
        // each image load to this fragment's lifecycle.
        if (CollUtil.isNotEmpty(detailBean.stationPeriphery)) {
            for (ResStationDetailBean.StationCharacterItemBean bean : detailBean.stationPeriphery) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.station_detail_nearby_tag, null);
                ImageView iv = view.findViewById(R.id.iv_);
                TextView tvDesc = view.findViewById(R.id.tv_);
                Glide.with(this)
                        .load(bean.picUrl)
                        .into(iv);
                tvDesc.setText(bean.desc);
                binding.wllTag0.addView(view);
            }
        }
        // One StationAdView is built in code per discount entry and stacked in llSaleActivity in
        // list order.
        if (CollUtil.isNotEmpty(detailBean.discountList)) {
            for (ResStationDetailBean.BannerItemBean bean : detailBean.discountList) {
                StationAdView adView = new StationAdView(getContext());
                adView.setData(bean);
                binding.llSaleActivity.addView(adView);
            }
        }

        // This branch leaves llPriceDesc at whatever visibility the layout gives it.
        if (CollUtil.isNotEmpty(detailBean.feeModels)) {
            for (ResStationDetailBean.PriceInfoItemBean feeModel : detailBean.feeModels) {
                View view = LinearLayout.inflate(getContext(), R.layout.station_detail_ac_price_item, null);
                TextView tvDesc = view.findViewById(R.id.tv_price_desc);
                TextView tvPrice = view.findViewById(R.id.tv_price_value);
                TextView tvNext = view.findViewById(R.id.tv_price_next);
                TextView tvTo = view.findViewById(R.id.tv_to_price_detail);

                tvDesc.setText(feeModel.priceName);
                // Fee, unit and the optional remark are concatenated; e.g. "0.80" and "/kWh" with
                // no remark show "0.80/kWh".
                tvPrice.setText(feeModel.thisStageFee + feeModel.unit + (TextUtils.isEmpty(feeModel.remark) ? "" : feeModel.remark));
                // The next-stage line is always built from nextStage, nextStageFee, unit and the
                // optional remark, with no emptiness check.
                tvNext.setText(feeModel.nextStage + feeModel.nextStageFee + feeModel.unit + (TextUtils.isEmpty(feeModel.remark) ? "" : feeModel.remark));
                tvTo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Captures this iteration's feeModel, so each row opens the detail screen
                        // for its own priceId.
                        StationFeeDetailAc.startAc(getActivity(), detailBean.uniqueStationId, feeModel.priceId);
                    }
                });
                binding.llPrice.addView(view);
            }
        } else {
            // With no fee stages, the summary row shows only when electricityFee is non-empty, and
            // then it shows that value alone.
            if (TextUtils.isEmpty(detailBean.electricityFee)) {
                binding.llPriceDesc.setVisibility(View.GONE);
            } else {
                binding.llPriceDesc.setVisibility(View.VISIBLE);
                binding.tvPriceDesc.setText((TextUtils.isEmpty(detailBean.electricityFee) ? "" : detailBean.electricityFee));
            }
        }
        // The available-coupon text needs a non-null dict with id exactly "1"; anything else shows
        // the no-coupon text.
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

        // Each info field falls back to an empty string when it is empty.
        binding.tvParking.setText(TextUtils.isEmpty(detailBean.parkFee) ? "" : detailBean.parkFee);
        binding.tvOpening.setText(TextUtils.isEmpty(detailBean.businessTime) ? "" : detailBean.businessTime);
        binding.tvServicePhone.setText(TextUtils.isEmpty(detailBean.serviceTel) ? "" : detailBean.serviceTel);
        binding.tvPayType.setText(TextUtils.isEmpty(detailBean.payment) ? "" : detailBean.payment);

        binding.tvNearbyCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the host context to be an Activity, otherwise a
                // ClassCastException is thrown on click.
                StationChargeListAc.startAc((Activity) getContext(), detailBean.uniqueStationId);
            }
        });
    }


    /**
     * CollUtil.isEmpty is true for both null and an empty list; either case hides the whole chart
     * block, and otherwise the block is shown and filled.
     */
    public void setLineChartData(List<ResStationDetailStatusItemBean> stationDetailStatusItemBeanList) {
        if (CollUtil.isEmpty(stationDetailStatusItemBeanList)) {
            binding.llChartsLines.setVisibility(View.GONE);
        } else {
            binding.llChartsLines.setVisibility(View.VISIBLE);
            LineChartUtil.setDataForStation(getContext(), binding.lc1, stationDetailStatusItemBeanList);
        }
    }
}
