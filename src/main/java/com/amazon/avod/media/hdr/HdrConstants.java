package com.amazon.avod.media.hdr;

/**
 * Constants used by the hdr code.
 */
public class HdrConstants {
    /**
     * Key of the hdr config entry that tells the hdr client that hdr is enabled.
     */
    public static final String HDR_ENABLE_KEY = "HDR-ENABLE";

    /**
     * Value of the hdr config entry that tells the hdr client the hdr enabling policy.
     */
    public static final String HDR_ENABLE_VALUE = "AMAZON";
}
