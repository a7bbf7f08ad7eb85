/*
 * Lists stations in rows of simple_station_item, showing each station's name and address. Rows are
 * replaced with update, appended with add, or a single station is put on top with addSingle, and
 * each of these calls redraws the list. setSelect stores a dictionary item and also forces a
 * redraw; getData returns the live list behind the rows.
 */
package com.valvavia.ds.my.carAuth.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.bean.UtilDicBean;
import com.valvavia.ds.my.carAuth.bean.ResNetCarStationBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SimpleStationAdapter extends CommonAdapter<ResNetCarStationBean> {

    private Context context;
    private boolean needArrow = false;
    private UtilDicBean selectitem = null;
    public void setSelect(UtilDicBean item) {
        selectitem = item;
        this.notifyDataSetChanged();
    }

    public SimpleStationAdapter(Context activity) {
        super(activity, R.layout.simple_station_item,new ArrayList<>());
        context = activity;

    }

    /**
     * The only constructor that takes an initial list and the arrow flag; the other one starts
     * empty with the flag false.
     */
    public SimpleStationAdapter(Context activity, List<ResNetCarStationBean> datas,boolean needArrow) {
        super(activity, R.layout.simple_station_item,datas);
        this.context = activity;
        this.needArrow = needArrow;

    }

    public List<ResNetCarStationBean> getData(){
        return mDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view simply shows nothing.
        if (mDatas!=null){
            return mDatas.size();
        }else {
            return 0;
        }
    }
    /**
     * Clears and refills the same list instance, so a list obtained earlier from getData reflects
     * the new rows.
     */
    public void update(List<ResNetCarStationBean> stationBeens) {
        mDatas.clear();
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    public void add(List<ResNetCarStationBean> stationBeens) {
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    /**
     * Inserts at index 0 so the new station becomes the top row; with a null list nothing is
     * added, but the list is still redrawn.
     */
    public void addSingle(ResNetCarStationBean station) {
        if (mDatas!=null){
            mDatas.add(0,station);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder,final ResNetCarStationBean item, int position) {

        // A null item is skipped, so no label on that row is set.
        if (item!=null){
            // Empty or null text is set as an empty string so a recycled row never shows a
            // previous station's name or address.
            if (TextUtils.isEmpty(item.stationName)){
                holder.setText(R.id.tv_station_name, "");}else {
                holder.setText(R.id.tv_station_name, item.stationName);
            }

            if (TextUtils.isEmpty(item.address)){
                holder.setText(R.id.tv_station_address, "");}else {
                holder.setText(R.id.tv_station_address, item.address);
            }
        }

    }

}
