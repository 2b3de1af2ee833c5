package ui.insets;

import K.B_2;
import K.N_2;
import K.X_2;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Inset listener for a ViewPager. b casts padding to Rect and pager to ViewPager, so only an
 * instance built by the ViewPager constructor can take this role.
 */
public final class FragmentFaqBinding implements B_2 {

    public final Object padding;
    public final Object pager;

    public FragmentFaqBinding(Object padding, Object pager) {
        this.padding = padding;
        this.pager = pager;
    }

    public FragmentFaqBinding() {
        padding = new AtomicReference<>();
        pager = new n.b_2<>();
    }

    public FragmentFaqBinding(ViewPager pager) {
        this.pager = pager;
        padding = new Rect();
    }

    @Override
    public X_2 b(View view, X_2 insets) {
        Rect rect;
        X_2 applied = N_2.h(view, insets);
        if (applied.a.j()) {
            return applied;
        }
        int left = applied.b();
        // This Rect is reused and fully overwritten on each call, so no values carry over between
        // dispatches.
        rect = (Rect) this.padding;
        rect.left = left;
        rect.top = applied.d();
        rect.right = applied.c();
        rect.bottom = applied.a();
        ViewPager viewPager = (ViewPager) this.pager;
        int childCount = viewPager.getChildCount();
        // Keep the smallest inset reported by any child.
        for (int i = 0; i < childCount; i++) {
            X_2 childInsets = N_2.b(viewPager.getChildAt(i), applied);
            // For example, a parent left of 24 with children returning 0 and 24 ends with left 0.
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        return applied.f(rect.left, rect.top, rect.right, rect.bottom);
    }
}
