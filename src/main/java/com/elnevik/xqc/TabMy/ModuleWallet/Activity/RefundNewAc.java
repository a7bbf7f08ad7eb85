/*
 * Shows a refund screen with a list header holding three amounts, a refund list, a bottom tip that
 * opens the refund agreement, and a confirm button. onCreate builds the RefundPresenter before
 * initViews, because initViews immediately asks it for refund info. The presenter answers through
 * the RefundView methods: onRefundInfoLoaded ends the pull-to-refresh and fills the header and
 * adapter, and onAgreementLoaded swaps in the agreement text. The refund amount arrives as the
 * "money" extra written by start. Confirming only opens the loading dialog, whose callback is an
 * OnRefundInfoCallback bound to this activity.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.core.module.tab.wallet.adapter.RefundAdapter;
import app.core.module.tab.wallet.bean.RefundAgreement;
import app.core.module.tab.wallet.bean.RefundInfo;
import app.core.module.tab.wallet.bean.RefundItem;
import app.core.module.tab.wallet.helper.OnRefundInfoCallback;
import app.core.module.tab.wallet.helper.RefundLoadMoreListener;
import app.core.module.tab.wallet.helper.RefundRefreshListener;
import app.core.module.tab.wallet.presenter.RefundPresenter;
import app.core.module.tab.wallet.view.RefundView;
import app.core.module.util.dialog.LoadingDialog;
import app.core.module.util.dialog.TipDialog;
import app.core.module.util.dialog.ToastUtil;

import java.util.ArrayList;

public class RefundNewAc extends BaseAc implements RefundView {

    @BindView(R.id.lv_charge)
    public MyListViewForEmptyAndNoMore lv_charge;
    @BindView(R.id.sl_charge)
    public SmartRefreshLayout sl_charge;
    /**
     * These header TextViews are found in the inflated view_refund_head layout, not bound, because
     * the header is not part of the content view.
     */
    public TextView refundAmountView, noRefundAmountView, clearAmountView;
    public RefundAdapter refundAdapter;
    public TipDialog tipDialog;
    public LoadingDialog loadingDialog;
    /**
     * Refund amount read from the "money" extra; the confirm button rejects values of 0 or less.
     */
    public Double money;

    public RefundPresenter refundPresenter;
    /**
     * Text for the tip dialog; it keeps this initial value until onAgreementLoaded replaces it,
     * and click uses that equality to decide whether to retry loading.
     */
    public String tipText = "正在获取信息";

    /**
     * Static entry point that starts the agreement request on the given activity's presenter.
     */
    public static void loadRefundData(RefundNewAc ac) {
        ac.refundPresenter.loadAgreement();
    }

    public void initViews() {

        tv_center.setText("");
        ib_left.setVisibility(View.VISIBLE);

        this.refundAdapter = new RefundAdapter(this);

        //头布局
        View convertView = LayoutInflater.from(this).inflate(R.layout.view_refund_head, null);
        refundAmountView = convertView.findViewById(R.id.tv_money);
        noRefundAmountView = convertView.findViewById(R.id.tv_money2);
        clearAmountView = convertView.findViewById(R.id.tv_money3);
        // The header is added before setAdapter, an order that older ListView versions require.
        lv_charge.addHeaderView(convertView);
        lv_charge.setAdapter(refundAdapter);

        sl_charge.setEnableRefresh(true);
        // Only pull-to-refresh is enabled; the load-more listener is attached but stays inactive
        // while load-more is off.
        sl_charge.setEnableLoadMore(false);
        sl_charge.setOnRefreshListener(new RefundRefreshListener(this));
        sl_charge.setOnLoadMoreListener(new RefundLoadMoreListener(this));

        Intent intent = getIntent();
        // Requires the "money" extra, so the activity must be launched through start or with an
        // equal extra.
        money = (Double)intent.getExtras().get("money");
        loadingDialog = new LoadingDialog(this);
        loadingDialog.callback = new OnRefundInfoCallback(this);

        tipDialog = new TipDialog(this);
        // Requests refund info directly; autoRefresh below also starts the refresh that
        // onRefundInfoLoaded finishes.
        refundPresenter.loadRefundInfo();

        sl_charge.autoRefresh();
    }

    public void showRefundInfo(RefundInfo refundInfo) {
        // A null result leaves the header and list unchanged, and a null refundList keeps the
        // previous list rows.
        if (refundInfo == null) return;
        refundAmountView.setText(refundInfo.refundAmount + "");
        noRefundAmountView.setText(refundInfo.noRefundAmount + "");
        clearAmountView.setText(refundInfo.clearAmount + "");
        ArrayList<RefundItem> infoList = refundInfo.refundList;
        if (infoList != null) {
            refundAdapter.setData(infoList);
        }
    }

    @OnClick({R.id.bt_sure, R.id.tv_bottom_tip2})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.bt_sure:
                // Example: money 0.0 shows a toast and stops; 35.5 opens the loading dialog.
                if (money <= 0) {
                    ToastUtil.showToast(this, "退款金额必须大于0");
                    return;
                }
                loadingDialog.show();
                break;
            case R.id.tv_bottom_tip2:
                // While the text still equals the initial value, the agreement has not arrived, so
                // refund info is requested again before the dialog opens with that text.
                if ("正在获取信息".equals(tipText)) {
                    refundPresenter.loadRefundInfo();
                }
                // Prevents a second show call on a dialog that is already on screen.
                if (!tipDialog.isShowing()) {
                    tipDialog.setContent(tipText, null, null);
                    tipDialog.show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, which calls loadRefundInfo on this presenter.
        refundPresenter = new RefundPresenter(this, this);
        setContentView(R.layout.refund_new_ac);
        initViews();
    }

    @Override
    public void onRefundError() {

    }

    @Override
    public void onRefundInfoLoaded(RefundInfo refundInfo) {
        sl_charge.finishRefresh();
        showRefundInfo(refundInfo);
    }

    @Override
    public void onRequestEmpty() {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onAgreementLoaded(RefundAgreement agreement) {
        if (agreement != null) {
            tipText = agreement.refundAgreement;
            // Updates the dialog content right away, so a dialog that is already open shows the
            // agreement.
            tipDialog.setContent(tipText, null, null);
        }
    }

    @Override
    public void showSuccessDialog() {
        final ToastUtil toast = new ToastUtil(this);
        toast.setMessage("退款申请成功\n退款将在0~5个工作日内内退回您的充\n值账户，具体以支付渠道实际退款时间\n为准。");
        toast.setIcon(R.mipmap.pop_ico_wallet);
        // Closing the success toast finishes this activity.
        toast.dismissListener = this::finish;
        toast.show();
    }

    /**
     * Launches the refund screen with the amount stored under the "money" key that initViews
     * reads.
     */
    public static void start(Activity context, Double money) {
        Intent intent = new Intent(context, RefundNewAc.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

}
