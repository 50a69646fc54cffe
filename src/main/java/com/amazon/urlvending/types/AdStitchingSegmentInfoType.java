/*
 * Pairs each segment info kind with its wire string; forValue scans the constants in declaration
 * order and returns the one whose string matches exactly, so lookup is case-sensitive.
 */
package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 *  static ads stitching segment info type
 */
@RequiredArgsConstructor
public enum AdStitchingSegmentInfoType implements NamedEnum {
    /**
     * List segment info type.
     */
    List("List"),
    /**
     * Base segment info type.
     */
    Base("Base");

    @Getter
    private final String value;

    public static AdStitchingSegmentInfoType forValue(final String value) {
        Objects.requireNonNull(value);
        for (final AdStitchingSegmentInfoType envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        // Lowercase "list" or any other unknown text reaches here and yields null, not an
        // exception.
        return null;
    }
}
