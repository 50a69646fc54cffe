/*
 * Binds navigator items as a text label plus a rounded-corner thumbnail loaded with Picasso, and
 * forwards clicks to a MethodsDispatcher. The constructor reads the corner radius, placeholder
 * drawable and target image size from resources once, and every bind shares them, including a
 * single transformation instance. Binding either cancels any pending load and shows the
 * placeholder when the image URL is blank, or loads, crops, resizes and rounds the image. Each
 * holder also runs its background transition on focus changes and dispatches the item's
 * onItemSelected value on click.
 */
package com.amazon.music.activity.views.find;

import Remote.FindTemplateInterface.v1_0.ThumbnailNavigatorWidgetItemElement;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.transformations.RoundedCornersTransformation;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 *     The ThumbnailNavigatorWidgetItemAdapter binds thumbnail navigator widget items with rounded-corner images.
 * </p>
 */
public class ThumbnailNavigatorWidgetItemAdapter extends RecyclerView.Adapter<ThumbnailNavigatorWidgetItemAdapter.ThumbnailNavigatorWidgetViewHolder> {
    /**
     * Identifier passed as the first argument of every dispatch from a click.
     */
    private final String ownerId;
    private final List<ThumbnailNavigatorWidgetItemElement> items;
    private final MethodsDispatcher methodsDispatcher;
    /**
     * Shared drawable shown while an image loads and in place of an image when an item has none.
     */
    private final Drawable placeHolder;
    /**
     * One instance reused for every load, built from the corner radius dimension.
     */
    private final RoundedCornersTransformation transformation;
    private final int imageDimensionHeight;
    private final int imageDimensionWidth;

    public ThumbnailNavigatorWidgetItemAdapter(String ownerId,
                                               Context context,
                                               List<ThumbnailNavigatorWidgetItemElement> items,
                                               MethodsDispatcher methodsDispatcher) {
        this.ownerId = ownerId;
        this.items = items;
        this.methodsDispatcher = methodsDispatcher;
        Resources resources = context.getResources();

        final int cornerRadius = resources.getDimensionPixelSize(R.dimen.thumbnail_item_navigator_image_corner_radius);
        this.placeHolder = resources.getDrawable(R.drawable.thumbnail_navigator_item_placeholder);
        this.transformation = new RoundedCornersTransformation(cornerRadius);
        // The width and height read here are the target size of each loaded image, so every
        // thumbnail is decoded to the same pixel size.
        this.imageDimensionHeight = resources.getDimensionPixelSize(R.dimen.thumbnail_navigator_item_height);
        this.imageDimensionWidth = resources.getDimensionPixelSize(R.dimen.thumbnail_navigator_item_width);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailNavigatorWidgetViewHolder holder, int position) {
        ThumbnailNavigatorWidgetItemElement element = this.items.get(position);

        holder.textView.setText(element.mainText());
        final String backgroundUrl = element.backgroundImage();
        // Blank covers a null, empty or whitespace-only URL.
        if (StringUtils.isBlank(backgroundUrl)) {
            // Cancelling matters for recycled holders: a load still pending from an earlier item
            // would otherwise finish later and replace the placeholder with the wrong image.
            Picasso.get()
                    .cancelRequest(holder.image);
            holder.image.setImageDrawable(placeHolder);
        } else {
            // Picasso's centerCrop only works together with the resize call, so the image is
            // scaled to fill the target size, the excess is cropped, and then the corners are
            // rounded.
            Picasso.get()
                    .load(backgroundUrl)
                    .placeholder(placeHolder)
                    .centerCrop()
                    .resize(imageDimensionWidth, imageDimensionHeight)
                    .transform(transformation)
                    .into(holder.image, null);
        }
    }

    @NonNull
    @Override
    public ThumbnailNavigatorWidgetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thumbnail_navigator_item, parent, false);
        return new ThumbnailNavigatorWidgetViewHolder(v);
    }

    /**
     * Holds the label and image views, animates the background on focus and handles clicks.
     */
    public class ThumbnailNavigatorWidgetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView textView;
        final ImageView image;

        public ThumbnailNavigatorWidgetViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.thumbnail_navigator_item_primary_text);
            image = itemView.findViewById(R.id.thumbnail_navigator_item_image);

            // Read once per holder and captured by the focus listener below.
            final int animationDuration = itemView.getContext()
                    .getResources()
                    .getInteger(R.integer.gallery_view_focus_animation_duration);

            // Only a TransitionDrawable background is animated, and any other background is
            // ignored. Gaining focus runs the transition forward, and losing it runs it in reverse
            // over the same duration.
            itemView.setOnFocusChangeListener((view, hasFocus) -> {
                final Drawable background = view.getBackground();
                if (background instanceof TransitionDrawable) {
                    TransitionDrawable animation = (TransitionDrawable) background;
                    if (hasFocus) {
                        animation.startTransition(animationDuration);
                    } else {
                        animation.reverseTransition(animationDuration);
                    }
                }
            });
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION during pending layout; such clicks are
            // ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The adapter position indexes the item list directly, since the adapter has no extra
            // slots.
            methodsDispatcher.dispatch(ownerId, items.get(position).onItemSelected());
        }
    }
}
