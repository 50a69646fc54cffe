package com.amazon.music.activity.views.chromev4;

import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElement;
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateSearchShardElement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.tv.R;

/**
 * Vertical navigation rail that holds TabIndicators, expands and collapses them as focus enters or
 * leaves, and turns D-pad keys into OnTabFocusChangeListener callbacks.
 */
public final class TabLayout extends LinearLayout
        implements ViewTreeObserver.OnGlobalFocusChangeListener, TabIndicator.OnTabKeyListener {

    /**
     * Callback for tab events that the parent (Chrome) handles.
     */
    public interface OnTabFocusChangeListener {
        void onTabChanged(int newPosition);
        boolean isRailRelatedView(View view);
        void onRailExpandStateChanged(boolean isExpanded);

        // D-pad navigation callbacks
        void onFocusView();
        void onNavigateToSettings();
        void onScrollContentToTop();  // return to top of scrollable content
    }

    private OnTabFocusChangeListener listener;

    private MethodsDispatcher methodsDispatcher;
    private LinearLayout primaryTabs;
    private Integer currentTabPosition;
    private boolean isExpanded = false;

    private String ownerId;
    private boolean isBadgeEligible = false;

    public TabLayout(Context context) {
        super(context);
        init();
    }

    public TabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public TabLayout(Context context, AttributeSet attributeSet, int defaultStyleAttribute) {
        super(context, attributeSet, defaultStyleAttribute);
        init();
    }

    public TabLayout(
            Context context, AttributeSet attributeSet, int defaultStyleAttribute, int defaultStyleResource) {
        super(context, attributeSet, defaultStyleAttribute, defaultStyleResource);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.tab_v4_layout, this);

        primaryTabs = findViewById(R.id.primary_navigation_tabs);
    }

    private void addPrimaryTab(ChromeTemplateIconShardElement shardElement, final TabIndicator.Icon icon, String contentDescription) {
        // The eligibility flag is read once at creation, so setBadgeEligibility must run before
        // tabs are added.
        TabIndicator tab = new TabIndicator(getContext(), shardElement, icon, isBadgeEligible);
        if (contentDescription != null) {
            tab.setContentDescription(contentDescription);
        }

        tab.setOnTabKeyListener(this);

        // every tab after the first gets vertical spacing above it
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Spacing depends on the child count at insertion time, so tab order equals call order.
        if (primaryTabs.getChildCount() > 0) {
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.l1_tab_vertical_spacing);
        }
        tab.setLayoutParams(params);

        primaryTabs.addView(tab);
    }

    public void bind(MethodsDispatcher methodsDispatcher, String ownerId) {
        this.methodsDispatcher = methodsDispatcher;
        this.ownerId = ownerId;
    }

    /**
     * Sets whether badges should be shown on tabs added afterwards.
     * Only takes effect for tabs that have badge configurations (e.g., settings).
     */
    public void setBadgeEligibility(boolean isBadgeEligible) {
        this.isBadgeEligible = isBadgeEligible;
    }

    public void addHomeTab(ChromeTemplateIconShardElement shardElement, String contentDescription) {
        addPrimaryTab(shardElement, TabIndicator.Icon.HOME, contentDescription);
    }

    public void addLibraryTab(ChromeTemplateIconShardElement shardElement, String contentDescription) {
        addPrimaryTab(shardElement, TabIndicator.Icon.LIBRARY, contentDescription);
    }

    /**
     * Search tabs have no icon shard, so the text comes from the search shard's alt text;
     * shardElement must not be null.
     */
    public void addSearchTab(ChromeTemplateSearchShardElement shardElement) {
        TabIndicator tab = new TabIndicator(getContext(), null, TabIndicator.Icon.FIND, isBadgeEligible);
        tab.setContentDescription(shardElement.altText());
        tab.setOnTabKeyListener(this);

        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // every tab after the first gets vertical spacing above it
        if (primaryTabs.getChildCount() > 0) {
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.l1_tab_vertical_spacing);
        }
        tab.setLayoutParams(params);

        primaryTabs.addView(tab);

    }

    public void setOnTabFocusChangeListener(OnTabFocusChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        // Returns 0 before any tab has been selected.
        return currentTabPosition != null ? currentTabPosition : 0;
    }

    public void setCurrentTab(int position) {
        // Out-of-range positions skip the focus request but are still recorded and reported.
        if (position >= 0 && position < primaryTabs.getChildCount()) {
            primaryTabs.getChildAt(position).requestFocus();
        }

        // Nothing is recorded or reported without a listener or when the position is unchanged.
        if (listener != null && !Integer.valueOf(position).equals(currentTabPosition)) {
            currentTabPosition = position;
            listener.onTabChanged(position);
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void collapseRail() {
        setExpanded(false);
    }

    public void expandRail() {
        setExpanded(true);
    }

    private void setExpanded(boolean expanded) {
        // Early return stops repeated focus events from re-notifying the listener.
        if (isExpanded == expanded) {
            return;
        }
        isExpanded = expanded;
        for (int i = 0; i < primaryTabs.getChildCount(); i++) {
            View child = primaryTabs.getChildAt(i);
            if (child instanceof TabIndicator) {
                ((TabIndicator) child).setExpanded(expanded);
            }
        }
        if (listener != null) {
            listener.onRailExpandStateChanged(expanded);
        }
    }

    /**
     * Restores focus to the currently selected tab.
     */
    public void requestFocusForCurrentTab() {
        if (currentTabPosition != null
                && currentTabPosition >= 0
                && currentTabPosition < primaryTabs.getChildCount()) {
            primaryTabs.getChildAt(currentTabPosition).requestFocus();
        }
    }

    // detection of rail expansion/collapse as focus moves across views
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered for attach and removed on detach so focus changes are
        // observed only while attached.
        getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, final View newFocus) {
        final int childCount = primaryTabs.getChildCount();
        // Only tabs belonging to primaryTabs count, so TabIndicators elsewhere in the tree do not
        // move this rail.
        boolean wasOnTab = oldFocus instanceof TabIndicator && isOwnTab((TabIndicator) oldFocus);
        boolean isOnTab = newFocus instanceof TabIndicator && isOwnTab((TabIndicator) newFocus);

        // determine rail transitions and expand/collapse as needed
        if (isOnTab && !isExpanded) {
            // entering the rail — expand immediately
            setExpanded(true);
        } else if (!isOnTab && isExpanded && wasOnTab) {
            // leaving the rail — collapse unless the destination is a rail-related view
            if (newFocus != null) {
                // Focus moving to a rail-related view keeps the rail expanded.
                if (listener == null || !listener.isRailRelatedView(newFocus)) {
                    setExpanded(false);
                }
            } else {
                setExpanded(false);
            }
        }

        // leaving rail: disable all other tabs so focus doesn't wrap within tabs
        if (wasOnTab && !isOnTab) {
            for (int i = 0; i < childCount; i++) {
                // The cast assumes every child of primaryTabs is a TabIndicator, which
                // addPrimaryTab and addSearchTab ensure.
                TabIndicator tab = (TabIndicator) primaryTabs.getChildAt(i);
                if (!tab.equals(oldFocus)) {
                    // Only the last focused tab stays focusable, so focus coming back into the
                    // rail lands on it.
                    tab.setFocusable(false);
                }
            }
        }

        // entering rail: re-enable tabs once the focus change has completed
        if (!wasOnTab && isOnTab) {
            // Posted so tabs become focusable only after the current focus change has completed;
            // doing it now could let focus land on a different tab.
            post(() -> {
                for (int i = 0; i < childCount; i++) {
                    primaryTabs.getChildAt(i).setFocusable(true);
                }
            });
            // Entering the rail does not change the selected tab here; that happens only on moves
            // between tabs.
            return;
        }

        // moving between tabs: update selected state
        if (wasOnTab && isOnTab) {
            for (int i = 0; i < childCount; i++) {
                TabIndicator tab = (TabIndicator) primaryTabs.getChildAt(i);
                // Only the newly focused tab keeps selected styling; each other tab goes back to
                // the normal icon and half alpha.
                if (!tab.equals(newFocus)) {
                    tab.onSelectionLost();
                }
            }

            // currentTabPosition is updated only while a listener is set, so without one
            // getCurrentTab keeps the old value.
            if (listener != null) {
                currentTabPosition = primaryTabs.indexOfChild(newFocus);
                listener.onTabChanged(currentTabPosition);
            }
        }
    }

    private boolean isOwnTab(TabIndicator tab) {
        return primaryTabs.indexOfChild(tab) >= 0;
    }

    /**
     * D-pad navigation within the tab rail.
     * UP: on the first tab, navigate to settings and consume; otherwise let the system handle it.
     * DOWN: consumed on the last tab.
     * RIGHT: focus the content view and consume.
     * LEFT: always consumed.
     * CENTER/ENTER: scroll content to top.
     *
     * @param source the TabIndicator that received the key event
     * @return true if the event should be consumed, false to let the system handle it
     */
    @Override
    public boolean onTabKeyEvent(TabIndicator source, int keyCode) {
        // Returns -1 for a source not in primaryTabs, which matches neither the first-tab nor the
        // last-tab check.
        int index = primaryTabs.indexOfChild(source);

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (listener != null) {
                    listener.onFocusView();
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Consuming LEFT keeps focus from leaving the rail on that side.
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Consumed only on the last tab so focus stops at the bottom; on other tabs the
                // system moves focus down. With 3 tabs, only index 2 consumes.
                return index == primaryTabs.getChildCount() - 1;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (listener != null) {
                    listener.onScrollContentToTop();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (index == 0) {
                    // at top edge
                    if (listener != null) {
                        listener.onNavigateToSettings();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
