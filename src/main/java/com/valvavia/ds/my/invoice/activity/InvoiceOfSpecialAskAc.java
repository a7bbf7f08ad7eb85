/*
 * Lets the user fill in and submit a request for a special paper invoice, working on one
 * ReqAskInvoiceBean that arrives in the launching intent. init takes that bean, attaches the
 * header suggestion adapter, copies the bean into the form, and warns when the amount is under
 * 200. Pressing the confirm button copies the form back into the bean, checks the required fields
 * in order and sends the request. The bean is stored as JSON under "user_invoice_msg" both on
 * failure and when the user confirms the success dialog. Header suggestions and header details are
 * fetched by keyword or code and written into the adapter or the bean.
 */
package com.valvavia.ds.my.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.invoice.adapter.InvoiceHeaderAdpter;
import com.valvavia.ds.my.invoice.bean.InvoiceHeaderBean;
import com.valvavia.ds.my.invoice.bean.ReqAskInvoiceBean;
import com.valvavia.ds.my.invoice.bean.ResInvoiceHeaderDetailBean;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.UtilMethod;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InvoiceOfSpecialAskAc extends BaseAc {

    /**
     * ButterKnife fills these from the views with the given ids; init and updateView read them, so
     * binding must be done before init runs.
     */
    @BindView(R.id.et_name_value)
    protected EditText et_name_value;
    @BindView(R.id.et_address_value)
    protected EditText et_address_value;
    @BindView(R.id.et_phone_value)
    protected EditText et_phone_value;
    @BindView(R.id.bt_ok)
    protected Button bt_ok;
    @BindView(R.id.tv_invoice_num_value)
    protected TextView tv_invoice_num_value;
    @BindView(R.id.ctv_invice_header_value)
    protected AutoCompleteTextView ctv_invice_header_value;
    @BindView(R.id.tv_open_data)
    protected TextView tv_open_data;
    @BindView(R.id.ll_close_data)
    protected LinearLayout ll_close_data;
    @BindView(R.id.et_invice_no_value)
    protected EditText et_invice_no_value;
    @BindView(R.id.et_mail_value)
    protected EditText et_mail_value;
    @BindView(R.id.et_invoice_bank_value)
    protected EditText et_invoice_bank_value;
    @BindView(R.id.et_invoice_bank_num_value)
    protected EditText et_invoice_bank_num_value;
    @BindView(R.id.et_invoice_address_value)
    protected EditText et_invoice_address_value;
    @BindView(R.id.et_invoice_phone_value)
    protected EditText et_invoice_phone_value;

    /**
     * This is the one request object every step shares. init replaces this default with the intent
     * extra, getParamForAskInvoice and the header-detail callback write into it, updateView shows
     * it, and netToAskInvoice validates and sends it.
     */
    ReqAskInvoiceBean askInvoiceBean = new ReqAskInvoiceBean();
    /**
     * Supplies the drop-down header suggestions for ctv_invice_header_value;
     * netToGetInvoiceHeaders refreshes its data.
     */
    InvoiceHeaderAdpter adpter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, which touches the bound views.
        setContentView(R.layout.invoice_of_special_ask_ac);
        init();
    }

    protected void init() {
        tv_center.setText("开专票");
        tv_right.setVisibility(View.INVISIBLE);

        // Needs the extra that launch puts under this same key. With no extras at all, getExtras
        // returns null and this line throws; a missing key leaves askInvoiceBean null, so init
        // fails at applyMoney below.
        askInvoiceBean = (ReqAskInvoiceBean) getIntent().getExtras().get("askInvoiceBean");

        adpter = new InvoiceHeaderAdpter(this);
        ctv_invice_header_value.setAdapter(adpter);
        ctv_invice_header_value.setDropDownBackgroundResource(R.color.c_station_item);
        // Passing null takes the branch for no supplied bean; the form is then filled from the
        // askInvoiceBean field set just above.
        updateView(null);

        // The test is strictly below 200: an amount of 150 shows the one-button notice, while 200
        // does not.
        if (askInvoiceBean.applyMoney < 200) {
            DialogUtilForOneButton.showToast(InvoiceOfSpecialAskAc.this, "增值税专用发票为纸质发票，开票金额少于200元，将会以到付的形式邮寄。");
        }
    }

    @OnClick({R.id.tv_open_data, R.id.bt_ok})
    void click(View view) {
        // Handles the two ids listed in the annotation; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_open_data:
                // Any state other than VISIBLE, including INVISIBLE, counts as collapsed and is
                // expanded; the label and arrow icon are switched to match.
                if (ll_close_data.getVisibility() == View.VISIBLE) {
                    ll_close_data.setVisibility(View.GONE);
                    tv_open_data.setText("展开数据");
                    UtilMethod.setViewDrawables(this, tv_open_data, 0, 0, R.mipmap.home_btn_downarrow, 0);
                } else {
                    ll_close_data.setVisibility(View.VISIBLE);
                    tv_open_data.setText("收起数据");
                    UtilMethod.setViewDrawables(this, tv_open_data, 0, 0, R.mipmap.home_btn_uparrow, 0);
                }
                break;
            case R.id.bt_ok:
                // Order matters: validation in netToAskInvoice reads the bean, not the views, so
                // the form must be copied in first.
                getParamForAskInvoice();
                netToAskInvoice();
                break;
        }
    }


    private void getParamForAskInvoice() {
        // Copies each form field into the bean, overwriting earlier values even with empty text;
        // applyMoney, invoiceType and buyerType are left as they are.
        askInvoiceBean.buyName = ctv_invice_header_value.getText().toString();
        askInvoiceBean.buyTaxpayerId = et_invice_no_value.getText().toString();
        askInvoiceBean.buyEmail = et_mail_value.getText().toString();
        askInvoiceBean.buyAddr = et_invoice_address_value.getText().toString();
        askInvoiceBean.buyPhone = et_invoice_phone_value.getText().toString();
        askInvoiceBean.buyBank = et_invoice_bank_value.getText().toString();
        askInvoiceBean.buyAcct = et_invoice_bank_num_value.getText().toString();
        askInvoiceBean.recipientAddr = et_address_value.getText().toString();
        askInvoiceBean.recipientName = et_name_value.getText().toString();
        askInvoiceBean.recipientPhone = et_phone_value.getText().toString();
    }


    void updateView(ReqAskInvoiceBean invoiceBeanTemp) {

        if (invoiceBeanTemp == null) {
            //从存储里获取上次没提交的内容
            ReqAskInvoiceBean askInvoiceBean = GsonUtils.fromJson(UserMsgData.getMMKV().decodeString("user_invoice_msg"), ReqAskInvoiceBean.class);
        }

        // The amount is concatenated with a 元 suffix, so an applyMoney of 150 appears followed
        // directly by that character.
        tv_invoice_num_value.setText(askInvoiceBean.applyMoney + "元");

        // setText replaces whatever is in each view, so calling this after the user edits discards
        // input not yet copied into the bean.
        ctv_invice_header_value.setText(askInvoiceBean.buyName);
        et_invice_no_value.setText(askInvoiceBean.buyTaxpayerId);
        et_mail_value.setText(askInvoiceBean.buyEmail);
        et_invoice_bank_value.setText(askInvoiceBean.buyBank);
        et_invoice_bank_num_value.setText(askInvoiceBean.buyAcct);
        et_invoice_address_value.setText(askInvoiceBean.buyAddr);
        et_invoice_phone_value.setText(askInvoiceBean.buyPhone);

        et_address_value.setText(askInvoiceBean.recipientAddr);
        et_name_value.setText(askInvoiceBean.recipientName);
        et_phone_value.setText(askInvoiceBean.recipientPhone);
    }


    private void netToAskInvoice() {
        // Checks run in a fixed order and stop at the first empty field, so each press shows at
        // most one centered toast; null and an empty string both count as empty. The email is
        // copied but never checked here, so it may be empty.
        if (TextUtils.isEmpty(askInvoiceBean.buyName)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("发票抬头不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.buyTaxpayerId)){
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("税号不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.buyAddr)){
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("开户地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.buyPhone)){
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("开户电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.buyBank)){
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("开户行名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.buyAcct)){
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("开户行账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.recipientAddr)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("收件地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.recipientName)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("收件人不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.recipientPhone)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("手机号码不能为空");
            return;
        }

        // These are set only after validation passes, and they overwrite whatever the intent's
        // bean held.
        askInvoiceBean.invoiceType = "1";
        askInvoiceBean.buyerType = "1";
        // getMap turns the bean into the request parameters, so the two values set just above are
        // included.
        ApiUtil.req(this, NetWorkManager.getRequest().askInvoice(askInvoiceBean.getMap()),
                new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object response) {
                        DialogUtilForOneButton button = new DialogUtilForOneButton(InvoiceOfSpecialAskAc.this);
                        button.setMsg("索要发票成功");
                        // Saving, posting EventBus event 5 and finishing happen only when the user
                        // confirms the dialog, not as soon as the response arrives.
                        button.setCallBack(() -> {
                            //存储好用户信息，传通知界面，刷新界面
                            UserMsgData.getMMKV().encode("user_invoice_msg", new Gson().toJson(askInvoiceBean));
                            EventBus.getDefault().post(new EventBusBean(5, null));
                            finish();
                        });
                        button.show();
                    }

                    @Override
                    public void unSuccess(ApiException ex) {
                        // A failed request also stores the filled bean, and this callback shows no
                        // message.
                        UserMsgData.getMMKV().encode("user_invoice_msg", new Gson().toJson(askInvoiceBean));
                    }
                });
    }

    private void netToGetInvoiceHeaders(String keyWord) {
        ParamsMap map = new ParamsMap();
        map.put("keyWord", keyWord);
        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceHeaderList(map),
                new ApiUtil.CallBack<ArrayList<InvoiceHeaderBean>>() {
                    @Override
                    public void success(ArrayList<InvoiceHeaderBean> response) {
                        // A null or empty list leaves the adapter's previous suggestions in place,
                        // unlike a failed request, which passes null to the adapter.
                        if (response == null || response.size() == 0) {
                            return;
                        }
                        adpter.update(response);
                        //刷新一下list控件，不然不会触发更新及弹出
                        String s = ctv_invice_header_value.getText().toString();
                        // The text ends up unchanged; the two calls differ only so the field
                        // registers a change.
                        ctv_invice_header_value.setText(s + " ");
                        ctv_invice_header_value.setText(s);

                        // Moves the cursor to the end and reopens the keyboard after the text was
                        // reset.
                        showInputTips();
                    }

                    @Override
                    public void unSuccess(ApiException ex) {
                        adpter.update(null);
                    }
                });
    }

    //选择发票抬头详情反填充时
    private void netToGetHeaderDetail(String code) {
        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceHeaderDetail(code, new ParamsMap()),
                new ApiUtil.CallBack<ResInvoiceHeaderDetailBean>() {
                    @Override
                    public void success(ResInvoiceHeaderDetailBean response) {
                        // The detail response overwrites the six buyer fields; the email and
                        // recipient fields keep their current values.
                        askInvoiceBean.buyName = response.name;
                        askInvoiceBean.buyTaxpayerId = response.taxNo;
                        askInvoiceBean.buyAddr = response.address;
                        askInvoiceBean.buyPhone = response.telephone;

                        askInvoiceBean.buyAcct = response.buyerBankNum;
                        askInvoiceBean.buyBank = response.buyerBankAcc;

                        // updateView then pushes the whole bean into the form, so unsaved edits in
                        // any field are replaced by the bean's values.
                        updateView(askInvoiceBean);
                        // The keyboard is opened for the email field, which the detail does not
                        // fill, after a 200 ms delay on that view's queue.
                        et_mail_value.postDelayed(()->{
                            KeyboardUtils.showSoftInput(et_mail_value);
                        },200);
                    }

                    @Override
                    public void unSuccess(ApiException ex) {
                        adpter.update(null);
                    }
                });
    }

    void showInputTips() {
        // Puts the cursor after the last character so typing continues the text, then asks for the
        // soft keyboard 200 ms later through the view's message queue.
        ctv_invice_header_value.setSelection(ctv_invice_header_value.getText().length());
        ctv_invice_header_value.postDelayed(()->{
            KeyboardUtils.showSoftInput(ctv_invice_header_value);
        },200);
    }


    /**
     * Starting the screen this way puts the bean under the key init reads, so callers need not
     * know that key.
     */
    public static void launch(Activity activity, ReqAskInvoiceBean askInvoiceBean) {
        Intent intent = new Intent(activity, InvoiceOfSpecialAskAc.class);
        intent.putExtra("askInvoiceBean", askInvoiceBean);
        activity.startActivity(intent);
    }
}
