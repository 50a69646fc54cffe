package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The category of device.
 */
@RequiredArgsConstructor
public enum DeviceCategory implements NamedEnum {
    /**
     * A phone. Examples: IOS phones and Android phones.
     */
    Phone("Phone"),
    /**
     * A tablet like an ipad.
     */
    Tablet("Tablet"),
    /**
     * A stations type device. Like a PS3 or an Android TV.
     */
    Room("Room"),
    /**
     * Other.
     */
    Other("Other");

    /**
     * The wire string, identical to the constant name.
     */
    @Getter
    private final String value;

    /**
     * Case-sensitive lookup. "Other" matches, but "other" returns null. A null argument throws
     * NullPointerException rather than mapping to Other.
     */
    public static DeviceCategory forValue(final String value) {
        Objects.requireNonNull(value);
        for (final DeviceCategory envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
