/*
 * Drives a right-swipe gesture on list rows that reveals a round icon in the gap to the left of
 * the row, with one haptic tap at a set distance. getMovementFlags captures the row being swiped
 * and loads its two drawables. onChildDraw then moves the row, limits how far it travels, animates
 * the icon's size and opacity over frames and draws it on the list's canvas. Dragging is disabled
 * and onSwiped takes no action. Progress, timing and flags are kept on the instance between
 * frames.
 */
package app.utils;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.update.HomeBinding;

import com.evvitor.poultryexpert.R;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRevealCallback extends ItemTouchHelper.Callback {
    public Drawable background;
    public Drawable deleteIcon;
    public final FragmentActivity fragment;
    public final HomeBinding binding;
    public boolean hapticTriggered;
    /**
     * This holds the row from the last getMovementFlags call. onChildDraw reads it instead of the
     * holder it is given, so getMovementFlags must run for a row before that row is drawn.
     */
    public View itemView;
    public long lastTime;
    public boolean skipNextClear;
    public boolean swiped;
    /**
     * Icon animation phase from 0 to 1, raised while the row is open at least 30dp and lowered
     * otherwise.
     */
    public float progress;
    /**
     * The dX last passed to the default drawing, used to tell when the row is moving back left.
     */
    public float lastDx;
    // 1.0 means "not yet read from the display metrics"
    public float density;

    public SwipeRevealCallback(FragmentActivity fragment, HomeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        this.density = 1.0f;
    }

    public final int dpToPx(int dp) {
        float value = dp;
        // The density is read from the activity on first use; if that fails it stays 1.0 and dp
        // maps to px one to one. Rounding is up: at density 2.75, 30dp is 82.5 and gives 83px, and
        // 0dp gives 0.
        if (this.density == 1.0f) {
            try {
                this.density = this.fragment.getResources().getDisplayMetrics().density;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value == 0.0f ? 0 : (int) Math.ceil(this.density * value);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        this.itemView = viewHolder.itemView;
        this.deleteIcon = this.fragment.getDrawable(R.drawable.reply_icon);
        this.background = this.fragment.getDrawable(R.drawable.reply_background);
        // No drag directions, and swipe only to the right.
        return makeMovementFlags(0, ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // When skipNextClear is set, this one call reports no direction and clears the flag, so
        // the helper sees no swipe direction for that query; later calls use the default.
        if (this.skipNextClear) {
            this.skipNextClear = false;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // A new touch listener replaces the old one on every swipe frame.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            recyclerView.setOnTouchListener(new MessageReplyTouchListener(this, viewHolder));
        }
        Intrinsics.checkNotNull(this.itemView);
        // The row follows the finger through the default drawing only while it is under 130dp or
        // moving back left. At density 2 the limit is 260px, so dragging further right past that
        // point leaves the row where it stopped.
        if (this.itemView.getTranslationX() < dpToPx(130) || dX < this.lastDx) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            this.lastDx = dX;
            this.swiped = true;
        }
        Intrinsics.checkNotNull(this.itemView);
        float translationX = this.itemView.getTranslationX();
        long currentTimeMillis = System.currentTimeMillis();
        // The frame step is capped at 17ms, so a long pause between frames advances the animation
        // by at most 17/180 of its range; the first frame, with lastTime still 0, takes the full
        // cap.
        long elapsed = Math.min(17L, currentTimeMillis - this.lastTime);
        this.lastTime = currentTimeMillis;
        boolean revealed = false;
        if (translationX >= dpToPx(30)) {
            revealed = true;
        }
        if (revealed) {
            float current = this.progress;
            if (current < 1.0f) {
                // Each frame adds elapsed/180, so going from 0 to 1 takes about 180ms, around 11
                // frames at 17ms; invalidate requests another frame while progress is still
                // rising.
                float next = current + (elapsed / 180.0f);
                this.progress = next;
                if (next > 1.0f) {
                    this.progress = 1.0f;
                } else {
                    Intrinsics.checkNotNull(this.itemView);
                    this.itemView.invalidate();
                }
            }
        } else if (translationX <= 0.0f) {
            // At or left of 0 the row is closed, so the animation and the per-swipe flags all
            // reset for the next swipe.
            this.progress = 0.0f;
            this.swiped = false;
            this.hapticTriggered = false;
        } else {
            float current = this.progress;
            if (current > 0.0f) {
                float next = current - (elapsed / 180.0f);
                this.progress = next;
                if (next < 0.1f) {
                    this.progress = 0.0f;
                } else {
                    Intrinsics.checkNotNull(this.itemView);
                    this.itemView.invalidate();
                }
            }
        }
        float scale;
        int alpha;
        if (revealed) {
            float current = this.progress;
            // While open, scale rises to 1.2 at progress 0.8 and settles back to 1.0 at 1.
            // Progress 0.4 gives scale 0.6 and alpha 127, and progress 0.9 gives scale 1.1 and
            // alpha 255.
            if (current <= 0.8f) {
                scale = current / 0.8f * 1.2f;
            } else {
                scale = 1.2f - (current - 0.8f) / 0.2f * 0.2f;
            }
            alpha = (int) Math.min(255.0f, current / 0.8f * 255.0f);
        } else {
            scale = this.progress;
            alpha = (int) Math.min(255.0f, scale * 255.0f);
        }
        Intrinsics.checkNotNull(this.background);
        this.background.setAlpha(alpha);
        Intrinsics.checkNotNull(this.deleteIcon);
        this.deleteIcon.setAlpha(alpha);
        // One vibration per swipe, once the row passes 100dp, whatever the global haptic setting.
        if (this.swiped && !this.hapticTriggered) {
            Intrinsics.checkNotNull(this.itemView);
            if (this.itemView.getTranslationX() >= dpToPx(100)) {
                Intrinsics.checkNotNull(this.itemView);
                this.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                this.hapticTriggered = true;
            }
        }
        int iconX;
        Intrinsics.checkNotNull(this.itemView);
        // The icon sits halfway across the revealed gap, capped at 65dp from the left edge, which
        // is 130px at density 2.
        if (this.itemView.getTranslationX() > dpToPx(130)) {
            iconX = dpToPx(130) / 2;
        } else {
            Intrinsics.checkNotNull(this.itemView);
            iconX = (int) (this.itemView.getTranslationX() / 2.0f);
        }
        Intrinsics.checkNotNull(this.itemView);
        int top = this.itemView.getTop();
        Intrinsics.checkNotNull(this.itemView);
        float centerY = (this.itemView.getMeasuredHeight() / 2) + top;
        Intrinsics.checkNotNull(this.background);
        Intrinsics.checkNotNull(this.fragment);
        this.background.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.fragment, R.color.colorOffWhite), PorterDuff.Mode.MULTIPLY));
        float x = iconX;
        Intrinsics.checkNotNull(this.background);
        // At scale 1 the background is a square 36dp across, centred on the icon point; the icon
        // box is 24dp wide and reaches 11dp above and 10dp below the centre.
        this.background.setBounds((int) (x - (dpToPx(18) * scale)), (int) (centerY - (dpToPx(18) * scale)), (int) ((dpToPx(18) * scale) + x), (int) ((dpToPx(18) * scale) + centerY));
        Intrinsics.checkNotNull(this.background);
        this.background.draw(c);
        Intrinsics.checkNotNull(this.deleteIcon);
        this.deleteIcon.setBounds((int) (x - (dpToPx(12) * scale)), (int) (centerY - (dpToPx(11) * scale)), (int) ((dpToPx(12) * scale) + x), (int) ((dpToPx(10) * scale) + centerY));
        Intrinsics.checkNotNull(this.deleteIcon);
        this.deleteIcon.draw(c);
        Intrinsics.checkNotNull(this.background);
        // Opacity is restored to full after drawing, so the drawables do not stay faded after this
        // frame.
        this.background.setAlpha(255);
        Intrinsics.checkNotNull(this.deleteIcon);
        this.deleteIcon.setAlpha(255);
    }
}
