/*
 * Runs a community search screen with four result tabs that share one query box. init() builds
 * four list fragments, each given this activity and a distinct type code ("-1", "0", "1", "2"),
 * stacks them in one container and keeps one shown, and each tab click hides all of them through
 * resetTab() and then shows the chosen one. Pressing the keyboard's search action hides the
 * keyboard and calls toSearch() on all four lists, so every tab hears about the new query at once.
 * getSearchKey() exposes the query text, and netToGetArticDetail() fetches one article and either
 * opens its detail screen or shows a toast.
 */
package com.valvavia.ds.community.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.community.bean.BaseCommunityListData;
import com.valvavia.ds.databinding.CommunitySearchAcBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;

public class CommunitySearchAc extends AppCompatActivity {
    public static final String TAG = "CommunitySearchAc";

    private CommunitySearchAcBinding binding;

    private FragmentManager fmManager;

    /**
     * The four tab fragments are created once in init() and afterwards only shown or hidden, never
     * replaced, so each stays alive while hidden.
     */
    private CommunityListFm listFm0, listFm1, listFm2, listFm3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The four lists are always built fresh in init(), so saved fragment state is not restored.
        super.onCreate(null);
        binding = CommunitySearchAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    /**
     * Sets the tab labels and listeners, adds the fragments, and only then clicks tab 1. fmManager
     * and all four fragments must be assigned before that performClick, because the click handler
     * calls resetTab(), which hides each of them.
     */
    private void init() {
        binding.tabLayout.tvTitle1.setText("全部");
        binding.tabLayout.tvTitle2.setText("圈子");
        binding.tabLayout.tvTitle3.setText("资讯");
        binding.tabLayout.tvTitle4.setText("活动");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fmManager = getSupportFragmentManager();
        // All four fragments go into a single transaction so they attach together; only listFm0
        // starts visible, which matches the first tab that performClick selects below.
        FragmentTransaction transaction = fmManager.beginTransaction();
        listFm0 = new CommunityListFm(CommunitySearchAc.this, true, "-1");
        listFm1 = new CommunityListFm(CommunitySearchAc.this, true, "0");
        listFm2 = new CommunityListFm(CommunitySearchAc.this, true, "1");
        listFm3 = new CommunityListFm(CommunitySearchAc.this, true, "2");
        transaction.add(binding.fmContainer.getId(), listFm0);
        transaction.add(binding.fmContainer.getId(), listFm1);
        transaction.add(binding.fmContainer.getId(), listFm2);
        transaction.add(binding.fmContainer.getId(), listFm3);
        transaction.show(listFm0);
        transaction.hide(listFm1);
        transaction.hide(listFm2);
        transaction.hide(listFm3);
        transaction.commit();
        binding.etCenter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here. Returning false for any other action
                // leaves it to the editor's default behaviour, while returning true marks the
                // search as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    // Every list is told to search, not only the visible one, whichever tab is
                    // currently showing.
                    listFm0.toSearch();
                    listFm1.toSearch();
                    listFm2.toSearch();
                    listFm3.toSearch();
                    return true;
                }
                return false;
            }
        });
        binding.tabLayout.tvTitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resetTab() commits a hide-all transaction first, and this show transaction is
                // committed after it; committed transactions run in order, so the chosen fragment
                // ends up visible.
                resetTab();
                binding.tabLayout.tvTitle1.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tabLayout.bottomLine1.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = fmManager.beginTransaction();
                transaction.show(listFm0);
                transaction.commit();
            }
        });
        binding.tabLayout.tvTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTab();
                binding.tabLayout.tvTitle2.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tabLayout.bottomLine2.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = fmManager.beginTransaction();
                transaction.show(listFm1);
                transaction.commit();
            }
        });
        binding.tabLayout.tvTitle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTab();
                binding.tabLayout.tvTitle3.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tabLayout.bottomLine3.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = fmManager.beginTransaction();
                transaction.show(listFm2);
                transaction.commit();
            }
        });
        binding.tabLayout.tvTitle4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTab();
                binding.tabLayout.tvTitle4.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tabLayout.bottomLine4.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = fmManager.beginTransaction();
                transaction.show(listFm3);
                transaction.commit();
            }
        });
        // Runs the tab 1 handler once so the labels, underline and fragment visibility start in
        // the selected state.
        binding.tabLayout.tvTitle1.performClick();
    }


    /**
     * Loads one article by id. If isDelete is "1", or otherwise publishState is "2", a hint is set
     * and the article is not opened; for example, isDelete 0 with publishState 2 shows a centred
     * toast instead of the detail screen.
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
                        // hint is still null when neither flag matched, and isBlank treats null as
                        // blank, so only that case opens the detail screen.
                        if(StrUtil.isBlank(hint)) {
                            CommunityDetailAc.startAc(CommunitySearchAc.this,response);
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
     * Puts all four tabs in the unselected colour with their underlines hidden and hides every
     * fragment, and callers then highlight and show one. INVISIBLE is used rather than GONE, so
     * the underlines keep their space and the tab row does not shift.
     */
    private void resetTab() {
        binding.tabLayout.tvTitle1.setTextColor(getResources().getColor(R.color.c_999999));
        binding.tabLayout.tvTitle2.setTextColor(getResources().getColor(R.color.c_999999));
        binding.tabLayout.tvTitle3.setTextColor(getResources().getColor(R.color.c_999999));
        binding.tabLayout.tvTitle4.setTextColor(getResources().getColor(R.color.c_999999));
        binding.tabLayout.bottomLine1.setVisibility(View.INVISIBLE);
        binding.tabLayout.bottomLine2.setVisibility(View.INVISIBLE);
        binding.tabLayout.bottomLine3.setVisibility(View.INVISIBLE);
        binding.tabLayout.bottomLine4.setVisibility(View.INVISIBLE);
        FragmentTransaction transaction = fmManager.beginTransaction();
        transaction.hide(listFm0);
        transaction.hide(listFm1);
        transaction.hide(listFm2);
        transaction.hide(listFm3);
        transaction.commit();
    }


    /**
     * Returns the box's current text, even if it was edited after the last search action, or an
     * empty string when nothing is typed.
     */
    public String getSearchKey() {
        return binding.etCenter.getText().toString();
    }


    /**
     * Starts the screen with no extras, so any query comes from what the user types into the box.
     */
    public static void startAc(Activity context) {
        Intent intent = new Intent(context, CommunitySearchAc.class);
        context.startActivity(intent);
    }
}
