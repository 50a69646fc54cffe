/*
 * Lists X-Ray client tokens as enum constants, each holding its wire string, and maps between
 * constants and strings through getValue and forValue. Each constant's string equals its own name,
 * and the constants follow no sorted order.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;

/**
 * Tokens identifying an X-Ray client type and version.
 */

public enum XRayToken implements NamedEnum {
    /**
     * Declaration order is the order that values() returns and forValue scans, and it sets
     * ordinal(). Every string is distinct, so reordering never changes which constant forValue
     * returns, but it does change ordinals.
     */
    XRAY_ANDROID_MOBILE_2019_V2("XRAY_ANDROID_MOBILE_2019_V2"),
    XRAY_WEB_2020_V1("XRAY_WEB_2020_V1"),
    XRAY_ANDROID_MOBILE_2019_V1("XRAY_ANDROID_MOBILE_2019_V1"),
    XRAY_WEB_2020_V2("XRAY_WEB_2020_V2"),
    XRAY_IOS_MOBILE_2022_V5("XRAY_IOS_MOBILE_2022_V5"),
    XRAY_3PLR_2022_V2("XRAY_3PLR_2022_V2"),
    XRAY_3PLR_2022_V1("XRAY_3PLR_2022_V1"),
    XRAY_LIVE_ANDROID_MOBILE_2023_V2("XRAY_LIVE_ANDROID_MOBILE_2023_V2"),
    XRAY_LIVE_ANDROID_MOBILE_2023_V3("XRAY_LIVE_ANDROID_MOBILE_2023_V3"),
    XRAY_WEB_2020_V3("XRAY_WEB_2020_V3"),
    XRAY_ANDROID_TV_2022_V1("XRAY_ANDROID_TV_2022_V1"),
    XRAY_IOS_MOBILE_2025_V2("XRAY_IOS_MOBILE_2025_V2"),
    INCEPTION_WIDGETS_API("INCEPTION_WIDGETS_API"),
    XRAY_IOS_MOBILE_2021_V1("XRAY_IOS_MOBILE_2021_V1"),
    XRAY_IOS_MOBILE_2025_V1("XRAY_IOS_MOBILE_2025_V1"),
    XRAY_ANDROID_MOBILE_2020_V2("XRAY_ANDROID_MOBILE_2020_V2"),
    XRAY_ANDROID_MOBILE_2020_V1("XRAY_ANDROID_MOBILE_2020_V1"),
    TIMESTONE_LIVE_NBA("TIMESTONE_LIVE_NBA"),
    XRAY_WEB_2021_V1("XRAY_WEB_2021_V1"),
    INCEPTION_LITE_FILMO_ETUE_V1("INCEPTION_LITE_FILMO_ETUE_V1"),
    XRAY_IOS_MOBILE_2020_VELOCIOUS("XRAY_IOS_MOBILE_2020_VELOCIOUS"),
    XRAY_IOS_MOBILE_2021_V4_2("XRAY_IOS_MOBILE_2021_V4_2"),
    XRAY_IOS_MOBILE_2021_V4_1("XRAY_IOS_MOBILE_2021_V4_1"),
    XRAY_3PLR_2023_V1("XRAY_3PLR_2023_V1"),
    XRAY_EPL_LOAD_GENERATOR("XRAY_EPL_LOAD_GENERATOR"),
    TIMESTONE_LIVE_NFL("TIMESTONE_LIVE_NFL"),
    XRAY_IOS_MOBILE_2019_V1("XRAY_IOS_MOBILE_2019_V1"),
    XRAY_IOS_MOBILE_2019_V2("XRAY_IOS_MOBILE_2019_V2"),
    XRAY_LIVE_ANDROID_TV_2023_V2("XRAY_LIVE_ANDROID_TV_2023_V2"),
    XRAY_LIVE_ANDROID_TV_2023_V3("XRAY_LIVE_ANDROID_TV_2023_V3"),
    XRAY_VOD_ANDROID_TV_2024_V2("XRAY_VOD_ANDROID_TV_2024_V2"),
    XRAY_ANDROID_MOBILE_2025_V2("XRAY_ANDROID_MOBILE_2025_V2"),
    XRAY_ANDROID_TV_2021_V1("XRAY_ANDROID_TV_2021_V1"),
    XRAY_VOD_ANDROID_TV_2024_V1("XRAY_VOD_ANDROID_TV_2024_V1"),
    XRAY_ANDROID_TV_2021_V2("XRAY_ANDROID_TV_2021_V2"),
    XRAY_ANDROID_MOBILE_2025_V1("XRAY_ANDROID_MOBILE_2025_V1"),
    XRAY_ANDROID_MOBILE_2021_V1("XRAY_ANDROID_MOBILE_2021_V1"),
    XRAY_ANDROID_MOBILE_2021_V2("XRAY_ANDROID_MOBILE_2021_V2"),
    XRAY_ANDROID_MOBILE_2021_V3("XRAY_ANDROID_MOBILE_2021_V3"),
    XRAY_IOS_MOBILE_2020_V3("XRAY_IOS_MOBILE_2020_V3"),
    ELECTRON("ELECTRON"),
    INCEPTION_LITE_V1("INCEPTION_LITE_V1"),
    XRAY_IOS_MOBILE_2020_V1("XRAY_IOS_MOBILE_2020_V1"),
    XRAY_IOS_MOBILE_2020_V2("XRAY_IOS_MOBILE_2020_V2"),
    XRAY_3PLR_2020_V1("XRAY_3PLR_2020_V1"),
    XRAY_3PLR_2024_V1("XRAY_3PLR_2024_V1"),
    POSITRON("POSITRON"),
    INCEPTION_LITE_FILMO_PLAYER_V2("INCEPTION_LITE_FILMO_PLAYER_V2"),
    XRAY_ANDROID_TV_2019_V1("XRAY_ANDROID_TV_2019_V1"),
    XRAY_ANDROID_TV_2019_V2("XRAY_ANDROID_TV_2019_V2"),
    XRAY_LIVE_IOS_MOBILE_2025_V1("XRAY_LIVE_IOS_MOBILE_2025_V1"),
    XRAY_REIGN_3PLR_2025_V1("XRAY_REIGN_3PLR_2025_V1"),
    INCEPTION_FILMO_V1("INCEPTION_FILMO_V1"),
    TIMESTONE_LIVE_MLB("TIMESTONE_LIVE_MLB"),
    XRAY_VEGA_2024_V1("XRAY_VEGA_2024_V1"),
    XRAY_ANDROID_TV_2020_V1("XRAY_ANDROID_TV_2020_V1"),
    XRAY_ANDROID_TV_2020_V2("XRAY_ANDROID_TV_2020_V2"),
    XRAY_ANDROID_MOBILE_2022_V1("XRAY_ANDROID_MOBILE_2022_V1"),
    XRAY_ANDROID_MOBILE_2022_V2("XRAY_ANDROID_MOBILE_2022_V2"),
    XRAY_IOS_MOBILE_2023_V2("XRAY_IOS_MOBILE_2023_V2"),
    XRAY_IOS_MOBILE_2023_V1("XRAY_IOS_MOBILE_2023_V1"),
    XRAY_ANDROID_MOBILE_2020_V3("XRAY_ANDROID_MOBILE_2020_V3"),
    XRAY_WEB_2019_V1("XRAY_WEB_2019_V1"),
    XRAY_TNF_LOAD_GENERATOR("XRAY_TNF_LOAD_GENERATOR"),
    XRAY_IOS_MOBILE_2021_V3_1("XRAY_IOS_MOBILE_2021_V3_1"),
    XRAY_IOS_MOBILE_2021_V4("XRAY_IOS_MOBILE_2021_V4"),
    XRAY_WEB_2019_V2("XRAY_WEB_2019_V2"),
    NEUTRON("NEUTRON"),
    XRAY_IOS_MOBILE_2021_V2("XRAY_IOS_MOBILE_2021_V2"),
    PHOTON("PHOTON"),
    XRAY_LOAD_GENERATOR("XRAY_LOAD_GENERATOR"),
    XRAY_IOS_MOBILE_2021_V3("XRAY_IOS_MOBILE_2021_V3"),
    XRAY_ANDROID_TV_2020_V3("XRAY_ANDROID_TV_2020_V3"),
    XRAY_3PLR_2021_V1("XRAY_3PLR_2021_V1"),
    XRAY_3PLR_2019_V1("XRAY_3PLR_2019_V1"),
    INCEPTION_LITE_FILMO_V1("INCEPTION_LITE_FILMO_V1"),
    XRAY_3PLR_2019_V2("XRAY_3PLR_2019_V2"),
    INCEPTION_LITE_FILMO_V2("INCEPTION_LITE_FILMO_V2"),
    XRAY_WEB_2023_V1("XRAY_WEB_2023_V1"),
    XRAY_WEB_2023_V2("XRAY_WEB_2023_V2"),
    XRAY_WEB_2023_V3("XRAY_WEB_2023_V3"),
    XRAY_FRENCH_OPEN_LOAD_GENERATOR("XRAY_FRENCH_OPEN_LOAD_GENERATOR"),
    XRAY_ANDROID_TV_2023_V3("XRAY_ANDROID_TV_2023_V3"),
    XRAY_ANDROID_TV_2023_V2("XRAY_ANDROID_TV_2023_V2"),
    XRAY_ANDROID_MOBILE_2023_V1("XRAY_ANDROID_MOBILE_2023_V1"),
    XRAY_ANDROID_MOBILE_2023_V3("XRAY_ANDROID_MOBILE_2023_V3"),
    XRAY_ANDROID_MOBILE_2023_V2("XRAY_ANDROID_MOBILE_2023_V2"),
    XRAY_ANDROID_TV_2023_V1("XRAY_ANDROID_TV_2023_V1"),
    TEST_TOKEN_UX_REDESIGN("TEST_TOKEN_UX_REDESIGN"),
    XRAY_ANDROID_MOBILE_2023_V4("XRAY_ANDROID_MOBILE_2023_V4");
    
    /**
     * Converts an XRayToken string to an enum value.
     * @param strValue The string value to be converted.
     * @return The corresponding enum value, or null if no match is found.
     */public static XRayToken forValue(final String strValue) {
        // A null argument fails here, before the scan starts, instead of quietly returning null.
        strValue.getClass(); // throws on null
        // A linear scan over a fresh values() array on each call, using exact, case-sensitive
        // equality. For example, "XRAY_WEB_2020_V1" returns XRAY_WEB_2020_V1, while
        // "xray_web_2020_v1" falls through to null.
        for (XRayToken value : XRayToken.values()) {
            if (value.strValue.equals(strValue)) {
                return value;
            }
        }
        // Callers must check for null, since an unrecognized string gives null rather than an
        // exception.
        return null; // unknown type
    }

    /**
     * The wire string, fixed when each constant is created and read by both getValue and forValue.
     */
    private final String strValue;

    /**
     * Constructor.
     * @param strValue The string value of the enum.
     */private XRayToken(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Returns the string value of the enum.
     * @return The string value.
     */@Override
    public String getValue() {
        // The inverse of forValue: because each string is unique, forValue(t.getValue()) returns t
        // for every constant t.
        return this.strValue;
    }

}
