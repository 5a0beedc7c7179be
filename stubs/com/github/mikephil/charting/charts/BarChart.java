/*
 * Stand-in for MPAndroidChart's BarChart, which no registry here serves: only the members this
 * project calls. It keeps its BarData and draws the bars of the visible x window scaled to the left
 * axis range, or its no-data text when there are no bars.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Extends View, while MPAndroidChart's BarChart descends from a ViewGroup; this stub draws only
 * bars or the no-data text, never the legend, description, axes, grid or borders the library
 * renders.
 */
public class BarChart extends View {
    private BarData data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private String noDataText = "No chart data available.";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int noDataTextColor = Color.BLACK;
    private boolean touchEnabled = true, dragEnabled, scaleEnabled, pinchZoom;
    private boolean drawGridBackground, drawBorders, fitBars;
    private float visibleXRangeMaximum = Float.MAX_VALUE, visibleXRangeMinimum, lowestVisibleX;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /**
     * Touch, drag, scale and pinch settings are only stored: there is no gesture handling here,
     * unlike the library's chart, which pans and zooms on touch.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
    }

    /** Scrolls so that x is the lowest visible x, as far as the bars allow. */
    public void moveViewToX(float x) {
        lowestVisibleX = x;
        invalidate();
    }

    /** Redraws; the data recalculates its own range in BarData.notifyDataChanged. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        IBarDataSet set = data == null ? null : data.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(36f);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        int count = set.getEntryCount();
        float range = Math.max(visibleXRangeMinimum, Math.min(visibleXRangeMaximum, count));
        float low = Math.max(0f, Math.min(lowestVisibleX, count - range));
        float yMin = axisLeft.getAxisMinimum(Math.min(0f, data.getYMin()));
        float yMax = axisLeft.getAxisMaximum(data.getYMax());
        float xUnit = getWidth() / range;
        paint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        for (int i = 0; i < count; i++) {
            BarEntry e = set.getEntryForIndex(i);
            if (e.getX() < low || e.getX() >= low + range) {
                continue;
            }
            float y = Math.max(yMin, Math.min(yMax, e.getY()));
            float top = getHeight() * (yMax - y) / Math.max(yMax - yMin, 1e-6f);
            float left = (e.getX() - low + 0.1f) * xUnit;
            canvas.drawRect(left, top, left + 0.8f * xUnit, getHeight(), paint);
        }
    }
}
