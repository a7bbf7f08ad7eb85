/*
 * Turns invited-user records into list rows that show a masked phone number and a marker chosen by
 * the invite flag. Rows live in mDatas, which starts as an empty list; update replaces them and
 * add appends to them, and both redraw the list.
 */
package com.valvavia.ds.my.inviteForGift.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valvavia.ds.R;
import com.valvavia.ds.my.inviteForGift.bean.ResInvitePeopleBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InvitePeopleAdapter extends CommonAdapter<ResInvitePeopleBean> {
    private Context context;
    public InvitePeopleAdapter(Context context){
        // Starting with an empty list keeps mDatas non-null, so update and add can call it
        // directly.
        super(context, R.layout.invite_people_item,new ArrayList<ResInvitePeopleBean>());
    }

    /**
     * Returns the live backing list rather than a copy.
     */
    public List<ResInvitePeopleBean> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        if(mDatas != null){
            return mDatas.size();
        }
        return 0;
    }

    /**
     * addAll throws NullPointerException on a null list, so callers must check for null first.
     */
    public void update(List<ResInvitePeopleBean> stationBeens){
        mDatas.clear();
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    public void add(List<ResInvitePeopleBean> stationBeens){
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResInvitePeopleBean item, int position) {
        // Mask the middle digits of the invitee's phone number
        if(!TextUtils.isEmpty(item.consPhone) && item.consPhone.length()>=11){
            // For example, "12345678901" becomes "123****8901"; longer numbers also keep only the
            // first three and last four characters.
            String end = item.consPhone.substring(item.consPhone.length() - 4);
            viewHolder.setText(R.id.tv_num,item.consPhone.substring(0,3) + "****" + end);
        }else if(item.consPhone != null && item.consPhone.length()>=3){
            // Three to ten characters keep only the prefix, so "12345" becomes "123****"; null or
            // shorter values are shown as they are.
            viewHolder.setText(R.id.tv_num,item.consPhone.substring(0,3) + "****");
        }else {
            viewHolder.setText(R.id.tv_num,item.consPhone);
        }
        // Both markers are set on every bind because rows are recycled; flag "1" shows tv_tip, "2"
        // shows iv_tip, and any other value hides both.
        viewHolder.setVisible(R.id.tv_tip,"1".equals(item.inviteFlag));
        viewHolder.setVisible(R.id.iv_tip,"2".equals(item.inviteFlag));
    }
}
