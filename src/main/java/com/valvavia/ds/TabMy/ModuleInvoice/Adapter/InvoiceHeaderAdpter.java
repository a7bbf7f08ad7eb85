/*
 * Shows invoice header rows (name and code) and filters them by a substring of the name. Two lists
 * are kept: allDatas holds the full set from the last update, and mDatas holds what is displayed.
 * The filter searches allDatas on a worker step and then rebuilds mDatas when results are
 * published.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Adapter;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.InvoiceHeaderBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHeaderAdpter extends CommonAdapter<InvoiceHeaderBean> implements Filterable {
    /**
     * Unfiltered source for every filter pass; changed only by update.
     */
    private List<InvoiceHeaderBean> allDatas = new ArrayList<>();

    public InvoiceHeaderAdpter(Context context) {
        super(context, R.layout.invoice_header_item, new ArrayList<InvoiceHeaderBean>());
    }

    /**
     * Replaces both lists with the same items; a null or empty argument leaves both empty.
     */
    public void update(ArrayList<InvoiceHeaderBean> datas) {
        allDatas.clear();
        mDatas.clear();
        if (datas != null && datas.size() > 0) {
            allDatas.addAll(datas);
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
        getFilter();
    }

    @Override
    protected void convert(ViewHolder holder, InvoiceHeaderBean item, int position) {
        holder.setText(R.id.tv_header_name, item.name);
        holder.setText(R.id.tv_header_code, item.code);
    }

    @Override
    public Filter getFilter() {
        // Each call builds a fresh Filter that reads allDatas at filtering time.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                List<InvoiceHeaderBean> newValues = new ArrayList<>();
                // A null constraint matches nothing here; publishResults then restores the full
                // list.
                if (constraint != null) {
                    for (InvoiceHeaderBean invoiceHeaderBean : allDatas) {
                        // Case-sensitive substring test; for names "Alpha" and "Beta", constraint
                        // "et" keeps only "Beta".
                        if (invoiceHeaderBean.name.contains(constraint)) {
                            newValues.add(invoiceHeaderBean);
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The displayed list is always rebuilt from scratch, so earlier filter results
                // never linger.
                mDatas.clear();
                //判断是否有数据
                if (results.values != null && results.count > 0) {
                    //填充数据
                    for (Object model : ((List) results.values)) {
                        if (model instanceof InvoiceHeaderBean) {
                            mDatas.add((InvoiceHeaderBean) model);
                        }
                    }
                    notifyDataSetChanged();
                } else if (constraint == null) {
                    mDatas.addAll(allDatas);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetChanged();
                }
            }
        };
    }
}
