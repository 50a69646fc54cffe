/*
 * Wraps an image badge row, looking up its ImageView once at construction so BadgesAdapter can
 * bind rows without searching the layout again.
 */
package com.amazon.music.activity.views;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.tv.R;

/**
 * Holds an image type badge.
 */
final class BadgesViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public BadgesViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.detail_view_list_item_badge);
    }
}
