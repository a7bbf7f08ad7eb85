/*
 * A ConstraintLayout that inflates a bank list, requests the bank list from the server as soon as
 * it is built, and reports a tapped bank to an optional OnBankSelectedListener. Every constructor
 * runs initView, so each instance sends its own request, and the response goes to a
 * BankListCallback holding this view.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvavia.ds.R;

import app.network.rx.request.helper.RequestHelper;
import app.core.module.tab.bank.bean.BankInfo;
import app.core.module.tab.wallet.helper.BankAdapter;
import app.core.module.tab.wallet.helper.BankListCallback;
import app.core.module.util.net.ApiClient;
import app.core.module.util.net.params.RequestParams;

public class SelectBankViewGroup extends ConstraintLayout {

    public ListView bankListView;
    public BankAdapter bankAdapter;
    public OnBankSelectedListener callBack;

    public SelectBankViewGroup(Context context) {
        super(context);
        initView();
    }

    public void initView() {

        // Inflating with this as root attaches the layout directly to this view group.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.select_bank_view_group, this);
        bankListView = rootView.findViewById(R.id.lv_);
        bankAdapter = new BankAdapter(getContext());
        // The list has no header, so position indexes the adapter directly; taps that happen
        // before setCallBack are ignored.
        bankListView.setOnItemClickListener((parent, view, position, id) -> {
            if (callBack != null) {
                callBack.onBankSelected((BankInfo) bankAdapter.getItem(position));
            }
        });
        bankListView.setAdapter(bankAdapter);

        RequestParams requestParams = new RequestParams();
        // Sent during construction, before any caller can attach a listener.
        RequestHelper.send(getContext(), true, true
                , ApiClient.getInstance().requestBankList(requestParams)
                , new BankListCallback(this));
    }

    public void setCallBack(OnBankSelectedListener callBack) {
        this.callBack = callBack;
    }

    public interface OnBankSelectedListener {
        void onBankSelected(BankInfo info);
    }

    /**
     * Only redraws the rows from the adapter's current data.
     */
    public void setcSelectBankId(Integer bankId) {
        bankAdapter.notifyDataSetChanged();
    }

    public SelectBankViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectBankViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
