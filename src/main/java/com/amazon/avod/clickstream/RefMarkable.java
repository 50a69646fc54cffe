package com.amazon.avod.clickstream;

/**
 * Something whose ref marker and page action can be set, in place of the tags a View carries.
 */
public interface RefMarkable extends RefMarkerSource {
    /**
     * Either value can be set on its own; the matching getters come from RefMarkerSource.
     */
    void setRefMarker(String refMarker);

    void setPageAction(PageAction pageAction);
}
