/*
 * Shows two order lists, charging orders and recharge records, in one container and switches
 * between them with two tabs. init reuses any fragments the manager already holds under the tags
 * "charge" and "account", adds the missing ones, then shows the charging list. click swaps which
 * fragment is visible and restyles the tabs to match. launch opens the screen only when the login
 * check passes.
 */
package com.valvavia.ds.my.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseNotitleAc;

/**
 * 我的订单
 */

public class OrderListAc extends BaseNotitleAc {

    @BindView(R.id.ib_left)
    ImageView ib_left;

    @BindView(R.id.tv_charge)
    TextView tv_charge;
    @BindView(R.id.tv_account)
    TextView tv_account;

    @BindView(R.id.fl_)
    FrameLayout fl_;

    /**
     * Set in init; click uses it for every tab switch.
     */
    private FragmentManager fmManager;
    MyOrderListFm listForChargeFm;
    MyRechargeListFm listForAccountFm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_list_ac);
        init();
    }

    /**
     * Reads the bound views, so it runs after setContentView.
     */
    void init() {
        ib_left.setVisibility(View.VISIBLE);
        fmManager = getSupportFragmentManager();
        // Looking fragments up by tag lets a recreated activity reuse the ones the manager
        // restored instead of adding a second copy of each.
        listForChargeFm = (MyOrderListFm) fmManager.findFragmentByTag("charge");
        listForAccountFm = (MyRechargeListFm) fmManager.findFragmentByTag("account");
        FragmentTransaction transaction = fmManager.beginTransaction();
        if (listForChargeFm == null) {
            listForChargeFm = new MyOrderListFm();
            transaction.add(fl_.getId(), listForChargeFm, "charge");
        }
        if (listForAccountFm == null) {
            listForAccountFm = new MyRechargeListFm();
            transaction.add(fl_.getId(), listForAccountFm, "account");
        }
        // The charging list is the default tab, whether the fragments are new or reused.
        transaction.show(listForChargeFm);
        transaction.hide(listForAccountFm);
        transaction.commit();
    }

    @OnClick({R.id.tv_charge, R.id.tv_account, R.id.ib_left})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_charge:
                // The active tab gets the highlight image and dark text, and the other gets a
                // transparent background and white text.
                FragmentTransaction transaction1 = fmManager.beginTransaction();
                tv_account.setBackgroundResource(R.drawable.trans);
                tv_account.setTextColor(getResources().getColor(R.color.c_white_name));
                tv_charge.setBackgroundResource(R.mipmap.btn_lable_hover);
                tv_charge.setTextColor(getResources().getColor(R.color.c_333333));
                transaction1.show(listForChargeFm);
                transaction1.hide(listForAccountFm);
                transaction1.commit();
                break;
            case R.id.tv_account:
                // Mirror of the charging case; only visibility changes, so each fragment keeps its
                // state while hidden.
                FragmentTransaction transaction = fmManager.beginTransaction();
                tv_account.setBackgroundResource(R.mipmap.btn_lable_hover);
                tv_account.setTextColor(getResources().getColor(R.color.c_333333));
                tv_charge.setBackgroundResource(R.drawable.trans);
                tv_charge.setTextColor(getResources().getColor(R.color.c_white_name));
                transaction.hide(listForChargeFm);
                transaction.show(listForAccountFm);
                transaction.commit();

                break;
            case R.id.ib_left://返回
                finish();
                break;

            default:
                break;
        }
    }

    public static void launch(Activity activity) {
        // The activity starts only when isLogin returns true; otherwise nothing is started here.
        if (XqcApplication.isLogin(activity, true)) {//判断是否登录
            activity.startActivity(new Intent(activity, OrderListAc.class));
        }
    }
}
