package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Type of id specified in the request.
 */
@RequiredArgsConstructor
public enum AssetIdType implements NamedEnum {
    /**
     * the request id type is vcid
     */
    VCID("VCID"),
    /**
     * the request id type is pid
     */
    PID("PID");

    /**
     * The wire string, upper case just like the constant name.
     */
    @Getter
    private final String value;

    /**
     * Exact match only, so "vcid" returns null rather than VCID. A null argument throws
     * NullPointerException.
     */
    public static AssetIdType forValue(final String value) {
        Objects.requireNonNull(value);
        for (final AssetIdType envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
