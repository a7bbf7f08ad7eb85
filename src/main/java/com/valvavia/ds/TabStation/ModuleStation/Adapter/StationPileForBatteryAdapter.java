/*
 * Binds one pile per row for the battery station screen, showing only the pile name and a grid of
 * its guns. update replaces the data and add appends to it, and each refreshes the whole adapter.
 * convert clears the row's gun container and calls updateGunView. That method inflates a view for
 * each gun with its status text and icon, packs the views two to a horizontal row, and then adds
 * the rows to the container.
 */
package com.valvavia.ds.TabStation.ModuleStation.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationPileItem;
import com.valvavia.ds.Util.Adapter.RecyclerView.CommonAdapter;
import com.valvavia.ds.Util.Adapter.RecyclerView.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StationPileForBatteryAdapter extends CommonAdapter<ResStationPileItem> {

    public StationPileForBatteryAdapter(Context context) {
        super(context, R.layout.station_detail_for_battery_ac_pile_item, new ArrayList<ResStationPileItem>());
    }

    public void update(List<ResStationPileItem> resPileListBeans) {
        mDatas.clear();
        add(resPileListBeans);
    }

    public void add(List<ResStationPileItem> mDatas) {
        // The parameter shadows the inherited list, so this. is what reaches the adapter's data
        // before the full refresh.
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResStationPileItem item, int position) {
        viewHolder.setText(R.id.tv_pile_name_status, TextUtils.isEmpty(item.pileName) ? "" : item.pileName);

        LinearLayout llGun = (LinearLayout) viewHolder.getView(R.id.ll_gun);
        // Row views are reused, so gun rows left from a pile bound earlier are removed before this
        // pile is laid out.
        llGun.removeAllViews();
        if (CollUtil.isNotEmpty(item.guns)) {
            updateGunView(llGun, item);
        }
    }

    private void updateGunView(LinearLayout relativeLayout, ResStationPileItem pileItemBean) {
        // Guns are laid out two per horizontal row
        List<LinearLayout> linearLayoutList = new ArrayList<>();
        for (ResStationPileItem.GunItemBean gunItem : pileItemBean.guns) {
            View view = View.inflate(mContext, R.layout.station_detail_for_battery_ac_gun_item, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Equal weights let two gun views split a row evenly, and a lone gun in the last row
            // spans the whole row.
            layoutParams.weight = 1.0f;
            view.setLayoutParams(layoutParams);

            ImageView ivStatus = view.findViewById(R.id.iv_status);
            TextView tvGunName = view.findViewById(R.id.tv_gun_name);
            TextView tvStatus = view.findViewById(R.id.tv_status);

            tvGunName.setText(TextUtils.isEmpty(gunItem.gunNo) ? "" : "" + gunItem.gunNo);
            // Shows the status description, or nothing when either the dict or its description is
            // missing.
            tvStatus.setText(gunItem.gunStatusDict==null?"":TextUtils.isEmpty(gunItem.gunStatusDict.desc)?"":gunItem.gunStatusDict.desc);

            if (gunItem.gunStatusDict != null && !TextUtils.isEmpty(gunItem.gunStatusDict.id)) {
                // Only ids "0" to "3" have icons here; any other id leaves the inflated layout's
                // default image.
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

            // A new row starts when none exists yet or when the last row already holds two guns.
            // For example, five guns give rows of 2, 2 and 1.
            if (linearLayoutList.size() == 0 || linearLayoutList.get(linearLayoutList.size() - 1).getChildCount() == 2) {
                LinearLayout linearLayout = new LinearLayout(mContext);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(layoutParams1);
                linearLayout.addView(view);
                linearLayoutList.add(linearLayout);
            } else {
                linearLayoutList.get(linearLayoutList.size() - 1).addView(view);
            }
        }
        // Rows are attached only after every gun has been placed, in the order they were created.
        for (LinearLayout linearLayout : linearLayoutList) {
            relativeLayout.addView(linearLayout);
        }
    }

}
