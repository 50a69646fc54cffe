/*
 * Pairs each stream behavior with a fixed integer code, 0 for the default and 1 for dual requests,
 * and maps codes back to constants.
 */
package com.amazon.avod.content.dash.quality.heuristic;

import java.util.Locale;

public enum StreamBehavior {

    DEFAULT(0),
    DUAL_REQUEST(1);

    private final int mValue;

    StreamBehavior(final int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Linear search over the constants; an unknown code such as 2 throws IllegalArgumentException
     * rather than returning null. This int overload sits beside the name-based valueOf that every
     * enum has.
     */
    public static StreamBehavior valueOf(final int value) {
        for (final StreamBehavior streamBehavior : StreamBehavior.values()) {
            if (streamBehavior.mValue == value) {
                return streamBehavior;
            }
        }

        throw new IllegalArgumentException(String.format(Locale.US, "There is no stream behavior with value "
                + "%s", value));
    }
}
