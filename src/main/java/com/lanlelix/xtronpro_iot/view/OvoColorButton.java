/*
 * A button tied to a ColorButtonCfgData. bindData stores the config and sets the label to its
 * color picker name. getCfgData gives back the stored object, or null if nothing was bound.
 */
package com.lanlelix.xtronpro_iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.lanlelix.xtronpro_iot.data.ColorButtonCfgData;

public class OvoColorButton extends Button {
    private ColorButtonCfgData cfgData;

    public OvoColorButton(Context context) {
        super(context);
    }

    public OvoColorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvoColorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OvoColorButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Calling this again replaces the config and the label. A null argument fails on the name
     * lookup.
     */
    public void bindData(ColorButtonCfgData cfgData) {
        this.cfgData = cfgData;
        setText(cfgData.getColorpickerName());
    }

    public ColorButtonCfgData getCfgData() {
        return cfgData;
    }
}
