/*
 * Lists payment options with a single selected row. The selected index lives in myPosition, which
 * starts at 0, so the first option is chosen. setPosition changes the index and redraws, and
 * convert shows iv_check only on the row whose position matches. getSelectItem reads the option at
 * that index, and update swaps the data without touching the index.
 */
package com.valvavia.ds.my.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valvavia.ds.R;
import com.valvavia.ds.my.wallet.bean.ResPayTypeBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends CommonAdapter<ResPayTypeBean> {
    /**
     * Index into mDatas of the chosen option; it is not checked against the list size here.
     */
    public int myPosition=0;
    public PayTypeAdapter(Context context) {
        this(context,new ArrayList<ResPayTypeBean>());
    }

    public PayTypeAdapter(Context context, List<ResPayTypeBean> datas) {
        this(context, R.layout.paytype_list_item, datas);
    }

    public PayTypeAdapter(Context context,int layoutId, List<ResPayTypeBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Keeps myPosition, so after a reload the selection points at the same index in the new list.
     */
    public void update(List<ResPayTypeBean> dataList) {
        mDatas.clear();
        mDatas.addAll(dataList);
        this.notifyDataSetChanged();
    }

    public int getPosition(){
        return myPosition;
    }

    public void setPosition(int position){
        myPosition = position;
        notifyDataSetChanged();
    }

    /**
     * An out-of-range index, including one used before any data is loaded, yields null through the
     * caught exception instead of a crash.
     */
    public ResPayTypeBean getSelectItem(){
        if(mDatas == null) {
            return null;
        }else {
            try {
                return mDatas.get(myPosition);
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResPayTypeBean item, int position) {
        if(item!=null){
            if(item.payTypeDict!=null) {
                // The icon follows payTypeDict.id. Both the short codes and the word ids are
                // matched, and any other id gets feedback_ico_prompt, so a recycled row never
                // keeps an earlier icon.
                viewHolder.setText(R.id.tv_pay_type, item.payTypeDict.desc);

                //快充支付
                //01：支付宝，02：微信，03：云闪付，04: 银联
                if("01".equals(item.payTypeDict.id)){
                    viewHolder.setImageResource(R.id.iv_pay_type,R.mipmap.ico_alipay);
                }else if("02".equals(item.payTypeDict.id)){
                    viewHolder.setImageResource(R.id.iv_pay_type,R.mipmap.ico_wechat);
                }else if("03".equals(item.payTypeDict.id)){
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.ic_yunpay);
                }else if("04".equals(item.payTypeDict.id)){
                    viewHolder.setImageResource(R.id.iv_pay_type,R.mipmap.ico_unionpay);
                }
                //充值
                else if ("alipay".equals(item.payTypeDict.id)) {
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.ico_alipay);
                } else if ("wechat".equals(item.payTypeDict.id)) {
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.ico_wechat);
                } else if ("cloudpay".equals(item.payTypeDict.id)) {
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.ic_yunpay);
                } else {
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.feedback_ico_prompt);
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing coupon text hides the
            // label.
            if(!TextUtils.isEmpty(item.couponDesc)){
                viewHolder.setText(R.id.tv_pay_type_coupon, item.couponDesc);
                viewHolder.setVisible(R.id.tv_pay_type_coupon,true);
            }else {
                viewHolder.setVisible(R.id.tv_pay_type_coupon,false);
            }
        }
        // Runs even when item is null, so every row's check mark is set or cleared on each bind.
        if(position==myPosition){
            viewHolder.setVisible(R.id.iv_check,true);
        }else{
            viewHolder.setVisible(R.id.iv_check,false);
        }
    }
}
