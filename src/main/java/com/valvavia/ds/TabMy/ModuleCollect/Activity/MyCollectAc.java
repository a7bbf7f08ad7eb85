/*
 * Shows a paged list of stations in a pull-to-refresh layout, fetched with one request bean that
 * holds the filter, the coordinates and the paging offset. A refresh resets the offset to zero.
 * While no coordinates are held, a refresh first runs a location lookup, and the request goes out
 * once a callback has filled them in. Load-more moves the offset forward one page. The response
 * handler replaces the adapter's rows at offset zero, appends them otherwise, and then stops both
 * indicators.
 */
package com.valvavia.ds.TabMy.ModuleCollect.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Adapter.StationListAdapter;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ReqGetStationBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationListItemBean;
import com.valvavia.ds.Util.Location.GdLocCallBack;
import com.valvavia.ds.Util.Location.GdLocUtil;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.databinding.MyCollectAcBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 收藏
 */
public class MyCollectAc extends AppCompatActivity {
    private MyCollectAcBinding binding;
    private StationListAdapter adapter;
    /**
     * Shared by the refresh, load-more and response callbacks: its offset decides whether a
     * response replaces or extends the list, and its coordinates are kept across refreshes once
     * set.
     */
    private ReqGetStationBean reqGetStationBean = new ReqGetStationBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter values are set before any request is built, since every request reads them
        // from this bean.
        reqGetStationBean.otherConditions = "2,";
        reqGetStationBean.free = null;
        binding = MyCollectAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        // 在适配器init后调用自动刷新
        binding.slStation.autoRefresh();
    }

    private void init() {
        // 设置空表显示
        binding.rlStation.setSupportEmptyView(true);
        binding.rlStation.setSupportNoMoreView(true, 20);

        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 设置下拉刷新
        binding.slStation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新时回复为第一页
                reqGetStationBean.first = 0;
                // 判断经纬度是否为空
                if (reqGetStationBean.lat == null || reqGetStationBean.lng == null) {
                    // The lookup answers asynchronously, so the request is issued from inside
                    // whichever callback fires rather than after startLoc returns.
                    GdLocUtil.build(MyCollectAc.this).setCallBack(new GdLocCallBack() {
                        @Override
                        public void locSuccess(AMapLocation amapLocationTemp) {
                            // 定位成功后再开始请求
                            reqGetStationBean.lat = amapLocationTemp.getLatitude();
                            reqGetStationBean.lng = amapLocationTemp.getLongitude();
                            netToGetStationList();
                        }

                        @Override
                        public void locFail() {
                            // 定位失败后取默认经纬度
                            reqGetStationBean.lat = Double.parseDouble(getResources().getString(R.string.C_LAT));
                            // A string resource that does not parse as a number makes parseDouble
                            // throw NumberFormatException here.
                            reqGetStationBean.lng = Double.parseDouble(getResources().getString(R.string.C_LNG));
                            netToGetStationList();
                        }
                    }).startLoc();
                } else {
                    netToGetStationList();
                }
            }
        });

        // 设置加载更多
        binding.slStation.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances by one page, e.g. with a limit of 20 the offset goes 0, 20, 40 on
                // successive load-mores.
                reqGetStationBean.first = reqGetStationBean.first + reqGetStationBean.limit;
                netToGetStationList();
            }
        });

        // 设置适配器
        adapter = new StationListAdapter(this);
        binding.rlStation.setAdapter(adapter);
    }

    // 请求站点列表 包括分页
    private void netToGetStationList() {
        // The map is taken from the bean when the call starts; the success handler reads the
        // bean's offset again to choose between replace and append.
        ApiUtil.req(this, NetWorkManager.getRequest().getStationList(reqGetStationBean.getMap()), new ApiUtil.CallBack<ArrayList<ResStationListItemBean>>() {
            @Override
            public void success(ArrayList<ResStationListItemBean> response) {
                // 第一页刷新
                if (reqGetStationBean.first == 0) {
                    // Offset zero means a refresh, so the shown rows are replaced; any other
                    // offset appends the page after them.
                    adapter.update(response);
                } else {
                    adapter.add(response);
                }
                // 检查错误视图
                binding.rlStation.checkErrorDataView();
                // The same handler serves refresh and load-more without tracking which one started
                // it, so both indicators are finished.
                binding.slStation.finishRefresh();
                binding.slStation.finishLoadMore();
            }

            @Override
            public void unSuccess(ApiException ex) {
                // On failure the list is left unchanged, the offset goes back a page and the
                // indicators stop.
                if (reqGetStationBean.first > 0) {
                    // Undoes the load-more step so the next load-more asks for the same page
                    // again, e.g. a failed request at offset 40 with limit 20 leaves the offset at
                    // 20; an offset of zero is left as it is.
                    reqGetStationBean.first = reqGetStationBean.first - reqGetStationBean.limit;
                }
                binding.slStation.finishRefresh();
                binding.slStation.finishLoadMore();
            }
        });
    }

    // 开始Activity
    public static void startAc(Activity activity) {
        // Nothing is started when the login check returns false.
        if (XqcApplication.isLogin(activity, true)) {
            activity.startActivity(new Intent(activity, MyCollectAc.class));
        }
    }
}
