/*
 * Common base type, so one adapter can hold both rectangular and square row holders.
 */
package com.amazon.music.activity.views.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract class ListItemViewHolder extends RecyclerView.ViewHolder {
    public ListItemViewHolder(View itemView) {
        super(itemView);
    }
}
