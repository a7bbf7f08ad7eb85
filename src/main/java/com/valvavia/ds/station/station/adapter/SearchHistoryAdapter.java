/*
 * Holds the station search history as plain strings and shows each one in a single text view.
 * update replaces the whole list and add appends one keyword at the end, both refreshing the view,
 * while getData exposes the backing list so it can be saved.
 */
package com.valvavia.ds.station.station.adapter;

import android.content.Context;

import com.valvavia.ds.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends CommonAdapter<String> {

    public List<String> getData() {
        return mDatas;
    }

    public void update(List<String> strList) {
        mDatas.clear();
        mDatas.addAll(strList);
        notifyDataSetChanged();
    }

    public void add(String key) {
        mDatas.add(key);
        notifyDataSetChanged();
    }

    public SearchHistoryAdapter(Context context) {
        super(context, R.layout.station_search_history_item, new ArrayList<String>());
    }

    @Override
    protected void convert(ViewHolder viewHolder, final String item, int position) {
        viewHolder.setText(R.id.tv_, item);
    }
}
