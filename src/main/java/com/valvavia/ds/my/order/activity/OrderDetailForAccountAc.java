/*
 * Shows the details of one account record (a wallet top-up, a voucher purchase, a wallet refund or
 * a purchase) in a fixed set of label/value rows. The launch method packs recordId and operateType
 * into the Intent. init reads them back, requests the record with recordId as both path text and
 * parameter, and registers this screen on the default EventBus. On success updateView stores the
 * response in data and fills the rows according to operateType. The invoice button later reads
 * that stored data, and onDestroy unregisters from the bus.
 */
package com.valvavia.ds.my.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.invoice.activity.InvoiceOfElecAskAc;
import com.valvavia.ds.my.order.bean.ResOrderDetailForAccountBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen whose views are injected by the matching _ViewBinding class; title and back button come
 * from the inherited tv_center and ib_left.
 */
public class OrderDetailForAccountAc extends BaseAc {

    // 订单号
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_item_0)
    TextView tv_item_0;
    @BindView(R.id.tv_item_value_0)
    TextView tv_item_value_0;
    @BindView(R.id.tv_item_1)
    TextView tv_item_1;
    @BindView(R.id.tv_item_value_1)
    TextView tv_item_value_1;
    @BindView(R.id.tv_item_1_1)
    TextView tv_item_1_1;// 实付金额
    @BindView(R.id.tv_item_value_1_1)
    TextView tv_item_value_1_1;
    @BindView(R.id.tv_item_1_2)
    TextView tv_item_1_2;// 优惠金额
    @BindView(R.id.tv_item_value_1_2)
    TextView tv_item_value_1_2;
    @BindView(R.id.tv_item_2)
    TextView tv_item_2;
    @BindView(R.id.tv_item_value_2)
    TextView tv_item_value_2;
    @BindView(R.id.tv_item_3)
    TextView tv_item_3;
    @BindView(R.id.tv_item_value_3)
    TextView tv_item_value_3;
    @BindView(R.id.tv_item_4)
    TextView tv_item_4;
    @BindView(R.id.tv_item_value_4)
    TextView tv_item_value_4;
    @BindView(R.id.tv_get_invoice)
    TextView tv_get_invoice;

    // 参数
    private Integer recordId;
    /**
     * Chooses which label set updateView uses. The values 1, 2 and 3 are handled; any other value
     * leaves every row and the title empty.
     */
    private Integer operateType;

    /**
     * Latest response, kept for the invoice click. It stays null until a request succeeds.
     */
    ResOrderDetailForAccountBean data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail_for_account_ac);
        init();
    }

    /**
     * Both extras are read back with the same keys that launch writes.
     */
    void init() {
        // 参数
        recordId = (Integer) getIntent().getExtras().get("recordId");
        operateType = (Integer) getIntent().getExtras().get("operateType");

        ib_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailForAccountAc.this.finish();
            }
        });

        // recordId goes into the query parameters as well as the path built in
        // netToGetOrderDetail.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("recordId", recordId);
        paramsMap.put("operateType", operateType);

        netToGetOrderDetail(paramsMap);

        // Registration happens after the request is started; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_get_invoice})
    public void click(View target) {
        switch (target.getId()) {
            // 跳转到获取电子发票页
            case R.id.tv_get_invoice:
                // Reads recordId and amount from the stored response, so it relies on updateView
                // having run.
                InvoiceOfElecAskAc.launch(this, data.recordId + "", data.amount, "1", "1", null);
                break;
        }
    }

    private void netToGetOrderDetail(ParamsMap paramsMap) {
        ApiUtil.req(this, NetWorkManager.getRequest().getOrderDetailForAccount(recordId + "", paramsMap), new ApiUtil.CallBack<ResOrderDetailForAccountBean>() {
            @Override
            public void success(ResOrderDetailForAccountBean response) {
                updateView(response);
            }

            // A failed request is ignored, so the rows keep whatever the layout shows by default.
            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        // Only tag 5 does anything, and it closes this screen; every other tag is ignored.
        switch (eventBean.tag) {
            case 5:
                finish();
                break;
        }
    }

    /**
     * Builds the title, five labels and five values in local strings, then writes them all to the
     * views in one pass. Empty strings are the default for any branch that does not set a row.
     */
    private void updateView(ResOrderDetailForAccountBean data) {
        this.data = data;

        String title = "";

        String item_0 = "";
        String item_1 = "";
        String item_2 = "";
        String item_3 = "";
        String item_4 = "";

        String item_value_0 = "";
        String item_value_1 = "";
        String item_value_2 = "";
        String item_value_3 = "";
        String item_value_4 = "";

        switch (operateType) {
            case 1:// 1.账户充值
                // Within type 1 the row set depends on entryType: "0" uses four rows, "1" uses
                // five. Any other entryType leaves every label empty.
                if (data.entryType.equals("0")) {// 0.账户充值
                    title = "钱包充值";
                    item_0 = "充值方式";
                    item_1 = "充值金额";
                    item_2 = "处理状态";
                    item_3 = "充值时间";
                    item_4 = "";


                    item_value_0 = data.transTypeDict.desc;
                    item_value_1 = data.amount + "元";
                    item_value_2 = data.transStateDict.desc;
                    // createTime is in milliseconds and is formatted as year-month-day
                    // hour:minute:second.
                    item_value_3 = TimeUtils.millis2String(data.createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                    item_value_4 = "";

                    // The top-up layout has only four rows, so the fifth row is hidden. The other
                    // branches make it visible again, because the view state persists between
                    // calls.
                    tv_item_4.setVisibility(View.GONE);
                    tv_item_value_4.setVisibility(View.GONE);
                } else if (data.entryType.equals("1")) {// 1.抵扣卷
                    title = "抵扣券购买";
                    item_0 = "优惠方式";
                    item_1 = "购买方式";
                    item_2 = "购买金额";
                    item_3 = "购买状态";
                    item_4 = "购买时间";


                    item_value_0 = data.couponName;
                    item_value_1 = data.transTypeDict.desc;
                    item_value_2 = data.amount + "元";
                    item_value_3 = data.transStateDict.desc;
                    item_value_4 = TimeUtils.millis2String(data.createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

                    tv_item_4.setVisibility(View.VISIBLE);
                    tv_item_value_4.setVisibility(View.VISIBLE);
                }
                break;
            case 2:// 2.钱包退款
                tv_item_4.setVisibility(View.VISIBLE);
                tv_item_value_4.setVisibility(View.VISIBLE);

                title = "钱包退款";
                item_0 = "退款方式";
                item_1 = "退款金额";
                item_2 = "处理状态";
                item_3 = "申请时间";
                item_4 = "处理时间";


                item_value_0 = data.transTypeDict.desc;
                item_value_1 = data.amount + "元";
                item_value_2 = data.transStateDict.desc;
                item_value_3 = TimeUtils.millis2String(data.createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                // When there is no finishTime, the fifth row shows the state description instead
                // of a time. For example, a pending refund shows its state text twice, in rows
                // three and five.
                if (data.finishTime == null) {
                    item_value_4 = data.transStateDict.desc;

                    item_2 = "处理状态";
                    item_3 = "申请时间";
                } else {
                    item_value_4 = TimeUtils.millis2String(data.finishTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

                    item_2 = "处理状态";
                    item_3 = "申请时间";
                }
                break;
            case 3:// 3.购买详情
                tv_item_4.setVisibility(View.VISIBLE);
                tv_item_value_4.setVisibility(View.VISIBLE);

                title = "购买详情";
                item_0 = "商品名称";
                item_1 = "购买方式";
                item_2 = "购买金额";
                item_3 = "购买状态";
                item_4 = "支付时间";


                item_value_0 = data.recordName;
                item_value_1 = data.transTypeDict.desc;
                item_value_2 = data.amount + "元";
                item_value_3 = data.transStateDict.desc;
                // For a purchase with no finishTime, the fifth value stays an empty string while
                // its label still shows.
                if (data.finishTime != null) {
                    item_value_4 = TimeUtils.millis2String(data.finishTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                }

                // The invoice button is only made visible here and is never hidden, so it depends
                // on its initial visibility in the layout.
                if (data.isSuedInvoice) {
                    tv_get_invoice.setVisibility(View.VISIBLE);
                }
                break;
        }

        // 标题
        tv_center.setText(title);

        // The order number is shown for every operateType, including unhandled ones.
        tv_order_no.setText("订单号：" + data.recordNo);

        tv_item_0.setText(item_0);
        tv_item_value_0.setText(item_value_0);

        tv_item_1.setText(item_1);
        tv_item_value_1.setText(item_value_1);

        tv_item_2.setText(item_2);
        tv_item_value_2.setText(item_value_2);

        tv_item_3.setText(item_3);
        tv_item_value_3.setText(item_value_3);

        tv_item_4.setText(item_4);
        tv_item_value_4.setText(item_value_4);

        // The paid-amount row shows only when payAmount is present. For example, a payAmount of 30
        // displays as "30元".
        if (data.payAmount == null) {
            tv_item_1_1.setVisibility(View.GONE);
            tv_item_value_1_1.setVisibility(View.GONE);
        } else {
            tv_item_1_1.setVisibility(View.VISIBLE);
            tv_item_value_1_1.setVisibility(View.VISIBLE);

            tv_item_value_1_1.setText(data.payAmount + "元");
        }

        // The discount row follows the same rule, shown only when discountFee is non-null.
        if (data.discountFee == null) {
            tv_item_1_2.setVisibility(View.GONE);
            tv_item_value_1_2.setVisibility(View.GONE);
        } else {
            tv_item_1_2.setVisibility(View.VISIBLE);
            tv_item_value_1_2.setVisibility(View.VISIBLE);

            tv_item_value_1_2.setText(data.discountFee + "元");
        }
    }

    /**
     * The extra keys must match the ones read in init, and both values are boxed Integers.
     */
    public static void launch(Activity activity, Integer recordId, Integer operateType) {
        Intent it = new Intent(activity, OrderDetailForAccountAc.class);
        it.putExtra("recordId", recordId);
        it.putExtra("operateType", operateType);
        activity.startActivity(it);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
