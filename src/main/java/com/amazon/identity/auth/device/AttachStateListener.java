package com.amazon.identity.auth.device;

import android.view.View;

/**
 * Requests the window insets again once the view it is added to is attached, then removes itself.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(final View view) {
        // Removed first, so it acts on the first attach only.
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
    }
}
