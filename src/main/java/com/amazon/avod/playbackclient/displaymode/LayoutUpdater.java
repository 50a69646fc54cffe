package com.amazon.avod.playbackclient.displaymode;

import android.view.View;

/**
 * Listens to a view's layout and calls {@link #update()} whenever the layout bounds change, so the video surface or
 * region can follow the view's new size.
 */
public abstract class LayoutUpdater implements View.OnLayoutChangeListener {
    /**
     * Brings whatever depends on the view's layout up to date.
     */
    public abstract void update();

    @Override
    public void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom,
            final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // Only a change of some edge calls update(). A move at the same size still counts, because
        // left and right both change. A layout that leaves the bounds as they were does nothing.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }
}
