/*
 * Bottom-anchored dialog that pages through topics from the server, filters them by the search box
 * text, and can create a new topic from that text. Refresh, a search-key submit and show() reset
 * the offset to 0 before calling netToGetTopicList, while load-more advances it by limit. Each
 * response either replaces or appends adapter data, depending on whether the offset is 0. Picking
 * a row or creating a topic hands a ResTopicItemBean to the registered CallBack and then
 * dismisses. Each request passes the activity from setActivity, which stays null until that method
 * is called.
 */
package com.valvavia.ds.community.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.community.adapter.TopicListAdapter;
import com.valvavia.ds.community.bean.ResTopicItemBean;
import com.valvavia.ds.databinding.TopicListDialogBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 话题列表弹窗
 */

public class TopicListDialog extends Dialog {

    private TopicListDialogBinding binding;
    private Activity activity;
    /**
     * Offset of the page being requested: 0 is the first page, and it moves in steps of limit.
     */
    private int first = 0;
    /**
     * Page size sent with every list request; a response with at least this many items is taken to
     * mean more pages may follow.
     */
    private final int limit = 20;
    private TopicListAdapter adapter;
    private CallBack callBack;

    public TopicListDialog(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A BitmapDrawable with no bitmap draws nothing, so it replaces the default window
        // background.
        getWindow().setBackgroundDrawable(new BitmapDrawable());

        binding = TopicListDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init() reads binding, so it must run after inflation.
        init();
    }

    public interface CallBack {
        void callBack(ResTopicItemBean topicItem);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void init() {
        // 初始化列表
        binding.rvTopic.setSupportEmptyView(true);
        binding.rvTopic.setSupportNoMoreView(true, limit);
        binding.slList.setEnableRefresh(true);
        // Load-more stays off until a full page arrives; the success callback switches it on or
        // off after each response.
        binding.slList.setEnableLoadMore(false);
        binding.slList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多
                first = first + limit;
                // The offset moves forward before the request, and unSuccess steps it back if the
                // request fails. For example, 20 becomes 40, and a failure returns it to 20.
                netToGetTopicList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新
                first = 0;
                netToGetTopicList();
            }
        });
        adapter = new TopicListAdapter(getContext());
        adapter.setCallBack(new TopicListAdapter.CallBack() {
            @Override
            public void callBack(ResTopicItemBean resTopicItemBean) {
                if (callBack != null) {
                    callBack.callBack(resTopicItemBean);
                }
                // Dismisses after a selection even when no CallBack is set.
                dismiss();
            }
        });
        binding.rvTopic.setAdapter(adapter);
        // 取消按钮
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 搜索回车按钮按下
        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search starts from the first page, so its results replace the old list
                    // instead of being appended.
                    first = 0;
                    netToGetTopicList();
                    return true;
                }
                return false;
            }
        });
        // 新建按钮
        binding.tvCreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String topicName = binding.etSearchKey.getText().toString();
                if (StrUtil.isBlank(topicName)) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("新建话题内容不能为空");
                } else {
                    netToCreatTopic(topicName);
                }
            }
        });
    }

    /**
     * 获取话题列表
     */
    private void netToGetTopicList() {
        Map<String, Object> map = new HashMap<>();
        map.put("first", first);
        map.put("limit", limit);
        Editable text = binding.etSearchKey.getText();
        // Blank or null search text leaves out the topicName key, so the request carries no name
        // filter.
        if (text != null && StrUtil.isNotBlank(text.toString())) {
            map.put("topicName", text.toString());
        }
        ApiUtil.req(activity, NetWorkManager.getRequest().getTopicList(map), new ApiUtil.CallBack<List<ResTopicItemBean>>() {
            @Override
            public void success(List<ResTopicItemBean> response) {
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
                // With limit 20, a list of 20 or more enables load-more, while 19 items, an empty
                // list or null disables it.
                if (!CollUtil.isEmpty(response) && response.size() >= limit) {
                    binding.slList.setEnableLoadMore(true);
                } else {
                    binding.slList.setEnableLoadMore(false);
                }
                // Offset 0 (from refresh, search or show) replaces the adapter data, and later
                // pages are appended.
                if (first == 0) {
                    adapter.update(response);
                } else {
                    adapter.add(response);
                }
                binding.rvTopic.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException ex) {
                binding.slList.finishRefresh(false);
                binding.slList.finishLoadMore(false);
                // Only a failed load-more rolls the offset back, so the next load-more retries the
                // same page; at 0 there is nothing to undo.
                if (first > 0) {
                    first = first - limit;
                }
            }
        });
    }

    /**
     * 新建话题
     */
    private void netToCreatTopic(String topicSearchKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("topicName", topicSearchKey);
        ApiUtil.req(activity, NetWorkManager.getRequest().netToCreatTopic(map), new ApiUtil.CallBack<String>() {
            @Override
            public void success(String response) {
                if (callBack != null) {
                    // The response string becomes the first constructor argument, paired with the
                    // typed name, so the caller receives the new topic in the same form as a
                    // listed item.
                    callBack.callBack(new ResTopicItemBean(response, topicSearchKey));
                }
                dismiss();
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    @Override
    public void show() {
        final Window window = getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // Full width and content height, anchored to the bottom; these attributes are applied
        // before super.show().
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        super.show();
        // Every show() reloads the list from offset 0 with the current search text.
        first = 0;
        netToGetTopicList();
    }
}
