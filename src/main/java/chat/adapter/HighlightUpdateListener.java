package chat.adapter;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

/**
 * Frame listener of the highlight fade: paints each animated colour as the row's background.
 */
public final class HighlightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RelativeLayout layout;

    public HighlightUpdateListener(RelativeLayout relativeLayout) {
        this.layout = relativeLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must yield Integer colours (for example one built with ofArgb); any other
        // value type throws ClassCastException here.
        layout.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
}
