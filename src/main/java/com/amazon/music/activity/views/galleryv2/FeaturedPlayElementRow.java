package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.FeaturedPlayWidgetElement;

import androidx.leanback.widget.ObjectAdapter;

/**
 * Encapsulates the raw backend data to model featured play row data.
 */
final class FeaturedPlayElementRow extends WidgetListRow {

    /**
     * Kept so the row presenter can read the backend element again at bind time.
     */
    private final FeaturedPlayWidgetElement element;

    /**
     * Constructs a {@link FeaturedPlayElementRow} with item model of {@code adapter}.
     * It saves a reference to {@code element}.
     */
    public FeaturedPlayElementRow(ObjectAdapter adapter, FeaturedPlayWidgetElement element) {
        super(adapter);
        this.element = element;
    }

    public FeaturedPlayWidgetElement getElement() {
        return element;
    }

}
