/*
 * Search entry screen for stations, with past search terms kept in preferences between visits.
 * onResume reloads the history from the stored comma-separated string and posts a
 * ShowKeyboardRunnable to run 300 ms later. onStop writes the in-memory list back, so a term added
 * by search is stored once another activity covers this one. A search puts the term at the top of
 * historyAdapter.data and opens StationSearchResultAc, and tapping a history row opens the same
 * screen with that row's text. The clean button clears both the stored and the in-memory history.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseNotitleAc;

import shared.nav.core.activity.ActivityNavigator;
import shared.app.core.tab.station.listener.SearchEditorActionListener;
import shared.app.core.tab.station.listener.SearchTextWatcher;
import shared.app.core.tab.station.listener.ShowKeyboardRunnable;
import shared.app.core.tab.station.adapter.SearchHistoryAdapter;
import shared.app.core.util.prefs.PreferenceHelper;
import shared.app.core.util.prefs.PreferenceStore;
import shared.app.core.util.prefs.StoredPreferences;
import shared.app.core.util.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StationSearchAc extends BaseNotitleAc {

    @BindView(R.id.tv_search)
    public EditText tv_search;
    @BindView(R.id.tv_search_clean)
    public TextView tv_search_clean;
    @BindView(R.id.tv_search_tip)
    public TextView tv_search_tip;
    @BindView(R.id.lv_history)
    public ListView lv_history;
    @BindView(R.id.v_line2)
    public View v_line2;

    public SearchHistoryAdapter historyAdapter;
    /**
     * Created with the activity, so the delayed runnable from onResume runs on the thread that
     * built the activity.
     */
    public Handler handler = new Handler();
    public InputMethodManager inputMethodManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_ac_search);
        initView();
    }

    public static void start(Activity ac){
        ActivityNavigator.start(ac, StationSearchAc.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
        // The runnable gets this activity, and the 300 ms delay is applied on every resume, not
        // only the first one.
        handler.postDelayed(new ShowKeyboardRunnable(this),300);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving here, not after each search, means the term added in search() reaches preferences
        // when StationSearchResultAc covers this screen, and loadHistory reads it back on the next
        // onResume.
        saveHistory();
    }

    @OnClick({R.id.ib_left})
    public void clickLeft(View view){
        finish();
    }

    @OnClick({R.id.ib_right,R.id.tv_search_clean})
    public void click(View view){
        switch (view.getId()){
            case R.id.ib_right:
                search();
                break;
            case R.id.tv_search_clean:
                // The store and the in-memory list are cleared together, and with an empty list
                // saveHistory takes its clear branch on the next onStop. The tip, the clean button
                // and the list stay visible until a later load finds nothing and calls
                // updateTipVisibility(false).
                PreferenceHelper.getInstance().clearStationSearchHistory();
                historyAdapter.data.clear();
                historyAdapter.data.addAll(new ArrayList<String>());
                historyAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Empty text only shows a toast; the history is not changed and no results screen opens.
     */
    public void search(){
        String searchText = tv_search.getText().toString();
        if(TextUtils.isEmpty(searchText)){
            ToastUtil.showToast("请输入搜索内容");
            return;
        }
        List<String> data = historyAdapter.data;
        if(data != null){
            // New terms go to index 0 without checking for an earlier copy. Searching "a" and then
            // "b" gives ["b","a"], and searching "a" again gives ["a","b","a"].
            data.add(0,searchText);
        }
        historyAdapter.notifyDataSetChanged();
        StationSearchResultAc.start(this,searchText);
    }

    @SuppressLint("NewApi")
    public void initView(){
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        historyAdapter = new SearchHistoryAdapter(this);
        lv_history.setAdapter(historyAdapter);

        tv_search.addTextChangedListener(new SearchTextWatcher(this));

        tv_search.setOnEditorActionListener(new SearchEditorActionListener(this));

    }

    @OnItemClick({R.id.lv_history})
    public void onItemViewClick(int position){
        // An empty entry is skipped, so no search opens with blank text.
        String historyText = historyAdapter.data.get(position);
        if(!TextUtils.isEmpty(historyText)){
            StationSearchResultAc.start(this,historyText);
        }
    }

    /**
     * With no stored string, the history views are hidden and the adapter list is left as it was.
     * Otherwise the string is split on commas and replaces the list, so "b,a" becomes ["b","a"],
     * and the history views are shown.
     */
    public void loadHistory(){
        String history = PreferenceHelper.getInstance().preferences.getString("station_search_history", null);
        if(TextUtils.isEmpty(history)){
            updateTipVisibility(false);
            return;
        }
        String[] datas = history.split(",");
        int len = datas.length;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            list.add(datas[i]);
        }
        historyAdapter.data.clear();
        historyAdapter.data.addAll(list);
        historyAdapter.notifyDataSetChanged();
        updateTipVisibility(true);
    }

    /**
     * Joins the list with commas and no trailing separator, so ["b","a"] becomes "b,a", the format
     * that loadHistory splits. A null or empty list clears the stored history instead.
     */
    public void saveHistory(){
        List<String> list = historyAdapter.data;
        if(list != null && list.size() > 0){
            int len = list.size();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < len; i++) {
                if(i == len - 1){
                    builder.append(list.get(i));
                }else {
                    builder.append(list.get(i) + ",");
                }
            }
            PreferenceStore store = PreferenceHelper.getInstance();
            String history = builder.toString();
            StoredPreferences.Editor editor = store.preferences.edit();
            editor.putString("station_search_history", history);
            editor.commit();
        }else {
            PreferenceHelper.getInstance().clearStationSearchHistory();
        }
    }

    /**
     * The visibility of tv_search_tip stands for all four views, so they change only when it is in
     * the opposite state. When the tip is INVISIBLE, neither branch changes anything.
     */
    public void updateTipVisibility(boolean show){
        if(show){
            if(tv_search_tip.getVisibility() == View.GONE){
                tv_search_tip.setVisibility(View.VISIBLE);
                tv_search_clean.setVisibility(View.VISIBLE);
                lv_history.setVisibility(View.VISIBLE);
                v_line2.setVisibility(View.VISIBLE);
            }
        }else {
            if(tv_search_tip.getVisibility() == View.VISIBLE){
                tv_search_tip.setVisibility(View.GONE);
                tv_search_clean.setVisibility(View.GONE);
                lv_history.setVisibility(View.GONE);
                v_line2.setVisibility(View.GONE);
            }
        }
    }
}
