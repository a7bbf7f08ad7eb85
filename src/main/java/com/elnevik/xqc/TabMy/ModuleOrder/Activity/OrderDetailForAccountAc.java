/*
 * Shows the details of one account order. start() puts a record id and an operate type into the
 * Intent; onCreate sets the layout, and initData reads the two values back, sends an order-detail
 * request and registers with EventBus. bindDetail takes the fetched OrderDetail and, by
 * operateType and entryType, fills up to five label/value rows plus optional pay-amount and
 * discount rows. The bound detail is kept in a field so the invoice button's click handler can
 * pass its record id and amount to InvoiceOfElecAskAc. An EventBus event with tag 5 closes the
 * page, and onDestroy unregisters what initData registered.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceOfElecAskAc;

import e.h.a.c.m.RequestHelper;
import e.k.a.a.c.EventMessage;
import e.k.a.b.m.a.BackClickListener;
import e.k.a.b.m.a.RequestCallback;
import e.k.a.b.m.c.OrderDetail;
import e.k.a.e.e.ApiClient;
import e.k.a.e.e.c.RequestParams;
import e.k.a.e.g.a.DateUtil;

import java.text.SimpleDateFormat;

/**
 * 订单 -- 订单详情
 */
public class OrderDetailForAccountAc extends BaseAc {

    /**
     * Read from the Intent extras in initData and sent as request parameters; operateType later
     * picks the row layout in bindDetail and must be non-null there, because comparing it with ==
     * 1 unboxes it.
     */
    public Integer recordId;
    public Integer operateType;
    /**
     * Null until bindDetail stores the fetched record; click reads recordId and amount from it.
     */
    public OrderDetail detail;


    /**
     * These views are assigned by OrderDetailForAccountAc_ViewBinding and set back to null by its
     * unbind, so they can be used only between binding and unbinding.
     */
    @BindView(R.id.tv_order_no) public TextView tv_order_no;
    @BindView(R.id.tv_item_0) public TextView tv_item_0;
    @BindView(R.id.tv_item_value_0) public TextView tv_item_value_0;
    @BindView(R.id.tv_item_1) public TextView tv_item_1;
    @BindView(R.id.tv_item_value_1) public TextView tv_item_value_1;
    /**
     * The _1_1 and _1_2 rows show payAmount and discountFee and are hidden whenever the matching
     * value is null.
     */
    @BindView(R.id.tv_item_1_1) public TextView tv_item_1_1;
    @BindView(R.id.tv_item_value_1_1) public TextView tv_item_value_1_1;
    @BindView(R.id.tv_item_1_2) public TextView tv_item_1_2;
    @BindView(R.id.tv_item_value_1_2) public TextView tv_item_value_1_2;
    @BindView(R.id.tv_item_2) public TextView tv_item_2;
    @BindView(R.id.tv_item_value_2) public TextView tv_item_value_2;
    @BindView(R.id.tv_item_3) public TextView tv_item_3;
    @BindView(R.id.tv_item_value_3) public TextView tv_item_value_3;
    @BindView(R.id.tv_item_4) public TextView tv_item_4;
    @BindView(R.id.tv_item_value_4) public TextView tv_item_value_4;
    /**
     * Made visible only in the operateType 3 branch when the record is invoiced; tapping it calls
     * click.
     */
    @BindView(R.id.tv_get_invoice) public TextView tv_get_invoice;

    /**
     * Integer arguments resolve to the Serializable overload of putExtra, which is why initData
     * reads them with get() and a cast rather than getIntExtra.
     */
    public static void start(Activity activity, Integer recordId, Integer operateType) {
        Intent intent = new Intent(activity, OrderDetailForAccountAc.class);
        intent.putExtra("recordId", recordId);
        intent.putExtra("operateType", operateType);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail_for_account_ac);   // 设置布局文件
        initData();
    }

    public void initData() {
        // getExtras() is non-null here because start always adds both extras; launching this
        // activity another way without them would fail at this line.
        recordId = (Integer)getIntent().getExtras().get("recordId");
        operateType = (Integer)getIntent().getExtras().get("operateType");
        ib_left.setOnClickListener(new BackClickListener(this));

        RequestParams params = new RequestParams();
        params.put("recordId", recordId);
        params.put("operateType", operateType);
        ApiClient repo = ApiClient.getInstance();
        // The record id goes both into the path string (42 becomes "42", a null id becomes "null")
        // and into params; the two true flags and the handling of the response are defined by
        // RequestHelper and RequestCallback.
        RequestHelper.request(this, true, true, repo.getOrderDetail(""+recordId, params), new RequestCallback(this));     // 发起请求
        // Registered here and unregistered in onDestroy; until then eventBusReceive can finish the
        // page.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);   // 注册事件总线
    }
    /**
     * Static and given the activity explicitly, it writes straight into the activity's views, so
     * it must run on the main thread after binding. Example: operateType 1 with entryType "0"
     * hides row 4 and fills rows 0-3 with type, amount, state and creation time; entryType "1"
     * puts the coupon name in row 0 and shifts those four down one row.
     */
    public static void bindDetail(OrderDetailForAccountAc ac, OrderDetail detail){//绑定数据
        ac.detail = detail;

        // Only the value strings are assigned in the branches below; centerText, orderNo and the
        // labels keep their initial values.
        String centerText = "", orderNo = "";
        String item0Label = "", item0Value = "";
        String item1Label = "", item1Value = "";
        String item2Label = "", item2Value = "";
        String item3Label = "", item3Value = "";
        String item4Label = "", item4Value = "";


        // An operateType other than 1, 2 or 3, or an entryType other than "0" or "1", leaves every
        // value at its initial value and row 4's visibility unchanged; entryType must be non-null
        // for equals to be called.
        if (ac.operateType == 1) {
            if (detail.entryType.equals("0")) {
                ac.tv_item_4.setVisibility(View.GONE);
                ac.tv_item_value_4.setVisibility(View.GONE);
                item0Value = detail.transTypeDict.desc;
                item1Value = detail.amount + "";
                item2Value = detail.transStateDict.desc;
                item3Value = DateUtil.timeStampToString(detail.createTime.longValue(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            } else if (detail.entryType.equals("1")) {
                ac.tv_item_4.setVisibility(View.VISIBLE);
                ac.tv_item_value_4.setVisibility(View.VISIBLE);
                item0Value = detail.couponName;
                item1Value = detail.transTypeDict.desc;
                item2Value = detail.amount + "";
                item3Value = detail.transStateDict.desc;
                item4Value = DateUtil.timeStampToString(detail.createTime.longValue(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            }
        } else if (ac.operateType == 2) {
            ac.tv_item_4.setVisibility(View.VISIBLE);
            ac.tv_item_value_4.setVisibility(View.VISIBLE);
            item0Value = detail.transTypeDict.desc;
            item1Value = detail.amount + "";
            item2Value = detail.transStateDict.desc;
            item3Value = DateUtil.timeStampToString(detail.createTime.longValue(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            // Without a finishTime the row falls back to the state text, so an unfinished record
            // shows its state twice, in rows 2 and 4.
            item4Value = detail.finishTime == null ? detail.transStateDict.desc : DateUtil.timeStampToString(detail.finishTime.longValue(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        } else if (ac.operateType == 3) {
            ac.tv_item_4.setVisibility(View.VISIBLE);
            ac.tv_item_value_4.setVisibility(View.VISIBLE);
            item0Value = detail.recordName;
            item1Value = detail.transTypeDict.desc;
            item2Value = detail.amount + "";
            item3Value = detail.transStateDict.desc;

            // Same fallback as type 2, but here the state sits in row 3, so an unfinished record
            // shows it in rows 3 and 4.
            item4Value = detail.finishTime == null ? detail.transStateDict.desc : DateUtil.timeStampToString(detail.finishTime.longValue(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            // The invoice button is only ever made visible here; nothing in this method hides it
            // again.
            if(detail.isSuedInvoice){       // 已开票
                ac.tv_get_invoice.setVisibility(View.VISIBLE);
            }
        }
        ac.tv_center.setText(centerText);
        ac.tv_order_no.setText(orderNo + detail.recordNo);
        ac.tv_item_0.setText(item0Label);
        ac.tv_item_value_0.setText(item0Value);
        ac.tv_item_1.setText(item1Label);
        ac.tv_item_value_1.setText(item1Value);

        ac.tv_item_2.setText(item2Label);
        ac.tv_item_value_2.setText(item2Value);
        ac.tv_item_3.setText(item3Label);
        ac.tv_item_value_3.setText(item3Value);
        ac.tv_item_4.setText(item4Label);
        ac.tv_item_value_4.setText(item4Value);

        // Both optional rows are switched either way on every call, so binding a second detail
        // without payAmount hides a row that the first one showed.
        if (detail.payAmount == null) {
            ac.tv_item_1_1.setVisibility(View.GONE);
            ac.tv_item_value_1_1.setVisibility(View.GONE);
        } else {
            ac.tv_item_1_1.setVisibility(View.VISIBLE);
            ac.tv_item_value_1_1.setVisibility(View.VISIBLE);
            ac.tv_item_value_1_1.setText(detail.payAmount + "");
        }

        if (detail.discountFee == null) {
            ac.tv_item_1_2.setVisibility(View.GONE);
            ac.tv_item_value_1_2.setVisibility(View.GONE);
        } else {
            ac.tv_item_1_2.setVisibility(View.VISIBLE);
            ac.tv_item_value_1_2.setVisibility(View.VISIBLE);
            ac.tv_item_value_1_2.setText(detail.discountFee + "");
        }
    }


    // 单击请求
    @OnClick({R.id.tv_get_invoice})
    public void click(View v){
        switch(v.getId()){
            case R.id.tv_get_invoice:
                // Sends detail.recordId as a string and the amount unchanged; the 0 and "1"
                // arguments are interpreted by InvoiceOfElecAskAc.startWithFrom.
                InvoiceOfElecAskAc.startWithFrom(this, 0, detail.recordId+"", detail.amount, "1");
                break;
        }
    }

    // 收到 tag 为 5 的事件时关闭页面
    @org.greenrobot.eventbus.Subscribe
    public void eventBusReceive(EventMessage event){
        // Events with any other tag are ignored.
        switch (event.tag){
            case 5:
                finish();
                break;
        }
    }
    @Override public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so EventBus no longer holds this finished
        // activity as a subscriber.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);// 反注册事件总线
    }

}
