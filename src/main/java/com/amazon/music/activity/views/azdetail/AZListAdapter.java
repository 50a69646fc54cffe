/*
 * Backs the letter-grouped list: letterLookup turns a group position into a letter, and items
 * holds each letter's list of elements. AZDetailView changes the contents through the add and
 * clear methods and then calls notifyDataSetChanged; the lists are changed in place, so they must
 * support insertion and clearing. Group views expand their group as they are drawn and show the
 * letter, while child views show an element's text and subtext, dimmed when disabled.
 */
package com.amazon.music.activity.views.azdetail;

import Remote.AZDetailTemplateInterface.v1_0.ListItemElement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.music.PinnedHeaderListAdapter;
import com.amazon.music.PinnedHeaderListView;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

final class AZListAdapter extends PinnedHeaderListAdapter {
    /**
     * Group position to letter; the group count comes from items, so this needs an entry for every
     * position from 0 to items.size() - 1.
     */
    private final Map<Integer, String> letterLookup;
    private Map<String, List<ListItemElement>> items;

    public AZListAdapter(Map<String, List<ListItemElement>> items, Map<Integer, String> letterLookup) {
        this.items = items;
        this.letterLookup = letterLookup;
    }

    /**
     * Inserts each new list ahead of its letter's existing items, keeping the new items' own
     * order; letters absent from items are skipped, so no group is ever added.
     */
    public void addItemsAtTheBeginning(Map<String, List<ListItemElement>> newItems) {
        for (Map.Entry<String, List<ListItemElement>> entry : newItems.entrySet()) {
            String letter = entry.getKey();
            List<ListItemElement> listItems = this.items.get(letter);
            if (listItems == null) {
                continue;
            }
            listItems.addAll(0, entry.getValue());
        }
    }

    public void addItemsAtTheEnd(Map<String, List<ListItemElement>> newItems) {
        for (Map.Entry<String, List<ListItemElement>> entry : newItems.entrySet()) {
            String letter = entry.getKey();
            List<ListItemElement> listItems = this.items.get(letter);
            if (listItems == null) {
                continue;
            }
            // Appends after the existing items in the given order, skipping unknown letters as
            // above.
            listItems.addAll(entry.getValue());
        }
    }

    public void clearListItems() {
        for (List<ListItemElement> listItem : this.items.values()) {
            listItem.clear();
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are not used to tell rows apart; every id is 0 and hasStableIds returns false.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String group = letterLookup.get(groupPosition);
        List<ListItemElement> groupItems = items.get(group);
        ListItemElement object = groupItems.get(childPosition); // assumes the group and child exist

        ChildViewHolder childViewHolder;
        // Row views are reused: a new row stores its holder under a tag and a recycled row takes
        // it back, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.az_detail_template_list_item, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(R.id.list_view_child_tag, childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag(R.id.list_view_child_tag);
        }
        // Every field is set on each call because a recycled row still shows its previous item's
        // text, visibility and alpha.
        childViewHolder.mainText.setText(object.mainText());
        bindSubText(childViewHolder.subText, object.subText());
        bindDisabled(childViewHolder, object.isDisabled());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String group = letterLookup.get(groupPosition);
        List<ListItemElement> groupItems = items.get(group);
        if (groupItems == null || groupItems.isEmpty()) {
            return 0;
        }
        return groupItems.size();
    }

    @Override
    public int getGroupCount() {
        // Counts letters, including those whose list is empty, so empty letters still get a
        // header.
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, View convertView, ViewGroup parent) {
        // Expand the group whenever its view is requested
        final PinnedHeaderListView listView = (PinnedHeaderListView) parent;
        // Each group is expanded as it is drawn, so its children show without the user opening it.
        listView.expandGroup(groupPosition);

        String group = letterLookup.get(groupPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.letter_view, null);
            GroupViewHolder groupViewHolder = new GroupViewHolder(convertView);
            groupViewHolder.textView.setText(group);
            convertView.setTag(R.id.list_view_group_tag, groupViewHolder);
        } else {
            GroupViewHolder groupViewHolder = (GroupViewHolder) convertView.getTag(R.id.list_view_group_tag);
            groupViewHolder.textView.setText(group);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Checks if list item elements are empty for the group position
     *
     * @param groupPosition
     * @return true if elements are empty else false
     */
    public boolean isListItemsEmpty(int groupPosition) {
        final String group = letterLookup.get(groupPosition);
        final List<ListItemElement> groupItems = items.get(group);

        // A letter missing from items counts as empty, the same as an empty list.
        return groupItems == null || groupItems.isEmpty();
    }

    /**
     * Gets the actual element at the group & child position
     *
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public ListItemElement getChild(int groupPosition, int childPosition) {
        final String group = letterLookup.get(groupPosition);
        final List<ListItemElement> groupItems = items.get(group);

        // Gives null for an empty group, but a childPosition out of range in a non-empty group
        // still throws from List.get.
        return groupItems == null || groupItems.isEmpty() ? null : groupItems.get(childPosition);
    }

    /**
     * Gets the letter value at the group position
     *
     * @param groupPosition
     * @return letter
     */
    @Override
    public String getGroup(int groupPosition) {
        return letterLookup.get(groupPosition);
    }

    private void bindSubText(TextView textView, String subtext) {
        // isNotEmpty treats null and an empty string alike, so either hides the subtext, and GONE
        // also frees its space.
        if (StringUtils.isNotEmpty(subtext)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(subtext);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private void bindDisabled(ChildViewHolder childViewHolder, boolean isDisabled) {
        if (isDisabled) {
            // Disabled items are dimmed to 32% opacity but remain selectable, since
            // isChildSelectable returns true for every child.
            childViewHolder.mainText.setAlpha(0.32F);
            childViewHolder.subText.setAlpha(0.32F);
        } else {
            childViewHolder.mainText.setAlpha(1.0F);
            childViewHolder.subText.setAlpha(1.0F);
        }
    }

    public static class ChildViewHolder {
        private final TextView mainText;
        private final TextView subText;

        public ChildViewHolder(View convertView) {
            mainText = (TextView) convertView.findViewById(R.id.az_detail_template_list_item_text);
            subText = (TextView) convertView.findViewById(R.id.az_detail_template_list_item_subtext);
        }
    }

    public static class GroupViewHolder {
        private final TextView textView;

        public GroupViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.letter_view_text);
        }
    }
}
