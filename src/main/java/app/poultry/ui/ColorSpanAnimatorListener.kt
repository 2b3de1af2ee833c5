/*
 * Recolours a fixed character range of a SpannableStringBuilder on each animation frame and puts
 * the text back into the dialog's monthOne view. The animator's animated value is used as an index
 * into colors.
 */
package app.poultry.ui

import android.animation.ValueAnimator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.evvitor.poultryexpert.databinding.PlanSelectionDialogBinding

//It takes spannable object and its dependencies to animate ForegroundColorSpan in  SpannableString
class ColorSpanAnimatorListener(spannableString: SpannableStringBuilder, colors: Array<Int>, start: Int, end: Int, binding: PlanSelectionDialogBinding) :
    ValueAnimator.AnimatorUpdateListener {

    val spannableStringBuilder = spannableString
    val dialogBinding=binding
    val colors = colors
    val start=start
    val end=end

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // animatedValue must be an Int within the bounds of colors, or the cast or the array
        // access throws.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(colors.get(animator.animatedValue as Int)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The text is set again after each change so that monthOne shows the new colour.
        dialogBinding.monthOne.setText(spannableStringBuilder)
    }
}
