// Stand-in for MPAndroidChart's BarLineChartBase: a chart View with axes, legend and data, drawn plainly; drags sideways when more x units than the visible range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends View {

    protected T mData;
    /**
     * The description is kept but never drawn in this stub. MPAndroidChart draws its text in a
     * corner of the chart while it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer leftTransformer = new Transformer(viewPortHandler);
    private final Transformer rightTransformer = new Transformer(viewPortHandler);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftTransformer);

    private int maxVisibleValueCount = 100;
    private boolean dragEnabled = true;
    private boolean drawGridBackground;
    // Zoom, highlighting and fling are not drawn here; their switches are only kept.
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean highlightPerDrag = true;
    private boolean dragDeceleration = true;
    private float visibleXRangeMax = Float.MAX_VALUE;
    private float extraBottomOffset;

    /** Scrolled distance from the axis minimum, in x units. */
    private float scrollX;
    private float pxPerX = 1f;
    private float lastTouchX;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Room added at each end of the x range (half a bar for fitted bars). */
    protected abstract float xPadding();

    /** Draws the entries (clipped to the content area). */
    protected abstract void drawData(Canvas c, Transformer t);

    /** Draws the value labels of the data sets that show them. */
    protected abstract void drawValues(Canvas c, Transformer t);

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        scrollX = 0f;
        invalidate();
    }

    /**
     * Only redraws. Ranges are read again in onDraw anyway, while MPAndroidChart recalculates the
     * min and max, axes, legend and offsets at this point.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Value labels are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDeceleration = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** At most maxXRange x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // minXRange is ignored in this stub, while MPAndroidChart also uses it to limit how far
        // the chart zooms in.
        visibleXRangeMax = maxXRange;
        invalidate();
    }

    /** Extra room under the x labels, in dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    /** The chart is drawn at once; there is no reveal animation. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    protected static float dp(float v) {
        return Utils.convertDpToPixel(v);
    }

    protected String formatValue(float v) {
        ValueFormatter f = mData.getValueFormatter();
        return f != null ? f.getFormattedValue(v) : Utils.format(v, 0.1f);
    }

    protected boolean valuesShown(IDataSet set) {
        return set.isDrawValuesEnabled() && mData.getEntryCount() < maxVisibleValueCount;
    }

    /** Draws a value label centred on x with its baseline at y. */
    protected void drawValueText(Canvas c, String text, float x, float y) {
        if (!viewPortHandler.isInBoundsX(x)) {
            return;
        }
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(dp(mData.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        c.drawText(text, x, y, textPaint);
    }

    private float[] yRange(YAxis axis) {
        float min = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float max = axis.getAxisMaximum() != null ? axis.getAxisMaximum() : mData.getYMax() + (mData.getYMax() - min) * 0.1f;
        if (max <= min) {
            max = min + 1f;
        }
        float step = Utils.niceStep((max - min) / 6f);
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        return new float[]{min, max, step};
    }

    private static int tickCount(float[] r) {
        return (int) Math.floor((r[1] - r[0]) / r[2] + 1e-3) + 1;
    }

    private static float tick(float[] r, int i) {
        return (float) Math.ceil(r[0] / r[2] - 1e-3) * r[2] + i * r[2];
    }

    private String yLabel(YAxis axis, float v, float step) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(v) : Utils.format(v, step);
    }

    private float labelRoom(YAxis axis, float[] r) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        float w = 0f;
        for (int i = 0; i < tickCount(r); i++) {
            w = Math.max(w, textPaint.measureText(yLabel(axis, tick(r, i), r[2])));
        }
        return w + dp(5f);
    }

    private void drawYAxis(Canvas c, YAxis axis, float[] r, Transformer t, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(dp(1f));
        float x = left ? viewPortHandler.contentLeft() : viewPortHandler.contentRight();
        if (axis.isDrawAxisLineEnabled()) {
            c.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), paint);
        }
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < tickCount(r); i++) {
            float v = tick(r, i);
            float y = t.pixelY(v);
            if (axis.isDrawGridLinesEnabled()) {
                c.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                c.drawText(yLabel(axis, v, r[2]), left ? x - dp(5f) : x + dp(5f), y - (fm.ascent + fm.descent) / 2f, textPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && r[0] <= 0f && r[1] >= 0f) {
            float y = t.pixelY(0f);
            c.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, paint);
        }
    }

    private void drawLegend(Canvas c, float top) {
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float size = textPaint.getTextSize();
        float x = viewPortHandler.contentLeft();
        paint.setStyle(Paint.Style.FILL);
        for (IDataSet set : mData.getDataSets()) {
            DataSet<?> ds = (DataSet<?>) set;
            paint.setColor(ds.getColor(0));
            c.drawRect(x, top, x + size, top + size, paint);
            x += size + dp(4f);
            String label = ds.getLabel() == null ? "" : ds.getLabel();
            c.drawText(label, x, top - fm.ascent, textPaint);
            x += textPaint.measureText(label) + dp(10f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            textPaint.setColor(Color.GRAY);
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The no-data text is fixed in this stub. MPAndroidChart draws the text set with
            // setNoDataText.
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float pad = xPadding();
        float xMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : mData.getXMin() - pad;
        float xMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : mData.getXMax() + pad;
        if (xMax <= xMin) {
            xMin -= 1f;
            xMax += 1f;
        }
        float[] left = yRange(axisLeft);
        float[] right = yRange(axisRight);

        float minOffset = dp(15f);
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xLabels = 0f;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            xLabels = textPaint.getFontSpacing() + dp(5f);
        }
        float legendRoom = 0f;
        if (legend.isEnabled()) {
            textPaint.setTextSize(dp(legend.getTextSize()));
            legendRoom = textPaint.getFontSpacing() + dp(5f);
        }
        float bottomOffset = minOffset + dp(extraBottomOffset) + legendRoom + (xBottom ? xLabels : 0f);
        viewPortHandler.setContentRect(minOffset + labelRoom(axisLeft, left), minOffset + (xBottom ? 0f : xLabels),
                getWidth() - minOffset - labelRoom(axisRight, right), getHeight() - bottomOffset);

        float range = xMax - xMin;
        float visible = Math.min(range, visibleXRangeMax);
        pxPerX = viewPortHandler.contentWidth() / visible;
        scrollX = Math.max(0f, Math.min(scrollX, range - visible));
        leftTransformer.prepare(xMin + scrollX, pxPerX, left[0], left[1]);
        rightTransformer.prepare(xMin + scrollX, pxPerX, right[0], right[1]);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(viewPortHandler.getContentRect(), paint);
        }
        drawYAxis(canvas, axisLeft, left, leftTransformer, true);
        drawYAxis(canvas, axisRight, right, rightTransformer, false);
        xAxisRenderer.renderAxis(canvas, xMin + scrollX, xMin + scrollX + visible);
        canvas.save();
        canvas.clipRect(viewPortHandler.getContentRect());
        drawData(canvas, leftTransformer);
        canvas.restore();
        drawValues(canvas, leftTransformer);
        if (legend.isEnabled()) {
            drawLegend(canvas, viewPortHandler.contentBottom() + (xBottom ? xLabels : 0f) + dp(extraBottomOffset) + dp(5f));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollX -= (event.getX() - lastTouchX) / pxPerX;
                lastTouchX = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return true;
    }
}
