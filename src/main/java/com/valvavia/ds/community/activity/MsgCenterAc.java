/*
 * Shows a message centre with four tabbed fragments stacked in one container, one visible at a
 * time. init() clears any fragments already in that container, adds four new ones with the first
 * shown, and wires each tab. A tab click resets all tab styling, hides every fragment, then
 * highlights its own tab and shows its fragment. updateRedPoint() lets callers toggle a dot on
 * each tab by index, and netToGetArticDetail() fetches an article and either opens its detail
 * screen or shows a toast saying it is unavailable.
 */
package com.valvavia.ds.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.community.bean.BaseCommunityListData;
import com.valvavia.ds.databinding.MsgCenterAcBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;

public class MsgCenterAc extends BaseAc {
    private static final String TAG = "MsgCenterAc";

    private MsgCenterAcBinding binding;
    private FragmentManager fmManager;
    /**
     * These are created once in init() and afterwards only shown or hidden; the tab handlers and
     * resetTabFm() assume all four are non-null.
     */
    private Fragment commentFm, aiteMeFm, followMeFm, collectFm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state is passed through here, so fragments from a previous instance can be
        // restored into the container; init() removes them below.
        super.onCreate(savedInstanceState);
        binding = MsgCenterAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.include.tvCenter.setText("消息中心");
        init();
    }

    private void init() {
        fmManager = getSupportFragmentManager();
        FragmentTransaction transaction = fmManager.beginTransaction();
        // Drops any fragment already in binding.fm, such as one restored after the screen was
        // recreated. This happens in the same transaction, before the new adds, so old and new
        // copies do not stack in the container.
        for (Fragment f : fmManager.getFragments()) {
            if (f.getId() == binding.fm.getId()) {
                transaction.remove(f);
            }
        }
        commentFm = new MsgCenterCommentFm();
        aiteMeFm = new MsgCenterAiteMeFm();
        followMeFm = new MsgCenterFollowMeFm();
        collectFm = new MsgCenterCollectFm();
        transaction.add(binding.fm.getId(), commentFm);
        transaction.add(binding.fm.getId(), aiteMeFm);
        transaction.add(binding.fm.getId(), followMeFm);
        transaction.add(binding.fm.getId(), collectFm);
        // Only the comment fragment starts visible, and the comment tab's performClick at the end
        // of init() sets the matching tab style.
        transaction.show(commentFm);
        transaction.hide(aiteMeFm);
        transaction.hide(followMeFm);
        transaction.hide(collectFm);
        transaction.commit();
        binding.flComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Styling and fragment visibility are reset in two separate steps. resetTabFm()
                // commits its hide-all transaction before this show transaction is committed, and
                // commits run in order, so only the chosen fragment stays visible.
                resetTab();
                resetTabFm();
                binding.tvComment.setTextColor(getResources().getColor(R.color.c_333333));
                binding.vComment.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = fmManager.beginTransaction();
                transaction.show(commentFm);
                transaction.commit();
            }
        });
        binding.flAiteMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTab();
                resetTabFm();
                binding.tvAiteMe.setTextColor(getResources().getColor(R.color.c_333333));
                binding.vAiteMe.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = fmManager.beginTransaction();
                transaction.show(aiteMeFm);
                transaction.commit();
            }
        });
        binding.flFollowMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTab();
                resetTabFm();
                binding.tvFollowMe.setTextColor(getResources().getColor(R.color.c_333333));
                binding.vFollowMe.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = fmManager.beginTransaction();
                transaction.show(followMeFm);
                transaction.commit();
            }
        });
        binding.flCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTab();
                resetTabFm();
                binding.tvCollect.setTextColor(getResources().getColor(R.color.c_333333));
                binding.vCollect.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = fmManager.beginTransaction();
                transaction.show(collectFm);
                transaction.commit();
            }
        });
        // This must stay after the fragments are created, because the handler hides and shows all
        // four.
        binding.flComment.performClick();
    }

    private void resetTab() {
        binding.tvComment.setTextColor(getResources().getColor(R.color.c_999999));
        binding.vComment.setVisibility(View.INVISIBLE);
        binding.tvAiteMe.setTextColor(getResources().getColor(R.color.c_999999));
        binding.vAiteMe.setVisibility(View.INVISIBLE);
        binding.tvFollowMe.setTextColor(getResources().getColor(R.color.c_999999));
        binding.vFollowMe.setVisibility(View.INVISIBLE);
        binding.tvCollect.setTextColor(getResources().getColor(R.color.c_999999));
        binding.vCollect.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides all four fragments in one committed transaction. It leaves tab colours and underlines
     * alone, since resetTab() handles those.
     */
    private void resetTabFm() {
        FragmentTransaction transaction = fmManager.beginTransaction();
        transaction.hide(commentFm);
        transaction.hide(aiteMeFm);
        transaction.hide(followMeFm);
        transaction.hide(collectFm);
        transaction.commit();
    }

    /**
     * 小红点
     */
    public void updateRedPoint(int type, boolean isShow) {
        // type indexes the tabs in display order: 0 comment, 1 aiteMe, 2 followMe, 3 collect, and
        // any other value changes nothing. Hiding uses GONE, so for example updateRedPoint(2,
        // false) removes the followMe dot from the layout entirely.
        switch (type) {
            case 0:
                binding.vCommentPoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case 1:
                binding.vAitePoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case 2:
                binding.vFollowMePoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case 3:
                binding.vCollectPoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            default:
        }
    }


    /**
     * If isDelete is "1", or otherwise publishState is "2", a hint is set and a centred toast is
     * shown. Only when neither matches does hint stay null, which isBlank accepts, and the detail
     * screen opens.
     */
    public void netToGetArticDetail(String articId) {
        ApiUtil.req(this,
                NetWorkManager.getRequest().getArticleDetailById(articId),
                new ApiUtil.CallBack<BaseCommunityListData>() {
                    @Override
                    public void success(BaseCommunityListData response) {
                        String hint = null;
                        if(String.valueOf(response.getIsDelete()).equals("1")) {
                            hint = "此文章已删除或已下架";
                        }else if(String.valueOf(response.getPublishState()).equals("2")) {
                            hint = "此文章已删除或已下架";
                        }
                        if(StrUtil.isBlank(hint)) {
                            CommunityDetailAc.startAc(MsgCenterAc.this,response);
                        }else {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(hint);
                        }
                    }

                    @Override
                    public void unSuccess(ApiException e) {
                    }
                });
    }



    /**
     * Opens the message centre with no extras; the comment tab is the first one shown, as set by
     * init().
     */
    public static void startAc(Activity context) {
        Intent intent = new Intent(context, MsgCenterAc.class);
        context.startActivity(intent);
    }
}
