package com.amazon.avod.clickstream.page;

import javax.annotation.Nullable;

/**
 * Something that knows which page it shows, for the clickstream events fired from it.
 */
public interface PageInfoSource {
    /**
     * @return the page currently shown, or null when unknown
     */
    @Nullable
    PageInfo getPageInfo();
}
