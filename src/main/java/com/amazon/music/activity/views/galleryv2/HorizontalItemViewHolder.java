/*
 * Binds one horizontal gallery row, either a regular item or a "see more" tile, to an inflated row
 * layout, and hands the actual view updates to a shared HorizontalItemBinder. The image and
 * primary text views are always present. Index, icon, label, secondary, tertiary and badges sit
 * behind ViewStubs, which are inflated on first non-blank use and then cached in nullable fields,
 * since a ViewStub can be inflated only once. bind and bindSeeMore fill the row and then apply the
 * enabled or disabled style, and unbind clears content so the holder can be reused. A focus
 * listener set up in the constructor fades the icon and runs the background transition.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.HorizontalItemElement;
import Remote.GalleryTemplateInterface.v2_0.HorizontalSeeMoreItemElement;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.activity.views.BadgesAdapter;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

final class HorizontalItemViewHolder extends Presenter.ViewHolder {
    /**
     * Shared helper that performs the text, image, icon, badge and style updates; this holder only
     * decides which views to pass it and when.
     */
    private final HorizontalItemBinder binder;

    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView primary;

    /**
     * Placeholders for the optional views; each is inflated at most once, through its matching
     * getter, which stores the result in the field below.
     */
    @NonNull private final ViewStub indexStub;
    @NonNull private final ViewStub iconStub;
    @NonNull private final ViewStub labelStub;
    @NonNull private final ViewStub secondaryStub;
    @NonNull private final ViewStub tertiaryStub;
    @NonNull private final ViewStub badgesStub;

    /**
     * Null until the matching stub is inflated; null means that part was never shown in this
     * holder, so restyling and clearing code skips it.
     */
    @Nullable private TextView index;
    @Nullable private ImageView icon;
    @Nullable private TextView label;
    @Nullable private TextView secondary;
    @Nullable private TextView tertiary;
    @Nullable private RecyclerView badges;

    /**
     * Current icon fade, kept so the next focus change can cancel it before starting the opposite
     * fade.
     */
    @Nullable private ViewPropertyAnimator iconFocusAnimator;

    /**
     * Last value given to bindDisabled; the focus listener reads it and leaves the icon alone
     * while it is true.
     */
    private boolean isDisabled;

    public HorizontalItemViewHolder(@NonNull final View itemView, @NonNull final HorizontalItemBinder binder) {
        super(itemView);
        this.binder = binder;
        image = itemView.findViewById(R.id.horizontal_item_image);
        primary = itemView.findViewById(R.id.horizontal_item_primary_text);
        indexStub = itemView.findViewById(R.id.horizontal_item_index);
        iconStub = itemView.findViewById(R.id.horizontal_item_icon);
        labelStub = itemView.findViewById(R.id.horizontal_item_label_text);
        secondaryStub = itemView.findViewById(R.id.horizontal_item_secondary_text);
        tertiaryStub = itemView.findViewById(R.id.horizontal_item_tertiary_text);
        badgesStub = itemView.findViewById(R.id.horizontal_item_badges);

        // Read once per holder and shared by the icon fade and the background transition, so both
        // run for the same time.
        final int animationDuration = itemView.getContext().getResources().getInteger(R.integer.gallery_view_focus_animation_duration);
        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Cancelling first stops a quick focus in and out from leaving two fades working
                // on the same alpha.
                if (iconFocusAnimator != null) {
                    iconFocusAnimator.cancel();
                }
                // For disabled item, its icon visibility does not depend on focus
                if (icon != null && !isDisabled) {
                    if (hasFocus) {
                        // The fade-in starts from the current alpha, so alpha is reset to 0 before
                        // the view becomes visible.
                        icon.setAlpha(0f);
                        icon.setVisibility(View.VISIBLE);
                        // animate() returns the same animator each time for this view, so the
                        // fade-out's listener is cleared here; otherwise it would hide the icon
                        // when this fade-in ends.
                        iconFocusAnimator = icon.animate().alpha(1f).setDuration(animationDuration).setListener(null);
                    } else {
                        icon.setAlpha(1f);
                        iconFocusAnimator = icon.animate().alpha(0f).setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The icon becomes GONE only after it has faded out, so it stays
                                // visible for the whole fade.
                                icon.setVisibility(View.GONE);
                            }
                        });
                    }
                }

                final Drawable background = view.getBackground();
                // Only a TransitionDrawable background gets the cross-fade: forward on focus,
                // reversed on blur, over the same duration. Any other background is left
                // unchanged.
                if (background instanceof TransitionDrawable) {
                   TransitionDrawable transitionDrawable = (TransitionDrawable) background;
                   if (hasFocus) {
                       transitionDrawable.startTransition(animationDuration);
                   } else {
                       transitionDrawable.reverseTransition(animationDuration);
                   }
                }
            }
        });
    }

    private void bindBadges(@Nullable final List<String> badges) {
        // A null list leaves the badges view untouched, and uninflated if it was never shown. A
        // non-null list, even an empty one, inflates it.
        if (badges == null) {
            return;
        }
        binder.bindBadges(getBadges(), badges);
    }

    private void bindIcon(@Nullable final String url) {
        // Skips only when there is nothing to show and no view yet. Once the icon is inflated, a
        // blank url is still passed on, so the binder updates a view that may hold an earlier
        // item's icon.
        if (StringUtils.isBlank(url) && icon == null) {
            return;
        }

        binder.bindIcon(getIcon(), url);
    }

    private void bindImage(@Nullable final String url) {
        binder.bindImage(image, url);
    }

    private void bindLabel(@Nullable final String text) {
        // Same rule as bindIcon: skip only for blank text with no inflated view; otherwise the
        // binder gets the text, blank or not.
        if (StringUtils.isBlank(text) && label == null) {
            return;
        }
        binder.bindText(getLabel(), text);
    }

    private void bindPrimary(@NonNull final String text) {
        binder.bindText(this.primary, text);
    }

    private void bindSecondary(@Nullable final String text) {
        if (StringUtils.isBlank(text) && secondary == null) {
            return;
        }
        binder.bindText(getSecondary(), text);
    }

    private void bindTertiary(@Nullable final String text) {
        if (StringUtils.isBlank(text) && tertiary == null) {
            return;
        }
        binder.bindText(getTertiary(), text);
    }

    @NonNull
    private RecyclerView getBadges() {
        if (badges != null) {
            return badges;
        }

        // On first use the inflated RecyclerView is given a horizontal LinearLayoutManager and a
        // BadgesAdapter. unbind relies on that adapter type when it casts.
        final RecyclerView badges = (RecyclerView) badgesStub.inflate();

        final Context context = this.view.getContext();
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context);
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        badges.setLayoutManager(horizontalLayoutManager);
        badges.setAdapter(new BadgesAdapter());

        this.badges = badges;
        return this.badges;
    }

    @NonNull
    private ImageView getIcon() {
        if (this.icon != null) {
            return this.icon;
        }
        // ViewStub.inflate throws if it is called a second time, so the inflated view must be kept
        // in the field and returned on later calls.
        return this.icon = (ImageView) iconStub.inflate();
    }

    @SuppressWarnings("unused")
    @NonNull
    private TextView getIndex() {
        if (this.index != null) {
            return this.index;
        }
        return this.index = (TextView) indexStub.inflate();
    }

    @NonNull
    private TextView getLabel() {
        if (this.label != null) {
            return this.label;
        }
        return this.label = (TextView)labelStub.inflate();
    }

    @NonNull
    private TextView getSecondary() {
        if (this.secondary != null) {
            return this.secondary;
        }
        return this.secondary = (TextView) this.secondaryStub.inflate();
    }

    @NonNull
    private TextView getTertiary() {
        if (this.tertiary != null) {
            return this.tertiary;
        }
        return this.tertiary = (TextView) this.tertiaryStub.inflate();
    }

    /**
     * Order matters: bindDisabled runs last, so the label, secondary and tertiary views inflated
     * by the earlier calls are included in its styling.
     */
    public void bind(@NonNull final HorizontalItemElement horizontalItemElement) {
        bindImage(horizontalItemElement.image());
        bindPrimary(horizontalItemElement.primaryText());
        bindIcon(horizontalItemElement.icon());
        bindLabel(horizontalItemElement.label());
        bindSecondary(horizontalItemElement.secondaryText());
        bindTertiary(horizontalItemElement.tertiaryText());
        bindBadges(horizontalItemElement.badges());
        bindDisabled(horizontalItemElement.isDisabled());
    }

    /**
     * The flag is stored first so later focus changes see it. Only the image, the primary text and
     * the label, secondary and tertiary views already inflated are restyled; icon, index and
     * badges are not.
     */
    public void bindDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
        if (isDisabled) {
            binder.bindDisabled(image);
            binder.bindDisabled(primary);

            if (secondary != null) {
                binder.bindDisabled(secondary);
            }
            if (tertiary != null) {
                binder.bindDisabled(tertiary);
            }
            if (label != null) {
                binder.bindDisabled(label);
            }
        } else {
            binder.bindEnabled(image);
            binder.bindEnabled(primary);

            if (secondary != null) {
                binder.bindEnabled(secondary);
            }
            if (tertiary != null) {
                binder.bindEnabled(tertiary);
            }
            if (label != null) {
                binder.bindEnabled(label);
            }
        }
    }

    /**
     * The see-more element's icon goes into the main image view, not the focus icon. The optional
     * text parts get null, so any view already inflated for an earlier item is passed to the
     * binder with no text. Badges are left as they are, because null skips them. The tile is
     * always enabled.
     */
    public void bindSeeMore(@NonNull final HorizontalSeeMoreItemElement horizontalSeeMoreItemElement) {
        bindImage(horizontalSeeMoreItemElement.icon());
        bindPrimary(horizontalSeeMoreItemElement.text());
        bindLabel(null);
        bindSecondary(null);
        bindTertiary(null);
        bindBadges(null);
        bindDisabled(false);
    }

    /**
     * Clears content directly rather than through the binder, and touches only views that exist.
     * Badges are emptied by giving the adapter an empty image list and notifying it.
     */
    public void unbind() {
        primary.setText(null);
        image.setImageDrawable(null);

        if (icon != null) {
            icon.setImageDrawable(null);
        }
        if (label != null) {
            label.setText(null);
        }
        if (secondary != null) {
            secondary.setText(null);
        }
        if (badges != null) {
            BadgesAdapter adapter = (BadgesAdapter) badges.getAdapter();
            adapter.setImages(Collections.<String>emptyList());
            adapter.notifyDataSetChanged();
        }
    }
}
