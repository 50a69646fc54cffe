package com.amazon.music.activity.views.detailv2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Generic view holder class for a Row item
 */
abstract class RowItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared base type, so one adapter can hold the descriptive, rectangle and square holders
     * together.
     */
    public RowItemViewHolder(View view) {
        super(view);
    }
}
