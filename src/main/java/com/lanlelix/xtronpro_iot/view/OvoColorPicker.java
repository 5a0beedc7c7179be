/*
 * A composite color picker view, and every constructor inflates the colorpicker layout into it and
 * wires it up. The inner ColorPickerView gets a fading bubble flag and attached alpha and
 * brightness sliders. Each selected color, whether chosen by the user or set from code, is shown
 * as a hex code and a painted tile from the same layout. The color listener is the only link from
 * the picker to those preview views.
 */
package com.lanlelix.xtronpro_iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.flag.BubbleFlag;
import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.lanlelix.xtronpro_iot.R;

public class OvoColorPicker extends LinearLayout {
    private ColorPickerView colorPickerView;

    public OvoColorPicker(Context context) {
        super(context);
        initView();
    }

    public OvoColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OvoColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public OvoColorPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Looks both preview views up by id on every call, so the layout must contain textView and
     * alphaTileView.
     */
    private void setLayoutColor(ColorEnvelope colorEnvelope) {
        ((TextView) findViewById(R.id.textView)).setText("#" + colorEnvelope.getHexCode());
        ((AlphaTileView) findViewById(R.id.alphaTileView)).setPaintColor(colorEnvelope.getColor());
    }

    private void initView() {
        // Inflating with this view as the root adds the layout's views as children, which lets the
        // findViewById calls below find them.
        inflate(getContext(), R.layout.colorpicker, this);
        colorPickerView = findViewById(R.id.colorPickerView);
        BubbleFlag bubbleFlag = new BubbleFlag(getContext());     // Bubble的Flag
        bubbleFlag.setFlagMode(FlagMode.FADE);          // Flag的显示方式
        colorPickerView.setFlagView(bubbleFlag);
        colorPickerView.setColorListener(new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                setLayoutColor(envelope);
            }
        });

        AlphaSlideBar alphaSlideBar = findViewById(R.id.alphaSlideBar);
        // Attaching lets the sliders change the picker's alpha and brightness. Both slider ids
        // must exist in the inflated layout.
        colorPickerView.attachAlphaSlider(alphaSlideBar);
        BrightnessSlideBar brightnessSlider = findViewById(R.id.brightnessSlide);
        colorPickerView.attachBrightnessSlider(brightnessSlider);
    }
}
