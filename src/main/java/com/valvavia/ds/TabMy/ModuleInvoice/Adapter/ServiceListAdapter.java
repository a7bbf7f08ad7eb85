/*
 * Shows service organisations by name in a plain list using the select_service_item layout. update
 * replaces the rows, add appends to them, and both refresh the view.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.InvoiceOrgsBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.List;

public class ServiceListAdapter extends CommonAdapter<InvoiceOrgsBean> {

    @Override
    public void update(List<InvoiceOrgsBean> beens) {
        mDatas.clear();
        mDatas.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<InvoiceOrgsBean> beens) {
        mDatas.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public List<InvoiceOrgsBean> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    public ServiceListAdapter(Context context, List<InvoiceOrgsBean> datas) {
        super(context, R.layout.select_service_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, InvoiceOrgsBean item, int position) {
        // An empty or null orgName sets the row text to an empty string.
        if (TextUtils.isEmpty(item.orgName)) {
            holder.setText(R.id.tv_item, "");
        } else {
            holder.setText(R.id.tv_item, item.orgName);
        }
    }
}
