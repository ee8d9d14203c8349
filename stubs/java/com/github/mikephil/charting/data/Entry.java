// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.Entry): one value of a chart; in
// a pie, x is the slice's index and y its value.
package com.github.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
