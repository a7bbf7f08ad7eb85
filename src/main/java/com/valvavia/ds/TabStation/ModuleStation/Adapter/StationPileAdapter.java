/*
 * Binds one pile per list row: its name, model, a combined power and standard line, voltage, and a
 * fee summary whose row opens a fee-detail screen. It then rebuilds a sub-list of gun views under
 * the row. Data comes in through update, which replaces the list, or add, which appends to it;
 * both refresh the whole adapter. convert fills the fixed views and passes the gun list to
 * updateGunView, which inflates a fresh view for each gun with its status icon and a copy action
 * for its QR code. The station id that the fee-detail click sends must be set through
 * setUniqueStationId.
 */
package com.valvavia.ds.TabStation.ModuleStation.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Activity.StationFeeDetailAc;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationPileItem;
import com.valvavia.ds.Util.Adapter.RecyclerView.CommonAdapter;
import com.valvavia.ds.Util.Adapter.RecyclerView.base.ViewHolder;
import com.valvavia.ds.Util.Tools.UtilMethod;

import java.util.ArrayList;
import java.util.List;

public class StationPileAdapter extends CommonAdapter<ResStationPileItem> {

    /**
     * Read only when the fee row is clicked, so a value set after binding still applies to later
     * clicks; if it is never set, null is passed on.
     */
    private String uniqueStationId;

    public StationPileAdapter(Context context) {
        super(context, R.layout.station_detail_ac_pile_item, new ArrayList<ResStationPileItem>());
    }

    /**
     * Clears first and lets add append and refresh, so the list ends up holding exactly the new
     * items.
     */
    public void update(List<ResStationPileItem> resPileListBeans) {
        mDatas.clear();
        add(resPileListBeans);
    }

    public void add(List<ResStationPileItem> mDatas) {
        // The parameter shadows the inherited list, so this. is what reaches the adapter's data.
        // notifyDataSetChanged then rebinds every row, not only the new ones.
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    public void setUniqueStationId(String uniqueStationId){
        this.uniqueStationId=uniqueStationId;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResStationPileItem item, int position) {
        viewHolder.setText(R.id.tv_pile_name, TextUtils.isEmpty(item.pileName) ? "" : item.pileName);
        viewHolder.setText(R.id.tv_ort_model, item.pileTypeDict == null ? "" : item.pileTypeDict.desc);

        // Rate power and standard description are joined with " / " only when both are present.
        // For example, "60kW" and "GB" give "60kW / GB", while only "GB" gives "GB". The row is
        // hidden when both are empty.
        String powerAndPip = "";
        if (!TextUtils.isEmpty(item.ratePower)) {
            powerAndPip =powerAndPip+ item.ratePower;
        }
        if (item.nationalStandardDict != null && !TextUtils.isEmpty(item.nationalStandardDict.desc)) {
            if (TextUtils.isEmpty(powerAndPip)) {
                powerAndPip = powerAndPip +item.nationalStandardDict.desc;
            } else {
                powerAndPip = powerAndPip +" / " + item.nationalStandardDict.desc;
            }
        }
        viewHolder.setVisible(R.id.ll_power_and_pip, !TextUtils.isEmpty(powerAndPip));
        viewHolder.setText(R.id.tv_power_and_pip, powerAndPip);

        viewHolder.setVisible(R.id.ll_voltage, !TextUtils.isEmpty(item.ratVolt));
        viewHolder.setText(R.id.tv_voltage, TextUtils.isEmpty(item.ratVolt) ? "" : item.ratVolt);

        // Each fee part is added only when feeInfo exists and that part is non-empty, with two
        // spaces after the stage. For example, stage "08:00-12:00", fee "1.2", unit "/kWh" and no
        // remark give "08:00-12:00  1.2/kWh".
        String feeInfoStr = (item.feeInfo != null && !TextUtils.isEmpty(item.feeInfo.thisStage)? item.feeInfo.thisStage+"  " : "")
                + (item.feeInfo != null && !TextUtils.isEmpty(item.feeInfo.thisStageFee) ? item.feeInfo.thisStageFee : "")
                + (item.feeInfo != null && !TextUtils.isEmpty(item.feeInfo.unit) ? item.feeInfo.unit : "")
                + (item.feeInfo != null && !TextUtils.isEmpty(item.feeInfo.remark)? item.feeInfo.remark:"");
        viewHolder.setText(R.id.tv_c_price, feeInfoStr);
        // The price row is shown only when the text just set on tv_c_price is non-empty.
        viewHolder.setVisible(R.id.ll_c_price, !TextUtils.isEmpty(((TextView) viewHolder.getView(R.id.tv_c_price)).getText().toString()));
        viewHolder.setOnClickListener(R.id.ll_c_price, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext is cast to Activity, so this click works only if the adapter was built
                // with an Activity context.
                StationFeeDetailAc.startAc((Activity) mContext, uniqueStationId, item.feeInfo.priceId);
            }
        });

        LinearLayout llGun = (LinearLayout) viewHolder.getView(R.id.ll_gun);
        // Row views are reused, so gun views left from a pile bound earlier must be removed before
        // this pile's guns are added.
        llGun.removeAllViews();
        if (CollUtil.isNotEmpty(item.guns)) {
            updateGunView(llGun, item);
        }
    }

    /**
     * Appends one freshly inflated view per gun, in list order. Because each view is new, a status
     * id that matches no case leaves the layout's default image.
     */
    private void updateGunView(LinearLayout relativeLayout, ResStationPileItem pileItemBean) {
        for (ResStationPileItem.GunItemBean gunItem : pileItemBean.guns) {
            View view = View.inflate(mContext, R.layout.station_detail_ac_gun_item, null);
            ImageView ivStatus = view.findViewById(R.id.iv_status);
            TextView tvGunName = view.findViewById(R.id.tv_pile_gun_name);
            TextView tvGunNo = view.findViewById(R.id.tv_pile_gun_no);
            TextView tvRemark = view.findViewById(R.id.tv_remark);
            TextView tvCopyCode = view.findViewById(R.id.tv_copy_code);

            // The copy action is offered only for guns that have a QR code.
            if (TextUtils.isEmpty(gunItem.qrCode)) {
                tvCopyCode.setVisibility(View.GONE);
            } else {
                tvCopyCode.setVisibility(View.VISIBLE);
            }
            tvGunName.setText(TextUtils.isEmpty(gunItem.gunNo) ? "" : "" + gunItem.gunNo);
            tvGunNo.setText(TextUtils.isEmpty(gunItem.qrCode) ? "" : "编号 " + gunItem.qrCode);
            tvRemark.setText(TextUtils.isEmpty(gunItem.remark)?"":gunItem.remark);

            if (gunItem.gunStatusDict != null && !TextUtils.isEmpty(gunItem.gunStatusDict.id)) {
                // Status ids "0" to "5" each pick their own icon; any other id matches no case and
                // sets nothing.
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

            tvCopyCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the gun's QR code through UtilMethod.copy, passing a message built
                    // from the same code.
                    UtilMethod.copy(mContext,gunItem.qrCode,gunItem.qrCode+" 复制到粘贴板");
                }
            });
            relativeLayout.addView(view);
        }
    }

}
