package com.amazon.music.activity.views.chromev3;

import Remote.ChromeTemplateInterface.v3_0.ChromeTemplateIconShardElement;
import Remote.ChromeTemplateInterface.v3_0.ChromeTemplateSearchShardElement;
import Remote.ChromeTemplateInterface.v3_0.ChromeTemplateTextShardElement;
import Remote.ChromeTemplateInterface.v3_0.MiniPlayerElement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.tv.R;

/**
 * Displays the tab layout for the application.
 */
public final class TabLayout extends LinearLayout
        implements ViewTreeObserver.OnGlobalFocusChangeListener, ChromeEditText.OnMoveFocusListener {
  /**
   * Read only when a tab is built, so setBadgeEligibility must be called before the add*Tab
   * methods.
   */
  private boolean isBadgeEligible = false;

  // Interface to propagate tab focus events to the parent.
  public interface OnTabFocusChangeListener {
    public void onTabChanged(int tabPosition);
    public void onFocusView();
  }

  private LinearLayout primaryTabs;
  private LinearLayout secondaryTabs;
  private ChromeEditText searchBar;
  private MiniPlayer miniPlayer;
  /**
   * Null until a tab or the mini player gains focus; getCurrentTab unboxes it and throws if called
   * before then.
   */
  private Integer currentTabPosition;
  private OnTabFocusChangeListener listener;
  private MethodsDispatcher methodsDispatcher;
  private String ownerId;

  public TabLayout(Context context) {
    super(context);
    init();
  }

  public TabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public TabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void addPrimaryTab(ChromeTemplateIconShardElement shardElement, TabIndicator.Icon type) {
    TabIndicator indicator = new TabIndicator(getContext(), shardElement, type, isBadgeEligible);
    primaryTabs.addView(indicator);
  }

  private void addSecondaryIconTab(ChromeTemplateIconShardElement shardElement, TabIndicator.Icon type) {
    TabIndicator indicator = new TabIndicator(getContext(), shardElement, type, isBadgeEligible);
    secondaryTabs.addView(indicator);
  }

  private void addSecondaryTextTab(ChromeTemplateTextShardElement shardElement, String text) {
    TextTabIndicator indicator = new TextTabIndicator(getContext(), shardElement, text);
    secondaryTabs.addView(indicator);
  }

  private void init() {
    inflate(getContext(), R.layout.tab_v3_layout, this);

    primaryTabs = findViewById(R.id.primary_navigation_tabs);
    miniPlayer = findViewById(R.id.mini_player_v3);
    searchBar = findViewById(R.id.navigation_search_bar);
    secondaryTabs = findViewById(R.id.navigation_settings_tabs);

    // Registered here and removed on detach; without the removal a detached layout would keep
    // receiving focus callbacks.
    getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    searchBar.setOnMoveFocusListener(this);
  }

  public void addHomeTab(ChromeTemplateIconShardElement shardElement) {
    addPrimaryTab(shardElement, TabIndicator.Icon.HOME);
  }

  public void addMyMusicTab(ChromeTemplateIconShardElement shardElement) {
    addPrimaryTab(shardElement, TabIndicator.Icon.MY_MUSIC);
  }

  public void addRecentsTab(ChromeTemplateIconShardElement shardElement) {
    addPrimaryTab(shardElement, TabIndicator.Icon.RECENTS);
  }

  public void addSearchTab(ChromeTemplateSearchShardElement shardElement) {
    // Passes whatever dispatcher and owner are set at the time, so bind must be called before
    // addSearchTab.
    searchBar.bind(shardElement, methodsDispatcher, ownerId);
  }

  public void addSettingsTab(ChromeTemplateIconShardElement shardElement) {
    addSecondaryIconTab(shardElement, TabIndicator.Icon.SETTINGS);
  }

  public void addUpsellTab(ChromeTemplateTextShardElement shardElement) {
    addSecondaryTextTab(shardElement, shardElement.text());
  }

  public void bind(MethodsDispatcher methodsDispatcher, String ownerId) {
    this.methodsDispatcher = methodsDispatcher;
    this.ownerId = ownerId;
  }

  public void bindMiniPlayer(MiniPlayerElement miniPlayerElement, String ownerId) {
    miniPlayer.bind(miniPlayerElement, ownerId);
  }

  public int getCurrentTab() {
    return currentTabPosition;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
  }

  // When a global focus event occurs, check if focus is between a tab  We only care about events that:
  // - move focus detected between tabs
  // - regain or loses focus of the tab layout
  @Override
  public void onGlobalFocusChanged(View oldFocus, View newFocus) {
    // Cache the current tab layout information.
    final int totalPrimaryTabs = primaryTabs.getChildCount();
    final int totalSecondaryTabs = secondaryTabs.getChildCount();
    final boolean oldIsMiniPlayer = oldFocus instanceof MiniPlayer;
    final boolean oldIsTab = oldFocus instanceof TabIndicator || oldFocus instanceof TextTabIndicator
            || searchBar.equals(oldFocus);
    final boolean newIsMiniPlayer = newFocus instanceof MiniPlayer;
    final boolean newIsTab = newFocus instanceof TabIndicator || newFocus instanceof TextTabIndicator
            || searchBar.equals(newFocus);

    if (newIsMiniPlayer) {
      // Position n+1 is reserved for the mini player, between the search bar and secondary tabs.
      currentTabPosition = totalPrimaryTabs + 1;
    }

    // Whether this event should be ignored will be determined by whether the focus changed from a valid navigation bar
    // element to another valid navigation bar element.
    // (1) If neither old focus nor new focus are navigation bar elements, then this is just an unrelated focus that
    //     crossed, say, from the screen elements into the nav bar, which simply needs to be ignored.
    // (2)  If old focus and  new focus are elements in the navigation bar, then a significant tab change may have
    //      occurred that the rest of the app needs to know about. Then do stuff.
    // (3) If the old focus was in the navigation bar but the new focus was outside of it, then focus is being lost
    //     from the tab layout (i.e: focus is moving down to screen elements), so do stuff.
    // (4) If the focus was outside of the navigation bar but new focus is now in, then the user is regaining
    //     focus from  the content body.

    final boolean wasInTabs = oldIsTab || oldIsMiniPlayer;
    final boolean isInTabs = newIsTab || newIsMiniPlayer;
    if (wasInTabs && !isInTabs) {
      // Case #3
      // Focus is leaving the tab layouts and moving into content view.
      // Disable any child that's not responsible for the focus change.
      for (int i = 0; i < totalPrimaryTabs; i++) {
        // The cast assumes the primary container holds only TabIndicator children, which the add
        // methods guarantee.
        final TabIndicator indicator = (TabIndicator) primaryTabs.getChildAt(i);
        if (!indicator.equals(oldFocus)) {
          // Leaving only the last-focused element focusable makes it the sole entry point when
          // focus comes back up from the content.
          indicator.setFocusable(false);
        }
      }

      if (!searchBar.equals(oldFocus)) {
        searchBar.setFocusable(false);
      }

      for (int i = 0; i < totalSecondaryTabs; i++) {
        final View tab = secondaryTabs.getChildAt(i);
        if (!tab.equals(oldFocus)) {
          tab.setFocusable(false);
        }
      }

      if (!oldIsMiniPlayer) {
        miniPlayer.setFocusable(false);
        miniPlayer.setFocusableInTouchMode(false);
      }
    } else if (!wasInTabs && isInTabs) {
      // Case #4
      // Focus is regained from the content view, so re-enable any previously disabled nav bar elements.
      post(() -> {
        for (int i = 0; i < totalPrimaryTabs; i++) {
          primaryTabs.getChildAt(i).setFocusable(true);
        }

        searchBar.setFocusable(true);

        for (int i = 0; i < totalSecondaryTabs; i++) {
          secondaryTabs.getChildAt(i).setFocusable(true);
        }

        miniPlayer.setFocusable(true);
        miniPlayer.setFocusableInTouchMode(true);

      });
    } else if (wasInTabs && isInTabs) {
      // Case #2
      // General case.
      // Reset state of all indicators that are not touched by this focus event.
      for (int i = 0; i < totalPrimaryTabs; i++) {
        final TabIndicator indicator = (TabIndicator) primaryTabs.getChildAt(i);
        if (!indicator.equals(newFocus)) {
          indicator.onSelectionLost();
        }
      }

      for (int i = 0; i < totalSecondaryTabs; i++) {
        if (secondaryTabs.getChildAt(i) instanceof TabIndicator) {
          final TabIndicator indicator = (TabIndicator) secondaryTabs.getChildAt(i);
          if (!indicator.equals(newFocus)) {
            indicator.onSelectionLost();
          }
        } else if (secondaryTabs.getChildAt(i) instanceof TextTabIndicator) {
          final TextTabIndicator indicator = (TextTabIndicator) secondaryTabs.getChildAt(i);
          if (!indicator.equals(newFocus)) {
            indicator.onSelectionLost();
          }
        }
      }

      // The position is only tracked while a listener is set; with none, it stays unchanged.
      if (newIsTab && listener != null) {
        int primaryTabIndex = primaryTabs.indexOfChild(newFocus);
        if (primaryTabIndex >= 0) {
          // If it's in the primary tabs, use that index.
          currentTabPosition = primaryTabIndex;
        } else if (searchBar.equals(newFocus)) {
          // If it's the search bar, use totalPrimaryTabs as its index.
          currentTabPosition = primaryTabs.getChildCount();
        } else {
          // It's in the secondary tabs, so calculate the index using the correct offsets.
          currentTabPosition = primaryTabs.getChildCount() + 1 + secondaryTabs.indexOfChild(newFocus) + 1;
        }
        listener.onTabChanged(currentTabPosition);
      }
    }
  }

  @Override
  public void onMoveFocusDown() {
    // Throws if no listener has been set.
    listener.onFocusView();
  }

  @Override
  public void onMoveFocusLeft() {
    // These moves come from the search bar, so its position is used when none has been recorded yet.
    final int position = currentTabPosition != null ? currentTabPosition : primaryTabs.getChildCount();
    int nextTab = position - 1;

    // If the next tab is the MiniPlayer and it is not visible, just skip over it to the next nav bar item.
    if (nextTab == primaryTabs.getChildCount() + 1 && miniPlayer.getVisibility() != VISIBLE) {
      // Jumps two positions so a hidden mini player at n+1 is never given focus.
      nextTab = position - 2;
    }

    setCurrentTab(nextTab); 
  }

  @Override
  public void onMoveFocusRight() {
    final int position = currentTabPosition != null ? currentTabPosition : primaryTabs.getChildCount();
    int nextTab = position + 1;

    // If the next tab is the MiniPlayer and it is not visible, just skip over it to the next nav bar item.
    if (nextTab == primaryTabs.getChildCount() + 1 && miniPlayer.getVisibility() != VISIBLE) {
      nextTab = position + 2;
    }

    setCurrentTab(nextTab); 
  }

  /**
   * Requests focus for the currently selected tab, if there is one.
   */
  public void requestFocusForCurrentTab() {
    if (currentTabPosition == null) {
      return;
    }

    setCurrentTab(currentTabPosition);
  }

  /**
   * Sets the badge eligibility state which will be used when adding new tabs
   * @param isEligible whether tabs should be eligible for badge display
   */
  public void setBadgeEligibility(boolean isEligible) {
    this.isBadgeEligible = isEligible;
  }

  public void setCurrentTab(int currentTab) {
    final int primaryTabCount = primaryTabs.getChildCount();
    // A negative position falls into this branch and getChildAt returns null, so callers must not
    // pass values below zero.
    if (currentTab < primaryTabCount) {
      primaryTabs.getChildAt(currentTab).requestFocus();
    } else if (currentTab == primaryTabCount) {
      searchBar.requestFocus();
    } else if (currentTab == primaryTabCount + 1) {
      miniPlayer.requestFocus();
      // explicitly set the mini player position and early return since we do not want it to be included in subsequent
      // logic
      currentTabPosition = currentTab;

      if (listener != null) {
        listener.onTabChanged(currentTab);
      }
      return;
    } else {
      final int secondaryIndex = currentTab - primaryTabCount - 2;
      // Out-of-range positions request no focus but are still stored and reported to the listener
      // below.
      if (secondaryIndex >= 0 && secondaryIndex < secondaryTabs.getChildCount()) {
        secondaryTabs.getChildAt(secondaryIndex).requestFocus();
      }
    }

    if (listener != null) {
      currentTabPosition = currentTab;
      listener.onTabChanged(currentTab);
    }
  }

  public void setOnTabFocusChangeListener(OnTabFocusChangeListener listener) {
    this.listener = listener;
  }
}
