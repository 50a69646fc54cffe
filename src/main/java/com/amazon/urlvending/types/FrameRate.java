/*
 * Pairs the two MPD frame rate kinds with their wire strings; forValue returns the constant whose
 * string equals the input.
 */
package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Frame rate types for MPDs.
 */
@RequiredArgsConstructor
public enum FrameRate implements NamedEnum {
    /**
     * High frame rate.
     */
    High("High"),
    /**
     * Standard frame rate.
     */
    Standard("Standard");

    @Getter
    private final String value;

    public static FrameRate forValue(final String value) {
        // Throws NullPointerException on null; unknown or differently cased text returns null
        // below.
        Objects.requireNonNull(value);
        for (final FrameRate envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
