/*
 * Binds a list of charging guns to rows that show each gun's number and status, styling a row by
 * whether it is selected and otherwise by its status code. Selection lives in each GunBean's
 * isSelect flag inside the shared data list. A row click toggles that flag on an idle gun, clears
 * every other gun and redraws, and getSelect scans the same list for the chosen gun. Data arrives
 * through update or add.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResStartChargeResultBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BatteryGunAdapter extends CommonAdapter<ResStartChargeResultBean.BatteryPileInfoBean.GunBean> {

    public BatteryGunAdapter(Context context) {
        // Starts with an empty list, so rows appear only after update or add fills it.
        super(context, R.layout.battery_station_select_gun_item, new ArrayList<>());
    }

    /**
     * 获取选中项
     */
    public ResStartChargeResultBean.BatteryPileInfoBean.GunBean getSelect(){
        // Linear scan that returns the first entry with isSelect set, or null when nothing is
        // selected or the list is empty.
        for (int i = 0; i < mDatas.size(); i++) {
            if(mDatas.get(i).isSelect){
                return mDatas.get(i);
            }
        }
        return null;
    }

    //源数据更新
    @Override
    public void update(List<ResStartChargeResultBean.BatteryPileInfoBean.GunBean> stationBeens) {
        // Replaces the contents of the same list in place; unlike add, it does not call
        // notifyDataSetChanged itself.
        mDatas.clear();
        mDatas.addAll(stationBeens);
    }

    //追加数据
    @Override
    public void add(List<ResStartChargeResultBean.BatteryPileInfoBean.GunBean> stationBeens) {
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResStartChargeResultBean.BatteryPileInfoBean.GunBean item, int position) {
        // innerId is boxed and is joined to an empty string to get text, so a null innerId shows
        // as "null"; gunStatusDict must be non-null here and in the click handler, because its
        // desc and id are read without a check.
        viewHolder.setText(R.id.tv_gun_no, "" + item.innerId);
        viewHolder.setText(R.id.tv_gun_status, item.gunStatusDict.desc);
        // A selected row always takes the selected style; status-specific styling applies only to
        // unselected rows.
        if (item.isSelect) {
            viewHolder.setBackgroundRes(R.id.tv_gun_no, R.drawable.battery_gun_bg_pre);
            viewHolder.setTextColor(R.id.tv_gun_no, ContextCompat.getColor(mContext, R.color.c_white_name));
        }else {
            viewHolder.setBackgroundRes(R.id.tv_gun_no, R.drawable.battery_gun_bg_nor);
            viewHolder.setTextColor(R.id.tv_gun_no, ContextCompat.getColor(mContext, R.color.c_theme));
            //0:充电中 1:空闲 2:离线 3:故障
            switch (item.gunStatusDict.id){
                case "0":
                    viewHolder.setBackgroundRes(R.id.tv_gun_no, R.mipmap.battery_gun_bg_charging);
                    viewHolder.setTextColor(R.id.tv_gun_no, ContextCompat.getColor(mContext, R.color.c_theme));
                    break;
                case "1":
                    viewHolder.setBackgroundRes(R.id.tv_gun_no, R.drawable.battery_gun_bg_nor);
                    viewHolder.setTextColor(R.id.tv_gun_no, ContextCompat.getColor(mContext, R.color.c_theme));
                    break;
                case "2":
                    viewHolder.setBackgroundRes(R.id.tv_gun_no, R.mipmap.battery_gun_bg_offline);
                    viewHolder.setTextColor(R.id.tv_gun_no, ContextCompat.getColor(mContext, R.color.c_theme));
                    break;
                case "3":
                    viewHolder.setBackgroundRes(R.id.tv_gun_no, R.mipmap.battery_gun_bg_fault);
                    viewHolder.setTextColor(R.id.tv_gun_no, ContextCompat.getColor(mContext, R.color.c_theme));
                    break;
            }
        }
        viewHolder.setOnClickListener(R.id.ll_all, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status id 1 can be selected; any other status shows a toast built from its
                // description and leaves the selection unchanged.
                if(!item.gunStatusDict.id.equals("1")){
                    ToastUtils.showShort(item.gunStatusDict.desc + "插座， 不能充电");
                }else {
                    // Flips the tapped gun's flag and clears every other entry, so tapping a
                    // selected gun again leaves nothing selected; for example, tapping gun 2 while
                    // gun 1 is selected leaves only gun 2 selected.
                    for (int i = 0; i < mDatas.size(); i++) {
                        if(mDatas.get(i).innerId == item.innerId){
                            mDatas.get(i).isSelect = !mDatas.get(i).isSelect;
                        }else {
                            mDatas.get(i).isSelect = false;
                        }
                    }
                    // Redraws all rows so that the new selection styling shows.
                    notifyDataSetChanged();
                }
            }
        });
    }
}
