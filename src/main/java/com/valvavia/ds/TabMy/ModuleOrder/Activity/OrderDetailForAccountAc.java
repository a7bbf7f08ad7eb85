/*
 * Shows the detail of one account order, identified by the recordId and operateType that launch
 * puts into the Intent. init reads both back and requests the detail, and the success callback
 * passes it to updateView. updateView picks labels and values by operateType, writes five fixed
 * label/value rows, and shows two optional amount rows only when their values are present. The
 * response is kept in data for the invoice button. The screen registers with EventBus in init and
 * unregisters in onDestroy; an event with tag 5 closes it.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Activity.InvoiceOfElecAskAc;
import com.valvavia.ds.TabMy.ModuleOrder.Bean.ResOrderDetailForAccountBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderDetailForAccountAc extends BaseAc {

    @BindView(R.id.tv_order_no) TextView tv_order_no;

    @BindView(R.id.tv_item_0) TextView tv_item_0;
    @BindView(R.id.tv_item_value_0) TextView tv_item_value_0;

    @BindView(R.id.tv_item_1) TextView tv_item_1;
    @BindView(R.id.tv_item_value_1) TextView tv_item_value_1;

    @BindView(R.id.tv_item_1_1) TextView tv_item_1_1;
    @BindView(R.id.tv_item_value_1_1) TextView tv_item_value_1_1;

    @BindView(R.id.tv_item_1_2) TextView tv_item_1_2;
    @BindView(R.id.tv_item_value_1_2) TextView tv_item_value_1_2;

    @BindView(R.id.tv_item_2) TextView tv_item_2;
    @BindView(R.id.tv_item_value_2) TextView tv_item_value_2;

    @BindView(R.id.tv_item_3) TextView tv_item_3;
    @BindView(R.id.tv_item_value_3) TextView tv_item_value_3;

    @BindView(R.id.tv_item_4) TextView tv_item_4;
    @BindView(R.id.tv_item_value_4) TextView tv_item_value_4;

    @BindView(R.id.tv_get_invoice) TextView tv_get_invoice;


    /**
     * Filled from the "recordId" extra written by launch; the key strings in init and launch must
     * match.
     */
    private Integer recordId;  // 订单id
    private Integer operateType;  // 订单类型
    /**
     * Last detail response. updateView sets it, and click reads it.
     */
    ResOrderDetailForAccountBean data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail_for_account_ac);
        init();
    }


    void init(){
        // Cast to Integer, matching the Integer extras that launch puts.
        recordId = (Integer) getIntent().getExtras().get("recordId");
        operateType = (Integer) getIntent().getExtras().get("operateType");
        // ib_left is not declared in this class; it is inherited from BaseAc.
        ib_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("recordId", recordId);
        paramsMap.put("operateType", operateType);
        netToGetOrderDetail(paramsMap);
        // Registers so that eventBusReceive gets EventBusBean posts; onDestroy balances this.
        EventBus.getDefault().register(this);

    }



    @OnClick({R.id.tv_get_invoice })
    public void click(View v){
        switch (v.getId()){
            case R.id.tv_get_invoice:
                // Passes data.recordId as a string and data.amount. data is assigned in
                // updateView, which also makes this button visible, but only for operateType 3
                // with isSuedInvoice.
                InvoiceOfElecAskAc.launch(OrderDetailForAccountAc.this, data.recordId + "", data.amount, "1", "1",null);
                break;
        }
    }

    private void netToGetOrderDetail(ParamsMap paramsMap) {
        // recordId goes both as a string path argument and inside paramsMap, together with
        // operateType.
        ApiUtil.req(OrderDetailForAccountAc.this, NetWorkManager.getRequest().getOrderDetailForAccount(recordId + "", paramsMap), new ApiUtil.CallBack<ResOrderDetailForAccountBean>() {

            @Override
            public void success(ResOrderDetailForAccountBean response) {
                updateView(response);
            }

            // Nothing is shown on failure; the rows keep whatever the layout starts with.
            @Override
            public void unSuccess(ApiException e) {

            }
        });

    }

    @Subscribe
    public void eventBusReceive(EventBusBean bean) {
        // Only tag 5 closes the screen; every other tag is ignored.
        if (bean.tag == 5)
            finish();
    }


    private void updateView(ResOrderDetailForAccountBean data) {
        this.data = data;

        // 订单类型(1充值,2退款)
        String item_4 = "", value_4="";
        String item_1 = "", value_1 = "";
        String item_2 = "", value_2 = "";
        String item_3 = "", value_3 = "";
        String center = "", item_0 = "", value_0 = "";



        // operateType is unboxed here. Any value other than 1, 2 or 3 leaves every label and value
        // empty, so the rows below are written blank.
        switch (operateType){
            case 1:

                // entryType is compared as text. If it is neither "0" nor "1", case 1 ends with
                // empty strings and row 4's visibility is left unchanged.
                if (data.entryType.equals("0")){ // 金额充值
                    center = "钱包充值";
                    item_0 = "充值方式";
                    item_1 = "充值金额";
                    item_2 = "处理状态";
                    item_3 = "充值时间";

                    // This path fills only four rows, so row 4 is hidden; the other paths set it
                    // visible again.
                    tv_item_4.setVisibility(View.GONE);
                    tv_item_value_4.setVisibility(View.GONE);

                    value_0 = data.transTypeDict.desc;
                    value_1 = data.amount + "元";
                    value_2 = data.transStateDict.desc;
                    // createTime is in milliseconds and is shown with the yyyy-MM-dd HH:mm:ss
                    // pattern; SimpleDateFormat uses the default time zone.
                    value_3 = TimeUtils.millis2String(data.createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

                    break;
                }

                if (data.entryType.equals("1")) { // 抵扣券购买

                    center = "抵扣券购买";
                    item_0 = "优惠方式";
                    item_1 = "购买方式";
                    item_2 = "购买金额";
                    item_3 = "购买状态";
                    item_4 = "购买时间";

                    tv_item_4.setVisibility(View.VISIBLE);
                    tv_item_value_4.setVisibility(View.VISIBLE);

                    value_0 = data.couponName;
                    value_1 = data.transTypeDict.desc;
                    value_2 = data.amount + "元";
                    value_3 = data.transStateDict.desc;
                    value_4 = TimeUtils.millis2String(data.createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

                    break;
                }

                break;

            case 2:
                center = "钱包退款";
                item_0 = "退款方式";
                item_1 = "退款金额";
                item_2 = "处理状态";
                item_3 = "申请时间";
                item_4 = "处理时间";
                tv_item_4.setVisibility(View.VISIBLE);
                tv_item_value_4.setVisibility(View.VISIBLE);
                value_0 = data.transTypeDict.desc;
                value_1 = data.amount + "元";
                value_2 = data.transStateDict.desc;
                value_3 = TimeUtils.millis2String(data.createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

                // A null finishTime puts the state description in the time row instead of a time.
                if (data.finishTime == null)
                    value_4 = data.transStateDict.desc;
                else
                    value_4 = TimeUtils.millis2String(data.finishTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

                break;
            case 3:

                tv_item_4.setVisibility(View.VISIBLE);
                tv_item_value_4.setVisibility(View.VISIBLE);

                center = "购买详情";
                item_0 = "商品名称";
                item_1 = "购买方式";
                item_2 = "购买金额";
                item_3 = "购买状态";
                item_4 = "支付时间";

                value_0 = data.recordName;
                value_1 = data.transTypeDict.desc;
                value_2 = data.amount + "元";
                value_3 = data.transStateDict.desc;
                if (data.finishTime == null)
                    value_4 = data.transStateDict.desc;
                else
                    value_4 = TimeUtils.millis2String(data.finishTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

                // This only ever turns the invoice button on; nothing in updateView hides it
                // again.
                if (data.isSuedInvoice)
                    tv_get_invoice.setVisibility(View.VISIBLE);

                break;

        }





        // All rows are written after the switch, so fields left empty overwrite any earlier text.
        // tv_center is inherited.
        tv_center.setText(center);
        tv_order_no.setText("订单号：" + data.recordNo);

        tv_item_0.setText(item_0);
        tv_item_value_0.setText(value_0);
        tv_item_1.setText(item_1);
        tv_item_value_1.setText(value_1);
        tv_item_2.setText(item_2);
        tv_item_value_2.setText(value_2);
        tv_item_3.setText(item_3);
        tv_item_value_3.setText(value_3);
        tv_item_4.setText(item_4);
        tv_item_value_4.setText(value_4);


        // 折后金额
        if (data.payAmount == null) {
            // The optional rows depend only on nulls, not on operateType. For example, a payAmount
            // of 9.5 shows "9.5元", and null hides both views.
            tv_item_1_1.setVisibility(View.GONE);
            tv_item_value_1_1.setVisibility(View.GONE);

        } else {
            tv_item_1_1.setVisibility(View.VISIBLE);
            tv_item_value_1_1.setVisibility(View.VISIBLE);
            tv_item_value_1_1.setText(data.payAmount + "元");
        }


        // 抵扣金额
        if (data.discountFee == null) {
            // Same rule as above, applied to discountFee and the 1_2 row pair.
            tv_item_1_2.setVisibility(View.GONE);
            tv_item_value_1_2.setVisibility(View.GONE);
        } else {
            tv_item_1_2.setVisibility(View.VISIBLE);
            tv_item_value_1_2.setVisibility(View.VISIBLE);
            tv_item_value_1_2.setText(data.discountFee + "元");
        }



    }





    /**
     * Puts both ids as Integer extras under the keys that init reads.
     */
    public static void launch(Activity activity, Integer recordId, Integer operateType) {
        Intent intent = new Intent(activity, OrderDetailForAccountAc.class);
        intent.putExtra("recordId", recordId);
        intent.putExtra("operateType", operateType);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to balance the registration in init, so the bus no longer delivers events to
        // a finished activity.
        EventBus.getDefault().unregister(this);
    }
}
