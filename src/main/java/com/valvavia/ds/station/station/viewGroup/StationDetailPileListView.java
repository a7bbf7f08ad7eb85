/*
 * Shows a station's charging-pile list in a RecyclerView beneath three filter toggles, and reports
 * the chosen filters to a host-supplied CallBack. onViewCreated runs init, which sets up the list,
 * wires each toggle to toCallBack and creates the adapter. updatePileList and addPileList use that
 * adapter and the binding, so they may be called only after onViewCreated. Any toggle change
 * rebuilds the whole filter string from all three toggles, not just from the one that changed.
 */
package com.valvavia.ds.station.station.viewGroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvavia.ds.databinding.StationDetailAcPileListViewBinding;
import com.valvavia.ds.station.station.adapter.StationPileAdapter;
import com.valvavia.ds.station.station.bean.ResStationPileItem;
import com.valvavia.ds.util.viewGroup.CheckBoxWithTag;

import java.util.List;

//充电桩分类列表View
public class StationDetailPileListView extends Fragment {

    private StationDetailAcPileListViewBinding binding;

    private StationPileAdapter adapter;

    /**
     * Host listener for filter changes. It stays null until setCallBack is called, and while it is
     * null, toggle changes are ignored.
     */
    private CallBack callBack;

    public interface CallBack {
         void callBack(String pileType);//pileType  1空闲 2慢充 3快充
    }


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
        init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The adapter is built here, not in onCreate, because the list lives in the inflated binding.
     * All three toggle listeners share toCallBack, so their isChecked argument goes unused.
     */
    private void init() {
        //recyclerView相关
        binding.rvPile.setSupportEmptyView(true);
        binding.rvPile.setSupportNoMoreView(true, 20);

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

        //充电桩
        adapter = new StationPileAdapter(getContext());
        binding.rvPile.setAdapter(adapter);
    }



    /**
     * Joins the checked toggles in the fixed order idle, slow, fast as codes 1, 2 and 3, separated
     * by commas, then strips the trailing comma. For example, idle and fast checked gives "1,3,"
     * and then "1,3". With nothing checked, an empty string is passed.
     */
    private void toCallBack() {
        if (callBack != null) {
            String pileType = "";//1空闲 2慢充 3快充
            if (binding.tvIdleBtn.getChecked()) {
                pileType = pileType + "1,";
            }
            if (binding.tvSlowBtn.getChecked()) {
                pileType = pileType + "2,";
            }
            if (binding.tvFastBtn.getChecked()) {
                pileType = pileType + "3,";
            }
            if(pileType.length()>0){
                pileType = pileType.substring(0, pileType.length()-1);
            }

            callBack.callBack(pileType);
        }
    }



    // 以下为对外提供的api===============================================================================
    public void updatePileList(List<ResStationPileItem> dataList, String stationUniqueId){
        // The station id must not be null because endsWith is called on it below.
        // checkErrorDataView runs last so that it sees the replaced data.
        adapter.update(dataList);
        adapter.setUniqueStationId(stationUniqueId);

        if (stationUniqueId.endsWith("02")) {//电站id以02结尾时隐藏筛选
            binding.llPileFilter.setVisibility(View.GONE);
        } else {
            binding.llPileFilter.setVisibility(View.VISIBLE);
        }

        binding.rvPile.checkErrorDataView();
    }

    /**
     * Appends another page to the adapter without touching filter visibility or the empty-view
     * check.
     */
    public void addPileList(List<ResStationPileItem> dataList, String stationUniqueId){
        adapter.add(dataList);
        adapter.setUniqueStationId(stationUniqueId);
    }

}
