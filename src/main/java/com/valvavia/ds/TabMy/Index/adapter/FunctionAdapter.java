/*
 * Fills a list with ResMyIndexFunctionBean items and chooses one of two layouts for each item by
 * its funcID. Both layout delegates pass binding back to the adapter's own convert. convert first
 * hides the row and its parts, then shows them from the bean. update replaces the data and add
 * appends to it; both then redraw the whole list.
 */
package com.valvavia.ds.TabMy.Index.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.Index.Bean.ResMyIndexFunctionBean;
import com.valvavia.ds.Util.Adapter.RecyclerView.MultiItemTypeAdapter;
import com.valvavia.ds.Util.Adapter.RecyclerView.base.ItemViewDelegate;
import com.valvavia.ds.Util.Adapter.RecyclerView.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

// 功能项适配器
public class FunctionAdapter extends MultiItemTypeAdapter<ResMyIndexFunctionBean> {

    /**
     * Uses the two default item layouts and starts from an empty list, which update and add later
     * fill.
     */
    public FunctionAdapter(final Context context) {
        this(context, R.layout.my_fm_function_item, R.layout.my_fm_function2_item, new ArrayList<ResMyIndexFunctionBean>());
    }

    public FunctionAdapter(final Context context, final int layoutId, final int layoutId2, final List<ResMyIndexFunctionBean> datas) {
        super(context, datas);
        // The two tests on funcID exclude each other: funcID 0 gets layoutId2, and any other
        // value, including -1, gets layoutId.
        addItemViewDelegate(new ItemViewDelegate<ResMyIndexFunctionBean>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(ResMyIndexFunctionBean item, int position) {
                return item.funcID != 0;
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
     * 清空再填充数据，并自动刷新页面
     *
     * @param dataTemp
     */
    public void update(List<ResMyIndexFunctionBean> dataTemp) {
        // Clears first and then reuses add, so the list is replaced and redrawn once; a null list
        // fails in addAll after the old data is already gone.
        mDatas.clear();
        add(dataTemp);
    }

    /**
     * 继续填充数据，会加到原有数据的尾部，并自动刷新页面
     *
     * @param dataTemp
     */
    public void add(List<ResMyIndexFunctionBean> dataTemp) {
        // notifyDataSetChanged redraws every row, not only the appended ones.
        mDatas.addAll(dataTemp);
        notifyDataSetChanged();
    }

    //如果itemBean为null会被隐藏掉(与填充数据结构ResMyIndexFunctionBean对应)
    protected void convert(ViewHolder holder, ResMyIndexFunctionBean itemBean, int position) {
        // Rows are reused, so the row and its three parts start hidden on every bind; without
        // this, a previous item's name or icon could show through.
        holder.getConvertView().setVisibility(View.INVISIBLE);//假定重置为INVISIBLE
        // The null checks let a layout that lacks one of these ids still bind.
        if (holder.getView(R.id.iv_funcicon) != null) {
            holder.setVisible(R.id.iv_funcicon, false);
        }
        if (holder.getView(R.id.tv_funcname) != null) {
            holder.setVisible(R.id.tv_funcname, false);
        }
        if (holder.getView(R.id.iv_funcmark) != null) {
            holder.setVisible(R.id.iv_funcmark, false);
        }
        // A null bean leaves the row invisible, but it still takes its space.
        if (itemBean != null) {
            // funcID 0 rows become visible with all three parts still hidden, and -1 rows stay as
            // an invisible cell that keeps its space; for example, funcID 5 with a name and no
            // icon or mark shows only the name.
            if (itemBean.funcID == 0) {
                holder.getConvertView().setVisibility(View.VISIBLE);
            } else if (itemBean.funcID == -1) {
                holder.getConvertView().setVisibility(View.INVISIBLE);
            } else {
                holder.getConvertView().setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(itemBean.funcName)) {
                    holder.setVisible(R.id.tv_funcname, false);
                } else {
                    holder.setText(R.id.tv_funcname, itemBean.funcName);
                    holder.setVisible(R.id.tv_funcname, true);
                }
                // mark and icon are drawable resource ids; a null id keeps that image hidden
                // instead of setting it.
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
