// Stand-in for com.github.takusemba:spotlight (not served on Maven Central): SpotlightView.
package com.takusemba.spotlight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The full-screen overlay: a coloured layer with a hole (the target's shape) and the target's
 * effect drawn around it; the target's overlay view is its only child while the target shows.
 */
public class SpotlightView extends FrameLayout {
    private final Paint backgroundPaint = new Paint();
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint effectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator.AnimatorUpdateListener invalidator = animation -> invalidate();

    private ValueAnimator shapeAnimator;
    private ValueAnimator effectAnimator;
    private Target target;

    public SpotlightView(Context context, int backgroundColor) {
        super(context);
        setWillNotDraw(false);
        // The hole is cut with CLEAR, which needs an offscreen layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        backgroundPaint.setColor(backgroundColor);
        shapePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public Target getTarget() {
        return target;
    }

    public ValueAnimator getShapeAnimator() {
        return shapeAnimator;
    }

    public void setShapeAnimator(ValueAnimator animator) {
        this.shapeAnimator = animator;
    }

    public ValueAnimator getEffectAnimator() {
        return effectAnimator;
    }

    public void setEffectAnimator(ValueAnimator animator) {
        this.effectAnimator = animator;
    }

    /** Redraws this view on every frame of the animator it is added to. */
    public ValueAnimator.AnimatorUpdateListener getInvalidator() {
        return invalidator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), backgroundPaint);
        Target current = target;
        if (current == null) return;
        if (current.getEffect() != null && effectAnimator != null) {
            current.getEffect().draw(canvas, current.getAnchor(), (Float) effectAnimator.getAnimatedValue(), effectPaint);
        }
        if (shapeAnimator != null) {
            current.getShape().draw(canvas, current.getAnchor(), (Float) shapeAnimator.getAnimatedValue(), shapePaint);
        }
    }

    /** Fades the overlay in. */
    public void startSpotlight(long duration, TimeInterpolator interpolator, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        if (listener != null) animator.addListener(listener);
        animator.start();
    }

    /** Fades the overlay out. */
    public void finishSpotlight(long duration, TimeInterpolator interpolator, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        if (listener != null) animator.addListener(listener);
        animator.start();
    }

    /** Shows newTarget: its overlay view replaces the previous one, its shape opens and its effect starts. */
    public void startTarget(Target newTarget, Animator.AnimatorListener listener) {
        removeAllViews();
        if (newTarget.getOverlay() != null) {
            addView(newTarget.getOverlay(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        this.target = newTarget;
        stopAnimators();
        shapeAnimator = ValueAnimator.ofFloat(0f, 1f);
        shapeAnimator.setDuration(newTarget.getShape().getDuration());
        shapeAnimator.setInterpolator(newTarget.getShape().getInterpolator());
        shapeAnimator.addUpdateListener(invalidator);
        shapeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startEffect();
            }
        });
        if (listener != null) shapeAnimator.addListener(listener);
        shapeAnimator.start();
    }

    /** Closes the current target's shape; listener hears when it is closed. */
    public void finishTarget(Animator.AnimatorListener listener) {
        if (target == null || shapeAnimator == null) return;
        float from = (Float) shapeAnimator.getAnimatedValue();
        stopAnimators();
        shapeAnimator = ValueAnimator.ofFloat(from, 0f);
        shapeAnimator.setDuration(target.getShape().getDuration());
        shapeAnimator.setInterpolator(target.getShape().getInterpolator());
        shapeAnimator.addUpdateListener(invalidator);
        if (listener != null) shapeAnimator.addListener(listener);
        shapeAnimator.start();
    }

    private void startEffect() {
        Target current = target;
        if (current == null || current.getEffect() == null) return;
        effectAnimator = ValueAnimator.ofFloat(0f, 1f);
        effectAnimator.setDuration(current.getEffect().getDuration());
        effectAnimator.setInterpolator(current.getEffect().getInterpolator());
        effectAnimator.setRepeatMode(current.getEffect().getRepeatMode());
        effectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        effectAnimator.addUpdateListener(invalidator);
        effectAnimator.start();
    }

    private void stopAnimators() {
        if (effectAnimator != null) {
            effectAnimator.removeAllListeners();
            effectAnimator.removeAllUpdateListeners();
            effectAnimator.cancel();
            effectAnimator = null;
        }
        if (shapeAnimator != null) {
            shapeAnimator.removeAllListeners();
            shapeAnimator.removeAllUpdateListeners();
            shapeAnimator.cancel();
        }
    }

    /** Stops every animation and forgets the target. */
    public void cleanup() {
        stopAnimators();
        shapeAnimator = null;
        target = null;
        removeAllViews();
    }
}
