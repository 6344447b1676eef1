// Stand-in for MPAndroidChart's XAxisRenderer: draws the x axis line, grid lines and labels (each through drawLabel).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The library's renderer draws labels, axis line and grid lines in separate passes from entries
 * its axis computed. This stub instead draws all three in one renderAxis call, picks the label
 * step itself and treats every position but BOTTOM as the top edge.
 */
public class XAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /** The label step for a visible range of the given width: about six labels, never finer than the granularity. */
    public float labelStep(float range) {
        float step = Utils.niceStep(range / 6f);
        if (mXAxis.isGranularityEnabled() && step < mXAxis.getGranularity()) {
            step = mXAxis.getGranularity();
        }
        return step;
    }

    /** Draws the axis for the x values min..max (the visible part). */
    public void renderAxis(Canvas c, float min, float max) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        if (mXAxis.isDrawAxisLineEnabled()) {
            c.drawLine(mViewPortHandler.contentLeft(), lineY, mViewPortHandler.contentRight(), lineY, linePaint);
        }
        float step = labelStep(max - min);
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        ValueFormatter formatter = mXAxis.getValueFormatter();
        float labelY = bottom ? lineY + Utils.convertDpToPixel(5f) : lineY - Utils.convertDpToPixel(5f);
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        for (float v = (float) Math.ceil(min / step) * step; v <= max + step / 1000f; v += step) {
            float x = mTrans.pixelX(v);
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            if (mXAxis.isDrawGridLinesEnabled()) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), linePaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String label = formatter != null ? formatter.getFormattedValue(v) : Utils.format(v, step);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mAxisLabelPaint.measureText(label) / 2f;
                    x = Math.max(mViewPortHandler.contentLeft() + half, Math.min(x, mViewPortHandler.contentRight() - half));
                }
                drawLabel(c, label, x, labelY, anchor, 0f);
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
