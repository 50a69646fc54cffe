/*
 * Keys for the name-value parameters map, each tied to the exact camel-case string used in JSON;
 * getValue returns that string. forValue checks every constant in declaration order and returns
 * the first whose string equals the input exactly, so "pageId" gives PAGE_ID while "PageId" gives
 * null.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Enum is used to specify various name-value parameters
 */
public enum XRayParameterMapKey implements NamedEnum {
    PAGE_TYPE("pageType"),
    EXECUTION_TYPE("executionType"),
    CONSUMPTION_TYPE("consumptionType"),
    SERVICE_TOKEN("serviceToken"),
    IS_XRAY_LITE_TITLE("isXrayLiteTitle"),
    FILTERS("filters"),
    USE_ENCODER_TIMESTAMP("useEncoderTimestamp"),
    XRAY_VOD_EXPERIENCE_TYPE("xrayVODExperienceType"),
    IS_UX_REDESIGN("isUXRedesign"),
    PAGE_ID("pageId"),
    REQUEST_OVERRIDE_URL("requestOverrideUrl"),
    LIVE_EVENT_ID("liveEventId");


    @Nonnull
    private final String strValue;

    XRayParameterMapKey(final String value) {
        strValue = value;
    }

    @Nullable
    public static XRayParameterMapKey forValue(@Nonnull final String value) {
        // Rejects null with a NullPointerException before the search starts.
        Preconditions.checkNotNull(value);

        for (final XRayParameterMapKey valueObj : values()) {
            if (valueObj.strValue.equals(value)) {
                return valueObj;
            }
        }
        // An unknown key gives null, not an exception, so callers must handle a null result.
        return null;
    }

    @Nonnull
    @Override
    public String getValue() {
        return strValue;
    }
}
