/*
 * Shows the current user's fans in an indexed list, with pull-to-refresh and a name filter.
 * onCreate inflates the binding and calls init. init wires the search watcher and the refresh
 * listener, attaches the adapter and starts an automatic refresh. Each refresh calls
 * netToGetMyFansList. On success it stores the full list in allListData and hands it to the
 * adapter, or shows the empty view when nothing comes back. The search watcher reads allListData,
 * so filtering only has data after a non-empty response has arrived.
 */
package com.valvavia.ds.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.community.adapter.MyFansListAdapter;
import com.valvavia.ds.community.bean.ResFansItemBean;
import com.valvavia.ds.databinding.MyFansListAcBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * mark:我的粉丝列表
 */
public class MyFansListAc extends BaseAc {
    /**
     * View binding assigned in onCreate before init runs; every listener reaches its views through
     * it.
     */
    private MyFansListAcBinding binding;

    // 数据相关
    private List<ResFansItemBean> allListData;
    /**
     * Created in init before autoRefresh, so the network callback and the search watcher find it
     * set when they call setDatas.
     */
    private MyFansListAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyFansListAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.include.tvCenter.setText("我的粉丝");
        // init must follow setContentView because it reads views from the binding.
        init();
    }

    /**
     * @mark 功能: 初始化
     */
    private void init() {
        // 搜索框
        binding.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps fans whose authorName contains the typed text, case-sensitively; for
                // example "an" matches "Dan" but not "DAN". Items with a blank name never match a
                // non-blank query.
                List<ResFansItemBean> listArray = new ArrayList<>();
                if(StrUtil.isNotBlank(s)) {
                    // 列表尚未加载时没有可搜索的数据
                    if (allListData != null) {
                        for (ResFansItemBean item:allListData) {
                            if(StrUtil.isNotBlank(item.authorName) && item.authorName.contains(s.toString())){
                                listArray.add(item);
                            }
                        }
                    }
                }else{
                    // A blank query shows the same list object from the last non-empty response,
                    // restoring the unfiltered view.
                    listArray = allListData;
                }

                adapter.setDatas(listArray);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // 下拉刷新
        binding.slList.setEnableRefresh(true);
        // Load-more is off and the request takes no page argument, so pulling down is the only way
        // to fetch.
        binding.slList.setEnableLoadMore(false);
        binding.slList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull-down reissues the full fans request.
                netToGetMyFansList();
            }
        });


        // 设置列表
        binding.followIndex.setLayoutManager(new LinearLayoutManager(this));
        // Pinyin is configured before the adapter is attached and before any data arrives.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this))); // 包含城市多音字
        binding.followIndex.setCompareMode(0); // 拼音比较模式

        binding.followIndex.showAllLetter(false); // 当没有对应item项时，不显示该索引字母
        adapter = new MyFansListAdapter(this);
        binding.followIndex.setAdapter(adapter);

        binding.followIndex.setOverlayStyle_Center();
        // autoRefresh fires onRefresh, so the first load takes the same path as a manual pull.
        binding.slList.autoRefresh();
    }


    /**
     * @mark 功能: 启动页面
     */
    public static void startAc(Activity context) {
        // No extras are put on the intent, because the page needs no arguments.
        Intent intent = new Intent(context, MyFansListAc.class);
        context.startActivity(intent);
    }

    /**
     * @mark 功能: 获取我的粉丝列表
     */
    private void netToGetMyFansList(){
        ApiUtil.req(MyFansListAc.this, NetWorkManager.getRequest().getMyFansList(), new ApiUtil.CallBack<List<ResFansItemBean>>() {
            @Override
            public void success(List<ResFansItemBean> response) {
                // The refresh indicator is stopped on both success and failure, so it never stays
                // spinning.
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
                // A null or empty response swaps in the empty view and leaves allListData and the
                // adapter unchanged.
                if(CollUtil.isEmpty(response)){
                    binding.includeEmpty.getRoot().setVisibility(View.VISIBLE);
                    binding.llList.setVisibility(View.GONE);
                }else{
                    binding.includeEmpty.getRoot().setVisibility(View.GONE);
                    binding.llList.setVisibility(View.VISIBLE);
                    // Kept as the source the search watcher filters from.
                    allListData = response;
                    adapter.setDatas(response);
                }
            }

            @Override
            public void unSuccess(ApiException errors) {
                // On error, the shown list, the visibility of both views and allListData all stay
                // as they were.
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
            }
        });
    }
}
