package com.amazon.avtitleactionaggregationservice.model.download;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The string values are the client-facing contract; renaming a constant without keeping its string
 * changes what clients receive.
 */
public enum NonDownloadableReasonEnum implements NamedEnum {
    /** The reason is not known. **/
    UNKNOWN_REASON("UNKNOWN_REASON"),
    /** The device does not support the desired feature. **/
    FEATURE_NOT_SUPPORTED_BY_CLIENT("FEATURE_NOT_SUPPORTED_BY_CLIENT"),
    /** The asset is not streamable. **/
    NOT_STREAMABLE("NOT_STREAMABLE"),
    /** The title does not support the ability to download. **/
    TITLE_NOT_DOWNLOADABLE("TITLE_NOT_DOWNLOADABLE"),
    /** The device is not authorized for lower tier Prime. **/
    DEVICE_NOT_AUTHORIZED_FOR_LOWER_TIER_PRIME("DEVICE_NOT_AUTHORIZED_FOR_LOWER_TIER_PRIME"),
    /** The customer does not have sufficient entitlements to download this asset. **/
    NO_ENTITLEMENT("NO_ENTITLEMENT"),
    /** The geolocation policy check failed. **/
    GEO_POLICY_REJECTION("GEO_POLICY_REJECTION"),
    /** The customer has not accepted the terms and conditions required to download this asset. **/
    TERMS_AND_CONDITIONS_NOT_ACCEPTED("TERMS_AND_CONDITIONS_NOT_ACCEPTED"),
    /** The video definition is not allowed for this request. **/
    VIDEO_DEFINITION_NOT_ALLOWED("VIDEO_DEFINITION_NOT_ALLOWED"),
    /** The download limit has been exceeded. **/
    DOWNLOAD_LIMIT_EXCEEDED("DOWNLOAD_LIMIT_EXCEEDED"),
    /** The identifier, such as asin, that was requested was not found. **/
    IDENTIFIER_NOT_FOUND("IDENTIFIER_NOT_FOUND"),
    /** User has reached maximum device limit for downloading content. **/
    DEVICE_LIMIT_REACHED("DEVICE_LIMIT_REACHED");

    private final String strValue;

    private NonDownloadableReasonEnum(String strValue) {
        this.strValue = strValue;
    }

    /**
     * @return the matching entry, or null if no entry has the given value.
     */
    public static NonDownloadableReasonEnum forValue(@Nonnull String value) {
        Preconditions.checkNotNull(value, "value");
        // Exact, case-sensitive comparison against each constant's string, checked in declaration
        // order.
        for (NonDownloadableReasonEnum entry : values()) {
            if (entry.strValue.equals(value)) {
                return entry;
            }
        }
        // An unrecognised string gives null, not UNKNOWN_REASON, so callers must check for it.
        return null;
    }

    /**
     * @return the value that will be sent to the client.
     */
    @Nonnull
    @Override
    public String getValue() { return strValue; }
}
