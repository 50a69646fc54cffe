package com.amazon.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

/**
 * This Adapter is BaseExpandableListAdapter only such that {@link PinnedHeaderListView} can treat
 * it as an {@link android.widget.ExpandableListAdapter}; the actual list is never really "expanded"
 * and "collapsed".
 */
public abstract class PinnedHeaderListAdapter extends BaseExpandableListAdapter {

    /**
     * Use this method to inflate a pinned header group view inside <code>parent</code>. You
     * <em>must not</em> inflate this view yourself and add it to <code>parent</code>.
     *
     * @return the group view.
     */
    public abstract View getGroupView(int groupPosition, View convertView, ViewGroup parent);

    /**
     * Final so subclasses go through the abstract overload; every group is forced expanded
     * whenever its view is requested, regardless of isExpanded.
     */
    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if(convertView == null) {
            // This is called whenever there is a new group view to be set up.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pinned_header_group_view, parent, false);
        }
        // The tag marks this view as a pinned header group view, and is set on reused views as
        // well as newly inflated ones.
        convertView.setTag(R.id.pinnedHeaderGroupView, Boolean.TRUE);

        ((PinnedHeaderListView)parent).expandGroup(groupPosition);

        return convertView;
    }
}
