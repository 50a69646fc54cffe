/*
 * Names three bitrate adaptation kinds by their wire strings; forValue looks a string up by a
 * linear scan of values() and returns the matching constant.
 */
package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * BitrateAdaptation.
 */
@RequiredArgsConstructor
public enum BitrateAdaptation implements NamedEnum {
    /**
     * CbrStreamCodec.
     */
    CBR("CBR"),
    /**
     * VbrStreamCodec.
     */
    VBR("VBR"),
    /**
     * VbrCbrStreamCodec.
     */
    CVBR("CVBR");

    @Getter
    private final String value;

    public static BitrateAdaptation forValue(final String value) {
        Objects.requireNonNull(value);
        for (final BitrateAdaptation envelope : values()) {
            // The match is exact: "cbr" finds nothing and the method returns null.
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
