package com.amazon.music.activity.views.chromev3;

import Remote.ChromeTemplateInterface.v3_0.ChromeTemplateTextShardElement;

import android.content.Context;
import android.graphics.Rect;
import android.widget.RelativeLayout;

import com.amazon.music.activity.views.Button;
import com.amazon.music.tv.R;

/**
 * Displays a text button indicator for a given tab in the navigation bar. The button state changes with the
 * selection state:
 *  - focused (button selected)
 *  - active (focus lost but still the selected tab, button pressed)
 *  - default (button neither selected nor pressed)
 */
class TextTabIndicator extends RelativeLayout {
  private final ChromeTemplateTextShardElement shardElement;
  private final Button button;

  public TextTabIndicator(final Context context, ChromeTemplateTextShardElement element, final String text) {
    super(context);

    inflate(getContext(), R.layout.tab_v3_text_indicator, this);

    shardElement = element;
    button = findViewById(R.id.tab_v3_text_indicator_button);
    button.setText(text);
    // The inner button is kept unfocusable so focus lands on this container and its onFocusChanged
    // drives the button state.
    button.setFocusable(false);

    setFocusable(true);
  }

  @Override
  public void onFocusChanged(boolean gainFocus, int direction, Rect previousFocusedRect) {
    super.onFocusChanged(gainFocus, direction, previousFocusedRect);

    if (gainFocus) {
      button.setSelected(true);
      button.setPressed(false);
      // Enable important for accessibility when gaining focus
      button.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    } else {
      button.setSelected(false);
      // Pressed marks the selected tab after focus leaves it; onSelectionLost clears it once
      // another tab takes focus.
      button.setPressed(true);
    }
  }

  /**
   * Resets the button to its default look and hides it from accessibility until it is focused
   * again.
   */
  public void onSelectionLost() {
    button.setSelected(false);
    button.setPressed(false);
    // Reset accessibility state when selection is lost
    button.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
  }
}
