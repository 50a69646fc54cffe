package com.amazon.music.activity.views.chromev4;

import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.amazon.music.tv.R;

import java.util.List;

/**
 * Horizontal scrolling tab bar for L2 tabs.
 *
 * Contains a LinearLayout of L2TabIndicator text items.
 * Supports D-pad focus navigation between tabs.
 * Reports LEFT edge, RIGHT edge, DOWN-to-content and ENTER/CENTER via callback;
 * UP is consumed.
 */
public class L2TabBar extends HorizontalScrollView
        implements ViewTreeObserver.OnGlobalFocusChangeListener {

    private LinearLayout tabContainer;
    private int selectedIndex = 0;
    private int l1Position;

    private OnL2TabSelectedListener listener;
    private OnL2FocusChangeListener focusChangeListener;

    /** Callback for L2 tab selection */
    public interface OnL2TabSelectedListener {
        void onL2TabSelected(int l1Position, int l2Index);
    }

    /** Callback for focus transitions out of the L2 bar boundaries */
    public interface OnL2FocusChangeListener {
        /** Focus moved past the last tab (RIGHT edge) */
        void onL2FocusToRight();
        /** Focus moved past the first tab (LEFT edge) */
        void onL2FocusToLeft();
        /** User pressed DPAD_CENTER/ENTER on an L2 tab */
        void onL2ReloadContent();
        /** User pressed DOWN - focus should move to the content area */
        void onL2FocusToContent();
    }

    public L2TabBar(Context context) {
        super(context);
        init();
    }

    public L2TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public L2TabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        setFillViewport(false);

        /* Padding around the row of tabs. */
        final int verticalPad = getResources().getDimensionPixelSize(R.dimen.l2_bar_padding_vertical);
        final int horizontalPad = getResources().getDimensionPixelSize(R.dimen.l2_bar_padding_horizontal);

        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setPadding(horizontalPad, verticalPad, horizontalPad, verticalPad);
        addView(tabContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    // -- Data binding -------------------------------------------------------

    /**
     * Bind tabs from an L1 item's L2 data.
     *
     * @param tabs         L2 tabs to display
     * @param l1Position   Adapter position of the parent L1 item
     * @param initialIndex Which L2 tab to select initially
     */
    public void bind(List<ChromeTemplateIconShardElement> tabs,
                     int l1Position, int initialIndex) {
        this.l1Position = l1Position;
        // Stored before the tabs exist; setSelectedTab below ignores an out-of-range index, so an
        // invalid initialIndex stays here as-is and getSelectedTab returns it even though no tab
        // shows as selected.
        this.selectedIndex = initialIndex;

        // Rebinding replaces every indicator, so listeners and focusability flags from an earlier
        // bind never carry over.
        tabContainer.removeAllViews();

        for (int i = 0; i < tabs.size(); i++) {
            ChromeTemplateIconShardElement tab = tabs.get(i);
            L2TabIndicator indicator = new L2TabIndicator(getContext(), tab.altText());
            indicator.setContentDescription(tab.altText());
            final int tabIndex = i;

            indicator.setOnClickListener(v -> selectTab(tabIndex));

            // Focusing a tab selects it, so D-pad movement alone fires onL2TabSelected; a click on
            // an already selected tab fires nothing.
            indicator.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    selectTab(tabIndex);
                }
            });

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.l2_tab_spacing));
            indicator.setLayoutParams(params);

            tabContainer.addView(indicator);
        }

        // Update selection visuals without notifying listener
        setSelectedTab(initialIndex);
    }

    // -- Focus navigation ---------------------------------------------------

    private void selectTab(int index) {
        // Repeated selection of the current tab is a no-op, so the focus and click paths never
        // report the same index twice in a row.
        if (index != selectedIndex) {
            setSelectedTab(index);
            if (listener != null) {
                listener.onL2TabSelected(l1Position, index);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down is handled; key-up and repeats of other actions fall through to the
        // default scroll handling.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }

        View focusedChild = findFocus();
        // Keys are intercepted only while one of this bar's own tabs has focus, so nested or
        // sibling bars keep default behaviour.
        if (focusedChild == null || !isOwnTab(focusedChild)) {
            return super.dispatchKeyEvent(event);
        }

        int indexInBar = tabContainer.indexOfChild(focusedChild);

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (indexInBar > 0) {
                    tabContainer.getChildAt(indexInBar - 1).requestFocus();
                } else if (focusChangeListener != null) {
                    focusChangeListener.onL2FocusToLeft();
                }
                // The edge key is consumed even without a listener, so focus never leaves the bar
                // sideways by the default search.
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (indexInBar < tabContainer.getChildCount() - 1) {
                    tabContainer.getChildAt(indexInBar + 1).requestFocus();
                } else if (focusChangeListener != null) {
                    focusChangeListener.onL2FocusToRight();
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (focusChangeListener != null) {
                    focusChangeListener.onL2FocusToContent();
                }
                // DOWN is always consumed; with no listener set, focus stays on the tab.
                return true;

            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Ask the listener to reload content
                if (focusChangeListener != null) {
                    focusChangeListener.onL2ReloadContent();
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_UP:
                // Consume UP
                return true;
        }

        return super.dispatchKeyEvent(event);
    }

    // -- Focusability management --------------------------------------------

    /**
     * Check whether a view is one of this bar's managed tab indicators.
     * Uses direct child membership to avoid cross-bar confusion.
     */
    private boolean isOwnTab(View view) {
        if (view == null) return false;
        // Direct child membership only: a view inside another L2TabBar returns -1 here, so focus
        // events from other bars are ignored.
        return tabContainer.indexOfChild(view) >= 0;
    }

    /**
     * Set all tabs except the selected one to not focusable.
     */
    public void disableNonSelectedFocusability() {
        // Leaves only the selected tab focusable, so focus coming back into the bar from elsewhere
        // lands on that tab.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            if (i != selectedIndex) {
                tabContainer.getChildAt(i).setFocusable(false);
            }
        }
    }

    /**
     * Re-enable focusability on all tabs when focus enters this bar.
     */
    public void enableAllFocusability() {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            tabContainer.getChildAt(i).setFocusable(true);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered per attach and removed on detach so a detached bar stops reacting to
        // window-wide focus changes.
        getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
    }

    /**
     * Global focus watcher: while the bar is visible, restricts focusability
     * to the selected tab when focus leaves the bar, and re-enables all tabs
     * when focus enters it.
     */
    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // A hidden bar leaves focusability untouched, so whatever state it had when hidden remains
        // until it is visible again.
        if (getVisibility() != View.VISIBLE) return;

        boolean oldIsOwnTab = isOwnTab(oldFocus);
        boolean newIsOwnTab = isOwnTab(newFocus);

        // Leaving the bar: narrow focus to the selected tab. Entering: open all tabs for
        // LEFT/RIGHT moves. Moves between two own tabs change nothing.
        if (oldIsOwnTab && !newIsOwnTab) {
            disableNonSelectedFocusability();
        }
        if (!oldIsOwnTab && newIsOwnTab) {
            enableAllFocusability();
        }
    }

    // -- Public API ---------------------------------------------------------

    /** Request focus on the currently selected tab */
    public void requestFocusForSelectedTab() {
        // Guards against an empty bar or a stale index from bind.
        if (selectedIndex >= 0 && selectedIndex < tabContainer.getChildCount()) {
            tabContainer.getChildAt(selectedIndex).requestFocus();
        }
    }

    /** Set the listener for L2 tab selection events */
    public void setOnL2TabSelectedListener(OnL2TabSelectedListener listener) {
        this.listener = listener;
    }

    /** Set the listener for focus boundary transitions */
    public void setOnL2FocusChangeListener(OnL2FocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    /** Get the adapter position of the parent L1 item */
    public int getL1Position() {
        return l1Position;
    }

    /** Get the currently selected tab index */
    public int getSelectedTab() {
        return selectedIndex;
    }

    /** Get the number of tabs */
    public int getTabCount() {
        return tabContainer.getChildCount();
    }

    /** Visually select a tab without notifying the listener */
    public void setSelectedTab(int index) {
        // Out-of-range index leaves the visuals and selectedIndex unchanged.
        if (index < 0 || index >= tabContainer.getChildCount()) return;
        selectedIndex = index;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            // Cast holds because bind only ever adds L2TabIndicator children.
            L2TabIndicator child = (L2TabIndicator) tabContainer.getChildAt(i);
            child.setTabSelected(i == index);
        }
        // Scroll so the selected tab's leading edge is visible.
        final View selectedChild = tabContainer.getChildAt(index);
        if (selectedChild != null) {
            // Posted so getLeft reflects layout after a bind; scrolling to the child's left edge
            // puts it at the start, e.g. a tab at x=420 scrolls to 420, clamped by smoothScrollTo
            // to the scrollable range.
            post(() -> {
                int scrollX = selectedChild.getLeft();
                smoothScrollTo(scrollX, 0);
            });
        }
    }
}
