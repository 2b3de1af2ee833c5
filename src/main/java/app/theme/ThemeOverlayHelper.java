/*
 * Wraps a context in the theme overlay named by materialThemeOverlay, read from the attributes,
 * the default style attribute or the default style resource. The view's own theme is then
 * reapplied on top. The caller's context is returned unchanged when no overlay is named or the
 * context already wraps that same theme.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {

    public static final int[] themeAttrs = new int[]{android.R.attr.theme, com.evvitor.poultryexpert.R.attr.theme};
    public static final int[] overlayAttrs = {com.evvitor.poultryexpert.R.attr.materialThemeOverlay};

    public static Context applyThemeOverlay(final Context context, final AttributeSet attrs,
                                            final int defStyleAttr, final int defStyleRes) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        final int themeResId = styledAttributes.getResourceId(0, 0);
        styledAttributes.recycle();
        // A wrapper already carrying this theme would add nothing, so it is reused as is.
        final boolean preferContext = (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeResId);
        if (themeResId != 0 && !preferContext) {
            final ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeResId);
            final TypedArray themeAttributes = context.obtainStyledAttributes(attrs, themeAttrs);
            int idx = themeAttributes.getResourceId(0, 0);
            final int styleId = themeAttributes.getResourceId(1, 0);
            themeAttributes.recycle();
            // android:theme wins; the app's theme attribute is used only when it is absent, e.g.
            // (0, style) gives that style.
            if (idx == 0) {
                idx = styleId;
            }
            if (idx != 0) {
                // force true lets the view's theme override values the overlay already set.
                themedContext.getTheme().applyStyle(idx, true);
            }
            return themedContext;
        } else {
            return context;
        }
    }
}
