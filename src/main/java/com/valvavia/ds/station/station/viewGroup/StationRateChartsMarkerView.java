/*
 * Fills the popup shown on a highlighted point of a rate chart. A caller supplies status items
 * with setItemBeans. On each highlight, refreshContent looks up the item whose time equals the
 * entry's x value, writes its rate into the label and sets the icon. getOffset then places the
 * popup relative to the touched point.
 */
package com.valvavia.ds.station.station.viewGroup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.valvavia.ds.R;
import com.valvavia.ds.station.station.bean.ResStationDetailStatusItemBean;

import java.util.List;

public class StationRateChartsMarkerView extends MarkerView {
    TextView tv_0 ;
    ImageView iv_icon;
    /**
     * Stays null until setItemBeans is called, and refreshContent returns at once while it is.
     */
    private List<ResStationDetailStatusItemBean> itemBeans;

    public void setItemBeans(List<ResStationDetailStatusItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }


    public StationRateChartsMarkerView(Context context) {
        super(context, R.layout.charge_detail_chars_marker_view);
        tv_0 = findViewById(R.id.tv_0);
        iv_icon = findViewById(R.id.iv_icon);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (itemBeans == null){
            return;
        }

        ResStationDetailStatusItemBean bean = null;
        for (ResStationDetailStatusItemBean itemBean : itemBeans) {
            // This is an exact float comparison with no break, so if several items share a time
            // the last one in list order wins.
            if (e.getX() == itemBean.time){
                bean = itemBean;
            }
        }

        if (bean == null){
           // Returning before super.refreshContent leaves the label as the previous highlight set
           // it.
           return;
        }

        String text = "比例："+bean.rate+"V";

        iv_icon.setImageResource(R.mipmap.chg_ico_bluepoint);
        tv_0.setText(text);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Uses integer halves. For a 100x60 marker with a 20px-high icon the offset is (-50, -50):
        // the marker is centred over the point, with its bottom edge half an icon height below it.
        return new MPPointF(-(getWidth()/2), -getHeight()+iv_icon.getHeight()/2);
    }

}
