/*
 * Names the two delivery protocols by their wire strings; forValue maps a string back to its
 * constant by exact, case-sensitive comparison.
 */
package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The protocol used to deliver media.
 */
@RequiredArgsConstructor
public enum ProtocolType implements NamedEnum {
    /**
     * Secure HTTP protocol.
     */
    HTTPS("HTTPS"),
    /**
     * HTTP protocol.
     */
    HTTP("HTTP");

    @Getter
    private final String value;

    public static ProtocolType forValue(final String value) {
        Objects.requireNonNull(value);
        for (final ProtocolType envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        // So "https" or "TLS" returns null, and a null input has already thrown
        // NullPointerException.
        return null;
    }
}
