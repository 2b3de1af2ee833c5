// Stand-in for com.github.takusemba:spotlight (not served on Maven Central): RippleEffect.
package com.takusemba.spotlight.effet;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

/** A ring that grows from offset to radius around the target and fades as it grows. */
public class RippleEffect implements Effect {
    private final float offset;
    private final float radius;
    private final int color;
    private final long duration;
    private final TimeInterpolator interpolator;
    private final int repeatMode;

    public RippleEffect(float offset, float radius, int color) {
        this(offset, radius, color, 1000L, new DecelerateInterpolator(2f), ValueAnimator.RESTART);
    }

    public RippleEffect(float offset, float radius, int color, long duration, TimeInterpolator interpolator, int repeatMode) {
        if (offset >= radius) throw new IllegalArgumentException("holeRadius should be bigger than rippleRadius.");
        this.offset = offset;
        this.radius = radius;
        this.color = color;
        this.duration = duration;
        this.interpolator = interpolator;
        this.repeatMode = repeatMode;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        float r = offset + (radius - offset) * value;
        paint.setColor(color);
        paint.setAlpha((int) (Math.max(0f, 1f - value) * android.graphics.Color.alpha(color)));
        canvas.drawCircle(point.x, point.y, r, paint);
    }
}
