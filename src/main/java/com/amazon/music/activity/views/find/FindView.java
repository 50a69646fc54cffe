/*
 * Shows the find template as a vertical grid of navigator widgets whose rows come from a
 * NavigationAdapter built in bind. Construction inflates the layout and registers a global layout
 * listener that hands the grid's height to the adapter; detaching removes that listener. A D-pad
 * up press is consumed and reported to the navigation listener when the adapter reports focus in
 * the top row of the first widget, and goes to normal dispatch otherwise. scrollToTop selects the
 * first widget, then resets the nested thumbnail grids in a posted task.
 */
package com.amazon.music.activity.views.find;

import CoreInterface.v1_0.Method;

import Remote.FindTemplateInterface.v1_0.FindTemplate;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.NavigationListener;
import com.amazon.music.tv.R;

public final class FindView extends BaseView<FindTemplate> {

  private VerticalGridView navigatorWidgets;
  private NavigationListener navigationListener;
  private ViewTreeObserver.OnGlobalLayoutListener navigatorWidgetsOnGlobalLayoutListener;

  public FindView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
    super(ownerId, context, methodsDispatcher);
    init();
  }

  @Override
  public void handleTemplateMethod(String ownerId, Method method) {
    // no-op
  }

  @Override
  public void setBackgroundImageCallback(BackgroundImageCallback callback) {
    // no-op
  }

  public void setNavigationListener(NavigationListener navigationListener) {
    this.navigationListener = navigationListener;
  }

  @Override
  public void bind(FindTemplate findTemplate) {
    // Each bind builds a new NavigationAdapter, so holder tracking and the top-row check start
    // over with the new template's widgets.
    NavigationAdapter navigationAdapter =
        new NavigationAdapter(
            getOwnerId(), findTemplate.navigatorWidgets(), getMethodsDispatcher(), getContext());
    navigatorWidgets.setAdapter(navigationAdapter);
    // Zero offsets with both percentages disabled keep the selected widget against the grid's low
    // edge rather than at a fraction of its height.
    navigatorWidgets.setItemAlignmentOffset(0);
    navigatorWidgets.setItemAlignmentOffsetPercent(VerticalGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED);
    navigatorWidgets.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_LOW_EDGE);
    navigatorWidgets.setWindowAlignmentOffset(0);
    navigatorWidgets.setWindowAlignmentOffsetPercent(VerticalGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Only the down action of D-pad up is consumed, so other keys and the matching up action go
    // through normal dispatch; the cast relies on bind having set a NavigationAdapter before keys
    // arrive.
    if (navigationListener != null
        && KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode()
        && event.getAction() == KeyEvent.ACTION_DOWN
        && ((NavigationAdapter) navigatorWidgets.getAdapter()).isTopRowFocused()) {
      navigationListener.onNavigateUpFromContent();
      return true;
    } else {
      return super.dispatchKeyEvent(event);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Removing a listener from an observer that is no longer alive throws IllegalStateException,
    // hence the check.
    if (navigatorWidgets.getViewTreeObserver().isAlive()) {
      navigatorWidgets
          .getViewTreeObserver()
          .removeOnGlobalLayoutListener(navigatorWidgetsOnGlobalLayoutListener);
    }

    navigatorWidgetsOnGlobalLayoutListener = null;
  }

  private void init() {
    inflate(getContext(), R.layout.find_template_view, this);
    navigatorWidgets = findViewById(R.id.navigator_widgets);

    navigatorWidgets.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.spacer_small));

    navigatorWidgetsOnGlobalLayoutListener =
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // Runs on every layout pass; before bind the adapter is null and nothing happens, and
            // after it the grid's current height decides each thumbnail widget's scroll strategy.
            RecyclerView.Adapter adapter = navigatorWidgets.getAdapter();
            if (adapter instanceof NavigationAdapter) {
              NavigationAdapter navigationAdapter = (NavigationAdapter) adapter;
              navigationAdapter.setWidgetsScrollStrategy(navigatorWidgets.getHeight());
            }
          }
        };
    navigatorWidgets
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(navigatorWidgetsOnGlobalLayoutListener);
  }

  /** Selects the first widget and resets the scroll positions of the nested grids. */
  public void scrollToTop() {
    if (navigatorWidgets == null) {
      return;
    }

    navigatorWidgets.setSelectedPosition(0);
    // The nested reset is posted so it runs after this call returns, once the outer selection
    // change has been queued.
    navigatorWidgets.post(
        () -> {
          RecyclerView.Adapter adapter = navigatorWidgets.getAdapter();
          if (adapter instanceof NavigationAdapter) {
            NavigationAdapter navigationAdapter = (NavigationAdapter) adapter;
            navigationAdapter.resetNestedScrollPositions();
          }
        });
  }
}
