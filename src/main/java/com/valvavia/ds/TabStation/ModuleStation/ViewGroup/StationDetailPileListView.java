/*
 * A fragment that lists a station's piles and lets the user narrow the list with three checkbox
 * filters. Each filter toggle reads all three boxes, builds a comma-separated type string and
 * hands it to the host through CallBack. The host then sends results back: updatePileList replaces
 * the rows and addPileList appends to them. updatePileList and addPileList need the adapter made
 * in init, so they must not be called before onViewCreated or after onDestroy.
 */
package com.valvavia.ds.TabStation.ModuleStation.ViewGroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvavia.ds.TabStation.ModuleStation.Adapter.StationPileAdapter;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationPileItem;
import com.valvavia.ds.Util.ViewGroup.CheckBoxWithTag;
import com.valvavia.ds.databinding.StationDetailAcPileListViewBinding;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

public class StationDetailPileListView extends RxFragment {

    /**
     * Valid only between onCreateView, which inflates it, and onDestroy, which nulls it; every
     * method below reads it.
     */
    private StationDetailAcPileListViewBinding binding;
    private StationPileAdapter adapter;
    /**
     * Stays null until setCallBack is called; while it is null, filter toggles build nothing and
     * send nothing.
     */
    private CallBack callBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StationDetailAcPileListViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreate because the binding only exists once onCreateView
        // has inflated it.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void init() {
        //初始化刷新加载组件
        binding.rvPile.setSupportEmptyView(true);
        binding.rvPile.setSupportNoMoreView(true, 20);

        // All three listeners ignore isChecked and defer to toCallBack, which re-reads every box,
        // so the sent string always reflects the full filter state.
        binding.tvIdleBtn.setClickChangedListener(new CheckBoxWithTag.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                toCallBack();
            }
        });
        binding.tvFastBtn.setClickChangedListener(new CheckBoxWithTag.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                toCallBack();
            }
        });
        binding.tvSlowBtn.setClickChangedListener(new CheckBoxWithTag.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                toCallBack();
            }
        });

        // The adapter is created only here.
        adapter = new StationPileAdapter(getContext());
        binding.rvPile.setAdapter(adapter);
    }

    private void toCallBack() {
        if (callBack != null) {
            // Order is fixed as idle, slow, fast, whichever box was toggled; e.g. idle and fast
            // checked gives "1,3," before trimming.
            String types = "";
            if (binding.tvIdleBtn.getChecked()) {
                types += "1,";
            }
            if (binding.tvSlowBtn.getChecked()) {
                types += "2,";
            }
            if (binding.tvFastBtn.getChecked()) {
                types += "3,";
            }
            // Drops the trailing comma, so "1,3," becomes "1,3"; with nothing checked the empty
            // string is still passed to the callback.
            if (types.length() > 0) {
                types = types.substring(0, types.length() - 1);
            }
            callBack.callBack(types);
        }
    }

    /**
     * Replaces the adapter's rows, then records the station id; an id ending in "02" hides the
     * filter row, and any other id shows it.
     */
    public void updatePileList(List<ResStationPileItem> data, String uniqueStationId) {
        adapter.update(data);
        adapter.setUniqueStationId(uniqueStationId);
        if (uniqueStationId.endsWith("02")) {
            binding.llPileFilter.setVisibility(View.GONE);
        } else {
            binding.llPileFilter.setVisibility(View.VISIBLE);
        }
        // Runs after the data swap so the empty or error view reflects the new row count.
        binding.rvPile.checkErrorDataView();
    }

    /**
     * Appends a page of rows and leaves filter visibility and the empty-view check untouched.
     */
    public void addPileList(List<ResStationPileItem> data, String uniqueStationId) {
        adapter.add(data);
        adapter.setUniqueStationId(uniqueStationId);
    }

    public interface CallBack {
        void callBack(String types);
    }
}
