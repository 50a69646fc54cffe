package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.TabShovelerWidgetElement;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ObjectAdapter;

/**
 * Encapsulates the raw backend data of a tab shoveler row: the row holds the elements of one tab,
 * whose index it records.
 */
final class TabShovelerRow extends WidgetListRow {

    private final TabShovelerWidgetElement element;

    /**
     * Defaults to 0, the first tab. The header reads it only when bound, so a change shows after
     * the header is rebound.
     */
    private int selectedTabIndex;

    public TabShovelerRow(HeaderItem header, ObjectAdapter adapter, TabShovelerWidgetElement element, String label) {
        super(header, adapter, label);
        this.element = element;
    }

    public TabShovelerWidgetElement getElement() {
        return element;
    }

    public int getSelectedTabIndex() {
        return selectedTabIndex;
    }

    public void setSelectedTabIndex(int selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }
}
