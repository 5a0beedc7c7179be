package com.lanlelix.xtronpro_iot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's own font, loaded from the assets through FontCache.
 */
public class PixelTextView extends TextView {
    public PixelTextView(Context context) {
        super(context);
        setTypeface(FontCache.getTypeface("Consolas.ttf", context));
    }

    public PixelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontCache.getTypeface("Consolas.ttf", context));
    }
}
