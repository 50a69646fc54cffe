/*
 * Caches the views of a square visual row item, which the adapter fills. It also reacts when the
 * row gains or loses focus. On focus gain it sends the bound element's background and artwork to
 * the shared ArtworkCallback, always marking the artwork as not rectangular. Both focus directions
 * play the row background's TransitionDrawable forward or backward. Unlike the rectangle holder,
 * it runs no icon animation.
 */
package com.amazon.music.activity.views.detailv2;

import Remote.DetailTemplateInterface.v2_0.SquareVisualRowItemElement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

/**
 * View holder for the Square Visual Row List item view.
 */
final class SquareVisualRowItemViewHolder extends RowItemViewHolder {

    public final TextView position;
    public final ImageView imageView;
    public final TextView mainText;
    public final TextView subText;
    public final TextView subText2;
    public final TextView tertiaryText;
    public final RecyclerView badges;
    public final RatingBar ratingBar;
    public final ImageView icon;
    public final RowItemAdapter.ArtworkCallback artworkCallback;
    /**
     * Set by the adapter on every bind and read by the focus listener, so it must be assigned
     * before the row can take focus.
     */
    public SquareVisualRowItemElement rowItemElement;

    public SquareVisualRowItemViewHolder(View view, RowItemAdapter.ArtworkCallback artworkCallback) {
        super(view);

        this.artworkCallback = artworkCallback;

        // The number view that the adapter shows only when item indexing is enabled.
        position = view.findViewById(R.id.detail_v2_view_list_item_number);
        imageView = view.findViewById(R.id.detail_v2_view_list_item_image);
        icon = view.findViewById(R.id.detail_v2_view_list_item_icon);
        ratingBar = view.findViewById(R.id.detail_v2_view_list_item_popularity);
        mainText = view.findViewById(R.id.detail_v2_view_list_item_main_text);
        subText = view.findViewById(R.id.detail_v2_view_list_item_subtext);
        subText2 = view.findViewById(R.id.detail_v2_view_list_item_subtext2);
        tertiaryText = view.findViewById(R.id.detail_v2_view_list_item_tertiary_text);
        badges = view.findViewById(R.id.detail_v2_view_list_item_badges);
        // Keeps the badge list itself from being a focus target, so focus rests on the row and
        // this listener fires.
        badges.setFocusable(false);

        Context context = view.getContext();
        // Read once and captured by the listener; it sets how long the background transition takes
        // in each direction.
        int focusAnimationDuration = context.getResources().getInteger(R.integer.detail_v2_view_focus_animation_duration);

        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus reports nothing to the callback, and a null callback skips
                // reporting, but the background transition below still runs.
                if(hasFocus && artworkCallback != null ) {
                    artworkCallback.updateBackground(rowItemElement.backgroundImage(), rowItemElement.shouldBlurBackgroundImage(), rowItemElement.isDisabled());
                    // Square rows always report their artwork as non-rectangular.
                    artworkCallback.updateArtwork(rowItemElement.image(), false);
                }
                Drawable background = v.getBackground();
                // Only a TransitionDrawable background animates: startTransition moves to its
                // second layer and reverseTransition returns to the first.
                if(background instanceof TransitionDrawable) {
                    TransitionDrawable transitionDrawable = (TransitionDrawable)background;
                    if(hasFocus) {
                        transitionDrawable.startTransition(focusAnimationDuration);
                    } else {
                        transitionDrawable.reverseTransition(focusAnimationDuration);
                    }
                }
            }
        });
    }
}
