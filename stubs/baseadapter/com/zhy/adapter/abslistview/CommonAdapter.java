// Stand-in for base-adapter's CommonAdapter (com.zhy.adapter.abslistview): a ListView/GridView
// adapter over a list; each row is inflated once from the layout id given, and the subclass's
// convert binds it for the item at that position.
package com.zhy.adapter.abslistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mDatas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = convertView == null
                ? new ViewHolder(mContext, LayoutInflater.from(mContext).inflate(layoutId, parent, false))
                : (ViewHolder) convertView.getTag();
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
