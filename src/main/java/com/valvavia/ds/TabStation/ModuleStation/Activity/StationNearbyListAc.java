/*
 * Lists stations near the user for a given station id. After the layout and adapter are set up, it
 * requests a location fix, falling back to coordinates from string resources on failure. It then
 * sends lat, lng and the id in a single nearby-list request whose result goes to the adapter.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Adapter.StationNearbyListAdapter;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationNearbyItemBean;
import com.valvavia.ds.Util.Location.GdLocCallBack;
import com.valvavia.ds.Util.Location.GdLocUtil;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.databinding.StationNearbyListAcBinding;

import java.util.List;

public class StationNearbyListAc extends AppCompatActivity {

    private StationNearbyListAcBinding binding;

    private StationNearbyListAdapter adapter;

    private Double lat, lng;
    private String uniqueStationId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras must not be null here; startAc always puts this extra, though its value may be
        // null.
        uniqueStationId = (String) getIntent().getExtras().get("uniqueStationId");
        binding = StationNearbyListAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init runs before location starts, so the adapter already exists when a reply arrives.
        init();
        GdLocUtil.build(this).setCallBack(new GdLocCallBack() {
            @Override
            public void locSuccess(AMapLocation amapLocationTemp) {
                lat = amapLocationTemp.getLatitude();
                lng = amapLocationTemp.getLongitude();
                netToGetStationNearbyList();
            }

            @Override
            public void locFail() {
                // Without a fix, coordinates from string resources stand in, and the request is
                // still sent.
                lat = Double.parseDouble(StationNearbyListAc.this.getResources().getString(R.string.C_LAT));
                lng = Double.parseDouble(StationNearbyListAc.this.getResources().getString(R.string.C_LNG));
                netToGetStationNearbyList();
            }
        }).startLoc();
    }

    public void init() {
        // Turns on the list's empty-state and no-more views before the adapter is attached.
        binding.rlStation.setSupportEmptyView(true);
        binding.rlStation.setSupportNoMoreView(true, 20);
        adapter = new StationNearbyListAdapter(this);
        binding.rlStation.setAdapter(adapter);

        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void netToGetStationNearbyList() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("lat", lat);
        paramsMap.put("lng", lng);
        paramsMap.put("uniqueStationId", uniqueStationId);
        ApiUtil.req(this, NetWorkManager.getRequest().getStationNearbyList(paramsMap), new ApiUtil.CallBack<List<ResStationNearbyItemBean>>() {
            @Override
            public void success(List<ResStationNearbyItemBean> dataList) {
                // The adapter gets the new data before checkErrorDataView, so the check sees the
                // updated list. A failed request changes nothing.
                adapter.update(dataList);
                binding.rlStation.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    public static void startAc(Activity activity, String uniqueStationId) {
        Intent intent = new Intent(activity, StationNearbyListAc.class);
        intent.putExtra("uniqueStationId", uniqueStationId);
        activity.startActivity(intent);
    }

}
