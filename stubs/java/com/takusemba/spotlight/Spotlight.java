// Stand-in for com.github.takusemba:spotlight (not served on Maven Central): Spotlight.
package com.takusemba.spotlight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A guided tour over an activity: shows its targets one after another on a SpotlightView. */
public class Spotlight {
    private final SpotlightView view;
    private final List<Target> targets;
    private final long duration;
    private final TimeInterpolator interpolator;
    private final ViewGroup container;
    private int currentIndex = -1;

    private Spotlight(SpotlightView view, List<Target> targets, long duration, TimeInterpolator interpolator,
                      ViewGroup container) {
        this.view = view;
        this.targets = targets;
        this.duration = duration;
        this.interpolator = interpolator;
        this.container = container;
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Fades the overlay in and shows the first target. */
    public void start() {
        view.startSpotlight(duration, interpolator, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                show(0);
            }
        });
    }

    /** Moves to the target at index; an index past the end finishes the tour. */
    private void show(int index) {
        if (currentIndex == -1) {
            startTarget(index);
            return;
        }
        Target current = targets.get(currentIndex);
        view.finishTarget(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (current.getListener() != null) current.getListener().onEnded();
                if (index < targets.size() && index >= 0) startTarget(index);
                else finish();
            }
        });
    }

    /**
     * The library's Spotlight also has a public show(index) and previous(); this stub moves only
     * forward through next, and show stays private.
     */
    public void next() {
        show(currentIndex + 1);
    }

    /** Fades the overlay out and removes it. */
    public void finish() {
        view.finishSpotlight(duration, interpolator, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.cleanup();
                container.removeView(view);
            }
        });
    }

    private void startTarget(int index) {
        currentIndex = index;
        Target target = targets.get(index);
        view.startTarget(target, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (target.getListener() != null) target.getListener().onStarted();
            }
        });
    }

    public static class Builder {
        private final Activity activity;
        private List<Target> targets = new ArrayList<>();
        private long duration = 1000L;
        private TimeInterpolator interpolator = new DecelerateInterpolator(2f);
        private int backgroundColor = 0x60000000;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(Target... targets) {
            this.targets = new ArrayList<>(Arrays.asList(targets));
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        /** A colour value (ARGB). */
        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * This Builder has no setOnSpotlightListener, so unlike the library's nothing is told when
         * the whole tour starts or ends.
         */
        public Spotlight build() {
            if (targets.isEmpty()) throw new IllegalArgumentException("targets should not be empty.");
            ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
            return new Spotlight(new SpotlightView(activity, backgroundColor), targets, duration, interpolator, parent);
        }
    }
}
