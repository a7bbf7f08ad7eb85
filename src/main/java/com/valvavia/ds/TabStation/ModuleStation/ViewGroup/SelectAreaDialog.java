/*
 * Bottom sheet for picking an area in two levels: a top-level list and the sub-list of the chosen
 * entry. setData and setCallBack must be called before show. show sizes the window full-width at
 * the bottom, then calls updateView, which restores the earlier selection from the isSelect flags
 * and installs the click handlers. Picking a top-level entry with children loads them into the
 * second list. Picking one without children, or any second-level entry, reports both picks through
 * the CallBack and closes the dialog. Selection flags are written into the passed items, so they
 * carry over to the next show.
 */
package com.valvavia.ds.TabStation.ModuleStation.ViewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.TabStation.ModuleStation.Bean.ResAreasItemBean;
import com.valvavia.ds.databinding.SelectAreaDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaDialog extends Dialog {

    private List<ResAreasItemBean> areasItemBeans;

    private SelectAreaListAdapter adapter0;
    private SelectAreaListAdapter adapter1;
    private SelectAreaDialogBinding binding;

    public SelectAreaDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A plain drawable replaces the default window background.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        binding = SelectAreaDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }


    /**
     * One adapter per level; both start empty and are filled in updateView.
     */
    private void init() {
        adapter0 = new SelectAreaListAdapter(getContext());
        adapter1 = new SelectAreaListAdapter(getContext());
        binding.lvArea0.setAdapter(adapter0);
        binding.lvArea1.setAdapter(adapter1);
    }

    public void setData(List<ResAreasItemBean> areasItemBeans) {
        this.areasItemBeans = areasItemBeans;
    }

    public void updateView() {
        // Labels reset to the prompt first and are overwritten below if a prior selection is
        // found.
        binding.tvArea0.setText("请选择");
        binding.tvArea1.setText("");
        adapter0.update(areasItemBeans);

        // Because of the break, only the first top-level entry flagged isSelect is restored.
        for (ResAreasItemBean bean : areasItemBeans) {
            if (bean.isSelect) {
                selectProAreasItem = bean;
                binding.tvArea0.setText(bean.areaName);
                if (CollUtil.isNotEmpty(bean.data)) {
                    adapter1.update(bean.data);

                    for (ResAreasItemBean areasItemBean : bean.data) {
                        selectCityAreasItem = areasItemBean;
                        if (areasItemBean.isSelect) {
                            binding.tvArea1.setText(areasItemBean.areaName);
                        }
                    }
                } else {
                    // A selected entry without children clears the second list.
                    adapter1.update(new ArrayList<>());
                }
                break;
            }
        }
        binding.lvArea0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Afterwards exactly one top-level item is flagged: the clicked one.
                for (int i = 0; i < adapter0.getData().size(); i++) {
                    if (position == i) {
                        selectProAreasItem = adapter0.getData().get(i);
                        adapter0.getData().get(i).isSelect = true;
                    } else {
                        adapter0.getData().get(i).isSelect = false;
                    }
                }
                adapter0.notifyDataSetChanged();

                // A new top-level pick discards any earlier second-level pick.
                selectCityAreasItem = null;
                // Entries with a null areaNo or no children finish at once, with a null second
                // item passed to the callback.
                if (adapter0.getItem(position).areaNo != null && !CollUtil.isEmpty(adapter0.getItem(position).data)) {
                    binding.tvArea0.setText(adapter0.getItem(position).areaName);
                    binding.tvArea1.setText("请选择");
                    adapter1.update(adapter0.getItem(position).data);
                } else {
                    callBack.callBack(selectProAreasItem, selectCityAreasItem);
                    dismiss();
                }

            }
        });
        binding.lvArea1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < adapter1.getData().size(); i++) {
                    if (position == i) {
                        selectCityAreasItem = adapter1.getData().get(i);
                        adapter1.getData().get(i).isSelect = true;
                    } else {
                        adapter1.getData().get(i).isSelect = false;
                    }
                }
                // Both the top-level and second-level picks are delivered, then the dialog closes.
                callBack.callBack(selectProAreasItem, selectCityAreasItem);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Window attributes are applied before super.show, and updateView runs after it, so the
        // lists are rebuilt on every show.
        Window win = getWindow();
        WindowManager.LayoutParams p = win.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(p);
        win.setGravity(Gravity.BOTTOM);

        super.show();
        updateView();
    }

    /**
     * Invoked directly from the click handlers, so it must be set before the user picks.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void callBack(ResAreasItemBean item0, ResAreasItemBean Item1);
    }

    /**
     * Current picks; the second stays null when the chosen top-level entry has no children.
     */
    private ResAreasItemBean selectProAreasItem = null;
    private ResAreasItemBean selectCityAreasItem = null;
}
