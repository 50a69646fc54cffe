package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * HDCP types.
 */
@RequiredArgsConstructor
public enum Hdcp implements NamedEnum {
    /**
     * HDMI Port of Version 1.4.
     */
    HDCP_V1_4("HDCP_V1_4"),
    /**
     * HDMI Port of Version 2.3.
     */
    HDCP_V2_3("HDCP_V2_3"),
    /**
     * HDMI Port of Version 1.2.
     */
    HDCP_V1_2("HDCP_V1_2"),
    /**
     * HDMI Port of Version 2.1.
     */
    HDCP_V2_1("HDCP_V2_1"),
    /**
     * HDMI Port of Version 1.3.
     */
    HDCP_V1_3("HDCP_V1_3"),
    /**
     * HDMI Port of Version 2.2.
     */
    HDCP_V2_2("HDCP_V2_2"),
    /**
     * No port exists for hdcp connection.
     */
    NO_PORTS("NO_PORTS"),
    /**
     * HDMI Port of Version 1.1.
     */
    HDCP_V1_1("HDCP_V1_1"),
    /**
     * HDMI Port of Version 2.0.
     */
    HDCP_V2_0("HDCP_V2_0"),
    /**
     * HDCP protection not supported.
     */
    HDCP_NONE("HDCP_NONE");

    /**
     * The wire string, identical to each constant name. Declaration order is not sorted by
     * version, so ordinal() cannot be used to compare HDCP versions.
     */
    @Getter
    private final String value;

    /**
     * Exact-match lookup by wire string. An unknown string returns null, which is distinct from
     * both NO_PORTS and HDCP_NONE; those are only returned for their own exact strings. A null
     * argument throws NullPointerException.
     */
    public static Hdcp forValue(final String value) {
        Objects.requireNonNull(value);
        for (final Hdcp envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
