package com.amazon.avod.playback.iva;

/**
 * IvaNativeEventTypes are the event types/actions that can occur that trigger a tracking URL ping.
 */
public enum IvaNativeEventTrackingUrlEventTypes {
    /**
     * Marks when the CTA is displayed.
     */
    IVA_CTA_DISPLAYED("ivaCtaDisplayed"),

    /**
     * Marks when the CTA is invoked by the customer.
     */
    IVA_CTA_INVOKED("ivaCtaInvoked"),

    /**
     * Marks when an error occurs.
     */
    IVA_ERROR("ivaError");

    /**
     * This is the value sent to the tracker, not the enum constant name.
     */
    private final String mReportingName;

    IvaNativeEventTrackingUrlEventTypes(final String reportingName) {
        mReportingName = reportingName;
    }

    /**
     * @return The name of this event to report
     */
    public String getReportingName() {
        return mReportingName;
    }
}
