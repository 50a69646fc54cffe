/*
 * Binds link items, each a text and an optional icon, into the cells of a link navigator grid.
 * Clicking an item dispatches its onItemSelected method through the dispatcher under the owner id,
 * and any focus change on an item notifies the supplied listener so the parent grid can redraw its
 * dividers. Icons load with Picasso at a square size taken from resources.
 */
package com.amazon.music.activity.views.find;

import Remote.FindTemplateInterface.v1_0.LinkNavigatorWidgetItemElement;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/** Adapter for link navigator widget items */
class LinkNavigatorWidgetItemAdapter
    extends RecyclerView.Adapter<LinkNavigatorWidgetItemAdapter.LinkNavigatorWidgetItemViewHolder> {

  private final Context context;
  private final String ownerId;
  private final MethodsDispatcher methodsDispatcher;
  private final LinkNavigatorFocusChangeListener listener;
  private List<LinkNavigatorWidgetItemElement> items;

  public LinkNavigatorWidgetItemAdapter(
      String ownerId,
      Context context,
      List<LinkNavigatorWidgetItemElement> linkNavigatorWidgetItemElements,
      MethodsDispatcher methodsDispatcher,
      LinkNavigatorFocusChangeListener listener) {
    this.ownerId = ownerId;
    this.context = context;
    this.items = linkNavigatorWidgetItemElements;
    this.methodsDispatcher = methodsDispatcher;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(LinkNavigatorWidgetItemViewHolder holder, int position) {
    LinkNavigatorWidgetItemElement item = items.get(position);
    holder.textView.setText(item.mainText());
    Resources resources = holder.icon.getResources();

    // Apply image.
    if (item.icon() != null) {
      int size = resources.getDimensionPixelSize(R.dimen.link_navigator_widget_item_icon_size);
      // Each icon is scaled to a square of the resource size before it is shown.
      Picasso.get().load(item.icon()).resize(size, size).into(holder.icon);
    } else {
      // Holders are recycled, so a load started for an earlier item is cancelled and the image
      // cleared; otherwise that item's icon could land on this row.
      Picasso.get().cancelRequest(holder.icon);
      holder.icon.setImageDrawable(null);
    }
  }

  @Override
  public LinkNavigatorWidgetItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.link_navigator_widget_item, parent, false);
    return new LinkNavigatorWidgetItemViewHolder(v);
  }

  public final class LinkNavigatorWidgetItemViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener, View.OnFocusChangeListener {

    final TextView textView;
    final ImageView icon;

    public LinkNavigatorWidgetItemViewHolder(View itemView) {
      super(itemView);
      textView = itemView.findViewById(R.id.link_navigator_widget_item_text);
      icon = itemView.findViewById(R.id.link_navigator_widget_item_icon);
      // The holder itself handles clicks and focus for its row view, wired once when the holder is
      // created.
      itemView.setOnClickListener(this);
      itemView.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View view) {
      // The adapter position is used directly as a list index; a click while an update is
      // pending, with no position, is ignored.
      int position = getAdapterPosition();
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      LinkNavigatorWidgetItemElement item = items.get(position);
      // The element's own onItemSelected method is sent to the dispatcher under this adapter's
      // owner id.
      methodsDispatcher.dispatch(ownerId, item.onItemSelected());
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
      // Fires on both gain and loss, so a focus move between two items of this grid calls the
      // listener twice.
      listener.onFocusChanged();
    }
  }

  public abstract static class LinkNavigatorFocusChangeListener {
    public abstract void onFocusChanged();
  }
}
