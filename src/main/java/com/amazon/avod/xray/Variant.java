/*
 * Maps each Variant constant to its string value and back again.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum Variant implements NamedEnum {

    COMPANION_NORMAL("CompanionNormal"),
    PLAYBACK_COMPACT("PlaybackCompact"),
    COMPANION_COMPACT("CompanionCompact"),
    PLAYBACK_NORMAL("PlaybackNormal");

    private final String strValue;

    Variant(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return strValue;
    }

    /**
     * Linear, case-sensitive scan of all constants: "PlaybackCompact" gives PLAYBACK_COMPACT,
     * while "playbackcompact" or any unknown string gives null. A null argument throws
     * NullPointerException.
     */
    public static Variant forValue(final String value) {
        Preconditions.checkNotNull(value);

        for (Variant variant : Variant.values()) {
            if (variant.getValue().equals(value)) {
                return variant;
            }
        }

        return null;
    }
}
