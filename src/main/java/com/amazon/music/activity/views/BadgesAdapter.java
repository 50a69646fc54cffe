/*
 * Feeds a RecyclerView with badge strings, choosing for each row between an image row, loaded
 * through Picasso, and a text row. getItemViewType sorts each string by whether Utils.isValidURL
 * accepts it, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * fills that holder; setImages replaces the list and redraws every row.
 */
package com.amazon.music.activity.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.Utils;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class BadgesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> items;

    /**
     * View type codes handed to RecyclerView; onCreateViewHolder treats any code other than
     * Image's 1 as a text row.
     */
    public enum ViewType{
        Image(1), Text(2);
        private final int value;

        private ViewType(int value){
            this.value = value;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so with no list set the adapter reports no rows and the
        // unchecked items.get calls below are not reached.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return Utils.isValidURL(items.get(position))? ViewType.Image.value : ViewType.Text.value;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String item = items.get(position);
        if(holder instanceof BadgesViewHolder) {
            final BadgesViewHolder badgesViewHolder = (BadgesViewHolder) holder;
            // Holders are recycled, so clearing the drawable keeps an earlier row's image from
            // showing here; returning also skips the Picasso load for an empty string.
            if(StringUtils.isEmpty(item)) {
                badgesViewHolder.imageView.setImageDrawable(null);
                return;
            }
            final Picasso picasso = Picasso.get();
            picasso.load(item).into(badgesViewHolder.imageView, null);
        }
        else if(holder instanceof TextBadgesViewHolder){
            ((TextBadgesViewHolder)holder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == ViewType.Image.value){
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_view_list_item_badge, parent, false);
            return new BadgesViewHolder(view);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_view_list_item_badge_text, parent, false);
        return new TextBadgesViewHolder(view);
    }

    /**
     * The list is kept by reference, not copied. Every update refreshes, so an empty or null list
     * clears the rows already shown.
     */
    public void setImages(final List<String> images) {
        this.items = images;
        notifyDataSetChanged();
    }
}
