/*
 * Fills a chart marker popup with the charge reading whose time equals the highlighted entry's x
 * value. Before a highlight happens, the caller sets the readings list and a mode. The mode and
 * the host chart's id (lc_0 or lc_1) then decide which strings and icon refreshContent shows.
 * getOffset positions the popup relative to the point.
 */
package com.valvavia.ds.station.charge.viewGroup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.valvavia.ds.R;
import com.valvavia.ds.station.charge.bean.ResChargeChartsItemBean;

import java.util.ArrayList;

public class ChartsMarkerView extends MarkerView {
    private ArrayList<ResChargeChartsItemBean> itemBeans;
    private Integer ortMode;

    public void setItemBeans(ArrayList<ResChargeChartsItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    public void setOrtMode(Integer ortMode) {
        this.ortMode = ortMode;
    }

    /**
     * These initialisers run after the super constructor has inflated the marker layout, so
     * findViewById can already find the children here.
     */
    TextView tv_0 = findViewById(R.id.tv_0);
    TextView tv_1 = findViewById(R.id.tv_1);
    ImageView iv_icon = findViewById(R.id.iv_icon);

    public ChartsMarkerView(Context context) {
        super(context, R.layout.charge_detail_chars_marker_view);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (itemBeans == null) return;
        //寻找到对应的点
        ResChargeChartsItemBean itemBean = null;
        // There is no break, so if several beans share the same time, the last one in the list is
        // used.
        for (ResChargeChartsItemBean bean : itemBeans) {
            if (e.getX() == bean.time) {
                itemBean = bean;
            }
        }
        // Returning early skips super.refreshContent, so the marker keeps its previous text and
        // size.
        if (itemBean == null) return;


        String strU = "电压：" + itemBean.chargeU + "V";
        String strI = "电流：" + itemBean.chargeI + "A";
        String strSoc = "SOC：" + itemBean.chargeSoc;
        String strTemp = "温度：" + itemBean.chargeTemp + "°C";

        // In any mode other than 2, each chart shows one value with a blue dot. In mode 2, each
        // chart shows two values and the dot colour follows whichever value the entry's y equals:
        // voltage and SOC are blue, current and temperature green, and no match leaves the last
        // icon.
        if (ortMode != 2) {
            iv_icon.setImageResource(R.mipmap.chg_ico_bluepoint);
            tv_1.setVisibility(View.GONE);
            if (getChartView().getId() == R.id.lc_0) {
                tv_0.setText(strU);
            } else if (getChartView().getId() == R.id.lc_1) {
                tv_0.setText(strI);
            }
        } else {
            tv_1.setVisibility(View.VISIBLE);
            if (e.getY() == itemBean.chargeU) {
                iv_icon.setImageResource(R.mipmap.chg_ico_bluepoint);
            } else if (e.getY() == itemBean.chargeI) {
                iv_icon.setImageResource(R.mipmap.chg_ico_greenpoint);
            } else if (e.getY() == itemBean.chargeSoc) {
                iv_icon.setImageResource(R.mipmap.chg_ico_bluepoint);
            } else if (e.getY() == itemBean.chargeTemp) {
                iv_icon.setImageResource(R.mipmap.chg_ico_greenpoint);
            }

            if (getChartView().getId() == R.id.lc_0) {
                tv_0.setText(strU);
                tv_1.setText(strI);
            } else if (getChartView().getId() == R.id.lc_1) {
                tv_0.setText(strSoc);
                tv_1.setText(strTemp);
            }
        }
        // MarkerView measures and lays out the view here, so this call must come after the texts
        // and visibility are set.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Integer division; for example, width 200, height 120 and icon 20 give (-100, -110),
        // centring the popup horizontally and raising it by its height less half the icon.
        return new MPPointF(-(getWidth() / 2), -getHeight() + iv_icon.getHeight() / 2);
    }
}
