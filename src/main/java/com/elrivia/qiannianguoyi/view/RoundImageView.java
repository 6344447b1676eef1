/*
 * Clips the image to a circle, or to a rounded rectangle once a subclass sets a radius of 0 or
 * more, by rebuilding a clip path on every draw and letting AppCompatImageView paint inside it.
 */
package com.elrivia.qiannianguoyi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn inside a circle (avatars, status icons). Subclasses can set a corner radius
 * instead, for a rounded rectangle.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Kept and reset on each draw so onDraw makes no new objects.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * Corner radius in pixels; below 0 means a circle.
     */
    private float cornerRadius = -1;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void setCornerRadius(float radius) {
        cornerRadius = radius;
        // Forces a redraw so the new shape shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (cornerRadius < 0) {
            // Centred, with half the shorter side as radius: a 100x60 view gets radius 30 at (50,
            // 30), so the wide image is cut at left and right.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // The clip is undone after the image is drawn, so it does not touch later drawing on the
        // same canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
