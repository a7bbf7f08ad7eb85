/*
 * Hosts the bottom-tab screen. All four fragments are added to one container at start and never
 * removed; switching tabs hides all of them, shows one, greys every tab and highlights the chosen
 * tab. Two tabs switch only after a login check. The mall tab only shows a placeholder dialog, and
 * the group tab is visible only for a stored type code of "02". For its lifetime the activity
 * subscribes to EventBus and forwards tag-0 events to the group and my fragments. It refreshes
 * fragment data on every resume after the first, asks once in onCreate for a coupon popup when
 * logged in, and passes activity results to all four fragments.
 */
package com.valvavia.ds.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseNotitleAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.base.bean.ResCouponsFloatBean;
import com.valvavia.ds.base.dialog.DialogForCouponsFloat;
import com.valvavia.ds.community.activity.CommunityFm;
import com.valvavia.ds.databinding.MainAcBinding;
import com.valvavia.ds.group.activity.GroupFm;
import com.valvavia.ds.my.index.activity.MyFm;
import com.valvavia.ds.station.station.activity.StationFm;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 底部按钮界面
 */
public class MainActivity extends BaseNotitleAc {
    private MainAcBinding binding;

    private FragmentManager fmManager;

    private StationFm stationFm;
    private CommunityFm communityFm;
    private GroupFm groupFm;
    private MyFm myFm;

    private DialogForCouponsFloat dialogForCouponsFloat;

    private boolean isInit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = MainAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        netToGetCouponsFloat();
    }

    /**
     * Super is not called, so nothing, fragment state included, is written to the bundle. After
     * recreation the fragments come from init instead of being restored.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back key-up, so the default back handling that would finish
        // this activity does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // Back goes to the home screen instead of closing this activity
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        // Only tag 0 is forwarded, and both fragments receive the same bean. Any other tag is
        // ignored here.
        if (eventBean.tag == 0) {
            groupFm.eventBusReceive(eventBean);
            myFm.eventBusReceive(eventBean);
        }
    }

    protected void init() {
        binding.includeBottom.vgItem0.setBottomText("充电");
        binding.includeBottom.vgItem1.setBottomText("社区");
        binding.includeBottom.vgItem2.setBottomText("商城");
        binding.includeBottom.vgItem3.setBottomText("集团");
        binding.includeBottom.vgItem4.setBottomText("我的");

        stationFm = new StationFm();
        communityFm = new CommunityFm();
        groupFm = new GroupFm();
        myFm = new MyFm();

        fmManager = getSupportFragmentManager();

        // All fragments go into the same container in one transaction, with only stationFm shown.
        // Switching tabs later is a matter of show and hide rather than replace, so every fragment
        // instance lives for the whole activity.
        FragmentTransaction ft = fmManager.beginTransaction();
        ft.add(binding.flTab.getId(), stationFm);
        ft.add(binding.flTab.getId(), communityFm);
        ft.add(binding.flTab.getId(), groupFm);
        ft.add(binding.flTab.getId(), myFm);
        ft.show(stationFm);
        ft.hide(communityFm);
        ft.hide(groupFm);
        ft.hide(myFm);
        ft.commit();

        if (XqcApplication.isLogin()) {
            // For example, a stored code of "02" shows the group tab and its divider vGroup. An
            // empty value, any other code, or not being logged in hides both.
            String consTypeCode = UserMsgData.getMMKV().decodeString("cons_type_code");
            if (!TextUtils.isEmpty(consTypeCode) && consTypeCode.equals("02")) {
                binding.includeBottom.vgItem3.setVisibility(View.VISIBLE);
                binding.includeBottom.vGroup.setVisibility(View.VISIBLE);
            } else {
                binding.includeBottom.vgItem3.setVisibility(View.GONE);
                binding.includeBottom.vGroup.setVisibility(View.GONE);
            }
        } else {
            binding.includeBottom.vgItem3.setVisibility(View.GONE);
            binding.includeBottom.vGroup.setVisibility(View.GONE);
        }

        binding.includeBottom.vgItem0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // resetFm commits a transaction that hides all four fragments, and the show below
                // is a second commit queued after it, so exactly one fragment ends up visible.
                // resetTab greys every tab before this one is highlighted.
                resetFm();
                resetTab();

                FragmentTransaction ft = fmManager.beginTransaction();
                ft.show(stationFm);
                ft.commit();

                binding.includeBottom.vgItem0.setBottomStyle(R.mipmap.tab_charge_down, R.color.c_theme);
            }
        });

        binding.includeBottom.vgItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab switches only when this check returns true. Otherwise the previous
                // fragment and highlight stay as they were.
                if (XqcApplication.isLogin(MainActivity.this, true)) {
                    resetFm();
                    resetTab();

                    FragmentTransaction ft = fmManager.beginTransaction();
                    ft.show(communityFm);
                    ft.commit();

                    binding.includeBottom.vgItem1.setBottomStyle(R.mipmap.tab_community_down, R.color.c_theme);
                }
            }
        });

        binding.includeBottom.vgItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tab changes neither the fragment nor the tab styles; it only opens a
                // one-button dialog.
                DialogUtilForOneButton dialogUtil = new DialogUtilForOneButton(MainActivity.this);
                dialogUtil.setMsg("敬请期待");
                dialogUtil.setIcon(R.mipmap.prompt1);
                dialogUtil.show();
            }
        });

        binding.includeBottom.vgItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resetFm();
                resetTab();

                FragmentTransaction ft = fmManager.beginTransaction();
                ft.show(groupFm);
                ft.commit();

                binding.includeBottom.vgItem3.setBottomStyle(R.mipmap.tab_group_down, R.color.c_theme);
            }
        });

        binding.includeBottom.vgItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (XqcApplication.isLogin(MainActivity.this, true)) {
                    resetFm();
                    resetTab();

                    FragmentTransaction ft = fmManager.beginTransaction();
                    ft.show(myFm);
                    ft.commit();

                    binding.includeBottom.vgItem4.setBottomStyle(R.mipmap.tab_me_down, R.color.c_theme);
                }
            }
        });

        // stationFm is already shown by the transaction above, so this simulated click mainly
        // applies the initial tab styling: every tab grey, the charge tab highlighted.
        binding.includeBottom.vgItem0.performClick();
    }

    /**
     * Hides every fragment in one commit. Callers pair it with a following show of a single
     * fragment.
     */
    private void resetFm() {
        FragmentTransaction ft = fmManager.beginTransaction();
        ft.hide(stationFm);
        ft.hide(communityFm);
        ft.hide(groupFm);
        ft.hide(myFm);
        ft.commit();
    }

    private void resetTab() {
        binding.includeBottom.vgItem0.setBottomStyle(R.mipmap.tab_charge_nor, R.color.c_999999);
        binding.includeBottom.vgItem1.setBottomStyle(R.mipmap.tab_community_nor, R.color.c_999999);
        binding.includeBottom.vgItem2.setBottomStyle(R.mipmap.tab_market_nor, R.color.c_999999);
        binding.includeBottom.vgItem3.setBottomStyle(R.mipmap.tab_group_nor, R.color.c_999999);
        binding.includeBottom.vgItem4.setBottomStyle(R.mipmap.tab_me_nor, R.color.c_999999);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isInit is still false on the first resume after onCreate, so the refresh is skipped
        // then. From the second resume on, a logged-in user gets the my info and main info
        // reloaded.
        if (XqcApplication.isLogin() && isInit) {
            myFm.netGetMyInfo();
            stationFm.netToGetMainInfo(false, false);
        }

        isInit = true;
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    private void netToGetCouponsFloat() {
        // No request is made when logged out, and a failed request is silently ignored in
        // unSuccess.
        if (!XqcApplication.isLogin()) {
            return;
        }
        ApiUtil.req(this, NetWorkManager.getRequest().getCouponsFloat(),
                new ApiUtil.CallBack<ResCouponsFloatBean>() {
                    @Override
                    public void success(ResCouponsFloatBean response) {
                        if (response != null) {
                            // The dialog is created lazily on the first non-null response and
                            // reused after that.
                            if (dialogForCouponsFloat == null) {
                                dialogForCouponsFloat = new DialogForCouponsFloat(MainActivity.this);
                            }
                            dialogForCouponsFloat.setCouponsFloatBean(response, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    // Tapping the dialog's action opens response.activityUrl
                                    // through a chooser, then closes the dialog.
                                    intent.setData(Uri.parse(response.activityUrl));
                                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                                    dialogForCouponsFloat.dismiss();
                                }
                            });
                            dialogForCouponsFloat.show();
                        }
                    }

                    @Override
                    public void unSuccess(ApiException ex) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets every result, whichever one started the request, so each fragment
        // must filter by requestCode.
        if (stationFm != null) {
            stationFm.onActivityResult(requestCode, resultCode, data);
        }
        if (communityFm != null) {
            communityFm.onActivityResult(requestCode, resultCode, data);
        }
        if (groupFm != null) {
            groupFm.onActivityResult(requestCode, resultCode, data);
        }
        if (myFm != null) {
            myFm.onActivityResult(requestCode, resultCode, data);
        }
    }
}
