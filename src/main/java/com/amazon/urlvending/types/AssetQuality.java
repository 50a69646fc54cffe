package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The quality of an asset.  Could be UHD, HD, or SD.
 */
@RequiredArgsConstructor
public enum AssetQuality implements NamedEnum {
    /**
     * The asset is 8K, 4K, or UHD.
     */
    UHD("UHD"),
    /**
     * Acronym standing for Standard Definition.
     */
    SD("SD"),
    /**
     * High definition (HD)
     */
    HD("HD");

    /**
     * The wire string. Declaration order here is UHD, SD, HD, so ordinal() does not follow quality
     * rank.
     */
    @Getter
    private final String value;

    /**
     * Linear scan over the three constants by exact string. Returns null for an unknown string and
     * throws for null.
     */
    public static AssetQuality forValue(final String value) {
        Objects.requireNonNull(value);
        for (final AssetQuality envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
