/*
 * Holds the views of a rectangular detail-list row and animates them when the row gains or loses
 * focus. ListItemAdapter fills the public view fields and sets listItemElement on each bind. The
 * focus listener then reads that element to push its background and artwork to the
 * ArtworkCallback, fade the icon and the focused image in or out, and run the background
 * transition. iconFocusAnimator is the only state kept between focus events, so a new fade can
 * cancel one that is still running.
 */
package com.amazon.music.activity.views.detail;

import Remote.DetailTemplateInterface.v1_0.RectangularImageListItemElement;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import org.apache.commons.lang3.StringUtils;

final class RectangularListItemViewHolder extends ListItemViewHolder {
    public final ListItemAdapter.ArtworkCallback artworkCallback;
    public final RecyclerView badges;
    public final ImageView focusedImage;
    public final ImageView icon;
    public final ImageView image;
    public final TextView label;
    public final TextView mainText;
    public final TextView subText;
    public final TextView tertiaryText;
    public final RatingBar ratingBar;
    /**
     * Set by the adapter on every bind and read by the focus listener without a null check, so it
     * must be bound before the row can take focus.
     */
    public RectangularImageListItemElement listItemElement;
    private ViewPropertyAnimator iconFocusAnimator;

    public RectangularListItemViewHolder(View itemView, ListItemAdapter.ArtworkCallback artworkCallback) {
        super(itemView);
        this.artworkCallback = artworkCallback;
        this.image = (ImageView) itemView.findViewById(R.id.detail_view_list_item_image);
        this.focusedImage = (ImageView) itemView.findViewById(R.id.detail_view_list_item_focused_image);
        this.icon = (ImageView) itemView.findViewById(R.id.detail_view_list_item_icon);
        this.ratingBar = (RatingBar) itemView.findViewById(R.id.detail_view_list_item_popularity);
        this.label = (TextView) itemView.findViewById(R.id.detail_view_list_item_label);
        this.mainText = (TextView) itemView.findViewById(R.id.detail_view_list_item_maintext);
        this.subText = (TextView) itemView.findViewById(R.id.detail_view_list_item_subtext);
        this.tertiaryText = (TextView) itemView.findViewById(R.id.detail_view_list_item_tertiarytext);
        this.badges = (RecyclerView) itemView.findViewById(R.id.detail_view_list_item_badges);
        // One duration, read once per holder, times both the icon fade and the background
        // transition.
        final int animationDuration = itemView.getContext().getResources().getInteger(R.integer.detail_view_focus_animation_duration);
        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // With a callback, focus sends the background image, blur flag and disabled
                    // state, then the artwork and whether it is rectangular.
                    if (artworkCallback != null) {
                        artworkCallback.updateBackground(RectangularListItemViewHolder.this.listItemElement.backgroundImage(), RectangularListItemViewHolder.this.listItemElement.shouldBlurBackgroundImage(), RectangularListItemViewHolder.this.listItemElement.isDisabled());
                        artworkCallback.updateArtwork(RectangularListItemViewHolder.this.listItemElement.image(), RectangularListItemViewHolder.this.listItemElement.isImageRectangular());
                    }
                    // Icon effects run only for an enabled element with a non-empty icon; a
                    // disabled row or one without an icon leaves the icon and focused image as
                    // they are.
                    if (StringUtils.isNotEmpty(RectangularListItemViewHolder.this.listItemElement.icon()) && !RectangularListItemViewHolder.this.listItemElement.isDisabled()) {
                        if (RectangularListItemViewHolder.this.iconFocusAnimator != null) {
                            // Cancelling first keeps an unfinished fade-out from pulling alpha
                            // back down after this fade-in starts.
                            RectangularListItemViewHolder.this.iconFocusAnimator.cancel();
                        }
                        RectangularListItemViewHolder.this.icon.setAlpha(0.0f);
                        RectangularListItemViewHolder.this.icon.setVisibility(View.VISIBLE);
                        // View.animate returns the same animator each time, so setListener(null)
                        // drops the fade-out listener that would otherwise hide the icon when this
                        // fade-in ends.
                        RectangularListItemViewHolder.this.iconFocusAnimator = RectangularListItemViewHolder.this.icon.animate().alpha(1.0f).setDuration(animationDuration).setListener(null);
                        RectangularListItemViewHolder.this.focusedImage.setVisibility(View.VISIBLE);
                    }
                } else if (StringUtils.isNotEmpty(RectangularListItemViewHolder.this.listItemElement.icon()) && !RectangularListItemViewHolder.this.listItemElement.isDisabled()) {
                    if (RectangularListItemViewHolder.this.iconFocusAnimator != null) {
                        RectangularListItemViewHolder.this.iconFocusAnimator.cancel();
                    }
                    RectangularListItemViewHolder.this.icon.setAlpha(1.0f);
                    // The fade-out starts from full alpha and sets INVISIBLE only when it
                    // finishes, so the icon keeps its layout space.
                    RectangularListItemViewHolder.this.iconFocusAnimator = RectangularListItemViewHolder.this.icon.animate().alpha(0.0f).setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            RectangularListItemViewHolder.this.icon.setVisibility(View.INVISIBLE);
                        }
                    });
                    // The focused image hides at once, without waiting for the icon fade.
                    RectangularListItemViewHolder.this.focusedImage.setVisibility(View.INVISIBLE);
                }
                Drawable drawable = view.getBackground();
                // Only a TransitionDrawable background animates; focus plays it forward and focus
                // loss reverses it over the same duration.
                if (drawable instanceof TransitionDrawable) {
                    TransitionDrawable transition = (TransitionDrawable) drawable;
                    if (hasFocus) {
                        transition.startTransition(animationDuration);
                    } else {
                        transition.reverseTransition(animationDuration);
                    }
                }
            }
        });
    }
}
