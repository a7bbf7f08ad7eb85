/*
 * RecyclerView adapter for the promotion list shown by PromotionFmTemp. update replaces the rows
 * and add appends them. convert fills each row with an image, title, dates, badge and type label,
 * and opens a detail screen when the row is tapped.
 */
package com.valvavia.ds.TabPromotion.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.TabPromotion.Activity.PromotionDetailAc;
import com.valvavia.ds.TabPromotion.Bean.ResPromotionIndexBean;
import com.valvavia.ds.Util.Adapter.RecyclerView.CommonAdapter;
import com.valvavia.ds.Util.Adapter.RecyclerView.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PromotionListAdapter extends CommonAdapter<ResPromotionIndexBean.InfoItemBean> {
    private Context context;

    public PromotionListAdapter(Context context) {
        super(context, R.layout.news_list_item, new ArrayList<>());
        this.context = context;
    }

    /**
     * Clearing and then delegating to add means the replacement sends a single notify.
     */
    public void update(List<ResPromotionIndexBean.InfoItemBean> infoBeens) {
        mDatas.clear();
        add(infoBeens);
    }

    public void add(List<ResPromotionIndexBean.InfoItemBean> infoBeens) {
        mDatas.addAll(infoBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, final ResPromotionIndexBean.InfoItemBean item, int position) {
        holder.setOnClickListener(R.id.ll_all, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so the adapter must be built with an Activity
                // context; the row's type and id choose the detail shown.
                PromotionDetailAc.launchActivity(((Activity) mContext), item.infoType, item.infoId);
            }
        });

        // Comparing from the Integer 1 side treats a null newFlag as false instead of failing on
        // unboxing.
        holder.setVisible(R.id.iv_hot, Integer.valueOf(1).equals(item.newFlag));

        // Loads infoPic into the row image, falling back to a default picture if loading fails.
        Glide.with(mContext).load(item.infoPic).error(R.mipmap.station_head_default).into((ImageView) holder.getView(R.id.iv_news));

        holder.setText(R.id.tv_news_name, item.infoHead);

        // Period text is 活动时间 plus the start date, then 至 plus the end date, each part only when
        // its millisecond timestamp is present.
        StringBuilder sb = new StringBuilder("");
        if (item.infoStartTime != null) {
            sb.append("活动时间 " + DateUtil.format(new Date(item.infoStartTime), "yyyy-MM-dd"));
        }
        if (item.infoEndTime != null) {
            sb.append("至" + DateUtil.format(new Date(item.infoEndTime), "yyyy-MM-dd"));
        }
        holder.setText(R.id.tv_news_time, sb.toString());

        // Type 0 replaces the period with its publish date, or empty text if there is none. Types
        // 1 and 2 keep the period. Other values, null too, set no type label.
        if (Integer.valueOf(0).equals(item.infoType)) {//动态
            holder.setText(R.id.tv_promotion_type, "动态");
            holder.setText(R.id.tv_news_time, item.infoPublishTime != null ? "时间 " + DateUtil.format(new Date(item.infoPublishTime), "yyyy-MM-dd") : "");
        } else if (Integer.valueOf(1).equals(item.infoType)) {//活动
            holder.setText(R.id.tv_promotion_type, "活动");
        } else if (Integer.valueOf(2).equals(item.infoType)) {//官网活动
            holder.setText(R.id.tv_promotion_type, "官网活动");
        }
    }
}
