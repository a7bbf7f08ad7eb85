/*
 * Lists the payment methods on the recharge page and tracks one selected row by index. Selection
 * starts at the first row and moves through setPosition. setPosition redraws the list, so only the
 * row whose position equals the index shows its check mark. getSelectItem returns the bean at that
 * index. Each row's icon comes from the method's dictionary id, which can be a two-digit code or a
 * word code; any other id gets a prompt icon. The coupon line shows only when there is a
 * description.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayTypeBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends CommonAdapter<ResPayTypeBean> {
    /**
     * Holds an index into mDatas, not an item, and nothing here changes it when the data changes;
     * after a shorter list is loaded it can point past the end.
     */
    public int myPosition = 0; //初始化默认选中的item

    public PayTypeAdapter(Context context) {
        this(context, new ArrayList<ResPayTypeBean>());
    }

    public PayTypeAdapter(Context context, List<ResPayTypeBean> datas) {
        this(context, R.layout.paytype_list_item, datas);
    }

    public PayTypeAdapter(Context context, int layoutId, List<ResPayTypeBean> datas) {
        super(context, layoutId, datas);
    }

    public int getPosition(){
        return myPosition;
    }
    public void setPosition(int pos){
        myPosition = pos;
        // The redraw is needed so the previously checked row loses its mark.
        notifyDataSetChanged();
    }

    public ResPayTypeBean getSelectItem(){
        if (mDatas == null){
            return null;
        }
        // An index out of range, such as 3 on a two-item list, makes get throw, and null is
        // returned instead, so callers must treat null as no selection.
        try {
            return mDatas.get(myPosition);
        }catch (Exception e){
            return null;
        }
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResPayTypeBean item, int position) {
        if (item != null) {
            if (item.payTypeDict != null){
                viewHolder.setText(R.id.tv_pay_type, item.payTypeDict.desc);

                // "01" and "alipay" give the same icon, as do "02" and "wechat", and "03" and
                // "cloudpay"; "04" has no word code here. A null or unknown id falls through to
                // the prompt icon.
                if("01".equals(item.payTypeDict.id)){
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.ico_alipay);
                }else if("02".equals(item.payTypeDict.id)){
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.ico_wechat);
                }else if("03".equals(item.payTypeDict.id)){
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.ic_yunpay);
                }else if("04".equals(item.payTypeDict.id)){
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.ico_unionpay);
                }else if("alipay".equals(item.payTypeDict.id)){
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.ico_alipay);
                }else if("wechat".equals(item.payTypeDict.id)){
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.ico_wechat);
                }else if("cloudpay".equals(item.payTypeDict.id)){
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.ic_yunpay);
                }else{
                    viewHolder.setImageResource(R.id.iv_pay_type, R.mipmap.feedback_ico_prompt);
                }
            }

            // A null or empty description hides the view. Visibility is set in both branches
            // because row views are reused.
            if (!TextUtils.isEmpty(item.couponDesc)){
                viewHolder.setText(R.id.tv_pay_type_coupon, item.couponDesc);
                viewHolder.setVisible(R.id.tv_pay_type_coupon, true);
            }else{
                viewHolder.setVisible(R.id.tv_pay_type_coupon, false);
            }
        }

        // This runs even for a null item, so the check mark depends on the position alone.
        if (position == myPosition) {
            viewHolder.setVisible(R.id.iv_check, true);
        } else {
            viewHolder.setVisible(R.id.iv_check, false);
        }
    }
}
