// Stand-in for com.github.takusemba:spotlight (not served on Maven Central): Circle.
package com.takusemba.spotlight.shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import java.util.concurrent.TimeUnit;

public class Circle implements Shape {
    public static final long DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500);

    private final float radius;
    private final long duration;
    private final TimeInterpolator interpolator;

    public Circle(float radius) {
        this(radius, DEFAULT_DURATION, new DecelerateInterpolator(2f));
    }

    public Circle(float radius, long duration) {
        this(radius, duration, new DecelerateInterpolator(2f));
    }

    public Circle(float radius, long duration, TimeInterpolator interpolator) {
        this.radius = radius;
        this.duration = duration;
        this.interpolator = interpolator;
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
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        canvas.drawCircle(point.x, point.y, radius * value, paint);
    }
}
