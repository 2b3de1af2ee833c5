// Stand-in for com.github.takusemba:spotlight (not served on Maven Central): Effect.
package com.takusemba.spotlight.effet;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/** Decoration drawn around a target's shape; value runs 0..1 over and over. */
public interface Effect {
    long getDuration();

    TimeInterpolator getInterpolator();

    /** ValueAnimator.RESTART or ValueAnimator.REVERSE. */
    int getRepeatMode();

    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
