package com.amazon.avod.licensing;

/**
 * The degree to which the license data being read in via the cache should be guaranteed to be accurate.
 */
public enum LicenseDataFreshness {
    /**
     * Only return fresh LicenseInfo if it was specifically fetched for the current playback
     * request.
     */
    ACCURATE,

    /** Any stale LicenseInfo data may be returned; this data should be regarded as unreliable */
    CACHED
}
