/*
 * A Leanback list row that carries, alongside the header, item adapter and owner id handled by
 * WidgetListRow, the DescriptiveShovelerElement it was built from, so
 * DescriptiveShovelerRowPresenter can size its grid from the element's item count.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.DescriptiveShovelerElement;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ObjectAdapter;

final class DescriptiveShovelerRow extends WidgetListRow {
    private final DescriptiveShovelerElement element;

    public DescriptiveShovelerRow(final HeaderItem headerItem, final ObjectAdapter adapter, final DescriptiveShovelerElement element, final String ownerId) {
        super(headerItem, adapter, ownerId);
        this.element = element;
    }

    public DescriptiveShovelerElement getElement() {
        return element;
    }

}
