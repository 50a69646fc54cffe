/*
 * Window-insets listener that turns the system insets into margins on its view. When a nonzero
 * system bar color is registered, it paints the hosting activity's decor view with that color, so
 * the margin area shows it. The insets are returned as consumed rather than passed on.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsMarginApplier implements OnApplyWindowInsetsListener {
    public final boolean useOverlayFlags;

    public InsetsMarginApplier(final boolean useOverlayFlags) {
        this.useOverlayFlags = useOverlayFlags;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsets) {
        // useOverlayFlags selects between two inset-type masks; the cast below throws if the
        // view's parent does not use MarginLayoutParams.
        final Insets inset = windowInsets.getInsets(useOverlayFlags ? 527 : 519);
        final ViewGroup.MarginLayoutParams lp =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = inset.top;
        lp.leftMargin = inset.left;
        lp.bottomMargin = inset.bottom;
        lp.rightMargin = inset.right;
        // Reassigning the layout params requests a new layout; editing the margin fields alone
        // would not.
        view.setLayoutParams(lp);

        // Fill the inset areas with the system bar color
        final SystemBarColorHolder systemBarColorHolder;
        synchronized (SystemBarColorHolder.class) {
            systemBarColorHolder = SystemBarColorHolder.instance;
        }
        // The holder is read under its class lock; a missing holder or a color of 0 leaves the
        // background untouched.
        if (systemBarColorHolder != null && systemBarColorHolder.systemBarColor != 0) {
            Context context = view.getContext();
            // Unwrap context wrappers until the hosting activity is found
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // If the wrapper chain ends in a non-activity context, no background is set.
            final Activity activity = context instanceof Activity ? (Activity) context : null;

            if (activity != null) {
                final Window window = activity.getWindow();
                if (window != null) {
                    window.getDecorView().setBackgroundColor(
                        systemBarColorHolder.systemBarColor);
                }
            }
        }
        return WindowInsetsCompat.CONSUMED;
    }

}
