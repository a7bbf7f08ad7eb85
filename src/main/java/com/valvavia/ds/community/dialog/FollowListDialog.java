/*
 * Bottom dialog that lists the authors the user follows, lets the user filter them by name and
 * tick them, and returns the ticked ones through CallBack. The constructor builds the view and
 * wires the listeners in init. show sizes the window and then fetches the follow list, marking
 * authors whose ids appear in selectIdsStr as already selected. allListData holds the full fetched
 * list and is shared by the search filter and the OK button, while the adapter shows only the
 * current filtered view. Call setActivity, setCallBack and setSelectIdsStr before show.
 */
package com.valvavia.ds.community.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.valvavia.ds.community.adapter.FollowListSelectAdapter;
import com.valvavia.ds.community.bean.ResFollowItemBean;
import com.valvavia.ds.databinding.FollowListDialogBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowListDialog extends Dialog {
    private FollowListDialogBinding binding;

    private FollowListSelectAdapter adapter;
    /**
     * Full result of the last fetch. It stays empty until a request succeeds, so a search typed
     * before that finds nothing. It is replaced as a whole on each successful fetch.
     */
    private List<ResFollowItemBean> allListData = new ArrayList<>();

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public FollowListDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉默认的标题
        // A BitmapDrawable with no bitmap draws nothing, so only the background of the inflated
        // layout is visible.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        binding = FollowListDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();

    }

    private void init() {
        binding.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-sensitive substring match on authorName against the full list, e.g. typing
                // "An" keeps "Anna" but not "anna". Authors with a blank name never match, and
                // blank input restores the whole list.
                List<ResFollowItemBean> searchList = new ArrayList<>();
                if (StrUtil.isNotBlank(s)) {
                    for (ResFollowItemBean bean : allListData) {
                        if (StrUtil.isNotBlank(bean.authorName)) {
                            if (bean.authorName.contains(s.toString())) {
                                searchList.add(bean);
                            }
                        }
                    }
                } else {
                    // Hands the adapter the allListData list itself, not a copy.
                    searchList = allListData;
                }
                adapter.setDatas(searchList);
                // The empty view is updated on every text change, so it also shows when clearing
                // the text leaves an empty full list.
                if (CollUtil.isEmpty(searchList)) {
                    binding.includeEmpty.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.includeEmpty.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selection is read from allListData, so items hidden by the search still count.
                List<ResFollowItemBean> selectList = new ArrayList<>();
                List<ResFollowItemBean> adapterData = allListData;
                for (ResFollowItemBean bean : adapterData) {
                    if (bean.isSelected) {
                        selectList.add(bean);
                    }
                }

                // More than 10 ticks shows a toast and keeps the dialog open without calling back,
                // e.g. 11 ticks gives the toast, while 10 calls back and then closes.
                if (selectList.size() > 10) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("提醒用户不能超过10个");
                    return;
                }
                // callBack is not null-checked here, so setCallBack must be called before the user
                // can press OK.
                callBack.callBack(selectList);
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.followIndex.setLayoutManager(new LinearLayoutManager(getContext()));
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(getContext())));
        binding.followIndex.setCompareMode(0);
        binding.followIndex.showAllLetter(false);
        adapter = new FollowListSelectAdapter(getContext());
        binding.followIndex.setAdapter(adapter);

        binding.followIndex.setOverlayStyle_Center();


    }

    public interface CallBack {
        void callBack(List<ResFollowItemBean> selectList);
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private String selectIdsStr;

    public void setSelectIdsStr(String selectIdsStr) {
        this.selectIdsStr = selectIdsStr;
    }

    /**
     * Fetches the follow list. On success it marks an author as selected when selectIdsStr
     * contains its authorId, using a plain String.contains on the whole string. It then stores the
     * list as allListData and shows it unfiltered. A failure does nothing, so the previous list
     * stays.
     */
    private void netToGetMyFollowList() {

        ApiUtil.req(activity, NetWorkManager.getRequest().getMyFollowList(), new ApiUtil.CallBack<List<ResFollowItemBean>>() {
            @Override
            public void success(List<ResFollowItemBean> data) {
                for (ResFollowItemBean bean : data) {
                    if (!TextUtils.isEmpty(selectIdsStr)) {
                        if (selectIdsStr.contains(bean.authorId)) {
                            bean.isSelected = true;
                        }
                    }
                }
                // Assigned before setDatas so the search filter and the OK button work on the same
                // list the adapter now shows.
                allListData = data;

                adapter.setDatas(data);
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    /**
     * Applies full width, content height and bottom gravity before super.show. Each show fetches
     * the list again, so ticks that were never confirmed with OK are rebuilt from selectIdsStr.
     */
    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
        window.setGravity(Gravity.BOTTOM);
        super.show();
        netToGetMyFollowList();
    }
}
