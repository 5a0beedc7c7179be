/*
 * A button that paints its own yellow caption at a fixed text size of 16 on top of the normal
 * button drawing. The caption lives in its own field, and setText(String) sets it and marks the
 * view for redraw. onDraw measures the caption and places it near the bottom, centred horizontally
 * by its bounds and shifted to stay inside the view's width.
 */
package com.lanlelix.xtronpro_iot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.Button;

public class ShadowButton extends Button {
    /**
     * Separate from the TextView text. On a ShadowButton reference, a call with a String argument
     * picks the setText(String) overload below, so this label is drawn by onDraw rather than by
     * the base class.
     */
    private String text = "";
    private Rect textBounds = new Rect();
    private Paint textPaint = new Paint();

    public ShadowButton(Context context) {
        super(context);
        textPaint.setColor(Color.YELLOW);
    }

    public ShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.YELLOW);
    }

    public ShadowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.YELLOW);
    }

    public ShadowButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        textPaint.setColor(Color.YELLOW);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas){
        super.onDraw(canvas);
        final float width = this.getWidth();
        final float height = this.getHeight();

        // Paint takes the size in pixels, so the caption does not scale with screen density.
        textPaint.setTextSize(16);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        float textLeftX = width * 0.5f - textBounds.centerX();
        float textRightX = width * 0.5f + textBounds.centerX();
        if (textLeftX < 0f) {
            textLeftX = 0f;
        }
        if (textRightX > width) {
            textLeftX -= textRightX - width;
        }
        // 居中绘制文字时，退回文字一半的高度
        float textY = height + textBounds.centerY();
        // With a height of 48 and bounds from -12 to 0, the centre y is -6 and the baseline is
        // drawn at 42.
        canvas.drawText(text, textLeftX, textY, textPaint);
    }

    /**
     * invalidate schedules onDraw to paint the new caption. The TextView's own text is left as it
     * was.
     */
    public synchronized void setText(String text) {
        super.drawableStateChanged();
        this.text = text;
        this.drawableStateChanged();
        invalidate();
    }
}
