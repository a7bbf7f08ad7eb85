/*
 * Collects the buyer and recipient details for a special VAT invoice, which is a paper invoice,
 * and submits the request to the server. launch puts a ReqAskInvoiceBean in the Intent, init reads
 * it back and updateView copies its fields into the form. On the OK button, getParamForAskInvoice
 * copies the form back into that same bean before netToAskInvoice checks and sends it, so that
 * order matters. The bean is the one piece of shared state: the header-detail callback also writes
 * into it and re-renders the form. After a request succeeds or fails, the bean is saved as JSON in
 * MMKV under "user_invoice_msg".
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Adapter.InvoiceHeaderAdpter;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.InvoiceHeaderBean;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ReqAskInvoiceBean;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResInvoiceHeaderDetailBean;
import com.valvavia.ds.Util.DataSave.UserMsgData;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Tools.UtilMethod;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForOneButton;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InvoiceOfSpecialAskAc extends BaseAc {

    @BindView(R.id.tv_invoice_num_value)
    protected TextView tv_invoice_num_value;
    @BindView(R.id.ctv_invice_header_value)
    protected AutoCompleteTextView ctv_invice_header_value;
    @BindView(R.id.et_invice_no_value)
    protected EditText et_invice_no_value;
    @BindView(R.id.et_invoice_address_value)
    protected EditText et_invoice_address_value;
    @BindView(R.id.et_invoice_phone_value)
    protected EditText et_invoice_phone_value;
    @BindView(R.id.et_invoice_bank_value)
    protected EditText et_invoice_bank_value;
    @BindView(R.id.et_invoice_bank_num_value)
    protected EditText et_invoice_bank_num_value;
    @BindView(R.id.tv_open_data)
    protected TextView tv_open_data;
    @BindView(R.id.et_address_value)
    protected EditText et_address_value;
    @BindView(R.id.et_name_value)
    protected EditText et_name_value;
    @BindView(R.id.et_phone_value)
    protected EditText et_phone_value;
    @BindView(R.id.et_mail_value)
    protected EditText et_mail_value;
    @BindView(R.id.bt_ok)
    protected Button bt_ok;
    @BindView(R.id.ll_close_data)
    protected LinearLayout ll_close_data;

    /**
     * Drop-down source for the invoice-header field; netToGetInvoiceHeaders fills it and failed
     * lookups clear it with update(null).
     */
    InvoiceHeaderAdpter adpter;

    /**
     * Replaced in init by the bean from the Intent; every read and write of form data goes through
     * this one object.
     */
    ReqAskInvoiceBean askInvoiceBean = new ReqAskInvoiceBean();//保存数据

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_of_special_ask_ac);
        init();
    }

    protected void init() {
        tv_center.setText("开专票");
        tv_right.setVisibility(View.INVISIBLE);

        // Precondition: the activity must be started through launch, or a caller must supply the
        // same "askInvoiceBean" extra, since getExtras() is dereferenced without a null check and
        // the value is cast straight to ReqAskInvoiceBean.
        askInvoiceBean = (ReqAskInvoiceBean) getIntent().getExtras().get("askInvoiceBean");

        adpter = new InvoiceHeaderAdpter(this);
        ctv_invice_header_value.setAdapter(adpter);
        ctv_invice_header_value.setDropDownBackgroundResource(R.color.c_station_item);

        // Fills every view from askInvoiceBean, so the amount and any prefilled buyer or recipient
        // fields appear at once.
        updateView(null);

        // Amounts under 200 get a one-button notice that the paper invoice is sent with postage
        // payable on delivery; for example 150 shows it, while 200 or more does not.
        if (askInvoiceBean.applyMoney < 200) {
            DialogUtilForOneButton.showToast(this, "增值税专用发票为纸质发票，开票金额少于200元，将会以到付的形式邮寄。");
        }
    }

    /**
     * Shared handler for both bound views; the binder routes each click here and the switch picks
     * the branch by view id.
     */
    @OnClick({R.id.tv_open_data, R.id.bt_ok})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_open_data:
                // Toggles the collapsible section, and the label and arrow icon change with it: a
                // visible section is hidden with a down arrow and "展开数据", otherwise it is shown
                // with an up arrow and "收起数据".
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
                // The form must be copied into the bean first, because validation and the request
                // read only the bean.
                getParamForAskInvoice();
                netToAskInvoice();
                break;
        }

    }

    /**
     * 获取数据
     */
    private void getParamForAskInvoice() {
        // Overwrites each buyer and recipient field with the current text, empty strings included;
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

    /**
     * 渲染界面
     */
    void updateView(ReqAskInvoiceBean invoiceBeanTemp) {
        if (invoiceBeanTemp == null) {
            ReqAskInvoiceBean temp = GsonUtils.fromJson(UserMsgData.getMMKV().decodeString("user_invoice_msg"), ReqAskInvoiceBean.class);
        }

        // Shows the amount with a 元 suffix, so applyMoney 350 reads "350元"; the other lines mirror
        // getParamForAskInvoice in the opposite direction.
        tv_invoice_num_value.setText(askInvoiceBean.applyMoney + "元");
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

    /**
     * 申请发票
     */
    private void netToAskInvoice() {
        // Fields are checked in form order and the first empty one (null or "") stops the request
        // with its own toast; buyEmail is never checked, so it may be sent empty.
        if (TextUtils.isEmpty(askInvoiceBean.buyName)) {
            ToastUtils.showShort("发票抬头不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.buyTaxpayerId)) {
            ToastUtils.showShort("税号不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.buyAddr)) {
            ToastUtils.showShort("开户地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.buyPhone)) {
            ToastUtils.showShort("开户电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.buyBank)) {
            ToastUtils.showShort("开户行名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.buyAcct)) {
            ToastUtils.showShort("开户行账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.recipientAddr)) {
            ToastUtils.showShort("收件地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.recipientName)) {
            ToastUtils.showShort("收件人不能为空");
            return;
        }
        if (TextUtils.isEmpty(askInvoiceBean.recipientPhone)) {
            ToastUtils.showShort("手机号码不能为空");
            return;
        }

        // Both fields are set to "1" just before sending, replacing whatever the incoming bean
        // held.
        askInvoiceBean.invoiceType = "1";
        askInvoiceBean.buyerType = "1";

        // The bean's getMap() supplies the request parameters; ApiUtil calls success or unSuccess
        // on this callback.
        ApiUtil.req(this, NetWorkManager.getRequest().askInvoice(askInvoiceBean.getMap()), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object o) {

                DialogUtilForOneButton dialogUtilForOneButton = new DialogUtilForOneButton(InvoiceOfSpecialAskAc.this);
                dialogUtilForOneButton.setMsg("索要发票成功");
                // Saving the data, notifying EventBus subscribers with EventBusBean(5, null) and
                // finishing happen only after the user dismisses the success dialog.
                dialogUtilForOneButton.setCallBack(() -> {

                    //保存当前的数据
                    UserMsgData.getMMKV().encode("user_invoice_msg", new Gson().toJson(askInvoiceBean));
                    EventBus.getDefault().post(new EventBusBean(5, null));
                    finish();
                });

                dialogUtilForOneButton.show();
            }

            // A failed request still saves the bean, so the entered details persist in MMKV; no
            // message is shown from here.
            @Override
            public void unSuccess(ApiException e) {

                //保存当前的数据
                UserMsgData.getMMKV().encode("user_invoice_msg", new Gson().toJson(askInvoiceBean));
            }
        });
    }

    /**
     * 通过关键字查询一系列的发票头
     *
     * @param keyWord 要查询的关键词
     */
    private void netToGetInvoiceHeaders(String keyWord) {

        // Sends the typed keyword as the "keyWord" parameter to look up matching invoice headers.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("keyWord", keyWord);

        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceHeaderList(paramsMap), new ApiUtil.CallBack<ArrayList<InvoiceHeaderBean>>() {
            @Override
            public void success(ArrayList<InvoiceHeaderBean> invoiceHeaderBeans) {

                // A null or empty result returns early and leaves the previous suggestions in the
                // adapter.
                if (invoiceHeaderBeans == null || invoiceHeaderBeans.size() == 0) {
                    return;
                }

                //渲染下拉
                adpter.update(invoiceHeaderBeans);
                // Changing the text and then restoring it runs the field's text-change filtering
                // again against the updated adapter; since setText moves the cursor to the start,
                // showInputTips puts it back at the end.
                String text = ctv_invice_header_value.getText().toString();
                ctv_invice_header_value.setText(text + " ");
                ctv_invice_header_value.setText(text);
                showInputTips(); //显示下拉列表
            }

            @Override
            public void unSuccess(ApiException e) {

                //清空下拉列表
                adpter.update(null);
            }
        });

    }


    /**
     * 根据code获取发票的详细信息
     *
     * @param code
     */
    private void netToGetHeaderDetail(String code) {

        // The header code travels as its own argument, so the parameter map stays empty.
        ParamsMap paramsMap = new ParamsMap();

        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceHeaderDetail(code, paramsMap), new ApiUtil.CallBack<ResInvoiceHeaderDetailBean>() {
            @Override
            public void success(ResInvoiceHeaderDetailBean resInvoiceHeaderDetailBean) {

                // Only the six buyer fields come from the server; email and recipient fields keep
                // their bean values before updateView redraws the whole form.
                askInvoiceBean.buyName = resInvoiceHeaderDetailBean.name;
                askInvoiceBean.buyTaxpayerId = resInvoiceHeaderDetailBean.taxNo;
                askInvoiceBean.buyAddr = resInvoiceHeaderDetailBean.address;
                askInvoiceBean.buyPhone = resInvoiceHeaderDetailBean.telephone;
                askInvoiceBean.buyAcct = resInvoiceHeaderDetailBean.buyerBankNum;
                askInvoiceBean.buyBank = resInvoiceHeaderDetailBean.buyerBankAcc;

                //渲染界面
                updateView(askInvoiceBean);
                //把光标给邮箱
                et_mail_value.postDelayed(() -> KeyboardUtils.showSoftInput(et_mail_value), 200);
            }

            // A failed detail lookup clears the header suggestions rather than changing the form.
            @Override
            public void unSuccess(ApiException e) {

                //清空下拉列表
                adpter.update(null);
            }
        });
    }

    /**
     * 显示输入框下拉
     */
    void showInputTips() {

        // Puts the cursor after the last character, then shows the keyboard after 200 ms.
        ctv_invice_header_value.setSelection(ctv_invice_header_value.getText().length());
        ctv_invice_header_value.postDelayed(() -> KeyboardUtils.showSoftInput(ctv_invice_header_value), 200);
    }

    /**
     * Entry point that carries the bean in the "askInvoiceBean" extra that init reads back; the
     * bean must be a type putExtra accepts as a single extra.
     */
    public static void launch(Activity activity, ReqAskInvoiceBean askInvoiceBean) {

        Intent intent = new Intent(activity, InvoiceOfSpecialAskAc.class);
        intent.putExtra("askInvoiceBean", askInvoiceBean);
        activity.startActivity(intent);
    }
}
