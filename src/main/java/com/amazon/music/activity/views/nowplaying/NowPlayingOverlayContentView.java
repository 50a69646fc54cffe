package com.amazon.music.activity.views.nowplaying;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The page of the now-playing overlay's ViewFlipper: holds the view of the overlay template, which a
 * template of another kind replaces.
 */
public final class NowPlayingOverlayContentView extends FrameLayout {

    public NowPlayingOverlayContentView(final Context context) {
        super(context);
    }

    public void updateTabContent(final View view) {
        // The page holds at most one view. Passing null leaves it empty.
        removeAllViews();
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
