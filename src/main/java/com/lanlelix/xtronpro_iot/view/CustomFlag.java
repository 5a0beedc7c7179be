/*
 * A color picker flag that shows the selected color as a hex code prefixed with '#', next to a
 * tile painted in that color. Both views come from the layout passed to the constructor.
 */
package com.lanlelix.xtronpro_iot.view;

import android.content.Context;
import android.widget.TextView;

import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.flag.FlagView;
import com.lanlelix.xtronpro_iot.R;

public class CustomFlag extends FlagView {
    private TextView textView;
    private AlphaTileView alphaTileView;

    /**
     * The layout must contain views with the ids flag_color_code and flag_color_layout. If either
     * is absent, the lookup yields null and onRefresh throws on the first color change.
     */
    public CustomFlag(Context context, int layout) {
        super(context, layout);
        this.textView = findViewById(R.id.flag_color_code);
        this.alphaTileView = findViewById(R.id.flag_color_layout);
    }

    /**
     * * 该方法用于更新flag 每次更改颜色的时候执行
     *
     * @param colorEnvelope 颜色变量
     */
    @Override
    public void onRefresh(ColorEnvelope colorEnvelope) {
        textView.setText("#" + colorEnvelope.getHexCode());
        alphaTileView.setPaintColor(colorEnvelope.getColor());
    }
}
