/*
 * RecyclerView adapter that lists the outcome of a one-key start for each pile: its name, a status
 * text, and an icon shown only when the status id is "-1". update replaces all items and redraws
 * once; there is no append.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.Adapter;

import android.content.Context;

import com.valvavia.ds.R;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResOneKeyStartResultItemBean;
import com.valvavia.ds.Util.Adapter.RecyclerView.CommonAdapter;
import com.valvavia.ds.Util.Adapter.RecyclerView.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OneKeyCahrgeResultAdapter extends CommonAdapter<ResOneKeyStartResultItemBean> {


	public OneKeyCahrgeResultAdapter(Context context) {
		// Starts empty, and update fills it later.
		super(context, R.layout.one_key_charge_result_adapter, new ArrayList<>());
	}

	public void update(List<ResOneKeyStartResultItemBean> list) {
		mDatas.clear();
		mDatas.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	protected void convert(ViewHolder viewHolder, ResOneKeyStartResultItemBean resOneKeyStartResultItemBean, int position) {
		viewHolder.setText(R.id.tv_name, resOneKeyStartResultItemBean.pileName);
		// Each item must carry a non-null statusDict, because desc is read from it directly.
		viewHolder.setText(R.id.tv_status, resOneKeyStartResultItemBean.statusDict.desc);
		// id must be non-null because equals is called on it; the icon shows only for "-1", so for
		// example "0" hides it.
		viewHolder.setVisible(R.id.iv_status, resOneKeyStartResultItemBean.statusDict.id.equals("-1"));
	}
}
