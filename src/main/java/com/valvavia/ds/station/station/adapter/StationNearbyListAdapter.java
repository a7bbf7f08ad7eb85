/*
 * Shows a list of nearby stations in a RecyclerView, giving each row one of three layouts. The
 * constructor registers three ItemViewDelegate fields with the MultiItemTypeAdapter base. For each
 * item the base calls isForViewType to pick a delegate, then that delegate's convert to bind the
 * row. Items with chargeWay 1 use the battery layout. Items with chargeWay null or 0 use the
 * recommended layout when boutiqueType is "02" and the general layout otherwise. update and add
 * both change the shared mDatas list and then redraw the whole list.
 */
package com.valvavia.ds.station.station.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.station.station.activity.StationDetailAc;
import com.valvavia.ds.station.station.activity.StationDetailForBatteryAc;
import com.valvavia.ds.station.station.bean.ResStationNearbyItemBean;
import com.valvavia.ds.station.station.bean.ResStationNearbyItemBean.StationCharacterItemBean;
import com.valvavia.ds.station.station.bean.ResStationNearbyItemBean.StationIconItemBean;
import com.valvavia.ds.util.viewGroup.WarpLinearLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The backing list starts empty and is filled only through update or add. Rows open a detail
 * screen by casting mContext to Activity, so the adapter must be built with an Activity context or
 * a tap throws ClassCastException.
 */
public class StationNearbyListAdapter extends MultiItemTypeAdapter<ResStationNearbyItemBean> {

    ItemViewDelegate battery = new ItemViewDelegate<ResStationNearbyItemBean>() {
        @Override
        public boolean isForViewType(ResStationNearbyItemBean resStationNearbyItemBean, int position) {
            // chargeWay is a boxed Integer, so the null check must come before == 1. Unboxing null
            // would throw NullPointerException.
            return resStationNearbyItemBean != null && resStationNearbyItemBean.chargeWay!=null && resStationNearbyItemBean.chargeWay == 1;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(ViewHolder holder, final ResStationNearbyItemBean resStationItemBean, int position) {
            // The listener is set again on every bind because holders are recycled, and each new
            // listener captures the current item. The chargeWay test repeats the delegate's match,
            // so in this delegate it always opens the battery detail screen.
            holder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(resStationItemBean.chargeWay!=null&&resStationItemBean.chargeWay==1){
                        StationDetailForBatteryAc.startAc((Activity) mContext, resStationItemBean.uniqueStationId);
                    }else{
                        StationDetailAc.startAc((Activity) mContext, resStationItemBean.uniqueStationId);
                    }
                }
            });
            // smallPicI is set to the battery icon on each bind. The load below shows that icon
            // whenever smallPic is empty, and error() shows the same icon if the smallPic URL
            // fails to load.
            resStationItemBean.smallPicI=R.mipmap.station_ico_battery;
            Glide.with(mContext)
                    .load(TextUtils.isEmpty(resStationItemBean.smallPic) ? resStationItemBean.smallPicI : resStationItemBean.smallPic)
                    .error(R.mipmap.station_ico_battery)
                    .into(((ImageView) holder.getView(R.id.tv_station_pic)));
            holder.setText(R.id.tv_station_name, resStationItemBean.stationName);
            // With a fee model and a non-empty thisStageFee, the price is thisStageFee followed by
            // unit, for example "1.2" and "/kWh" give "1.2/kWh". Otherwise the fee strings are
            // joined. electricityFee "0.8" with serviceFee "0.4" gives "电费：0.8 服务费：0.4". If both
            // are empty, the text is empty.
            boolean isPrice = resStationItemBean.feeModel!=null&&!TextUtils.isEmpty(resStationItemBean.feeModel.thisStageFee);
            if(isPrice)holder.setText(R.id.tv_station_price, resStationItemBean.feeModel.thisStageFee + resStationItemBean.feeModel.unit);
            else holder.setText(R.id.tv_station_price, (TextUtils.isEmpty(resStationItemBean.electricityFee)?"":"电费："+resStationItemBean.electricityFee) + (TextUtils.isEmpty(resStationItemBean.serviceFee)?"":" 服务费："+resStationItemBean.serviceFee));
            // The count shows only when twoWheelPileTotal is above zero, as "idle / total", for
            // example 3 idle of 10 gives "3 / 10". The text is cleared when hidden so a recycled
            // view does not keep an earlier station's count.
            boolean isBattery = resStationItemBean.twoWheelPileTotal!=null && resStationItemBean.twoWheelPileTotal > 0;
            holder.setVisible(R.id.tv_station_battery,isBattery);
            if(isBattery)holder.setText(R.id.tv_station_battery,resStationItemBean.twoWheelPileIdle + " / " + resStationItemBean.twoWheelPileTotal);
            else holder.setText(R.id.tv_station_battery,"");

            holder.setText(R.id.tv_nav, resStationItemBean.distance);
            holder.setText(R.id.tv_station_address,resStationItemBean.address);
            // Both branches set visibility explicitly, because a recycled row may have been made
            // visible or hidden by an earlier item.
            if (TextUtils.isEmpty(resStationItemBean.parkFee)) {
                holder.setVisible(R.id.tv_parking,false);
            } else {
                holder.setVisible(R.id.tv_parking,true);
                holder.setText(R.id.tv_parking, resStationItemBean.parkFee);
            }
            // The collect icon reference is taken before removeAllViews, so it can be added back
            // after the clear. Clearing first is needed because holders are reused, and without it
            // tags from earlier items would pile up.
            WarpLinearLayout wll_tag = holder.getView(R.id.wll_tag);
            ImageView iv_collect = holder.getView(R.id.iv_collect);
            wll_tag.removeAllViews();
            boolean mark = resStationItemBean.mark!=null&&resStationItemBean.mark==1;
            if (mark) wll_tag.addView(iv_collect);
            // One tag is inflated per station icon. A non-empty color is parsed with
            // Color.parseColor, which throws IllegalArgumentException on an unparseable string,
            // and gets white text. A missing color gets the grey outline and 666666 text.
            // Inflating with a null parent drops the root layout params from the XML, so addView
            // gives the tag default params.
            if(CollUtil.isNotEmpty(resStationItemBean.stationIcons)){
                for (StationIconItemBean iconItemBean:resStationItemBean.stationIcons){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.station_list_item_tag, null);
                    TextView tv_ = view.findViewById(R.id.tv_);
                    if(!TextUtils.isEmpty(iconItemBean.color)){
                        tv_.setBackgroundColor(Color.parseColor(iconItemBean.color));
                        tv_.setTextColor(ColorUtils.getColor(R.color.c_white_name));
                    }
                    else {
                        tv_.setBackgroundResource(R.drawable.grey_line_bg3);
                        tv_.setTextColor(mContext.getResources().getColor(R.color.c_666666));
                    }
                    tv_.setText(iconItemBean.name);
                    wll_tag.addView(view);
                    tv_.invalidate();
                }
            }
            // Periphery tags come after the icon tags, so the row order is collect icon, then
            // station icons, then periphery items. Each one gets its image loaded from picUrl by
            // Glide and its text from desc.
            if(CollUtil.isNotEmpty(resStationItemBean.stationPeriphery)){
                for (StationCharacterItemBean iconItemBean:resStationItemBean.stationPeriphery){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.station_detail_nearby_tag, null);
                    ImageView iv_ = view.findViewById(R.id.iv_);
                    TextView tv_ = view.findViewById(R.id.tv_);
                    Glide.with(mContext).load(iconItemBean.picUrl).into(iv_);
                    tv_.setText(iconItemBean.desc);
                    wll_tag.addView(view);
                    tv_.invalidate();
                }
            }
        }

        @Override
        public int getItemViewLayoutId() {
            // The layout for rows matched by the battery delegate.
            return R.layout.station_list_for_battery_item;
        }
    };

    ItemViewDelegate recommed = new ItemViewDelegate<ResStationNearbyItemBean>() {
        @Override
        public boolean isForViewType(ResStationNearbyItemBean resStationNearbyItemBean, int position) {
            // "02".equals(...) is false for a null boutiqueType instead of throwing. This test and
            // the general delegate's test split every item with chargeWay null or 0 into exactly
            // one of the two.
            return resStationNearbyItemBean != null && (resStationNearbyItemBean.chargeWay==null || resStationNearbyItemBean.chargeWay == 0)  && "02".equals(resStationNearbyItemBean.boutiqueType);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(ViewHolder holder, final ResStationNearbyItemBean resStationItemBean, int position) {
            // In this delegate chargeWay is null or 0, so the else branch runs and opens the
            // standard detail screen.
            holder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(resStationItemBean.chargeWay!=null&&resStationItemBean.chargeWay==1){
                        StationDetailForBatteryAc.startAc((Activity) mContext, resStationItemBean.uniqueStationId);
                    }else{
                        StationDetailAc.startAc((Activity) mContext, resStationItemBean.uniqueStationId);
                    }
                }
            });
            holder.setText(R.id.tv_station_name, resStationItemBean.stationName);
            boolean isPrice = resStationItemBean.feeModel!=null&&!TextUtils.isEmpty(resStationItemBean.feeModel.thisStageFee);
            // This layout spreads the fee over three views: the current stage fee, then unit plus
            // an optional remark, then a next-stage line built as nextStage, a space,
            // nextStageFee, unit and remark. nextStage "22:00", nextStageFee "0.6", unit "u" and
            // an empty remark give "22:00 0.6u".
            if(isPrice){
                holder.setText(R.id.tv_station_price, resStationItemBean.feeModel.thisStageFee);
                holder.setText(R.id.tv_station_prixe_unit, resStationItemBean.feeModel.unit+(resStationItemBean.feeModel!=null && !TextUtils.isEmpty(resStationItemBean.feeModel.remark)?resStationItemBean.feeModel.remark:""));
                holder.setText(R.id.tv_station_price_next, resStationItemBean.feeModel.nextStage+" "+resStationItemBean.feeModel.nextStageFee+resStationItemBean.feeModel.unit + (resStationItemBean.feeModel!=null && !TextUtils.isEmpty(resStationItemBean.feeModel.remark)?resStationItemBean.feeModel.remark:"") );
            }
            else {
                // The unit and next-stage views are cleared here so a recycled row that last
                // showed a staged price does not keep that text.
                holder.setText(R.id.tv_station_price, (TextUtils.isEmpty(resStationItemBean.electricityFee)?"":"电费："+resStationItemBean.electricityFee) + (TextUtils.isEmpty(resStationItemBean.serviceFee)?"":" 服务费："+resStationItemBean.serviceFee));
                holder.setText(R.id.tv_station_prixe_unit, "");
                holder.setText(R.id.tv_station_price_next, "");
            }

            // DC and AC counts follow the same rule as the battery count. Each shows only when its
            // total is above zero, as for example "2 / 4", and is cleared when hidden.
            boolean isFast = resStationItemBean.dcPileTotal!=null && resStationItemBean.dcPileTotal > 0;
            holder.setVisible(R.id.tv_station_dc,isFast);
            if(isFast)holder.setText(R.id.tv_station_dc,resStationItemBean.dcPileIdle + " / " + resStationItemBean.dcPileTotal);
            else holder.setText(R.id.tv_station_dc,"");
            boolean isSlow = resStationItemBean.acPileTotal!=null && resStationItemBean.acPileTotal > 0;
            holder.setVisible(R.id.tv_station_ac,isSlow);
            if(isSlow)holder.setText(R.id.tv_station_ac, resStationItemBean.acPileIdle + " / " + resStationItemBean.acPileTotal);
            else holder.setText(R.id.tv_station_ac,"");
            holder.setText(R.id.tv_nav, resStationItemBean.distance);
            holder.setText(R.id.tv_station_address,resStationItemBean.address);
            if (TextUtils.isEmpty(resStationItemBean.parkFee)) {
                holder.setVisible(R.id.tv_parking,false);
            } else {
                holder.setVisible(R.id.tv_parking,true);
                holder.setText(R.id.tv_parking, resStationItemBean.parkFee);
            }
            // The tag row is rebuilt the same way as in the battery delegate. It is cleared first,
            // then filled with the collect icon if mark is 1, then icon tags, then periphery tags.
            WarpLinearLayout wll_tag = holder.getView(R.id.wll_tag);
            ImageView iv_collect = holder.getView(R.id.iv_collect);
            wll_tag.removeAllViews();
            boolean mark = resStationItemBean.mark!=null&&resStationItemBean.mark==1;
            if (mark) wll_tag.addView(iv_collect);
            if(CollUtil.isNotEmpty(resStationItemBean.stationIcons)){
                for (StationIconItemBean iconItemBean:resStationItemBean.stationIcons){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.station_list_item_tag, null);
                    TextView tv_ = view.findViewById(R.id.tv_);
                    if(!TextUtils.isEmpty(iconItemBean.color)){
                        tv_.setBackgroundColor(Color.parseColor(iconItemBean.color));
                        tv_.setTextColor(ColorUtils.getColor(R.color.c_white_name));
                    }
                    else {
                        tv_.setBackgroundResource(R.drawable.grey_line_bg3);
                        tv_.setTextColor(mContext.getResources().getColor(R.color.c_666666));
                    }
                    tv_.setText(iconItemBean.name);
                    wll_tag.addView(view);
                    tv_.invalidate();
                }
            }
            if(CollUtil.isNotEmpty(resStationItemBean.stationPeriphery)){
                for (StationCharacterItemBean iconItemBean:resStationItemBean.stationPeriphery){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.station_detail_nearby_tag, null);
                    ImageView iv_ = view.findViewById(R.id.iv_);
                    TextView tv_ = view.findViewById(R.id.tv_);
                    Glide.with(mContext).load(iconItemBean.picUrl).into(iv_);
                    tv_.setText(iconItemBean.desc);
                    wll_tag.addView(view);
                    tv_.invalidate();
                }
            }
        }

        @Override
        public int getItemViewLayoutId() {
            // The layout for recommended rows (boutiqueType "02").
            return R.layout.station_list_item_recommend;
        }
    };


    ItemViewDelegate general = new ItemViewDelegate<ResStationNearbyItemBean>() {
        @Override
        public boolean isForViewType(ResStationNearbyItemBean resStationNearbyItemBean, int position) {
            // This matches chargeWay null or 0 with any boutiqueType other than "02", including
            // null. The three predicates exclude one another, so the order of registration does
            // not change which delegate a row gets.
            return resStationNearbyItemBean != null && (resStationNearbyItemBean.chargeWay==null || resStationNearbyItemBean.chargeWay == 0) && !"02".equals(resStationNearbyItemBean.boutiqueType);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(ViewHolder holder, final ResStationNearbyItemBean resStationItemBean, int position) {
            // The iv_station_jp badge shows only for boutiqueType "01". equals is called after the
            // null check, so a null type hides the badge.
            holder.setVisible(R.id.iv_station_jp, resStationItemBean.boutiqueType!=null && resStationItemBean.boutiqueType.equals("01"));
            holder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(resStationItemBean.chargeWay!=null&&resStationItemBean.chargeWay==1){
                            StationDetailForBatteryAc.startAc((Activity) mContext, resStationItemBean.uniqueStationId);
                        }else{
                            StationDetailAc.startAc((Activity) mContext, resStationItemBean.uniqueStationId);
                        }
                    }
                });

            // Without a picture, pick one placeholder icon at random and keep it on the item
            if(TextUtils.isEmpty(resStationItemBean.smallPic) && resStationItemBean.smallPicI==0){
                // nextInt(3) returns 0, 1 or 2, and each maps to one placeholder icon. Android
                // resource ids are non-zero, so once smallPicI is set this block is skipped on
                // later binds, and the item keeps its icon while scrolling.
                Random rand = new Random();
                int rand_int1 = rand.nextInt(3);
                switch (rand_int1){
                    case 0:resStationItemBean.smallPicI=R.mipmap.station_ico_0;break;
                    case 1:resStationItemBean.smallPicI=R.mipmap.station_ico_1;break;
                    case 2:resStationItemBean.smallPicI=R.mipmap.station_ico_2;break;
                }
            }
            // The picture is the smallPic URL when present and otherwise the stored placeholder
            // id. Any load error falls back to station_ico_0.
            Glide.with(mContext)
                    .load(TextUtils.isEmpty(resStationItemBean.smallPic) ? resStationItemBean.smallPicI : resStationItemBean.smallPic)
                    .error(R.mipmap.station_ico_0)
                    .into(((ImageView) holder.getView(R.id.tv_station_pic)));
            holder.setText(R.id.tv_station_name, resStationItemBean.stationName);
            boolean isPrice = resStationItemBean.feeModel!=null&&!TextUtils.isEmpty(resStationItemBean.feeModel.thisStageFee);
            // Unlike the recommended layout, the remark is added to the single price view.
            // thisStageFee "1.2", unit "u" and remark "x" give "1.2ux".
            if(isPrice)holder.setText(R.id.tv_station_price, resStationItemBean.feeModel.thisStageFee + resStationItemBean.feeModel.unit + (resStationItemBean.feeModel!=null && !TextUtils.isEmpty(resStationItemBean.feeModel.remark)?resStationItemBean.feeModel.remark:""));
            else holder.setText(R.id.tv_station_price, (TextUtils.isEmpty(resStationItemBean.electricityFee)?"":"电费："+resStationItemBean.electricityFee) + (TextUtils.isEmpty(resStationItemBean.serviceFee)?"":" 服务费："+resStationItemBean.serviceFee));
            boolean isFast = resStationItemBean.dcPileTotal!=null && resStationItemBean.dcPileTotal > 0;
            holder.setVisible(R.id.tv_station_dc,isFast);
            if(isFast)holder.setText(R.id.tv_station_dc,resStationItemBean.dcPileIdle + " / " + resStationItemBean.dcPileTotal);
            else holder.setText(R.id.tv_station_dc,"");
            boolean isSlow = resStationItemBean.acPileTotal!=null && resStationItemBean.acPileTotal > 0;
            holder.setVisible(R.id.tv_station_ac,isSlow);
            if(isSlow)holder.setText(R.id.tv_station_ac, resStationItemBean.acPileIdle + " / " + resStationItemBean.acPileTotal);
            else holder.setText(R.id.tv_station_ac,"");
            holder.setText(R.id.tv_nav, resStationItemBean.distance);
            holder.setText(R.id.tv_station_address,resStationItemBean.address);
            if (TextUtils.isEmpty(resStationItemBean.parkFee)) {
                holder.setVisible(R.id.tv_parking,false);
            } else {
                holder.setVisible(R.id.tv_parking,true);
                holder.setText(R.id.tv_parking, resStationItemBean.parkFee);
            }
            // This follows the same clear-then-refill order as the other delegates, so tags from a
            // recycled row never carry over.
            WarpLinearLayout wll_tag = holder.getView(R.id.wll_tag);
            ImageView iv_collect = holder.getView(R.id.iv_collect);
            wll_tag.removeAllViews();
            boolean mark = resStationItemBean.mark!=null&&resStationItemBean.mark==1;
            if (mark) wll_tag.addView(iv_collect);
            if(CollUtil.isNotEmpty(resStationItemBean.stationIcons)){
                for (StationIconItemBean iconItemBean:resStationItemBean.stationIcons){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.station_list_item_tag, null);
                    TextView tv_ = view.findViewById(R.id.tv_);
                    if(!TextUtils.isEmpty(iconItemBean.color)){
                        tv_.setBackgroundColor(Color.parseColor(iconItemBean.color));
                        tv_.setTextColor(ColorUtils.getColor(R.color.c_white_name));
                    }
                    else {
                        tv_.setBackgroundResource(R.drawable.grey_line_bg3);
                        tv_.setTextColor(mContext.getResources().getColor(R.color.c_666666));
                    }
                    tv_.setText(iconItemBean.name);
                    wll_tag.addView(view);
                    tv_.invalidate();
                }
            }
            if(CollUtil.isNotEmpty(resStationItemBean.stationPeriphery)){
                for (StationCharacterItemBean iconItemBean:resStationItemBean.stationPeriphery){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.station_detail_nearby_tag, null);
                    ImageView iv_ = view.findViewById(R.id.iv_);
                    TextView tv_ = view.findViewById(R.id.tv_);
                    Glide.with(mContext).load(iconItemBean.picUrl).into(iv_);
                    tv_.setText(iconItemBean.desc);
                    wll_tag.addView(view);
                    tv_.invalidate();
                }
            }
        }

        @Override
        public int getItemViewLayoutId() {
            // The layout for general rows, which include items with a null boutiqueType.
            return R.layout.station_list_item;
        }
    };

    /**
     * Each registered delegate becomes a separate view type in the base adapter. The backing list
     * is a new empty ArrayList, so mDatas is never shared with the caller's list.
     */
    public StationNearbyListAdapter(Context context) {
        super(context, new ArrayList<ResStationNearbyItemBean>());
        addItemViewDelegate(recommed);
        addItemViewDelegate(general);
        addItemViewDelegate(battery);
    }

    /**
     * This replaces all rows. Clearing first and then going through add means the refresh happens
     * once. stationBeens must not be null, because addAll throws NullPointerException on null.
     */
    public void update(List<ResStationNearbyItemBean> stationBeens) {
        mDatas.clear();
        add(stationBeens);
    }
    /**
     * The new items are appended after the existing ones, so 10 rows plus 5 give 15 rows.
     * notifyDataSetChanged then redraws the whole list rather than only the inserted range.
     */
    public void add(List<ResStationNearbyItemBean> stationBeens) {
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }
}
