/*
 * Lets the user request an ordinary VAT invoice, either paper or electronic, for the orders passed
 * in through launch(). init reads the intent extras into the shared askInvoiceBean, sets up the
 * layout for the chosen invoice type and prefills the form from the last cached request. It also
 * wires a buyer-name autocomplete: typing queries the server for matching invoice headers, and
 * picking one loads that header's details into the form. On confirm, getParamForAskInvoice copies
 * every field into askInvoiceBean and validates it, then netToAskInvoice submits it. The bean is
 * cached under "user_invoice_msg" on failure, or when the success dialog's callback runs. An
 * EventBus event with tag 5 closes the screen, and this screen posts that event itself after a
 * successful request.
 */
package com.valvavia.ds.my.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.valvavia.ds.my.invoice.bean.InvoiceOrgsBean;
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
import org.greenrobot.eventbus.Subscribe;

/**
 * 索要发票（电子/纸质普通发票）
 */
public class InvoiceOfElecAskAc extends BaseAc {
    /**
     * Set once in init; the equals calls on it in init and getParamForAskInvoice need it to be
     * non-null.
     */
    private String paperOrElecType;//0表示纸票，其他为电票
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_invoice_num_value)
    TextView tv_invoice_num_value;
    @BindView(R.id.bt_ok)
    Button bt_ok;
    @BindView(R.id.ll_org_info)
    LinearLayout ll_org_info;
    @BindView(R.id.ll_recive_email)
    LinearLayout ll_recive_email;
    @BindView(R.id.cb_org)
    CheckBox cb_org;
    @BindView(R.id.cb_people)
    CheckBox cb_people;
    @BindView(R.id.ctv_invice_header_value)
    AutoCompleteTextView ctv_invice_header_value;
    @BindView(R.id.tv_invice_no_must)
    TextView tv_invice_no_must;
    @BindView(R.id.et_invice_no_value)
    EditText et_invice_no_value;
    @BindView(R.id.et_mail_value)
    EditText et_mail_value;
    @BindView(R.id.et_invoice_bank_num_value)
    EditText et_invoice_bank_num_value;
    @BindView(R.id.et_invoice_address_value)
    EditText et_invoice_address_value;
    @BindView(R.id.et_invoice_bank_value)
    EditText et_invoice_bank_value;
    @BindView(R.id.et_invoice_phone_value)
    EditText et_invoice_phone_value;

    @BindView(R.id.tv_open_of_paper)
    TextView tv_open_of_paper;
    @BindView(R.id.ll_address_info)
    LinearLayout ll_address_info;
    @BindView(R.id.et_receive_name)
    EditText et_receive_name;
    @BindView(R.id.et_receive_address)
    EditText et_receive_address;
    @BindView(R.id.et_receive_phone)
    EditText et_receive_phone;

    @BindView(R.id.tv_open_of_elec)
    TextView tv_open_of_elec;

    /**
     * Holds the suggestions for the buyer-name field. The text watcher checks its count to decide
     * whether to query again, and the lookup callbacks refill it or reset it.
     */
    InvoiceHeaderAdpter adpter;
    //request bean
    ReqAskInvoiceBean askInvoiceBean = new ReqAskInvoiceBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_of_elec_ask_ac);
        init();

    }

    /**
     * Order matters here. The checkbox listeners are attached before the default and cached
     * selections are applied, so the tax-number marker follows those selections. updateView runs
     * last so that cached values override the defaults.
     */
    protected void init() {
        // Registered here and unregistered in onDestroy, so tag-5 events are handled for the whole
        // life of the screen.
        EventBus.getDefault().register(this);
        tv_center.setText("索要发票");
        tv_right.setText("开专票");
        tv_right.setTextColor(getResources().getColor(R.color.c_666666));
        tv_right.setVisibility(View.VISIBLE);

        // Checking one buyer-type box clears the other, and the tax-number required marker is
        // shown only for an organisation. Unchecking does nothing here, so both boxes can end up
        // clear, which getParamForAskInvoice maps to a null buyerType.
        cb_org.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                cb_people.setChecked(false);
                tv_invice_no_must.setVisibility(View.VISIBLE);
            }
        });

        cb_people.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                cb_org.setChecked(false);
                tv_invice_no_must.setVisibility(View.INVISIBLE);
            }
        });

        // getExtras() must be non-null and must carry costCount and paperOrElecType, as launch()
        // provides; a null paperOrElecType would make the equals call below throw.
        askInvoiceBean.applyMoney = (Double) getIntent().getExtras().get("costCount");
        paperOrElecType = (String) getIntent().getExtras().get("paperOrElecType");
        // Paper invoices show the mailing-address panel and hide the email row and the buyer-info
        // toggle. Electronic invoices hide the address panel and its toggle. Both types keep the
        // buyer-info panel visible.
        if (paperOrElecType.equals("0")){//纸
            tv_invoice_type.setText("纸质增值税普通发票");
            ll_org_info.setVisibility(View.VISIBLE);
            ll_address_info.setVisibility(View.VISIBLE);
            ll_recive_email.setVisibility(View.GONE);
            tv_open_of_elec.setVisibility(View.GONE);

            // applyMoney is auto-unboxed here; for example, 150.0 shows the cash-on-delivery
            // notice and 200.0 does not.
            if (askInvoiceBean.applyMoney<200){
                DialogUtilForOneButton.showToast(this,"纸质增值税普通发票，开票金额少于200元，将会以到付的形式邮寄。");
            }
        }else {
            tv_invoice_type.setText("电子增值税普通发票");
            ll_org_info.setVisibility(View.VISIBLE);
            ll_address_info.setVisibility(View.GONE);
            tv_open_of_paper.setVisibility(View.GONE);
        }
        askInvoiceBean.orderIds = (String) getIntent().getExtras().get("orderIds");
        askInvoiceBean.invoiceFrom = (String) getIntent().getExtras().get("invoiceFrom");
        // If org is absent or of another type, the exception is swallowed and orgId and orderType
        // keep the bean's defaults.
        try {
            InvoiceOrgsBean org = (InvoiceOrgsBean) getIntent().getExtras().get("org");
            askInvoiceBean.orgId = org.orgId;
            askInvoiceBean.orderType = org.orderType;
        }catch (Exception e){}

        // The default buyer type is individual; updateView below may switch it to organisation
        // from the cache.
        cb_people.setChecked(true);//默认选中个人

        //init  发票抬头填写
        adpter = new InvoiceHeaderAdpter(this);
        ctv_invice_header_value.setAdapter(adpter);
        ctv_invice_header_value.setDropDownBackgroundResource(R.color.c_station_item);
        ctv_invice_header_value.addTextChangedListener(new TextWatcher() {
            private String beforeStr = "";
            private String afterStr = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                afterStr = s.toString();
                // Suggestions are looked up only once the text has at least four characters.
                if (afterStr.length()<4) return;//长度少于4 不查联想

                // Going from "abc" to "abcd" queries, because the old text was under four
                // characters. Going from "abcd" to "abcde" queries only when the adapter is empty.
                // Deleting a character never queries, since the new text is then not longer than
                // the old.
                if (beforeStr.length()<4//刚达到4个字符
                        || (afterStr.length() > beforeStr.length() && adpter.getCount() == 0)) {//还输入字符了 同时适配器为空了

                    netToGetInvoiceHeaders(afterStr);
                }
            }
        });
        // Choosing a suggestion puts its name in the field and fetches the full header by its
        // code, which fills the remaining buyer fields.
        ctv_invice_header_value.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InvoiceHeaderBean item = adpter.getItem(position);
                ctv_invice_header_value.setText(item.name);
                netToGetHeaderDetail(item.code);
            }
        });

        // Passing null means the form is prefilled from the cached request, if one exists.
        updateView(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //eventBus接收 （tag=5表示 开票成功 finish自己）
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        // Tag 5 is posted by netToAskInvoice after a successful request, so this screen also
        // receives its own post.
        if (eventBean.tag == 5) {
            finish();
        }
    }

    /**
     * Fills the form from the given bean, or from the JSON cached under "user_invoice_msg" when
     * passed null. The amount label is set before the null check, so it shows even with no cache;
     * for example, 88.5 displays "88.5元". Recipient fields are not restored. Buyer type "1"
     * selects organisation and "2" selects individual; any other value leaves the boxes as they
     * are.
     */
    void updateView(ReqAskInvoiceBean invoiceBeanTemp){
        if (invoiceBeanTemp == null){
            invoiceBeanTemp = GsonUtils.fromJson(UserMsgData.getMMKV().decodeString("user_invoice_msg"), ReqAskInvoiceBean.class);
        }
        tv_invoice_num_value.setText(askInvoiceBean.applyMoney + "元");

        if (invoiceBeanTemp == null){
            return;
        }
        ctv_invice_header_value.setText(invoiceBeanTemp.buyName);
        et_invice_no_value.setText(invoiceBeanTemp.buyTaxpayerId);
        et_mail_value.setText(invoiceBeanTemp.buyEmail);
        et_invoice_bank_value.setText(invoiceBeanTemp.buyBank);
        et_invoice_bank_num_value.setText(invoiceBeanTemp.buyAcct);
        et_invoice_address_value.setText(invoiceBeanTemp.buyAddr);
        et_invoice_phone_value.setText(invoiceBeanTemp.buyPhone);
        if ("1".equals(invoiceBeanTemp.buyerType)){
            cb_org.setChecked(true);
            cb_people.setChecked(false);
            tv_invice_no_must.setVisibility(View.VISIBLE);
        }else if ("2".equals(invoiceBeanTemp.buyerType)){
            cb_org.setChecked(false);
            cb_people.setChecked(true);
            tv_invice_no_must.setVisibility(View.INVISIBLE);
        }

    }


    //touch
    @OnClick({R.id.bt_ok,R.id.tv_open_of_paper,R.id.tv_open_of_elec,R.id.tv_right})
    void click(View view){
        switch (view.getId()){
            case R.id.bt_ok:{
                // A non-null return means validation failed, so the message is shown centred and
                // nothing is sent.
                String errorMsg = getParamForAskInvoice();
                if (!TextUtils.isEmpty(errorMsg)){
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(errorMsg);
                    return;
                }

                netToAskInvoice();
            }break;
            case R.id.tv_right:{//专票
                // The validation result is ignored here. The call only copies the current form
                // into askInvoiceBean before that bean is handed to the special-invoice screen.
                getParamForAskInvoice();//先缓存一下填写的数据
                InvoiceOfSpecialAskAc.launch(this,askInvoiceBean);
                break;
            }
            // Each toggle flips its panel and swaps the label and the arrow icon. In each mode
            // only one of the two toggles is visible, as set in init.
            case R.id.tv_open_of_paper:{//切换 纸质 地址显示
                if (ll_address_info.getVisibility() == View.VISIBLE){
                    ll_address_info.setVisibility(View.GONE);
                    tv_open_of_paper.setText("展开数据");
                    UtilMethod.setViewDrawables(this, tv_open_of_paper,0,0,R.mipmap.home_btn_downarrow,0);
                }else {
                    ll_address_info.setVisibility(View.VISIBLE);
                    tv_open_of_paper.setText("收起数据");
                    UtilMethod.setViewDrawables(this, tv_open_of_paper,0,0,R.mipmap.home_btn_uparrow,0);
                }

                break;
            }
            case R.id.tv_open_of_elec:{//切换 抬头信息显示
                if (ll_org_info.getVisibility() == View.VISIBLE){
                    ll_org_info.setVisibility(View.GONE);
                    tv_open_of_elec.setText("展开数据");
                    UtilMethod.setViewDrawables(this, tv_open_of_elec,0,0,R.mipmap.home_btn_downarrow,0);
                }else {
                    ll_org_info.setVisibility(View.VISIBLE);
                    tv_open_of_elec.setText("收起数据");
                    UtilMethod.setViewDrawables(this, tv_open_of_elec,0,0,R.mipmap.home_btn_uparrow,0);
                }

                break;
            }
        }

    }

    //获取请求参数，返回校验失败的提示，校验通过返回null
    private String getParamForAskInvoice() {
        // Organisation maps to "1", individual to "2" and neither to null. Every text field is
        // read as entered, so empty fields become empty strings rather than null.
        askInvoiceBean.buyerType = cb_org.isChecked() ? "1":
                cb_people.isChecked() ? "2":null;
        askInvoiceBean.buyName = ctv_invice_header_value.getText().toString();
        askInvoiceBean.buyTaxpayerId = et_invice_no_value.getText().toString();
        askInvoiceBean.buyEmail = et_mail_value.getText().toString();
        askInvoiceBean.buyAddr = et_invoice_address_value.getText().toString();
        askInvoiceBean.buyPhone = et_invoice_phone_value.getText().toString();
        askInvoiceBean.buyBank = et_invoice_bank_value.getText().toString();
        askInvoiceBean.buyAcct = et_invoice_bank_num_value.getText().toString();
        askInvoiceBean.recipientName = et_receive_name.getText().toString();
        askInvoiceBean.recipientAddr = et_receive_address.getText().toString();
        askInvoiceBean.recipientPhone = et_receive_phone.getText().toString();

        //检查字段对错
        if (paperOrElecType.equals("0")){//纸
            // Only paper requests are checked, in this order, and the message for the first
            // missing field is returned; electronic requests always pass. The tax number is
            // required only when the buyer is an organisation.
            if (TextUtils.isEmpty(askInvoiceBean.buyName)){
                return "请填写发票抬头";
            }
            if (TextUtils.isEmpty(askInvoiceBean.recipientName)){
                return "请填写收件人姓名";
            }
            if (TextUtils.isEmpty(askInvoiceBean.recipientAddr)){
                return "请填写收件人地址";
            }
            if (TextUtils.isEmpty(askInvoiceBean.recipientPhone)){
                return "请填写收件人电话";
            }
            if ("1".equals(askInvoiceBean.buyerType)
                    && TextUtils.isEmpty(askInvoiceBean.buyTaxpayerId)){
                return "请填写税号";
            }
        }
        return null;
    }
    //提交索要发票
    private void netToAskInvoice(){

        // Requests from this screen are always sent with invoiceType "0", and the bean is sent as
        // a parameter map.
        askInvoiceBean.invoiceType = "0";
        ApiUtil.req(this, NetWorkManager.getRequest().askInvoice(askInvoiceBean.getMap()), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                DialogUtilForOneButton dialogUtilForOneButton = new DialogUtilForOneButton(InvoiceOfElecAskAc.this);
                dialogUtilForOneButton.setMsg("索要发票成功");
                // Caching the bean, broadcasting the event and closing the screen happen only when
                // the dialog's callback runs, not as soon as the response arrives.
                dialogUtilForOneButton.setCallBack(() -> {
                    UserMsgData.getMMKV().encode("user_invoice_msg", new Gson().toJson(askInvoiceBean));
                    // Tag 5 reaches every registered subscriber, this screen included.
                    EventBus.getDefault().post(new EventBusBean(5, null));
                    finish();
                });
                dialogUtilForOneButton.show();
            }
            @Override
            public void unSuccess(ApiException ex) {
                //缓存数据
                UserMsgData.getMMKV().encode("user_invoice_msg", new Gson().toJson(askInvoiceBean));
            }
        });
    }
    //获取发票抬头联想信息
    private void netToGetInvoiceHeaders(String keyWord){
        ParamsMap data = new ParamsMap();
        // keyWord is the full current text of the buyer-name field.
        data.put("keyWord",keyWord);

        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceHeaderList(data), new ApiUtil.CallBack<ArrayList<InvoiceHeaderBean>>() {
            @Override
            public void success(ArrayList<InvoiceHeaderBean> response) {
                // An empty result leaves the previous suggestions in the adapter.
                if (response == null || response.size() == 0)return;

                adpter.update(response);
                //重新设置文本以触发联想下拉显示
                String str = ctv_invice_header_value.getText().toString();
                // The text watcher sees both of these changes. The second one is shorter than the
                // text before it, so it never starts another lookup.
                ctv_invice_header_value.setText(str+" ");
                ctv_invice_header_value.setText(str);
                showInputTips();
            }
            @Override
            public void unSuccess(ApiException ex) {
                adpter.update(null);
            }
        });
    }
    //获取发票抬头详情
    private void netToGetHeaderDetail(String code){
        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceHeaderDetail(code,new ParamsMap()), new ApiUtil.CallBack<ResInvoiceHeaderDetailBean>() {
            @Override
            public void success(ResInvoiceHeaderDetailBean response) {
                // Overwrites the buyer fields of askInvoiceBean with the header details. buyerType
                // is left untouched, so updateView keeps the current checkboxes unless an earlier
                // getParamForAskInvoice call set it.
                askInvoiceBean.buyName = response.name;
                askInvoiceBean.buyTaxpayerId = response.taxNo;
                askInvoiceBean.buyAddr = response.address;
                askInvoiceBean.buyPhone = response.telephone;
                askInvoiceBean.buyAcct = response.buyerBankNum;
                askInvoiceBean.buyBank = response.buyerBankAcc;

                updateView(askInvoiceBean);
                // After 200 ms the soft keyboard is requested for the email field.
                et_mail_value.postDelayed(() ->
                    KeyboardUtils.showSoftInput(et_mail_value),200);
            }
            @Override
            public void unSuccess(ApiException ex) {
                adpter.update(null);
            }
        });
    }
    //光标移到最后并显示输入法
    void showInputTips(){
        // Moves the cursor to the end of the text that was just reset, then requests the keyboard
        // after a 200 ms delay.
        ctv_invice_header_value.setSelection(ctv_invice_header_value.getText().length());
        //提示输入法
        ctv_invice_header_value.postDelayed(() -> KeyboardUtils.showSoftInput(ctv_invice_header_value),200);
    }


    /**
     * Starts this screen with the extras that init reads. A paperOrElecType of "0" opens the paper
     * form, and costCount becomes the amount requested.
     */
    public static void launch(Activity activity, String orderIds, Double costCount, String invoiceFrom,String paperOrElecType,InvoiceOrgsBean org) {
        Intent intent = new Intent(activity, InvoiceOfElecAskAc.class);
        intent.putExtra("orderIds", orderIds);
        intent.putExtra("costCount", costCount);
        intent.putExtra("invoiceFrom", invoiceFrom);
        intent.putExtra("paperOrElecType", paperOrElecType);
        intent.putExtra("org", org);
        activity.startActivity(intent);
    }
}
