/*
 * List adapter for station rows with a check mark. An item is marked when its id appears in the
 * comma-separated id string passed to update or add, and getSelectIds reads the marks back into an
 * id string and a short label.
 */
package com.valvavia.ds.TabPromotion.Adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valvavia.ds.R;
import com.valvavia.ds.TabPromotion.Bean.ResCouponsStationBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConponsStationListAdapter extends CommonAdapter<ResCouponsStationBean> {
    public ConponsStationListAdapter(Context context){
        super(context,R.layout.coupons_station_list_item,new ArrayList<>());
    }

    /**
     * Returns {ids, label}. ids joins the selected uniqueStationIds with commas. label is the
     * first selected name, followed by "..." when more than one is selected, or a fixed text when
     * none is. Selecting ids 5, 7 and 9 named A, B and C gives {"5,7,9", "A..."}.
     */
    public String[] getSelectIds(){
        StringBuffer sbId=new StringBuffer();
        StringBuffer sbName=new StringBuffer();
        int selectNum=0;
        for(ResCouponsStationBean item:mDatas){
            if(item.isSelect){
                sbId.append(item.uniqueStationId+",");
                if(selectNum==0){
                    sbName.append(item.stationName);
                }
                // Counting stops at 2, because the label only needs to tell none, one and more
                // apart.
                if(selectNum<=1){
                    selectNum++;
                }
            }
        }

        if(!TextUtils.isEmpty(sbId)){
            //删除最后一个逗号
            sbId=sbId.deleteCharAt(sbId.length()-1);
        }
        if(selectNum==0){
            sbName.append("所有活动场站");
        }else if(selectNum>1){
            sbName.append("...");
        }
        return new String[]{sbId.toString(),sbName.toString()};
    }
    public void update(List<ResCouponsStationBean> infoBeens,String couponsId) {
        mDatas.clear();
        add(infoBeens,couponsId);
    }

    /**
     * An item is marked when its id is one of the comma-separated ids in selectIds. Marks are only ever set
     * here, never cleared.
     */
    public void add(List<ResCouponsStationBean> infoBeens,String selectIds) {
        for(ResCouponsStationBean item:infoBeens){
            // Both sides are wrapped in commas so that only whole ids match: "12,3" becomes
            // ",12,3,", and id 2 tests ",2,", which is not found.
            if((","+selectIds+",").contains(","+item.uniqueStationId+",")){
                item.isSelect=true;
            }
        }
        mDatas.addAll(infoBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, final ResCouponsStationBean item, int position) {
        if (item != null) {
            holder.setText(R.id.tv_stationname,item.stationName);
            if(item.isSelect){
                holder.setImageResource(R.id.iv_stationname,R.mipmap.pub_btn_choicebox_pre);
            }else{
                holder.setImageResource(R.id.iv_stationname,R.mipmap.pub_btn_choicebox_nor);
            }
        }
    }
}
