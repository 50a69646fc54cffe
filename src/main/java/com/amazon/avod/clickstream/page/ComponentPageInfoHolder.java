package com.amazon.avod.clickstream.page;

import com.amazon.avod.clickstream.RefData;

/**
 * Central place for a UI component to track the different pages it navigates to or presents. This is useful so that clickstream events fired off from
 * children views can report the appopriate page/slot.
 */
public interface ComponentPageInfoHolder extends PageInfoSource {
    /**
     * Call to go back to the main page. This can be triggered by going back to the view that
     * initially hosted the component, or as an end to the clickstream interactions in this component.
     *
     * @param refData if non-null, this will replace any existing ref data (allows for continuous ref marker/slot/position updates in the main page)
     *                if null, keep the existing ref data. This is useful when going back to a subpage, keep the same ref data for the main page.
     */
    void resetToMainPage(RefData refData);

    /**
     * Call to move to a new page in the hierarchy of pages served by this component.
     *
     * @param originPageInfo page from that the component view was started.
     * @param destinationPageInfo corresponding page info of the destination.
     */
    void transitionToPage(RefData originPageInfo, PageInfo destinationPageInfo);
}
