/*
 * List adapter for one column of the area picker: each row shows an item's areaName and a tick
 * icon shown only when isSelect is set. It owns its list; update replaces the contents and
 * redraws, and getData exposes that same list so callers can change the items' flags in place.
 */
package com.valvavia.ds.station.station.viewGroup;

import android.content.Context;

import com.valvavia.ds.R;
import com.valvavia.ds.station.station.bean.ResAreasItemBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaListAdapter extends CommonAdapter<ResAreasItemBean> {
    public SelectAreaListAdapter(Context context) {
        super(context, R.layout.select_area_list_adapter, new ArrayList<>());
    }

    public List<ResAreasItemBean> getData() {
        return mDatas;
    }

    /**
     * Clears before copying, so the rows always match the latest call exactly.
     */
    public void update(List<ResAreasItemBean> mData) {
        mDatas.clear();
        mDatas.addAll(mData);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, ResAreasItemBean o, int position) {
        holder.setText(R.id.tv_desc, o.areaName);
        holder.setVisible(R.id.iv_ico, o.isSelect);
    }
}
