/*
 * Fragment that shows a station's two-wheeler charging piles in one unfiltered list. It inflates
 * its binding in onCreateView, then wires the list and a StationPileForBatteryAdapter in
 * onViewCreated. After that it takes data only from its host. updatePileList passes a whole list
 * to the adapter's update and rechecks the list's error view, while addPileList passes rows to the
 * adapter's add without that check. Both calls need onViewCreated to have run, since the adapter
 * and binding exist only from then on.
 */
package com.valvavia.ds.station.station.viewGroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvavia.ds.databinding.StationDetailForBatteryAcPileListViewBinding;
import com.valvavia.ds.station.station.adapter.StationPileForBatteryAdapter;
import com.valvavia.ds.station.station.bean.ResStationPileItem;

import java.util.List;

//两轮车充电桩列表View（无筛选）
public class StationDetailPileListForBatteryView extends Fragment {

    private StationDetailForBatteryAcPileListViewBinding binding;

    private StationPileForBatteryAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StationDetailForBatteryAcPileListViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvPile.setSupportEmptyView(true);
        binding.rvPile.setSupportNoMoreView(true, 20);
        adapter = new StationPileForBatteryAdapter(getContext());
        binding.rvPile.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the fragment stops holding the view tree; a later updatePileList call would
        // fail on the null binding.
        binding = null;
    }

    // 以下为对外提供的api===============================================================================
    public void updatePileList(List<ResStationPileItem> dataList) {
        adapter.update(dataList);
        // Runs after the adapter has the new rows, so the check sees them.
        binding.rvPile.checkErrorDataView();
    }

    public void addPileList(List<ResStationPileItem> dataList) {
        adapter.add(dataList);
    }
}
