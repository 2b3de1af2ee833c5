/*
 * Fits window insets to a ViewPager and its pages. The insets are first applied to the pager view
 * itself. Unless they are consumed, the same insets are then dispatched to each child, and the
 * per-side minimum across the pager and all its children is returned. One Rect held in padding is
 * reused and overwritten on each call.
 */
package ui.insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Inset listener for a ViewPager. onApplyWindowInsets casts padding to Rect and pager to
 * ViewPager, so only an instance built by the ViewPager constructor can take this role.
 */
public final class ViewPagerInsetsListener implements OnApplyWindowInsetsListener {

    public final Object padding;
    public final Object pager;

    public ViewPagerInsetsListener(Object padding, Object pager) {
        this.padding = padding;
        this.pager = pager;
    }

    public ViewPagerInsetsListener() {
        padding = new AtomicReference<>();
        pager = new androidx.collection.ArrayMap<>();
    }

    public ViewPagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        padding = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Rect rect;
        // A consumed result is returned at once, so children never see these insets.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        int left = applied.getSystemWindowInsetLeft();
        // The Rect is seeded from the pager's own insets, so the minimum always includes them even
        // when there are no children.
        rect = (Rect) this.padding;
        rect.left = left;
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewPager viewPager = (ViewPager) this.pager;
        int childCount = viewPager.getChildCount();
        // Keep the smallest inset reported by any child.
        for (int i = 0; i < childCount; i++) {
            // Every child gets the pager's full insets, not the running minimum. For example, a
            // pager left inset of 24 with children reporting 24 and 0 leaves left at 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // Returns new insets built from the four minima rather than the raw ones.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
