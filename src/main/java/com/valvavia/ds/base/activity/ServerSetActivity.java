/*
 * Lets a debug build choose the API base address. It lists URLS.BASE_URLS, shows the chosen or
 * typed address in a label, and on confirm stores it under the key server_url and ends the
 * process. In release builds init skips all of this, opens StartActivity and closes itself.
 * Tapping a list row writes the URL into the edit field, whose text watcher updates the label, and
 * marks that row through Urladapter's selection state.
 */
package com.valvavia.ds.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.blankj.utilcode.util.AppUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseNotitleAc;
import com.valvavia.ds.util.dataSave.ServerSetData;
import com.valvavia.ds.util.network.request.URLS;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServerSetActivity extends BaseNotitleAc {
    @BindView(R.id.tv_current)
    TextView tv_current;
    @BindView(R.id.et_ip)
    EditText et_ip;
    @BindView(R.id.lv_easy)
    ListView lv_easy;
    @BindView(R.id.bt_)
    Button bt_;

    Urladapter urladapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.server_set_ac);
        init();
    }

    protected void init() {
        // Only debuggable builds get the picker; otherwise this screen is replaced by
        // StartActivity.
        if(AppUtils.isAppDebug()){
            // Copies the URL array into a list because the adapter works on a List.
            List<String> strings=new ArrayList<>();
            for (String s : URLS.BASE_URLS) {
                strings.add(s);
            }
            urladapter = new Urladapter(this,R.layout.url_item,strings);
            lv_easy.setAdapter(urladapter);
            // Shows the active address until the user types or picks another one.
            tv_current.setText("当前地址："+URLS.API_BASE_URL);
            et_ip.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    textChange(et_ip);
                }
            });
        }else{
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }
    }

    /**
     * Called for every edit, including the one setEtText makes, so the label always shows the
     * field's current text rather than the saved address.
     */
    void textChange(TextView v){
        if(v.getId()==R.id.et_ip){
            String url = et_ip.getText().toString();
            tv_current.setText("当前地址："+url);
        }
    }

    void setEtText(String url){
        // Skips empty strings, which getItem returns when the adapter has no data, so the field is
        // not cleared.
        if(TextUtils.isEmpty(url))return;
        et_ip.setText(url);
    }

    @OnItemClick({R.id.lv_easy})
    void itemclick(int position){
        String url = urladapter.getItem(position);
        setEtText(url);
        // Selection is tracked by URL text, not by position, so duplicate entries would all show
        // the check mark.
        urladapter.setSelect(url);
    }

    @OnClick({R.id.bt_})
    void bt_(){
        // With an empty field nothing is saved, and StartActivity opens on top of this screen,
        // which stays in the back stack.
        if(TextUtils.isEmpty(et_ip.getText().toString())){
            startActivity(new Intent(this, StartActivity.class));
        }else {
            // Stores the typed text as it is, with no format check. It then finishes and kills the
            // process, so nothing after this point runs in the current process.
            ServerSetData.getMMKV().encode("server_url", et_ip.getText().toString());
            finish();
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }

    public class Urladapter extends CommonAdapter<String>{

        /**
         * Starts empty, so no row is marked until an item is tapped.
         */
        String mSelect="";

        public Urladapter(Context context, int layoutId, List datas) {
            super(context, layoutId, datas);
        }

        public void setSelect(String select) {
            this.mSelect = select;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(ViewHolder holder, String o, int position) {
            holder.setText(R.id.tv_url,o);
            if(mSelect.equals(o)){
                holder.setVisible(R.id.iv_select,true);
            }else{
                holder.setVisible(R.id.iv_select,false);
            }
        }
        @Override
        public int getCount() {
            // A null list gives the ListView zero rows instead of an exception.
            return mDatas == null?0 :mDatas.size();
        }

        @Override
        public String getItem(int position) {
            return mDatas == null?"" :mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; lookups go through getItem by position.
            return 0;
        }
    }
}
