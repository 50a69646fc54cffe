package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.FeaturedCarouselElement;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ObjectAdapter;

/**
 * Encapsulates the raw backend data of a featured carousel row: its barkers are the row's items.
 */
final class FeaturedCarouselRow extends WidgetListRow {

    private final FeaturedCarouselElement element;

    public FeaturedCarouselRow(HeaderItem header, ObjectAdapter adapter, FeaturedCarouselElement element) {
        super(header, adapter);
        // The element is kept so row-level code can read the carousel's backend fields. The
        // barkers themselves are the adapter's items.
        this.element = element;
    }

    public FeaturedCarouselElement getElement() {
        return element;
    }
}
