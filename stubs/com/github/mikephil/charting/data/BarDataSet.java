/*
 * Stand-in for MPAndroidChart's BarDataSet (not served here): a labelled list of bars.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private boolean drawIcons = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /**
     * Only appends; the library's data set also updates its own y minimum and maximum.
     */
    @Override
    public boolean addEntry(BarEntry entry) {
        return entries.add(entry);
    }
}
