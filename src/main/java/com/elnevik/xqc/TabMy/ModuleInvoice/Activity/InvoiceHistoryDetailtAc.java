/*
 * Shows one invoice from the history. initViews reads the InvoiceHistoryItem that start put under
 * "itembean", colours the red invoice tip, and requests the detail by invoiceId with
 * DetailCallback. The red invoice button opens a confirm dialog handled by
 * RedInvoiceConfirmListener. loadDetail, also reachable through the static refresh, fetches the
 * detail again with RefreshCallback.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.XqcApplication;

import app.base.common.http.util.RequestHelper;
import app.shared.core.module.invoice.bean.InvoiceHistoryItem;
import app.shared.core.module.invoice.detail.InvoiceBuyerInfo;
import app.shared.core.module.invoice.detail.InvoiceDetailInfo;
import app.shared.core.module.invoice.ui.DetailCallback;
import app.shared.core.module.invoice.ui.RedInvoiceConfirmListener;
import app.shared.core.module.invoice.ui.RefreshCallback;
import app.shared.core.util.dialog.PromptDialog;
import app.shared.core.util.net.ApiClient;
import app.shared.core.util.net.param.RequestParams;

public class InvoiceHistoryDetailtAc extends BaseAc {

    @BindView(R.id.tv_ask_redinvoice_tip)
    public TextView tv_ask_redinvoice_tip;
    @BindView(R.id.tv_ask_redinvoice)
    public TextView tv_ask_redinvoice;

    @BindView(R.id.ll_contain)
    public LinearLayout ll_contain;
    @BindView(R.id.cl_bottom)
    public ConstraintLayout cl_bottom;

    public InvoiceHistoryItem itemBean;
    public InvoiceDetailInfo invoiceDetail;
    public InvoiceBuyerInfo buyerInfo;
    public InvoiceBuyerInfo recipientInfo;

    public void initViews() {
        ib_left.setVisibility(View.VISIBLE);
        tv_center.setText("发票详情");

        itemBean = (InvoiceHistoryItem) getIntent().getSerializableExtra("itembean");
        // Closes the screen when no item was passed or the item has no invoiceTypeDict.
        if(itemBean == null || itemBean.invoiceTypeDict == null){
            finish();
        }
        // Characters 0 to 25 of the invoicetip string are grey #666666 and characters 27 to the
        // end are blue #2f7efb. Character 26 keeps the default colour. The string must have at
        // least 27 characters, or setSpan throws.
        SpannableString spannableString=new SpannableString(getResources().getString(R.string.invoicetip));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666") ), 0, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2f7efb") ), 27, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_ask_redinvoice_tip.setText(spannableString);

        RequestParams requestParams = new RequestParams();
        RequestHelper.request(this, true,true,ApiClient.instance().getInvoiceDetail(itemBean.invoiceId, requestParams),new DetailCallback(this));
    }

    /**
     * Unlike the first load, the invoiceId goes inside the request params instead of as a separate
     * argument.
     */
    public final void loadDetail() {
        RequestParams params = new RequestParams();
        params.put("invoiceId", itemBean.invoiceId);
        RequestHelper.request(this, true, true, ApiClient.instance().refreshDetail(params), new RefreshCallback(this));
    }

    /**
     * The dialog warns that once the red invoice succeeds, this invoice becomes void and its
     * orders can be invoiced again. "关闭" dismisses the dialog and "继续提交" runs
     * RedInvoiceConfirmListener.
     */
    @OnClick({R.id.tv_ask_redinvoice})
    public void click(View view) {
        if (view.getId() == R.id.tv_ask_redinvoice) {
            PromptDialog promptDialog = new PromptDialog(this);
            promptDialog.messageView.setText("开具红票成功后，本发票将失效，对应的订单可重新开具发票。");
            promptDialog.setCancelText("关闭");
            promptDialog.iconView.setImageResource(R.mipmap.pop_ico_prompt);

            promptDialog.setConfirmText("继续提交");
            promptDialog.confirmListener = new RedInvoiceConfirmListener(this);
            promptDialog.show();
        }
    }

    /**
     * The layout is set before initViews, which uses the bound views and the header controls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_history_detail_ac);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The item goes in as a Serializable extra under "itembean", which must match the key read in
     * initViews. Nothing opens if the login check fails.
     */
    public static void start(Activity activity, InvoiceHistoryItem item) {
        if (XqcApplication.checkLogin(activity, true)) {
            Intent intent = new Intent(activity, InvoiceHistoryDetailtAc.class);
            intent.putExtra("itembean", item);
            activity.startActivity(intent);
        }
    }

    /**
     * Gives code that holds the activity a static way to trigger loadDetail.
     */
    public static void refresh(InvoiceHistoryDetailtAc activity){
        activity.loadDetail();
    }

}
