/*
 * A range seek bar that accepts a touch gesture only when it starts on the left thumb, and ignores
 * every touch while disabled. The active flag carries that decision across the events of one
 * gesture until the gesture ends.
 */
package com.lanlelix.xtronpro_iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jaygoo.widget.RangeSeekBar;

public class CustomRangeSeekBar extends RangeSeekBar {
    /**
     * Kept alongside the view's own enabled state and updated in setEnabled.
     */
    private boolean isEnable = true;
    private boolean active = false;

    public CustomRangeSeekBar(Context context) {
        super(context);
    }

    public CustomRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean isEnable) {
        super.setEnabled(isEnable);
        this.isEnable = isEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable) {
            return false;
        }

        // Once a gesture is accepted, later moves go to the base class even when they are off the
        // thumb. The flag clears on up or cancel, so the next down is hit-tested again.
        if (active) {
            if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                active = false;
            }
            return super.onTouchEvent(event);
        }

        // Maps the left thumb's progress to its x position in pixels. With min 0, max 100,
        // progress 25 and a track 400 wide starting at 20, the thumb centre is 25/100*400+20 =
        // 120. A thumb 40 wide then accepts touches at x from 100 to 140.
        float range = getMaxProgress() - getMinProgress();
        float leftThumbX = (getLeftSeekBar().getProgress() - getMinProgress()) / range * getProgressWidth() + getProgressLeft();
        float leftMin = leftThumbX - (float)(getLeftSeekBar().getThumbWidth() * 0.5);
        float leftMax = leftThumbX + (float)(getLeftSeekBar().getThumbWidth() * 0.5);
        // Returning false on a miss tells the view system this view does not take the gesture.
        if (event.getX() < leftMin || event.getX() > leftMax) {
            active = false;
            return false;
        }

        active = true;
        return super.onTouchEvent(event);
    }
}
