/*
 * Holds the views of a square detail-list row and animates them on focus changes. The adapter
 * binds the views and sets listItemElement. On focus the listener sends the element's background
 * and artwork to the ArtworkCallback, fades the icon in over the row number, and plays the
 * background transition; on focus loss it undoes these. positionVisibleBeforeFocus, recorded when
 * focus arrives, and iconFocusAnimator are the state carried from one focus event to the next.
 */
package com.amazon.music.activity.views.detail;

import Remote.DetailTemplateInterface.v1_0.ListItemElement;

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

final class SquareListItemViewHolder extends ListItemViewHolder {
    public final ListItemAdapter.ArtworkCallback artworkCallback;
    public final RecyclerView badges;
    public final ImageView icon;
    public final TextView mainText;
    public final TextView position;
    public final RatingBar ratingBar;
    public final TextView subText;
    /**
     * Set by the adapter on every bind and read by the focus listener without a null check, so it
     * must be bound before the row can take focus.
     */
    public ListItemElement listItemElement;
    private ViewPropertyAnimator iconFocusAnimator;
    /**
     * Whether the number was VISIBLE when focus arrived; read on focus loss to decide whether to
     * show it again.
     */
    private boolean positionVisibleBeforeFocus;

    public SquareListItemViewHolder(View itemView, ListItemAdapter.ArtworkCallback artworkCallback) {
        super(itemView);
        this.artworkCallback = artworkCallback;
        this.position = (TextView) itemView.findViewById(R.id.detail_view_list_item_number);
        this.icon = (ImageView) itemView.findViewById(R.id.detail_view_list_item_icon);
        this.ratingBar = (RatingBar) itemView.findViewById(R.id.detail_view_list_item_popularity);
        this.mainText = (TextView) itemView.findViewById(R.id.detail_view_list_item_maintext);
        this.subText = (TextView) itemView.findViewById(R.id.detail_view_list_item_subtext);
        this.badges = (RecyclerView) itemView.findViewById(R.id.detail_view_list_item_badges);
        final int animationDuration = itemView.getContext().getResources().getInteger(R.integer.detail_view_focus_animation_duration);
        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Recorded before the icon branch can hide the number, so it reflects the
                    // bound state: with indexing off the number is INVISIBLE and this becomes
                    // false.
                    SquareListItemViewHolder.this.positionVisibleBeforeFocus = SquareListItemViewHolder.this.position.getVisibility() == View.VISIBLE;
                    if (artworkCallback != null) {
                        artworkCallback.updateBackground(SquareListItemViewHolder.this.listItemElement.backgroundImage(), SquareListItemViewHolder.this.listItemElement.shouldBlurBackgroundImage(), SquareListItemViewHolder.this.listItemElement.isDisabled());
                        // Square artwork is always reported as not rectangular.
                        artworkCallback.updateArtwork(SquareListItemViewHolder.this.listItemElement.image(), false);
                    }
                    // Icon effects run only for an enabled element with a non-empty icon;
                    // otherwise the icon stays as bound and the number is not hidden.
                    if (StringUtils.isNotEmpty(SquareListItemViewHolder.this.listItemElement.icon()) && !SquareListItemViewHolder.this.listItemElement.isDisabled()) {
                        if (SquareListItemViewHolder.this.iconFocusAnimator != null) {
                            // Cancelling first keeps an unfinished fade-out from pulling alpha
                            // back down after this fade-in starts.
                            SquareListItemViewHolder.this.iconFocusAnimator.cancel();
                        }
                        SquareListItemViewHolder.this.icon.setAlpha(0.0f);
                        SquareListItemViewHolder.this.icon.setVisibility(View.VISIBLE);
                        // View.animate returns the same animator each time, so setListener(null)
                        // drops the fade-out listener that would otherwise hide the icon when this
                        // fade-in ends.
                        SquareListItemViewHolder.this.iconFocusAnimator = SquareListItemViewHolder.this.icon.animate().alpha(1.0f).setDuration(animationDuration).setListener(null);
                        // The icon takes the number's place while the row is focused.
                        SquareListItemViewHolder.this.position.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (StringUtils.isNotEmpty(SquareListItemViewHolder.this.listItemElement.icon()) && !SquareListItemViewHolder.this.listItemElement.isDisabled()) {
                        if (SquareListItemViewHolder.this.iconFocusAnimator != null) {
                            SquareListItemViewHolder.this.iconFocusAnimator.cancel();
                        }
                        SquareListItemViewHolder.this.icon.setAlpha(1.0f);
                        // The fade-out starts from full alpha and sets INVISIBLE only when it
                        // finishes, so the icon keeps its layout space.
                        SquareListItemViewHolder.this.iconFocusAnimator = SquareListItemViewHolder.this.icon.animate().alpha(0.0f).setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                SquareListItemViewHolder.this.icon.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                    // On focus loss the number is restored even if no icon was shown, but only when
                    // it was visible before focus, so a number that bindPosition had left invisible
                    // when indexing is off stays hidden.
                    if (SquareListItemViewHolder.this.positionVisibleBeforeFocus) {
                        SquareListItemViewHolder.this.position.setVisibility(View.VISIBLE);
                    }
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
