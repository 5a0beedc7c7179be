/*
 * A brightness slider for the color picker that differs from the base slider only in having a
 * half-size selector. Each constructor forwards unchanged.
 */
package com.lanlelix.xtronpro_iot.view;

import android.content.Context;
import android.util.AttributeSet;

import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public class CustomBrightnessSlideBar extends BrightnessSlideBar {
    public CustomBrightnessSlideBar(Context context) {
        super(context);
    }

    public CustomBrightnessSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBrightnessSlideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomBrightnessSlideBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Halves the base size and drops the fraction, so 31 becomes 15.
     */
    @Override
    protected int getSelectorSize() {
        return (int) (super.getSelectorSize() * 0.5);
    }
}
