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
    private final TimeInterpolator interpolator = new DecelerateInterpolator(2f);

    /** Repeats every 1000 ms, restarting from offset. */
    public RippleEffect(float offset, float radius, int color) {
        if (offset >= radius) throw new IllegalArgumentException("holeRadius should be bigger than rippleRadius.");
        this.offset = offset;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public long getDuration() {
        return 1000L;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    @Override
    public int getRepeatMode() {
        return ValueAnimator.RESTART;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        float r = offset + (radius - offset) * value;
        paint.setColor(color);
        paint.setAlpha((int) (Math.max(0f, 1f - value) * android.graphics.Color.alpha(color)));
        canvas.drawCircle(point.x, point.y, r, paint);
    }
}
