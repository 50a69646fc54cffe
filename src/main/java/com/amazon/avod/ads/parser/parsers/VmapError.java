package com.amazon.avod.ads.parser.parsers;

/**
 * Each constant holds the message for a structural rule of VMAP that the parsers enforce by counting
 * child tags.
 */
public enum VmapError {

    /**
     * Covers an AdSource holding none, or more than one, of its three allowed child tags.
     */
    ADSOURCE_MULTIPLE_CHILD_TAGS("AdSource: There should be exactly 1 child tag for <AdSource> of "
            + "either <VASTAdData>, <CustomAdData> or <AdTagURI>");

    private final String mErrorMessage;

    private VmapError(final String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
