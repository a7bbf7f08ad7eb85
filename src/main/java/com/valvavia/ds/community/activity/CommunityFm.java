/*
 * Shows four article lists as tabs and opens article details for them. All four CommunityListFm
 * children are added to one container in a single child transaction, and only the first is shown
 * at the start. Each tab click first calls resetTab, which greys every title and hides every list.
 * The click then highlights its own title and underline and shows its list in a second
 * transaction. netToGetArticDetail is public so that child lists can route item and banner taps
 * through it. It checks the article's state before opening the detail screen.
 */
package com.valvavia.ds.community.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.community.bean.BaseCommunityListData;
import com.valvavia.ds.databinding.CommunityFmBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;

public class CommunityFm extends Fragment {

    public static final String TAG = "CommunityFm";

    private CommunityFmBinding binding;
    /**
     * Child FragmentManager assigned in init; resetTab and every tab listener use it, so none of
     * them may run before init has set it.
     */
    private FragmentManager fmManager;
    /**
     * listFm0 to listFm3 belong to tabs one to four in order; their type codes are "3", "0", "1"
     * and "2" respectively.
     */
    private CommunityListFm listFm0;
    private CommunityListFm listFm1;
    private CommunityListFm listFm2;
    private CommunityListFm listFm3;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommunityFmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {

        binding.tabLayout.tvTitle1.setText("推荐");
        binding.tabLayout.tvTitle2.setText("圈子");
        binding.tabLayout.tvTitle3.setText("资讯");
        binding.tabLayout.tvTitle4.setText("活动");

        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendShareAc.startAc(getActivity());
            }
        });
        binding.tvCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunitySearchAc.startAc(getActivity());
            }
        });
        // The lists are added through this fragment's child FragmentManager into this
        // fragment's container view.
        fmManager  = getChildFragmentManager();
        FragmentTransaction transaction = fmManager.beginTransaction();
        // Clears any fragments the child manager already holds, such as ones it restored, in the
        // same transaction, so that only the four new lists end up stacked in the container.
        for (Fragment old : fmManager.getFragments()) {
            transaction.remove(old);
        }

        // The false flag puts each list in non-search mode; the string is the type code the list
        // sends with its requests and uses to pick its header (banner for "3", new/followed switch
        // for "0").
        listFm0 = new CommunityListFm(this,false,"3");
        listFm1 = new CommunityListFm(this,false,"0");
        listFm2 = new CommunityListFm(this,false,"1");
        listFm3 = new CommunityListFm(this,false,"2");

        transaction.add( binding.fmContainer.getId() , listFm0);
        transaction.add( binding.fmContainer.getId() , listFm1);
        transaction.add( binding.fmContainer.getId() , listFm2);
        transaction.add( binding.fmContainer.getId() , listFm3);

        // All four stay attached, and switching only hides and shows them, so each list keeps its
        // loaded rows and scroll position between tab changes.
        transaction.show(listFm0);
        transaction.hide(listFm1);
        transaction.hide(listFm2);
        transaction.hide(listFm3);
        transaction.commit();
        binding.tabLayout.tvTitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resetTab commits a transaction that hides all four lists; the transaction below
                // is committed after it, so the final state shows only this tab's list.
                resetTab();
                binding.tabLayout.tvTitle1.setTextColor( getResources().getColor(R.color.c_theme));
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
                binding.tabLayout.tvTitle2.setTextColor( getResources().getColor(R.color.c_theme));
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
                binding.tabLayout.tvTitle3.setTextColor( getResources().getColor(R.color.c_theme));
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
                binding.tabLayout.tvTitle4.setTextColor( getResources().getColor(R.color.c_theme));
                binding.tabLayout.bottomLine4.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = fmManager.beginTransaction();
                transaction.show(listFm3);
                transaction.commit();
            }
        });

        // Selects the first tab at startup through the same path a user tap takes, so the title
        // colour, underline and visible list all start in step.
        binding.tabLayout.tvTitle1.performClick();
    }
    /**
     *
     * @param articId 文章id
     */
    public void netToGetArticDetail(String articId){
        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getArticleDetailById(articId), new ApiUtil.CallBack<BaseCommunityListData>() {
            @Override
            public void success(BaseCommunityListData response) {
                // String.valueOf makes the check work whether the field holds a number or a
                // string; isDelete 1 gives msg set, and isDelete 0 with publishState 2 also gives
                // msg set.
                boolean b = String.valueOf(response.getIsDelete()).equals("1");
                String msg = b ? "此文章已删除或已下架": null;
                if(String.valueOf(response.getPublishState()).equals("2")){
                    msg = "此文章已删除或已下架";
                }
                // msg is null only when neither check matched, which is the only case that opens
                // the detail screen.
                if(StrUtil.isBlank(msg)){
                    // 进入详情
                    CommunityDetailAc.startAc(getActivity(),response);
                }else{
                    ToastUtils.make().setGravity(Gravity.CENTER,0,0).show(msg);
                }
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }



    /**
     * Puts every tab into its unselected look and hides all four lists; callers then restyle and
     * show the one tab that was tapped. INVISIBLE keeps each underline's space, so the tab row
     * does not shift.
     */
    private void resetTab() {
        // tab 标题
        binding.tabLayout.tvTitle1.setTextColor( getResources().getColor(R.color.c_999999));
        binding.tabLayout.tvTitle2.setTextColor( getResources().getColor(R.color.c_999999) );
        binding.tabLayout.tvTitle3.setTextColor( getResources().getColor(R.color.c_999999) );
        binding.tabLayout.tvTitle4.setTextColor( getResources().getColor(R.color.c_999999) );

        // bottom line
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

}
