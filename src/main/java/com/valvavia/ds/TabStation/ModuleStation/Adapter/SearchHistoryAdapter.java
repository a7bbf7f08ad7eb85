/*
 * Holds search history keys as plain strings and shows each one as a text row; add appends a key
 * to the end and refreshes the list.
 */
package com.valvavia.ds.TabStation.ModuleStation.Adapter;

import android.content.Context;

import com.valvavia.ds.R;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;

public class SearchHistoryAdapter extends CommonAdapter<String> {
    public SearchHistoryAdapter(Context context) {
        super(context, R.layout.station_search_history_item, new ArrayList<String>());
    }

    /**
     * There is no duplicate check here; StationSearchAc decides whether a key is added.
     */
    public void add(String data) {
        mDatas.add(data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final String item, int position) {
        viewHolder.setText(R.id.tv_, item);
    }
}
