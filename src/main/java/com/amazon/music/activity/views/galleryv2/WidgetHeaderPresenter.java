/*
 * Renders a Leanback row header as up to three text views: the header item's name, its description
 * and the row's own label, each hidden when empty. onCreateViewHolder inflates the header layout
 * into a WidgetHeaderViewHolder. onBindViewHolder reads the HeaderItem and label from a
 * WidgetListRow. onUnbindViewHolder clears the text so a recycled header shows nothing stale.
 */
package com.amazon.music.activity.views.galleryv2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import org.apache.commons.lang3.StringUtils;

final class WidgetHeaderPresenter extends RowHeaderPresenter {

  public WidgetHeaderPresenter() {}

  /**
   * Null or empty text sets the view to GONE so it takes no space. Other text makes it VISIBLE
   * again, which matters when a recycled view was hidden by an earlier bind.
   */
  private void bindText(final TextView textView, final String string) {
    if (StringUtils.isEmpty(string)) {
      textView.setVisibility(View.GONE);
    } else {
      textView.setVisibility(View.VISIBLE);
      textView.setText(string);
    }
  }

  @Override
  public void onBindViewHolder(final Presenter.ViewHolder viewHolder, final Object item) {
    // Other holder types are skipped, but the item is cast to WidgetListRow without a check, so
    // rows bound here must be of that class.
    if (!(viewHolder instanceof WidgetHeaderViewHolder)) {
      return;
    }

    WidgetListRow widgetListRow = (WidgetListRow)item;

    HeaderItem headerItem = widgetListRow.getHeaderItem();

    WidgetHeaderViewHolder widgetHeaderViewHolder = (WidgetHeaderViewHolder) viewHolder;
    String primaryText = headerItem.getName();
    bindText(widgetHeaderViewHolder.getPrimary(), primaryText);

    CharSequence description = headerItem.getDescription();
    // With a null description getSecondary is never called, so the secondary stub is not inflated.
    if (description != null) {
      bindText(widgetHeaderViewHolder.getSecondary(), description.toString());
    }

    String label = widgetListRow.getLabel();
    bindText(widgetHeaderViewHolder.getLabel(), label);
  }

  @Override
  public Presenter.ViewHolder onCreateViewHolder(final ViewGroup parent) {
    final Context context = parent.getContext();
    View widgetHeader = LayoutInflater.from(context).inflate(R.layout.widget_header, parent, false);
    return new WidgetHeaderViewHolder(widgetHeader);
  }

  @Override
  public void onUnbindViewHolder(final Presenter.ViewHolder viewHolder) {
    if (viewHolder instanceof WidgetHeaderViewHolder) {
      ((WidgetHeaderViewHolder) viewHolder).unbind();
    }
  }
}
