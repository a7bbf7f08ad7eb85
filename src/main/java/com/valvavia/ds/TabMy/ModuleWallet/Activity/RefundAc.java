/*
 * Refund request screen. The launcher passes in the refundable amount, which init displays. The
 * user enters an amount, picks Alipay or bank card, and for a bank refund chooses a bank from a
 * locked drawer. Confirming runs netToRefund, which checks the amount and the method, fills the
 * shared reqBody and posts it; on success, a dialog closes the screen. reqBody is built across
 * calls: bankId is set when a bank is picked, and the other fields are set at submit time.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.Base.Activity.UtilWebView;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResBankItembean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ReqRefundBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.URLS;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForOneButton;
import com.valvavia.ds.Util.ViewGroup.MyDrawerLayout;

/**
 * 提现
 */
public class RefundAc extends BaseAc {
    @BindView(R.id.tv_refund_num_value)
    TextView tv_refund_num_value;
    @BindView(R.id.et_refund_num)
    EditText et_refund_num;
    @BindView(R.id.cb_refund_type_alipay)
    CheckBox cb_refund_type_alipay;
    @BindView(R.id.cb_refund_type_bank)
    CheckBox cb_refund_type_bank;
    @BindView(R.id.et_refund_user_name)
    EditText et_refund_user_name;
    @BindView(R.id.et_bank_num)
    EditText et_bank_num;
    @BindView(R.id.tv_bank_select)
    TextView tv_bank_select;
    @BindView(R.id.et_bank_branch)
    EditText et_bank_branch;
    @BindView(R.id.cb_refund_agreement)
    CheckBox cb_refund_agreement;
    @BindView(R.id.bt_sure)
    Button bt_sure;
    @BindView(R.id.tv_refund_agreement)
    TextView tv_refund_agreement;
    @BindView(R.id.dl_)
    MyDrawerLayout dl_;
    @BindView(R.id.vg_select_bank)
    SelectBankViewGroup vg_select_bank;
    @BindView(R.id.group_bank)
    Group group_bank;

    /**
     * Refundable amount from the launch intent, used here only for the label.
     */
    private Double money;
    /**
     * Last bank picked in the drawer. It is null until the first pick and is passed back to the
     * drawer when it reopens.
     */
    private ResBankItembean bankItembean;

    /**
     * One request body serves every submit, so bankId keeps the last picked bank even if the user
     * then switches to Alipay.
     */
    private ReqRefundBean reqBody = new ReqRefundBean();


    /**
     * The Double goes in as a Serializable extra, and init reads it back with a cast.
     */
    public static void launch(Activity activity, Double money) {
        Intent intent = new Intent(activity, RefundAc.class);
        intent.putExtra("money", money);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refund_ac);
        init();
    }

    void init() {
        tv_center.setText("退款申请");
        ib_left.setVisibility(View.VISIBLE);
        tv_refund_agreement.setText(getString(R.string.applicationName) + "退款须知");

        // The two checkboxes act as a pair: checking one unchecks the other, and the bank fields
        // show while bank is checked.
        cb_refund_type_alipay.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cb_refund_type_bank.setChecked(false);
                //退到支付宝
                group_bank.setVisibility(View.GONE);
            }
        });
        cb_refund_type_bank.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cb_refund_type_alipay.setChecked(false);
                //退到银行卡
                group_bank.setVisibility(View.VISIBLE);
            } else {
                group_bank.setVisibility(View.GONE);
            }
        });
        // Locked closed, so a swipe cannot open the drawer; only the openDrawer call in click
        // does.
        dl_.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        vg_select_bank.setCallBack(bean -> {
            bankItembean = bean;
            tv_bank_select.setText(bean.bankName);
            reqBody.bankId = bean.bankId;
            dl_.closeDrawer(vg_select_bank);
        });
        // Expects the extra set by launch. A null value would print as "null" in the label below.
        money = (Double) getIntent().getExtras().get("money");
        tv_refund_num_value.setText("可退金额" + money + "元");
    }

    @OnClick({R.id.bt_sure, R.id.tv_bank_select, R.id.tv_refund_agreement})
    void click(View view) {
        switch (view.getId()) {
            case R.id.bt_sure:
                if (!cb_refund_agreement.isChecked()) {
                    DialogUtilForOneButton.showToast(this, "请确认" + getString(R.string.applicationName) + "退款须知");
                    return;
                }
                netToRefund();
                break;
            case R.id.tv_bank_select:
                //展开抽屉
                if (bankItembean != null) {
                    // Passes the current choice to the drawer before it opens.
                    vg_select_bank.setcSelectBankId(bankItembean.bankId);
                }

                dl_.openDrawer(vg_select_bank);
                break;
            case R.id.tv_refund_agreement:
                UtilWebView.launch(this, "退款须知", URLS.AGREEMENT_BASE_URL + "refund.html");
                break;
            default:
        }
    }


    /**
     * 网络请求 退款
     */
    private void netToRefund() {

        //金额
        try {
            // For example, "12.5" parses to 12.5, while empty or non-numeric text lands in the
            // catch and stops the submit.
            reqBody.amount = Double.parseDouble(et_refund_num.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            DialogUtilForOneButton.showToast(this, "请输入正确的退款金额");
            return;
        }

        // Zero and negatives such as "-3" parse without error, so they are rejected here; the
        // amount is not compared with money.
        if (reqBody.amount <= 0) {
            DialogUtilForOneButton.showToast(this, "退款金额必须大于0");
            return;
        }

        boolean alipayChecked = cb_refund_type_alipay.isChecked();
        boolean bankChecked = cb_refund_type_bank.isChecked();

        if (!alipayChecked && !bankChecked) {
            DialogUtilForOneButton.showToast(this, "请选择一种退款方式");
            return;
        }

        // If both boxes were somehow checked, Alipay would take precedence.
        if (alipayChecked) {
            //退到alipay
            reqBody.refundType = "01";
        } else {
            //退到银行卡
            reqBody.refundType = "02";
        }
        // The account fields are sent for both methods exactly as typed, and they may be empty.
        reqBody.accountName = et_refund_user_name.getText().toString();
        reqBody.accountNo = et_bank_num.getText().toString();
        reqBody.bankBranch = et_bank_branch.getText().toString();

        ApiUtil.req(this, NetWorkManager.getRequest().postRefunds(reqBody), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                DialogUtilForOneButton dialog = new DialogUtilForOneButton(RefundAc.this);
                dialog.setMsg("退款申请成功！\n我们将在五个工作日内处理！");
                // Dismissing the dialog finishes the screen and returns to the caller.
                dialog.setCallBack(() -> RefundAc.this.finish());
                dialog.show();
            }

            // On failure the form stays as it is, so the user can submit again.
            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }
}
