/*
 * A list adapter for point-history rows that shows the change type, the time and the signed point
 * amount. The activity replaces the rows through update for the first page and appends through add
 * for later pages. convert blanks each text field whose source value is missing, so recycled rows
 * never show stale text.
 */
package com.valvavia.ds.my.integral.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.bean.UtilDicBean;
import com.valvavia.ds.my.integral.bean.ResIntergralManagerBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class IntegralHistoryAdapter extends CommonAdapter<ResIntergralManagerBean.IntergralItemBean> {
    private Context context;
    private UtilDicBean selectitem=null;
    public IntegralHistoryAdapter(Context context) {
        // An empty starting list lets the first call to add or update work before any page has
        // loaded.
        super(context, R.layout.my_integral_his_item, new ArrayList<ResIntergralManagerBean.IntergralItemBean>());
        this.context=context;
    }

    public IntegralHistoryAdapter(Context context, List<ResIntergralManagerBean.IntergralItemBean> datas) {
        super(context, R.layout.my_integral_his_item, datas);
        this.context=context;
    }
    public void setSelect(UtilDicBean selectitem){
        this.selectitem=selectitem;
        notifyDataSetChanged();
    }
    public List<ResIntergralManagerBean.IntergralItemBean> getData(){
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
     * Replaces the contents in place, which the activity uses for offset-0 loads.
     */
    public void update(List<ResIntergralManagerBean.IntergralItemBean> stationBeens) {
        mDatas.clear();
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    public void add(List<ResIntergralManagerBean.IntergralItemBean> stationBeens) {
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, final ResIntergralManagerBean.IntergralItemBean layer, int position) {
        // Both the dictionary object and its description must be present; otherwise the type text
        // is blank.
        if(layer.pointTypeDict!=null&&layer.pointTypeDict.desc!=null){
            holder.setText(R.id.tv_integral_change,layer.pointTypeDict.desc);
        }else {
            holder.setText(R.id.tv_integral_change,"");
        }

        if(layer.gainTime==null){
            holder.setText(R.id.tv_integral_time,"");
        }else{
            // gainTime is taken as epoch milliseconds and shown as "yyyy-MM-dd HH:mm:ss" in the
            // device's default time zone.
            String date= TimeUtils.millis2String(layer.gainTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            if(TextUtils.isEmpty(date)){
                holder.setText(R.id.tv_integral_time,"");
            }else{
                holder.setText(R.id.tv_integral_time,date);
            }
        }
        TextView tv_point=holder.getView(R.id.tv_point);
        // With no point value, the text is cleared but the colour set on the recycled view is
        // kept.
        if(layer.gainPoint==null){
            tv_point.setText("");
        }else{
            // gained points use the theme color, spent points the highlight color
            if(layer.gainPoint>=0){
                // Zero counts as a gain and uses the theme colour.
                tv_point.setTextColor(mContext.getResources().getColor(R.color.c_theme));
            }else{
                tv_point.setTextColor(mContext.getResources().getColor(R.color.c_f9b313));
            }
            // No plus sign is added, so 30 shows as "30" and -50 as "-50".
            tv_point.setText(layer.gainPoint+"");
        }
    }
}
