// Stand-in for MPAndroidChart's BarChart: draws one bar per entry (per-bar colours) with its value above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean fitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pads the x range by half a bar at each end so the outer bars are whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    @Override
    protected float xPadding() {
        return fitBars ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    protected void drawData(Canvas c, Transformer t) {
        float half = mData.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            List<BarEntry> values = ((BarDataSet) set).getValues();
            for (int i = 0; i < values.size(); i++) {
                BarEntry e = values.get(i);
                paint.setColor(((BarDataSet) set).getColor(i));
                float top = t.pixelY(Math.max(e.getY(), 0f));
                float bottom = t.pixelY(Math.min(e.getY(), 0f));
                c.drawRect(t.pixelX(e.getX() - half), top, t.pixelX(e.getX() + half), bottom, paint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas c, Transformer t) {
        for (IBarDataSet set : mData.getDataSets()) {
            if (!valuesShown(set)) {
                continue;
            }
            for (BarEntry e : ((BarDataSet) set).getValues()) {
                // Each label sits 4.5dp above the entry's y, so for a negative bar it lands inside
                // the bar near its lower end. MPAndroidChart puts labels of negative values below
                // the bar.
                drawValueText(c, formatValue(e.getY()), t.pixelX(e.getX()), t.pixelY(e.getY()) - dp(4.5f));
            }
        }
    }
}
