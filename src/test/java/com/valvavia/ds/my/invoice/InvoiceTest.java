/*
 * Robolectric tests for requesting invoices. The invoice menu leads to an operator picker, then
 * either to the month-grouped list of orders and the e-invoice or special VAT form, or to the
 * invoice history and its detail. The helpers replay that navigation: each step opens the activity
 * the previous one started and waits for its server data. Requests land in the invoices array of
 * the test server database, which the assertions expect to be empty at the start of each test, so
 * a count of 1 marks the one request a test made. The history test depends on a request made
 * earlier in the same test.
 */
package com.valvavia.ds.my.invoice;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.dialogWith;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static com.valvavia.ds.my.order.OrderListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.my.invoice.activity.InvoiceAc;
import com.valvavia.ds.my.invoice.activity.InvoiceHistoryDetailtAc;
import com.valvavia.ds.my.invoice.activity.InvoiceHistoryListAc;
import com.valvavia.ds.my.invoice.activity.InvoiceOfElecAskAc;
import com.valvavia.ds.my.invoice.activity.InvoiceOfSpecialAskAc;
import com.valvavia.ds.my.invoice.activity.InvoiceOrderListAc;
import com.valvavia.ds.my.invoice.activity.SelectServiceAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    /**
     * Fills a form field by setting its text directly on the view with that id; the id must name a
     * TextView or a subclass, or the cast fails.
     */
    private static void type(Activity ac, int id, String value) {
        ((TextView) ac.findViewById(id)).setText(value);
    }

    private static JsonArray invoices() {
        return TestApp.server.db.getAsJsonArray("invoices");
    }

    /** The operator picker the invoice menu opens with that entry (ask / history), loaded. */
    private static SelectServiceAc pickOperatorFrom(int entry) {
        login(USER);
        InvoiceAc menu = open(InvoiceAc.class, new Intent(RuntimeEnvironment.getApplication(), InvoiceAc.class));
        // entry is tv_invoice_ask or tv_invoice_history; both flows use the same picker.
        menu.findViewById(entry).performClick();
        SelectServiceAc select = openStarted(SelectServiceAc.class);
        ListView operators = select.findViewById(R.id.lv_service);
        // The operators load asynchronously; waiting for a non-empty list keeps the callers' row-0
        // click from hitting an empty adapter.
        waitFor(() -> operators.getAdapter().getCount() > 0);
        return select;
    }

    /** The e-invoice form for orders 101 and 102 of 星桥能源, as the order list opens it. */
    private static InvoiceOfElecAskAc askForBothOrders() {
        SelectServiceAc select = pickOperatorFrom(R.id.tv_invoice_ask);
        ListView operators = select.findViewById(R.id.lv_service);
        // Position 0 is the first operator, because the picker list has no header.
        operators.performItemClick(null, 0, 0);
        InvoiceOrderListAc orders = openStarted(InvoiceOrderListAc.class);
        RecyclerView list = orders.findViewById(R.id.rv_);
        // Four items are two month headings, each followed by one order, as the next test checks
        // position by position.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        ((CheckBox) orders.findViewById(R.id.cb_all)).setChecked(true);
        // Ticking cb_all selects both orders, 101 at 35.5 and 102 at 18.0, so the summary reads 2
        // orders and 35.5 + 18.0 = 53.5.
        waitFor(() -> text(orders, R.id.tv_select_order_desc).equals("已选择2个订单合计53.5元"));
        orders.findViewById(R.id.tv_next).performClick();
        return openStarted(InvoiceOfElecAskAc.class);
    }

    @Test
    public void ordersAreListedByMonthAndPickedOneByOneOrAll() {
        SelectServiceAc select = pickOperatorFrom(R.id.tv_invoice_ask);
        ListView operators = select.findViewById(R.id.lv_service);
        assertEquals(List.of("星桥能源"), texts(operators.getAdapter().getView(0, null, null)).subList(0, 1));
        assertEquals(2, operators.getAdapter().getCount());
        operators.performItemClick(null, 0, 0);
        InvoiceOrderListAc orders = openStarted(InvoiceOrderListAc.class);
        RecyclerView list = orders.findViewById(R.id.rv_);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Measuring and laying out the RecyclerView at a fixed size makes it bind view holders;
        // without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals(List.of("2026年11月"), texts(list.findViewHolderForAdapterPosition(0).itemView));
        assertTrue(texts(list.findViewHolderForAdapterPosition(1).itemView).containsAll(List.of("幸福路充电站", "35.50元")));
        assertEquals(List.of("2026年10月"), texts(list.findViewHolderForAdapterPosition(2).itemView));

        // Clicking that row's cl_all selects only order 101, so the summary counts one order at
        // 35.5.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_all).performClick();
        assertEquals("已选择1个订单合计35.5元", text(orders, R.id.tv_select_order_desc));
        orders.findViewById(R.id.tv_next).performClick();
        // The form is checked through the intent it was started with: orderIds holds the id string
        // and costCount the double total.
        Intent ask = nextStarted();
        assertEquals("101", ask.getStringExtra("orderIds"));
        assertEquals(35.5, ask.getDoubleExtra("costCount", 0), 0);
    }

    @Test
    public void anEInvoiceIsAskedForTheChosenOrders() {
        InvoiceOfElecAskAc ask = askForBothOrders();
        assertEquals("53.5元", text(ask, R.id.tv_invoice_num_value));
        type(ask, R.id.ctv_invice_header_value, "张明");
        type(ask, R.id.et_mail_value, "zm@example.com");
        click(ask.findViewById(R.id.bt_ok));

        waitFor(() -> invoices().size() == 1);
        JsonObject invoice = invoices().get(0).getAsJsonObject();
        // The e-invoice form sends invoiceType "0", joins the selected ids with commas and sends
        // the total as applyMoney.
        assertEquals("0", invoice.get("invoiceType").getAsString());
        assertEquals("101,102", invoice.get("orderIds").getAsString());
        assertEquals(53.5, invoice.get("applyMoney").getAsDouble(), 0);
        // Closing the success dialog through tv_cancel finishes the form.
        click(dialogWith("索要发票成功").findViewById(R.id.tv_cancel));
        assertTrue(ask.isFinishing());
    }

    @Test
    public void aSpecialVatInvoiceNeedsEveryFieldAndIsThenAsked() {
        InvoiceOfElecAskAc ask = askForBothOrders();
        click(ask.findViewById(R.id.tv_right));
        InvoiceOfSpecialAskAc special = openStarted(InvoiceOfSpecialAskAc.class);
        // Submitting the empty special form sends nothing, and the count is asserted at once,
        // without waiting.
        click(special.findViewById(R.id.bt_ok));
        assertEquals(0, invoices().size());

        // Every field is filled before the second submit.
        type(special, R.id.ctv_invice_header_value, "深圳星桥科技有限公司");
        type(special, R.id.et_invice_no_value, "91440300MA5XXXXX1");
        type(special, R.id.et_invoice_address_value, "深圳市南山区科技园1号");
        type(special, R.id.et_invoice_phone_value, "0755-88880000");
        type(special, R.id.et_invoice_bank_value, "招商银行科技园支行");
        type(special, R.id.et_invoice_bank_num_value, "755900012310001");
        type(special, R.id.et_address_value, "深圳市南山区科技园1号");
        type(special, R.id.et_name_value, "张明");
        type(special, R.id.et_phone_value, "13800138000");
        click(special.findViewById(R.id.bt_ok));

        waitFor(() -> invoices().size() == 1);
        JsonObject invoice = invoices().get(0).getAsJsonObject();
        // The special form sends invoiceType "1" and the taxpayer id as buyTaxpayerId.
        assertEquals("1", invoice.get("invoiceType").getAsString());
        assertEquals("91440300MA5XXXXX1", invoice.get("buyTaxpayerId").getAsString());
    }

    @Test
    public void theHistoryListsTheInvoiceAndItsDetailAsksTheRedInvoice() {
        InvoiceOfElecAskAc ask = askForBothOrders();
        // Only the header is filled; the email stays empty and the request still goes through.
        type(ask, R.id.ctv_invice_header_value, "张明");
        click(ask.findViewById(R.id.bt_ok));
        waitFor(() -> invoices().size() == 1);

        SelectServiceAc select = pickOperatorFrom(R.id.tv_invoice_history);
        ((ListView) select.findViewById(R.id.lv_service)).performItemClick(null, 0, 0);
        InvoiceHistoryListAc history = openStarted(InvoiceHistoryListAc.class);
        ListView list = history.findViewById(R.id.lv_);
        // rows skips the list header, so one row means the single invoice just requested.
        waitFor(() -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).containsAll(List.of("电子增值税普通发票", "已开票")));
        list.performItemClick(null, 0, 0);

        InvoiceHistoryDetailtAc detail = openStarted(InvoiceHistoryDetailtAc.class);
        // The red-invoice action shows only once the detail has loaded.
        waitFor(() -> detail.findViewById(R.id.tv_ask_redinvoice).isShown());
        assertTrue(texts(detail.findViewById(R.id.ll_contain)).contains("张明"));
        click(detail.findViewById(R.id.tv_ask_redinvoice));
        // tv_right confirms the red-invoice prompt, which then leads to the success dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        dialogWith("开票成功！\n请注意开票信息！");
        // After the red invoice the record's status is "21", the history screen closes, and the
        // first seeded order is no longer marked invoiced.
        assertEquals("21", invoices().get(0).getAsJsonObject().get("status").getAsString());
        assertTrue(history.isFinishing());
        assertFalse(TestApp.server.db.getAsJsonArray("myOrders").get(0).getAsJsonObject().get("invoiced").getAsBoolean());
    }
}
