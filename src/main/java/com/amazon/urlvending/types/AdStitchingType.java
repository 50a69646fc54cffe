/*
 * Pairs each ad stitching kind with the string used on the wire, and forValue turns such a string
 * back into a constant.
 */
package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Ad Stitching types.
 */
@RequiredArgsConstructor
public enum AdStitchingType implements NamedEnum {
    /**
     * Native ad stitching type.
     */
    Native("Native"),
    /**
     * MultiPeriod ad stitching type.
     */
    MultiPeriod("MultiPeriod");

    @Getter
    private final String value;

    public static AdStitchingType forValue(final String value) {
        // A null argument throws NullPointerException here; an unmatched string such as
        // "multiperiod" falls through to return null.
        Objects.requireNonNull(value);
        for (final AdStitchingType envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
