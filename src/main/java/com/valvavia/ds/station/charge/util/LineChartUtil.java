/*
 * Sets up MPAndroidChart LineCharts and fills them with data. initChart and initChartForStation
 * style the legend, description, axes and axis label formatters of a chart. setDataForStation and
 * setData then build Entry lists from response beans, wrap them in LineDataSets, attach a marker
 * view that holds the same bean list, and replace the chart's data. Every data set goes through
 * hiddenHightLight, so a touch can still select a point for the marker without a visible highlight
 * line.
 */
package com.valvavia.ds.station.charge.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.valvavia.ds.R;
import com.valvavia.ds.station.charge.bean.ResChargeChartsItemBean;
import com.valvavia.ds.station.charge.viewGroup.ChartsMarkerView;
import com.valvavia.ds.station.station.bean.ResStationDetailStatusItemBean;
import com.valvavia.ds.station.station.viewGroup.StationRateChartsMarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LineChartUtil {

    /**
     * Turns off the legend and description and puts time labels on a bottom x axis. Both y axes
     * stay visible with identical blue text and no axis line or grid.
     */
    public static void initChart(Context mContext, LineChart mChart) {
        mChart.setNoDataText("暂无相关数据");
        // The x animation runs for 2000 ms and the y animation has zero duration, so the lines
        // draw in from left to right.
        mChart.animateXY(2000, 0);
        mChart.setDoubleTapToZoomEnabled(false);

        Legend l = mChart.getLegend();
        l.setEnabled(false);

        mChart.getDescription().setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(1);
        xAxis.setTextColor(Color.parseColor("#2f7efb"));
        xAxis.setTextSize(12);
        xAxis.setAxisLineColor(Color.parseColor("#2f7efb"));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

        // x values are timestamps in seconds
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast applies to value before the multiply, so the product is computed in
                // long arithmetic. For example, value 3600 gives 3,600,000 ms, which prints as
                // hours:minutes in the device's default time zone. A new SimpleDateFormat is built
                // for every label.
                return TimeUtils.millis2String((long) value * 1000, new SimpleDateFormat("HH:mm"));
            }
        });
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setAxisLineWidth(0);
        leftAxis.setTextColor(Color.parseColor("#2f7efb"));
        leftAxis.setTextSize(12);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setAxisLineWidth(0);
        rightAxis.setTextColor(Color.parseColor("#2f7efb"));
        rightAxis.setTextSize(12);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
    }

    /**
     * Disables the right axis and fixes the x axis to 0..24 and the left axis to 0..1. Each axis
     * gets a formatter that turns the forced label positions into hour labels or three level
     * words.
     */
    public static void initChartForStation(Context mContext, LineChart mChart) {
        mChart.animateXY(2000, 0);
        mChart.setClickable(false);

        mChart.setDoubleTapToZoomEnabled(false);
        Legend l = mChart.getLegend();
        l.setEnabled(false);
        mChart.getDescription().setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(1);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setTextSize(12);
        xAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // The fixed 0..24 range with 25 forced labels places one label at each whole value from 0
        // to 24, and the formatter below then blanks most of them.
        xAxis.setAxisMaximum(24);
        xAxis.setAxisMinimum(0);
        xAxis.setLabelCount(25, true);
        xAxis.setAvoidFirstLastClipping(true);
        // only label the hours 0, 6, 12, 18 and 24
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Concatenating a float gives strings such as "6.0" or "12.0", and the prefixes
                // are tested in this order. For example, 13 becomes "13.0", matches nothing and
                // gets an empty label, while 1 becomes "1.0", which starts with neither "12" nor
                // "18".
                String str = value + "";
                if (str.startsWith("0")) {
                    return (int) value + "时";
                } else if (str.startsWith("6")) {
                    return (int) value + "时";
                } else if (str.startsWith("12")) {
                    return (int) value + "时";
                } else if (str.startsWith("18")) {
                    return (int) value + "时";
                } else if (str.startsWith("24")) {
                    return (int) value + "时";
                } else {
                    return "";
                }
            }
        });

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setAxisLineWidth(0);
        leftAxis.setTextColor(Color.parseColor("#333333"));
        leftAxis.setTextSize(12);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // Three forced labels over the fixed 0..1 range fall at 0, 0.5 and 1, one for each word
        // the formatter returns.
        leftAxis.setLabelCount(3, true);
        leftAxis.setAxisMaximum(1f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new IndexAxisValueFormatter(){
            @Override
            public String getFormattedValue(float value) {
                // The band check runs first. 0.5 lies inside 0.49..0.61, 0 is below 0.1 and 1 is
                // above 0.9. Any other value appears only if the range or label count changes, and
                // it prints as its raw float string.
                if (value < 0.61 && value > 0.49) {
                    return "正常";
                } else if (value < 0.1) {
                    return "闲";
                } else if (value > 0.9) {
                    return "忙";
                } else {
                    return value + "";
                }
            }
        });
    }

    /**
     * Builds one smoothed line from the station beans and replaces the chart's data. The marker
     * view receives the same list, so it sees the beans in the same order as the entries.
     */
    public static void setDataForStation(Context mContext, LineChart mChartI, List<ResStationDetailStatusItemBean> itemBeans) {

        StationRateChartsMarkerView mvOne = new StationRateChartsMarkerView(mContext);
        mvOne.setItemBeans(itemBeans);
        mvOne.setChartView(mChartI);
        mChartI.setMarker(mvOne);

        ArrayList<Entry> values = new ArrayList<>();
        // Entries keep the list order and use time as x. A null rate becomes y = 0, so every bean
        // still yields exactly one point. On a chart set up by initChartForStation, points outside
        // x 0..24 or y 0..1 fall outside the fixed axis ranges.
        for (ResStationDetailStatusItemBean itemBean: itemBeans) {
            if (null != itemBean.rate) {
                float val = 0;
                if (null != itemBean.rate) {
                    val = itemBean.rate.floatValue();
                }
                values.add(new Entry(itemBean.time, val));
            } else {
                values.add(new Entry(itemBean.time, 0));
            }
        }

        LineDataSet lineDataSetI;
        lineDataSetI = new LineDataSet(values, "DataSet 0");
        lineDataSetI.setDrawValues(false);
        // Cubic Bezier smoothing with no circles, no fill and no value text leaves only a 3.5-wide
        // curve.
        lineDataSetI.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSetI.setColor(Color.parseColor("#f9b313"));
        lineDataSetI.setDrawFilled(false);
        lineDataSetI.setDrawCircles(false);
        lineDataSetI.setLineWidth(3.5f);

        ArrayList<ILineDataSet> dataSetI = new ArrayList<>();

        hiddenHightLight(lineDataSetI);
        dataSetI.add(lineDataSetI);

        LineData dataI = new LineData(dataSetI);
        mChartI.setData(dataI);
    }

    /**
     * Fills two charts from one bean list. Voltage always goes on chart I. ortMode decides whether
     * current joins it there, leaving SOC and temperature for chart II, or current goes to chart
     * II on its own.
     */
    public static void setData(Context context, LineChart mChartI, LineChart mChartII, ArrayList<ResChargeChartsItemBean> itemBeans, int ortMode) {
        // Each chart gets its own marker view because setChartView binds a marker to a single
        // chart. Both markers share the same bean list and ortMode.
        ChartsMarkerView mvOne = new ChartsMarkerView(context);
        mvOne.setOrtMode(ortMode);
        mvOne.setItemBeans(itemBeans);
        mvOne.setChartView(mChartI);
        mChartI.setMarker(mvOne);

        ChartsMarkerView mvSec = new ChartsMarkerView(context);
        mvSec.setOrtMode(ortMode);
        mvSec.setItemBeans(itemBeans);
        mvSec.setChartView(mChartII);
        mChartII.setMarker(mvSec);

        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();

        // A single pass builds all four series with the same x values, so index i in every list
        // refers to the same bean.
        for (ResChargeChartsItemBean itemBean: itemBeans) {
            values1.add(new Entry(itemBean.time, itemBean.chargeU));
            values2.add(new Entry(itemBean.time, itemBean.chargeI));
            values3.add(new Entry(itemBean.time, itemBean.chargeSoc));
            values4.add(new Entry(itemBean.time, itemBean.chargeTemp));
        }

        LineDataSet lineDataSetI;
        lineDataSetI = new LineDataSet(values1, "DataSet 0");
        lineDataSetI.setDrawValues(false);
        lineDataSetI.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSetI.setColor(Color.parseColor("#317efb"));
        lineDataSetI.setDrawFilled(true);
        lineDataSetI.setDrawCircles(false);
        // The fill drawable is only set on API 18 and above. On older devices the filled area
        // keeps the data set's plain fill colour.
        if (Utils.getSDKInt() >= 18) {
            lineDataSetI.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_blue));
        }
        LineDataSet lineDataSetII = new LineDataSet(values2, "DataSet 1");
        lineDataSetII.setDrawValues(false);
        lineDataSetII.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSetII.setDrawFilled(true);
        lineDataSetII.setDrawCircles(false);

        ArrayList<ILineDataSet> dataSetI = new ArrayList<>();

        ArrayList<ILineDataSet> dataSetII = new ArrayList<>();

        hiddenHightLight(lineDataSetI);
        dataSetI.add(lineDataSetI);

        // mode 2: current joins voltage on the first chart, SOC and temperature go to the second
        if (ortMode == 2) {
            if (Utils.getSDKInt() >= 18) {
                lineDataSetII.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_green));
            }
            // On the right axis, current gets a scale independent of the voltage, which uses the
            // default left axis of the same chart.
            lineDataSetII.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSetII.setColor(Color.parseColor("#2ac275"));

            // With SOC on the left axis and temperature on the right, chart II shows two series
            // with independent scales.
            LineDataSet lineDataSetIII = new LineDataSet(values3, "DataSet 1");
            lineDataSetIII.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSetIII.setDrawValues(false);
            lineDataSetIII.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSetIII.setColor(Color.parseColor("#317efb"));
            lineDataSetIII.setDrawFilled(true);
            lineDataSetIII.setDrawCircles(false);
            if (Utils.getSDKInt() >= 18) {
                lineDataSetIII.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_blue));
            }

            LineDataSet lineDataSetIV = new LineDataSet(values4, "DataSet 1");
            lineDataSetIV.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSetIV.setDrawValues(false);
            lineDataSetIV.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSetIV.setColor(Color.parseColor("#2ac275"));
            lineDataSetIV.setDrawFilled(true);
            lineDataSetIV.setDrawCircles(false);
            if (Utils.getSDKInt() >= 18) {
                lineDataSetIV.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_green));
            }

            hiddenHightLight(lineDataSetII);
            dataSetI.add(lineDataSetII);
            hiddenHightLight(lineDataSetIII);
            dataSetII.add(lineDataSetIII);
            hiddenHightLight(lineDataSetIV);
            dataSetII.add(lineDataSetIV);

        } else {
            if (Utils.getSDKInt() >= 18) {
                lineDataSetII.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_blue));
            }
            lineDataSetII.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSetII.setColor(Color.parseColor("#317efb"));
            hiddenHightLight(lineDataSetII);
            dataSetII.add(lineDataSetII);
        }


        // The LineData objects are created only after every set has been added. setData then
        // replaces whatever each chart showed before.
        LineData dataI = new LineData(dataSetI);
        LineData dataII = new LineData(dataSetII);

        mChartI.setData(dataI);
        mChartII.setData(dataII);
    }

    // highlighting stays enabled for the marker, but the highlight line is transparent
    private static void hiddenHightLight(LineDataSet lineDataSetI) {
        // A tap only produces a highlight, which is what the chart passes to its marker, while
        // highlighting is enabled. Turning it off would stop the marker from appearing. The
        // colour's alpha byte is zero, so nothing visible is drawn.
        lineDataSetI.setHighlightEnabled(true);
        lineDataSetI.setHighLightColor(Color.parseColor("#00000000"));
    }

}
