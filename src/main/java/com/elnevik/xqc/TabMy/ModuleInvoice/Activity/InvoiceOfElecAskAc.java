/*
 * Screen for requesting an electronic invoice, built on InvoiceAskAc. It is opened with the chosen
 * bill IDs, the selection state and the amount, and it sets type values on the inherited
 * invoiceInfo. The user picks either an organisation buyer or an individual buyer. It listens on
 * EventBus from initViews until onDestroy and closes itself on a tag 5 message. The title-bar
 * right button hands the same selection to InvoiceOfSpecialAskAc, and a toggle shows or hides the
 * ll_close_data section.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;

import app.common.ui.helper.ActivityNavigator;
import app.main.core.base.event.EventMessage;
import app.support.base.tools.request.RequestHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvoiceOfElecAskAc extends InvoiceAskAc {

    /**
     * Always stores invoiceFrom as "0", so the right-hand button that opens the special-invoice
     * screen stays visible.
     */
    public static void start(Activity from, Integer selectState, String billPayIds, Double costCount) {
        Intent intent = new Intent(from, InvoiceOfElecAskAc.class);
        intent.putExtra("selectState", selectState);
        intent.putExtra("billPayIds", billPayIds);
        intent.putExtra("costCount", costCount);
        intent.putExtra("invoiceFrom", "0");
        from.startActivity(intent);
    }
    /**
     * Lets the caller choose invoiceFrom; passing "1" makes initViews hide the right-hand button.
     */
    public static void startWithFrom(Activity from, Integer selectState, String billPayIds, Double costCount, String invoiceFrom) {
        Intent intent = new Intent(from, InvoiceOfElecAskAc.class);
        intent.putExtra("selectState", selectState);
        intent.putExtra("billPayIds", billPayIds);
        intent.putExtra("costCount", costCount);
        intent.putExtra("invoiceFrom", invoiceFrom);
        from.startActivity(intent);
    }

    @BindView(R.id.ll_close_data)
    public LinearLayout ll_close_data;
    @BindView(R.id.tv_open_data)
    public TextView tv_open_data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews so that the views initViews configures already exist.
        setContentView(R.layout.invoice_of_elec_ask_ac);
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        tv_center.setText("索要发票");
        tv_right.setText("开专票");
        ActivityNavigator.setTextColor(this, R.color.c_666666, tv_right);
        tv_right.setVisibility(View.VISIBLE);
        // The two checkboxes act as a pair: each listener reacts only to becoming checked and then
        // unchecks the other, so the resulting unchecked callback does nothing and no loop forms.
        // Only the organisation choice shows invoiceNoMust.
        cbOrg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                invoiceInfo.buyerType = "1";
                invoiceNoMust.setVisibility(View.VISIBLE);
                cbPeople.setChecked(false);
            }
        });
        cbPeople.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                invoiceInfo.buyerType = "2";
                invoiceNoMust.setVisibility(View.GONE);
                cbOrg.setChecked(false);
            }
        });
        // Both values are set before fillForm runs.
        invoiceInfo.invoiceType = "0";
        invoiceInfo.applyInvoiceType = "1";
        fillForm();

        if ("1".equals(invoiceFrom)){
            tv_right.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_right, R.id.tv_open_data})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_right:
                // Forwards invoiceInfo's selectState and billPayIds rather than reading the extras
                // again.
                InvoiceOfSpecialAskAc.start(this, invoiceInfo.selectState, invoiceInfo.billPayIds, costCount);
                break;
            case R.id.tv_open_data:
                // Collapses the section when it is visible and expands it otherwise, swapping the
                // label and the down or up arrow to match.
                if (ll_close_data.getVisibility() == View.VISIBLE){
                    ll_close_data.setVisibility(View.GONE);
                    tv_open_data.setText("展开数据");
                    RequestHelper.setCompoundDrawables(InvoiceOfElecAskAc.this,tv_open_data, 0,0, R.mipmap.home_btn_downarrow, 0);
                }else {
                    ll_close_data.setVisibility(View.VISIBLE);
                    tv_open_data.setText("收起数据");
                    RequestHelper.setCompoundDrawables(InvoiceOfElecAskAc.this,tv_open_data, 0,0, R.mipmap.home_btn_uparrow, 0);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void eventBusReceive(EventMessage msg){
        // Any other tag is ignored.
        if (msg.tag == 5){
            this.finish();
        }
    }
}
