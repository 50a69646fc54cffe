/*
 * Watches list scrolling and calls loadPrevious or loadNext when the first visible row nears the
 * top or the last visible row nears the end, within five rows. Each call remembers totalItemCount,
 * so each fires once per list size until new rows change the count.
 */
package com.amazon.music.activity.views.azdetail;

import android.widget.AbsListView;

import com.amazon.music.PinnedHeaderListView;

abstract class AZScrollListener implements AbsListView.OnScrollListener {
    private static final int SCROLL_TRIGGER = 5;
    private int lastPreviousItem = -1;
    private int lastNextItem = -1;
    /**
     * Stays false until the list scrolls past row 5, so the first display at the top does not
     * request earlier items.
     */
    private boolean shouldTriggerPrevious = false;

    public AZScrollListener() {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // ignore
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        PinnedHeaderListView listView = (PinnedHeaderListView) view;

        int groupPosition = listView.getGroupForSelectedChild();
        int groupCount = listView.getExpandableListAdapter().getGroupCount();

        if (firstVisibleItem > SCROLL_TRIGGER && !shouldTriggerPrevious) {
            shouldTriggerPrevious = true;
        }

        if (firstVisibleItem - groupPosition <= SCROLL_TRIGGER && lastPreviousItem != totalItemCount && shouldTriggerPrevious) {
            lastPreviousItem = totalItemCount;
            loadPrevious();
        }

        // With 100 rows, first row 80, 10 visible, 26 groups and group 24 selected: 100 - 90 - 2 =
        // 8, above 5, so nothing loads yet.
        if ((totalItemCount - (firstVisibleItem + visibleItemCount)) - (groupCount - groupPosition) <= SCROLL_TRIGGER && lastNextItem != totalItemCount) {
            lastNextItem = totalItemCount;
            loadNext();
        }
    }

    public abstract void loadPrevious();

    public abstract void loadNext();
}
