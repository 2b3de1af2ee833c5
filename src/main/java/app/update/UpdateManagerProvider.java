/*
 * Holds one Object whose type depends on the method called. provide unwraps a ContextHolder, then
 * a HomeBinding, to a Context and builds a zzc from it; onApplyInsets treats the target as an
 * ActivityDelegate; updatePosition treats it as a ChatFragment. onApplyInsets sets the delegate's
 * insetView margins and a status-bar guard view from the insets, may consume the top inset, then
 * dispatches onward.
 */
package app.update;

import chat.ChatFragment;
import delegate.ActivityDelegate;
import insets.InsetsListener;
import insets.PropertyAnimator;
import insets.ViewInsets;
import insets.WindowInsetsWrapper;
import updatecore.InstanceProvider;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;
import androidx.core.content.ContextCompat;

import com.evvitor.poultryexpert.R;

import com.google.android.play.core.appupdate.zzc;

import java.util.WeakHashMap;

public final class UpdateManagerProvider implements InstanceProvider, InsetsListener {
  public final Object target;

  public UpdateManagerProvider(Object obj) {
    this.target = obj;
  }

  @Override
  public Object provide() {
    Context context = (Context) ((HomeBinding) ((ContextHolder) target).target).target;
    return new zzc(context);
  }

  @Override
  public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
    boolean marginsChanged;
    boolean guardVisible;
    ActivityDelegate delegate = ((ActivityDelegate) target);
    int originalTop = insets.getTop();

    // top stays the incoming top inset unless a guard exists and overlayGuard is false, in which
    // case it drops to 0 and the insets are replaced.
    int top = insets.getTop();
    if (delegate.insetView != null && (delegate.insetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.insetView.getLayoutParams();
      guardVisible = false;
      if (delegate.insetView.isShown()) {
        if (delegate.insetRect == null) {
          delegate.insetRect = new Rect();
          delegate.fitRect = new Rect();
        }
        Rect rect = delegate.insetRect;
        Rect outRect = delegate.fitRect;
        rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        // rect goes in holding the insets and is read afterwards for the fitted top, left and
        // right that become insetView's margins.
        ViewUtils.computeFitSystemWindows(delegate.contentRoot, rect, outRect);
        int insetTop = rect.top;
        int insetLeft = rect.left;
        int insetRight = rect.right;
        ViewGroup viewGroup = delegate.contentRoot;
        WeakHashMap<View, PropertyAnimator> animators = ViewInsets.animatorMap;
        WindowInsetsWrapper rootInsets = ViewInsets.RootInsets.get(viewGroup);
        int rootLeft = rootInsets == null ? 0 : rootInsets.getLeft();
        int rootRight = rootInsets == null ? 0 : rootInsets.getRight();
        // Margins are flagged as changed only when one differs, so setLayoutParams and its
        // relayout run only on real changes.
        if (marginLayoutParams.topMargin != insetTop || marginLayoutParams.leftMargin != insetLeft || marginLayoutParams.rightMargin != insetRight) {
          marginLayoutParams.topMargin = insetTop;
          marginLayoutParams.leftMargin = insetLeft;
          marginLayoutParams.rightMargin = insetRight;
          marginsChanged = true;
        } else {
          marginsChanged = false;
        }
        Context context = delegate.context;
        // A guard is created once, and only for a positive top inset. It starts GONE, with height
        // equal to the new top margin: top 63 gives a 63-pixel strip pinned top-left, added last
        // in contentRoot.
        if (insetTop > 0 && delegate.guardView == null) {
          View newGuard = new View(context);
          delegate.guardView = newGuard;
          newGuard.setVisibility(View.GONE);
          FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
          layoutParams.leftMargin = rootLeft;
          layoutParams.rightMargin = rootRight;
          delegate.contentRoot.addView(delegate.guardView, -1, layoutParams);
        } else {
          View existingGuard = delegate.guardView;
          if (existingGuard != null) {
            ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
            if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
              guardParams.height = marginLayoutParams.topMargin;
              guardParams.leftMargin = rootLeft;
              guardParams.rightMargin = rootRight;
              delegate.guardView.setLayoutParams(guardParams);
            }
          }
        }
        View guard = delegate.guardView;
        boolean hasGuard = guard != null;
        // The colour is set only while the guard is not yet visible: the light variant if the
        // window has the light status bar flag, otherwise the standard one.
        if (hasGuard && guard.getVisibility() != View.VISIBLE) {
          View guardToColor = delegate.guardView;
          if ((guardToColor.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
            guardToColor.setBackgroundColor(ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light));
          } else {
            guardToColor.setBackgroundColor(ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
          }
        }
        // Without overlay, an existing guard already fills the status-bar strip, so the top inset
        // is consumed; top 63 becomes 0 before dispatch.
        if (!delegate.overlayGuard && hasGuard) {
          top = 0;
        }
        guardVisible = hasGuard;
      } else if (marginLayoutParams.topMargin != 0) {
        marginLayoutParams.topMargin = 0;
        marginsChanged = true;
      } else {
        marginsChanged = false;
      }
      if (marginsChanged) {
        delegate.insetView.setLayoutParams(marginLayoutParams);
      }
    } else {
      guardVisible = false;
    }
    View guardView = delegate.guardView;
    if (guardView != null) {
      // The guard is shown only when insetView was shown and a guard exists; every other path
      // hides an existing guard.
      guardView.setVisibility(guardVisible ? View.VISIBLE : View.GONE);
    }
    if (originalTop != top) {
      insets = insets.replace(insets.getLeft(), top, insets.getRight(), insets.getBottom());
    }
    return ViewInsets.dispatch(view, insets);
  }

  public void updatePosition(int lastPosition) {
    ValueAnimator valueAnimator = ((ChatFragment)target).animator;
    // Does nothing with no animator or while it runs. Otherwise it scrolls to the row before
    // lastPosition (5 scrolls to 4, 0 stays 0), marks lastPosition as highlighted and rebinds
    // every row.
    if (valueAnimator != null && !valueAnimator.isRunning()) {
      int scrollPosition = lastPosition > 0 ? lastPosition - 1 : lastPosition;

      ((ChatFragment)target).binding.recyclerView.scrollToPosition(scrollPosition);
      ((ChatFragment)target).messageAdapter.highlightedPosition = lastPosition;
      ((ChatFragment)target).messageAdapter.notifyDataSetChanged();
    }
  }
}
