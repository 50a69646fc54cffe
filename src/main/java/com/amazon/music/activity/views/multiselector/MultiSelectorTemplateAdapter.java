package com.amazon.music.activity.views.multiselector;

import Remote.MultiSelectorTemplateInterface.v1_0.MultiSelectorItemElement;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feeds a list of selectable items into a RecyclerView as MultiSelectorItemView cells and keeps
 * the selection state apart from the cells, in a map keyed by item id. The map is seeded from each
 * element's initial flag. A click flips the map entry and the clicked cell's selected flag
 * together, and getSelectedIds reads the map back. Because the state lives in the map, recycled
 * cells are rebound with the selection the user left.
 */
final class MultiSelectorTemplateAdapter extends RecyclerView.Adapter<MultiSelectorTemplateAdapter.ViewHolder> {

    private final List<MultiSelectorItemElement> items;
    /**
     * Keyed by item id, so items that share an id share one entry; at construction the later
     * element's initial flag overwrites the earlier one.
     */
    private final Map<String, Boolean> selectionMap;

    public MultiSelectorTemplateAdapter(final List<MultiSelectorItemElement> items) {
        this.items = items;
        selectionMap = new HashMap<>(items.size());
        for (MultiSelectorItemElement element : items) {
            selectionMap.put(element.id(), element.isSelected());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns ids in HashMap iteration order, which is unrelated to item order. For example, items
     * a, b, c with a and c selected yield a and c in no set order.
     */
    public List<String> getSelectedIds() {
        final List<String> selectedList = new ArrayList<>(selectionMap.size());
        for (Map.Entry<String, Boolean> selectedItem : selectionMap.entrySet()) {
            if (selectedItem.getValue()) {
                selectedList.add(selectedItem.getKey());
            }
        }
        return selectedList;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final MultiSelectorItemElement itemElement = items.get(position);
        final MultiSelectorItemView itemView =
                (MultiSelectorItemView) viewHolder.itemView;
        // Selection comes from the map, not the element, so toggles made earlier survive the cell
        // being scrolled away and rebound.
        itemView.bind(selectionMap.get(itemElement.id()), itemElement);
        // The position is stored as the tag so the click handler finds the item this cell shows
        // now; it is reset on each bind because a recycled cell changes position.
        itemView.setTag(position);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Integer pos = (Integer) v.getTag();
                final MultiSelectorItemElement selectorItemElement = items.get(pos);
                final String id = selectorItemElement.id();
                final Boolean selected = selectionMap.get(id);
                // A click on an id with no map entry has no effect.
                if (selected != null) {
                    final Boolean newState = !selected;
                    selectionMap.put(id, newState);
                    // Setting the flag on the clicked view repaints it at once, without notifying
                    // the adapter.
                    v.setSelected(newState);
                }

            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final MultiSelectorItemView itemView =
                new MultiSelectorItemView(viewGroup.getContext());

        return new MultiSelectorTemplateAdapter.ViewHolder(itemView);
    }


    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

    }
}
