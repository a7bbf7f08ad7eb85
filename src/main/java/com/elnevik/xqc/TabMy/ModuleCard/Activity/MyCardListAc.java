/*
 * Lists the signed-in user's charging cards in pages of pageSize and lets the user add a card,
 * report a card lost or reactivate one. Each request is sent from here, and its reply goes to a
 * callback class that receives this activity and, for row actions, the index of the affected row.
 * The static accessors give those classes the adapter, the page size, and the load and action
 * methods. Pull-to-refresh is routed through RefreshListener, and a successful add or detail
 * screen triggers a refresh.
 */
package com.elnevik.xqc.TabMy.ModuleCard.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.elnevik.xqc.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.core.main.common.dialog.PromptDialog;
import app.core.main.common.net.ApiClient;
import app.core.main.common.net.param.RequestParams;
import app.core.main.tab.card.adapter.CardListAdapter;
import app.core.main.tab.card.support.CardActionListener;
import app.core.main.tab.card.support.LoadCardsCallback;
import app.core.main.tab.card.support.ReactivateCardCallback;
import app.core.main.tab.card.support.RefreshListener;
import app.core.main.tab.card.support.ReportCardLossCallback;
import app.helper.base.common.misc.RequestHelper;

/**
 * 我的充电卡Activity
 */
public class MyCardListAc extends BaseAc{

    /**
     * Request codes matched in onActivityResult. REQUEST_ADD_CARD is the code used when launching
     * MyCardAddAc.
     */
    public static int REQUEST_ADD_CARD = 200, REQUEST_CARD_DETAIL = 201;

    public CardListAdapter adapter;

    /**
     * Page size, sent as "limit" and also handed to lv_card.setLoadState.
     */
    public int pageSize = 20;

    /**
     * Shared prompt dialog. Only its icon and cancel text are set here.
     */
    public PromptDialog dialog;

    @BindView(R.id.sl_refresh) public SmartRefreshLayout sl_refresh;
    @BindView(R.id.lv_card) public MyListViewForEmptyAndNoMore lv_card;

    //================================================================================
    // Getter & Setter => adapter
    //================================================================================

    public static CardListAdapter getAdapter( MyCardListAc ac )
    {
        return ac.adapter;
    }

    //================================================================================
    // Getter & Setter => pageSize
    //================================================================================

    public static int getPageSize( MyCardListAc ac )
    {
        return ac.pageSize;
    }

    public static void loadCardsOf( MyCardListAc ac, int index )
    {
        ac.loadCards(index);
    }

    public static void reactivateCardOf( MyCardListAc ac, int index, String cardId )
    {
        ac.reactivateCard(index, cardId);
    }

    public static void reportCardLossOf( MyCardListAc ac, int index, String cardId )
    {
        ac.reportCardLoss(index, cardId);
    }


    //================================================================================
    // 系统接口
    //================================================================================

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_card_ac);
        initView();
    }

    @Override
    public void onResume( )
    {
        super.onResume();

    }


    //================================================================================
    // 初始化
    //================================================================================

    /**
     * 启动此Activity
     */
    public static void launch( Activity activity )
    {
        // The screen starts only when checkLogin returns true for this activity.
        if(XqcApplication.checkLogin(activity, true))
            activity.startActivity(new Intent(activity, MyCardListAc.class));

    }

    public void initView( )
    {
        tv_center.setText("我的卡片");
        ib_left.setVisibility(View.VISIBLE);

        dialog = new PromptDialog(this);
        dialog.ivIcon.setImageResource(R.mipmap.pop_ico_prompt);
        dialog.setCancelText("取消");

        // The adapter gets a CardActionListener bound to this activity.
        adapter = new CardListAdapter(this, new CardActionListener(this));
        lv_card.setSupportEmptyView(true);
        lv_card.setLoadState(true, pageSize);
        lv_card.setEmptyDesc("暂无绑定卡片");
        lv_card.setEmptyIconResId(R.mipmap.defaule_nocard);
        lv_card.setAdapter(adapter);
        sl_refresh.a(new RefreshListener(this));
        // The first page starts at offset 0.
        loadCards(0);
    }

    //================================================================================
    // 逻辑功能
    //================================================================================

    /**
     * 加载充电卡片
     * @param index: 起始位置
     */
    public final void loadCards( int index )
    {
        // index is the offset of the first card, not a page number. With pageSize 20, the second
        // page is loadCards(20), which asks for first 20 and limit 20. The same index is passed to
        // LoadCardsCallback.
        RequestParams params = new RequestParams();
        params.put("first", index);
        params.put("limit", pageSize);
        RequestHelper.request(this, true, true, ApiClient.getInstance().getCardList(params), new LoadCardsCallback(this, index));
    }

    /**
     * 激活卡片
     * @param index: 列表中的索引
     * @param cardId: 卡号
     */
    public final void reactivateCard( int index, String cardId )
    {
        // index is the row in the list and goes only to ReactivateCardCallback; the server gets
        // just cardId.
        RequestParams params = new RequestParams();
        params.put("cardId", cardId);
        RequestHelper.request(this, true, true, ApiClient.getInstance().activateCard(params), new ReactivateCardCallback(this, index));
    }

    /**
     * 充电卡挂失
     * @param index: 列表中的索引
     * @param cardId: 卡号
     */
    public final void reportCardLoss( int index, String cardId )
    {
        // index is the row in the list and goes only to ReportCardLossCallback; the server gets
        // just cardId.
        RequestParams params = new RequestParams();
        params.put("cardId", cardId);
        RequestHelper.request(this, true, true, ApiClient.getInstance().reportCardLoss(params), new ReportCardLossCallback(this, index));
    }


    //================================================================================
    // UI接口
    //================================================================================

    // 点击添加充电卡
    @OnClick({ R.id.tv_addcard })
    public void click( View view )
    {
        switch(view.getId())
        {
            case R.id.tv_addcard: // 添加充电卡
                // Started for result, so a successful add comes back through onActivityResult and
                // refreshes the list.
                MyCardAddAc.launch(this, REQUEST_ADD_CARD);
                break;
        }
    }


    //================================================================================
    // 自定义接口实现方式
    //================================================================================

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK leads to sl_refresh.autoRefresh(). A cancelled add or detail screen leaves the list
        // as it was.
        if(resultCode == RESULT_OK)
        {
            if(requestCode == REQUEST_ADD_CARD)
                sl_refresh.autoRefresh();
            else if(requestCode == REQUEST_CARD_DETAIL)
                sl_refresh.autoRefresh();
        }
    }


}
