/*
 * Stand-in for RangeSeekBar's thumb (com.jaygoo.widget, not served here): its value and width.
 */
package com.jaygoo.widget;

public class SeekBar {
    float progress;
    final int thumbWidth;

    SeekBar(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public float getProgress() {
        return progress;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }
}
