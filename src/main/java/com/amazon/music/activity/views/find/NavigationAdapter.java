/*
 * Builds one outer row per navigator widget, choosing one of three holder types from the element's
 * class: link widgets become a multi-column grid with dividers, pill widgets a titled horizontal
 * grid, and thumbnail widgets a titled multi-column grid. Each bind creates a fresh inner adapter,
 * and link and thumbnail grids are given a fixed height that holds all their rows. Bound holders
 * are remembered by position in viewHolderMap, which lets isTopRowFocused,
 * setWidgetsScrollStrategy and resetNestedScrollPositions reach the nested grids. An element of
 * any other class throws UnsupportedOperationException.
 */
package com.amazon.music.activity.views.find;

import Remote.FindTemplateInterface.v1_0.LinkNavigatorWidgetElement;
import Remote.FindTemplateInterface.v1_0.NavigatorWidgetElement;
import Remote.FindTemplateInterface.v1_0.PillNavigatorWidgetElement;
import Remote.FindTemplateInterface.v1_0.ThumbnailNavigatorWidgetElement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Adapter for the navigator widgets of the find template. */
public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * With low-edge window alignment, places the selected thumbnail's alignment point 35 percent of
   * the way into the grid's window.
   */
  private static final float WINDOW_ALIGNMENT_OFFSET_PERCENTAGE = 35.0f;
  private final String ownerId;
  private final Context context;
  private final MethodsDispatcher methodsDispatcher;
  /**
   * Holders are keyed by the adapter position they were last bound to; a rebound holder is removed
   * from its old position so each holder is stored only once.
   */
  private final Map<Integer, RecyclerView.ViewHolder> viewHolderMap;
  /**
   * Stored as given and read by position in every bind, so its size and order must match what was
   * reported to the RecyclerView.
   */
  private final List<NavigatorWidgetElement> navigatorWidgets;

  public NavigationAdapter(
      String ownerId,
      List<NavigatorWidgetElement> navigatorWidgets,
      MethodsDispatcher methodsDispatcher,
      Context context) {
    this.ownerId = ownerId;
    this.navigatorWidgets = navigatorWidgets;
    this.methodsDispatcher = methodsDispatcher;
    this.context = context;
    viewHolderMap = new HashMap<>();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Drops the holder from the position it held before, then records it under the new one,
    // replacing any holder stored there. Example: a holder bound at 0 and later rebound at 5 loses
    // key 0 and gains key 5, so until another holder is bound at 0, isTopRowFocused finds nothing
    // and returns false.
    viewHolderMap.values().remove(holder);
    viewHolderMap.put(position, holder);

    // Holder classes match element classes because onCreateViewHolder chose the holder from
    // getItemViewType for the same position.
    if (holder instanceof LinkNavigatorWidgetViewHolder) {
      bindLinkNavigatorWidgetViewHolder((LinkNavigatorWidgetViewHolder) holder, position);
    } else if (holder instanceof PillNavigatorWidgetViewHolder) {
      bindPillNavigatorWidgetViewHolder((PillNavigatorWidgetViewHolder) holder, position);
    } else if (holder instanceof ThumbnailNavigatorWidgetViewHolder) {
      bindThumbnailNavigatorWidgetViewHolder((ThumbnailNavigatorWidgetViewHolder) holder, position);
    } else {
      throw new UnsupportedOperationException(
          "Attempted to create a view for an unknown NavigatorWidgetElement type");
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v;
    if (ViewType.LinkNavigatorWidget.value == viewType) {
      v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.link_navigator_widget_view, parent, false);
      return new LinkNavigatorWidgetViewHolder(v);
    } else if (ViewType.PillNavigatorWidget.value == viewType) {
      v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.pill_navigator_widget_view, parent, false);
      return new PillNavigatorWidgetViewHolder(v);
    } else if (ViewType.ThumbnailNavigatorWidget.value == viewType) {
      v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.thumbnail_navigator_widget_view, parent, false);
      return new ThumbnailNavigatorWidgetViewHolder(v);
    } else {
      throw new UnsupportedOperationException(
          "Attempted to create a view for an unknown NavigatorWidgetElement type");
    }
  }

  @Override
  public int getItemCount() {
    return navigatorWidgets.size();
  }

  @Override
  public int getItemViewType(int position) {
    // An unknown element class fails here first, before any view is created; the throws in
    // onCreateViewHolder and onBindViewHolder only guard view types or holders outside the three
    // known ones.
    NavigatorWidgetElement navigatorWidget = navigatorWidgets.get(position);
    if (navigatorWidget instanceof LinkNavigatorWidgetElement) {
      return ViewType.LinkNavigatorWidget.value;
    } else if (navigatorWidget instanceof PillNavigatorWidgetElement) {
      return ViewType.PillNavigatorWidget.value;
    } else if (navigatorWidget instanceof ThumbnailNavigatorWidgetElement) {
      return ViewType.ThumbnailNavigatorWidget.value;
    } else {
      throw new UnsupportedOperationException(
          "Attempted to create a view for an unknown NavigatorWidgetElement type");
    }
  }

  /**
   * Returns whether the focused item lies in the first row of the first navigator widget.
   */
  public boolean isTopRowFocused() {
    RecyclerView pivotWidgetHolder;
    // Position 0 may have no holder yet, or its holder may have been rebound elsewhere; a null
    // lookup matches no branch and yields false.
    RecyclerView.ViewHolder viewHolder = viewHolderMap.get(0);

    if (viewHolder instanceof LinkNavigatorWidgetViewHolder) {
      LinkNavigatorWidgetViewHolder linkHolder = (LinkNavigatorWidgetViewHolder) viewHolder;
      // For link widgets the holder's root view is itself the inner grid.
      pivotWidgetHolder = (RecyclerView) linkHolder.itemView;
      View focusedChild = pivotWidgetHolder.getFocusedChild();

      if (focusedChild != null) {
        RecyclerView.LayoutManager layoutManager = pivotWidgetHolder.getLayoutManager();
        // The top row is the first columns positions; if the resource gives 3 columns, focus at
        // positions 0 to 2 counts as the top row and position 3 does not.
        return layoutManager.getPosition(focusedChild) <
            context.getResources().getInteger(R.integer.link_navigator_widget_view_num_columns);
      }
    } else if (viewHolder instanceof PillNavigatorWidgetViewHolder) {
      PillNavigatorWidgetViewHolder pillNavigatorWidgetViewHolder =
          (PillNavigatorWidgetViewHolder) viewHolder;
      // The horizontal grid has one row, so any focused child there is in the top row.
      return pillNavigatorWidgetViewHolder.horizontalGridView.getFocusedChild() != null;
    } else if (viewHolder instanceof ThumbnailNavigatorWidgetViewHolder) {
      ThumbnailNavigatorWidgetViewHolder thumbnailNavigatorWidgetViewHolder =
          (ThumbnailNavigatorWidgetViewHolder) viewHolder;
      // The grid comes from a lookup by id in the holder and is null if the layout has no such
      // view.
      pivotWidgetHolder = thumbnailNavigatorWidgetViewHolder.gridView;

      if (pivotWidgetHolder != null) {
        View focusedChild = pivotWidgetHolder.getFocusedChild();
        if (focusedChild != null) {
          RecyclerView.LayoutManager layoutManager = pivotWidgetHolder.getLayoutManager();
          return layoutManager.getPosition(focusedChild) <
              context
                  .getResources()
                  .getInteger(R.integer.thumbnail_navigator_widget_view_num_columns);
        }
      }
    }

    // No focus inside the first widget means FindView lets the key through.
    return false;
  }

  /**
   * Called on each global layout of the outer grid with its height; each tracked thumbnail widget
   * whose full height fits inside the parent has its inner grid switched to FOCUS_SCROLL_ITEM.
   * Taller widgets keep their strategy, and nothing here switches a grid back.
   */
  public void setWidgetsScrollStrategy(int parentHeight) {
    for (Map.Entry<Integer, RecyclerView.ViewHolder> viewHolderEntry : viewHolderMap.entrySet()) {
      RecyclerView.ViewHolder viewHolder = viewHolderEntry.getValue();

      if (viewHolder instanceof ThumbnailNavigatorWidgetViewHolder) {
        ThumbnailNavigatorWidgetViewHolder thumbnailNavigatorWidgetViewHolder =
            (ThumbnailNavigatorWidgetViewHolder) viewHolder;

        // Example: with a parent 900 pixels high, a 600-pixel widget is switched and a 1200-pixel
        // widget is left alone.
        if (thumbnailNavigatorWidgetViewHolder.itemView.getHeight() <= parentHeight) {
          disableFocusScroll(thumbnailNavigatorWidgetViewHolder.gridView);
        }
      }
    }
  }

  /**
   * Only holders still in viewHolderMap are reached; each thumbnail grid found is moved back to
   * its first item.
   */
  public void resetNestedScrollPositions() {
    for (Map.Entry<Integer, RecyclerView.ViewHolder> viewHolderEntry : viewHolderMap.entrySet()) {
      RecyclerView.ViewHolder viewHolder  = viewHolderEntry.getValue();
      if (viewHolder instanceof ThumbnailNavigatorWidgetViewHolder) {
        ThumbnailNavigatorWidgetViewHolder thumbnailNavigatorWidgetViewHolder =
            (ThumbnailNavigatorWidgetViewHolder) viewHolder;

        if (thumbnailNavigatorWidgetViewHolder.gridView != null) {
          thumbnailNavigatorWidgetViewHolder.gridView.setSelectedPosition(0);
        }
      }
    }
  }

  private void disableFocusScroll(VerticalGridView verticalGridView) {
    final RecyclerView.LayoutManager layoutManager = verticalGridView.getLayoutManager();
    try {
      // getMethod only finds a public method, looked up by name with an int parameter on the
      // layout manager's runtime class; if none exists or the call fails, the exception is
      // swallowed and the strategy stays as it was.
      Method method =
          layoutManager.getClass().getMethod("setFocusScrollStrategy", Integer.TYPE);
      method.invoke(layoutManager, BaseGridView.FOCUS_SCROLL_ITEM);
    } catch (NoSuchMethodException
        | IllegalAccessException
        | InvocationTargetException ignored) {
    }
  }

  private void bindPillNavigatorWidgetViewHolder(
      PillNavigatorWidgetViewHolder pillNavigatorWidgetViewHolder, int position) {
    NavigatorWidgetElement navigatorWidgetElement = navigatorWidgets.get(position);
    PillNavigatorWidgetElement pillNavigatorWidgetElement =
        (PillNavigatorWidgetElement) navigatorWidgetElement;

    // A null header hides the title, so a recycled holder never shows the previous widget's
    // header.
    if (pillNavigatorWidgetElement.header() != null) {
      pillNavigatorWidgetViewHolder.title.setVisibility(View.VISIBLE);
      pillNavigatorWidgetViewHolder.title.setText(pillNavigatorWidgetElement.header());
    } else {
      pillNavigatorWidgetViewHolder.title.setVisibility(View.GONE);
    }

    // A new item adapter is set on every bind, replacing the horizontal grid's previous items and
    // scroll state.
    PillNavigatorWidgetItemAdapter pillNavigatorWidgetItemAdapter =
        new PillNavigatorWidgetItemAdapter(
            ownerId,
            context,
            pillNavigatorWidgetElement.items(),
            pillNavigatorWidgetElement.seeMore(),
            methodsDispatcher);

    pillNavigatorWidgetViewHolder.horizontalGridView.setAdapter(pillNavigatorWidgetItemAdapter);
  }

  private
  void bindThumbnailNavigatorWidgetViewHolder(
      ThumbnailNavigatorWidgetViewHolder thumbnailNavigatorWidgetViewHolder, int position) {
    NavigatorWidgetElement navigatorWidgetElement = navigatorWidgets.get(position);
    ThumbnailNavigatorWidgetElement thumbnailNavigatorWidgetElement =
        (ThumbnailNavigatorWidgetElement) navigatorWidgetElement;

    // A null header clears the text but leaves the title visible.
    if (thumbnailNavigatorWidgetElement.header() != null) {
      thumbnailNavigatorWidgetViewHolder.title.setText(thumbnailNavigatorWidgetElement.header());
    } else {
      thumbnailNavigatorWidgetViewHolder.title.setText(null);
    }

    RelativeLayout relativeLayout = (RelativeLayout) thumbnailNavigatorWidgetViewHolder.itemView;
    // The grid is taken as the root layout's second child, so this relies on the layout's child
    // order, not on the id the holder looks up.
    VerticalGridView gridView = (VerticalGridView) relativeLayout.getChildAt(1);
    ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
    final int columns =
        context.getResources().getInteger(R.integer.thumbnail_navigator_widget_view_num_columns);

    ThumbnailNavigatorWidgetItemAdapter thumbnailNavigatorWidgetItemAdapter =
        new ThumbnailNavigatorWidgetItemAdapter(
            ownerId, context, thumbnailNavigatorWidgetElement.items(), methodsDispatcher);

    gridView.setAdapter(thumbnailNavigatorWidgetItemAdapter);
    gridView.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_LOW_EDGE);
    gridView.setWindowAlignmentOffsetPercent(
        WINDOW_ALIGNMENT_OFFSET_PERCENTAGE);
    // Rows round up: 7 items in 3 columns give ceil(7 / 3) = 3 rows; an empty list gives 0 rows
    // and a height of 0.
    int rows = (int) Math.ceil((double) thumbnailNavigatorWidgetElement.items().size() / columns);

    // A fixed height of one column height per row lets the grid show every row at once.
    layoutParams.height =
        rows * context.getResources().getDimensionPixelSize(R.dimen.thumbnail_navigator_column_height);

    gridView.setLayoutParams(layoutParams);
    gridView.setNumColumns(columns);
  }

  private void bindLinkNavigatorWidgetViewHolder(
      LinkNavigatorWidgetViewHolder linkNavigatorWidgetViewHolder, int position) {
    NavigatorWidgetElement navigatorWidgetElement = navigatorWidgets.get(position);
    LinkNavigatorWidgetElement linkNavigatorWidgetElement =
        (LinkNavigatorWidgetElement) navigatorWidgetElement;
    VerticalGridView verticalGridView = (VerticalGridView) linkNavigatorWidgetViewHolder.itemView;
    ViewGroup.LayoutParams layoutParams = verticalGridView.getLayoutParams();
    final int columns =
        context.getResources().getInteger(R.integer.link_navigator_widget_view_num_columns);
    // Same rounding as for thumbnails; the row count also tells the decoration which row is last.
    final int rows = (int) Math.ceil((double) linkNavigatorWidgetElement.items().size() / columns);

    // add item decorators for dividers
    final LinkNavigatorWidgetItemDecoration itemDecoration =
        new LinkNavigatorWidgetItemDecoration(
            context,
            context.getResources().getDimensionPixelSize(R.dimen.gutter),
            columns,
            rows);

    // Each item focus change re-adds this bind's decoration through the listener below.
    LinkNavigatorWidgetItemAdapter lnwAdapter =
        new LinkNavigatorWidgetItemAdapter(
            ownerId,
            context,
            linkNavigatorWidgetElement.items(),
            methodsDispatcher,
            new LinkNavigatorWidgetItemAdapter.LinkNavigatorFocusChangeListener() {
              @Override
              public void onFocusChanged() {
                // re-add the decoration so the dividers are redrawn for the new focus
                verticalGridView.removeItemDecoration(itemDecoration);
                verticalGridView.addItemDecoration(itemDecoration);
              }
            });

    verticalGridView.setAdapter(lnwAdapter);

    // Height is one item height per row plus a divider under every row but the last, matching the
    // bottom offsets the decoration adds; 7 items in 3 columns give 3 item heights and 2 dividers.
    int adapterHeightGap =
        rows * context.getResources().getDimensionPixelSize(R.dimen.column_x_1_no_gutter);
    adapterHeightGap += (rows - 1) * itemDecoration.getDividerHeight();
    layoutParams.height = adapterHeightGap;
    // The decoration from a previous bind is removed before the new one is added.
    if (linkNavigatorWidgetViewHolder.itemDecoration != null) {
      verticalGridView.removeItemDecoration(linkNavigatorWidgetViewHolder.itemDecoration);
    }
    // Kept on the holder so the next bind can remove it.
    linkNavigatorWidgetViewHolder.itemDecoration = itemDecoration;
    verticalGridView.addItemDecoration(itemDecoration);
    verticalGridView.setLayoutParams(layoutParams);
    verticalGridView.setNumColumns(columns);
  }

  /**
   * The ints are the view types returned by getItemViewType and matched in onCreateViewHolder.
   */
  public enum ViewType {
    LinkNavigatorWidget(1),
    PillNavigatorWidget(2),
    ThumbnailNavigatorWidget(3);

    private final int value;

    ViewType(int value) {
      this.value = value;
    }
  }

  public final class LinkNavigatorWidgetViewHolder extends RecyclerView.ViewHolder {
    /**
     * The decoration added by the last bind, or null before the first.
     */
    LinkNavigatorWidgetItemDecoration itemDecoration;

    public LinkNavigatorWidgetViewHolder(View itemView) {
      super(itemView);
    }
  }

  public final class PillNavigatorWidgetViewHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final HorizontalGridView horizontalGridView;

    public PillNavigatorWidgetViewHolder(View itemView) {
      super(itemView);

      title = itemView.findViewById(R.id.pill_navigator_widget_title);
      horizontalGridView = itemView.findViewById(R.id.pill_navigator_widget_items);
    }
  }

  public static final class ThumbnailNavigatorWidgetViewHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final VerticalGridView gridView;

    public ThumbnailNavigatorWidgetViewHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.thumbnail_navigator_widget_title);
      gridView = itemView.findViewById(R.id.thumbnail_navigator_widget_items);
    }
  }
}
