/*
 * Lists the guns of a battery charging pile and lets the user pick at most one idle gun. The guns
 * live in the inherited mDatas list, which update or add fill. convert draws each row from the
 * gun's innerId and status, and attaches a tap handler that edits isSelect across the whole list
 * and then redraws. getSelect reads back the chosen gun afterwards.
 */
package com.valvavia.ds.station.charge.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.station.charge.bean.ResStartChargeResultBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BatteryGunAdapter extends CommonAdapter<ResStartChargeResultBean.BatteryPileInfoBean.GunBean> {
    public BatteryGunAdapter(Context context) {
        // Starts with an empty, modifiable list, so update and add can clear it and append to it.
        super(context, R.layout.battery_station_select_gun_item, new ArrayList<>());
    }

    /**
     * Returns the first gun with isSelect set, or null when none is selected or the list is empty;
     * tapping keeps it to at most one.
     */
    public ResStartChargeResultBean.BatteryPileInfoBean.GunBean getSelect() {
        for (ResStartChargeResultBean.BatteryPileInfoBean.GunBean gun : mDatas) {
            if (gun.isSelect) {
                return gun;
            }
        }
        return null;
    }

    /**
     * Replaces the contents in place without calling notifyDataSetChanged, unlike add, so the new
     * guns appear on the view's next redraw.
     */
    public void update(List<ResStartChargeResultBean.BatteryPileInfoBean.GunBean> stationBeens) {
        mDatas.clear();
        mDatas.addAll(stationBeens);
    }

    public void add(List<ResStartChargeResultBean.BatteryPileInfoBean.GunBean> stationBeens) {
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResStartChargeResultBean.BatteryPileInfoBean.GunBean item, int position) {
        viewHolder.setText(R.id.tv_gun_no, item.innerId + "");
        viewHolder.setText(R.id.tv_gun_status, item.gunStatusDict.desc);
        // A selected gun gets the highlighted background and white text whatever its status;
        // status backgrounds apply only to unselected rows.
        if (item.isSelect) {
            viewHolder.setBackgroundRes(R.id.tv_gun_no, R.drawable.battery_gun_bg_pre);
            viewHolder.setTextColor(R.id.tv_gun_no, ContextCompat.getColor(mContext, R.color.c_white_name));
        } else {
            viewHolder.setBackgroundRes(R.id.tv_gun_no, R.drawable.battery_gun_bg_nor);
            viewHolder.setTextColor(R.id.tv_gun_no, ContextCompat.getColor(mContext, R.color.c_theme));
            // A status id outside "0" to "3" keeps the plain background set just above.
            switch (item.gunStatusDict.id) {
                case "0"://充电中

                    viewHolder.setBackgroundRes(R.id.tv_gun_no, R.mipmap.battery_gun_bg_charging);
                    viewHolder.setTextColor(R.id.tv_gun_no, ContextCompat.getColor(mContext, R.color.c_theme));

                    break;
                case "1"://空闲

                    viewHolder.setBackgroundRes(R.id.tv_gun_no, R.drawable.battery_gun_bg_nor);
                    viewHolder.setTextColor(R.id.tv_gun_no, ContextCompat.getColor(mContext, R.color.c_theme));

                    break;
                case "2"://离线

                    viewHolder.setBackgroundRes(R.id.tv_gun_no, R.mipmap.battery_gun_bg_offline);
                    viewHolder.setTextColor(R.id.tv_gun_no, ContextCompat.getColor(mContext, R.color.c_theme));

                    break;
                case "3"://故障

                    viewHolder.setBackgroundRes(R.id.tv_gun_no, R.mipmap.battery_gun_bg_fault);
                    viewHolder.setTextColor(R.id.tv_gun_no, ContextCompat.getColor(mContext, R.color.c_theme));

                    break;
            }
        }

        viewHolder.setOnClickListener(R.id.ll_all, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status "1" (idle) can be picked; any other status shows a centred toast
                // with its description saying the socket cannot charge, and the selection is left
                // untouched.
                if (!item.gunStatusDict.id.equals("1")) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(item.gunStatusDict.desc + "插座， 不能充电");
                    return;
                }
                // item is the same object held in mDatas, so its own innerId always matches and
                // flips, while other entries are cleared; e.g. tapping idle B while A is selected
                // leaves only B selected, and tapping B again leaves none.
                for (ResStartChargeResultBean.BatteryPileInfoBean.GunBean gun : mDatas) {
                    if (gun.innerId == item.innerId) {
                        gun.isSelect = !gun.isSelect;
                    } else {
                        gun.isSelect = false;
                    }
                }
                // Redraws so that every row's background reflects the new selection.
                notifyDataSetChanged();
            }
        });
    }
}
