/*
 * Lists topics, each shown as "# name #" with its participant count, and passes the tapped topic
 * to an optional CallBack. update replaces the list, add appends to it, and both refresh the whole
 * adapter.
 */
package com.valvavia.ds.community.adapter;

import android.content.Context;
import android.view.View;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.R;
import com.valvavia.ds.community.bean.ResTopicItemBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TopicListAdapter extends CommonAdapter<ResTopicItemBean> {

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void callBack(ResTopicItemBean resTopicItemBean);
    }

    public TopicListAdapter(Context context) {
        super(context, R.layout.topic_list_item, new ArrayList<ResTopicItemBean>());
    }

    public void update(List<ResTopicItemBean> dataList) {
        mDatas.clear();
        add(dataList);
    }

    public void add(List<ResTopicItemBean> dataList) {
        // Null or empty input appends nothing but still calls notifyDataSetChanged.
        if (CollUtil.isNotEmpty(dataList)) {
            mDatas.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, ResTopicItemBean resTopicItemBean, int position) {
        holder.setText(R.id.tv_topic, "# " + resTopicItemBean.topicName + " #");
        // Shows the participant count followed by the "people taking part" label.
        holder.setText(R.id.tv_cons_num, resTopicItemBean.refPeopleCount + "人参与");
        holder.setOnClickListener(R.id.ll_topic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setCallBack has been given a listener.
                if (callBack != null) {
                    callBack.callBack(resTopicItemBean);
                }
            }
        });
    }

}
