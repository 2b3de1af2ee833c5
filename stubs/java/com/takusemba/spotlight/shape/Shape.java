// Stand-in for com.github.takusemba:spotlight (not served on Maven Central): Shape.
package com.takusemba.spotlight.shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/** The hole cut into the overlay around a target; value runs 0..1 while it opens. */
public interface Shape {
    long getDuration();

    TimeInterpolator getInterpolator();

    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
