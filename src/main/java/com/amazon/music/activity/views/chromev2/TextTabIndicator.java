/*
 * Tab indicator in the tab bar that shows a text label on an inflated Button. The layout itself
 * takes focus and mirrors focus onto the button's selected and pressed states. onSelectionLost
 * resets the button once another tab is chosen.
 */
package com.amazon.music.activity.views.chromev2;

import Remote.ChromeTemplateInterface.v2_0.ChromeTemplateTextShardElement;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import com.amazon.music.activity.views.Button;
import com.amazon.music.tv.R;

class TextTabIndicator extends RelativeLayout {
    private final Button button;
    private final ChromeTemplateTextShardElement shardElement;

    public TextTabIndicator(Context context, ChromeTemplateTextShardElement shardElement, String title) {
        super(context);
        View.inflate(getContext(), R.layout.tab_v2_text_indicator, this);

        this.shardElement = shardElement;
        button = (Button) findViewById(R.id.tab_v2_text_indicator_button);
        button.setText(title);
        // Only the container is focusable, so D-pad focus lands on this layout and onFocusChanged
        // drives the button's look.
        button.setFocusable(false);
        setFocusable(true);
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus){
            button.setSelected(true);
            button.setPressed(false);
            button.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            button.setSelected(false);
            // Losing focus leaves the button pressed and still important for accessibility, until
            // onSelectionLost clears both.
            button.setPressed(true);
        }
    }

    public void onSelectionLost() {
        button.setSelected(false);
        button.setPressed(false);
        button.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
