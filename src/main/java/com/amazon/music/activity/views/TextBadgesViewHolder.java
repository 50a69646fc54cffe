package com.amazon.music.activity.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.tv.R;

import org.apache.commons.lang3.StringUtils;

/**
 * The TextBadgesViewHolder handles the case if a badge is a valid text.
 * Null or empty texts will not show any views because we don't want a circle with an empty string.
 */
final class TextBadgesViewHolder extends RecyclerView.ViewHolder {


    public android.widget.TextView textView;

    public TextBadgesViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.detail_view_list_item_badge_text);
    }

    public void bind(final String string){
        // Hides the text instead of showing an empty badge. A later non-empty bind makes it
        // visible again on a recycled holder.
        if (StringUtils.isEmpty(string)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(string);
        textView.setVisibility(View.VISIBLE);
    }
}
