/*
 * Shows a popup marker on a charging line chart: for the touched entry it finds the data record
 * with the same time value and writes voltage, current, SOC and temperature text into the popup.
 * The caller must set the record list with setItemBeans and the mode with setOrtMode before a
 * point is highlighted; while the list is null, refreshContent returns without changing anything.
 * Which texts and icon appear depends on the mode and on whether the host chart's id is lc_0 or
 * lc_1. getOffset then moves the popup so that it sits above the touched point.
 */
package com.valvavia.ds.TabStation.ModuleCharge.ViewGroup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResChargeChartsItemBean;

import java.util.ArrayList;

public class ChartsMarkerView extends MarkerView {
    /**
     * These initialisers run after the MarkerView constructor has inflated the marker layout, so
     * the ids resolve inside that layout.
     */
    TextView tv_0 = (TextView) findViewById(R.id.tv_0);
    TextView tv_1 = (TextView) findViewById(R.id.tv_1);
    ImageView iv_icon = (ImageView) findViewById(R.id.iv_icon);

    /**
     * Records searched by time in refreshContent. While this is null, no content is updated.
     */
    private ArrayList<ResChargeChartsItemBean> itemBeans;
    /**
     * A value of 2 shows two text lines and picks the icon by the touched value. Any other value
     * shows one line with the blue icon.
     */
    private Integer ortMode;

    public void setItemBeans(ArrayList<ResChargeChartsItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    public void setOrtMode(Integer ortMode) {
        this.ortMode = ortMode;
    }

    public ChartsMarkerView(Context context) {
        super(context, R.layout.charge_detail_chars_marker_view);
    }

    /**
     * MarkerView确定后会通过这个回调来刷新显示的内容
     *
     * @param e         实体对象
     * @param highlight 当前点的一些信息，例如在该点的X,Y的点位
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (itemBeans == null) {
            return;
        }
        ResChargeChartsItemBean itemBean = null;
        // Scans the whole list and keeps the last record whose time equals the entry's x value, so
        // with duplicate times the later record wins. The long time is widened to float for the
        // comparison, so x 1600.0 matches time 1600.
        for (ResChargeChartsItemBean bean : itemBeans) {
            if (e.getX() == bean.time.longValue()) {
                itemBean = bean;
            }
        }
        // If no record matches, the marker keeps whatever it showed before.
        if (itemBean == null) {
            return;
        }
        String content = "电压：" + itemBean.chargeU + "V";
        String content1 = "电流：" + itemBean.chargeI + "A";
        String content2 = "SOC：" + itemBean.chargeSoc;
        String content3 = "温度：" + itemBean.chargeTemp + "°C";

        // Single-line mode hides tv_1. Chart lc_0 shows the voltage text and chart lc_1 shows the
        // current text.
        if (ortMode != 2) {
            iv_icon.setImageResource(R.mipmap.chg_ico_bluepoint);
            tv_1.setVisibility(View.GONE);
            if (getChartView().getId() == R.id.lc_0) {
                tv_0.setText(content);
            } else if (getChartView().getId() == R.id.lc_1) {
                tv_0.setText(content1);
            }

        } else {
            tv_1.setVisibility(View.VISIBLE);
            // 按Y值（取整）判断触摸点属于哪条线
            if (e.getY() == itemBean.chargeU.longValue()) {
                iv_icon.setImageResource(R.mipmap.chg_ico_bluepoint);
            } else if (e.getY() == itemBean.chargeI.longValue()) {
                iv_icon.setImageResource(R.mipmap.chg_ico_greenpoint);
            } else if (e.getY() == itemBean.chargeSoc.longValue()) {
                iv_icon.setImageResource(R.mipmap.chg_ico_bluepoint);
            } else if (e.getY() == itemBean.chargeTemp.longValue()) {
                iv_icon.setImageResource(R.mipmap.chg_ico_greenpoint);
            }

            // Chart lc_0 pairs voltage with current, and chart lc_1 pairs SOC with temperature.
            if (getChartView().getId() == R.id.lc_0) {
                tv_0.setText(content);
                tv_1.setText(content1);
            } else if (getChartView().getId() == R.id.lc_1) {
                tv_0.setText(content2);
                tv_1.setText(content3);
            }
        }

        // The superclass measures and lays out the marker, so getWidth and getHeight in getOffset
        // reflect the text just set.
        super.refreshContent(e, highlight);
    }

    /**
     * 一般对MarkerView的显示位置是居中底部，所以自定义MarkerView后，,就要对显示的位置重新定义
     *
     * @return 自定义MarkerView在X轴和Y轴方向偏移
     */
    //MPPointF 类是描叙一个2d点（Point），类中提供两个浮点（float）类型数的值
    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width to centre it horizontally. It moves the marker
        // up by its full height minus half the icon's height. Integer division applies, so a width
        // of 101 gives -50, and a height of 80 with an icon of 20 gives -70.
        return new MPPointF(-(getWidth() / 2), -getHeight() + iv_icon.getHeight() / 2);
    }

}
