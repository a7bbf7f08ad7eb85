/*
 * List adapter for one level of the area picker. Each row shows the area name, and the check icon
 * appears only when the item's isSelect flag is set. It starts with an empty list and is refilled
 * by the dialog.
 */
package com.valvavia.ds.TabStation.ModuleStation.ViewGroup;

import android.content.Context;

import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResAreasItemBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;

public class SelectAreaListAdapter extends CommonAdapter<ResAreasItemBean> {

    public SelectAreaListAdapter(Context context) {
        super(context, R.layout.select_area_list_adapter, new ArrayList<>());
    }

    @Override
    protected void convert(ViewHolder holder, ResAreasItemBean item, int position) {
        holder.setText(R.id.tv_desc, item.areaName);
        holder.setVisible(R.id.iv_ico, item.isSelect);
    }

}
