/*
 * Bottom sheet for picking an area in two levels: lvArea0 lists the top-level items and lvArea1
 * the children of the chosen one. setData must supply the list before show, because show calls
 * updateView, which reads it. updateView restores the earlier choice from the items' isSelect
 * flags, then sets click listeners that rewrite those flags. A tap on an item with children fills
 * the second list; a tap on an item without them, or on any child, passes the chosen pair to the
 * CallBack and closes the dialog.
 */
package com.valvavia.ds.station.station.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.databinding.SelectAreaDialogBinding;
import com.valvavia.ds.station.station.bean.ResAreasItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择区域弹出框
 */
public class SelectAreaDialog extends Dialog {
    private SelectAreaDialogBinding binding;
    private SelectAreaListAdapter adapter0;
    private SelectAreaListAdapter adapter1;
    private List<ResAreasItemBean> areasItemBeans;
    private CallBack callBack;

    public SelectAreaDialog(Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty BitmapDrawable draws nothing, replacing the dialog's default window background.
        getWindow().setBackgroundDrawable(new BitmapDrawable());

        binding = SelectAreaDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        adapter0 = new SelectAreaListAdapter(getContext());
        adapter1 = new SelectAreaListAdapter(getContext());
        binding.lvArea0.setAdapter(adapter0);
        binding.lvArea1.setAdapter(adapter1);
    }


    /**
     * The chosen pair passed to the callback; the city is null when the chosen parent has no
     * children.
     */
    private ResAreasItemBean selectProAreasItem = null;
    private ResAreasItemBean selectCityAreasItem = null;

    /**
     * The items are shared with the adapters, so isSelect changes made by taps are seen here on
     * the next show.
     */
    public void setData(List<ResAreasItemBean> areasItemBeans) {
        this.areasItemBeans = areasItemBeans;
    }

    public void updateView() {
        // Labels start blank and are filled only if a selected item is found below.
        binding.tvArea0.setText("请选择");
        binding.tvArea1.setText("");
        adapter0.update(areasItemBeans);
        // The first item with isSelect set is taken as the chosen parent; the break stops the
        // search there.
        for (ResAreasItemBean i : areasItemBeans) {
            if (i.isSelect) {
                selectProAreasItem = i;
                binding.tvArea0.setText(i.areaName);
                if (CollUtil.isNotEmpty(i.data)) {
                    adapter1.update(i.data);
                    for (ResAreasItemBean i2 : i.data) {
                        selectCityAreasItem = i2;
                        if (i2.isSelect) {
                            binding.tvArea1.setText(i2.areaName);
                        }
                    }
                } else {
                    // A chosen parent without children empties the second list so no stale
                    // children remain.
                    adapter1.update(new ArrayList<>());
                }
                break;
            }
        }
        binding.lvArea0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tapped row keeps isSelect, so one parent is marked at a time.
                for (int i = 0; i < adapter0.getData().size(); i++) {
                    if (position == i) {
                        selectProAreasItem = adapter0.getData().get(i);
                        adapter0.getData().get(i).isSelect = true;
                    } else {
                        adapter0.getData().get(i).isSelect = false;
                    }
                }
                adapter0.notifyDataSetChanged();
                // A new parent clears the earlier child choice.
                selectCityAreasItem = null;
                // 没有下级区域时，收起选择框并回调父区域信息
                if (null != adapter0.getItem(position).areaNo && !CollUtil.isEmpty(adapter0.getItem(position).data)) {
                    binding.tvArea0.setText(adapter0.getItem(position).areaName);
                    binding.tvArea1.setText("请选择");
                    adapter1.update(adapter0.getItem(position).data);
                } else {
                    // The city passed here is null; callBack must have been set through
                    // setCallBack before the user taps.
                    callBack.callBack(selectProAreasItem, selectCityAreasItem);
                    dismiss();
                }
            }
        });


        binding.lvArea1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes right after, so the list is not redrawn; the flags are seen on
                // the next show.
                for (int i = 0; i < adapter1.getData().size(); i++) {
                    if (position == i) {
                        selectCityAreasItem = adapter1.getData().get(i);
                        adapter1.getData().get(i).isSelect = true;
                    } else {
                        adapter1.getData().get(i).isSelect = false;
                    }
                }

                callBack.callBack(selectProAreasItem, selectCityAreasItem);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Full width, height fitted to content, pinned to the bottom edge; applied before
        // super.show.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        super.show();

        // Runs on every show, so reopening reflects the flags left by the last choice.
        updateView();
    }

    public interface CallBack {
        void callBack(ResAreasItemBean proAreasItem, ResAreasItemBean cityAreasItem);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
