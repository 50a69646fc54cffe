package com.amazon.avod.ads.parser.vast;

/**
 * Collection of default values for fields relevant to skipping ads.
 */
public final class VastSkipDefaults {

    /**
     * Defaults: the skip timer is hidden, and the offset and minimum ad length are zero.
     */
    public static final boolean SHOW_TIMER_DEFAULT = false;

    public static final long OFFSET_DEFAULT = 0L;

    public static final long MIN_AD_LENGTH_DEFAULT = 0L;

    private VastSkipDefaults() {
        // Utility class
    }
}
