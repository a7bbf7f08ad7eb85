/*
 * Displays a list of banks loaded from the network and passes the bank the user taps to a
 * callback. Every constructor calls init(), which inflates the layout, connects the adapter and
 * item clicks, and immediately requests the bank list. The adapter is updated when the response
 * comes back. setcSelectBankId forwards an id to the adapter.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResBankItembean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;

import java.util.ArrayList;

public class SelectBankViewGroup extends ConstraintLayout {
    private SelectCallBack callBack;
    ListView lv_;
    BankListAdapter adapter;

    public SelectBankViewGroup(Context context) {
        super(context);
        init();
    }

    public SelectBankViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectBankViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        // Passing this as the root attaches the inflated layout inside this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.select_bank_view_group, this);
        lv_ = view.findViewById(R.id.lv_);

        adapter = new BankListAdapter(getContext());
        // Taps are ignored until setCallBack has been called, because the callback starts out
        // null.
        lv_.setOnItemClickListener((parent, view1, position, id) -> {
            if (callBack != null) callBack.callBack(adapter.getItem(position));
        });
        lv_.setAdapter(adapter);
        // Each new instance sends its own request with an empty parameter map.
        getBankList(new ParamsMap());
    }

    public interface SelectCallBack {
        void callBack(ResBankItembean item);
    }

    public void setCallBack(SelectCallBack callBack) {
        this.callBack = callBack;
    }

    public void setcSelectBankId(Integer id) {
        adapter.setcSelectBankId(id);
    }

    /**
     * 获取银行列表信息
     */
    private void getBankList(ParamsMap map) {
        ApiUtil.req(getContext(), NetWorkManager.getRequest().getBankList(map), new ApiUtil.CallBack<ArrayList<ResBankItembean>>() {
            @Override
            public void success(ArrayList<ResBankItembean> response) {
                // The new list is handed to the adapter, which the ListView then displays.
                adapter.update(response);
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }
}
