/*
 * Fills a ListView-style list of price stages, one per row. Each row shows the total price with
 * its unit, the electricity and service parts, an optional stage name, the time span, and a marker
 * plus highlight colour for the stage now in effect. update replaces the backing list and add
 * appends to it, and each is followed by a full refresh.
 */
package com.valvavia.ds.TabStation.ModuleStation.Adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.hutool.core.util.NumberUtil;

import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResAreasItemBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationPriceItemBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;
import com.valvavia.ds.XqcApplication;

import java.util.ArrayList;
import java.util.List;

public class StationPriceListAdapter extends CommonAdapter<ResStationPriceItemBean> {

    private Context context;
    private boolean needArrow = false;
    private ResAreasItemBean selectitem = null;

    public StationPriceListAdapter(Context context) {
        super(context, R.layout.feedetaili_tem, new ArrayList<ResStationPriceItemBean>());
        this.context = context;
    }

    public StationPriceListAdapter(Context context, List<ResStationPriceItemBean> mDatas, boolean needArrow) {
        super(context, R.layout.feedetaili_tem, mDatas);
        this.context = context;
    }

    @Override
    public ResStationPriceItemBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public List<ResStationPriceItemBean> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // Returns 0 when no list is held instead of failing.
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public void update(List<ResStationPriceItemBean> feeBeens) {
        mDatas.clear();
        mDatas.addAll(feeBeens);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<ResStationPriceItemBean> feeBeens) {
        mDatas.addAll(feeBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResStationPriceItemBean item, int position) {
        viewHolder.setText(R.id.tv_price, item.price + item.unit);
        // The current-stage marker is shown only when thisStage is true.
        viewHolder.setVisible(R.id.tv_current_price, item.thisStage);
        // An empty service fee shows the literal 0.00. Otherwise the string is parsed with
        // NumberUtil.parseNumber and the resulting number's text is shown, which may differ in
        // form from the raw string. The electricity line below follows the same rule.
        viewHolder.setText(R.id.tv_serv_price, "服务费 " + (TextUtils.isEmpty(item.servPrice) ? "0.00" : NumberUtil.parseNumber(item.servPrice)) + item.unit);
        viewHolder.setText(R.id.tv_elec_price, "电费 " + (TextUtils.isEmpty(item.prcZxygz) ? "0.00" : NumberUtil.parseNumber(item.prcZxygz)) + item.unit);
        // The stage-name label is hidden when there is no name, so an empty label takes no space.
        viewHolder.setVisible(R.id.tv_price_type, !TextUtils.isEmpty(item.stageName));
        viewHolder.setText(R.id.tv_price_type, TextUtils.isEmpty(item.stageName)?"":item.stageName);
        viewHolder.setText(R.id.tv_time_distance, !TextUtils.isEmpty(item.stage) ? item.stage : "");
        // The current stage's time span gets c_f9b313 and every other row gets c_666666. Both
        // branches set a colour because reused row views would otherwise keep the last colour
        // applied.
        if (item.thisStage) {
            viewHolder.setTextColor(R.id.tv_time_distance, ContextCompat.getColor(XqcApplication.getInstance(), R.color.c_f9b313));
        } else {
            viewHolder.setTextColor(R.id.tv_time_distance, ContextCompat.getColor(XqcApplication.getInstance(), R.color.c_666666));
        }
    }
}
