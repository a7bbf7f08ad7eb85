/*
 * Shows one card passed in through the launching Intent and lets the user report it lost or
 * activate it again. init reads the card from the extras, and updateView paints the number,
 * activation time, background, status icon and button label from the card's state id. click sends
 * the OK button to the loss or activation request based on that same id. A successful request
 * changes the id locally, repaints and sets RESULT_OK so a caller that started this screen for a
 * result can reload. Either launch method puts the 'cardBean' extra that init needs.
 */
package com.valvavia.ds.my.card.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.card.bean.ResCardItemBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

/**
 * 卡片详情页面
 */

public class MyCardDetailAc extends BaseAc {
    @BindView(R.id.tv_center)
    protected TextView tv_center;
    @BindView(R.id.iv_left)
    protected ImageView iv_left;
    @BindView(R.id.bt_cancel)
    protected Button bt_cancel;
    @BindView(R.id.bt_ok)
    protected Button bt_ok;

    @BindView(R.id.fl_card_bg)
    protected FrameLayout fl_card_bg;
    @BindView(R.id.iv_card_status)
    protected ImageView iv_card_status;
    @BindView(R.id.tv_time)
    protected TextView tv_time;
    @BindView(R.id.tv_card_num)
    protected TextView tv_card_num;

    private ResCardItemBean cardBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init reads the view fields, so the layout has to be set first.
        setContentView(R.layout.my_card_detail_ac);
        init();
    }

    protected void init(){
        tv_center.setText("卡片详情");
        iv_left.setVisibility(View.VISIBLE);
        // The key has to match the one written by both launch methods.
        cardBean = (ResCardItemBean) getIntent().getExtras().get("cardBean");
        updateView();
    }

    private void updateView(){
        // Adds two tabs after every full group of four characters, e.g. '1234567890' becomes
        // '1234\t\t5678\t\t90'; a trailing group shorter than four gets no tabs.
        tv_card_num.setText(cardBean.cardId.replaceAll("(.{4})", "$1\t\t"));
        tv_time.setText(TimeUtils.millis2String(cardBean.actvTime));
        // State '1' gets the valid look and a loss label, '2' the invalid look and a reactivate
        // label.
        if(cardBean.cardStateDict.id.equals("1")){
            //卡片状态，1有效，2无效
            fl_card_bg.setBackgroundResource(R.mipmap.mycard_bg_valid);
            iv_card_status.setImageResource(R.mipmap.mycard_btn_activate);
            bt_ok.setText("挂失");
        }else if(cardBean.cardStateDict.id.equals("2")){
            //卡片状态，1有效，2无效
            fl_card_bg.setBackgroundResource(R.mipmap.mycard_bg_invalid);
            iv_card_status.setImageResource(R.mipmap.mycard_btn_loss);
            bt_ok.setText("再次激活");
        }else {
            // Unknown state ids look like a valid card, which matches click sending them to the
            // loss request.
            fl_card_bg.setBackgroundResource(R.mipmap.mycard_bg_valid);
            iv_card_status.setImageResource(R.mipmap.mycard_btn_activate);
            bt_ok.setText("挂失");
        }
    }

    @OnClick({R.id.bt_cancel,
            R.id.bt_ok,
            R.id.iv_left})
    protected void click(View view){
        switch (view.getId()){
            case R.id.bt_cancel:
            // Cancel and the back icon share one case: both close the screen without setting a
            // result.
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_ok:
                // These branches use the same conditions as updateView, so the button always sends
                // the request its label shows.
                if(cardBean.cardStateDict.id.equals("1")){
                    //卡片状态，1有效，2无效
                    netToLossCard();
                }else if(cardBean.cardStateDict.id.equals("2")){
                    netToActivateCard();
                }else {
                    netToLossCard();
                }
                break;
        }
    }

    private void netToActivateCard(){
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("cardId",cardBean.cardId);
        paramsMap.put("cardDesc", "2");
        ApiUtil.req(this,
                NetWorkManager.getRequest().activeCard(paramsMap),
                new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object response) {
                        // The new state goes into the bean before updateView, so the repaint and
                        // any later click use it; RESULT_OK tells the caller that a card changed.
                        cardBean.cardStateDict.id = "1";
                        updateView();
                        setResult(Activity.RESULT_OK);
                    }

                    // On failure nothing changes, so the old state and label stay on screen.
                    @Override
                    public void unSuccess(ApiException ex) {

                    }
                });
    }

    private void netToLossCard(){
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("cardId",cardBean.cardId);
        paramsMap.put("cardDesc", "2");
        ApiUtil.req(this,
                NetWorkManager.getRequest().lossCard(paramsMap),
                new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object response) {
                        // Marks the card invalid, so the screen switches to the reactivate look
                        // and the next OK click calls netToActivateCard.
                        cardBean.cardStateDict.id = "2";
                        updateView();
                        setResult(Activity.RESULT_OK);
                    }

                    @Override
                    public void unSuccess(ApiException ex) {

                    }
                });
    }

    /**
     * Starts the screen without asking for a result, so the RESULT_OK set after a state change is
     * not delivered to this caller.
     */
    public static void launch(Activity activity, ResCardItemBean cardBean){
        Intent intent = new Intent(activity,MyCardDetailAc.class);
        intent.putExtra("cardBean",cardBean);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, ResCardItemBean cardBean,int requestCode){
        // A null card starts nothing, so init never receives a null bean from this path.
        if(cardBean != null){
            Intent intent = new Intent(activity,MyCardDetailAc.class);
            intent.putExtra("cardBean",cardBean);
            activity.startActivityForResult(intent,requestCode);
        }
    }

}
