/*
 * Tab label whose look follows focus and selection. It starts in the unselected colour. Any focus
 * change switches the text to the selected colour and shows the selector only while focused. Only
 * onSelectionLost, which TabLayout calls when another tab takes focus, restores the unselected
 * colour and hides the selector.
 */
package com.amazon.music.activity.views.chrome;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

public class TabIndicator extends RelativeLayout {
    private final TextView textView;
    private final ImageView selector;
    /**
     * Both colours are resolved once from resources in the constructor.
     */
    private final int tabSelected;
    private final int tabUnSelected;

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Set on loss of focus as well, so a tab left for the page below still looks selected.
        textView.setTextColor(tabSelected);
        if (gainFocus) {
            selector.setVisibility(VISIBLE);
        } else {
            selector.setVisibility(INVISIBLE);
        }
    }

    public void onSelectionLost() {
        textView.setTextColor(tabUnSelected);
        selector.setVisibility(INVISIBLE);
    }

    public TabIndicator(Context context, String text) {
        super(context);
        View.inflate(getContext(), R.layout.tab_indicator, this);
        textView = (TextView) findViewById(R.id.tab_indicator_text);
        selector = (ImageView) findViewById(R.id.tab_indicator_selector);
        textView.setText(text);
        Resources resources = getResources();
        tabSelected = resources.getColor(R.color.primary);
        tabUnSelected = resources.getColor(R.color.primary_glass_4);
        textView.setTextColor(tabUnSelected);
        // Focusable from the start; TabLayout turns this off and on again as focus leaves or
        // enters the tab row.
        setFocusable(true);
    }
}
