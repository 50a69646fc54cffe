/*
 * Binds the two-line header of a tab shoveler row. The row's header name goes in the primary view,
 * and the text of the row's selected tab goes in the secondary view, which is hidden when that
 * text is empty. Both the holder and the item are type-checked, so any other pair is left
 * untouched.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.TabElement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;

import com.amazon.music.tv.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Presents a TabShovelerRow header: the widget's primary header, and below it the text of the tab
 * whose elements the row holds.
 */
final class TabShovelerHeaderPresenter extends RowHeaderPresenter {

  @Override
  public Presenter.ViewHolder onCreateViewHolder(final ViewGroup parent) {
    final View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_header, parent, false);
    return new WidgetHeaderViewHolder(header);
  }

  @Override
  public void onBindViewHolder(final Presenter.ViewHolder viewHolder, final Object item) {
    if (!(viewHolder instanceof WidgetHeaderViewHolder) || !(item instanceof TabShovelerRow)) {
      return;
    }
    final WidgetHeaderViewHolder holder = (WidgetHeaderViewHolder) viewHolder;
    final TabShovelerRow row = (TabShovelerRow) item;
    holder.getPrimary().setText(row.getHeaderItem().getName());

    final List<TabElement> tabs = row.getElement().tabs();
    // selectedTabIndex must lie within tabs, or get throws; a row whose index was never set uses
    // tab 0.
    final String tabText = tabs.get(row.getSelectedTabIndex()).text();
    if (StringUtils.isEmpty(tabText)) {
      holder.getSecondary().setVisibility(View.GONE);
    } else {
      // Visibility is reset on every bind because a recycled holder may still be GONE from an
      // earlier row.
      holder.getSecondary().setVisibility(View.VISIBLE);
      holder.getSecondary().setText(tabText);
    }
  }

  @Override
  public void onUnbindViewHolder(final Presenter.ViewHolder viewHolder) {
    if (viewHolder instanceof WidgetHeaderViewHolder) {
      ((WidgetHeaderViewHolder) viewHolder).unbind();
    }
  }
}
