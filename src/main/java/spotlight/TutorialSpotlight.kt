package spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.takusemba.spotlight.SpotlightView
import com.takusemba.spotlight.Target as ShowcaseTarget
import java.util.concurrent.TimeUnit

/**
 * Attaches the overlay to the parent on construction, steps through targets with showTarget, and
 * detaches the overlay after fadeOut.
 */
class TutorialSpotlight(
    val view: SpotlightView,
    val targets: Array<ShowcaseTarget>,
    val duration: Long,
    val interpolator: DecelerateInterpolator,
    val parent: ViewGroup)
{
    /**
     * Index of the target on screen. -1 means no target has been shown yet, so the first
     * showTarget call skips the shrink step.
     */
    @JvmField
    var step: Int = -1

    init {
        parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    /**
     * The view is detached only when the alpha animation ends, so removal always waits for the
     * full fade.
     */
    fun fadeOut() {
        val endListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.removeAllViews()
                parent.removeView(view)
            }
        }

        val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        animator.setDuration(duration)
        animator.setInterpolator(interpolator)
        animator.addListener(endListener)
        animator.start()
    }

    fun showTarget(index: Int) {
        // The first call has nothing to shrink, so it shows the target straight away; the index
        // must be inside targets here.
        if(step == -1) {
            val target = targets[index]
            step = index

            view.startTarget(target, object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                }
            })
            return
        }
        val finishListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // An index past the last target ends the tutorial with a fade instead of an
                // out-of-range read.
                if(index < targets.size) {
                    val nextTarget = targets[index]
                    step = index
                    view.startTarget(nextTarget, object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                }
                else {
                    fadeOut()
                }
            }
        }
        // shrink the current target back to zero, then continue in finishListener
        val current = view.target
        // If view.target or view.shapeAnimator is null, the call does nothing and finishListener
        // never runs.
        if (current != null) {
            val targetAnimator = view.shapeAnimator
            if (targetAnimator != null) {
                // The shrink starts from the current animated value, so it continues from wherever
                // the animation stands.
                val animator = ValueAnimator.ofFloat(targetAnimator.animatedValue as Float, 0f)
                val shape = current.shape
                animator.setDuration(shape.duration)
                animator.setInterpolator(shape.interpolator)
                animator.addUpdateListener(view.invalidator)
                animator.addListener(finishListener)
                view.shapeAnimator = animator
                view.effectAnimator?.cancel()
                view.effectAnimator = null
                view.shapeAnimator?.start()
            }
        }
    }

    /**
     * Moves the tutorial to the target at index; past the last target it ends the tutorial.
     */
    fun goToStep(index: Int) = showTarget(index)

    /**
     * Ends the tutorial at once (the skip button): the overlay fades out and is removed.
     */
    fun dismiss() = fadeOut()

    class Settings {
        companion object {
            /**
             * 1000 ms.
             */
            val DEFAULT_DURATION: Long = TimeUnit.SECONDS.toMillis(1)
            val DEFAULT_INTERPOLATOR: DecelerateInterpolator = DecelerateInterpolator(2f)
            val OVERLAY_RES: Int = 2131099677
        }

        var targets: Array<ShowcaseTarget>? = null
        var duration: Long = 0
        var interpolator: DecelerateInterpolator? = null
        var index: Int = 0

    }
}
