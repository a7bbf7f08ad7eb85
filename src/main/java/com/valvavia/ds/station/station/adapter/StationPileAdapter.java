/*
 * Binds charging-pile records into RecyclerView rows showing the pile name, type, a combined power
 * and standard line, voltage and current-stage fee, then fills a nested container with one
 * inflated view per gun. update replaces the list and add appends; both end in a single
 * notifyDataSetChanged inside add. The station id given to setUniqueStationId sits in a field and
 * is read only when a row's fee area is tapped. Each gun view picks a status icon from its status
 * id and offers a button that copies its QR code.
 */
package com.valvavia.ds.station.station.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.R;
import com.valvavia.ds.station.station.activity.StationFeeDetailAc;
import com.valvavia.ds.station.station.bean.ResStationPileItem;
import com.valvavia.ds.util.tools.UtilMethod;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StationPileAdapter extends CommonAdapter<ResStationPileItem> {

    /**
     * Read inside the fee click listener, so the value current at tap time is used, not the value
     * at bind time.
     */
    private String uniqueStationId;

    public StationPileAdapter(Context context) {
        // Starts from an empty mutable list so update and add can clear and append to mDatas.
        super(context, R.layout.station_detail_ac_pile_item, new ArrayList<ResStationPileItem>());
    }

    public void update(List<ResStationPileItem> data) {
        // Clears first, then delegates to add, so only one refresh is triggered for a full
        // replacement.
        mDatas.clear();
        add(data);
    }

    public void add(List<ResStationPileItem> data) {
        // Appends after existing rows; data must be non-null, since addAll on null throws.
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public void setUniqueStationId(String uniqueStationId) {
        this.uniqueStationId = uniqueStationId;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResStationPileItem item, final int position) {
        // Null or empty names become "" so a recycled row never keeps the previous pile's text.
        viewHolder.setText(R.id.tv_pile_name, TextUtils.isEmpty(item.pileName) ? "" : item.pileName);
        viewHolder.setText(R.id.tv_ort_model, item.pileTypeDict == null ? "" : item.pileTypeDict.desc);

        // Builds the power/standard text: ratePower "60kW" with desc "GB/T" gives "60kW / GB/T",
        // desc alone gives "GB/T", and neither gives "".
        String powerAndPip = "";
        if(!TextUtils.isEmpty(item.ratePower)){
            powerAndPip = powerAndPip + item.ratePower;
        }
        if (item.nationalStandardDict != null && !TextUtils.isEmpty(item.nationalStandardDict.desc)) {
            // The separator is added only when a power value is already present.
            if (TextUtils.isEmpty(powerAndPip)) {
                powerAndPip = powerAndPip + item.nationalStandardDict.desc;
            } else {
                powerAndPip = powerAndPip + " / " + item.nationalStandardDict.desc;
            }
        }

        // The whole power/standard block is hidden when both parts were missing.
        viewHolder.setVisible(R.id.ll_power_and_pip, !TextUtils.isEmpty(powerAndPip));
        viewHolder.setText(R.id.tv_power_and_pip, powerAndPip);
        viewHolder.setVisible(R.id.ll_voltage, (!TextUtils.isEmpty(item.ratVolt)));
        viewHolder.setText(R.id.tv_voltage, TextUtils.isEmpty(item.ratVolt) ? "" : item.ratVolt);


        // Concatenates stage, fee, unit and remark, each dropped when null or empty; stage gets
        // two trailing spaces, e.g. "Peak", "1.20", "/kWh", no remark gives "Peak  1.20/kWh".
        viewHolder.setText(R.id.tv_c_price, ((item.feeInfo != null && !TextUtils.isEmpty(item.feeInfo.thisStage)) ? item.feeInfo.thisStage + "  " : "")
                + ((item.feeInfo != null && !TextUtils.isEmpty(item.feeInfo.thisStageFee)) ? item.feeInfo.thisStageFee : "")
                + ((item.feeInfo != null && !TextUtils.isEmpty(item.feeInfo.unit)) ? item.feeInfo.unit : "")
                + ((item.feeInfo != null && !TextUtils.isEmpty(item.feeInfo.remark)) ? item.feeInfo.remark : ""));
        // Reads back the text just set, so the price block shows only if at least one fee part was
        // non-empty.
        viewHolder.setVisible(R.id.ll_c_price, !TextUtils.isEmpty(((TextView) viewHolder.getView(R.id.tv_c_price)).getText().toString()));
        // Re-registered on each bind so it captures this row's item; the cast requires the adapter
        // to be built with an Activity context.
        viewHolder.setOnClickListener(R.id.ll_c_price, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationFeeDetailAc.startAc((Activity) mContext, uniqueStationId, item.feeInfo.priceId);
            }
        });

        LinearLayout llGun = (LinearLayout) viewHolder.getView(R.id.ll_gun);
        // Recycled rows still hold the previous pile's gun views, so they are removed; with no
        // guns the container stays empty.
        llGun.removeAllViews();

        //updateGunView
        if (CollUtil.isNotEmpty(item.guns)) {
            updateGunView(llGun, item);
        }
    }

    /**
     * Inflates a new view for each gun on every bind, adding them in the list's order.
     */
    private void updateGunView(LinearLayout llGun, final ResStationPileItem pileItemBean) {
        for (final ResStationPileItem.GunItemBean gunItem : pileItemBean.guns) {
            View view = View.inflate(mContext, R.layout.station_detail_ac_gun_item, null);


            ImageView ivStatus = (ImageView) view.findViewById(R.id.iv_status);
            TextView tvPileGunName = (TextView) view.findViewById(R.id.tv_pile_gun_name);
            TextView tvPileGunNo = (TextView) view.findViewById(R.id.tv_pile_gun_no);
            TextView tvRemark = (TextView) view.findViewById(R.id.tv_remark);
            TextView tvCopyCode = (TextView) view.findViewById(R.id.tv_copy_code);


            // The copy button appears only when the gun has a QR code.
            if (TextUtils.isEmpty(gunItem.qrCode)) {
                tvCopyCode.setVisibility(View.GONE);
            } else {
                tvCopyCode.setVisibility(View.VISIBLE);
            }
            tvPileGunName.setText(TextUtils.isEmpty(gunItem.gunNo) ? "" : ("" + gunItem.gunNo));

            // A fixed prefix is put before the QR code; an empty code shows nothing.
            tvPileGunNo.setText(TextUtils.isEmpty(gunItem.qrCode) ? "" : "编号 " + gunItem.qrCode);
            tvRemark.setText(TextUtils.isEmpty(gunItem.remark) ? "" : gunItem.remark);


            // Ids "0" to "5" each map to one icon; any other id, or a missing status, leaves the
            // freshly inflated layout's default image.
            if (gunItem.gunStatusDict != null && !TextUtils.isEmpty(gunItem.gunStatusDict.id)) {
                switch (gunItem.gunStatusDict.id) {
                    case "0":
                        ivStatus.setImageResource(R.mipmap.ico_gun_charge);
                        break;
                    case "1":
                        ivStatus.setImageResource(R.mipmap.ico_gun_idle);
                        break;
                    case "2":
                        ivStatus.setImageResource(R.mipmap.ico_gun_offline);
                        break;
                    case "3":
                        ivStatus.setImageResource(R.mipmap.ico_gun_fault);
                        break;
                    case "4":
                        ivStatus.setImageResource(R.mipmap.ico_gun_insert);
                        break;
                    case "5":
                        ivStatus.setImageResource(R.mipmap.ico_reserve);
                        break;
                }
            }

            // Hands the gun's QR code and a message built from it to UtilMethod.copy.
            tvCopyCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilMethod.copy( mContext,gunItem.qrCode,gunItem.qrCode+" 复制到粘贴板");
                }
            });


            llGun.addView(view);
        }
    }


}
