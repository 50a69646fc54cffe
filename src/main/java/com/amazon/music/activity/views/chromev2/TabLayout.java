/*
 * Lays out a navigation bar of primary TabIndicators, a ChromeEditText search bar, secondary icon
 * or text tabs and a MiniPlayer, and treats the tabs and the search bar as one sequence: primary
 * tabs take positions 0 to n-1, the search bar n, and secondary tabs n+1 onward. A global focus
 * listener locks every bar item except the one left when focus exits the bar and unlocks them when
 * it returns. On moves within the bar it resets the other tabs and reports the new position.
 * setCurrentTab and the search bar's left and right moves step through the same sequence. bind
 * must precede addSearchTab, and setBadgeEligibility must precede the tab adds.
 */
package com.amazon.music.activity.views.chromev2;

import Remote.ChromeTemplateInterface.v2_0.ChromeTemplateIconShardElement;
import Remote.ChromeTemplateInterface.v2_0.ChromeTemplateSearchShardElement;
import Remote.ChromeTemplateInterface.v2_0.ChromeTemplateTextShardElement;
import Remote.ChromeTemplateInterface.v2_0.MiniPlayerElement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.tv.R;

public final class TabLayout
extends LinearLayout
implements ViewTreeObserver.OnGlobalFocusChangeListener,
ChromeEditText.OnMoveFocusListener {
    private String ownerId;
    private MethodsDispatcher methodsDispatcher;
    private MiniPlayer miniPlayer;
    /**
     * Null until a position is recorded, which happens only while a listener is set. getCurrentTab
     * unboxes it, so it throws NullPointerException while the value is null.
     */
    private Integer currentTabPosition;
    private LinearLayout primaryTabs;
    private ChromeEditText searchBar;
    private LinearLayout secondaryTabs;
    private OnTabFocusChangeListener listener;
    /**
     * Copied into each TabIndicator at construction; changing it later leaves existing tabs as
     * they are.
     */
    private boolean isBadgeEligible = false;

    public TabLayout(Context context) {
        super(context);
        this.init();
    }

    public TabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init();
    }

    public TabLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.init();
    }

    public TabLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.init();
    }

    private void addPrimaryTab(ChromeTemplateIconShardElement chromeTemplateIconShardElement, TabIndicator.Icon icon) {
        // Primary tabs show their text label; secondary icon tabs pass false and show only the
        // icon.
        TabIndicator tabIndicator = new TabIndicator(this.getContext(), chromeTemplateIconShardElement, icon, true, isBadgeEligible);
        this.primaryTabs.addView(tabIndicator);
    }

    private void addSecondaryIconTab(ChromeTemplateIconShardElement chromeTemplateIconShardElement, TabIndicator.Icon icon) {
        TabIndicator tabIndicator = new TabIndicator(this.getContext(), chromeTemplateIconShardElement, icon, false, isBadgeEligible);
        this.secondaryTabs.addView(tabIndicator);
    }

    private void addSecondaryTextTab(ChromeTemplateTextShardElement chromeTemplateTextShardElement, String text) {
        TextTabIndicator textTabIndicator = new TextTabIndicator(this.getContext(), chromeTemplateTextShardElement, text);
        this.secondaryTabs.addView(textTabIndicator);
    }

    private void init() {
        View.inflate(this.getContext(), R.layout.tab_v2_layout, this);
        this.primaryTabs = (LinearLayout)this.findViewById(R.id.primary_navigation_tabs);
        this.miniPlayer = (MiniPlayer)this.findViewById(R.id.mini_player_v2);
        this.searchBar = (ChromeEditText)this.findViewById(R.id.navigation_search_bar);
        this.secondaryTabs = (LinearLayout)this.findViewById(R.id.navigation_settings_tabs);
        // Hears focus changes anywhere in the view tree, not just among this view's children. The
        // listener is removed in onDetachedFromWindow.
        this.getViewTreeObserver().addOnGlobalFocusChangeListener(this);
        // Arrow moves out of the search bar come back through the onMoveFocus methods below.
        this.searchBar.setOnMoveFocusListener(this);
    }

    public void addHomeTab(ChromeTemplateIconShardElement chromeTemplateIconShardElement) {
        this.addPrimaryTab(chromeTemplateIconShardElement, TabIndicator.Icon.HOME);
    }

    public void addMyMusicTab(ChromeTemplateIconShardElement chromeTemplateIconShardElement) {
        this.addPrimaryTab(chromeTemplateIconShardElement, TabIndicator.Icon.MY_MUSIC);
    }

    public void addRecentsTab(ChromeTemplateIconShardElement chromeTemplateIconShardElement) {
        this.addPrimaryTab(chromeTemplateIconShardElement, TabIndicator.Icon.RECENTS);
    }

    public void addSearchTab(ChromeTemplateSearchShardElement chromeTemplateSearchShardElement) {
        // The dispatcher and ownerId are read now, so bind must already have been called.
        this.searchBar.bind(chromeTemplateSearchShardElement, this.methodsDispatcher, this.ownerId);
    }

    public void addSettingsTab(ChromeTemplateIconShardElement chromeTemplateIconShardElement) {
        this.addSecondaryIconTab(chromeTemplateIconShardElement, TabIndicator.Icon.SETTINGS);
    }

    public void addUpsellTab(ChromeTemplateTextShardElement chromeTemplateTextShardElement) {
        this.addSecondaryTextTab(chromeTemplateTextShardElement, chromeTemplateTextShardElement.text());
    }

    public void bind(MethodsDispatcher methodsDispatcher, String ownerId) {
        this.methodsDispatcher = methodsDispatcher;
        this.ownerId = ownerId;
    }

    public void bindMiniPlayer(MiniPlayerElement miniPlayerElement, String ownerId) {
        this.miniPlayer.bind(miniPlayerElement, ownerId);
    }

    public int getCurrentTab() {
        return this.currentTabPosition;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // Focus reaching the MiniPlayer is ignored, so the bar is neither locked nor reset and no
        // position is reported.
        if (newFocus instanceof MiniPlayer) {
            return;
        }
        int primaryCount = this.primaryTabs.getChildCount();
        int secondaryCount = this.secondaryTabs.getChildCount();
        // 1 when the focused view belongs to the tab bar, 0 otherwise
        int oldInTabs = !(oldFocus instanceof TabIndicator) && !(oldFocus instanceof TextTabIndicator) && !this.searchBar.equals(oldFocus) ? 0 : 1;
        int newInTabs = !(newFocus instanceof TabIndicator) && !(newFocus instanceof TextTabIndicator) && !this.searchBar.equals(newFocus) ? 0 : 1;
        // Leaving the bar: everything except the item left, the MiniPlayer included, becomes
        // unfocusable, so the next focus search into the bar can only land there. For example,
        // with tabs Home, My Music and Recents and focus moving from My Music into the page, Home,
        // Recents, the search bar and the secondary tabs are locked.
        if ((oldInTabs != 0) && (newInTabs == 0)) {
            for (int i = 0; i < primaryCount; ++i) {
                TabIndicator tabIndicator = (TabIndicator)this.primaryTabs.getChildAt(i);
                if (tabIndicator.equals(oldFocus)) continue;
                tabIndicator.setFocusable(false);
            }
            if (!this.searchBar.equals(oldFocus)) {
                this.searchBar.setFocusable(false);
            }
            for (int i = 0; i < secondaryCount; ++i) {
                View child = this.secondaryTabs.getChildAt(i);
                if (child.equals(oldFocus)) continue;
                child.setFocusable(false);
            }
            this.miniPlayer.setFocusable(false);
            this.miniPlayer.setFocusableInTouchMode(false);
        } else if ((oldInTabs == 0) && (newInTabs != 0)) {
            for (int i = 0; i < primaryCount; ++i) {
                this.primaryTabs.getChildAt(i).setFocusable(true);
            }
            this.searchBar.setFocusable(true);
            for (int i = 0; i < secondaryCount; ++i) {
                this.secondaryTabs.getChildAt(i).setFocusable(true);
            }
            this.miniPlayer.setFocusable(true);
            this.miniPlayer.setFocusableInTouchMode(true);
        }
        // Within the bar, every tab other than the new focus returns to its normal look; the
        // search bar has no such reset.
        if ((oldInTabs != 0) && (newInTabs != 0)) {
            for (int i = 0; i < primaryCount; ++i) {
                TabIndicator tabIndicator = (TabIndicator)this.primaryTabs.getChildAt(i);
                if (tabIndicator.equals(newFocus)) continue;
                tabIndicator.onSelectionLost();
            }
            for (int i = 0; i < secondaryCount; ++i) {
                if (this.secondaryTabs.getChildAt(i) instanceof TabIndicator) {
                    TabIndicator tabIndicator = (TabIndicator)this.secondaryTabs.getChildAt(i);
                    if (tabIndicator.equals(newFocus)) continue;
                    tabIndicator.onSelectionLost();
                    continue;
                }
                if (!(this.secondaryTabs.getChildAt(i) instanceof TextTabIndicator)) continue;
                TextTabIndicator textTabIndicator = (TextTabIndicator)this.secondaryTabs.getChildAt(i);
                if (textTabIndicator.equals(newFocus)) continue;
                textTabIndicator.onSelectionLost();
            }
            if (this.listener != null) {
                // Example with 3 primary and 2 secondary tabs: the search bar gives 3, and the
                // second secondary tab (index 1) gives 1 + 4 = 5.
                int index = this.primaryTabs.indexOfChild(newFocus);
                if (index >= 0) {
                    this.currentTabPosition = index;
                } else if (this.searchBar.equals(newFocus)) {
                    this.currentTabPosition = this.primaryTabs.getChildCount();
                } else {
                    index = this.secondaryTabs.indexOfChild(newFocus);
                    int secondaryOffset = primaryCount + 1;
                    this.currentTabPosition = index + secondaryOffset;
                }
                this.listener.onTabChanged(this.currentTabPosition);
            }
        }
    }

    @Override
    public void onMoveFocusDown() {
        // Requires a listener to have been set. A downward move from the search bar is forwarded
        // to it.
        this.listener.onFocusView();
    }

    @Override
    public void onMoveFocusLeft() {
        // Moving left from position 0 or right past the last tab is dropped by the range check in
        // setCurrentTab. These moves come from the search bar, so its position is used when none
        // has been recorded yet.
        final int position = this.currentTabPosition != null ? this.currentTabPosition : this.primaryTabs.getChildCount();
        this.setCurrentTab(position - 1);
    }

    @Override
    public void onMoveFocusRight() {
        // From the search bar at position n this gives n + 1, the first secondary tab.
        final int position = this.currentTabPosition != null ? this.currentTabPosition : this.primaryTabs.getChildCount();
        this.setCurrentTab(position + 1);
    }

    /**
     * Re-focuses the recorded tab, and does nothing before any position has been recorded.
     */
    public void requestFocusForCurrentTab() {
        if (this.currentTabPosition == null) {
            return;
        }
        this.setCurrentTab(this.currentTabPosition);
    }

    public void setBadgeEligibility(final boolean isBadgeEligible) {
        this.isBadgeEligible = isBadgeEligible;
    }

    /**
     * Valid positions run from 0 to primaryCount + secondaryCount, the extra slot being the search
     * bar. With 3 primary and 2 secondary tabs, tabCount is 6: position 3 selects the search bar,
     * 5 selects the second secondary tab (5 - 3 - 1 = 1), and 6 is ignored.
     */
    public void setCurrentTab(int position) {
        int primaryCount = this.primaryTabs.getChildCount();
        int secondaryOffset = primaryCount + 1;
        int tabCount = secondaryOffset + this.secondaryTabs.getChildCount();
        if ((position < 0) || (position >= tabCount)) {
            return;
        }
        View view = position < primaryCount ? this.primaryTabs.getChildAt(position) : (position == primaryCount ? this.searchBar : this.secondaryTabs.getChildAt(position - primaryCount - 1));
        if (view != null) {
            view.requestFocus();
        }
        // Without a listener focus still moves, but no position is recorded.
        if (this.listener != null) {
            this.currentTabPosition = position;
            this.listener.onTabChanged(position);
        }
    }

    public void setOnTabFocusChangeListener(OnTabFocusChangeListener onTabFocusChangeListener) {
        this.listener = onTabFocusChangeListener;
    }

    /**
     * onFocusView receives downward moves from the search bar; onTabChanged receives the linear
     * position used by setCurrentTab.
     */
    public static interface OnTabFocusChangeListener {
        public void onFocusView();

        public void onTabChanged(int position);
    }

}
