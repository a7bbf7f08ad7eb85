/*
 * Lists, in a RecyclerView, the outcome for each pile after a one-key charge start. update
 * replaces every item and notifies. convert shows the pile name and status description, plus a
 * marker icon that is visible only when the status id is "-1".
 */
package com.valvavia.ds.group.adapter;

import android.content.Context;

import com.valvavia.ds.R;
import com.valvavia.ds.group.bean.ResOneKeyStartResultItemBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OneKeyCahrgeResultAdapter extends CommonAdapter<ResOneKeyStartResultItemBean> {
    public OneKeyCahrgeResultAdapter(Context context) {
        super(context, R.layout.one_key_charge_result_adapter, new ArrayList<>());
    }

    public void update(List<ResOneKeyStartResultItemBean> list){
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, ResOneKeyStartResultItemBean resOneKeyStartResultItemBean, int i) {
        holder.setText(R.id.tv_name, resOneKeyStartResultItemBean.pileName);
        // statusDict is read without a null check, so every item must carry one.
        holder.setText(R.id.tv_status, resOneKeyStartResultItemBean.statusDict.desc);
        // equals is called on the id, so the id must be non-null; any value other than "-1", such
        // as "0", hides the icon.
        holder.setVisible(R.id.iv_status, resOneKeyStartResultItemBean.statusDict.id.equals("-1"));//未成功才显示
    }
}
