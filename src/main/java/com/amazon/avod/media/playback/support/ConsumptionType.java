package com.amazon.avod.media.playback.support;

/**
 * Enumerates the types of media consumption.
 */
public enum ConsumptionType {
    /** Content source represents downloads. */
    Download ("DOWNLOAD"),
    /** Content source represents playback streams. */
    Streaming ("STREAMING");

    private final String mPartnerServiceParameterName;

    ConsumptionType(final String partnerServiceParameterName) {
        mPartnerServiceParameterName = partnerServiceParameterName;
    }

    /**
     * The argument, not the receiver, decides the result; toString passes this.
     */
    public String getPartnerServiceParameterName(final ConsumptionType consumptionType) {
        return consumptionType.mPartnerServiceParameterName;
    }

    @Override
    public String toString() {
        // Yields the service parameter value, e.g. "DOWNLOAD" for Download, rather than the
        // constant name.
        return getPartnerServiceParameterName(this);
    }
}
