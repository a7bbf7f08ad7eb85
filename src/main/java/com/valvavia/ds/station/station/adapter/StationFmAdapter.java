/*
 * Binds charging-station list rows through three item delegates, choosing one per item from
 * chargeWay and boutiqueType. chargeWay 1 goes to the battery row; chargeWay null or 0 goes to the
 * recommended row when boutiqueType is "02" and to the general row otherwise. Data enters through
 * update, which replaces the list, or add, which appends; both end in a full notifyDataSetChanged.
 * Each delegate's convert fills a reused holder's text, visibility, pictures and tag container
 * from one StationItemBean, and wires a tap that opens a detail screen chosen by chargeWay. The
 * constructor's context is cast to Activity on every tap, so it must be one.
 */
package com.valvavia.ds.station.station.adapter;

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
import com.valvavia.ds.station.station.bean.ResStationFmBean;
import com.valvavia.ds.util.viewGroup.WarpLinearLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StationFmAdapter extends MultiItemTypeAdapter<ResStationFmBean.StationItemBean> {
    /**
     * Shared by all three delegates for layout inflation, Glide requests, resource lookups and
     * starting detail screens.
     */
    private Context context;

    /**
     * The delegate fields are already set when this body runs, because Java runs instance field
     * initialisers right after the super call, so none of the three added here is null. Their
     * isForViewType checks never overlap, so the order of addition does not change which row an
     * item gets; an item whose chargeWay is, for example, 2 matches none of them.
     */
    public StationFmAdapter(Context context) {
        super(context, new ArrayList());
        this.context = context;
        this.addItemViewDelegate(recommed);
        this.addItemViewDelegate(general);
        this.addItemViewDelegate(battery);
    }

    /**
     * Clearing and then appending through add means one notifyDataSetChanged covers both steps;
     * the argument must be non-null because addAll is called on it.
     */
    public void update(List<ResStationFmBean.StationItemBean> stationBeens) {
        mDatas.clear();
        this.add(stationBeens);
    }

    /**
     * Appends after the current items and redraws every row, not only the inserted range.
     */
    public void add(List<ResStationFmBean.StationItemBean> stationBeens) {
        mDatas.addAll(stationBeens);
        this.notifyDataSetChanged();
    }

    /**
     * Row for items whose chargeWay is 1: the battery layout with a fixed battery picture and the
     * two-wheel pile count in place of DC and AC counts.
     */
    ItemViewDelegate battery = new ItemViewDelegate<ResStationFmBean.StationItemBean>() {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.station_list_for_battery_item;
        }

        @Override
        public boolean isForViewType(ResStationFmBean.StationItemBean item, int position) {
            // True only for a non-null item whose chargeWay equals 1; the null tests come first so
            // the Integer is never unboxed while null.
            return item == null || item.chargeWay == null || item.chargeWay != 1 ? false : true;
        }

        @Override
        public void convert(ViewHolder holder, final ResStationFmBean.StationItemBean resStationItemBean, int position) {
            // A new listener replaces the previous one on every bind, so a tap on a reused row
            // always uses the bean bound last; chargeWay 1 opens the battery detail screen,
            // anything else the standard one, both keyed by uniqueStationId.
            holder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resStationItemBean.chargeWay == null || resStationItemBean.chargeWay != 1) {
                        StationDetailAc.startAc(
                                (Activity) context, resStationItemBean.uniqueStationId);
                    } else {
                        StationDetailForBatteryAc.startAc(
                                (Activity) context, resStationItemBean.uniqueStationId);

                    }
                }
            });
            // Set on every bind so the resource fallback below is always the battery icon. It is
            // shown when smallPic is empty; a non-empty smallPic is loaded as a URL, with the same
            // icon as the error image.
            resStationItemBean.smallPicI = R.mipmap.station_ico_battery;

            Glide.with(context).load(TextUtils.isEmpty(resStationItemBean.smallPic) ?
                    resStationItemBean.smallPicI : resStationItemBean.smallPic).error(R.mipmap.station_ico_battery).into((ImageView) holder.getView(R.id.tv_station_pic));
            holder.setText(R.id.tv_station_name, resStationItemBean.stationName);

            // A current-stage fee takes precedence: thisStageFee "1.20", unit "/kWh" and an empty
            // remark give "1.20/kWh". Otherwise the electricity and service fees are joined behind
            // their label prefixes, and with both empty the label becomes an empty string.
            boolean isSetPrice =
                    resStationItemBean.feeModel != null && !TextUtils.isEmpty(resStationItemBean.feeModel.thisStageFee);
            if (isSetPrice) {
                holder.setText(R.id.tv_station_price, resStationItemBean.feeModel.thisStageFee + resStationItemBean.feeModel.unit +(resStationItemBean.feeModel != null && !TextUtils.isEmpty(resStationItemBean.feeModel.remark)? resStationItemBean.feeModel.remark :""));
            } else {
                holder.setText(R.id.tv_station_price, (!TextUtils.isEmpty(resStationItemBean.electricityFee) ? "电费：" + resStationItemBean.electricityFee : "") + (!TextUtils.isEmpty(resStationItemBean.serviceFee) ? " 服务费：" + resStationItemBean.serviceFee : ""));

            }

            // The count shows only when twoWheelPileTotal is above zero, as idle over total: idle
            // 3 and total 8 give "3 / 8". The text is still reset when hidden because the holder
            // is reused.
            boolean isDc = resStationItemBean.twoWheelPileTotal != null && resStationItemBean.twoWheelPileTotal > 0;
            holder.setVisible(R.id.tv_station_battery, isDc);
            if (isDc) {
                holder.setText(R.id.tv_station_battery, resStationItemBean.twoWheelPileIdle + " / " +resStationItemBean.twoWheelPileTotal);
            } else {
                holder.setText(R.id.tv_station_battery, "");
            }
            holder.setText(R.id.tv_nav, resStationItemBean.distance);
            holder.setText(R.id.tv_station_address, resStationItemBean.address);
            // Both branches set visibility, so a reused row never keeps the previous station's
            // parking state.
            if(TextUtils.isEmpty(resStationItemBean.parkFee)){
                holder.setVisible(R.id.tv_parking,false);
            }else{
                holder.setVisible(R.id.tv_parking,true);
                holder.setText(R.id.tv_parking,resStationItemBean.parkFee);
            }
            // The container is rebuilt on every bind. Without removeAllViews, tags from the
            // station this holder showed before would stay and the new ones would be appended
            // after them.
            WarpLinearLayout warpLinearLayout = ((WarpLinearLayout) holder.getView(R.id.wll_tag));
            // The favourite icon is looked up before the container is cleared. It is re-added
            // first, ahead of every tag, only when mark equals 1; otherwise it stays detached.
            ImageView ivCollect = ((ImageView) holder.getView(R.id.iv_collect));
            warpLinearLayout.removeAllViews();
            boolean isCollect = resStationItemBean.mark != null && resStationItemBean.mark == 1;
            if (isCollect) {
                warpLinearLayout.addView(ivCollect);
            }

            if (CollUtil.isNotEmpty(resStationItemBean.stationIcons)) {
                for (ResStationFmBean.StationItemBean.StationIconItemBean stationIconBean : resStationItemBean.stationIcons) {
                    // Inflated with a null parent, so layout attributes on the tag layout's root
                    // are ignored and the view gets WarpLinearLayout's default layout params when
                    // added.
                    View view = LayoutInflater.from(context).inflate(R.layout.station_list_item_tag, null);
                    TextView textView = view.findViewById(R.id.tv_);
                    // A tag with its own colour string gets it as a solid background with the
                    // c_white_name text colour; Color.parseColor takes forms such as "#RRGGBB".
                    // Without a colour, the grey_line_bg3 drawable and the c_666666 text colour
                    // are used.
                    if (!TextUtils.isEmpty(stationIconBean.color)) {
                        textView.setBackgroundColor(Color.parseColor(stationIconBean.color));
                        textView.setTextColor(ColorUtils.getColor(R.color.c_white_name));

                    } else {
                        textView.setBackgroundResource(R.drawable.grey_line_bg3);
                        textView.setTextColor(context.getResources().getColor(R.color.c_666666));
                    }
                    textView.setText(stationIconBean.name);
                    warpLinearLayout.addView(view);
                    textView.invalidate();

                }

            }
            // Nearby-facility tags come after the station icon tags; here the icon view is hidden
            // when picUrl is empty, so such a tag shows only its text.
            if (CollUtil.isNotEmpty(resStationItemBean.stationPeriphery)) {
                for (ResStationFmBean.StationItemBean.StationCharacterItemBean characterItemBeen : resStationItemBean.stationPeriphery) {

                    View view = LayoutInflater.from(context).inflate(R.layout.station_detail_nearby_tag, null);
                    ImageView ivTag = view.findViewById(R.id.iv_);
                    TextView textView = view.findViewById(R.id.tv_);
                    if(!TextUtils.isEmpty(characterItemBeen.picUrl)){
                        ivTag.setVisibility(View.VISIBLE);
                        Glide.with(context).load(characterItemBeen.picUrl).into(ivTag);
                    }else {
                        ivTag.setVisibility(View.GONE);
                    }
                    textView.setText(characterItemBeen.desc);
                    warpLinearLayout.addView(view);
                    textView.invalidate();

                }

            }
        }
    };
    /**
     * Row for items with chargeWay null or 0 and boutiqueType "02". Its layout splits the fee into
     * current price, unit and next-stage price, and it loads no station picture.
     */
    ItemViewDelegate recommed = new ItemViewDelegate<ResStationFmBean.StationItemBean>() {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.station_list_item_recommend;
        }

        @Override
        public boolean isForViewType(ResStationFmBean.StationItemBean item, int position) {
            // A non-null item whose chargeWay is null or 0 passes the first test; the result then
            // rests only on boutiqueType being exactly "02". The general delegate negates that, so
            // each such item lands in exactly one of the two.
            return item == null ||( item.chargeWay != null && item.chargeWay != 0) ? false : "02".equals(item.boutiqueType);
        }

        @Override
        public void convert(ViewHolder holder, final ResStationFmBean.StationItemBean resStationItemBean, int position) {
            // Tap routing matches the battery row, keyed by uniqueStationId.
            holder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resStationItemBean.chargeWay == null || resStationItemBean.chargeWay != 1) {
                        StationDetailAc.startAc(
                                (Activity) context, resStationItemBean.uniqueStationId);
                    } else {
                        StationDetailForBatteryAc.startAc(
                                (Activity) context, resStationItemBean.uniqueStationId);

                    }
                }
            });
            holder.setText(R.id.tv_station_name, resStationItemBean.stationName);

            boolean isSetPrice =
                    resStationItemBean.feeModel != null && !TextUtils.isEmpty(resStationItemBean.feeModel.thisStageFee);
            // With a current-stage fee, the three labels get the fee, then the unit plus remark,
            // then "nextStage nextStageFee unit remark"; nextStageFee "0.80" with unit "/kWh" and
            // no remark makes the last label end in "0.80/kWh".
            if (isSetPrice) {
                holder.setText(R.id.tv_station_price, resStationItemBean.feeModel.thisStageFee );
                holder.setText(R.id.tv_station_prixe_unit, resStationItemBean.feeModel.unit +(resStationItemBean.feeModel != null && !TextUtils.isEmpty(resStationItemBean.feeModel.remark)? resStationItemBean.feeModel.remark :""));
                holder.setText(R.id.tv_station_price_next,resStationItemBean.feeModel.nextStage + " " + resStationItemBean.feeModel.nextStageFee + resStationItemBean.feeModel.unit +(resStationItemBean.feeModel != null && !TextUtils.isEmpty(resStationItemBean.feeModel.remark)? resStationItemBean.feeModel.remark :""));

            } else {
                // Without one, the first label carries the fee summary and the unit and next-stage
                // labels are blanked, so a reused holder drops the previous station's values.
                holder.setText(R.id.tv_station_price,  (!TextUtils.isEmpty(resStationItemBean.electricityFee) ? "电费：" + resStationItemBean.electricityFee : "") + (!TextUtils.isEmpty(resStationItemBean.serviceFee) ? " 服务费：" + resStationItemBean.serviceFee : ""));
                holder.setText(R.id.tv_station_prixe_unit,"");
                holder.setText(R.id.tv_station_price_next,"");

            }

            // DC and AC counts are shown separately, each only when its own total is above zero,
            // as idle over total.
            boolean isDc = resStationItemBean.dcPileTotal != null && resStationItemBean.dcPileTotal > 0;
            holder.setVisible(R.id.tv_station_dc, isDc);
            if (isDc) {
                holder.setText(R.id.tv_station_dc, resStationItemBean.dcPileIdle + " / " +resStationItemBean.dcPileTotal);
            } else {
                holder.setText(R.id.tv_station_dc, "");
            }
            boolean isAc = resStationItemBean.acPileTotal != null && resStationItemBean.acPileTotal > 0;
            holder.setVisible(R.id.tv_station_ac, isAc);
            if (isAc) {
                holder.setText(R.id.tv_station_ac, resStationItemBean.acPileIdle + " / " +resStationItemBean.acPileTotal);
            } else {
                holder.setText(R.id.tv_station_ac, "");
            }
            // Distance and address are copied as they stand, with no formatting here.
            holder.setText(R.id.tv_nav, resStationItemBean.distance);
            holder.setText(R.id.tv_station_address, resStationItemBean.address);
            if(TextUtils.isEmpty(resStationItemBean.parkFee)){
                holder.setVisible(R.id.tv_parking,false);
            }else{
                holder.setVisible(R.id.tv_parking,true);
                holder.setText(R.id.tv_parking,resStationItemBean.parkFee);
            }
            // Same rebuild order as the battery row: cleared, favourite icon first when mark is 1,
            // then station icon tags, then nearby-facility tags.
            WarpLinearLayout warpLinearLayout = ((WarpLinearLayout) holder.getView(R.id.wll_tag));
            ImageView ivCollect = ((ImageView) holder.getView(R.id.iv_collect));
            warpLinearLayout.removeAllViews();
            boolean isCollect = resStationItemBean.mark != null && resStationItemBean.mark == 1;
            if (isCollect) {
                warpLinearLayout.addView(ivCollect);
            }

            if (CollUtil.isNotEmpty(resStationItemBean.stationIcons)) {
                for (ResStationFmBean.StationItemBean.StationIconItemBean stationIconBean : resStationItemBean.stationIcons) {
                    View view = LayoutInflater.from(context).inflate(R.layout.station_list_item_tag, null);
                    TextView textView = view.findViewById(R.id.tv_);
                    if (!TextUtils.isEmpty(stationIconBean.color)) {
                        textView.setBackgroundColor(Color.parseColor(stationIconBean.color));
                        textView.setTextColor(ColorUtils.getColor(R.color.c_white_name));

                    } else {
                        textView.setBackgroundResource(R.drawable.grey_line_bg3);
                        textView.setTextColor(context.getResources().getColor(R.color.c_666666));
                    }
                    textView.setText(stationIconBean.name);
                    warpLinearLayout.addView(view);
                    textView.invalidate();

                }

            }
            if (CollUtil.isNotEmpty(resStationItemBean.stationPeriphery)) {
                for (ResStationFmBean.StationItemBean.StationCharacterItemBean characterItemBeen : resStationItemBean.stationPeriphery) {

                    // Nearby tags here always request picUrl and leave the icon's visibility as
                    // the inflated layout sets it.
                    View view = LayoutInflater.from(context).inflate(R.layout.station_detail_nearby_tag, null);
                    ImageView ivTag = view.findViewById(R.id.iv_);
                    TextView textView = view.findViewById(R.id.tv_);
                    Glide.with(context).load(characterItemBeen.picUrl).into(ivTag);
                    textView.setText(characterItemBeen.desc);
                    warpLinearLayout.addView(view);
                    textView.invalidate();

                }

            }

        }
    };
    /**
     * Row for items with chargeWay null or 0 and any boutiqueType other than "02", null included.
     */
    ItemViewDelegate general = new ItemViewDelegate<ResStationFmBean.StationItemBean>() {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.station_list_item;
        }

        @Override
        public boolean isForViewType(ResStationFmBean.StationItemBean item, int position) {
            return item == null || (item.chargeWay != null && item.chargeWay != 0) ? false : !"02".equals(item.boutiqueType);
        }

        @Override
        public void convert(ViewHolder holder, final ResStationFmBean.StationItemBean resStationItemBean, int position) {
            // Set on every bind, so a reused row hides the badge again unless boutiqueType is
            // exactly "01"; the explicit null test comes before equals.
            holder.setVisible(R.id.iv_station_jp, resStationItemBean.boutiqueType != null && resStationItemBean.boutiqueType.equals("01"));
            holder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resStationItemBean.chargeWay == null || resStationItemBean.chargeWay != 1) {
                        StationDetailAc.startAc(
                                (Activity) context, resStationItemBean.uniqueStationId);
                    } else {
                        StationDetailForBatteryAc.startAc(
                                (Activity) context, resStationItemBean.uniqueStationId);

                    }
                }
            });
            // Without a picture, assign one of the placeholder icons at random, once per station
            if(TextUtils.isEmpty(resStationItemBean.smallPic) && resStationItemBean.smallPicI == 0){
                Random r = new Random();
                // nextInt(3) returns 0, 1 or 2, so the switch always assigns an icon and smallPicI
                // leaves 0. That non-zero value, stored on the bean, keeps a later bind of the
                // same item from drawing again.
                int i = r.nextInt(3);
                switch (i){
                    case 0:
                        resStationItemBean.smallPicI = R.mipmap.station_ico_0;
                        break;
                    case 1:
                        resStationItemBean.smallPicI = R.mipmap.station_ico_1;
                        break;
                    case 2:
                        resStationItemBean.smallPicI = R.mipmap.station_ico_2;
                        break;
                }



            }
            // A non-empty smallPic is loaded as a URL, otherwise the stored resource id;
            // station_ico_0 is the error image in both cases.
            Glide.with(context).load(TextUtils.isEmpty(resStationItemBean.smallPic) ?
                    resStationItemBean.smallPicI : resStationItemBean.smallPic).error(R.mipmap.station_ico_0).into((ImageView) holder.getView(R.id.tv_station_pic));
            holder.setText(R.id.tv_station_name, resStationItemBean.stationName);

            // Fee text follows the same rule as the battery row, in one label.
            boolean isSetPrice =
                    resStationItemBean.feeModel != null && !TextUtils.isEmpty(resStationItemBean.feeModel.thisStageFee);
            if (isSetPrice) {
                holder.setText(R.id.tv_station_price, resStationItemBean.feeModel.thisStageFee + resStationItemBean.feeModel.unit +(resStationItemBean.feeModel != null && !TextUtils.isEmpty(resStationItemBean.feeModel.remark)? resStationItemBean.feeModel.remark :""));
            } else {
                holder.setText(R.id.tv_station_price, (!TextUtils.isEmpty(resStationItemBean.electricityFee) ? "电费：" + resStationItemBean.electricityFee : "") + (!TextUtils.isEmpty(resStationItemBean.serviceFee) ? " 服务费：" + resStationItemBean.serviceFee : ""));

            }

            // Same DC and AC logic as the recommended row, with each count reset to empty when
            // hidden.
            boolean isDc = resStationItemBean.dcPileTotal != null && resStationItemBean.dcPileTotal > 0;
            holder.setVisible(R.id.tv_station_dc, isDc);
            if (isDc) {
                holder.setText(R.id.tv_station_dc, resStationItemBean.dcPileIdle + " / " +resStationItemBean.dcPileTotal);
            } else {
                holder.setText(R.id.tv_station_dc, "");
            }

            boolean isAc = resStationItemBean.acPileTotal != null && resStationItemBean.acPileTotal > 0;
            holder.setVisible(R.id.tv_station_ac, isAc);
            if (isAc) {
                holder.setText(R.id.tv_station_ac, resStationItemBean.acPileIdle + " / " +resStationItemBean.acPileTotal);
            } else {
                holder.setText(R.id.tv_station_ac, "");
            }
            holder.setText(R.id.tv_nav, resStationItemBean.distance);
            holder.setText(R.id.tv_station_address, resStationItemBean.address);
            if(TextUtils.isEmpty(resStationItemBean.parkFee)){
                holder.setVisible(R.id.tv_parking,false);
            }else{
                holder.setVisible(R.id.tv_parking,true);
                holder.setText(R.id.tv_parking,resStationItemBean.parkFee);
            }
            // Tag container rebuilt as in the other rows, so nothing from a previous bind
            // survives.
            WarpLinearLayout warpLinearLayout = ((WarpLinearLayout) holder.getView(R.id.wll_tag));
            ImageView ivCollect = ((ImageView) holder.getView(R.id.iv_collect));
            warpLinearLayout.removeAllViews();
            boolean isCollect = resStationItemBean.mark != null && resStationItemBean.mark == 1;
            if (isCollect) {
                warpLinearLayout.addView(ivCollect);
            }

            if (CollUtil.isNotEmpty(resStationItemBean.stationIcons)) {
                for (ResStationFmBean.StationItemBean.StationIconItemBean stationIconBean : resStationItemBean.stationIcons) {
                    View view = LayoutInflater.from(context).inflate(R.layout.station_list_item_tag, null);
                    TextView textView = view.findViewById(R.id.tv_);
                    if (!TextUtils.isEmpty(stationIconBean.color)) {
                        textView.setBackgroundColor(Color.parseColor(stationIconBean.color));
                        textView.setTextColor(ColorUtils.getColor(R.color.c_white_name));

                    } else {
                        textView.setBackgroundResource(R.drawable.grey_line_bg3);
                        textView.setTextColor(context.getResources().getColor(R.color.c_666666));
                    }
                    textView.setText(stationIconBean.name);
                    warpLinearLayout.addView(view);
                    textView.invalidate();

                }

            }

            // Nearby tags come last, after the favourite icon and the station icon tags.
            if (CollUtil.isNotEmpty(resStationItemBean.stationPeriphery)) {
                for (ResStationFmBean.StationItemBean.StationCharacterItemBean characterItemBeen : resStationItemBean.stationPeriphery) {

                    View view = LayoutInflater.from(context).inflate(R.layout.station_detail_nearby_tag, null);
                    ImageView ivTag = view.findViewById(R.id.iv_);
                    TextView textView = view.findViewById(R.id.tv_);
                    Glide.with(context).load(characterItemBeen.picUrl).into(ivTag);
                    textView.setText(characterItemBeen.desc);
                    warpLinearLayout.addView(view);
                    textView.invalidate();
                }
            }
        }
    };
}
