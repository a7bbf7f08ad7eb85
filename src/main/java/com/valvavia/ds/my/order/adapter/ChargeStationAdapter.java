/*
 * Lists station names in a row layout with a single text view; update swaps in a new list and
 * redraws.
 */
package com.valvavia.ds.my.order.adapter;

import android.content.Context;

import com.valvavia.ds.R;
import com.valvavia.ds.group.bean.ResGroupFilterStationItemBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChargeStationAdapter extends CommonAdapter<ResGroupFilterStationItemBean> {

  /**
   * Replaces the contents rather than appending, so callers must pass the full station list each
   * time.
   */
  public void update(List<ResGroupFilterStationItemBean> datas){
    mDatas.clear();
    mDatas.addAll(datas);
    notifyDataSetChanged();
  }
  public ChargeStationAdapter(Context context) {
    super(context, R.layout.order_list_for_charge_filter_station_item, new ArrayList<>());
  }

  @Override
  protected void convert(ViewHolder viewHolder, ResGroupFilterStationItemBean item, int position) {
    // Only the station name is shown; the other fields of the bean are not used by this row.
    viewHolder.setText(R.id.tv_, item.stationName);
  }
}
