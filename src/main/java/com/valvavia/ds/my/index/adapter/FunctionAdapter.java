/*
 * Binds a list of function entries to a RecyclerView using two row layouts: entries with funcID 0
 * get the second (title) layout, and every other entry gets the first. Both delegates forward to
 * the one convert method, which first hides the row and its icon, name and mark views, then shows
 * only what the entry carries. update replaces the list held in mDatas, add extends it, and either
 * one triggers a full redraw.
 */
package com.valvavia.ds.my.index.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.valvavia.ds.R;
import com.valvavia.ds.my.index.bean.ResMyIndexFunctionBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter extends MultiItemTypeAdapter<ResMyIndexFunctionBean> {
    /**
     * Uses the function-row and title-row layouts and starts with an empty list, so rows appear
     * only after update or add.
     */
    public FunctionAdapter(Context context) {
        this(context, R.layout.my_fm_function_item, R.layout.my_fm_function_title_item,new ArrayList<ResMyIndexFunctionBean>());
    }

    public FunctionAdapter(Context context,final int layoutId,final int layoutId2, List<ResMyIndexFunctionBean> datas) {
        super(context, datas);
        // Exactly one delegate matches each item because the two isForViewType tests are
        // complementary; funcID -1 also lands here, and convert then keeps it invisible.
        addItemViewDelegate(new ItemViewDelegate<ResMyIndexFunctionBean>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(ResMyIndexFunctionBean item, int position) {
                return item.funcID!= 0;
            }

            @Override
            public void convert(ViewHolder holder, ResMyIndexFunctionBean resMyIndexFunctionBean, int position) {
                FunctionAdapter.this.convert(holder, resMyIndexFunctionBean, position);
            }
        });
        addItemViewDelegate(new ItemViewDelegate<ResMyIndexFunctionBean>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId2;
            }

            @Override
            public boolean isForViewType(ResMyIndexFunctionBean item, int position) {
                return item.funcID == 0;
            }

            @Override
            public void convert(ViewHolder holder, ResMyIndexFunctionBean resMyIndexFunctionBean, int position) {
                FunctionAdapter.this.convert(holder, resMyIndexFunctionBean, position);
            }
        });
    }

    /**
     * Clearing first makes this a replace: updating with three entries after five leaves three,
     * and add then posts the single refresh.
     */
    public void update(List<ResMyIndexFunctionBean> dataTemp) {
        mDatas.clear();
        this.add(dataTemp);
    }

    public void add(List<ResMyIndexFunctionBean> dataTemp) {
        mDatas.addAll(dataTemp);
        notifyDataSetChanged();
    }

    /**
     * Everything is hidden before anything is shown because a recycled holder keeps the last
     * item's state; without the reset, a row with no mark would still show the previous row's
     * mark. The null checks let the same method run on the title layout's holder, which may lack
     * these views.
     */
    protected void convert(ViewHolder holder, ResMyIndexFunctionBean itemBean,int position) {
        holder.getConvertView().setVisibility(View.INVISIBLE);
        if (holder.getView(R.id.iv_funcicon)!=null){
            holder.setVisible(R.id.iv_funcicon,false);
        }
        if (holder.getView(R.id.tv_funcname)!=null){
            holder.setVisible(R.id.tv_funcname,false);
        }
        if (holder.getView(R.id.iv_funcmark)!=null){
            holder.setVisible(R.id.iv_funcmark,false);
        }

        if (itemBean != null) {
            if (itemBean.funcID == 0){
                holder.getConvertView().setVisibility(View.VISIBLE);
            }else if (itemBean.funcID == -1){
                // INVISIBLE rather than GONE keeps the row's space, so funcID -1 leaves a blank
                // slot.
                holder.getConvertView().setVisibility(View.INVISIBLE);
            }else{
                holder.getConvertView().setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(itemBean.funcName)) {
                    holder.setVisible(R.id.tv_funcname, false);
                } else {
                    holder.setText(R.id.tv_funcname, itemBean.funcName);
                    holder.setVisible(R.id.tv_funcname, true);
                }

                // icon and mark are drawable resource ids, and null means the entry has none, so
                // the view stays hidden.
                if (itemBean.mark == null) {
                    holder.setVisible(R.id.iv_funcmark, false);
                } else {
                    holder.setImageResource(R.id.iv_funcmark, itemBean.mark);
                    holder.setVisible(R.id.iv_funcmark, true);
                }
                if (itemBean.icon == null) {
                    holder.setVisible(R.id.iv_funcicon, false);
                } else {
                    holder.setImageResource(R.id.iv_funcicon, itemBean.icon);
                    holder.setVisible(R.id.iv_funcicon, true);
                }
            }


        }
    }
}
