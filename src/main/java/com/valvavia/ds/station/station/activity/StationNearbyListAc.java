/*
 * Lists stations near a given station. onCreate reads the station id from the launch intent and
 * sets up the list with empty and no-more views. It then asks for a location fix. Success and
 * failure both end in netToGetStationNearbyList: success uses the device coordinates and failure
 * uses default coordinates from string resources. That call sends the coordinates and station id,
 * and the returned items replace the adapter's data.
 */
package com.valvavia.ds.station.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.valvavia.ds.R;
import com.valvavia.ds.databinding.StationNearbyListAcBinding;
import com.valvavia.ds.station.station.adapter.StationNearbyListAdapter;
import com.valvavia.ds.station.station.bean.ResStationNearbyItemBean;
import com.valvavia.ds.util.location.GdLocCallBack;
import com.valvavia.ds.util.location.GdLocUtil;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

import java.util.List;

public class StationNearbyListAc extends AppCompatActivity {
    private StationNearbyListAcBinding binding;
    private StationNearbyListAdapter adapter;

    private Double lat;
    private Double lng;
    private String uniqueStationId;

    public static void startAc(Activity activity, String uniqueStationId) {
        Intent intent = new Intent(activity, StationNearbyListAc.class);
        // The id is stored even when it is null or empty, and onCreate reads it back as-is.
        intent.putExtra("uniqueStationId", uniqueStationId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        uniqueStationId = (String) bundle.get("uniqueStationId");

        binding = StationNearbyListAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter is created in init before location starts, so the later network callback
        // always has an adapter to update.
        init();

        // 定位后获取附近站点，定位失败使用默认坐标
        GdLocUtil.build(this).setCallBack(new GdLocCallBack() {
            @Override
            public void locSuccess(AMapLocation amapLocationTemp) {
                lat = amapLocationTemp.getLatitude();
                lng = amapLocationTemp.getLongitude();
                netToGetStationNearbyList();
            }

            @Override
            public void locFail() {
                // The same resource coordinates the map screen uses when location fails.
                lat = Double.parseDouble(getResources().getString(R.string.C_LAT));
                lng = Double.parseDouble(getResources().getString(R.string.C_LNG));
                netToGetStationNearbyList();
            }
        }).startLoc();
    }

    public void init() {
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

    ////////////////网络////////////////
    private void netToGetStationNearbyList() {
        // The request combines the resolved position with the station id from the intent.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("lat", lat);
        paramsMap.put("lng", lng);
        paramsMap.put("uniqueStationId", uniqueStationId);

        ApiUtil.req(this, NetWorkManager.getRequest().getStationNearbyList(paramsMap), new ApiUtil.CallBack<List<ResStationNearbyItemBean>>() {
            @Override
            public void success(List<ResStationNearbyItemBean> response) {
                adapter.update(response);
                // Runs after the adapter holds the new items, so the list rechecks its empty-view
                // state against them.
                binding.rlStation.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }
}
