/*
 * A BubbleSeekBar that also draws a caption string near its bottom edge, at the section text size
 * from the bar's config. It carries a SeekbarCfgData whose min and max set the bar's range.
 * setText and setTextColor change what onDraw paints and request a redraw. onDraw and the setters
 * synchronize on the view while they use the shared paint and caption.
 */
package com.lanlelix.xtronpro_iot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.lanlelix.xtronpro_iot.data.SeekbarCfgData;
import com.xw.repo.BubbleSeekBar;

public class OvoSeekbar extends BubbleSeekBar {
    private SeekbarCfgData cfgData;
    private Rect textBounds = new Rect();
    private String text = "";
    private Paint textPaint = new Paint();

    public OvoSeekbar(Context context) {
        super(context);
        textPaint.setColor(Color.BLACK);
    }

    public OvoSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
    }

    public OvoSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.BLACK);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas){
        super.onDraw(canvas);
        final float width = this.getWidth();
        final float height = this.getHeight();

        textPaint.setTextSize(getConfigBuilder().getSectionTextSize());
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        // With a width of 300 and a bounds centre x of 40, the text starts at 110. A negative
        // start is pinned to 0, and a right edge past the width shifts the start left by the
        // overflow.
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
        // The bounds' centre y is negative for text sitting above the baseline. With a height of
        // 40 and bounds from -10 to 0, the baseline lands at 35.
        canvas.drawText(text, textLeftX, textY, textPaint);
    }

    public synchronized void setTextColor(int color) {
        super.drawableStateChanged();
        textPaint.setColor(color);
        this.drawableStateChanged();
        invalidate();
    }

    public synchronized void setText(String text) {
        super.drawableStateChanged();
        this.text = text;
        this.drawableStateChanged();
        invalidate();
    }

    /**
     * build applies the new min and max to the bar. cfgData must not be null.
     */
    public void bindData(SeekbarCfgData cfgData) {
        this.cfgData = cfgData;
        this.getConfigBuilder().min(cfgData.getMinVal()).max(cfgData.getMaxVal()).build();
    }

    public SeekbarCfgData getCfgData() {
        return cfgData;
    }
}
