/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry here serves: only the members
 * this project calls. A single left thumb on a track over a range; a touch moves the thumb to the
 * touched value and reports it to the OnRangeChangedListener.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private float minProgress = 0, maxProgress = 100;
    private final SeekBar leftSeekBar;
    private OnRangeChangedListener listener;
    private DecimalFormat indicatorFormat = new DecimalFormat("0.00");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftSeekBar = new SeekBar((int) (24 * getResources().getDisplayMetrics().density));
        setMinimumHeight(leftSeekBar.thumbWidth * 2);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public int getProgressLeft() {
        return getPaddingLeft() + leftSeekBar.thumbWidth / 2;
    }

    public int getProgressWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - leftSeekBar.thumbWidth;
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
    }

    /** Sets the range and keeps the thumb inside it. */
    public void setRange(float min, float max) {
        // This stub accepts any min and max, including max at or below min, with no check;
        // RangeSeekBar itself throws an IllegalArgumentException when max is not greater than min.
        minProgress = min;
        maxProgress = max;
        leftSeekBar.progress = Math.max(min, Math.min(max, leftSeekBar.progress));
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this, true);
        }
        float fraction = (event.getX() - getProgressLeft()) / Math.max(getProgressWidth(), 1);
        leftSeekBar.progress = minProgress + Math.max(0f, Math.min(1f, fraction)) * (maxProgress - minProgress);
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.progress, maxProgress, true);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                listener.onStopTrackingTouch(this, true);
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float range = Math.max(maxProgress - minProgress, 1e-6f);
        float thumbX = getProgressLeft() + (leftSeekBar.progress - minProgress) / range * getProgressWidth();
        paint.setStrokeWidth(leftSeekBar.thumbWidth / 6f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(getProgressLeft(), cy, getProgressLeft() + getProgressWidth(), cy, paint);
        paint.setColor(isEnabled() ? Color.rgb(0x3F, 0x51, 0xB5) : Color.GRAY);
        canvas.drawLine(getProgressLeft(), cy, thumbX, cy, paint);
        canvas.drawCircle(thumbX, cy, leftSeekBar.thumbWidth / 2f, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(leftSeekBar.thumbWidth / 2f);
        canvas.drawText(indicatorFormat.format(leftSeekBar.progress), thumbX, cy - leftSeekBar.thumbWidth * 0.6f, paint);
    }
}
