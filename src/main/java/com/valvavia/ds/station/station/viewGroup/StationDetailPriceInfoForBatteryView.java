/*
 * Fills one station's detail panel from a ResStationDetailBean: tags, nearby-facility chips,
 * tiered or simple pricing, coupon status, service phone and links to other screens, plus a line
 * chart. The chart is styled once in onViewCreated and later filled by setLineChartData. Both
 * public methods read binding, so they work only between onCreateView and onDestroy. setData only
 * appends child views and removes none, so each call adds another set of tags and price rows. When
 * feeModels is empty but electricityFee is set, the simple line joins both fees with labels, e.g.
 * "0.8" and "0.4" give "电费：0.8 服务费：0.4".
 */
package com.valvavia.ds.station.station.viewGroup;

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
import androidx.fragment.app.Fragment;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.databinding.StationDetailForBatteryAcPriceInfoViewBinding;
import com.valvavia.ds.my.coupon.activity.MyCouponLitAc;
import com.valvavia.ds.station.charge.util.LineChartUtil;
import com.valvavia.ds.station.station.activity.StationChargeListAc;
import com.valvavia.ds.station.station.activity.StationFeeDetailAc;
import com.valvavia.ds.station.station.bean.ResStationDetailBean;
import com.valvavia.ds.station.station.bean.ResStationDetailStatusItemBean;

import java.util.List;

public class StationDetailPriceInfoForBatteryView extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroy; every public method dereferences it.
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
        // Styles the chart up front so that setLineChartData only has to supply data.
        LineChartUtil.initChartForStation(getContext(), binding.lc1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    // 以下为对外提供的api===============================================================================
    public void setData(final @NonNull ResStationDetailBean detailBean) {
        // 标签
        if (CollUtil.isNotEmpty(detailBean.stationIcons)) {
            // Each icon becomes an inflated tag. A non-empty color must be a string
            // Color.parseColor accepts, such as "#FF8800", or it throws. An empty color falls back
            // to the grey outline style.
            for (ResStationDetailBean.StationIconItem stationIcon : detailBean.stationIcons) {
                View itemV = LayoutInflater.from(getContext()).inflate(R.layout.station_list_item_tag, null);

                TextView tvTag = itemV.findViewById(R.id.tv_);
                if (!TextUtils.isEmpty(stationIcon.color)) {
                    tvTag.setBackgroundColor(Color.parseColor(stationIcon.color));
                    tvTag.setTextColor(ColorUtils.getColor(R.color.c_white_name));
                } else {
                    tvTag.setBackgroundResource(R.drawable.grey_line_bg3);
                    tvTag.setTextColor(getContext().getResources().getColor(R.color.c_666666));
                }
                tvTag.setText(stationIcon.name);

                binding.wllTag0.addView(itemV);
                tvTag.invalidate();
            }
        }
        // 周边
        if (CollUtil.isNotEmpty(detailBean.stationPeriphery)) {
            // Nearby-facility chips go into the same wllTag0 container, after the tags. Glide
            // loads each picture asynchronously, tied to this fragment's lifecycle.
            for (ResStationDetailBean.StationCharacterItemBean itemBean : detailBean.stationPeriphery) {
                View itemV = LayoutInflater.from(getContext()).inflate(R.layout.station_detail_nearby_tag, null);

                ImageView iv = itemV.findViewById(R.id.iv_);
                TextView tv_ = itemV.findViewById(R.id.tv_);

                Glide.with(this).load(itemBean.picUrl)
                        .into(iv);
                tv_.setText(itemBean.desc);
                binding.wllTag0.addView(itemV);
            }
        }


        // 电费服务费advanced
        //feeModels有值时，显示阶梯电价
        if (CollUtil.isNotEmpty(detailBean.feeModels)) {
            // Tiered rows replace the simple price line, so that line is hidden whenever feeModels
            // has entries.
            binding.llPriceDesc.setVisibility(View.GONE);//隐藏其他

            for (final ResStationDetailBean.PriceInfoItemBean feeModel : detailBean.feeModels) {
                View itemV = LinearLayout.inflate(getContext(), R.layout.station_detail_ac_price_item, null);
                TextView tv_price_desc = itemV.findViewById(R.id.tv_price_desc);
                TextView tv_price_value = itemV.findViewById(R.id.tv_price_value);
                TextView tv_price_next = itemV.findViewById(R.id.tv_price_next);
                TextView tv_to_price_detail = itemV.findViewById(R.id.tv_to_price_detail);

                tv_price_desc.setText(feeModel.priceName);
                // The current tier text joins fee, unit and an optional remark; fee "1.2", unit
                // "/kWh" and no remark give "1.2/kWh".
                tv_price_value.setText(feeModel.thisStageFee + feeModel.unit + (TextUtils.isEmpty(feeModel.remark) ? "" : feeModel.remark));
                // The next-tier line is filled only when both the stage label and its fee are
                // present; otherwise it is set to an empty string.
                if (!TextUtils.isEmpty(feeModel.nextStage) && !TextUtils.isEmpty(feeModel.nextStageFee)) {
                    tv_price_next.setText(feeModel.nextStage + feeModel.nextStageFee + feeModel.unit + (TextUtils.isEmpty(feeModel.remark) ? "" : feeModel.remark));
                } else {
                    tv_price_next.setText("");
                }

                //价格详情 跳转
                tv_to_price_detail.setOnClickListener(new View.OnClickListener() {
                    // feeModel is captured per row, so each link opens the detail for its own
                    // price id, passing the station id and a true flag to StationFeeDetailAc.
                    @Override
                    public void onClick(View view) {
                        //传电站的id和价格id
                        StationFeeDetailAc.startAc(getActivity(), detailBean.uniqueStationId, feeModel.priceId, true);
                    }
                });

                binding.llPrice.addView(itemV);
            }
        } else if (TextUtils.isEmpty(detailBean.electricityFee)) {
            //如果价格不存在，或未单独设置价格，则不展示
            binding.llPriceDesc.setVisibility(View.GONE);
        } else {
            //展示简单的电费服务费
            binding.llPriceDesc.setVisibility(View.VISIBLE);
            //有单独价格设置，显示价格
            binding.tvPriceDesc.setText(
                    (TextUtils.isEmpty(detailBean.electricityFee) ? "" : "电费：" + detailBean.electricityFee) +
                            (TextUtils.isEmpty(detailBean.serviceFee) ? "" : " 服务费：" + detailBean.serviceFee));
        }

        // 卡券信息
        if (detailBean.availableCouponDict != null && !TextUtils.isEmpty(detailBean.availableCouponDict.id) && detailBean.availableCouponDict.id.equals("1")) {
            // Only a non-null availableCouponDict whose id is exactly "1" selects the
            // available-coupons text. A null dict, an empty id or any other value selects the none
            // text.
            binding.tvCouponsDesc.setText("卡券信息：有可用优惠券");
        } else {
            binding.tvCouponsDesc.setText("卡券信息：无可用优惠券");
        }
        // The coupon link opens the coupon list whatever status is shown.
        binding.tvToCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCouponLitAc.startAc(getActivity());
            }
        });

        // A null or empty service number is shown as an empty string.
        binding.tvServicePhone.setText(TextUtils.isEmpty(detailBean.serviceTel) ? "" : detailBean.serviceTel);

        // 附近充电桩全查看
        binding.tvNearbyCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the fragment's context to be an Activity.
                StationChargeListAc.startAc((Activity) getContext(), detailBean.uniqueStationId);
            }
        });
    }


    /**
     * The chart is never hidden here; an empty or null list goes straight to the helper.
     */
    public void setLineChartData(final List<ResStationDetailStatusItemBean> stationDetailStatusItemBeanList) {
        LineChartUtil.setDataForStation(getContext(), binding.lc1, stationDetailStatusItemBeanList);

    }
}
