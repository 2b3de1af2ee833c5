// Stand-in for com.github.takusemba:spotlight (not served on Maven Central): Circle.
package com.takusemba.spotlight.shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

/** A circle of radius that opens over 500 ms. */
public class Circle implements Shape {
    private final float radius;
    private final TimeInterpolator interpolator = new DecelerateInterpolator(2f);

    public Circle(float radius) {
        this.radius = radius;
    }

    @Override
    public long getDuration() {
        return 500L;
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
