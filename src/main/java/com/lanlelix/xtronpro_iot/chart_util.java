/*
 * Static helpers for an MPAndroidChart BarChart that shows a scrolling series of values.
 * chart_init must run first: it installs an empty BarData and sets gestures, axes and the legend.
 * addEntry does nothing while the chart has no data. Once data is present, addEntry creates the
 * single data set on first use, appends one bar, rescales the left axis to the data, and scrolls
 * so the newest bars fill a fixed-width window. isPad is an unrelated screen-size test.
 */
package com.lanlelix.xtronpro_iot;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

public class chart_util {


    /**
     * The description is configured and then disabled further down, so no description text is
     * drawn. The legend is styled even though it is disabled.
     */
    public static void chart_init(BarChart chart){
        chart.getDescription().setEnabled(true);

        chart.setTouchEnabled(true);
        Description desc = new Description();
        desc.setText("");
        desc.setPosition(700,50);
        desc.setTextColor(Color.RED);
        desc.setTextSize(15);
        chart.setDescription(desc);

        chart.setNoDataText("没有数据");

        chart.setNoDataTextColor(Color.RED);
        chart.setDrawGridBackground(false);

        chart.setDrawBorders(false);

        // enable touch gestures
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        chart.setDrawGridBackground(false);

        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);

        chart.setPinchZoom(true);

// 添加一个空的
        BarData data = new BarData();
        data.setValueTextColor(Color.BLACK);
        chart.setData(data);
        Legend l = chart.getLegend();
        // modify the legend ...
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        XAxis bottomAxis = chart.getXAxis();
        bottomAxis.setTextColor(Color.BLACK);
        bottomAxis.setDrawGridLines(false);// 不绘制格网线
        bottomAxis.setAvoidFirstLastClipping(true);//图表将避免第一个和最后一个标签条目被减掉在图表或屏幕的边缘
        bottomAxis.setEnabled(true);
        bottomAxis.setGranularity(1f);
        bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
        // This 0–100 range only holds until the first addEntry, which replaces both bounds.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);



// 得到Y轴
        YAxis rightAxis = chart.getAxisRight();
        // 设置Y轴是否显示
        rightAxis.setEnabled(false);
    }

    /**
     * Masks out the size bits of screenLayout, so both LARGE and XLARGE layouts count as a pad.
     */
    public static boolean isPad(Context context) { // 判断是否是平板（官方用语：把布局较大的设备定义为平板）
        return (context.getResources().getConfiguration().screenLayout   // 获取屏幕
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Each new bar's x is the data set's current entry count: with 3 bars at x 0..2, the next
     * lands at x=3. The axis is padded by 1 around the data: values 20 and 35 give a 19..36 axis.
     */
    public static void addEntry(BarChart chart,float addvalue,int displaycount) {
        BarData data = chart.getData();
        YAxis leftAxis = chart.getAxisLeft();
        if (data != null) {
            IBarDataSet set = data.getDataSetByIndex(0);
            if (set == null) {
                set = createSet();
                data.addDataSet(set);
            }
            data.addEntry(new BarEntry(set.getEntryCount(), addvalue), 0);
            leftAxis.setAxisMaximum(data.getYMax() + 1f);
            leftAxis.setAxisMinimum(data.getYMin() - 1f);
            data.notifyDataChanged();

            chart.notifyDataSetChanged();
            // Setting both the maximum and the minimum to displaycount fixes the visible window at
            // exactly that many x units.
            chart.setVisibleXRangeMaximum(displaycount);
            chart.setVisibleXRangeMinimum(displaycount);

            // Moving to the entry count keeps the newest bar in view as bars accumulate.
            chart.moveViewToX(data.getEntryCount());
            chart.invalidate();
        }
    }
    /**
     * Builds an empty data set with a blank label and no icons; addEntry then fills it as data set
     * 0.
     */
    private static BarDataSet createSet() {

        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();

        BarDataSet set1 = new BarDataSet(yVals,"");
        set1.setDrawIcons(false);

        return set1;
    }
}
