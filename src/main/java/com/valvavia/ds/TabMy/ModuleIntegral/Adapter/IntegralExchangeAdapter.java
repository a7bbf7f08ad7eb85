/*
 * Shows exchangeable point items as list rows built from my_integral_exchange_item. Each row shows
 * the item's whole money amount with "元", a coupon background chosen by that amount, and the
 * exchange rule text. The rows come from the inherited mDatas: update replaces its contents and
 * add appends to it, and each then calls notifyDataSetChanged so the list redraws. setSelect
 * stores a UtilDicBean and also triggers a redraw.
 */
package com.valvavia.ds.TabMy.ModuleIntegral.Adapter;

import android.content.Context;

import com.valvavia.ds.Base.Bean.UtilDicBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleIntegral.Bean.ResIntegralExchangeItem;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IntegralExchangeAdapter extends CommonAdapter<ResIntegralExchangeItem> {

    private UtilDicBean selectitem = null;
    private Context context;

    public IntegralExchangeAdapter(Context context) {
        // Starts with a new, empty, mutable ArrayList, so the in-place clear and addAll calls in
        // update and add work from the first call.
        super(context, R.layout.my_integral_exchange_item, new ArrayList<ResIntegralExchangeItem>());
        this.context = context;
    }

    public IntegralExchangeAdapter(Context context, List<ResIntegralExchangeItem> beens) {
        super(context, R.layout.my_integral_exchange_item, beens);
        this.context = context;
    }

    public void setSelect(UtilDicBean select) {
        selectitem = select;

        notifyDataSetChanged();
    }

    @Override
    public List<ResIntegralExchangeItem> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // A null data list counts as empty, giving zero rows.
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    @Override
    public void update(List<ResIntegralExchangeItem> beens) {
        // Clears and then refills the same list object rather than swapping it. Collection.addAll
        // rejects a null argument.
        mDatas.clear();
        mDatas.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<ResIntegralExchangeItem> beens) {
        mDatas.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResIntegralExchangeItem bean, int position) {
        if (bean.exchangeMoney != null) {
            // intValue drops the fraction, so 2.5 shows as "2元" and picks the blue background.
            int integer = bean.exchangeMoney.intValue();
            viewHolder.setText(R.id.tv_price, integer + "元");
            // Amounts 1 and 2 map to blue, 5 to green and 10 to yellow. Any other whole value,
            // such as 0 or 20, falls to red.
            if (integer == 2) {
                viewHolder.setImageResource(R.id.iv_coupon_bg, R.mipmap.bg_blue_coupon);
            } else if (integer == 5) {
                viewHolder.setImageResource(R.id.iv_coupon_bg, R.mipmap.bg_green_coupon);
            } else if (integer == 10) {
                viewHolder.setImageResource(R.id.iv_coupon_bg, R.mipmap.bg_yellow_coupon);
            } else if (integer == 1) {
                viewHolder.setImageResource(R.id.iv_coupon_bg, R.mipmap.bg_blue_coupon);
            } else {
                viewHolder.setImageResource(R.id.iv_coupon_bg, R.mipmap.bg_red_coupon);
            }

        } else {
            // This branch clears tv_integral_change and leaves tv_price and the background
            // untouched.
            viewHolder.setText(R.id.tv_integral_change, "");
        }

        // A null rule writes an empty string, so a reused row view does not keep an earlier item's
        // rule.
        if (bean.exchangeRule != null) {
            viewHolder.setText(R.id.tv_integral_exchange, bean.exchangeRule);
        } else {
            viewHolder.setText(R.id.tv_integral_exchange, "");
        }
    }


}
