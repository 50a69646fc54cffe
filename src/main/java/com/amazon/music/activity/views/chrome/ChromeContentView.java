package com.amazon.music.activity.views.chrome;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One page of the chrome's ViewFlipper: holds the view of one tab's template, which a new template
 * for that tab replaces.
 */
public final class ChromeContentView extends FrameLayout {

    private View contentView;

    public ChromeContentView(final Context context) {
        super(context);
    }

    public void updateTabContent(final View view) {
        // Clearing first keeps at most one child. A null view leaves the page empty, and
        // getContentView then returns null.
        removeAllViews();
        contentView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public View getContentView() {
        return contentView;
    }
}
