/*
 * Shows point-history records as list rows built from my_integral_his_item. Each row shows the
 * record type's description, the gain time as text and the signed point change, coloured by sign.
 * The rows live in the inherited mDatas: update replaces its contents and add appends to it, and
 * each then calls notifyDataSetChanged. Every missing value is written as an empty string, so a
 * reused row never shows an earlier record's data. setSelect stores a UtilDicBean and triggers a
 * redraw.
 */
package com.valvavia.ds.TabMy.ModuleIntegral.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.Base.Bean.UtilDicBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleIntegral.Bean.ResIntergralManagerBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class IntegralHistoryAdapter extends CommonAdapter<ResIntergralManagerBean.IntergralItemBean> {

    private UtilDicBean selectitem = null;
    private Context context;

    public IntegralHistoryAdapter(Context context) {
        // Begins with an empty mutable list so that update and add can call clear and addAll on
        // it.
        super(context, R.layout.my_integral_his_item, new ArrayList<ResIntergralManagerBean.IntergralItemBean>());
        this.context = context;
    }

    public IntegralHistoryAdapter(Context context, List<ResIntergralManagerBean.IntergralItemBean> beens) {
        super(context, R.layout.my_integral_his_item, beens);
        this.context = context;
    }

    public void setSelect(UtilDicBean select) {
        selectitem = select;

        notifyDataSetChanged();
    }

    @Override
    public List<ResIntergralManagerBean.IntergralItemBean> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows.
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    @Override
    public void update(List<ResIntergralManagerBean.IntergralItemBean> beens) {
        // Replaces the contents in place. A null argument is rejected by addAll.
        mDatas.clear();
        mDatas.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<ResIntergralManagerBean.IntergralItemBean> beens) {
        // Appends after the existing rows, for example when a further page loads.
        mDatas.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResIntergralManagerBean.IntergralItemBean bean, int position) {
        // Both the dict and its desc must be present. Otherwise the label is blanked.
        if (bean.pointTypeDict != null && bean.pointTypeDict.desc != null) {
            viewHolder.setText(R.id.tv_integral_change, bean.pointTypeDict.desc);
        } else {
            viewHolder.setText(R.id.tv_integral_change, "");
        }


        if (bean.gainTime == null) {
            viewHolder.setText(R.id.tv_integral_time, "");
        } else {
            // gainTime is epoch milliseconds, formatted in the device's default time zone. A value
            // of 0 gives 1970-01-01 in UTC-based zones. A new formatter is created for every row.
            String timeNew = TimeUtils.millis2String(bean.gainTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            // An empty formatted result is written as an empty string, the same as a missing time.
            if (TextUtils.isEmpty(timeNew)) {
                viewHolder.setText(R.id.tv_integral_time, "");
            } else {
                viewHolder.setText(R.id.tv_integral_time, timeNew);
            }
        }


        TextView tv_point = (TextView) viewHolder.getView(R.id.tv_point);

        if (bean.gainPoint != null) {
            // Zero counts as a gain and gets c_theme. For example, 10 and 0 use the theme colour
            // and -5 uses c_f9b313.
            if (bean.gainPoint >= 0) {
                tv_point.setTextColor(mContext.getResources().getColor(R.color.c_theme));
            } else {
                tv_point.setTextColor(mContext.getResources().getColor(R.color.c_f9b313));
            }
            // String concatenation turns the Integer into text, so -5 shows "-5" and 10 shows
            // "10", with no plus sign.
            tv_point.setText("" + bean.gainPoint);
        } else {
            tv_point.setText("");
        }


    }


}
