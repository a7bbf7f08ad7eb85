/*
 * Shows the wallet refund screen: a pull-to-refresh list whose header holds three amounts, a
 * button that asks for a refund and a link that opens the refund agreement. Setup in init() adds
 * the header, hooks up the refresh listener and dialogs, then starts two requests through the
 * presenter. One request loads the agreement text into the agreement field, and the other loads
 * the amounts and list through getChargeInfoSuccess into setData. A refund goes from the button to
 * the confirm dialog, then to presenter.refund(), then to refundSuccess. After the user
 * acknowledges success, the screen closes and posts an EventBus event.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleWallet.Adapter.RefundAdapter;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResRefundInfoBean;
import com.valvavia.ds.TabMy.ModuleWallet.MvpPresenter.IRefundPresenter;
import com.valvavia.ds.TabMy.ModuleWallet.MvpPresenter.RefundPresenter;
import com.valvavia.ds.TabMy.ModuleWallet.MvpView.IRefundView;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForBottomOneButton;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForOneButton;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForRefund;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 钱包退款
 */
public class RefundNewAc extends BaseAc implements IRefundView {
    /**
     * Built in onCreate with this activity as both context and view, so the presenter's results
     * come back through the IRefundView callbacks below.
     */
    IRefundPresenter presenter;
    @BindView(R.id.bt_sure)
    Button bt_sure;
    RefundAdapter adapter;
    DialogUtilForRefund doubleButton;
    DialogUtilForBottomOneButton agreementDialog;
    @BindView(R.id.tv_bottom_tip2)
    TextView tv_bottom_tip2;
    @BindView(R.id.sl_charge)
    SmartRefreshLayout sl_charge;
    @BindView(R.id.lv_charge)
    MyListViewForEmptyAndNoMore lv_charge;
    TextView tv_money, tv_money2, tv_money3;
    /**
     * Comes from the "money" extra that launch() puts on the intent. It is only used to block
     * refund requests when it is not above zero.
     */
    private Double money;//退款金额

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RefundPresenter(this, this);
        // Must run before init(), because init() uses views from this layout.
        setContentView(R.layout.refund_new_ac);
        init();
    }

    void init() {
        tv_center.setText("钱包退款");
        ib_left.setVisibility(View.VISIBLE);
        adapter = new RefundAdapter(this);
        // Inflated without a parent and added as a list header, so the three amount views scroll
        // with the list rather than sitting above it.
        View footView = LayoutInflater.from(this).inflate(R.layout.view_refund_head, null);
        tv_money = footView.findViewById(R.id.tv_money);
        tv_money2 = footView.findViewById(R.id.tv_money2);
        tv_money3 = footView.findViewById(R.id.tv_money3);
        lv_charge.addHeaderView(footView);
        lv_charge.setAdapter(adapter);

        sl_charge.setEnableRefresh(true);
        // Loading more is off, so each refresh asks only for the first page: first 0, limit 20.
        sl_charge.setEnableLoadMore(false);
        sl_charge.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("first", 0);
                paramsMap.put("limit", 20);
                // The result arrives in getChargeInfoSuccess, or in getChargeInfoFail on failure.
                presenter.getChargeInfo(paramsMap);
            }
        });
        sl_charge.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        money = (Double) getIntent().getExtras().get("money");

        doubleButton = new DialogUtilForRefund(RefundNewAc.this);
        doubleButton.setCallBack(new DialogUtilForRefund.DialogUtilCallBack() {
            @Override
            public void leftClick() {
                doubleButton.dismiss();
            }

            @Override
            public void rightClick() {
                doubleButton.dismiss();
                // The confirm dialog closes before the request is sent, so no further clicks can
                // reach it.
                netToRefund();
            }
        });

        agreementDialog = new DialogUtilForBottomOneButton(this);
        // Starts the agreement fetch early, so the text is usually ready before the user taps the
        // link.
        presenter.refundAgreement();
        // Runs the refresh listener above once, which loads the page's data when the screen opens.
        sl_charge.autoRefresh();
    }

    public void setData(ResRefundInfoBean response) {
        if (response == null) return;
        tv_money.setText(response.refundAmount + "元");
        tv_money2.setText(response.noRefundAmount + "元");
        tv_money3.setText(response.clearAmount + "元");
        // The amounts are set even when refundList is null; in that case the adapter keeps its
        // previous rows.
        if (response.refundList != null) adapter.update(response.refundList);
    }

    /**
     * 按钮点击事件
     */
    @OnClick({R.id.bt_sure, R.id.tv_bottom_tip2})
    void click(View v) {
        switch (v.getId()) {
            case R.id.bt_sure://申请退款
                // For example, a launch amount of 0.0 shows the toast and never opens the confirm
                // dialog.
                if (money <= 0) {
                    DialogUtilForOneButton.showToast(this, "退款金额必须大于0");
                    return;
                }
                doubleButton.show();
                break;
            case R.id.tv_bottom_tip2://协议
                // If the agreement field still holds its initial placeholder, the earlier fetch
                // has not succeeded, so it is requested again. The dialog opens with the
                // placeholder, and getRefundAgreementSuccess replaces its message when the text
                // arrives.
                if ("正在获取信息".equals(agreement)) presenter.refundAgreement();
                // Prevents a second show() call while the dialog is already open.
                if (!agreementDialog.isShowing()) {
                    agreementDialog.setMsg(agreement, null, null);
                    agreementDialog.show();
                }
                break;
        }
    }

    /**
     * Starts as a placeholder that click() checks for. It changes only when
     * getRefundAgreementSuccess receives non-empty text.
     */
    public String agreement = "正在获取信息";//协议内容

    /**
     * 发起退款请求
     */
    private void netToRefund() {
        presenter.refund();
    }

    @Override
    public void refundSuccess() {
        DialogUtilForOneButton dialogUtilForOneButton = new DialogUtilForOneButton(this);
        dialogUtilForOneButton.setMsg("退款申请成功\n退款将在0~5个工作日内内退回您的充\n值账户，具体以支付渠道实际退款时间\n为准。");
        dialogUtilForOneButton.setIcon(R.mipmap.pop_ico_wallet);
        // Runs when the user dismisses the success dialog: the screen closes, and event code 0 is
        // posted to EventBus subscribers.
        dialogUtilForOneButton.setCallBack(() -> {
            RefundNewAc.this.finish();
            EventBus.getDefault().post(new EventBusBean(0));
        });
        dialogUtilForOneButton.show();
    }

    @Override
    public void refundFail() {

    }

    @Override
    public void getChargeInfoSuccess(ResRefundInfoBean response) {
        sl_charge.finishRefresh();
        setData(response);
    }

    @Override
    public void getChargeInfoFail() {
        // Stops the refresh spinner on failure too, otherwise it keeps spinning.
        sl_charge.finishRefresh(false);
    }

    @Override
    public void getRefundAgreementSuccess(String response) {
        // Empty or null text is ignored, so the placeholder stays and the next tap on the link
        // asks again.
        if (!TextUtils.isEmpty(response)) {
            agreement = response;
            agreementDialog.setMsg(response, null, null);
        }
    }

    @Override
    public void getRefundAgreementFail() {

    }

    /**
     * Use this to open the screen, so the "money" extra that init() reads is present.
     */
    public static void launch(Activity activity, Double money) {
        Intent intent = new Intent(activity, RefundNewAc.class);
        intent.putExtra("money", money);
        activity.startActivity(intent);
    }

}
