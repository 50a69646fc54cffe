package com.amazon.avod.clickstream;

/**
 * Something that carries the ref marker (and page action) a clickstream event reports for it, in place
 * of the tags a View carries.
 */
public interface RefMarkerSource {
    String getRefMarker();

    PageAction getPageAction();
}
