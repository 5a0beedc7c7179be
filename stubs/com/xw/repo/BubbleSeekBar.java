/*
 * Stand-in for BubbleSeekBar (com.xw.repo), which no registry here serves: only the members this
 * project calls. It takes min and max from its config builder and draws its track.
 */
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BubbleSeekBar extends View {
    private float min = 0, max = 100;
    private final ConfigBuilder configBuilder = new ConfigBuilder();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(getHeight() / 8f);
        canvas.drawLine(getPaddingLeft(), getHeight() / 2f, getWidth() - getPaddingRight(), getHeight() / 2f, paint);
    }

    /** Collects the settings; build() applies them to the bar. */
    public class ConfigBuilder {
        private float min = 0, max = 100;
        private int sectionTextSize = 14;

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public int getSectionTextSize() {
            return sectionTextSize;
        }

        public void build() {
            BubbleSeekBar.this.min = min;
            BubbleSeekBar.this.max = max;
            invalidate();
        }
    }
}
