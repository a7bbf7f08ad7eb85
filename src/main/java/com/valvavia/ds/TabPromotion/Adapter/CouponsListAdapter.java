/*
 * List adapter for coupon rows showing the name, validity dates, station text and a hot badge.
 * update replaces the rows and add appends, each then notifying the list to redraw.
 */
package com.valvavia.ds.TabPromotion.Adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.TabPromotion.Bean.CouponsItemBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CouponsListAdapter extends CommonAdapter<CouponsItemBean>{
    private boolean fold=true;
    private Context context;
    public CouponsListAdapter(Context context) {
        super(context, R.layout.coupons_list_item,new ArrayList<>());
        this.context=context;
    }
    public CouponsListAdapter(Context context, List<CouponsItemBean> mDatas) {
        super(context, R.layout.coupons_list_item, mDatas);
        this.context=context;
    }
    @Override
    public List<CouponsItemBean> getData(){
        return mDatas;
    }
    @Override
    public void update(List<CouponsItemBean> infoBeens) {
        mDatas.clear();
        mDatas.addAll(infoBeens);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<CouponsItemBean> infoBeens) {
        mDatas.addAll(infoBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, final CouponsItemBean item,int position) {
        if (item != null) {
            holder.setText(R.id.tv_promotion_name, item.couponName);

            // Dates are millisecond timestamps formatted as yyyy-MM-dd, and each end is shown only
            // if present. With no start the text begins with 至; with neither date it is empty.
            StringBuilder sb=new StringBuilder("");
            if(item.startTime!=null) {
                sb.append(TimeUtils.millis2String(item.startTime, new SimpleDateFormat("yyyy-MM-dd")));
            }
            if(item.endTime!=null) {
                sb.append("至" + TimeUtils.millis2String(item.endTime, new SimpleDateFormat("yyyy-MM-dd")));
            }
            holder.setText(R.id.tv_promotion_time,sb.toString());
            holder.setText(R.id.tv_promotion_station,item.stationDesc);

            // The badge shows only when hotFlag is exactly 1; null or any other value hides it,
            // which also resets reused rows.
            if(item.hotFlag!=null && 1==item.hotFlag){
                holder.setVisible(R.id.iv_hot,true);
            }else{
                holder.setVisible(R.id.iv_hot,false);
            }
        }
    }

}
