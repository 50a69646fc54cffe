/*
 * Feeds a RecyclerView with row items taken from a table widget and later appended pages. Each
 * element's subtype picks an integer view type, the type picks which layout and holder to inflate,
 * and the holder's class picks which bind routine fills it. Each bind stores the adapter position
 * as a tag on the row view and registers this adapter as the row's click listener. A click reads
 * that tag back, looks the element up, and dispatches its selection action with the owner id.
 * Holders also get the shared ArtworkCallback and the bound element, so they can report artwork
 * changes when focused.
 */
package com.amazon.music.activity.views.detailv2;

import Remote.DetailTemplateInterface.v2_0.DescriptiveRowItemElement;
import Remote.DetailTemplateInterface.v2_0.RectangleVisualRowItemElement;
import Remote.DetailTemplateInterface.v2_0.RowItemElement;
import Remote.DetailTemplateInterface.v2_0.SquareVisualRowItemElement;
import Remote.DetailTemplateInterface.v2_0.TableWidgetElement;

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

/**
 * List View adapter for a row item
 **/
final class RowItemAdapter extends RecyclerView.Adapter<RowItemViewHolder> implements View.OnClickListener{

    /**
     * getItemViewType returns these integers and onCreateViewHolder matches them, so each value
     * must stay distinct.
     */
    public enum ViewType {
        DescriptiveVisualRow(1),
        RectangleVisualRow(2),
        SquareVisualRow(3);

        private final int value;
        ViewType(int viewType) {
            this.value = viewType;
        }
    }

    /**
     * Holders call this when a row gains focus, passing the focused element's background and
     * artwork.
     */
    public interface ArtworkCallback {
        void updateArtwork(String imageUrl,boolean isImageRectangular);
        void updateBackground(String imageUrl,boolean blur, boolean isDisabled);
    }

    /**
     * The adapter's own list, whose order defines adapter positions; filled in the constructor and
     * extended only by addItems.
     */
    private final List<RowItemElement> items = new ArrayList<>();
    /**
     * When set, descriptive and square rows show a 1-based number; rectangle rows have no number
     * view.
     */
    private final boolean isItemsIndexingEnabled;
    /**
     * Pixel size used for both sides of every icon, persistent or not.
     */
    private final int iconDimension;
    /**
     * Used for both width and height, so square images are always cropped to a square.
     */
    private final int squareImageWidthDimension;
    private final int rectangleImageWidthDimension;
    private final int rectangleImageHeightDimension;
    /**
     * Built once in the constructor and shared by every image load of the matching shape.
     */
    private final RoundedCornersTransformation squareTransformation;
    private final RoundedCornersTransformation rectangleTransformation;
    private final String ownerId;
    private final MethodsDispatcher methodsDispatcher;
    private final ArtworkCallback artworkCallback;

    /**
     * Table adapter constructor
     * @param ownerId The owner id passed to the method dispatcher on row item click
     * @param resources App resources
     * @param data The contents of the table
     * @param isItemsIndexingEnabled Flag to enable indexing for items
     * @param methodsDispatcher A Method Dispatcher for row item click
     * @param artworkCallback A callback for artwork and background updates
     */
    public RowItemAdapter(String ownerId, Resources resources, TableWidgetElement data, boolean isItemsIndexingEnabled, MethodsDispatcher methodsDispatcher, ArtworkCallback artworkCallback) {
        // addAll copies the element references, so later changes to the source list do not reach
        // the adapter.
        items.addAll(data.items());
        this.ownerId = ownerId;
        this.isItemsIndexingEnabled = isItemsIndexingEnabled;
        this.methodsDispatcher = methodsDispatcher;
        this.artworkCallback = artworkCallback;
        // getDimensionPixelSize converts each dimension resource to whole pixels once, so binds
        // never repeat the lookup.
        iconDimension = resources.getDimensionPixelSize(R.dimen.spacer_large);
        squareImageWidthDimension = resources.getDimensionPixelSize(R.dimen.detail_v2_list_square_image_size);
        rectangleImageWidthDimension = resources.getDimensionPixelSize(R.dimen.detail_v2_list_rectangular_image_width);
        rectangleImageHeightDimension = resources.getDimensionPixelSize(R.dimen.detail_v2_list_rectangular_image_height);
        int rectangularImageCornerRadius = resources.getDimensionPixelSize(R.dimen.rectangular_list_item_image_corner_radius);
        rectangleTransformation = new RoundedCornersTransformation(rectangularImageCornerRadius);
        int squareImageCornerRadius = resources.getDimensionPixelSize(R.dimen.square_list_item_image_corner_radius);
        squareTransformation = new RoundedCornersTransformation(squareImageCornerRadius);
    }

    /**
     * Appends after the current items, so existing positions and the tags stored under them stay
     * valid; notifyDataSetChanged then rebinds every visible row.
     */
    public void addItems(List<RowItemElement> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RowItemViewHolder holder, int position) {
        // The holder class was chosen in onCreateViewHolder from the element's view type, so each
        // cast matches the element at this position. Any holder that is neither rectangle nor
        // square is assumed descriptive.
        if (holder instanceof RectangleVisualRowItemViewHolder){
            bindRectangleVisualRowItemViewHolder((RectangleVisualRowItemViewHolder) holder, position);
        } else if (holder instanceof SquareVisualRowItemViewHolder){
            bindSquareVisualRowItemViewHolder((SquareVisualRowItemViewHolder) holder, position);
        } else
        bindDescriptiveRowItemViewHolder((DescriptiveRowItemViewHolder) holder, position);
    }

    @Override
    public RowItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any value other than 1 or 2 produces a square holder.
        if (ViewType.DescriptiveVisualRow.value == viewType) {
            return createDescriptiveRowItemViewHolder(parent);
        } else if (ViewType.RectangleVisualRow.value == viewType) {
            return createRectangleVisualRowItemViewHolder(parent);
        } else {
            return createSquareVisualRowItemViewHolder(parent);
        }
        
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        RowItemElement rowItem = items.get(position);

        // Any element that is neither descriptive nor rectangle is given the square type. The
        // square binder then casts it to SquareVisualRowItemElement, so only these three subtypes
        // are handled.
        if (rowItem instanceof DescriptiveRowItemElement) {
            return ViewType.DescriptiveVisualRow.value;
        } else if (rowItem instanceof RectangleVisualRowItemElement) {
            return ViewType.RectangleVisualRow.value;
        } else {
            return ViewType.SquareVisualRow.value;
        }
    }

    @Override
    public void onClick(View view) {
        // The position tag was written when the row was last bound. Because addItems rebinds every
        // visible row, it matches the current list; for example, the third row holds 2 and
        // dispatches items.get(2).
        Integer position = (Integer) view.getTag(R.id.list_item_position);
        RowItemElement rowItem = items.get(position);
        methodsDispatcher.dispatch(ownerId, rowItem.onItemSelected());
    }

    /**
     * Both branches set every view's alpha, so a recycled holder never keeps the dimmed look of a
     * previously bound disabled row.
     */
    private void bindDescriptiveDisabled(DescriptiveRowItemViewHolder holder, boolean isDisabled) {
        if (isDisabled) {
            holder.mainText.setAlpha(0.32f);
            holder.subText.setAlpha(0.32f);
            holder.subText2.setAlpha(0.32f);
            holder.badges.setAlpha(0.32f);
            holder.icon.setAlpha(0.32f);
            holder.ratingBar.setAlpha(0.32f);
        } else {
            holder.mainText.setAlpha(1.0f);
            holder.subText.setAlpha(1.0f);
            holder.subText2.setAlpha(1.0f);
            holder.badges.setAlpha(1.0f);
            holder.icon.setAlpha(1.0f);
            holder.ratingBar.setAlpha(1.0f);
        }
    }

    private void bindDescriptiveRowItemViewHolder(DescriptiveRowItemViewHolder holder, int position) {
        DescriptiveRowItemElement rowItem = (DescriptiveRowItemElement) items.get(position);
        // Tag and element are set before the click listener is registered, so a click or focus
        // never reads a stale position or element.
        holder.itemView.setTag(R.id.list_item_position, position);
        holder.rowItemElement = rowItem;
        bindDescriptiveDisabled(holder, rowItem.isDisabled());
        if (isItemsIndexingEnabled) {
            // Converts to 1-based numbering: adapter position 0 shows "1".
            bindPosition(holder.position, position + 1);
        } else {
            bindPosition(holder.position, null);
        }
        holder.mainText.setText(rowItem.primaryText());
        bindText(holder.subText, rowItem.secondaryText());
        bindSubtext2(holder.subText2, rowItem.secondaryText2());
        bindTertiaryText(holder.tertiaryText, rowItem.tertiaryText());
        bindPopularity(holder.ratingBar, rowItem.popularity());
        bindPersistentIcon(holder.icon, rowItem.icon());
        bindBadges(holder.badges, rowItem.badges());
        // The adapter is the click listener for every row and tells rows apart only by the
        // position tag.
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Dims the image, main text, subtext and badges. The label, tertiary text, rating and icon
     * keep their alpha; the icon's alpha is driven by the holder's focus fade.
     */
    private void bindRectangleDisabled(RectangleVisualRowItemViewHolder holder, boolean isDisabled) {
        if (isDisabled) {
            holder.image.setAlpha(0.32f);
            holder.mainText.setAlpha(0.32f);
            holder.subText.setAlpha(0.32f);
            holder.badges.setAlpha(0.32f);
        } else {
            holder.image.setAlpha(1.0f);
            holder.mainText.setAlpha(1.0f);
            holder.subText.setAlpha(1.0f);
            holder.badges.setAlpha(1.0f);
        }
    }

    private void bindRectangleImage(ImageView view, String url) {
        // On an empty URL any pending load is cancelled and the image is cleared, so a recycled
        // holder does not keep the previous row's image; unlike the square case, it is not hidden.
        if (StringUtils.isEmpty(url)) {
            Picasso.get().cancelRequest(view);
            view.setImageDrawable(null);
            return;
        }
        // Picasso's centerCrop needs a target size, which resize supplies: the image is scaled to
        // cover the rectangle, then trimmed and rounded.
        Picasso.get().load(url).centerCrop().resize(rectangleImageWidthDimension, rectangleImageHeightDimension).
                transform(rectangleTransformation).into(view);
    }

    private void bindRectangleVisualRowItemViewHolder(RectangleVisualRowItemViewHolder holder, int position) {
        RectangleVisualRowItemElement rowItem = (RectangleVisualRowItemElement) items.get(position);
        bindRectangleDisabled(holder, rowItem.isDisabled());
        holder.itemView.setTag(R.id.list_item_position, position);
        holder.rowItemElement = rowItem;
        holder.mainText.setText(rowItem.primaryText());
        bindText(holder.subText, rowItem.secondaryText());
        bindText(holder.label, rowItem.label());
        bindText(holder.tertiaryText, rowItem.tertiaryText());
        bindPopularity(holder.ratingBar, rowItem.popularity());
        // Uses bindIcon, which never changes visibility, because the holder's focus listener shows
        // and hides this icon.
        bindIcon(holder.icon, rowItem.icon());
        bindBadges(holder.badges, rowItem.badges());
        bindRectangleImage(holder.image, rowItem.itemImage());
        holder.itemView.setOnClickListener(this);
    }

    private void bindSquareDisabled(SquareVisualRowItemViewHolder holder, boolean isDisabled) {
        if (isDisabled) {
            holder.imageView.setAlpha(0.32f);
            holder.mainText.setAlpha(0.32f);
            holder.subText.setAlpha(0.32f);
            holder.subText2.setAlpha(0.32f);
            holder.badges.setAlpha(0.32f);
            holder.icon.setAlpha(0.32f);
            holder.ratingBar.setAlpha(0.32f);
        } else {
            holder.imageView.setAlpha(1.0f);
            holder.mainText.setAlpha(1.0f);
            holder.subText.setAlpha(1.0f);
            holder.subText2.setAlpha(1.0f);
            holder.badges.setAlpha(1.0f);
            holder.icon.setAlpha(1.0f);
            holder.ratingBar.setAlpha(1.0f);
        }
    }

    /**
     * An empty URL hides the view with GONE; otherwise the load starts and the view is made
     * visible again, which undoes an earlier hide on a recycled holder.
     */
    private void bindSquareImage(ImageView view, String url) {
        if (StringUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        // Both sides use the square width, so every square image comes out as a rounded square of
        // that size.
        Picasso.get().load(url).centerCrop()
                .resize(squareImageWidthDimension, squareImageWidthDimension)
                .transform(squareTransformation)
                .into(view);
        view.setVisibility(View.VISIBLE);
    }

    private void bindSquareVisualRowItemViewHolder(SquareVisualRowItemViewHolder holder, int position) {
        SquareVisualRowItemElement rowItem = (SquareVisualRowItemElement) items.get(position);
        holder.itemView.setTag(R.id.list_item_position, position);
        holder.rowItemElement = rowItem;
        bindSquareDisabled(holder, rowItem.isDisabled());
        if (isItemsIndexingEnabled) {
            bindPosition(holder.position, position + 1);
        } else {
            bindPosition(holder.position, null);
        }
        bindSquareImage(holder.imageView, rowItem.itemImage());
        holder.mainText.setText(rowItem.primaryText());
        bindText(holder.subText, rowItem.secondaryText());
        bindSubtext2(holder.subText2, rowItem.secondaryText2());
        bindTertiaryText(holder.tertiaryText, rowItem.tertiaryText());
        bindPopularity(holder.ratingBar, rowItem.popularity());
        bindPersistentIcon(holder.icon, rowItem.icon());
        bindBadges(holder.badges, rowItem.badges());
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Relies on the BadgesAdapter installed when the holder was created. It expects a non-null
     * list and collapses the strip when the list is empty.
     */
    private void bindBadges(RecyclerView view, List<String> images) {
        BadgesAdapter adapter = (BadgesAdapter) view.getAdapter();
        adapter.setImages(images);

        if (images.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty URL only clears the drawable; visibility is left to the rectangle holder's focus
     * handling.
     */
    private void bindIcon(ImageView view, String url) {
        if (StringUtils.isEmpty(url)) {
            view.setImageDrawable(null);
            return;
        }
        Picasso.get().load(url).resize(iconDimension, iconDimension).into(view);
    }

    /**
     * Unlike bindIcon, this icon's visibility follows its URL: shown when one is present, removed
     * with GONE when empty.
     */
    private void bindPersistentIcon(ImageView view, String url) {
        if (StringUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        Picasso.get().load(url).resize(iconDimension, iconDimension).into(view);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * A null count hides the bar. Otherwise the integer becomes the rating, for example 3 gives
     * three filled steps. Marking it an indicator means the user cannot change it.
     */
    private void bindPopularity(RatingBar view, Integer count) {
        if (count == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setRating(count);
            view.setIsIndicator(true);
            view.setVisibility(View.VISIBLE);
        }
    }

    private void bindPosition(TextView view, Integer index) {
        if (index != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(String.valueOf(index));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so a missing second subtext still keeps its space and rows
     * with and without it line up.
     */
    private void bindSubtext2(TextView view, String text) {
        if (StringUtils.isNotEmpty(text)) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Behaves the same as bindText: empty text removes the view, any other text shows it.
     */
    private void bindTertiaryText(TextView view, String text) {
        if (StringUtils.isNotEmpty(text)) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void bindText(TextView view, String text) {
        if (StringUtils.isNotEmpty(text)) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Each holder gets its own horizontal LinearLayoutManager and BadgesAdapter for its badge
     * strip; bindBadges casts to this adapter.
     */
    private DescriptiveRowItemViewHolder createDescriptiveRowItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_v2_view_descriptive_list_item, parent, false);
        RecyclerView badges = view.findViewById(R.id.detail_v2_view_list_item_badges);
        LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        badges.setLayoutManager(layoutManager);
        badges.setAdapter(new BadgesAdapter());
        return new DescriptiveRowItemViewHolder(view,artworkCallback);
    }

    private RectangleVisualRowItemViewHolder createRectangleVisualRowItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_v2_view_rectangular_list_item, parent, false);
        RecyclerView badges = view.findViewById(R.id.detail_v2_view_list_item_badges);
        LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        badges.setLayoutManager(layoutManager);
        badges.setAdapter(new BadgesAdapter());
        return new RectangleVisualRowItemViewHolder(view,artworkCallback);
    }

    private SquareVisualRowItemViewHolder createSquareVisualRowItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_v2_view_square_list_item, parent, false);
        RecyclerView badges = view.findViewById(R.id.detail_v2_view_list_item_badges);
        LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        badges.setLayoutManager(layoutManager);
        badges.setAdapter(new BadgesAdapter());
        return new SquareVisualRowItemViewHolder(view,artworkCallback);
    }
}
