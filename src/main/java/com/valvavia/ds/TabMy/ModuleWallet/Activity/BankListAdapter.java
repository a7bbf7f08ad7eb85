/*
 * Feeds a list view with bank entries, writing each entry's bankName into one text view of the
 * bank_list_adapter row layout.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Activity;

import android.content.Context;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResBankItembean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;

public class BankListAdapter extends CommonAdapter<ResBankItembean> {

	private Integer cSelectBankId;

	public void setcSelectBankId(Integer cSelectBankId) {
		this.cSelectBankId = cSelectBankId;
		notifyDataSetChanged();
	}

	/**
	 * Replaces the whole list rather than appending to it, then asks the view to redraw every row.
	 */
	public void update(ArrayList<ResBankItembean> response) {
		mDatas.clear();
		mDatas.addAll(response);
		notifyDataSetChanged();
	}

	/**
	 * Starts with an empty list, so no rows appear until update is called.
	 */
	public BankListAdapter(Context context) {
		super(context, R.layout.bank_list_adapter, new ArrayList<>());
	}


	@Override
	protected void convert(ViewHolder viewHolder, ResBankItembean item, int position) {
		viewHolder.setText(R.id.tv_, item.bankName);
	}

}
