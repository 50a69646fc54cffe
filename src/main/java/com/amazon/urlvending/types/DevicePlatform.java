package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Defines the general device types.
 */
@RequiredArgsConstructor
public enum DevicePlatform implements NamedEnum {
    /**
     * All apps running on a browser.
     */
    Web("Web"),
    /**
     * All Apple mobile devices like iPhones and iPads.
     */
    IOS("IOS"),
    /**
     * Video devices e.g. Android TV.
     */
    Blast("Blast"),
    /**
     * LRC devices.
     */
    LRC("LRC"),
    /**
     * Android devices like Android phone tablets.
     */
    Android("Android"),
    /**
     * Other placeholder type.
     */
    Other("Other");

    /**
     * The wire string. "IOS" and "LRC" are all upper case, unlike the mixed-case entries.
     */
    @Getter
    private final String value;

    /**
     * Exact match only, so "iOS" returns null, not IOS. An unknown string also returns null rather
     * than Other, and a null argument throws NullPointerException.
     */
    public static DevicePlatform forValue(final String value) {
        Objects.requireNonNull(value);
        for (final DevicePlatform envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
