/*
 * Lets the user enter or pick a station search keyword, keeps a search history, and hands the
 * keyword to the result screen. The request bean arrives as an intent extra. init wires the back,
 * search, clear, keyboard-search and history-click actions, and all three search paths meet in
 * toSearch. History lives in the SearchHistoryAdapter list and is mirrored in MMKV as one
 * comma-joined string under the key station_search_history, which init reads back on start.
 */
package com.valvavia.ds.station.station.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.databinding.StationSearchAcBinding;
import com.valvavia.ds.station.station.adapter.SearchHistoryAdapter;
import com.valvavia.ds.station.station.bean.ReqGetStationBean;
import com.valvavia.ds.util.dataSave.StationSearchHisData;

import java.util.Arrays;
import java.util.Iterator;

@Route(path = AppConfig.TESTHEAD + AppConfig.StationSearchAc)
public class StationSearchAc extends AppCompatActivity {

    private StationSearchAcBinding binding;

    private SearchHistoryAdapter adapter;

    private ReqGetStationBean reqGetStationBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read without a null check, so the activity expects to be opened through
        // startAc, which puts the bean under this same key.
        reqGetStationBean = (ReqGetStationBean) getIntent().getExtras().get("reqGetStationBean");

        binding = StationSearchAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    public void init() {

        binding.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationSearchAc.this.finish();
            }
        });
        binding.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSearch(binding.etSearch.getText().toString());
            }
        });
        binding.tvSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing wipes the whole MMKV instance returned by StationSearchHisData, not
                // just the history key, and then empties the list shown on screen.
                StationSearchHisData.getMMKV().clear();
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        });

        adapter = new SearchHistoryAdapter(this);
        binding.lvHistory.setAdapter(adapter);
        //从MMKV中获取搜索历史并显示
        String searchHisStr = StationSearchHisData.getMMKV().decodeString("station_search_history");
        if (!TextUtils.isEmpty(searchHisStr)) {
            String[] searchHisArr = searchHisStr.split(",");
            // update copies the entries into the adapter's own ArrayList, so the later add in
            // toSearch works even though Arrays.asList returns a fixed-size list.
            adapter.update(Arrays.asList(searchHisArr));
        }

        //回车搜索
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch(binding.etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        //点击搜索历史搜索
        binding.lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toSearch((String) adapter.getItem(position));
            }
        });

    }

    /**
     * 开始搜索
     *
     * @param str 搜索关键字
     */
    private void toSearch(String str) {

        // The keyboard is hidden before the empty check, so an empty keyword only closes it and
        // starts no search.
        InputMethodManager imm = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        if (!TextUtils.isEmpty(str)) {
            reqGetStationBean.stationName = str;
            String searchHisStr = StationSearchHisData.getMMKV().decodeString("station_search_history");
            // A keyword is stored only when it is not already a substring of the saved string. For
            // example, with "abc" saved, "ab" is not added again, but the search still runs.
            if (searchHisStr == null || !searchHisStr.contains(reqGetStationBean.stationName)) {
                adapter.add(reqGetStationBean.stationName);
                // The whole list is joined again with commas and saved over the old value, e.g.
                // entries a and b plus the new c become "a,b,c".
                StringBuffer sb = new StringBuffer();
                for (Iterator<String> iterator = adapter.getData().iterator(); iterator.hasNext(); ) {
                    sb.append(iterator.next());

                    if (iterator.hasNext()) {
                        sb.append(",");
                    }
                }
                StationSearchHisData.getMMKV().encode("station_search_history", sb.toString());
            }
            // The same bean, now holding the keyword, is passed on, and the result screen builds
            // its own request from its stationName.
            StationSearchResultAc.startAc(this, reqGetStationBean);
        }
    }

    public static void startAc(Activity activity, ReqGetStationBean reqGetStationBean) {
        Intent intent = new Intent(activity, StationSearchAc.class);
        intent.putExtra("reqGetStationBean", reqGetStationBean);
        activity.startActivity(intent);
    }
}
