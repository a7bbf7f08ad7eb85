/*
 * Shows the list of accounts the user follows, loaded in one network request and filtered locally
 * by a search box. init wires the search listener, the pull-to-refresh listener and the index list
 * with its adapter, then calls autoRefresh, which triggers the first load. A successful load marks
 * every item as followed, stores it in allListData and shows it. Each search keystroke rebuilds
 * the shown list from allListData, so the search always filters the most recent successful result.
 */
package com.valvavia.ds.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.community.adapter.FollowListAdapter;
import com.valvavia.ds.community.bean.ResFollowItemBean;
import com.valvavia.ds.databinding.MyFollowListAcBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyFollowListAc extends BaseAc {

    private MyFollowListAcBinding binding;
    private FollowListAdapter adapter;

    /**
     * Full, unfiltered result of the last non-empty load; the search filter always reads from
     * here. It starts empty, so typing before the first load shows nothing.
     */
    private List<ResFollowItemBean> allListData = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MyFollowListAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.include.tvCenter.setText("我的关注");

        init();
    }

    private void init() {
        //搜索框监听
        binding.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<ResFollowItemBean> curShowList = new ArrayList<>();
                //无关键字显示全部，有关键字按作者名包含关键字过滤
                if (!StrUtil.isNotBlank(s)) {
                    curShowList = allListData;
                } else {
                    for (ResFollowItemBean itemBean : allListData) {
                        if (StrUtil.isNotBlank(itemBean.authorName)) {
                            // Case-sensitive substring match on the untrimmed text: "Li" matches
                            // "Lily" but not "lily", and " Li" with a leading space does not match
                            // "Lily". Items with a blank authorName never appear in filtered
                            // results.
                            if (itemBean.authorName.contains(s.toString())) {
                                curShowList.add(itemBean);
                            }
                        }

                    }
                }

                adapter.setDatas(curShowList);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //下拉刷新
        binding.slList.setEnableRefresh(true);
        // Load-more stays off because the follow list arrives whole, with no paging.
        binding.slList.setEnableLoadMore(false);
        binding.slList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netToGetMyFollowList();
            }
        });

        //右侧侧边栏 字母-列表索引
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.followIndex.setLayoutManager(layoutManager);
        //加载中国城市数据库
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)));
        //对列表进行排序的方法模式
        binding.followIndex.setCompareMode(0);
        //不显示字母选框
        binding.followIndex.showAllLetter(false);


        //right setAdapter
        adapter = new FollowListAdapter(this);
        binding.followIndex.setAdapter(adapter);
        //overlay居中
        binding.followIndex.setOverlayStyle_Center();

        //设置好后刷新列表数据
        binding.slList.autoRefresh();

    }


    public static void startAc(Activity context) {
        Intent intent = new Intent(context, MyFollowListAc.class);
        context.startActivity(intent);
    }


    /**
     * 网络请求（获取我的关注列表）
     */
    private void netToGetMyFollowList() {
        ApiUtil.req(this
                , NetWorkManager.getRequest().getMyFollowList()
                , new ApiUtil.CallBack<List<ResFollowItemBean>>() {
                    @Override
                    public void success(List<ResFollowItemBean> response) {

                        // Both finish calls stop whichever indicator is running, so the same code
                        // serves either trigger.
                        binding.slList.finishRefresh();
                        binding.slList.finishLoadMore();

                        // An empty response shows the empty view and returns without touching
                        // allListData or the adapter, so the previous data stays in memory behind
                        // the hidden list.
                        if (CollUtil.isEmpty(response)) {
                            binding.includeEmpty.getRoot().setVisibility(View.VISIBLE);
                            binding.llList.setVisibility(View.GONE);
                            return;
                        } else {
                            binding.includeEmpty.getRoot().setVisibility(View.GONE);
                            binding.llList.setVisibility(View.VISIBLE);
                        }

                        for (ResFollowItemBean itemBean : response) {
                            // Every entry in this list is followed by definition, so the flag is
                            // set before display for the adapter to render.
                            itemBean.followed = true;
                        }
                        allListData = response;
                        // The current search text is not reapplied, so after a refresh the full
                        // list shows even if the search box still holds a keyword.
                        adapter.setDatas(allListData);
                    }

                    @Override
                    public void unSuccess(ApiException e) {

                        // On failure only the refresh indicator stops; the shown list and the
                        // empty-view state stay as they were.
                        binding.slList.finishRefresh();
                        binding.slList.finishLoadMore();

                    }
                });
    }
}
