/*
 * Fills a horizontal RecyclerView row with cards built from a list of shoveler elements, plus an
 * optional see-more card at the end. bind stores the data and redraws the row. getItemViewType
 * picks one of five integer codes from each element's shape and from whether it has a badge or
 * icon; onCreateViewHolder inflates the matching layout, and onBindViewHolder picks a binder by
 * holder class to fill texts, Picasso-loaded images and the dimmed state. Each bound card is
 * tagged with its position and sends clicks to onClick, which maps the position back to an element
 * and dispatches that element's selection with ownerId. Set the background callback before any
 * holders are created, because each holder keeps the value it was given.
 */
package com.amazon.music.activity.views.gallery;

import Remote.GalleryTemplateInterface.v1_0.CircularImageShovelerItemElement;
import Remote.GalleryTemplateInterface.v1_0.SeeMoreItemElement;
import Remote.GalleryTemplateInterface.v1_0.ShovelerItemElement;
import Remote.GalleryTemplateInterface.v1_0.SquareImageShovelerItemElement;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.transformations.CircularTransformation;
import com.amazon.music.transformations.RoundedCornersTransformation;
import com.amazon.music.tv.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The adapter is the click listener for every card, so one instance serves all positions and
 * depends on the position tag written during binding.
 */
final class ShovelerItemsAdapter extends RecyclerView.Adapter<ShovelerItemViewHolder> implements View.OnClickListener {

  @Override
  public void onClick(View view) {
    // Each bind method writes this tag; a view without it is ignored.
    Integer position = (Integer) view.getTag(R.id.shoveler_item_position);
    if (position != null) {
      // A position equal to the element count is the slot after the last element, and that slot
      // exists only when a see-more element is bound. Example: 3 elements plus see-more give
      // positions 0 to 3, and a tap at 3 dispatches the see-more action.
      if (position == shovelerItemElements.size()) {
        methodsDispatcher.dispatch(ownerId, seeMoreItemElement.onItemSelected());
      } else {
        ShovelerItemElement shovelerItemElement = shovelerItemElements.get(position);
        // An element that is neither square nor circular dispatches nothing.
        if (shovelerItemElement instanceof SquareImageShovelerItemElement) {
          SquareImageShovelerItemElement squareImageShovelerItemElement = (SquareImageShovelerItemElement) shovelerItemElement;
          methodsDispatcher.dispatch(ownerId, squareImageShovelerItemElement.onItemSelected());
        } else {
          if (shovelerItemElement instanceof CircularImageShovelerItemElement) {
            CircularImageShovelerItemElement circularImageShovelerItemElement = (CircularImageShovelerItemElement) shovelerItemElement;
            methodsDispatcher.dispatch(ownerId, circularImageShovelerItemElement.onItemSelected());
          }
        }
      }
    }
  }

  /**
   * The int values are the view-type codes given to RecyclerView. They must stay distinct because
   * onCreateViewHolder matches on them to choose a layout.
   */
  public enum ViewType {
    SquareShovelerItem(1),
    SquareShovelerItemWithIconBadge(2),

    CircleShovelerItem(3),
    CircleShovelerItemWithIconBadge(4),

    SeeAllShovelerItem(5);

    private final int value;
    ViewType(int value) {
      this.value = value;
    }
  }

  /**
   * Pixel sizes, read once from resources in the constructor.
   */
  private final int cornerRadius;
  private final int shovelerImageDimension;
  private final int iconDimension;
  private final int bottomBadgeWidth;
  private final int bottomBadgeHeight;
  private final Drawable squarePlaceHolder;
  private final Drawable circlePlaceHolder;
  private final String ownerId;
  private final MethodsDispatcher methodsDispatcher;
  /**
   * Built once in the constructor and shared by every image load the adapter starts.
   */
  private final RoundedCornersTransformation roundedCornersTransformation;
  private final CircularTransformation circularTransformation;

  /**
   * Both stay null until bind is called; getItemCount returns 0 while the list is null.
   */
  private SeeMoreItemElement seeMoreItemElement;
  private List<ShovelerItemElement> shovelerItemElements;

  /**
   * Passed to each holder when the holder is created, not when it is bound.
   */
  private GalleryBackgroundImageCallback backgroundImageCallback;

  public ShovelerItemsAdapter(String ownerId, Resources resources,
      MethodsDispatcher methodsDispatcher) {
    this.ownerId = ownerId;
    this.methodsDispatcher = methodsDispatcher;

    // Resolved to pixels so they can go straight to Picasso resize and to the rounded-corner
    // transformation.
    this.cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius);
    this.shovelerImageDimension = resources.getDimensionPixelSize(R.dimen.shoveler_item_image_size);
    this.iconDimension = resources.getDimensionPixelSize(R.dimen.shoveler_item_icon_size);
    this.bottomBadgeWidth =
        resources.getDimensionPixelSize(R.dimen.shoveler_item_image_size);
    this.bottomBadgeHeight =
        resources.getDimensionPixelSize(R.dimen.spacer_giant);
    this.circularTransformation = new CircularTransformation();
    this.roundedCornersTransformation = new RoundedCornersTransformation(this.cornerRadius);
    this.squarePlaceHolder = resources.getDrawable(R.drawable.placeholder_rounded_corner);
    this.circlePlaceHolder = resources.getDrawable(R.drawable.placeholder_circle);
  }

  /**
   * Hides the badge when there is no URL. Holders are reused, so the VISIBLE call on the other
   * path is needed to undo an earlier hide.
   */
  private void bindBadge(ImageView badge, String imageUrl) {
    if(StringUtils.isEmpty(imageUrl)) {
      badge.setVisibility(View.GONE);
      return;
    }

    badge.setVisibility(View.VISIBLE);
    Picasso.get().load(imageUrl).into(badge);
  }

  /**
   * Unlike bindBadge, this keeps the view's visibility and only clears the drawable, so a recycled
   * card does not show the previous item's bottom badge.
   */
  private void bindBottomBadge(ImageView badge, String imageUrl) {
    if(StringUtils.isEmpty(imageUrl)) {
      badge.setImageDrawable(null);
      return;
    }

    Picasso.get().load(imageUrl).into(badge);
  }

  /**
   * Fills a circular card that has an icon or badge, and stores the element on the holder. The
   * position tag is rewritten on each bind, so a recycled view reports its current position to
   * onClick.
   */
  private void bindCircleImageIconBadgeViewHolder(ShovelerItemViewHolder shovelerItemViewHolder,
      int position) {
    CircleImageShovelerItemIconBadgeViewHolder circleShovelerItemViewHolder = (CircleImageShovelerItemIconBadgeViewHolder) shovelerItemViewHolder;
    CircularImageShovelerItemElement shovelerItemElement = (CircularImageShovelerItemElement) shovelerItemElements
        .get(position);


    bindCircularShovelerDisabled(
        shovelerItemElement.isDisabled(), circleShovelerItemViewHolder);
    circleShovelerItemViewHolder.shovelerItemElement = shovelerItemElement;

    bindText(circleShovelerItemViewHolder.label, shovelerItemElement.label());
    bindText(circleShovelerItemViewHolder.mainText, shovelerItemElement.mainText());
    bindText(circleShovelerItemViewHolder.subText, shovelerItemElement.subText());
    bindCircularImage(circleShovelerItemViewHolder.image, shovelerItemElement.image());
    bindBadge(circleShovelerItemViewHolder.badge, shovelerItemElement.badgeImage());
    bindIcon(circleShovelerItemViewHolder.icon, shovelerItemElement.icon());
    bindBottomBadge(circleShovelerItemViewHolder.bottomBadge, shovelerItemElement.bottomBadgeImage());

    shovelerItemViewHolder.itemView.setTag(R.id.shoveler_item_position, position);
    shovelerItemViewHolder.itemView.setOnClickListener(this);
  }

  /**
   * Same as the icon-badge variant but without badge and icon, because getShovelerViewType sends
   * only elements with neither to this holder.
   */
  private void bindCircleImageViewHolder(ShovelerItemViewHolder shovelerItemViewHolder, int position) {
    CircleImageShovelerItemViewHolder circleShovelerItemViewHolder = (CircleImageShovelerItemViewHolder) shovelerItemViewHolder;
    CircularImageShovelerItemElement shovelerItemElement = (CircularImageShovelerItemElement) shovelerItemElements
        .get(position);

    bindCircularShovelerDisabled(
        shovelerItemElement.isDisabled(), circleShovelerItemViewHolder);
    circleShovelerItemViewHolder.shovelerItemElement = shovelerItemElement;

    bindText(circleShovelerItemViewHolder.label, shovelerItemElement.label());
    bindText(circleShovelerItemViewHolder.mainText, shovelerItemElement.mainText());
    bindText(circleShovelerItemViewHolder.subText, shovelerItemElement.subText());
    bindCircularImage(circleShovelerItemViewHolder.image, shovelerItemElement.image());
    bindBottomBadge(circleShovelerItemViewHolder.bottomBadge, shovelerItemElement.bottomBadgeImage());

    shovelerItemViewHolder.itemView.setTag(R.id.shoveler_item_position, position);
    shovelerItemViewHolder.itemView.setOnClickListener(this);
  }

  /**
   * An empty URL shows the circle placeholder at once. Otherwise Picasso shows the placeholder
   * while loading, crops the result to a circle and resizes it to a square shovelerImageDimension
   * pixels on each side.
   */
  private void bindCircularImage(ImageView image, String imageUrl) {
    if(StringUtils.isEmpty(imageUrl)) {
      image.setImageDrawable(circlePlaceHolder);
      return;
    }
    RequestCreator requestCreator = Picasso.get()
        .load(imageUrl);
    requestCreator.placeholder(circlePlaceHolder);
    requestCreator.transform(circularTransformation)
        .resize(shovelerImageDimension, shovelerImageDimension)
        .into(image);
  }

  /**
   * A disabled item has its image and all three texts dimmed to 32 percent opacity. The enabled
   * branch resets them to full opacity, because a recycled view may still be dimmed from an
   * earlier item.
   */
  private void bindCircularShovelerDisabled(boolean isDisabled, CircleImageShovelerItemIconBadgeViewHolder viewHolder) {
    if(isDisabled) {
      viewHolder.image.setAlpha(0.32f);
      viewHolder.mainText.setAlpha(0.32f);
      viewHolder.subText.setAlpha(0.32f);
      viewHolder.label.setAlpha(0.32f);

    } else {
      viewHolder.image.setAlpha(1f);
      viewHolder.mainText.setAlpha(1f);
      viewHolder.subText.setAlpha(1f);
      viewHolder.label.setAlpha(1f);
    }
  }
  /**
   * Overload for the circular card without icon or badge; it follows the same opacity rule.
   */
  private void bindCircularShovelerDisabled(boolean isDisabled, CircleImageShovelerItemViewHolder viewHolder) {
    if(isDisabled) {
      viewHolder.image.setAlpha(0.32f);
      viewHolder.mainText.setAlpha(0.32f);
      viewHolder.subText.setAlpha(0.32f);
      viewHolder.label.setAlpha(0.32f);

    } else {
      viewHolder.image.setAlpha(1f);
      viewHolder.mainText.setAlpha(1f);
      viewHolder.subText.setAlpha(1f);
      viewHolder.label.setAlpha(1f);
    }
  }

  /**
   * Loads the icon as an iconDimension square. When the load finishes, whether it succeeds or
   * fails, the view is set INVISIBLE, and it stays hidden until something else makes it visible,
   * such as the square icon-badge holder's focus listener.
   */
  private void bindIcon(final ImageView imageView, String imageUrl) {
    if(StringUtils.isEmpty(imageUrl)) {
      imageView.setVisibility(View.GONE);
      return;
    }

    imageView.setVisibility(View.VISIBLE);
    Picasso.get().load(imageUrl).resize(iconDimension, iconDimension).into(imageView, new Callback() {
      @Override
      public void onSuccess() {
        imageView.setVisibility(View.INVISIBLE);
      }

      @Override
      public void onError(Exception e) {
        imageView.setVisibility(View.INVISIBLE);
      }
    });
  }

  /**
   * The see-all image gets no placeholder and no transformation, only the square resize. An empty
   * URL clears any image left from a previous bind.
   */
  private void bindSeeAllImage(ImageView imageView, String imageUrl) {
    if (StringUtils.isEmpty(imageUrl)) {
      imageView.setImageDrawable(null);
      return;
    }

    Picasso.get().load(imageUrl)
        .resize(shovelerImageDimension, shovelerImageDimension)
        .into(imageView);
  }

  /**
   * The see-more card reads the adapter's single seeMoreItemElement, not the list. Position is
   * used only for the click tag, where it equals the list size.
   */
  private void bindSeeAllViewHolder(ShovelerItemViewHolder shovelerItemViewHolder, int position) {
    SeeMoreShovelerItemViewHolder seeAllViewHolder = (SeeMoreShovelerItemViewHolder) shovelerItemViewHolder;
    seeAllViewHolder.mainText.setText(seeMoreItemElement.text());
    bindSeeAllImage(seeAllViewHolder.imageView, seeMoreItemElement.icon());

    shovelerItemViewHolder.itemView.setTag(R.id.shoveler_item_position, position);
    shovelerItemViewHolder.itemView.setOnClickListener(this);
  }

  /**
   * Same flow as bindCircularImage, but with the square placeholder and the rounded-corner
   * transformation.
   */
  private void bindSquareImage(ImageView imageView, String imageUrl) {
    if(StringUtils.isEmpty(imageUrl)) {
      imageView.setImageDrawable(squarePlaceHolder);
      return;
    }
    RequestCreator requestCreator = Picasso.get()
        .load(imageUrl);
    requestCreator.placeholder(squarePlaceHolder);
    requestCreator.transform(roundedCornersTransformation)
        .resize(shovelerImageDimension, shovelerImageDimension)
        .into(imageView);
  }

  /**
   * Fills a square card that has an icon or badge, like the circular version but with the square
   * image loader.
   */
  private void bindSquareImageIconBadgeViewHolder(ShovelerItemViewHolder shovelerItemViewHolder,
      int position) {
    SquareImageShovelerItemIconBadgeViewHolder squareShovelerItemViewHolder = (SquareImageShovelerItemIconBadgeViewHolder) shovelerItemViewHolder;
    SquareImageShovelerItemElement shovelerItemElement = (SquareImageShovelerItemElement) shovelerItemElements
        .get(position);

    bindSquareShovelerDisabled(
        shovelerItemElement.isDisabled(), squareShovelerItemViewHolder);
    squareShovelerItemViewHolder.shovelerItemElement = shovelerItemElement;

    bindText(squareShovelerItemViewHolder.label, shovelerItemElement.label());
    bindText(squareShovelerItemViewHolder.mainText, shovelerItemElement.mainText());
    bindText(squareShovelerItemViewHolder.subText, shovelerItemElement.subText());
    bindSquareImage(squareShovelerItemViewHolder.image, shovelerItemElement.image());
    bindBadge(squareShovelerItemViewHolder.badge, shovelerItemElement.badgeImage());
    bindIcon(squareShovelerItemViewHolder.icon, shovelerItemElement.icon());
    bindBottomBadge(squareShovelerItemViewHolder.bottomBadge, shovelerItemElement.bottomBadgeImage());

    squareShovelerItemViewHolder.itemView.setTag(R.id.shoveler_item_position, position);
    squareShovelerItemViewHolder.itemView.setOnClickListener(this);
  }

  /**
   * Plain square card with no badge or icon, matching the elements getShovelerViewType sends to
   * this layout. onBindViewHolder also uses it for any holder it does not match otherwise.
   */
  private void bindSquareImageViewHolder(ShovelerItemViewHolder shovelerItemViewHolder, int position) {
    SquareImageShovelerItemViewHolder squareShovelerItemViewHolder = (SquareImageShovelerItemViewHolder) shovelerItemViewHolder;
    SquareImageShovelerItemElement shovelerItemElement = (SquareImageShovelerItemElement) shovelerItemElements
        .get(position);

    bindSquareShovelerDisabled(
        shovelerItemElement.isDisabled(), squareShovelerItemViewHolder);
    squareShovelerItemViewHolder.shovelerItemElement = shovelerItemElement;

    bindText(squareShovelerItemViewHolder.label, shovelerItemElement.label());
    bindText(squareShovelerItemViewHolder.mainText, shovelerItemElement.mainText());
    bindText(squareShovelerItemViewHolder.subText, shovelerItemElement.subText());
    bindSquareImage(squareShovelerItemViewHolder.image, shovelerItemElement.image());
    bindBottomBadge(squareShovelerItemViewHolder.bottomBadge, shovelerItemElement.bottomBadgeImage());

    squareShovelerItemViewHolder.itemView.setTag(R.id.shoveler_item_position, position);
    squareShovelerItemViewHolder.itemView.setOnClickListener(this);
  }

  /**
   * Square icon-badge version of the dimming rule: 0.32 opacity when disabled, 1 otherwise.
   */
  private void bindSquareShovelerDisabled(boolean isDisabled, SquareImageShovelerItemIconBadgeViewHolder viewHolder) {
    if(isDisabled) {
      viewHolder.image.setAlpha(0.32f);
      viewHolder.mainText.setAlpha(0.32f);
      viewHolder.subText.setAlpha(0.32f);
      viewHolder.label.setAlpha(0.32f);

    } else {
      viewHolder.image.setAlpha(1f);
      viewHolder.mainText.setAlpha(1f);
      viewHolder.subText.setAlpha(1f);
      viewHolder.label.setAlpha(1f);
    }
  }
  /**
   * Plain square version of the same dimming rule.
   */
  private void bindSquareShovelerDisabled(boolean isDisabled, SquareImageShovelerItemViewHolder viewHolder) {
    if(isDisabled) {
      viewHolder.image.setAlpha(0.32f);
      viewHolder.mainText.setAlpha(0.32f);
      viewHolder.subText.setAlpha(0.32f);
      viewHolder.label.setAlpha(0.32f);

    } else {
      viewHolder.image.setAlpha(1f);
      viewHolder.mainText.setAlpha(1f);
      viewHolder.subText.setAlpha(1f);
      viewHolder.label.setAlpha(1f);
    }
  }

  /**
   * Null or empty text collapses the view with GONE so it takes no space. A non-empty text makes
   * the view visible again, which matters for reused views.
   */
  private void bindText(TextView textView, String text) {
    if (StringUtils.isEmpty(text)) {
      textView.setVisibility(View.GONE);
      return;
    }

    textView.setVisibility(View.VISIBLE);
    textView.setText(text);
  }

  /**
   * Any element that is not circular is treated as square. A non-empty badge image or icon selects
   * the with-icon-badge code. Example: a square element with an icon and no badge gives 2; a
   * circular one with neither gives 3.
   */
  private int getShovelerViewType(ShovelerItemElement itemElement) {
    boolean isCircleShovelerImage = itemElement instanceof CircularImageShovelerItemElement;
    if (StringUtils.isNotEmpty(itemElement.badgeImage()) || StringUtils
        .isNotEmpty(itemElement.icon())) {
      return isCircleShovelerImage ? ViewType.CircleShovelerItemWithIconBadge.value
          : ViewType.SquareShovelerItemWithIconBadge.value;

    }
      return isCircleShovelerImage ? ViewType.CircleShovelerItem.value
          : ViewType.SquareShovelerItem.value;
  }

  /**
   * Stores the given list reference and redraws every row. A null see-more element means no card
   * at the end.
   */
  public void bind(List<ShovelerItemElement> items, SeeMoreItemElement seeMoreItemElement) {
    this.shovelerItemElements = items;
    this.seeMoreItemElement = seeMoreItemElement;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // A null or empty list gives no rows even if a see-more element exists, so the see-more card
    // never appears alone.
    if(shovelerItemElements == null || shovelerItemElements.size() == 0) {
      return 0;

    } else if(seeMoreItemElement == null) {
      return shovelerItemElements.size();
    } else {
      // One extra slot after the last element holds the see-more card.
      return shovelerItemElements.size() + 1;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Only the last position can be the see-more card, and only when one is bound; every other
    // position maps to a list element. Example: 3 elements with see-more take their codes from the
    // list for positions 0 to 2, and position 3 gets 5.
    if(position != getItemCount() - 1) {

      ShovelerItemElement shovelerItemElement = shovelerItemElements.get(position);
      return getShovelerViewType(shovelerItemElement);

    } else if(seeMoreItemElement != null) {
      return ViewType.SeeAllShovelerItem.value;
    }
    // Reached for the last position when no see-more element is bound, so that position is an
    // ordinary list element.
    ShovelerItemElement shovelerItemElement = shovelerItemElements.get(position);
    return getShovelerViewType(shovelerItemElement);
  }

  public void setBackgroundImageCallback(
      GalleryBackgroundImageCallback backgroundImageCallback) {
    this.backgroundImageCallback = backgroundImageCallback;
  }

  /**
   * Ignores positions outside the list, including the see-more slot at index size, and ignores any
   * call made before a callback is set.
   */
  public void setBackgroundImageUsingShovelerItem(int position) {
    if(backgroundImageCallback == null ||position <= -1 || position >= shovelerItemElements.size()){
      return;
    }
    ShovelerItemElement shovelerItemElement = shovelerItemElements.get(position);
    String imageUrl = shovelerItemElement.backgroundImage();
    boolean blurImage = shovelerItemElement.shouldBlurBackgroundImage();
    backgroundImageCallback.updateBackgroundImage(imageUrl, blurImage);
  }

  /**
   * Picks the binder by holder class, which onCreateViewHolder chose from the view type. Any
   * holder not matched earlier is bound as a plain square card.
   */
  @Override
  public void onBindViewHolder(ShovelerItemViewHolder shovelerItemViewHolder, int position) {
    if (shovelerItemViewHolder instanceof SeeMoreShovelerItemViewHolder) {
      bindSeeAllViewHolder(shovelerItemViewHolder, position);

    } else if(shovelerItemViewHolder instanceof CircleImageShovelerItemIconBadgeViewHolder) {
      bindCircleImageIconBadgeViewHolder(shovelerItemViewHolder, position);

    } else if(shovelerItemViewHolder instanceof CircleImageShovelerItemViewHolder) {
      bindCircleImageViewHolder(shovelerItemViewHolder, position);

    } else if(shovelerItemViewHolder instanceof SquareImageShovelerItemIconBadgeViewHolder) {
      bindSquareImageIconBadgeViewHolder(shovelerItemViewHolder, position);

    } else {
      bindSquareImageViewHolder(shovelerItemViewHolder, position);
    }
  }

  /**
   * Checks the view-type code against each ViewType value in turn. Any code that matches none of
   * them, including SquareShovelerItem, inflates the plain square layout. Each holder receives the
   * callback as it is at creation time.
   */
  @Override
  public ShovelerItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    if(ViewType.SeeAllShovelerItem.value == viewType) {
      View view = LayoutInflater
          .from(viewGroup.getContext())
          .inflate(R.layout.seeall_shoveler_item, viewGroup, false);
      return new SeeMoreShovelerItemViewHolder(view);
    }
    if(ViewType.CircleShovelerItemWithIconBadge.value ==
        viewType) {
      View view = LayoutInflater
          .from(viewGroup.getContext())
          .inflate(R.layout.circular_shoveler_item_icon_badge, viewGroup, false);
      return new CircleImageShovelerItemIconBadgeViewHolder(view, backgroundImageCallback);
    }
    if(ViewType.CircleShovelerItem.value ==
        viewType) {
      View view = LayoutInflater
          .from(viewGroup.getContext())
          .inflate(R.layout.circular_shoveler_item, viewGroup, false);
      return new CircleImageShovelerItemViewHolder(view, backgroundImageCallback);
    }
    if(ViewType.SquareShovelerItemWithIconBadge.value ==
        viewType) {
      View view = LayoutInflater
          .from(viewGroup.getContext())
          .inflate(R.layout.square_shoveler_item_icon_badge, viewGroup, false);
      return new SquareImageShovelerItemIconBadgeViewHolder(view, backgroundImageCallback);
    }

    View view = LayoutInflater
        .from(viewGroup.getContext())
        .inflate(R.layout.square_shoveler_item, viewGroup, false);
    return new SquareImageShovelerItemViewHolder(view, backgroundImageCallback);
  }
}
