/*
 * Shows the detail of one invoice passed under "itembean" and lets the user request a red invoice
 * for it. init checks the item, colors the tip text and fetches the detail. The success callback
 * picks the layout from invoiceTypeDict's id: "1" adds one SpecialInvoiceDetailView for the blue
 * invoice, and any other id stacks a red and a blue InvoiceDetailView. In that second case, the
 * blue invoice's canApplyRedFlag shows either the request button (1) or the tip (2) in the bottom
 * bar. Confirming the dialog sends the red-invoice request, which on success posts an event tagged
 * 8 and closes the screen from a success dialog.
 */
package com.valvavia.ds.my.invoice.activity;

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

import com.blankj.utilcode.util.SizeUtils;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.my.invoice.bean.ResInvoiceDetailBean;
import com.valvavia.ds.my.invoice.bean.ResInvoiceListItemBean;
import com.valvavia.ds.my.invoice.viewGroup.InvoiceDetailView;
import com.valvavia.ds.my.invoice.viewGroup.SpecialInvoiceDetailView;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;
import com.valvavia.ds.XqcApplication;

import org.greenrobot.eventbus.EventBus;

public class InvoiceHistoryDetailtAc extends BaseAc {
    @BindView(R.id.tv_ask_redinvoice_tip)
    TextView tv_ask_redinvoice_tip;
    @BindView(R.id.tv_ask_redinvoice)
    TextView tv_ask_redinvoice;
    @BindView(R.id.ll_contain)
    LinearLayout ll_contain;
    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;

    /**
     * The list item from the intent; its invoiceId keys both the detail request and the
     * red-invoice request.
     */
    public ResInvoiceListItemBean bean;
    /**
     * The detail views are created on the first successful response that carries their data, and
     * are reused after that.
     */
    public InvoiceDetailView redDetailView;
    public InvoiceDetailView blueDetailView;
    public SpecialInvoiceDetailView specialDetailView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_history_detail_ac);
        init();
    }

    protected void init() {
        ib_left.setVisibility(View.VISIBLE);
        tv_center.setText("发票详情");
        bean= (ResInvoiceListItemBean) getIntent().getSerializableExtra("itembean");
        // Without the item there is no invoiceId to request, so init returns right after finish().
        if(bean==null||bean.invoiceTypeDict==null){
            finish();
            if(bean==null){
                return;
            }
        }
        // Colors the resource text in two ranges: grey for indices 0 to 25 and blue from index 27
        // to the end. setSpan throws if the string is shorter than 27 characters.
        SpannableString spanableInfo = new SpannableString(getResources().getString(R.string.invoicetip));
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#2f7efb")), 27, spanableInfo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_ask_redinvoice_tip.setText(spanableInfo);

        netGetDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_ask_redinvoice})
    void click(View view){
        switch (view.getId()){
            // This is the only id bound to click, so the switch has one case.
            case R.id.tv_ask_redinvoice:
                // The dialog asks for confirmation first: the left button only closes it, and the
                // right button sends netAskRedInvoice.
                DialogUtilForDoubleButton doubleButton=new DialogUtilForDoubleButton(this);
                doubleButton.setMsg("开具红票成功后，本发票将失效，对应的订单可重新开具发票。");
                doubleButton.setLeftButton("关闭");
                doubleButton.setIcon(R.mipmap.prompt1);
                doubleButton.setRightButton("继续提交");
                doubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        netAskRedInvoice();
                    }
                });
                doubleButton.show();
                break;
        }
    }

    private void netGetDetail(){
        // The detail is fetched by invoiceId with empty parameters. The failure callback is empty,
        // so a failed fetch leaves the container with no detail views.
        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceDetail(bean.invoiceId,new ParamsMap()), new ApiUtil.CallBack<ResInvoiceDetailBean>() {
            @Override
            public void success(ResInvoiceDetailBean response) {
                if(response!=null){
                    if(bean.invoiceTypeDict!=null&&"1".equals(bean.invoiceTypeDict.id)){
                        //增值税专用

                        if(response.blueInvoiceInfo!=null){
                            if(specialDetailView==null){
                                specialDetailView=new SpecialInvoiceDetailView(InvoiceHistoryDetailtAc.this);
                            }
                            specialDetailView.setData(response.blueInvoiceInfo);
                            ll_contain.addView(specialDetailView);
                        }
                    }else{//电子普票
                        if(response.redInvoiceInfo!=null){
                            // The red view is added to the container before the blue one, so when
                            // both exist the red invoice appears first.
                            if(redDetailView==null){
                                redDetailView=new InvoiceDetailView(InvoiceHistoryDetailtAc.this);
                                ll_contain.addView(redDetailView);
                            }
                            redDetailView.setData(response.redInvoiceInfo,1);
                        }
                        if(response.blueInvoiceInfo!=null){
                            if(blueDetailView==null){
                                blueDetailView=new InvoiceDetailView(InvoiceHistoryDetailtAc.this);
                                ll_contain.addView(blueDetailView);
                            }
                            // When both invoices exist, a 10dp #e0e0e0 divider is added and the
                            // blue view gets mode -1. A blue invoice alone gets mode 0, and the
                            // red view always gets 1.
                            if(response.redInvoiceInfo!=null){
                                View view =new View(InvoiceHistoryDetailtAc.this);
                                view.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                ll_contain.addView(view,new LinearLayout.LayoutParams(-1, SizeUtils.dp2px(10)));
                                blueDetailView.setData(response.blueInvoiceInfo,-1);
                            }else{
                                blueDetailView.setData(response.blueInvoiceInfo,0);
                            }
                            // Comparing through Integer.valueOf(..).equals means a null flag
                            // matches no branch instead of throwing on unboxing. Values 0, null or
                            // anything else leave the bottom views as they are.
                            if(Integer.valueOf(0).equals(response.blueInvoiceInfo.canApplyRedFlag)){
                            }else if(Integer.valueOf(1).equals(response.blueInvoiceInfo.canApplyRedFlag)){
                                tv_ask_redinvoice_tip.setVisibility(View.GONE);
                                tv_ask_redinvoice.setVisibility(View.VISIBLE);
                                cl_bottom.setVisibility(View.VISIBLE);
                            }else if(Integer.valueOf(2).equals(response.blueInvoiceInfo.canApplyRedFlag)){
                                cl_bottom.setVisibility(View.VISIBLE);
                                tv_ask_redinvoice_tip.setVisibility(View.VISIBLE);
                                tv_ask_redinvoice.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    private void netAskRedInvoice(){
        ParamsMap paramsMap=new ParamsMap();
        // Only the invoiceId is sent; the screen makes no other check before the request.
        paramsMap.put("invoiceId",bean.invoiceId);
        ApiUtil.req(this, NetWorkManager.getRequest().askRedInvoice(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                // The event is posted as soon as the request succeeds, before the dialog appears;
                // this screen closes only when the dialog's callback runs.
                EventBus.getDefault().post(new EventBusBean(8));
                DialogUtilForOneButton oneButton=new DialogUtilForOneButton(InvoiceHistoryDetailtAc.this);
                oneButton.setMsg("开票成功！\n请注意开票信息！");
                oneButton.setIcon(R.mipmap.success);
                oneButton.setCallBack(() -> finish());
                oneButton.show();
            }

            @Override
            public void unSuccess(ApiException ex) {
                // On failure the server message is shown as a toast and the screen stays open.
                DialogUtilForOneButton.showToast(InvoiceHistoryDetailtAc.this,ex.getMsg());
            }
        });
    }
    /**
     * Starts the detail only when XqcApplication.isLogin passes, and puts the item under
     * "itembean", the key that init reads.
     */
    public static void launch(Activity activity, ResInvoiceListItemBean bean){
        if(XqcApplication.isLogin(activity,true)){
            Intent intent=new Intent(activity,InvoiceHistoryDetailtAc.class);
            intent.putExtra("itembean",bean);
            activity.startActivity(intent);
        }
    }
}
