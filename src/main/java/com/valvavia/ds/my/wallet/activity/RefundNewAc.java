/*
 * Shows the wallet refund screen: a header with three amounts, a list of refund records, a confirm
 * button and a tappable refund-agreement text. Network work goes to the presenter, and results
 * come back through the IRefundView callbacks, which fill the header, the list and the agreement
 * dialog. On start it asks for the agreement text and triggers a pull-to-refresh, whose listener
 * requests the first 20 charge records. A refund passes through a two-button confirmation dialog
 * before the presenter is called, and success posts an EventBus event and closes the screen.
 */
package com.valvavia.ds.my.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.wallet.adapter.RefundAdapter;
import com.valvavia.ds.my.wallet.bean.ResRefundInfoBean;
import com.valvavia.ds.my.wallet.mvpPresenter.IRefundPresenter;
import com.valvavia.ds.my.wallet.mvpPresenter.RefundPresenter;
import com.valvavia.ds.my.wallet.mvpView.IRefundView;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForBottomOneButton;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;
import com.valvavia.ds.util.viewGroup.DialogUtilForRefund;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class RefundNewAc extends BaseAc implements IRefundView {
    @BindView(R.id.bt_sure)
    Button bt_sure;

    @BindView(R.id.tv_bottom_tip2)
    TextView tv_bottom_tip2;

    @BindView(R.id.sl_charge)
    SmartRefreshLayout sl_charge;
    @BindView(R.id.lv_charge)
    MyListViewForEmptyAndNoMore lv_charge;

    TextView tv_money;

    TextView tv_money2;

    TextView tv_money3;

    DialogUtilForRefund doubleButton;

    DialogUtilForBottomOneButton agreementDialog;

    private Double money;

    RefundAdapter adapter;

    public String agreement = "正在获取信息";

    IRefundPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before init runs, because init calls refundAgreement and
        // autoRefresh, and autoRefresh reaches the presenter through the refresh listener.
        presenter = new RefundPresenter(this, this);
        setContentView(R.layout.refund_new_ac);
        init();
    }

    void init() {
        tv_center.setText("钱包退款");
        ib_left.setVisibility(View.VISIBLE);
        adapter = new RefundAdapter(this);
        // The amount TextViews live in the list header layout rather than the activity layout, so
        // they are looked up on the inflated header instead of being bound by annotation.
        View header = LayoutInflater.from(this).inflate(R.layout.view_refund_head, null);
        tv_money = (TextView) header.findViewById(R.id.tv_money);
        tv_money2 = (TextView) header.findViewById(R.id.tv_money2);
        tv_money3 = (TextView) header.findViewById(R.id.tv_money3);
        // On older Android versions, ListView requires header views to be added before setAdapter.
        lv_charge.addHeaderView(header);
        lv_charge.setAdapter(adapter);
        sl_charge.setEnableRefresh(true);
        // Load-more stays disabled, so the empty listener below is never reached; only
        // pull-to-refresh loads data.
        sl_charge.setEnableLoadMore(false);
        sl_charge.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ParamsMap params = new ParamsMap();
                // Every refresh asks for the first page again: offset 0, at most 20 records.
                params.put("first", 0);
                params.put("limit", 20);
                presenter.getChargeInfo(params);
            }
        });
        //上拉加载
        sl_charge.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Reads the amount that launch stored under "money"; click checks it is above zero before
        // opening the confirmation dialog.
        money = (Double) getIntent().getExtras().get("money");
        //退款申请确认
        doubleButton = new DialogUtilForRefund(this);
        doubleButton.setCallBack(new DialogUtilForRefund.DialogUtilCallBack() {
            @Override
            public void leftClick() {
                //取消退款
                doubleButton.dismiss();
            }

            @Override
            public void rightClick() {
                //确认退款
                doubleButton.dismiss();
                netToRefund();
            }
        });
        agreementDialog = new DialogUtilForBottomOneButton(this);
        // Fetches the agreement text early so it is usually ready before the tip is tapped; until
        // then agreement keeps its placeholder value.
        presenter.refundAgreement();
        // autoRefresh plays the refresh animation and fires the OnRefreshListener above, which
        // performs the initial data load.
        sl_charge.autoRefresh();
    }

    /**
     * A null response changes nothing, and a null refundList keeps the current rows; each amount
     * gets the yuan suffix, so 12.5 shows as "12.5元".
     */
    public void setData(ResRefundInfoBean data) {
        if (data == null) {
            return;
        }
        tv_money.setText(data.refundAmount + "元");
        tv_money2.setText(data.noRefundAmount + "元");
        tv_money3.setText(data.clearAmount + "元");
        if (data.refundList != null) {
            adapter.update(data.refundList);
        }
    }

    @OnClick({R.id.bt_sure, R.id.tv_bottom_tip2})
    void click(View view) {
        switch (view.getId()) {
            case R.id.bt_sure:
                // For example, an amount of 0 shows the toast and returns without opening the
                // dialog.
                if (money <= 0) {
                    DialogUtilForOneButton.showToast(this, "退款金额必须大于0");
                    return;
                }
                doubleButton.show();
                break;
            case R.id.tv_bottom_tip2:
                // While the text is still the placeholder, another request is sent; the dialog
                // opens with the placeholder now, and getRefundAgreementSuccess later replaces its
                // message.
                if ("正在获取信息".equals(agreement)) {
                    presenter.refundAgreement();
                }
                // Skips show when the dialog is already visible, so repeated taps do not stack it.
                if (!agreementDialog.isShowing()) {
                    agreementDialog.setMsg(agreement, null, null);
                    agreementDialog.show();
                }
                break;
        }
    }

    private void netToRefund() {
        presenter.refund();
    }

    @Override
    public void refundSuccess() {
        DialogUtilForOneButton dialog = new DialogUtilForOneButton(this);
        dialog.setMsg("退款申请成功\n退款将在0~5个工作日内内退回您的充\n值账户，具体以支付渠道实际退款时间\n为准。");
        dialog.setIcon(R.mipmap.pop_ico_wallet);
        // When the success dialog's button is handled, the screen closes and an EventBusBean with
        // code 0 is posted to subscribers elsewhere.
        dialog.setCallBack(() -> {
            finish();
            EventBus.getDefault().post(new EventBusBean(0));
        });
        dialog.show();
    }

    @Override
    public void getChargeInfoSuccess(ResRefundInfoBean response) {
        sl_charge.finishRefresh();
        setData(response);
    }

    @Override
    public void getChargeInfoFail() {
        // Passing false ends the refresh animation in its failed state; the existing header and
        // list are left as they are.
        sl_charge.finishRefresh(false);
    }

    @Override
    public void getRefundAgreementSuccess(String response) {

        // A null or empty response leaves the placeholder in place, so the next tap on the tip
        // asks again.
        if (!TextUtils.isEmpty(response)) {
            agreement = response;
            agreementDialog.setMsg(response, null, null);
        }

    }

    @Override
    public void getRefundAgreementFail() {
    }

    @Override
    public void refundFail() {
    }

    public static void launch(Activity activity, Double money) {
        Intent intent = new Intent(activity, RefundNewAc.class);
        intent.putExtra("money", money);
        activity.startActivity(intent);
    }
}
