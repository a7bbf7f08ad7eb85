/*
 * Binds charging-station beans to three row layouts in a RecyclerView adapter, choosing a delegate
 * per item from chargeWay and boutiqueType: chargeWay 1 goes to the battery row, and chargeWay
 * null or 0 goes to the recommend row when boutiqueType is "02" and to the general row otherwise.
 * Each delegate's convert fills name, price, pile counts, distance, address, parking fee and a
 * wrapping tag area (favorite marker, colored icon tags, periphery tags), and wires a row click
 * that opens either the battery detail or the regular detail activity. The constructor registers
 * the delegates, and update and add change the shared data list, both ending in a full refresh.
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
import com.valvavia.ds.station.station.bean.ResStationListItemBean;
import com.valvavia.ds.util.viewGroup.WarpLinearLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Must be built with an Activity context, because every row click casts mContext to Activity
 * before starting a detail screen.
 */
public class StationListAdapter extends MultiItemTypeAdapter<ResStationListItemBean> {

    /**
     * Row delegate for chargeWay null or 0 with boutiqueType "02"; its test and the general
     * delegate's test differ only in the "02" check, so the two never claim the same item.
     */
    ItemViewDelegate recommed = new ItemViewDelegate<ResStationListItemBean>() {

        @Override
        public boolean isForViewType(ResStationListItemBean item, int position) {
            // Example: chargeWay null and boutiqueType "02" matches here; chargeWay 0 with "01"
            // falls to the general delegate, and chargeWay 1 falls to the battery delegate
            // whatever its boutiqueType.
            return item != null && (item.chargeWay == null || item.chargeWay == 0) && "02".equals(item.boutiqueType);
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.station_list_item_recommend;
        }

        @Override
        public void convert(ViewHolder holder, final ResStationListItemBean resStationItemBean, int position) {
            // The listener is set on every bind, replacing the one from the item this recycled
            // holder showed before, so a click always uses the bean bound last.
            holder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Items reaching this delegate have chargeWay null or 0, so this test fails
                    // for them and the click opens StationDetailAc.
                    if (resStationItemBean.chargeWay != null && resStationItemBean.chargeWay == 1) {
                        StationDetailForBatteryAc.startAc((Activity) mContext, resStationItemBean.uniqueStationId);
                    } else {
                        StationDetailAc.startAc((Activity) mContext, resStationItemBean.uniqueStationId);
                    }
                }
            });

            holder.setText(R.id.tv_station_name, resStationItemBean.stationName);
            // Tiered pricing is used only when feeModel exists and has a current-stage fee;
            // otherwise the flat electricity and service fees are shown.
            if (resStationItemBean.feeModel != null && !TextUtils.isEmpty(resStationItemBean.feeModel.thisStageFee)) {
                holder.setText(R.id.tv_station_price, resStationItemBean.feeModel.thisStageFee);
                // Example: unit "/kWh" with remark null gives "/kWh"; a non-empty remark is
                // appended directly with no separator.
                holder.setText(R.id.tv_station_prixe_unit, resStationItemBean.feeModel.unit + (resStationItemBean.feeModel == null || TextUtils.isEmpty(resStationItemBean.feeModel.remark) ? "" : (resStationItemBean.feeModel.remark)));
                // Example: nextStage "18:00", nextStageFee "1.5", unit "/kWh", empty remark gives
                // "18:00 1.5/kWh".
                holder.setText(R.id.tv_station_price_next, resStationItemBean.feeModel.nextStage + " " + resStationItemBean.feeModel.nextStageFee + resStationItemBean.feeModel.unit + (resStationItemBean.feeModel == null || TextUtils.isEmpty(resStationItemBean.feeModel.remark) ? "" : (resStationItemBean.feeModel.remark)));
            } else {
                // Each fee part appears only when non-empty: electricityFee "0.8" and empty
                // serviceFee give "电费：0.8", and both empty give "".
                holder.setText(R.id.tv_station_price,
                        (TextUtils.isEmpty(resStationItemBean.electricityFee) ? "" : ("电费：" + resStationItemBean.electricityFee)) +
                                (TextUtils.isEmpty(resStationItemBean.serviceFee) ? "" : (" 服务费：" + resStationItemBean.serviceFee)));
                // Unit and next-stage text are cleared so a recycled row does not keep the tiered
                // text of the item it showed before.
                holder.setText(R.id.tv_station_prixe_unit, "");
                holder.setText(R.id.tv_station_price_next, "");
            }

            // The DC count is shown only for a positive total; null or 0 hides it. Example:
            // dcPileIdle 3 and dcPileTotal 10 show "3 / 10".
            boolean dcVisible = resStationItemBean.dcPileTotal != null && resStationItemBean.dcPileTotal > 0;
            holder.setVisible(R.id.tv_station_dc, dcVisible);
            if (dcVisible) {
                holder.setText(R.id.tv_station_dc, resStationItemBean.dcPileIdle + " / " + resStationItemBean.dcPileTotal);
            } else {
                // Clearing the text as well as hiding keeps stale counts from a recycled row out
                // of the view.
                holder.setText(R.id.tv_station_dc, "");
            }

            // Same rule as the DC count: a positive acPileTotal shows "idle / total", and null or
            // 0 hides and clears it.
            boolean accVisible = resStationItemBean.acPileTotal != null && resStationItemBean.acPileTotal > 0;
            holder.setVisible(R.id.tv_station_ac, accVisible);
            if (accVisible) {
                holder.setText(R.id.tv_station_ac, resStationItemBean.acPileIdle + " / " + resStationItemBean.acPileTotal);
            } else {
                holder.setText(R.id.tv_station_ac, "");
            }

            // distance and address are passed through as received, with no formatting.
            holder.setText(R.id.tv_nav, resStationItemBean.distance);
            holder.setText(R.id.tv_station_address, resStationItemBean.address);

            //停车
            if (TextUtils.isEmpty(resStationItemBean.parkFee)) {
                // An empty or null parkFee hides the parking label; visibility is set in both
                // branches so a recycled row cannot keep the previous state.
                holder.setVisible(R.id.tv_parking, false);
            } else {
                holder.setVisible(R.id.tv_parking, true);
                holder.setText(R.id.tv_parking, resStationItemBean.parkFee);
            }

            // 标签 标记
            WarpLinearLayout wll = holder.getView(R.id.wll_tag);
            // The favorite ImageView is fetched before removeAllViews, so it can be put back into
            // the tag area after the area is emptied.
            ImageView favoriteIv = holder.getView(R.id.iv_collect);
            // Emptying the tag area first is needed because holders are reused; without it tags
            // from earlier items would pile up on each bind.
            wll.removeAllViews();
            // Only mark equal to 1 counts as favorited; null or any other value leaves the
            // favorite icon detached from the tag area.
            boolean isc = resStationItemBean.mark != null && resStationItemBean.mark == 1;//收藏
            if (isc) {
                wll.addView(favoriteIv);
            }
            // Tags are added in a fixed order: favorite icon first, then icon tags, then periphery
            // tags.
            if (CollUtil.isNotEmpty(resStationItemBean.stationIcons)) {
                for (ResStationListItemBean.StationIconItemVO iconItemVO : resStationItemBean.stationIcons) {
                    final View view = LayoutInflater.from(mContext).inflate(R.layout.station_list_item_tag, null);
                    TextView tv = (TextView) view.findViewById(R.id.tv_);
                    if (!TextUtils.isEmpty(iconItemVO.color)) {
                        // A non-empty color gets a solid background with white text;
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, such as "red1".
                        tv.setBackgroundColor(Color.parseColor(iconItemVO.color));
                        tv.setTextColor(ColorUtils.getColor(R.color.c_white_name));
                    } else {
                        // Without a color the tag falls back to the grey bordered drawable with
                        // grey text.
                        tv.setBackgroundResource(R.drawable.grey_line_bg3);
                        tv.setTextColor(mContext.getResources().getColor(R.color.c_666666));
                    }
                    tv.setText(iconItemVO.name);
                    wll.addView(view);
                    tv.invalidate();
                }
            }
            if (CollUtil.isNotEmpty(resStationItemBean.stationPeriphery)) {
                for (ResStationListItemBean.StationCharacterItemVO iconItemVO : resStationItemBean.stationPeriphery) {
                    // Each periphery entry gets its own inflated view with a picture loaded by
                    // Glide from picUrl and desc as its label.
                    final View view = LayoutInflater.from(mContext).inflate(R.layout.station_detail_nearby_tag, null);
                    ImageView iv = view.findViewById(R.id.iv_);
                    TextView tv = view.findViewById(R.id.tv_);
                    Glide.with(mContext).load(iconItemVO.picUrl).into(iv);
                    tv.setText(iconItemVO.desc);
                    wll.addView(view);
                    tv.invalidate();
                }
            }
        }
    };

    /**
     * Row delegate for chargeWay 1 only; it has no DC or AC counts and shows a single two-wheel
     * pile count instead.
     */
    ItemViewDelegate battery = new ItemViewDelegate<ResStationListItemBean>() {

        @Override
        public boolean isForViewType(ResStationListItemBean item, int position) {
            return item != null && (item.chargeWay != null && item.chargeWay == 1);
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.station_list_for_battery_item;
        }

        @Override
        public void convert(ViewHolder holder, final ResStationListItemBean resStationItemBean, int position) {
            // Items reaching this delegate always have chargeWay 1, so the click always opens
            // StationDetailForBatteryAc.
            holder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (resStationItemBean.chargeWay != null && resStationItemBean.chargeWay == 1) {
                        StationDetailForBatteryAc.startAc((Activity) mContext, resStationItemBean.uniqueStationId);
                    } else {
                        StationDetailAc.startAc((Activity) mContext, resStationItemBean.uniqueStationId);
                    }
                }
            });

            // Assigned on every bind, so a battery station with an empty smallPic always shows the
            // battery icon, unlike the general row's random default.
            resStationItemBean.smallPicI = R.mipmap.station_ico_battery;

            // Glide receives the remote smallPic string when present, otherwise the drawable
            // resource id held in smallPicI.
            Glide.with(mContext)
                    .load(TextUtils.isEmpty(resStationItemBean.smallPic) ? resStationItemBean.smallPicI : resStationItemBean.smallPic)
                    .error(R.mipmap.station_ico_battery)//只有net failed的时候有效
                    .into((ImageView) holder.getView(R.id.tv_station_pic));

            holder.setText(R.id.tv_station_name, resStationItemBean.stationName);
            // The battery row shows only the current-stage fee plus unit and remark in one field,
            // with no next-stage line.
            if (resStationItemBean.feeModel != null && !TextUtils.isEmpty(resStationItemBean.feeModel.thisStageFee)) {
                holder.setText(R.id.tv_station_price, resStationItemBean.feeModel.thisStageFee + resStationItemBean.feeModel.unit + (resStationItemBean.feeModel == null || TextUtils.isEmpty(resStationItemBean.feeModel.remark) ? "" : (resStationItemBean.feeModel.remark)));
            } else {
                holder.setText(R.id.tv_station_price,
                        (TextUtils.isEmpty(resStationItemBean.electricityFee) ? "" : ("电费：" + resStationItemBean.electricityFee)) +
                                (TextUtils.isEmpty(resStationItemBean.serviceFee) ? "" : (" 服务费：" + resStationItemBean.serviceFee)));
            }

            // Example: twoWheelPileIdle 2 and twoWheelPileTotal 6 show "2 / 6"; a null or 0 total
            // hides and clears the label.
            boolean twoWheelPileTotalVisible = resStationItemBean.twoWheelPileTotal != null && resStationItemBean.twoWheelPileTotal > 0;
            holder.setVisible(R.id.tv_station_battery, twoWheelPileTotalVisible);
            if (twoWheelPileTotalVisible) {
                holder.setText(R.id.tv_station_battery, resStationItemBean.twoWheelPileIdle + " / " + resStationItemBean.twoWheelPileTotal);
            } else {
                holder.setText(R.id.tv_station_battery, "");
            }

            holder.setText(R.id.tv_nav, resStationItemBean.distance);
            holder.setText(R.id.tv_station_address, resStationItemBean.address);

            //停车
            if (TextUtils.isEmpty(resStationItemBean.parkFee)) {
                // Same parking rule as the other rows: hidden for empty or null parkFee, shown
                // with the fee text otherwise.
                holder.setVisible(R.id.tv_parking, false);
            } else {
                holder.setVisible(R.id.tv_parking, true);
                holder.setText(R.id.tv_parking, resStationItemBean.parkFee);
            }

            // 标签 标记
            WarpLinearLayout wll = holder.getView(R.id.wll_tag);
            ImageView favoriteIv = holder.getView(R.id.iv_collect);
            // Cleared before refilling for the same recycling reason as in the recommend row; the
            // favorite icon, icon tags and periphery tags follow in that order.
            wll.removeAllViews();
            boolean isc = resStationItemBean.mark != null && resStationItemBean.mark == 1;//收藏
            if (isc) {
                wll.addView(favoriteIv);
            }
            if (CollUtil.isNotEmpty(resStationItemBean.stationIcons)) {
                for (ResStationListItemBean.StationIconItemVO iconItemVO : resStationItemBean.stationIcons) {
                    final View view = LayoutInflater.from(mContext).inflate(R.layout.station_list_item_tag, null);
                    TextView tv = (TextView) view.findViewById(R.id.tv_);
                    if (!TextUtils.isEmpty(iconItemVO.color)) {
                        tv.setBackgroundColor(Color.parseColor(iconItemVO.color));
                        tv.setTextColor(ColorUtils.getColor(R.color.c_white_name));
                    } else {
                        tv.setBackgroundResource(R.drawable.grey_line_bg3);
                        tv.setTextColor(mContext.getResources().getColor(R.color.c_666666));
                    }
                    tv.setText(iconItemVO.name);
                    wll.addView(view);
                    tv.invalidate();
                }
            }
            if (CollUtil.isNotEmpty(resStationItemBean.stationPeriphery)) {
                for (ResStationListItemBean.StationCharacterItemVO iconItemVO : resStationItemBean.stationPeriphery) {
                    final View view = LayoutInflater.from(mContext).inflate(R.layout.station_detail_nearby_tag, null);
                    ImageView iv = view.findViewById(R.id.iv_);
                    TextView tv = view.findViewById(R.id.tv_);
                    Glide.with(mContext).load(iconItemVO.picUrl).into(iv);
                    tv.setText(iconItemVO.desc);
                    wll.addView(view);
                    tv.invalidate();
                }
            }
        }
    };

    /**
     * Default row delegate for chargeWay null or 0 whose boutiqueType is anything but "02",
     * including null.
     */
    ItemViewDelegate general = new ItemViewDelegate<ResStationListItemBean>() {

        @Override
        public boolean isForViewType(ResStationListItemBean item, int position) {
            return item != null && (item.chargeWay == null || item.chargeWay == 0) && !"02".equals(item.boutiqueType);
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.station_list_item;
        }

        @Override
        public void convert(ViewHolder holder, final ResStationListItemBean resStationItemBean, int position) {
            String boutiqueType = resStationItemBean.boutiqueType;//精品类型  01精品站 02推荐站
            // The marker shows only for boutiqueType "01"; null and all other values hide it.
            holder.setVisible(R.id.iv_station_jp, boutiqueType != null && resStationItemBean.boutiqueType.equals("01"));

            holder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (resStationItemBean.chargeWay != null && resStationItemBean.chargeWay == 1) {
                        StationDetailForBatteryAc.startAc((Activity) mContext, resStationItemBean.uniqueStationId);
                    } else {
                        StationDetailAc.startAc((Activity) mContext, resStationItemBean.uniqueStationId);
                    }
                }
            });

            // 无图片时随机选一张默认图
            if (TextUtils.isEmpty(resStationItemBean.smallPic) && resStationItemBean.smallPicI == 0) {
                // Reached only when there is no remote picture and no default picked yet;
                // smallPicI of 0 means unset.
                Random random = new Random();
                // nextInt(3) returns 0, 1 or 2, and each value has a case, so one of the three
                // defaults is always chosen.
                int s = random.nextInt(3);
                switch (s) {
                    case 0:
                        // The choice is stored on the bean, so later binds of the same item skip
                        // the random pick and keep showing the same picture instead of changing on
                        // each scroll.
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

            // Loads the remote smallPic when present, otherwise the default resource chosen above.
            Glide.with(mContext)
                    .load(TextUtils.isEmpty(resStationItemBean.smallPic) ? resStationItemBean.smallPicI : resStationItemBean.smallPic)
                    .error(R.mipmap.station_ico_0)//只有net failed的时候有效
                    .into((ImageView) holder.getView(R.id.tv_station_pic));

            holder.setText(R.id.tv_station_name, resStationItemBean.stationName);
            if (resStationItemBean.feeModel != null && !TextUtils.isEmpty(resStationItemBean.feeModel.thisStageFee)) {
                // Example: thisStageFee "1.2", unit "/kWh", remark null gives "1.2/kWh"; with no
                // usable feeModel the flat electricity and service fee text is shown instead.
                holder.setText(R.id.tv_station_price, resStationItemBean.feeModel.thisStageFee + resStationItemBean.feeModel.unit + (resStationItemBean.feeModel == null || TextUtils.isEmpty(resStationItemBean.feeModel.remark) ? "" : (resStationItemBean.feeModel.remark)));
            } else {
                holder.setText(R.id.tv_station_price,
                        (TextUtils.isEmpty(resStationItemBean.electricityFee) ? "" : ("电费：" + resStationItemBean.electricityFee)) +
                                (TextUtils.isEmpty(resStationItemBean.serviceFee) ? "" : (" 服务费：" + resStationItemBean.serviceFee)));
            }


            // DC and AC counts follow the same rule as the recommend row: shown as "idle / total"
            // only for a positive total, otherwise hidden and cleared.
            boolean dcVisible = resStationItemBean.dcPileTotal != null && resStationItemBean.dcPileTotal > 0;
            holder.setVisible(R.id.tv_station_dc, dcVisible);
            if (dcVisible) {
                holder.setText(R.id.tv_station_dc, resStationItemBean.dcPileIdle + " / " + resStationItemBean.dcPileTotal);
            } else {
                holder.setText(R.id.tv_station_dc, "");
            }

            boolean accVisible = resStationItemBean.acPileTotal != null && resStationItemBean.acPileTotal > 0;
            holder.setVisible(R.id.tv_station_ac, accVisible);
            if (accVisible) {
                holder.setText(R.id.tv_station_ac, resStationItemBean.acPileIdle + " / " + resStationItemBean.acPileTotal);
            } else {
                holder.setText(R.id.tv_station_ac, "");
            }

            holder.setText(R.id.tv_nav, resStationItemBean.distance);
            holder.setText(R.id.tv_station_address, resStationItemBean.address);

            //停车
            if (TextUtils.isEmpty(resStationItemBean.parkFee)) {
                holder.setVisible(R.id.tv_parking, false);
            } else {
                holder.setVisible(R.id.tv_parking, true);
                holder.setText(R.id.tv_parking, resStationItemBean.parkFee);
            }

            // 标签 标记
            WarpLinearLayout wll = holder.getView(R.id.wll_tag);
            ImageView favoriteIv = holder.getView(R.id.iv_collect);
            // The tag area is rebuilt from scratch on each bind, with the favorite icon first,
            // then icon tags, then periphery tags.
            wll.removeAllViews();
            boolean isc = resStationItemBean.mark != null && resStationItemBean.mark == 1;//收藏
            if (isc) {
                wll.addView(favoriteIv);
            }
            if (CollUtil.isNotEmpty(resStationItemBean.stationIcons)) {
                for (ResStationListItemBean.StationIconItemVO iconItemVO : resStationItemBean.stationIcons) {
                    final View view = LayoutInflater.from(mContext).inflate(R.layout.station_list_item_tag, null);
                    TextView tv = (TextView) view.findViewById(R.id.tv_);
                    if (!TextUtils.isEmpty(iconItemVO.color)) {
                        tv.setBackgroundColor(Color.parseColor(iconItemVO.color));
                        tv.setTextColor(ColorUtils.getColor(R.color.c_white_name));
                    } else {
                        tv.setBackgroundResource(R.drawable.grey_line_bg3);
                        tv.setTextColor(mContext.getResources().getColor(R.color.c_666666));
                    }
                    tv.setText(iconItemVO.name);
                    wll.addView(view);
                    tv.invalidate();
                }
            }
            if (CollUtil.isNotEmpty(resStationItemBean.stationPeriphery)) {
                for (ResStationListItemBean.StationCharacterItemVO iconItemVO : resStationItemBean.stationPeriphery) {
                    final View view = LayoutInflater.from(mContext).inflate(R.layout.station_detail_nearby_tag, null);
                    ImageView iv = view.findViewById(R.id.iv_);
                    TextView tv = view.findViewById(R.id.tv_);
                    Glide.with(mContext).load(iconItemVO.picUrl).into(iv);
                    tv.setText(iconItemVO.desc);
                    wll.addView(view);
                    tv.invalidate();
                }
            }

        }
    };

    /**
     * Starts with an empty list; rows appear only after update or add.
     */
    public StationListAdapter(Context context) {
        super(context, new ArrayList<ResStationListItemBean>());
        // The three view-type tests never match the same item, so the registration order does not
        // change which delegate binds a row.
        addItemViewDelegate(recommed);
        addItemViewDelegate(general);
        addItemViewDelegate(battery);
    }

    public void update(List<ResStationListItemBean> resStationModelList2) {
        // Clears before appending, so update replaces the whole list; add alone appends for
        // paging.
        mDatas.clear();
        add(resStationModelList2);
    }

    public void add(List<ResStationListItemBean> resStationModelList2) {
        // Collection.addAll throws NullPointerException for a null list, so callers must pass an
        // empty list rather than null.
        mDatas.addAll(resStationModelList2);
        // A full data-set refresh rebinds every visible row, which is what resets each row's tag
        // area and click listener.
        notifyDataSetChanged();
    }
}
