/*
 * Row of a visual shoveler that keeps its VisualShovelerElement next to the header, item adapter
 * and derived telemetry id handed to WidgetListRow; getElement returns it unchanged.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.VisualShovelerElement;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ObjectAdapter;

final class VisualShovelerRow extends WidgetListRow {

  private final VisualShovelerElement element;

  public VisualShovelerRow(HeaderItem item, ObjectAdapter adapter, VisualShovelerElement element,
                           String derivedTelemetryId) {
    super(item, adapter, derivedTelemetryId);
    this.element = element;
  }

  public VisualShovelerElement getElement() {
    return element;
  }
}
