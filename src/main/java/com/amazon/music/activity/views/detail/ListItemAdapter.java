/*
 * Feeds a RecyclerView of detail-page list items, drawing each ListItemElement either as a
 * rectangular row with a cropped, rounded image or as a square row with an optional 1-based
 * number. getItemViewType picks the row kind from the element's class. onCreateViewHolder inflates
 * the matching layout, each with its own horizontal badges list, and onBindViewHolder fills the
 * holder and stores the row's position as a view tag. The adapter is the click listener of every
 * row: onClick reads that tag back and sends the element's onItemSelected value to the
 * MethodsDispatcher under ownerId. Focus effects live in the holders, which get the
 * ArtworkCallback when they are created.
 */
package com.amazon.music.activity.views.detail;

import Remote.DetailTemplateInterface.v1_0.ListItemElement;
import Remote.DetailTemplateInterface.v1_0.RectangularImageListItemElement;
import Remote.DetailTemplateInterface.v1_0.SquareImageListItemElement;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BadgesAdapter;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.transformations.RoundedCornersTransformation;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

final class ListItemAdapter extends RecyclerView.Adapter<ListItemViewHolder> implements View.OnClickListener {
    private final ArtworkCallback artworkCallback;
    private final int iconDimension;
    private final boolean isItemsIndexingEnabled;
    /**
     * The adapter's own list, indexed by the positions RecyclerView passes in; it only grows,
     * through the constructor and addItems.
     */
    private final List<ListItemElement> items = new ArrayList();
    private final MethodsDispatcher methodsDispatcher;
    private final String ownerId;
    private final int rectangleImageHeightDimension;
    private final int rectangleImageWidthDimension;
    private final RoundedCornersTransformation transformation;

    /**
     * Receives the artwork and background of whichever row gains focus; the holders call it and
     * skip both calls when it is null.
     */
    public interface ArtworkCallback {
        void updateArtwork(String image, boolean isRectangular);

        void updateBackground(String image, boolean shouldBlur, boolean isDisabled);
    }

    public enum ViewType {
        SquareItem(1),
        RectangularItem(2);
        
        /**
         * The int RecyclerView sees as a view type: getItemViewType returns it, and
         * onCreateViewHolder compares it against RectangularItem's value, so any other number
         * yields a square row.
         */
        private final int value;

        ViewType(int value) {
            this.value = value;
        }
    }

    public ListItemAdapter(String ownerId, Resources resources, List<ListItemElement> items, boolean isItemsIndexingEnabled, MethodsDispatcher methodsDispatcher, ArtworkCallback backgroundCallback) {
        this.ownerId = ownerId;
        this.isItemsIndexingEnabled = isItemsIndexingEnabled;
        // Items are copied into the adapter's own list, so later additions or removals in the
        // caller's list do not reach the adapter; addItems is the way to append.
        this.items.addAll(items);
        this.methodsDispatcher = methodsDispatcher;
        this.artworkCallback = backgroundCallback;
        // Pixel sizes are resolved once here so every bind reuses them instead of querying
        // resources per row.
        this.iconDimension = resources.getDimensionPixelSize(R.dimen.spacer_large);
        this.rectangleImageWidthDimension = resources.getDimensionPixelSize(R.dimen.detail_list_rectangular_image_width);
        this.rectangleImageHeightDimension = resources.getDimensionPixelSize(R.dimen.detail_list_rectangular_image_height);
        // One transformation instance is shared by every rectangular image request.
        this.transformation = new RoundedCornersTransformation(resources.getDimensionPixelSize(R.dimen.rectangular_list_item_image_corner_radius));
    }

    public void addItems(List<ListItemElement> items) {
        this.items.addAll(items);
        // notifyDataSetChanged makes RecyclerView rebind the visible rows, so appended items
        // appear and each row's position tag is rewritten.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a RectangularImageListItemElement gets the square type, so
        // onBindViewHolder's cast requires it to be a SquareImageListItemElement.
        return this.items.get(position) instanceof RectangularImageListItemElement ? ViewType.RectangularItem.value : ViewType.SquareItem.value;
    }

    @Override
    public void onClick(View view) {
        // The tag is written in onBindViewHolder for both row kinds, so it holds the position from
        // the latest bind; one adapter instance is the listener for all rows.
        int position = ((Integer) view.getTag(R.id.list_item_position)).intValue();
        ListItemElement listItemElement = this.items.get(position);
        this.methodsDispatcher.dispatch(this.ownerId, listItemElement.onItemSelected());
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        ListItemElement listItem = this.items.get(position);
        if (holder instanceof RectangularListItemViewHolder) {
            RectangularListItemViewHolder rectangularHolder = (RectangularListItemViewHolder) holder;
            bindRectangleDisabled(rectangularHolder, listItem.isDisabled());
            rectangularHolder.itemView.setTag(R.id.list_item_position, Integer.valueOf(position));
            RectangularImageListItemElement rectangularImageListItem = (RectangularImageListItemElement) listItem;
            // Stored on the holder because its focus listener reads the element whenever the row
            // gains or loses focus.
            rectangularHolder.listItemElement = rectangularImageListItem;
            rectangularHolder.mainText.setText(rectangularImageListItem.mainText());
            bindText(rectangularHolder.subText, rectangularImageListItem.subText());
            bindText(rectangularHolder.label, rectangularImageListItem.label());
            bindText(rectangularHolder.tertiaryText, rectangularImageListItem.tertiaryText());
            bindPopularity(rectangularHolder.ratingBar, rectangularImageListItem.popularity());
            bindIcon(rectangularHolder.icon, rectangularImageListItem.icon());
            bindBadges(rectangularHolder.badges, rectangularImageListItem.badgeImages());
            bindRectangleImage(rectangularHolder.image, rectangularImageListItem.itemImage());
            // Set on every bind so both new and recycled holders route clicks to onClick.
            holder.itemView.setOnClickListener(this);
            return;
        }
        SquareListItemViewHolder squareHolder = (SquareListItemViewHolder) holder;
        squareHolder.itemView.setTag(R.id.list_item_position, Integer.valueOf(position));
        SquareImageListItemElement element = (SquareImageListItemElement) listItem;
        squareHolder.listItemElement = element;
        // With indexing on, the number is 1-based: position 0 shows "1", position 4 shows "5".
        // With it off, null makes bindPosition hide the number while keeping its space.
        if (this.isItemsIndexingEnabled) {
            bindPosition(squareHolder.position, Integer.valueOf(position + 1));
        } else {
            bindPosition(squareHolder.position, (Integer) null);
        }
        bindSquareDisabled(squareHolder, element.isDisabled());
        squareHolder.mainText.setText(element.mainText());
        bindText(squareHolder.subText, element.subText());
        bindPopularity(squareHolder.ratingBar, element.popularity());
        bindIcon(squareHolder.icon, element.icon());
        bindBadges(squareHolder.badges, element.badgeImages());
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int rectangularViewType = ViewType.RectangularItem.value;
        // Only the rectangular value gets the rectangular layout; every other view type falls
        // through to the square layout below.
        if (rectangularViewType == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_view_rectangular_list_item, parent, false);
            // Each row owns a horizontal badges list with a fresh BadgesAdapter; bindBadges later
            // casts getAdapter() back to BadgesAdapter, so this adapter must stay in place.
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.detail_view_list_item_badges);
            LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new BadgesAdapter());
            return new RectangularListItemViewHolder(view, this.artworkCallback);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_view_square_list_item, parent, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.detail_view_list_item_badges);
        LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new BadgesAdapter());
        return new SquareListItemViewHolder(view, this.artworkCallback);
    }

    /**
     * Null or empty text hides the view with GONE, so it takes no space. Otherwise it is shown
     * with VISIBLE.
     */
    private void bindText(TextView label, String text) {
        if (StringUtils.isNotEmpty(text)) {
            label.setVisibility(View.VISIBLE);
            label.setText(text);
            return;
        }
        label.setVisibility(View.GONE);
    }

    /**
     * The Integer is displayed as a number, not looked up as a resource. Null hides it with
     * INVISIBLE, so the space is kept.
     */
    private void bindPosition(TextView position, Integer resourceId) {
        if (resourceId != null) {
            position.setVisibility(View.VISIBLE);
            position.setText(String.valueOf(resourceId));
            return;
        }
        position.setVisibility(View.INVISIBLE);
    }

    private void bindPopularity(RatingBar ratingBar, Integer popularity) {
        // A null popularity hides the bar with GONE; a value is shown as that many stars, e.g. 3
        // gives setRating(3.0).
        if (popularity == null) {
            ratingBar.setVisibility(View.GONE);
            return;
        }
        ratingBar.setRating(popularity.intValue());
        // Indicator mode makes the bar display-only, so it takes no rating input.
        ratingBar.setIsIndicator(true);
        ratingBar.setVisibility(View.VISIBLE);
    }

    /**
     * An empty URL clears the view, so a recycled ImageView shows no icon. The icon is fetched as a square of spacer_large pixels.
     */
    private void bindIcon(ImageView image, String url) {
        if (StringUtils.isEmpty(url)) {
            image.setImageDrawable(null);
            return;
        }
        RequestCreator requestCreator = Picasso.get().load(url);
        requestCreator.resize(this.iconDimension, this.iconDimension);
        // Loading is asynchronous, and the null callback means success or failure is not handled
        // here.
        requestCreator.into(image, null);
    }

    /**
     * Crops to the rectangular row size, then rounds the corners. An empty URL clears the previous
     * image.
     */
    private void bindRectangleImage(ImageView image, String url) {
        if (StringUtils.isEmpty(url)) {
            image.setImageDrawable(null);
            return;
        }
        RequestCreator requestCreator = Picasso.get().load(url);
        // Picasso requires the resize that follows centerCrop; the rounded-corner transform runs
        // on the already cropped bitmap.
        requestCreator.centerCrop().resize(this.rectangleImageWidthDimension, this.rectangleImageHeightDimension).transform(this.transformation).into(image, null);
    }

    /**
     * Dims image, main text, subtext and badges to 0.32 for a disabled element and restores 1.0
     * otherwise; both branches are needed because a recycled holder keeps the alpha of its last
     * item. Label, tertiary text, icon and rating keep their alpha.
     */
    private void bindRectangleDisabled(RectangularListItemViewHolder holder, boolean disabled) {
        if (disabled) {
            holder.image.setAlpha(0.32f);
            holder.mainText.setAlpha(0.32f);
            holder.subText.setAlpha(0.32f);
            holder.badges.setAlpha(0.32f);
            return;
        }
        holder.image.setAlpha(1.0f);
        holder.mainText.setAlpha(1.0f);
        holder.subText.setAlpha(1.0f);
        holder.badges.setAlpha(1.0f);
    }

    /**
     * Same dimming rule as bindRectangleDisabled, but the number view takes the place of the
     * image, since square rows bind no image.
     */
    private void bindSquareDisabled(SquareListItemViewHolder holder, boolean disabled) {
        if (disabled) {
            holder.mainText.setAlpha(0.32f);
            holder.subText.setAlpha(0.32f);
            holder.position.setAlpha(0.32f);
            holder.badges.setAlpha(0.32f);
            return;
        }
        holder.mainText.setAlpha(1.0f);
        holder.subText.setAlpha(1.0f);
        holder.position.setAlpha(1.0f);
        holder.badges.setAlpha(1.0f);
    }

    /**
     * Hands the element's badge image list to the BadgesAdapter installed in onCreateViewHolder.
     */
    private void bindBadges(RecyclerView badges, List<String> badgeImages) {
        ((BadgesAdapter) badges.getAdapter()).setImages(badgeImages);
    }
}
