/*
 * Holds a row header's views. The primary text view is looked up at construction. The secondary
 * text and the label stay ViewStubs until their getter is first called.
 */
package com.amazon.music.activity.views.galleryv2;

import android.view.View;
import android.view.ViewStub;

import androidx.leanback.widget.RowHeaderPresenter;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

final class WidgetHeaderViewHolder extends RowHeaderPresenter.ViewHolder {

  private final ViewStub labelStub;

  private final TextView primary;

  private TextView secondary;

  private final ViewStub secondaryStub;

  private TextView label;

  public WidgetHeaderViewHolder(final View view) {
    super(view);

    primary = (TextView) view.findViewById(R.id.widget_header_primary);

    secondaryStub = (ViewStub)view.findViewById(R.id.widget_header_secondary);

    labelStub = (ViewStub)view.findViewById(R.id.widget_header_label);
  }

  /**
   * Inflates the label stub on the first call and caches the view it returns. A ViewStub can be
   * inflated only once, so later calls must reuse the cached view.
   */
  public TextView getLabel() {
    if (label != null) {
      return label;
    }

    return label = (TextView)labelStub.inflate();
  }

  public TextView getPrimary() {
    return primary;
  }

  public TextView getSecondary() {
    if (secondary != null) {
      return secondary;
    }

    return secondary = (TextView)secondaryStub.inflate();
  }

  /**
   * Clears text only on views already inflated, so unbinding never inflates a stub.
   */
  public void unbind() {
    primary.setText(null);
    if (secondary != null) {
      secondary.setText(null);
    }

    if (label != null) {
      label.setText(null);
    }
  }
}
