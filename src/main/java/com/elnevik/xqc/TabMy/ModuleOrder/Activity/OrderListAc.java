/*
 * Hosts the order-record screen: two order-list fragments share one container, and three tappable
 * views either close the screen or switch which fragment is visible. start launches the screen
 * only when XqcApplication.checkLogin returns true for the caller. onCreate sets the layout and
 * then calls initFragments, which creates both fragments, adds them and stores the FragmentManager
 * that click later reuses, so click depends on initFragments having run. Switching tabs only
 * toggles show and hide, so both fragments stay added and keep their loaded lists.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseNotitleAc;
import com.elnevik.xqc.XqcApplication;

//订单记录
public class OrderListAc extends BaseNotitleAc {

    public FragmentManager fragmentManager;
    public OrderListForChargeFm chargeFm;
    public OrderListForAccountFm accountFm;

    @BindView(R.id.fl_)
    public FrameLayout fl_;

    @BindView(R.id.tv_account)
    public TextView tv_account;
    @BindView(R.id.tv_charge)
    public TextView tv_charge;

    @BindView(R.id.ib_left)
    public ImageView ib_left;

    /**
     * When checkLogin returns false nothing is started and the caller stays where it is.
     */
    public static void start(Activity activity){
        if (XqcApplication.checkLogin(activity,true)){
            activity.startActivity(new Intent(activity, OrderListAc.class));
        }
    }

    public void initFragments() {
        // ib_left and fl_ must already be bound when this runs, which is why onCreate calls it
        // after setContentView.
        ib_left.setVisibility(View.VISIBLE);
        chargeFm = new OrderListForChargeFm();
        accountFm = new OrderListForAccountFm();
        fragmentManager = getSupportFragmentManager();
        //开启事务，fragment的控制是由事务来实现的
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both fragments go into the same container, so visibility rather than replacement decides
        // which one is on screen, and each keeps its views and data while hidden.
        transaction.add(fl_.getId(), chargeFm);
        transaction.add(fl_.getId(), accountFm);
        transaction.show(chargeFm);
        transaction.hide(accountFm);
        // commit only schedules the transaction, so the fragments are attached after this method
        // returns rather than at once.
        transaction.commit();
    }

    @OnClick({R.id.ib_left,R.id.tv_account,R.id.tv_charge})
    public void click(View v){
        // Each case restyles both labels so that exactly one carries the hover background and dark
        // text, then flips visibility in a fresh transaction; fragmentManager, chargeFm and
        // accountFm must be non-null, so initFragments must have run first.
        switch (v.getId()){
            case R.id.ib_left:
                finish();
                break;
            case R.id.tv_account:
                FragmentTransaction transaction2 = fragmentManager.beginTransaction();
                tv_account.setBackgroundResource(R.mipmap.btn_lable_hover);
                tv_account.setTextColor(getResources().getColor(R.color.c_333333));
                tv_charge.setBackgroundResource(R.drawable.trans);
                tv_charge.setTextColor(getResources().getColor(R.color.c_ffffff));
                transaction2.show(chargeFm);
                transaction2.hide(accountFm);
                transaction2.commit();
                break;
            case R.id.tv_charge:
                FragmentTransaction transaction1 = fragmentManager.beginTransaction();
                tv_account.setBackgroundResource(R.drawable.trans);
                tv_account.setTextColor(getResources().getColor(R.color.c_ffffff));
                tv_charge.setBackgroundResource(R.mipmap.btn_lable_hover);
                tv_charge.setTextColor(getResources().getColor(R.color.c_333333));
                transaction1.hide(chargeFm);
                transaction1.show(accountFm);
                transaction1.commit();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initFragments always adds fresh fragments, so saved fragment state is not restored beside them.
        super.onCreate(null);
        // The layout must be set before initFragments, which needs fl_'s id as the container.
        setContentView(R.layout.order_list_ac);
        initFragments();
    }

}
