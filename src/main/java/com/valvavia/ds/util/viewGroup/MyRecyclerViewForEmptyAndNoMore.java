/*
 * A LinearLayout that hosts a vertical RecyclerView from its inflated binding, plus an empty-state
 * container and a no-more container. It shows or hides those containers through visibility instead
 * of adding rows. setAdapter must run before checkErrorDataView, which reads the adapter's item
 * count 500 ms after the call. At zero rows with empty support on, only the empty container shows.
 * Otherwise the no-more container shows for a short last page, or for zero rows when only no-more
 * support is on. A tap on the no-more container is forwarded to the registered callback.
 */
package com.valvavia.ds.util.viewGroup;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavia.ds.databinding.MyRecyclerViewForEmptyAndNoMoreBinding;

public class MyRecyclerViewForEmptyAndNoMore extends LinearLayout {

    private MyRecyclerViewForEmptyAndNoMoreBinding binding;

    private Boolean isSupportEmptyView = false;
    private Boolean isSupportNoMoreView = false;
    private Integer limit;
    private String emptyDesc = "";
    private String noMoreDesc = "";
    /**
     * Null until set, in which case the layout's own icon is left in place.
     */
    private Integer emptyIconResId;

    public MyRecyclerViewForEmptyAndNoMore(Context context) {
        super(context);
        init();
    }

    public MyRecyclerViewForEmptyAndNoMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRecyclerViewForEmptyAndNoMore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes this view's child and the binding
        // exposes its parts.
        binding = MyRecyclerViewForEmptyAndNoMoreBinding.inflate(LayoutInflater.from(getContext()), this, true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rl.setLayoutManager(manager);

        binding.flNoMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noMoreViewClickCallBack != null) {
                    noMoreViewClickCallBack.callBack();
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        binding.rl.setAdapter(adapter);
    }

    /**
     * 设置支持空数据提示
     */
    public void setSupportEmptyView(Boolean supportEmptyView) {
        isSupportEmptyView = supportEmptyView;
    }

    /**
     * 设置支持没有更多数据提示
     */
    public void setSupportNoMoreView(Boolean supportNoMoreView, Integer limit) {
        isSupportNoMoreView = supportNoMoreView;
        this.limit = limit;
    }

    /**
     * 设置缺省数据的描述
     */
    public void setEmptyDesc(String emptyDesc) {
        this.emptyDesc = emptyDesc;
    }

    /**
     * 设置没有更多数据的描述
     */
    public void setNomoreDesc(String nomoreDesc) {
        this.noMoreDesc = nomoreDesc;
    }

    /**
     * 设置缺省数据的图标
     */
    public void setEmptyIconResId(int emptyIconResId) {
        this.emptyIconResId = emptyIconResId;
    }

    /**
     * May stay null; the click listener set in init checks it on each tap.
     */
    NoMoreViewClickCallBack noMoreViewClickCallBack;

    public void setNoMoreViewClickCallBack(NoMoreViewClickCallBack noMoreViewClickCallBack) {
        this.noMoreViewClickCallBack = noMoreViewClickCallBack;
    }

    /**
     * 检查是否有因为无数据导致的空数据缺省页
     */
    public void checkErrorDataView() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int adapterCount = binding.rl.getAdapter().getItemCount();

                if (isSupportEmptyView && adapterCount == 0) {
                    addListEmptyView();
                    return;
                }
                removeListEmptyView();

                // The second clause covers zero rows without empty support. With limit 10, empty
                // off and no-more on, 0 rows show the no-more container; 15 rows show it whatever
                // the empty setting is.
                if ((isSupportNoMoreView && adapterCount % limit != 0 && adapterCount != 0) ||
                        (!isSupportEmptyView && isSupportNoMoreView && adapterCount == 0)) {
                    addListNoMoreView();
                } else {
                    removeNoMoreView();
                }
            }
        }, 500);
    }

    private void addListEmptyView() {
        binding.flEmpty.setVisibility(VISIBLE);
        if (emptyIconResId != null) {
            binding.includeEmpty.ivEmpty.setImageResource(emptyIconResId);
        }
        if (!TextUtils.isEmpty(emptyDesc)) {
            binding.includeEmpty.tvDesc.setText(emptyDesc);
        }
        // Each show method hides the other container, so at most one of them is visible after a
        // check.
        binding.flNoMore.setVisibility(GONE);
    }

    private void removeListEmptyView() {
        binding.flEmpty.setVisibility(GONE);
    }

    private void addListNoMoreView() {
        // A custom text also hides the side views, and nothing in this class makes them visible
        // again.
        if (!TextUtils.isEmpty(noMoreDesc)) {
            binding.includeNoMore.tvCenter.setText(noMoreDesc);
            binding.includeNoMore.vLeft.setVisibility(INVISIBLE);
            binding.includeNoMore.vRight.setVisibility(INVISIBLE);
        }
        binding.flNoMore.setVisibility(VISIBLE);
        binding.flEmpty.setVisibility(GONE);
    }

    private void removeNoMoreView() {
        binding.flNoMore.setVisibility(GONE);
    }

    /**
     * 没有更多数据的提示被点击
     */
    public interface NoMoreViewClickCallBack {
        void callBack();
    }
}
