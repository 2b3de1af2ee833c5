// Stand-in for com.github.takusemba:spotlight (not served on Maven Central): Target.
package com.takusemba.spotlight;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.effet.Effect;
import com.takusemba.spotlight.shape.Circle;
import com.takusemba.spotlight.shape.Shape;

/** One step of a Spotlight: where to cut the hole, its shape and effect, and the overlay view. */
public class Target {
    private final PointF anchor;
    private final Shape shape;
    private final Effect effect;
    private final View overlay;
    private final OnTargetListener listener;

    Target(PointF anchor, Shape shape, Effect effect, View overlay, OnTargetListener listener) {
        this.anchor = anchor;
        this.shape = shape;
        this.effect = effect;
        this.overlay = overlay;
        this.listener = listener;
    }

    public PointF getAnchor() {
        return anchor;
    }

    public Shape getShape() {
        return shape;
    }

    public Effect getEffect() {
        return effect;
    }

    public View getOverlay() {
        return overlay;
    }

    public OnTargetListener getListener() {
        return listener;
    }

    public static class Builder {
        /**
         * Only setAnchor(View) changes this here; the library's Builder also takes a PointF or x
         * and y directly.
         */
        private PointF anchor = new PointF(0f, 0f);
        private Shape shape = new Circle(100f);
        /**
         * Left null unless set, so such a target draws no effect; the library's Builder defaults
         * to an EmptyEffect instead.
         */
        private Effect effect;
        private View overlay;
        private OnTargetListener listener;

        /** The centre of view on screen (the view must be laid out). */
        public Builder setAnchor(View view) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            this.anchor = new PointF(location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f);
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setEffect(Effect effect) {
            this.effect = effect;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnTargetListener(OnTargetListener listener) {
            this.listener = listener;
            return this;
        }

        public Target build() {
            return new Target(anchor, shape, effect, overlay, listener);
        }
    }
}
