/*
 * Draws pinned group headers on top of an expandable list and adds a D-pad mode in which a group
 * header, rather than a row, holds the selection. On each scroll, the internal scroll listener
 * passes the first and last visible flat positions to configureGroupViews. That method keeps
 * cached header views only for the groups in that range and lays one out for the first visible
 * group and for each row tagged with R.id.pinnedHeaderGroupView. dispatchDraw then paints every
 * cached header after the rows. Key handlers move between child mode and header mode through
 * selectedGroupPosition, lastSelectedGroup and lastSelectedChild. Listeners set by callers are
 * stored and called from forwarding listeners that init registers on super.
 */
package com.amazon.music;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Range;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

import java.util.HashMap;
import java.util.HashSet;

public class PinnedHeaderListView extends ExpandableListView {
    /**
     * Sentinel for selectedGroupPosition when a row, not a header, holds the selection. It is also
     * written to lastSelectedGroup, which then matches no real group, so handleRight falls back to
     * child 0.
     */
    private static final int SELECTED_GROUP_NONE = -1;

    private PinnedHeaderListAdapter adapter;
    /**
     * Header views keyed by group index. configureGroupView fills it, configureGroupViews prunes
     * it to the visible group range, and the data observer clears it. dispatchDraw draws every
     * entry, and the key handlers look up the current group here to test whether its header is
     * selected.
     */
    private HashMap<Integer, View> groupViewMap;
    private DataSetObserver mDataSetObserver;
    private AbsListView.OnScrollListener mOnScrollListener;
    /**
     * Group whose header holds the selection in header mode, or SELECTED_GROUP_NONE while a child
     * row is selected.
     */
    private int selectedGroupPosition = SELECTED_GROUP_NONE;
    /**
     * Recorded by handleLeft together with lastSelectedChild, so that handleRight can return to
     * the same child of the same group.
     */
    private int lastSelectedGroup;
    private int lastSelectedChild;
    /**
     * Last width spec passed to onMeasure. measureGroupView sizes headers from it, so a header
     * measured before the first onMeasure gets a spec of 0.
     */
    private int widthMeasureSpec;
    private AdapterView.OnItemSelectedListener adapterViewItemSelectedListener;
    private OnGroupSelectedListener onGroupSelectedListener;
    private OnChildSelectedListener onChildSelectedListener;
    private OnChildClickListener onChildClickListener;

    /**
     * Only groups with at least one child get a header view. It is built once from the adapter
     * with no convertView, measured and cached, then laid out again on every call with
     * animateAlpha as its left edge and group_l as its top. For the selected group, the listener
     * fires even when view is still null because the group has no children.
     */
    private void configureGroupView(int group, int selectedGroup, int child,
                                    int animateAlpha, int group_l) {
        if (adapter == null || group < 0) {
            return;
        }
        View view = null;
        int childCount = adapter.getChildrenCount(group);
        if ( childCount > 0) {
            // look up in the map

            view = groupViewMap.get(group);

            // if view is null then create it

            if (view == null) {
                view = adapter.getGroupView(group, null, this);
                measureGroupView(view);
                groupViewMap.put(group, view);
            }
            layoutGroupView(view, animateAlpha, group_l, group, child);
        }

        // This runs on every scroll pass, so the selected state is reapplied and onGroupSelected
        // can be called repeatedly for the same group.
        if (selectedGroup == group) {
            if (view != null) {
                view.setSelected(true);
            }

            if(onGroupSelectedListener != null) {
                onGroupSelectedListener.onGroupSelected(PinnedHeaderListView.this, view, group);
            }
        }
    }

    /**
     * Maps the visible flat range to groups, drops cached headers outside those groups, and
     * positions the remaining ones. It is called from onScroll with last = first +
     * visibleItemCount - 1; for example, first 10 and count 6 give 15.
     */
    private void configureGroupViews(int firstVisibleItem, int lastVisibleItem) {
        if (adapter == null) {
            return;
        }

        int selectedGroup = selectedGroupPosition;

        // pin the header of the first visible group
        long selectedPosition = getExpandableListPosition(firstVisibleItem);
        int group = ExpandableListView.getPackedPositionGroup(selectedPosition);
        // The header of the topmost visible group is placed at the top padding. layoutGroupView
        // pushes it up only when this top is 0, that is, when the list has no top padding.
        configureGroupView(group, selectedGroup, firstVisibleItem, 0, getPaddingTop());

        selectedPosition = getExpandableListPosition(lastVisibleItem);
        int lastGroup = ExpandableListView.getPackedPositionGroup(selectedPosition);

        HashSet<Integer> removeList = new HashSet<Integer>();
        // android.util.Range includes both bounds. For example, visible groups 2 through 4 with
        // cached keys 0, 1, 2 and 5 mark 0, 1 and 5 for removal.
        Range<Integer> range = new Range<Integer>(group, lastGroup);

        for (Integer key : groupViewMap.keySet()) {
            if (!range.contains(key)) {
                removeList.add(key);
            }

        }

        // Keys are removed in a second loop because removing them while iterating keySet would
        // throw ConcurrentModificationException.
        for (Integer key : removeList) {
            groupViewMap.remove(key);
        }
        
        // Starts at the second attached row, since index 0 is the first visible row handled above.
        // Each row tagged with Boolean true gets its group's header laid out at the row's own top,
        // so the header overlays that group row.
        for (int c = 1; c < getChildCount(); c++) {
            View child = getChildAt(c);
            Object groupRowTag = child.getTag(R.id.pinnedHeaderGroupView);
            if (groupRowTag instanceof Boolean && (Boolean) groupRowTag == true) {
                int flatPosition = getPositionForView(child);
                selectedPosition = getExpandableListPosition(flatPosition);
                group = ExpandableListView.getPackedPositionGroup(selectedPosition);
                configureGroupView(group, selectedGroup, flatPosition, 0, child.getTop());
            }
        }

        // Requests a redraw so dispatchDraw paints the headers at their new positions.
        invalidate();
    }

    /**
     * While the current group's header is selected, the center press is consumed, so super never
     * sees it and no click fires. Otherwise the key goes to super.
     */
    private boolean handleCenter(int keyCode, KeyEvent event) {
            // pass into super to fire an onClick event
            long selectedPosition = getSelectedPosition();
            int group = ExpandableListView.getPackedPositionGroup(selectedPosition);
            View groupHeader = groupViewMap.get(group);

            if(groupHeader != null) {
                if(groupHeader.isSelected()) {
                    return true;
                }
                else {
                    return super.onKeyDown(keyCode, event);
                }
            }
            else {
                return super.onKeyDown(keyCode, event);
            }
    }

    /**
     * Handles the key in three stages: a selected cached header, then header mode without a cached
     * header, then the child-row edge cases. Anything left goes to super.
     */
    private boolean handleDown(int keyCode, KeyEvent event) {
        long selectedPosition = getSelectedPosition();
        int group = ExpandableListView.getPackedPositionGroup(selectedPosition);
        int numberOfGroups = adapter.getGroupCount();
        int positionType = ExpandableListView.getPackedPositionType(selectedPosition);

        View groupHeader = groupViewMap.get(group);

        if (groupHeader != null) {
            if (groupHeader.isSelected()) {
                // For example, with 5 groups and group 2's header selected, the press selects
                // group 3, records it, and unmarks the old header. On group 4, the last, the press
                // is consumed without moving.
                if (group < (numberOfGroups - 1)) {
                    // move to the next group
                    int selectedGroup = group + 1;
                    setSelectedGroup(selectedGroup);
                    selectedGroupPosition = selectedGroup;
                    groupHeader.setSelected(false);
                    invalidate();
                }
                return true;
            }
        }

        // Header mode still steps by group when the current group's header is not cached, for
        // example after the cache was cleared by a data change.
        if (selectedGroupPosition != SELECTED_GROUP_NONE) {
            if (group < (numberOfGroups - 1)) {
                // move to the next group
                int selectedGroup = group + 1;
                setSelectedGroup(selectedGroup);
                selectedGroupPosition = selectedGroup;
            }

            return true;
        }

        // On the last child of a group, the press is consumed when this is the last group or the
        // next group has no children, so selection does not leave those bounds. Otherwise the key
        // is passed on.
        if (positionType == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            int numberOfChildren = adapter.getChildrenCount(group);
            int child = ExpandableListView.getPackedPositionChild(selectedPosition);

            if (child == (numberOfChildren - 1)) {
                if (group == (numberOfGroups - 1)) {
                    return true;
                }

                // if the next group has zero children, just
                // consume event and don't do anything

                int nextGroupChildren = adapter.getChildrenCount(group + 1);

                if (nextGroupChildren == 0) {
                    return true;
                }

                super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Enters header mode from a child row. It remembers the group and child, marks the cached
     * header selected, notifies the listener, and unmarks the row view. Without a cached header,
     * it only moves the list selection to the group row. A press with the header already selected
     * is consumed.
     */
    private boolean handleLeft(int keyCode, KeyEvent event) {
        long selectedPosition = getSelectedPosition();
        int positionType = ExpandableListView.getPackedPositionType(selectedPosition);
        int group = ExpandableListView.getPackedPositionGroup(selectedPosition);
        View groupHeader = groupViewMap.get(group);

        if ( groupHeader != null && groupHeader.isSelected()) {
            return true;
        }

        if ( positionType != ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            return super.onKeyDown(keyCode, event);
        }
        lastSelectedGroup = group;
        lastSelectedChild = ExpandableListView.getPackedPositionChild(selectedPosition);

        if(groupHeader != null) {
            selectedGroupPosition = group;
            groupHeader.setSelected(true);

            if (onGroupSelectedListener != null) {
                onGroupSelectedListener.onGroupSelected(PinnedHeaderListView.this, groupHeader, group);
            }
            // deselect the child
            View child = getSelectedView();

            if (child != null) {
                child.setSelected(false);
            }

            invalidate();
        }
        else {
            setSelectedGroup(group);
        }

        return true;
    }

    /**
     * Leaves header mode. If the header's group is the one remembered by handleLeft, the
     * remembered child is selected; otherwise child 0 is. For example, left from child 3 of group
     * 1 and then right returns to child 3, but left, up to group 0, then right selects group 0's
     * child 0.
     */
    private boolean handleRight(int keyCode, KeyEvent event) {
        // move to either the group's last selected child or the first
        // child if no child is selected

        long selectedPosition = getSelectedPosition();
        int group = ExpandableListView.getPackedPositionGroup(selectedPosition);
        View groupHeader = groupViewMap.get(group);
        if (groupHeader != null) {
            if (groupHeader.isSelected()) {
                View view = null;
                int child = 0;
                if (group == lastSelectedGroup) {
                    child = lastSelectedChild;
                    // The setSelectedChild override also unmarks all headers and resets the mode
                    // fields, which the lines after this repeat.
                    setSelectedChild(group, child, true);
                    view = getSelectedView();
                } else {
                    setSelectedChild(group, child, true);
                    view = getSelectedView();
                }
                if (onChildSelectedListener != null) {
                    onChildSelectedListener.onChildSelected(PinnedHeaderListView.this, view, group, child);
                }
                selectedGroupPosition = SELECTED_GROUP_NONE;
                groupHeader.setSelected(false);
                invalidate();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mirror of handleDown: it steps headers toward group 0 in header mode, and on a first child
     * it stops at group 0 or before an empty previous group.
     */
    private boolean handleUp(int keyCode, KeyEvent event) {
        long selectedPosition = getSelectedPosition();
        int group = ExpandableListView.getPackedPositionGroup(selectedPosition);
        int positionType = ExpandableListView.getPackedPositionType(selectedPosition);

        View groupHeader = groupViewMap.get(group);

        if (groupHeader != null) {
            if (groupHeader.isSelected()) {
                if (group > 0) {
                    // move to the previous group
                    int selectedGroup = group - 1;
                    setSelectedGroup(selectedGroup);
                    selectedGroupPosition = selectedGroup;
                    groupHeader.setSelected(false);
                    invalidate();
                }
                return true;
            }
        }


        // Header mode without a cached header still steps to the previous group. At group 0 the
        // press is consumed.
        if (selectedGroupPosition != SELECTED_GROUP_NONE) {
            if (group > 0) {
                // move to the previous group
                int selectedGroup = group - 1;
                setSelectedGroup(selectedGroup);
                selectedGroupPosition = selectedGroup;
            }

            return true;
        }

        if (positionType == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            int child = ExpandableListView.getPackedPositionChild(selectedPosition);

            // On the first child, the press is consumed at group 0 or when the previous group is
            // empty. Otherwise it is passed on.
            if (child == 0) {
                if (group <= 0) {
                    return true;
                }

                int previousGroupChildren = adapter.getChildrenCount(group - 1);

                if (previousGroupChildren == 0) {
                    return true;
                }

                super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called by every constructor after super. It creates the header cache, hides the group
     * indicator, and registers a one-shot layout listener. It also installs forwarding scroll,
     * child-click and item-selected listeners on super, which are what drive header placement.
     */
    private void init() {
        groupViewMap = new HashMap<Integer, View>();

        setGroupIndicator(null);

        // select the first child once laid out

        this.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    // Runs after the first global layout and then removes itself. If no adapter,
                    // or an empty one, is set at that moment, this listener selects nothing later.
                    public void onGlobalLayout() {
                        // Select the first child of the first group
                        // if there is a group
                        if ( adapter != null  && adapter.getGroupCount() > 0) {
                            int group = 0;
                            int child = 0;

                            lastSelectedGroup = 0;
                            lastSelectedChild = child;
                            setSelectedChild(group, child, true);
                        }

                        PinnedHeaderListView.this.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }

                });

        // Registered on super because this class's setOnScrollListener only stores the caller's
        // listener. Header placement runs first, then the caller's listener is called.
        super.setOnScrollListener(new AbsListView.OnScrollListener() {

            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                configureGroupViews(firstVisibleItem, firstVisibleItem + visibleItemCount - 1);

                if (mOnScrollListener != null) {
                    mOnScrollListener.onScroll(view, firstVisibleItem,
                            visibleItemCount, totalItemCount);
                }
            }

            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

        });

        // Reports the click with this view as the source. When no listener is set it returns
        // false, so the default child-click handling proceeds.
        super.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return (onChildClickListener != null && onChildClickListener.onChildClick(PinnedHeaderListView.this, v, groupPosition, childPosition, id));
            }
        });

        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int flatListPosition, long id) {
                // Reads the list's current selection rather than the flatListPosition argument. A
                // group row gives child -1, so onChildSelected fires only for child rows.
                long expandableListPosition = getExpandableListPosition(getSelectedItemPosition());
                int groupPosition = ExpandableListView.getPackedPositionGroup(expandableListPosition);
                int childPosition = ExpandableListView.getPackedPositionChild(expandableListPosition);

                if (adapterViewItemSelectedListener != null) {
                    adapterViewItemSelectedListener.onItemSelected(parent, view, flatListPosition, id);
                }

                if (onChildSelectedListener != null) {
                    if (childPosition >= 0 && groupPosition >= 0) {
                        onChildSelectedListener.onChildSelected(PinnedHeaderListView.this, view, groupPosition, childPosition);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (adapterViewItemSelectedListener != null) {
                    adapterViewItemSelectedListener.onNothingSelected(parent);
                }
            }
        });
    }

    /**
     * Places a header. When view_l is 0, it lifts the header so its bottom stays above the next
     * group's row. child is the flat position of the first attached row, so subtracting it turns a
     * flat position into a child index. For example, with header height 40, divider 2 and the next
     * group's row at top 30, 30 < 42 gives an offset of -12, and the header spans -12 to 28.
     */
    private void layoutGroupView(View groupView, int animateAlpha, int view_l, int group, int child) {
        int group_l = 0;

        if ( view_l == 0 ) {
                // push the header up so that its bottom stays above
                // the header of the next group
                int nextGroup = group + 1;

                if ( nextGroup <= (adapter.getGroupCount() - 1) ) {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(nextGroup);
                    int flatListPosition = getFlatListPosition(packedPosition);
                    int childIndex = flatListPosition - child;

                    if ( childIndex >= 0 && childIndex < getChildCount() ) {
                         View view = getChildAt(childIndex);

                        if ( view != null ) {
                            int top = view.getTop();
                            int groupTop = getPaddingTop();
                            int groupBottom = groupTop +
                                    groupView.getMeasuredHeight();

                            if (top < groupBottom + getDividerHeight()) {
                                group_l = top - (groupBottom + getDividerHeight());
                            }
                        }
                    }
                }
        }

        // Left is animateAlpha, which both callers pass as 0. Width and height come from
        // measureGroupView.
        groupView.layout(
                animateAlpha,
                view_l + group_l,
                animateAlpha + groupView.getMeasuredWidth(),
                view_l + group_l + groupView.getMeasuredHeight());
    }

    /**
     * measure the inflated header
     *
     * @param groupView
     *            - inflated header view
     */
    private void measureGroupView(View groupView) {
        AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) groupView
                .getLayoutParams();

        if (layoutParams == null) {
            layoutParams = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.WRAP_CONTENT,
                    AbsListView.LayoutParams.WRAP_CONTENT);

            groupView.setLayoutParams(layoutParams);
        }

        int widthSpec = widthMeasureSpec;

        // Subtracts the list's horizontal padding from the stored width spec. A WRAP_CONTENT width
        // becomes at most the list's inner width.
        widthSpec = ExpandableListView.getChildMeasureSpec(widthSpec,
                getPaddingLeft() + getPaddingRight(), layoutParams.width);

        int heightSpec = 0;

        // A positive fixed height is measured exactly. Otherwise the height is unspecified, so the
        // header takes its natural height.
        if (layoutParams.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height,
                    MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }

        groupView.measure(widthSpec, heightSpec);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Headers are drawn after the rows so that they cover them, at the positions set by
        // layoutGroupView.
        super.dispatchDraw(canvas);

        // draw group header views

        for (Integer group : groupViewMap.keySet()) {
            View view = groupViewMap.get(group);
            drawChild(canvas, view, getDrawingTime());
        }
    }

    /**
     * Group index of the current selection, from the packed position.
     */
    public int getGroupForSelectedChild() {
        return ExpandableListView.getPackedPositionGroup(getSelectedPosition());
    }

    /**
     * Child index of the current selection. This is -1 when a group row is selected.
     */
    public int getSelectedChildPositionInGroup() {
        return ExpandableListView.getPackedPositionChild(getSelectedPosition());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // After detaching, data changes no longer clear the header cache until setAdapter
        // registers a new observer.
        if ((null != adapter) && (null != mDataSetObserver)) {
            adapter.unregisterDataSetObserver(mDataSetObserver);
            mDataSetObserver = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the five D-pad keys get custom handling. All others go straight to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return handleUp(keyCode, event);
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return handleDown(keyCode, event);
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return handleLeft(keyCode, event);
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return handleRight(keyCode, event);
            case KeyEvent.KEYCODE_DPAD_CENTER:
                return handleCenter(keyCode, event);
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // After super lays out the rows, the selected row is unmarked whenever the current group's
        // header is selected, so only the header shows as selected.
        super.onLayout(changed, l, t, r, b);

        // unselect child when a group header is selected

        long selectedPosition = getSelectedPosition();
        int group = ExpandableListView.getPackedPositionGroup(selectedPosition);
        View groupHeader = groupViewMap.get(group);

        if(groupHeader != null) {
            if (groupHeader.isSelected()) {
                View view = getSelectedView();
                // The selected row may not be attached as a child view, in which case there is
                // nothing to deselect.
                if (view != null) {
                    view.setSelected(false);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Saved for measureGroupView, which measures headers outside the normal child measure
        // pass.
        this.widthMeasureSpec = widthMeasureSpec;
    }

    /**
     * Each constructor calls init, so the cache and forwarding listeners exist before any adapter
     * is set.
     */
    public PinnedHeaderListView(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public PinnedHeaderListView(Context context) {
        super(context);

        init();
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        // Both inherited setAdapter overloads throw, so the adapter field can only be set through
        // the typed overload.
        throw new RuntimeException("For PinnedHeaderListView, use setAdapter(PinnedHeaderListAdapter) instead of setAdapter(ExpandableListAdapter)");
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        throw new RuntimeException("For PinnedHeaderListView, use setAdapter(PinnedHeaderListAdapter) instead of setAdapter(ExpandableListAdapter)");
    }

    public void setAdapter(PinnedHeaderListAdapter adapter) {
        // unregister the dataset observer from the previous adapter

        if ((null != this.adapter) && (null != mDataSetObserver)) {
            // The old adapter's observer is removed first, so its changes stop clearing this
            // view's cache.
            this.adapter.unregisterDataSetObserver(mDataSetObserver);
            mDataSetObserver = null;
        }

        // register a dataset observer

        if (null != adapter) {

            mDataSetObserver = new DataSetObserver() {

                public void onChanged() {
                    // Clearing the cache makes configureGroupView rebuild each header from the
                    // adapter on the next scroll pass.
                    groupViewMap.clear();
                }

                public void onInvalidated() {

                }
            };

            adapter.registerDataSetObserver(mDataSetObserver);
        }

        // This resolves to ExpandableListView's implementation, not to this class's throwing
        // override.
        super.setAdapter(adapter);

        this.adapter = adapter;
    }

    @Override
    public boolean setSelectedChild(int groupPosition, int childPosition, boolean shouldExpandGroup) {
        // Any programmatic child selection leaves header mode. Every cached header is unmarked and
        // the mode fields reset, and childPosition is remembered in lastSelectedChild.
        for (Integer group : groupViewMap.keySet()) {
            View groupView = groupViewMap.get(group);
            if (groupView != null && groupView.isSelected()) {
                groupView.setSelected(false);
            }
        }
        selectedGroupPosition = SELECTED_GROUP_NONE;
        lastSelectedGroup = SELECTED_GROUP_NONE;
        lastSelectedChild = childPosition;

        return super.setSelectedChild(groupPosition, childPosition, shouldExpandGroup);
    }

    @Override
    public void setSelection(int position) {
        // Leaves header mode like setSelectedChild, and also redraws each unmarked header.
        // lastSelectedChild is not changed.
        for (Integer group : groupViewMap.keySet()) {
            View groupView = groupViewMap.get(group);
            if (groupView != null && groupView.isSelected()) {
                groupView.setSelected(false);
                groupView.invalidate();
            }
        }
        selectedGroupPosition = SELECTED_GROUP_NONE;
        lastSelectedGroup = SELECTED_GROUP_NONE;

        super.setSelection(position);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Only stored. The listener registered on super in init calls it after placing the
        // headers.
        mOnScrollListener = l;
    }

    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        // Only stored. The forwarding listener from init calls it before the child-selected
        // callback.
        adapterViewItemSelectedListener = listener;
    }

    /**
     * The parameter type is this class's nested interface, so this method overloads rather than
     * overrides. Passing an ExpandableListView.OnChildClickListener would reach super's setter and
     * replace the forwarding listener installed in init.
     */
    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    public void setOnChildSelectedListener(OnChildSelectedListener listener) {
        onChildSelectedListener = listener;
    }

    public void setOnGroupSelectedListener(OnGroupSelectedListener listener) {
        onGroupSelectedListener = listener;
    }

    /**
     * Child-click callback that receives this view. Its return value becomes the result of the
     * forwarding listener in init.
     */
    public interface OnChildClickListener {
        boolean onChildClick(PinnedHeaderListView listView, View selectedView, int groupPosition, int childPosition, long id);
    }

    /**
     * Called from item selection for child rows and from handleRight when it leaves header mode.
     */
    public interface OnChildSelectedListener {
        void onChildSelected(PinnedHeaderListView listView, View selectedView, int groupPosition, int childPosition);
    }

    /**
     * Called from handleLeft and from configureGroupView for the selected group. The view may be
     * null for a group with no children.
     */
    public interface OnGroupSelectedListener {
        void onGroupSelected(PinnedHeaderListView listView, View selectedView, int groupPosition);
    }
}
