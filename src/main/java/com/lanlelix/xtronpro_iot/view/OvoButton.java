/*
 * A button that holds a ButtonCfgData and, once bindData is called, shows the config's button name
 * as its label. getCfgData returns that same object, or null before any binding.
 */
package com.lanlelix.xtronpro_iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.lanlelix.xtronpro_iot.data.ButtonCfgData;

public class OvoButton extends Button {
    private ButtonCfgData cfgData;

    public OvoButton(Context context) {
        super(context);
    }

    public OvoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OvoButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * cfgData must not be null, because its name is read at once. Binding again replaces both the
     * config and the label.
     */
    public void bindData(ButtonCfgData cfgData) {
        this.cfgData = cfgData;
        setText(cfgData.getButtonName());
    }

    public ButtonCfgData getCfgData() {
        return cfgData;
    }
}
