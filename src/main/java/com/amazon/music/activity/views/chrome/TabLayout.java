/*
 * Row of TabIndicator tabs plus the mini player, driven by global focus changes rather than
 * clicks. When focus moves from one tab to another, the other tabs are deselected and the new
 * index is reported. When focus leaves the row, every other tab and the mini player become
 * unfocusable, so the tab just left is the only way back into the row; re-entering makes them
 * focusable again. currentTabPosition, set only when a listener is present, records the selection
 * for back handling and requestFocusForCurrentTab.
 */
package com.amazon.music.activity.views.chrome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.amazon.music.tv.R;

public final class TabLayout extends LinearLayout implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public static interface OnTabChangeListener {
        public void onTabChanged(int tabIndex);
    }
    private OnTabChangeListener listener;
    private LinearLayout tabs;
    private MiniPlayer miniPlayer; 
    /**
     * Null until a tab is selected with a listener set; while null, back handling and
     * requestFocusForCurrentTab do nothing.
     */
    private Integer currentTabPosition;

    private void init() {
        View.inflate(getContext(), R.layout.tab_layout, this);
        tabs = (LinearLayout) findViewById(R.id.navigation_tabs);
        miniPlayer = (MiniPlayer) findViewById(R.id.mini_player);
        // Registered on the view tree, so it sees focus moves anywhere in the window, not just
        // inside this layout; it is removed in onDetachedFromWindow.
        getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    public void addTab(String tabName) {
        TabIndicator tabIndicator = new TabIndicator(getContext(), tabName);
        tabs.addView(tabIndicator);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //If we aren't on the main tab, lets go back to the main tab!
            if(currentTabPosition != null && currentTabPosition > 0) {
                setCurrentTab(0);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        /**
         * Focus moving onto the mini player leaves the focusability of the tabs unchanged
         */
        if(newFocus instanceof MiniPlayer) {
            return;
        }

        int childCount = tabs.getChildCount();
        boolean oldFocusWasATab = oldFocus instanceof TabIndicator;
        if (oldFocusWasATab && !(newFocus instanceof TabIndicator)) {
            //If we were a tab previously and now we aren't let's turn off the other tab's focus so we can come back correctly
            for(int tabIndex = 0; tabIndex < childCount; tabIndex++) {
                TabIndicator tabIndicator = (TabIndicator) tabs.getChildAt(tabIndex);
                if( !tabIndicator.equals(oldFocus) ) {
                    tabIndicator.setFocusable(false);
                }
            }
            // The mini player is locked as well, so focus coming back up cannot land on it instead
            // of the tab.
            miniPlayer.setFocusable(false);
            miniPlayer.setFocusableInTouchMode(false);
        }
        else if(!oldFocusWasATab && newFocus instanceof TabIndicator) {
            //If focus just entered a Tab Inidicator lets turn the other tab indicators back on
            for(int tabIndex = 0; tabIndex < childCount; tabIndex++) {
               tabs.getChildAt(tabIndex).setFocusable(true);
            }
            miniPlayer.setFocusable(true);
            miniPlayer.setFocusableInTouchMode(true);
        }
        // A tab-to-tab move fails both checks above, so only this block runs for it.
        if (oldFocusWasATab && newFocus instanceof TabIndicator) {
            //If we just changed from one tab to another let's tell the other tabs they lost selection and notify the listener
            for(int tabIndex = 0; tabIndex < childCount; tabIndex++) {
                TabIndicator tabIndicator = (TabIndicator) tabs.getChildAt(tabIndex);
                if( !tabIndicator.equals(newFocus) ) {
                    tabIndicator.onSelectionLost();
                }
            }
            if (listener != null) {
                // indexOfChild gives -1 for a TabIndicator outside this row, which is then
                // ignored.
                int tabViewIndex = tabs.indexOfChild(newFocus);
                if( tabViewIndex >= 0 ) {
                    currentTabPosition = tabViewIndex;
                    listener.onTabChanged(tabViewIndex);
                }
            }
        }
    }

    public void requestFocusForCurrentTab() {
        // Does nothing before any tab has been selected.
        if(currentTabPosition == null) {
            return;
        }
        // Focusing the stored tab fires onGlobalFocusChanged, which makes the other tabs focusable
        // again when focus came from outside the row.
        View tabIndicator = tabs.getChildAt(currentTabPosition);
        tabIndicator.requestFocus();
    }

    public void setCurrentTab(int tabIndex) {
        View tab = tabs.getChildAt(tabIndex);
        tab.requestFocus();
        // The index is recorded, and the listener told, only when a listener is set.
        if( listener != null ) {
            currentTabPosition = tabIndex;
            listener.onTabChanged(tabIndex);
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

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
}
