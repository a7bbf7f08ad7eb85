/*
 * A list adapter for exchangeable coupons, each row showing an amount in yuan and an exchange-rule
 * text. The backing list is replaced with update or extended with add, and both notify the list
 * view. convert chooses the coupon background from the whole-yuan amount.
 */
package com.valvavia.ds.my.integral.adapter;

import android.content.Context;

import com.valvavia.ds.R;
import com.valvavia.ds.base.bean.UtilDicBean;
import com.valvavia.ds.my.integral.bean.ResIntegralExchangeItem;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IntegralExchangeAdapter extends CommonAdapter<ResIntegralExchangeItem> {
    private Context context;
    private UtilDicBean selectitem=null;
    public IntegralExchangeAdapter(Context context) {
        // Starts with an empty list, so update and add have a list to work on before any data
        // arrives.
        super(context, R.layout.my_integral_exchange_item, new ArrayList<ResIntegralExchangeItem>());
        this.context=context;
    }

    public IntegralExchangeAdapter(Context context, List<ResIntegralExchangeItem> datas) {
        super(context, R.layout.my_integral_exchange_item, datas);
        this.context=context;
    }
    public void setSelect(UtilDicBean selectitem){
        this.selectitem=selectitem;
        notifyDataSetChanged();
    }
    public List<ResIntegralExchangeItem> getData(){
        return mDatas;
    }
    @Override
    public int getCount() {
        if(mDatas!=null){
            return mDatas.size();
        }else{
            return 0;
        }
    }

    /**
     * Clears the current list and copies in the given items, so the adapter keeps its own list
     * object across reloads.
     */
    public void update(List<ResIntegralExchangeItem> stationBeens) {
        mDatas.clear();
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    public void add(List<ResIntegralExchangeItem> stationBeens) {
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, final ResIntegralExchangeItem layer, int position) {
        // With no amount, the price text is blanked and the background image keeps whatever the
        // recycled row last showed.
        if(layer.exchangeMoney!=null){
            int price=layer.exchangeMoney.intValue();
            holder.setText(R.id.tv_price,price+"元");
            // Amounts of 1 and 2 share the blue background, 5 is green, 10 is yellow and any other
            // amount, such as 20 or 0, is red.
            if(price==2){
                holder.setImageResource(R.id.iv_coupon_bg,R.mipmap.bg_blue_coupon);
            }else if(price==5){
                holder.setImageResource(R.id.iv_coupon_bg,R.mipmap.bg_green_coupon);
            }else if(price==10){
                holder.setImageResource(R.id.iv_coupon_bg,R.mipmap.bg_yellow_coupon);
            }else if(price==1){
                holder.setImageResource(R.id.iv_coupon_bg,R.mipmap.bg_blue_coupon);
            }else{
                holder.setImageResource(R.id.iv_coupon_bg,R.mipmap.bg_red_coupon);
            }
        }else{
            holder.setText(R.id.tv_price,"");
        }
        //兑换规则
        if(layer.exchangeRule!=null){
            holder.setText(R.id.tv_integral_exchange,layer.exchangeRule);
        }else{
            holder.setText(R.id.tv_integral_exchange,"");
        }

    }
}
