/*
 * An alpha slider for the color picker whose selector is drawn at half the size the base slider
 * would use. Its constructors only pass through to the base class.
 */
package com.lanlelix.xtronpro_iot.view;

import android.content.Context;
import android.util.AttributeSet;

import com.skydoves.colorpickerview.sliders.AlphaSlideBar;

public class CustomAlphaSliderBar extends AlphaSlideBar {
    /**
     * The cast truncates the product toward zero, so a base size of 25 gives 12.
     */
    @Override
    protected int getSelectorSize() {
        return (int) (super.getSelectorSize() * 0.5);
    }

    public CustomAlphaSliderBar(Context context) {
        super(context);
    }

    public CustomAlphaSliderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAlphaSliderBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomAlphaSliderBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
