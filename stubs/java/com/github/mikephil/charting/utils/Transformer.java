// Stand-in for MPAndroidChart's Transformer: maps chart values to pixels of the content area.
package com.github.mikephil.charting.utils;

public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float pxPerX = 1f;
    private float yMin;
    private float yMax = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** xMin is the value at the left edge of the content (after scrolling), pxPerX the pixels of one x unit. */
    public void prepare(float xMin, float pxPerX, float yMin, float yMax) {
        this.xMin = xMin;
        this.pxPerX = pxPerX;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    /** Turns (x, y) value pairs into pixel pairs, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelX(pts[i]);
            pts[i + 1] = pixelY(pts[i + 1]);
        }
    }

    public float pixelX(float x) {
        return viewPortHandler.contentLeft() + (x - xMin) * pxPerX;
    }

    public float pixelY(float y) {
        float range = yMax - yMin;
        return viewPortHandler.contentBottom() - (y - yMin) / range * viewPortHandler.contentHeight();
    }

    /** The value at pixel x. */
    public float valueX(float px) {
        return xMin + (px - viewPortHandler.contentLeft()) / pxPerX;
    }
}
