/*
 * Shows one charging card passed in by the caller and lets the user report it lost or reactivate
 * it. initView reads the card from the launch Intent and updateView draws it. The reply callbacks
 * receive this activity and can use getCardBean and updateViewOf to reach the card and redraw it.
 * The button label and the request the button sends both follow the card's state id, so the two
 * must stay in step.
 */
package com.elnevik.xqc.TabMy.ModuleCard.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import app.core.main.common.net.ApiClient;
import app.core.main.common.net.param.RequestParams;
import app.core.main.common.util.tool.DateUtil;
import app.core.main.tab.card.bean.CardBean;
import app.core.main.tab.card.support.ReactivateDetailCallback;
import app.core.main.tab.card.support.ReportLossDetailCallback;
import app.helper.base.common.misc.RequestHelper;

/**
 * 充电卡详情Activity
 */
public class MyCardDetailAc extends BaseAc{

    /**
     * Set once in initView; every other method assumes it is non-null.
     */
    public CardBean cardBean;

    @BindView(R.id.tv_center) public TextView tv_center;
    @BindView(R.id.iv_left) public ImageView iv_left;
    @BindView(R.id.fl_card_bg) public FrameLayout fl_card_bg;
    @BindView(R.id.iv_card_status) public ImageView iv_card_status;
    @BindView(R.id.tv_time) public TextView tv_time;
    @BindView(R.id.tv_card_num) public TextView tv_card_num;
    @BindView(R.id.bt_ok) public Button bt_ok;

    //================================================================================
    // Getter & Setter
    //================================================================================

    public static CardBean getCardBean( MyCardDetailAc ac )
    {
        return ac.cardBean;
    }

    public static void updateViewOf( MyCardDetailAc ac )
    {
        ac.updateView();
    }


    //================================================================================
    // 系统接口
    //================================================================================

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_card_detail_ac);
        initView();
    }


    //================================================================================
    // 初始化
    //================================================================================

    public void initView( )
    {
        tv_center.setText("卡片详情");
        iv_left.setVisibility(View.VISIBLE);

        // The launching Intent must carry a CardBean under the "cardBean" key; the cast fails on
        // any other type.
        Object obj = getIntent().getExtras().get("cardBean");
        cardBean = (CardBean)obj;
        updateView();
    }

    //================================================================================
    // 逻辑功能
    //================================================================================

    // 更新卡片界面显示
    public final void updateView( )
    {
        // Two tabs are put after every group of four characters, so a 16-character id shows as
        // four spaced groups. A shorter last group is left as it is: "ABCDEF" becomes "ABCD", two
        // tabs, then "EF".
        tv_card_num.setText(cardBean.cardId.replaceAll("(.{4})", "$1\t\t"));
        tv_time.setText(DateUtil.format(cardBean.actvTime, DateUtil.defaultPattern()));
        // State "1" is drawn as valid with a report-loss button, and "2" as lost with a reactivate
        // button. Any other state falls back to the valid look.
        if(cardBean.cardStateDict.id.equals("1"))
        {
            fl_card_bg.setBackgroundResource(R.mipmap.mycard_bg_valid);
            iv_card_status.setImageResource(R.mipmap.mycard_btn_activate);
            bt_ok.setText("挂失");
        }
        else if(cardBean.cardStateDict.id.equals("2"))
        {
            fl_card_bg.setBackgroundResource(R.mipmap.mycard_bg_invalid);
            iv_card_status.setImageResource(R.mipmap.mycard_btn_loss);
            bt_ok.setText("再次激活");
        }
        else
        {
            fl_card_bg.setBackgroundResource(R.mipmap.mycard_bg_valid);
            iv_card_status.setImageResource(R.mipmap.mycard_btn_activate);
            bt_ok.setText("挂失");
        }
    }

    // 卡片挂失
    public final void reportLoss( )
    {
        RequestParams params = new RequestParams();
        params.put("cardId", cardBean.cardId);
        // ReportLossDetailCallback receives this activity to handle the reply.
        RequestHelper.request(this, true, true, ApiClient.getInstance().reportCardLoss(params),
                new ReportLossDetailCallback(this));
    }


    //================================================================================
    // UI接口
    //================================================================================

    @OnClick({ R.id.iv_left, R.id.bt_cancel, R.id.bt_ok })
    public void click( View view )
    {
        switch(view.getId())
        {
            case R.id.iv_left:
            // The back arrow and the cancel button both just close the screen, with no result set.
            case R.id.bt_cancel:
                finish();
                break;

            case R.id.bt_ok: // 挂失或再次激活
                // Mirrors updateView: only state "2" sends the activate request. State "1" and
                // every other state report loss, which matches the button label.
                if(cardBean.cardStateDict.id.equals("1")) // 有效卡片
                    reportLoss();
                else if(cardBean.cardStateDict.id.equals("2")) // 挂失卡片
                {
                    RequestParams params = new RequestParams();
                    params.put("cardId", cardBean.cardId);
                    RequestHelper.request(this, true, true, ApiClient.getInstance().activateCard(params),
                            new ReactivateDetailCallback(this));
                }
                else // 其他状态下卡片
                    reportLoss();
                break;

        }
    }


}
