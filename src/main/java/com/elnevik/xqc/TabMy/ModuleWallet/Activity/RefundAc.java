/*
 * A refund form: the user enters an amount, picks a refund channel with two checkboxes that act as
 * a one-of pair, fills in account details and submits. ButterKnife injects the views. initViews
 * wires the checkbox logic and the side drawer used to choose a bank, and shows the amount passed
 * in the starting Intent. refundRequest is filled in steps: the bank picker sets bankId, and click
 * sets the rest on submit. The request is then sent through RequestHelper, and RefundCallback
 * handles the reply.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.Activity.AgreementAc;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyDrawerLayout;

import app.common.util.helper.ActivityNavigator;
import app.helper.base.core.request.RequestHelper;
import app.main.module.tab.bank.model.BankInfo;
import app.main.module.tab.wallet.activity.RefundCallback;
import app.main.module.tab.wallet.model.RefundRequest;
import app.main.module.util.http.ApiClient;
import app.main.module.util.http.config.AppConfig;
import app.main.module.util.toast.ToastUtil;

public class RefundAc extends BaseAc {

    @BindView(R.id.tv_refund_num_value)
    public TextView tv_refund_num_value;

    @BindView(R.id.et_refund_num)
    public EditText et_refund_num;
    @BindView(R.id.cb_refund_type_alipay)
    public CheckBox cb_refund_type_alipay;
    @BindView(R.id.cb_refund_type_bank)
    public CheckBox cb_refund_type_bank;
    @BindView(R.id.et_refund_user_name)
    public EditText et_refund_user_name;
    @BindView(R.id.et_bank_num)
    public EditText et_bank_num;
    @BindView(R.id.tv_bank_select)
    public TextView tv_bank_select;
    @BindView(R.id.et_bank_branch)
    public EditText et_bank_branch;
    @BindView(R.id.cb_refund_agreement)
    public CheckBox cb_refund_agreement;
    @BindView(R.id.tv_refund_agreement)
    public TextView tv_refund_agreement;

    @BindView(R.id.dl_)
    public MyDrawerLayout dl_;
    @BindView(R.id.vg_select_bank)
    public SelectBankViewGroup vg_select_bank;
    @BindView(R.id.group_bank)
    public Group group_bank;//这个是要显示或者影藏

    /**
     * Shared by the bank-picker callback and the submit path. The same instance is reused for
     * every submit, so a bankId chosen earlier stays set even when alipay is the channel.
     */
    public RefundRequest refundRequest = new RefundRequest();

    /**
     * Read from the "money" extra in initViews and only displayed; the amount that is submitted
     * comes from et_refund_num.
     */
    public Double refundAmount;

    public BankInfo selectedBank;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refund_ac);

        initViews();
    }

    public void initViews() {
        tv_center.setText("");

        ib_left.setVisibility(View.VISIBLE);
        tv_refund_agreement.setText(getString(R.string.applicationName) + "");
        // Checking alipay unchecks bank and hides the bank fields. Unchecking alipay does nothing,
        // so both boxes can end up unchecked, which submit rejects.
        cb_refund_type_alipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_refund_type_bank.setChecked(false);
                group_bank.setVisibility(View.GONE);
            }
        });
        // Unchecking bank also hides the bank fields, so group_bank follows the bank checkbox in
        // both directions.
        cb_refund_type_bank.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_refund_type_alipay.setChecked(false);
                group_bank.setVisibility(View.VISIBLE);
            } else {
                group_bank.setVisibility(View.GONE);
            }
        });
        // The drawer is locked closed so a swipe cannot open it; click opens it explicitly with
        // openDrawer.
        dl_.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The chosen bank is kept for reopening the picker, shown in tv_bank_select and copied
        // into the request before the drawer closes.
        vg_select_bank.setCallBack((bankInfo) -> {
            selectedBank = bankInfo;
            tv_bank_select.setText(bankInfo.bankName);
            refundRequest.bankId = bankInfo.bankId;
            dl_.closeDrawer(vg_select_bank);
        });

        // The extra is cast directly to Double, so the starting Intent must carry "money" as a
        // Double and must have extras at all.
        refundAmount = (Double) getIntent().getExtras().get("money");
        ActivityNavigator.bindAmount(ActivityNavigator.newBuilder(""), refundAmount, "", tv_refund_num_value);
    }

    @OnClick({R.id.bt_sure, R.id.tv_refund_agreement, R.id.tv_bank_select})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_bank_select:
                if (selectedBank != null) {
                    // Passes the earlier choice's bankId to the picker before opening it; on the
                    // first open nothing is passed.
                    vg_select_bank.setcSelectBankId(selectedBank.bankId);
                }
                dl_.openDrawer(vg_select_bank);
                break;
            case R.id.tv_refund_agreement:
                AgreementAc.start(this, "", AppConfig.baseUrl + "refund.html");
                break;
            case R.id.bt_sure:
                // Submit checks run in order: agreement ticked, amount parses, amount above zero,
                // one channel chosen. The first failure shows a toast and stops.
                if (!cb_refund_agreement.isChecked()) {
                    ToastUtil.show(this, ActivityNavigator.newBuilder("")
                            .append(getString(R.string.applicationName))
                            .append("").toString());
                } else {
                    try {
                        refundRequest.amount = Double.parseDouble(et_refund_num.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        ToastUtil.show(this, "");
                        // This break leaves the switch, so nothing is sent when the text is empty
                        // or not a number, e.g. "12a".
                        break;
                    }
                    // Zero and negative inputs, e.g. "0" or "-5", parse fine but are rejected
                    // here.
                    if (refundRequest.amount <= 0) {
                        ToastUtil.show(this, "退款金额必须大于0");
                    } else {
                        boolean isReundAlipay = cb_refund_type_alipay.isChecked();
                        boolean isReundBank = cb_refund_type_bank.isChecked();
                        if (!isReundAlipay && !isReundBank) {
                            ToastUtil.show(this, "请选择一种退款方式");
                        } else {
                            // The checkbox listeners keep at most one box checked by the user, so
                            // this picks "01" for alipay and "02" for bank.
                            if (isReundAlipay) {
                                refundRequest.refundType = "01";
                            } else {
                                refundRequest.refundType = "02";
                            }
                            // The account fields are copied even for alipay, where the bank fields
                            // are hidden but still hold any earlier input.
                            refundRequest.accountName = et_refund_user_name.getText().toString();
                            refundRequest.accountNo = et_bank_num.getText().toString();
                            refundRequest.bankBranch = et_bank_branch.getText().toString();
                            // ApiClient builds the call from refundRequest, and the reply goes to
                            // a RefundCallback bound to this activity.
                            RequestHelper.request(this, true, true, ApiClient.getInstance().buildRequest(refundRequest), new RefundCallback(this));
                        }
                    }
                }
                break;
            default:
                //do nothing
                break;
        }
    }

}
