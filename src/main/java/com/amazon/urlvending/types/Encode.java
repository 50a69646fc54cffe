package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The Encode type for an asset.
 */
@RequiredArgsConstructor
public enum Encode implements NamedEnum {
    /**
     * HEVC encoding.
     */
    H265("H265"),
    /**
     * AVC encoding.
     */
    H264("H264"),
    /**
     * The encoding is not used.
     */
    NONE("NONE"),
    /**
     * AV1 encoding.
     */
    AV1("AV1");

    /**
     * The wire string, identical to the constant name.
     */
    @Getter
    private final String value;

    /**
     * Case-sensitive lookup. An unknown string returns null, which is different from NONE. A null
     * argument throws NullPointerException.
     */
    public static Encode forValue(final String value) {
        Objects.requireNonNull(value);
        for (final Encode envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
