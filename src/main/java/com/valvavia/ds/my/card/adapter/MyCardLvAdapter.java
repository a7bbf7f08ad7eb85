/*
 * Binds an adapter-owned list of ResCardItemBean cards to my_card_lv_item rows. The list starts
 * empty, and addData or updateData each redraw the whole list. convert formats each card and picks
 * images from its state. A tap on the state button reports the row position to the DoSomething
 * listener.
 */
package com.valvavia.ds.my.card.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.my.card.bean.ResCardItemBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Function:  我的卡1期adapter
 */

public class MyCardLvAdapter extends CommonAdapter<ResCardItemBean> {

    /**
     * May be null, in which case status taps are ignored.
     */
    public DoSomething doSomething;

    public MyCardLvAdapter(Context mContext, DoSomething doSomething) {
        // The list passed here becomes mDatas, so getData returns this same live list.
        super(mContext, R.layout.my_card_lv_item, new ArrayList<ResCardItemBean>());

        this.doSomething = doSomething;
    }

    public interface DoSomething{
        void statusClick(int position);
    }

    //获得数据
    public List<ResCardItemBean> getData() {
        return this.mDatas;
    }

    public ResCardItemBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return this.mDatas.get(position);
    }

    //追加数据
    public void addData(List<ResCardItemBean> listBeans) {
        this.mDatas.addAll(listBeans);
        this.notifyDataSetChanged();
    }

    //刷新数据
    public void updateData(List<ResCardItemBean> listBeans) {
        // Clearing first turns the append into a replace, and addData then triggers the single
        // redraw.
        this.mDatas.clear();
        addData(listBeans);
    }

    @Override
    protected void convert(ViewHolder holder, ResCardItemBean itemBean, int position) {
        // Puts two tabs after every full group of four characters, e.g. "1234567890" becomes
        // "1234\t\t5678\t\t90"; cardId, actvTime and cardStateDict must be non-null.
        holder.setText(R.id.tv_card_num, itemBean.cardId.replaceAll("(.{4})", "$1\t\t"));
        holder.setText(R.id.tv_binding_time, "绑定时间　" +
                TimeUtils.millis2String(itemBean.actvTime, new SimpleDateFormat("yyyy-MM-dd")));

        ImageView iv_card_status = holder.getView(R.id.iv_card_status);
        iv_card_status.setTag(position);

        // Only state "2" gets the other background and button; "1" and any other id render alike.
        if(itemBean.cardStateDict.id.equals("1")){ //正常
            holder.setImageResource(R.id.iv_bg, R.mipmap.mycard_bg_valid);
            iv_card_status.setImageResource(R.mipmap.mycard_btn_loss);
        }else if(itemBean.cardStateDict.id.equals("2")){ //挂失
            holder.setImageResource(R.id.iv_bg, R.mipmap.mycard_bg_invalid);
            iv_card_status.setImageResource(R.mipmap.mycard_btn_activate);
        }else{ //其它
            holder.setImageResource(R.id.iv_bg, R.mipmap.mycard_bg_valid);
            iv_card_status.setImageResource(R.mipmap.mycard_btn_loss);
        }

        iv_card_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position stored in the tag when this row was last bound.
                int position = (int)v.getTag();
                if(doSomething != null) doSomething.statusClick(position);
            }
        });

    }

}
