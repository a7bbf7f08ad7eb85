/*
 * Shows each invoicing operator's name as a single text row. update replaces the rows and add
 * appends a page. getData returns the backing list itself, whose size the caller uses as the next
 * paging offset.
 */
package com.valvavia.ds.my.invoice.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valvavia.ds.R;
import com.valvavia.ds.my.invoice.bean.InvoiceOrgsBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ServiceListAdapter extends CommonAdapter<InvoiceOrgsBean> {


    public ServiceListAdapter(Context context, List<InvoiceOrgsBean> datas) {
        super(context, R.layout.select_service_item, datas);
    }

    public void update(List<InvoiceOrgsBean> beens) {
        mDatas.clear();
        mDatas.addAll(beens);
        notifyDataSetChanged();
    }

    public void add(List<InvoiceOrgsBean> beens) {
        mDatas.addAll(beens);
        notifyDataSetChanged();
    }

    public List<InvoiceOrgsBean> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    @Override
    protected void convert(ViewHolder viewHolder, InvoiceOrgsBean item, int position) {
        // A null or empty name is written as an empty string, so a recycled row never shows
        // another operator's name.
        if(TextUtils.isEmpty(item.orgName)){
            viewHolder.setText(R.id.tv_item, "");
        }else {
            viewHolder.setText(R.id.tv_item,  item.orgName);
        }
    }


}
