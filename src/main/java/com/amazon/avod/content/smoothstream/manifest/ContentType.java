/*
 * Enumerates the kinds of content that can be cached and maps manifest property strings or enum
 * names to them. Null or unknown input falls back to UNSUPPORTED, and each constant reports its
 * own name to metrics.
 */
package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.metrics.pmet.MetricParameter;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The type of content to be cached.
 */
public enum ContentType implements MetricParameter {
    /**
     * Unexpected content type
     */
    UNSUPPORTED,

    /**
     * Pre-roll advertisement
     */
    AD_PREROLL,

    /**
     * Midroll advertisement
     */
    AD_MIDROLL,

    /**
     * Auxiliary content
     */
    AUX,

    /**
     * Main content
     */
    MAIN,

    /**
     * Transition content
     */
    AD_TRANSITION;

    /**
     * This is a constant string parsed from the ad period content property to
     * identify ad content
     */
    static final String AD_PROPERTY = "AD";
    static final String AD_TRANSITION_PROPERTY = "AdTransition";

    /**
     * Matching trims the value and ignores case. "AD" is split by start time: 0 gives AD_PREROLL
     * and any other value, even a negative one, gives AD_MIDROLL.
     */
    @Nonnull
    public static ContentType fromPropertyString(@Nullable final String value, final long presentationTimeNanos) {
        if (value == null) {
            return ContentType.UNSUPPORTED;
        } else if (value.trim().equalsIgnoreCase(AD_PROPERTY)) {
            return presentationTimeNanos == 0 ? AD_PREROLL : AD_MIDROLL;
        } else if (value.trim().equalsIgnoreCase(AUX.name())) {
            return AUX;
        } else if (value.trim().equalsIgnoreCase(MAIN.name())) {
            return MAIN;
        } else if (value.trim().equalsIgnoreCase(AD_TRANSITION_PROPERTY)) {
            return AD_TRANSITION;
        } else {
            return UNSUPPORTED;
        }
    }

    /**
     * Unlike fromPropertyString, this matches enum names without trimming, so " MAIN" maps to
     * UNSUPPORTED and "AdTransition" does not match.
     */
    @Nonnull
    public static ContentType fromString(@Nullable final String name) {
        if (name == null) {
            return ContentType.UNSUPPORTED;
        }
        for (final ContentType t : ContentType.values()) {
            if (t.name().equalsIgnoreCase(name)) {
                return t;
            }
        }
        return ContentType.UNSUPPORTED;
    }

    @Override
    public String toReportableString() {
        return this.name();
    }
}
