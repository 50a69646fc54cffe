/*
 * Per-row state: the row index, its element and its horizontal scroll position, kept outside the
 * view holder so onBindViewHolder can restore the position to whichever holder the row is bound
 * to.
 */
package com.amazon.music.activity.views.gallery;

import Remote.GalleryTemplateInterface.v1_0.ShovelerElement;

final class ShovelerData {
    private final int rowPosition;
    /**
     * Starts at 0 and is mutable, unlike the other two fields.
     */
    private int scrollPosition;
    private final ShovelerElement shovelerElement;

    public ShovelerData(int rowPosition, ShovelerElement shovelerElement) {
        this.rowPosition = rowPosition;
        this.shovelerElement = shovelerElement;
        this.scrollPosition = 0;
    }

    public int getRowPosition() {
        return this.rowPosition;
    }

    public int getScrollPosition() {
        return this.scrollPosition;
    }

    public ShovelerElement getShovelerElement() {
        return this.shovelerElement;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
}
