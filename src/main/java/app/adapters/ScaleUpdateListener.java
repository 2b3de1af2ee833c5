package app.adapters;

import android.animation.ValueAnimator;

/**
 * Pulses the discount label of the first timeline row: each animated value is used as its x and
 * y scale.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TimelineAdapter.TimelineViewHolder holder;

    public ScaleUpdateListener(TimelineAdapter.TimelineViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce floats, or this cast fails; 1.0 is natural size and 1.2 is 20%
        // larger.
        float scale = (Float) animation.getAnimatedValue();
        holder.discountView.setScaleX(scale);
        holder.discountView.setScaleY(scale);
    }
}
