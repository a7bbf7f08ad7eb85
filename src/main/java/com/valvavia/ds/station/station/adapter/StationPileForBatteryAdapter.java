/*
 * Binds pile records into RecyclerView rows that show the pile name above a grid of its guns, laid
 * out two per horizontal row. update replaces the list and add appends, with add issuing the
 * refresh. For each gun the code inflates a view with its number, status text and status icon,
 * groups these views into row layouts held in a temporary list, and attaches the rows to the
 * pile's container only after every gun is placed.
 */
package com.valvavia.ds.station.station.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.R;
import com.valvavia.ds.station.station.bean.ResStationPileItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StationPileForBatteryAdapter extends CommonAdapter<ResStationPileItem> {


    public StationPileForBatteryAdapter(Context context) {
        super(context, R.layout.station_detail_for_battery_ac_pile_item, new ArrayList<ResStationPileItem>());
    }

    /**
     * Clears and then reuses add, so one refresh covers the replacement; data must be non-null.
     */
    public void update(List<ResStationPileItem> data) {
        mDatas.clear();
        add(data);
    }

    public void add(List<ResStationPileItem> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(ViewHolder viewHolder, final ResStationPileItem item, final int position) {
        // Missing names become "" so recycled rows do not show stale names.
        viewHolder.setText(R.id.tv_pile_name_status, TextUtils.isEmpty(item.pileName) ? "" : item.pileName);


        LinearLayout llGun = (LinearLayout) viewHolder.getView(R.id.ll_gun);
        // Removes gun rows left from whichever pile this view showed before; no guns leaves it
        // empty.
        llGun.removeAllViews();

        //updateGunView
        if (CollUtil.isNotEmpty(item.guns)) {
            updateGunView(llGun, item);
        }
    }

    private void updateGunView(LinearLayout llGun, final ResStationPileItem pileItemBean) {

        // Guns are laid out two per horizontal row
        List<LinearLayout> linearLayouts = new ArrayList<>();

        for (final ResStationPileItem.GunItemBean gunItem : pileItemBean.guns) {
            View view = View.inflate(mContext, R.layout.station_detail_for_battery_ac_gun_item, null);

            // Weight 1 on every gun view makes two guns in a row share its width equally, while a
            // lone gun in the last row fills it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.weight=1;
            view.setLayoutParams(layoutParams);

            ImageView ivStatus = (ImageView) view.findViewById(R.id.iv_status);
            TextView tvPileGunName = (TextView) view.findViewById(R.id.tv_gun_name);
            TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);

            tvPileGunName.setText(TextUtils.isEmpty(gunItem.gunNo) ? "" : ("" + gunItem.gunNo));
            // Status text comes from desc and is blank when the status or its desc is missing.
            tvStatus.setText((gunItem.gunStatusDict != null && !TextUtils.isEmpty(gunItem.gunStatusDict.desc)) ? gunItem.gunStatusDict.desc : "");


            // Only ids "0" to "3" set an icon; other ids keep the layout's default image.
            if (gunItem.gunStatusDict != null && !TextUtils.isEmpty(gunItem.gunStatusDict.id)) {
                switch (gunItem.gunStatusDict.id) {
                    case "0":
                        ivStatus.setImageResource(R.mipmap.status_charging);
                        break;
                    case "1":
                        ivStatus.setImageResource(R.mipmap.status_idle);
                        break;
                    case "2":
                        ivStatus.setImageResource(R.mipmap.status_offline);
                        break;
                    case "3":
                        ivStatus.setImageResource(R.mipmap.status_fault);
                        break;
                }
            }


            // Starts a new horizontal row when none exists or the last one already holds two guns,
            // so five guns give rows of 2, 2 and 1.
            if (linearLayouts.size() == 0 || linearLayouts.get(linearLayouts.size() - 1).getChildCount() == 2) {

                LinearLayout linearLayout = new LinearLayout(mContext);

                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(layoutParams1);
                linearLayout.addView(view);

                linearLayouts.add(linearLayout);
            } else {
                linearLayouts.get(linearLayouts.size() - 1).addView(view);
            }

        }

        // Rows are attached in creation order, keeping the guns' list order.
        for (LinearLayout linearLayout : linearLayouts) {
            llGun.addView(linearLayout);
        }

    }

}
