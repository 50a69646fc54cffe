package com.amazon.avod.qos.metadata;

/**
 * How the content of a playback reached the device, as QOS events report it.
 */
public enum DeliveryType {
    STREAMING("Streaming"),
    DOWNLOAD("Download"),
    PRECACHE("Precache"),
    READYNOW("ReadyNow"),
    FREETIME("Freetime");

    /**
     * Events carry this name, not name(). Renaming a constant therefore leaves the reported value
     * unchanged.
     */
    private final String mReportingName;

    DeliveryType(final String reportingName) {
        mReportingName = reportingName;
    }

    /**
     * @return the name QoS events carry for this delivery type
     */
    public String getReportingName() {
        return mReportingName;
    }
}
