package com.amazon.music.activity.views.galleryv2;

import androidx.leanback.widget.ListRowPresenter;

/**
 * Row presenter for {@link FeaturedCarouselRow}: one horizontal row of barker cards.
 */
public class FeaturedCarouselRowPresenter extends ListRowPresenter {

    /**
     * Only the zoom factor differs from a default ListRowPresenter.
     */
    public FeaturedCarouselRowPresenter() {
        // 4 is passed to ListRowPresenter as the focus zoom factor, as for the other featured rows.
        super(4);
    }
}
