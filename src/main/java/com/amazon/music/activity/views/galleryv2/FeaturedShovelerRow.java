package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.FeaturedShovelerElement;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ObjectAdapter;

/**
 * Encapsulates the raw backend data to model feature shoveler row data.
 */
final class FeaturedShovelerRow extends WidgetListRow {

    /**
     * Kept so FeaturedShovelerRowPresenter can count the items when choosing the row count.
     */
    private final FeaturedShovelerElement element;

    /**
     * Constructs a {@link FeaturedShovelerRow} with header of {@code header} and item model of {@code adapter}.
     * It saves a reference to {@code element}.
     */
    public FeaturedShovelerRow(HeaderItem header, ObjectAdapter adapter, FeaturedShovelerElement element) {
        super(header, adapter);
        this.element = element;
    }

    public FeaturedShovelerElement getElement() {
        return element;
    }

}
