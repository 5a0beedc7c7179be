package com.lanlelix.xtronpro_iot;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a repeat tap coming within MIN_CLICK_INTERVAL of the last one
 * it took, so a double tap runs onSingleClick once.
 */
public abstract class OnOneOffClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 600;
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}
