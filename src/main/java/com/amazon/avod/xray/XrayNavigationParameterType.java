/*
 * Enumerates navigation parameter kinds, each tied to the camel-case string that identifies it in
 * serialized data; forValue maps such a string back to its constant and getValue gives the string
 * for a constant.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XrayNavigationParameterType implements NamedEnum {
    TIMECODE("timecode"),
    TITLE_ID_TYPE("titleIdType"),
    APPLICATION_ID("applicationId"),
    ASIN("asin"),
    ITEM_ID("itemId"),
    TAB_INDEX("tabIndex"),
    HEADER("header"),
    WIDGET_ID("widgetId"),
    URL("url"),
    PRODUCT_TYPE("productType"),
    TITLE_ID("titleId"),
    COLLECTION_INDEX("collectionIndex"),
    FILTER_KEY("filterKey"),
    MINI_XRAY_URL_MAP("miniXrayUrlMap"),
    VIDEO_URL_MAP("videoUrlMap"),
    TITLE("title"),
    ID("id"),
    GTI("gti"),
    REQUEST_OVERRIDE_URL("requestOverrideUrl"),
    MINI_XRAY_TAB_ID("miniXrayTabId"),
    NEXT_UP_IMAGE_URL("nextUpImageUrl"),
    DURATION("duration");

    private final String strValue;

    private XrayNavigationParameterType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Linear, case-sensitive scan of all constants: forValue("tabIndex") returns TAB_INDEX, while
     * "TabIndex" or any unlisted string returns null, and a null argument throws
     * NullPointerException.
     */
    public static XrayNavigationParameterType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (XrayNavigationParameterType e : XrayNavigationParameterType.values()) {
            if (e.strValue.equals(value)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
