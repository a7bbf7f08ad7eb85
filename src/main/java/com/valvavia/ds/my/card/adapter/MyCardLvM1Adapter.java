/*
 * Lists ResCardItemBean cards in my_card_lv_m1_item rows from an adapter-owned list that starts
 * empty and is redrawn in full by addData or updateData. convert fills each row from one card,
 * choosing the row background and state button from the card state. A tap on that button passes
 * the row position to the DoSomething listener.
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

public class MyCardLvM1Adapter extends CommonAdapter<ResCardItemBean> {

    /**
     * Null means status taps are ignored.
     */
    public DoSomething doSomething;

    public MyCardLvM1Adapter(Context mContext, DoSomething doSomething) {
        // The empty list given here is the mDatas that getData hands out directly.
        super(mContext, R.layout.my_card_lv_m1_item, new ArrayList<ResCardItemBean>());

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
        return this.mDatas.get(position);
    }

    //追加数据
    public void addData(List<ResCardItemBean> listBeans) {
        this.mDatas.addAll(listBeans);
        // Redraws every row rather than only the appended range.
        this.notifyDataSetChanged();
    }

    //刷新数据
    public void updateData(List<ResCardItemBean> listBeans) {
        // Clearing before appending makes this a full replacement with one redraw.
        this.mDatas.clear();
        addData(listBeans);
    }

    @Override
    protected void convert(ViewHolder holder, ResCardItemBean itemBean, int position) {
        // Splits the card number with two tabs after each full group of four characters; the
        // binding time below includes seconds.
        holder.setText(R.id.tv_card_num, itemBean.cardId.replaceAll("(.{4})", "$1\t\t"));
        holder.setText(R.id.tv_binding_time, "绑定时间　" +
                TimeUtils.millis2String(itemBean.actvTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

        ImageView iv_card_status = holder.getView(R.id.iv_card_status);
        iv_card_status.setTag(position);

        // Only state "2" swaps the fl_all background and the button image; "1" and unknown ids
        // look the same.
        if(itemBean.cardStateDict.id.equals("1")){ //正常
            holder.setBackgroundRes(R.id.fl_all, R.mipmap.activtioncqrd_bc1);
            iv_card_status.setImageResource(R.mipmap.mycard_btn_loss);
        }else if(itemBean.cardStateDict.id.equals("2")){ //挂失
            holder.setBackgroundRes(R.id.fl_all, R.mipmap.activtioncqrd_bc);
            iv_card_status.setImageResource(R.mipmap.mycard_btn_activate);
        }else{ //其它
            holder.setBackgroundRes(R.id.fl_all, R.mipmap.activtioncqrd_bc1);
            iv_card_status.setImageResource(R.mipmap.mycard_btn_loss);
        }

        iv_card_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag set during binding carries the position, so the click reports the row
                // this view was last bound to.
                int position = (int)v.getTag();
                if(doSomething != null) doSomething.statusClick(position);
            }
        });

        // Concatenates the Double as text, e.g. 12.5 shows as "¥ 12.5" and a null amount as "¥
        // null".
        holder.setText(R.id.tv_amount, "¥ "+itemBean.cardAmount);

    }

}
