/*
 * Holds the views of one descriptive list row, looked up by id in the row layout, and reacts when
 * the row gains or loses focus. On focus gain it passes the bound element's background, blur and
 * disabled flags and image to the artwork callback, so the page's artwork and backdrop follow the
 * focused row. On every focus change it runs or reverses the row background's transition. The
 * rowItemElement field must hold an element before the row can take focus while a callback is
 * present, because the listener reads it at that moment.
 */
package com.amazon.music.activity.views.detailv2;

import Remote.DetailTemplateInterface.v2_0.DescriptiveRowItemElement;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

final class DescriptiveRowItemViewHolder extends RowItemViewHolder {
    public final TextView position;
    public final ImageView icon;
    public final TextView mainText;
    public final TextView subText;
    public final TextView subText2;
    public final TextView tertiaryText;
    public final RatingBar ratingBar;
    public final RecyclerView badges;
    public final RowItemAdapter.ArtworkCallback artworkCallback;
    /**
     * Not final: the focus listener reads whatever element this field holds when focus arrives,
     * not a value captured at construction.
     */
    public DescriptiveRowItemElement rowItemElement;

    public DescriptiveRowItemViewHolder(final View view, final RowItemAdapter.ArtworkCallback artworkCallback) {
        super(view);
        this.artworkCallback = artworkCallback;
        this.position = view.findViewById(R.id.detail_v2_view_list_item_number);
        this.icon = view.findViewById(R.id.detail_v2_view_list_item_icon);
        this.ratingBar = view.findViewById(R.id.detail_v2_view_list_item_popularity);
        this.mainText = view.findViewById(R.id.detail_v2_view_list_item_main_text);
        this.subText = view.findViewById(R.id.detail_v2_view_list_item_subtext);
        this.subText2 = view.findViewById(R.id.detail_v2_view_list_item_subtext2);
        this.tertiaryText = view.findViewById(R.id.detail_v2_view_list_item_tertiary_text);
        this.badges = view.findViewById(R.id.detail_v2_view_list_item_badges);

        // The badge list itself is made non-focusable, so it cannot take D-pad focus as its own
        // stop.
        this.badges.setFocusable(false);

        // Read once here and captured by the listener, so the forward and reverse transitions
        // share the same duration.
        final int focusAnimationDuration = view.getContext().getResources().getInteger(
                R.integer.detail_v2_view_focus_animation_duration);

        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // With no callback, focus only animates the row background and the page
                    // artwork is left alone.
                    if (artworkCallback != null) {
                        artworkCallback.updateBackground(rowItemElement.backgroundImage(),
                                rowItemElement.shouldBlurBackgroundImage(), rowItemElement.isDisabled());
                        // Row artwork is always requested as square (false), whatever the
                        // element's image shape.
                        artworkCallback.updateArtwork(rowItemElement.image(), false);
                    }
                }

                final Drawable background = v.getBackground();
                // Only a TransitionDrawable background is animated; any other background stays as
                // it is.
                if (background instanceof TransitionDrawable) {
                    final TransitionDrawable focusDrawable = (TransitionDrawable)background;
                    if (hasFocus) {
                        focusDrawable.startTransition(focusAnimationDuration);
                    } else {
                        // Losing focus reverses the transition back toward its first layer.
                        focusDrawable.reverseTransition(focusAnimationDuration);
                    }
                }
            }
        });
    }
}
