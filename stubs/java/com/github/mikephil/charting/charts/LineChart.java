// Stand-in for MPAndroidChart's LineChart: draws each data set as a line (straight or cubic) with circles, optional fill and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        return 0f;
    }

    private Path linePath(List<Entry> values, Transformer t, boolean cubic) {
        Path path = new Path();
        for (int i = 0; i < values.size(); i++) {
            float x = t.pixelX(values.get(i).getX());
            float y = t.pixelY(values.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (!cubic) {
                path.lineTo(x, y);
            } else {
                // Control points follow the neighbours' slope (a fifth of it), so the curve passes every point smoothly.
                Entry prevPrev = values.get(Math.max(i - 2, 0));
                Entry prev = values.get(i - 1);
                Entry next = values.get(Math.min(i + 1, values.size() - 1));
                float px = t.pixelX(prev.getX()), py = t.pixelY(prev.getY());
                float dx1 = (x - t.pixelX(prevPrev.getX())) * 0.2f, dy1 = (y - t.pixelY(prevPrev.getY())) * 0.2f;
                float dx2 = (t.pixelX(next.getX()) - px) * 0.2f, dy2 = (t.pixelY(next.getY()) - py) * 0.2f;
                path.cubicTo(px + dx1, py + dy1, x - dx2, y - dy2, x, y);
            }
        }
        return path;
    }

    @Override
    protected void drawData(Canvas c, Transformer t) {
        for (ILineDataSet set : mData.getDataSets()) {
            LineDataSet ds = (LineDataSet) set;
            List<Entry> values = ds.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path path = linePath(values, t, ds.getMode() == LineDataSet.Mode.CUBIC_BEZIER);
            if (ds.isDrawFilledEnabled()) {
                float base = t.pixelY(0f);
                base = Math.max(getViewPortHandler().contentTop(), Math.min(base, getViewPortHandler().contentBottom()));
                Path fill = new Path(path);
                fill.lineTo(t.pixelX(values.get(values.size() - 1).getX()), base);
                fill.lineTo(t.pixelX(values.get(0).getX()), base);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(ds.getFillColor());
                paint.setAlpha(85);
                c.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is fixed at 1dp in this stub, while MPAndroidChart takes the data set's
            // line width.
            paint.setStrokeWidth(dp(1f));
            paint.setColor(ds.getColor(0));
            c.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            // Circles are always drawn at fixed sizes here. MPAndroidChart draws them only while
            // the set's circle drawing is on, and uses the set's circle radius, hole radius and
            // hole colour.
            for (Entry e : values) {
                paint.setColor(ds.getCircleColor());
                c.drawCircle(t.pixelX(e.getX()), t.pixelY(e.getY()), dp(4f), paint);
                paint.setColor(Color.WHITE);
                c.drawCircle(t.pixelX(e.getX()), t.pixelY(e.getY()), dp(2f), paint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas c, Transformer t) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!valuesShown(set)) {
                continue;
            }
            for (Entry e : ((LineDataSet) set).getValues()) {
                drawValueText(c, formatValue(e.getY()), t.pixelX(e.getX()), t.pixelY(e.getY()) - dp(7f));
            }
        }
    }
}
