package com.amazon.atv.playbackauthority.service;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

/**
 * The reasons for not being able to consume the video
 */
public enum NotConsumableReasonType implements NamedEnum {
    /** "FEATURE_NOT_SUPPORTED_BY_CLIENT" */
    FEATURE_NOT_SUPPORTED_BY_CLIENT("FEATURE_NOT_SUPPORTED_BY_CLIENT"),

    /** "DEVICE_RESTRICTED" */
    DEVICE_RESTRICTED("DEVICE_RESTRICTED"),

    /** "NOT_STREAMABLE" */
    NOT_STREAMABLE("NOT_STREAMABLE"),

    /** "DOWNLOAD_NOT_ALLOWED_BY_CONTRACT" */
    DOWNLOAD_NOT_ALLOWED_BY_CONTRACT("DOWNLOAD_NOT_ALLOWED_BY_CONTRACT"),

    /** "VIDEO_DEFINITION_NOT_ALLOWED" */
    VIDEO_DEFINITION_NOT_ALLOWED("VIDEO_DEFINITION_NOT_ALLOWED"),

    /** "CHILD_PROFILE_AD_SUPPRESSION" */
    CHILD_PROFILE_AD_SUPPRESSION("CHILD_PROFILE_AD_SUPPRESSION"),

    /** "NO_ENTITLEMENTS" */
    NO_ENTITLEMENTS("NO_ENTITLEMENTS"),

    /** "DEVICE_NOT_AUTHORIZED_FOR_LOWER_TIER_PRIME" */
    DEVICE_NOT_AUTHORIZED_FOR_LOWER_TIER_PRIME("DEVICE_NOT_AUTHORIZED_FOR_LOWER_TIER_PRIME"),

    /** "GEO_POLICY_REJECTION" */
    GEO_POLICY_REJECTION("GEO_POLICY_REJECTION"),

    /** "TERMS_AND_CONDITIONS_NOT_ACCEPTED" */
    TERMS_AND_CONDITIONS_NOT_ACCEPTED("TERMS_AND_CONDITIONS_NOT_ACCEPTED"),

    /** "UNKNOWN" */
    UNKNOWN("UNKNOWN"),

    /** "DOWNLOAD_LIMIT_EXCEEDED" */
    DOWNLOAD_LIMIT_EXCEEDED("DOWNLOAD_LIMIT_EXCEEDED"),

    /** "DEVICE_LIMIT_REACHED" */
    DEVICE_LIMIT_REACHED("DEVICE_LIMIT_REACHED"),

    ;

    /**
     * Gets the associated enum value for the given string value.
     *
     * @param strValue string value
     * @return enum value
     */
    public static @CheckForNull NotConsumableReasonType forValue(@Nonnull final String strValue) {
        // A null argument throws NullPointerException; a reason string that matches no constant
        // returns null, not UNKNOWN.
        Objects.requireNonNull(strValue, "strValue");
        // Exact, case-sensitive match against each wire string. The UNKNOWN constant is returned
        // only for the literal string "UNKNOWN", never as a fallback.
        for (NotConsumableReasonType enumValue : values()) {
            if (enumValue.strValue.equals(strValue)) {
                return enumValue;
            }
        }
        return null;
    }

    /**
     * Returns the string value associated with this enum.
     *
     * @return string value
     */
    @Override
    public @Nonnull String getValue() {
        return strValue;
    }

    private final String strValue;

    private NotConsumableReasonType(@Nonnull final String strValue) {
        this.strValue = strValue;
    }
}
