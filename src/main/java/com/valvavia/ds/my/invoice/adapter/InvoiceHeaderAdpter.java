/*
 * Lists invoice headers by name and code and narrows them with a name filter. allDatas keeps the
 * full set last passed to update, while mDatas holds only the rows on screen. The filter reads
 * allDatas and rewrites mDatas, so it finds nothing until update has supplied data.
 */
package com.valvavia.ds.my.invoice.adapter;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.valvavia.ds.R;
import com.valvavia.ds.my.invoice.bean.InvoiceHeaderBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHeaderAdpter extends CommonAdapter<InvoiceHeaderBean> implements Filterable {

    /**
     * Holds the full, unfiltered set, which is never shown directly.
     */
    private List<InvoiceHeaderBean> allDatas = new ArrayList<>();

    public InvoiceHeaderAdpter(Context context) {
        super(context, R.layout.invoice_header_item, new ArrayList<InvoiceHeaderBean>());
    }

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
    protected void convert(ViewHolder viewHolder, InvoiceHeaderBean item, int position) {
        viewHolder.setText(R.id.tv_header_name, item.name);
        viewHolder.setText(R.id.tv_header_code, item.code);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<InvoiceHeaderBean> invoiceHeaderBeans = new ArrayList<>();

                // A null constraint yields an empty result, which publishResults treats as "show
                // everything".
                if (constraint != null) {
                    for (InvoiceHeaderBean headerBean : allDatas) {
                        // Matching is a case-sensitive substring test on name, so "ab" matches
                        // "cab" but not "AB".
                        if (headerBean.name.contains(constraint)) {
                            invoiceHeaderBeans.add(headerBean);
                        }
                    }
                }


                //将过滤结果放到FilterResults对象中
                filterResults.values = invoiceHeaderBeans;
                filterResults.count = invoiceHeaderBeans.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mDatas.clear();
                // There are three outcomes: matches replace the shown rows, a null constraint
                // restores all of allDatas, and a non-null constraint with no match leaves the
                // list empty.
                if (results.values != null && results.count > 0) {
                    List<Object> values = (List<Object>) results.values;
                    for (Object value : values) {
                        if (value instanceof InvoiceHeaderBean) {
                            mDatas.add((InvoiceHeaderBean) value);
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
