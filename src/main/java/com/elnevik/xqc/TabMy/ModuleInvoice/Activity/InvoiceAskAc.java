/*
 * Collects invoice application details and submits them. initViews reads the selection state, bill
 * payment ids, amount and source from the launching intent. It then connects the header
 * autocomplete to a suggestion adapter, a text watcher and an item listener, and may replace the
 * model with a copy stored as JSON in preferences. fillForm copies invoiceInfo into the inputs,
 * and the ok click copies the inputs back before submitInvoice sends it. queryBuyer and
 * searchHeader send lookups whose results go to callbacks that receive this activity.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import app.base.common.http.util.RequestHelper;
import app.shared.core.module.invoice.bean.InvoiceInfo;
import app.shared.core.module.invoice.ui.HeaderItemClickListener;
import app.shared.core.module.invoice.ui.HeaderSuggestAdapter;
import app.shared.core.module.invoice.ui.HeaderTextWatcher;
import app.shared.core.module.invoice.ui.QueryBuyerCallback;
import app.shared.core.module.invoice.ui.SearchCallback;
import app.shared.core.module.invoice.ui.SubmitCallback;
import app.shared.core.util.net.ApiClient;
import app.shared.core.util.net.param.RequestParams;
import app.shared.core.util.store.ConsTypeStore;
import app.shared.core.util.view.keyboard.KeyboardHelper;

import java.text.DecimalFormat;

public class InvoiceAskAc extends BaseAc {
    /**
     * The one model that fillForm reads and the ok click writes. initViews may swap it for the
     * stored copy, so other code must not hold on to an earlier instance.
     */
    public InvoiceInfo invoiceInfo = new InvoiceInfo();
    public String invoiceFrom; //发票来源

    public EditText recipientAddrInput;
    public EditText recipientNameInput;
    public EditText recipientPhoneInput;
    public TextView invoiceNoMust;

    public TextView invoiceNumValue;
    public CheckBox cbOrg;
    public CheckBox cbPeople;
    public AutoCompleteTextView headerInput;
    public EditText taxpayerIdInput;
    public EditText mailInput;
    public EditText bankInput;
    public EditText bankAccountInput;
    public EditText addressInput;
    public EditText phoneInput;

    /**
     * These three are filled from the intent extras in initViews and copied into invoiceInfo
     * there.
     */
    public Integer selectState;
    public String billPayIds;
    public Double costCount;
    public HeaderSuggestAdapter headerAdapter;

    public void initViews() {
        recipientAddrInput = findViewById(R.id.et_address_value);
        recipientNameInput = findViewById(R.id.et_name_value);
        recipientPhoneInput = findViewById(R.id.et_phone_value);
        invoiceNoMust = findViewById(R.id.tv_invice_no_must);

        invoiceNumValue = findViewById(R.id.tv_invoice_num_value);
        cbOrg = findViewById(R.id.cb_org);
        cbPeople = findViewById(R.id.cb_people);
        headerInput = findViewById(R.id.ctv_invice_header_value);

        taxpayerIdInput = findViewById(R.id.et_invice_no_value);
        mailInput = findViewById(R.id.et_mail_value);
        bankInput = findViewById(R.id.et_invoice_bank_value);
        bankAccountInput = findViewById(R.id.et_invoice_bank_num_value);
        addressInput = findViewById(R.id.et_invoice_address_value);
        phoneInput = findViewById(R.id.et_invoice_phone_value);
        Button submit = findViewById(R.id.bt_ok);

        // The intent must carry extras, because getExtras() is dereferenced directly, and the
        // casts throw ClassCastException if a value has another type.
        invoiceInfo.selectState = selectState = (Integer) getIntent().getExtras().get("selectState");
        invoiceInfo.billPayIds = billPayIds = (String) getIntent().getExtras().get("billPayIds");
        costCount = (Double) getIntent().getExtras().get("costCount");
        invoiceFrom = (String) getIntent().getExtras().get("invoiceFrom");

        headerAdapter = new HeaderSuggestAdapter(this);
        headerInput.setAdapter(headerAdapter);

        headerInput.setDropDownBackgroundResource(R.color.c_station_item);
        headerInput.addTextChangedListener(new HeaderTextWatcher(this));
        headerInput.setOnItemClickListener(new HeaderItemClickListener(this));

        //填充用户数据
        String invoiceMsg = ConsTypeStore.instance().preferences.getString("user_invoice_msg", null);
        // A missing or empty stored string keeps the InvoiceInfo created with the field.
        if (!TextUtils.isEmpty(invoiceMsg)) {
            //解析JSON
            invoiceInfo = new com.google.gson.Gson().fromJson(invoiceMsg, InvoiceInfo.class);
        }
        // These are set again because the Gson load replaces the whole object that received
        // selectState and billPayIds above. The amount from this intent is only stored here.
        invoiceInfo.applyMoney = costCount;
        invoiceInfo.selectState = selectState;
        invoiceInfo.billPayIds = billPayIds;

    }

    //===========================================================抬头选择===========================================================

    //显示
    public void showHeaderDropDown() {
        // Moves the cursor to the end of the header text. The keyboard request is delayed by 200
        // ms with postDelayed instead of running at once.
        headerInput.setSelection(headerInput.getText().length());
        headerInput.postDelayed(() -> {
            KeyboardHelper.showKeyboard(headerInput);
        }, 200);
    }

    /**
     * 填充信息
     */
    public void fillForm() {
        // Formats with thousands grouping and two decimals, so 1234.5 becomes "1,234.50" and is
        // shown as "1,234.50元". Any exception during formatting shows "0.00" instead.
        String costCountJson;
        try {
            DecimalFormat df = new DecimalFormat("#,##0.00");
            costCountJson = df.format(invoiceInfo.applyMoney);
        } catch (Exception e) {
            costCountJson = "0.00";
            e.printStackTrace();
        }
        invoiceNumValue.setText(costCountJson + "元");
        headerInput.setText(invoiceInfo.buyName);
        taxpayerIdInput.setText(invoiceInfo.buyTaxpayerId);
        mailInput.setText(invoiceInfo.buyEmail);
        bankInput.setText(invoiceInfo.buyBank);
        bankAccountInput.setText(invoiceInfo.buyAcct);
        addressInput.setText(invoiceInfo.buyAddr);
        phoneInput.setText(invoiceInfo.buyPhone);

        // Invoice type "1" fills the recipient fields. Any other type sets the two checkboxes from
        // buyerType, where "1" checks the organisation box and "2" the person box. Any other
        // buyerType leaves both boxes unchanged.
        if (invoiceInfo.invoiceType.equals("1")) {
            recipientAddrInput.setText(invoiceInfo.recipientAddr);
            recipientNameInput.setText(invoiceInfo.recipientName);
            recipientPhoneInput.setText(invoiceInfo.recipientPhone);
        } else {
            if (invoiceInfo.buyerType.equals("1")) {//单位
                cbOrg.setChecked(true);
                cbPeople.setChecked(false);
            } else if (invoiceInfo.buyerType.equals("2")) {
                cbOrg.setChecked(false);
                cbPeople.setChecked(true);
            }
        }
    }

    //提交开票信息
    public void submitInvoice(InvoiceInfo invoiceInfo) {
        // SubmitCallback gets the same invoiceInfo that was sent, so the callback sees exactly
        // what was submitted.
        RequestHelper.request(this, true, true, ApiClient.instance().submit(invoiceInfo), new SubmitCallback(this, invoiceInfo));
    }

    /**
     * Every buyer input overwrites its field, even with an empty string. invoiceFrom is
     * overwritten only when non-empty, so otherwise any loaded value stays. For type "1" the
     * recipient inputs are read; otherwise buyerType is "1" when cbOrg is checked and "2" in every
     * other case, including when neither box is checked.
     */
    @OnClick(R.id.bt_ok)
    public void clickOfBase(View view) {
        if (view.getId() == R.id.bt_ok) {
            invoiceInfo.buyName = headerInput.getText().toString();
            invoiceInfo.buyTaxpayerId = taxpayerIdInput.getText().toString();
            invoiceInfo.buyEmail = mailInput.getText().toString();
            invoiceInfo.buyBank = bankInput.getText().toString();
            invoiceInfo.buyAcct = bankAccountInput.getText().toString();
            invoiceInfo.buyAddr = addressInput.getText().toString();
            invoiceInfo.buyPhone = phoneInput.getText().toString();
            if(!TextUtils.isEmpty(invoiceFrom)){
                invoiceInfo.invoiceFrom = invoiceFrom;
            }
            if (invoiceInfo.invoiceType.equals("1")) {
                invoiceInfo.recipientAddr = recipientAddrInput.getText().toString();
                invoiceInfo.recipientName = recipientNameInput.getText().toString();
                invoiceInfo.recipientPhone = recipientPhoneInput.getText().toString();
            } else {
                if (cbOrg.isChecked()) invoiceInfo.buyerType = "1";
                else invoiceInfo.buyerType = "2";
            }

            submitInvoice(invoiceInfo);
        }
    }

    /**
     * The parameter object is sent empty, and the tax number goes as a separate argument. The
     * result is handled by QueryBuyerCallback.
     */
    public void queryBuyer(String taxNo) {
        RequestParams requestParams = new RequestParams();
        RequestHelper.request(this, true, true, ApiClient.instance().queryBuyer(taxNo, requestParams), new QueryBuyerCallback(this));
    }

    //搜索关键字
    public void searchHeader(String keyword) {
        // The keyword is sent under the key "keyWord", and matches are delivered to
        // SearchCallback.
        RequestParams requestParams = new RequestParams();
        requestParams.put("keyWord", keyword);
        RequestHelper.request(this, true, true, ApiClient.instance().searchHeader(requestParams), new SearchCallback(this));
    }
}
