/*
 * Shows place search results as rows of name and address and passes the tapped place to one
 * registered callback.
 */
package com.valvavia.ds.community.adapter;

import android.content.Context;
import android.view.View;

import com.valvavia.ds.R;
import com.valvavia.ds.community.bean.PoiSearchItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表
 */
public class AddressListAdapter extends CommonAdapter<PoiSearchItem> {

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public AddressListAdapter(Context context) {
        super(context, R.layout.address_list_item, new ArrayList<>());
    }

    /**
     * Replaces all rows and redraws; datas must not be null, because its items are copied into the
     * list.
     */
    public void update(List<PoiSearchItem> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, PoiSearchItem item, int position) {
        holder.setText(R.id.tv_name, item.name);
        holder.setText(R.id.tv_address, item.address);
        holder.setOnClickListener(R.id.ll_topic, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, taps on a row do nothing.
                if (callBack != null) {
                    callBack.callBack(item);
                }
            }
        });
    }

    /**
     * Receives the PoiSearchItem whose row was tapped.
     */
    public interface CallBack {
        void callBack(PoiSearchItem address);
    }

}
