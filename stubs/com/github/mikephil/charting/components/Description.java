/*
 * Stand-in for MPAndroidChart's Description (not served here): a text drawn at a position.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    String text = "";
    float x, y;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
