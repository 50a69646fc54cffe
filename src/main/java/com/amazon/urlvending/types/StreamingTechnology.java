package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Streaming technologies are described here.
 */
@RequiredArgsConstructor
public enum StreamingTechnology implements NamedEnum {
    /**
     * Microsoft Smooth Stream.
     */
    SS("SS"),
    /**
     * HTTP Progressive download.
     */
    MP4("MP4"),
    /**
     * DASH adaptive streaming.
     */
    DASH("DASH"),
    /**
     * HLS adaptive streaming.
     */
    HLS("HLS"),
    /**
     * SYE streaming.
     */
    SYE("SYE");

    /**
     * The wire string, identical to the constant name.
     */
    @Getter
    private final String value;

    /**
     * Case-sensitive lookup over SS, MP4, DASH, HLS and SYE. "dash" returns null, as does any
     * unknown string. A null argument throws NullPointerException.
     */
    public static StreamingTechnology forValue(final String value) {
        Objects.requireNonNull(value);
        for (final StreamingTechnology envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
