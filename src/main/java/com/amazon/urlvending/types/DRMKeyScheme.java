package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * DRMKeyScheme designates which key scheme to be used.
 */
@RequiredArgsConstructor
public enum DRMKeyScheme implements NamedEnum {
    /**
     * The service provisions a single key using a single ID.
     */
    SINGLE_KEY("SINGLE_KEY"),
    /**
     * The service provisions and delivers two keys. As a result,
     * it provides four values: contentkey1, contentkeyid1,
     * contentkey2, and contentkeyid2.
     */
    DUAL_KEY("DUAL_KEY");

    /**
     * The wire string, identical to the constant name.
     */
    @Getter
    private final String value;

    /**
     * Exact-match lookup, so "SINGLE_KEY" matches but "single_key" returns null. An unknown string
     * returns null, and a null argument throws NullPointerException.
     */
    public static DRMKeyScheme forValue(final String value) {
        Objects.requireNonNull(value);
        for (final DRMKeyScheme envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
