/*
 * Two preset choices exist: COMMUNITY_FAVORITE and FLAT.
 */
package com.amazon.digitalmusicplayback;

public enum EarphoneJackPresetSelection {
    COMMUNITY_FAVORITE,
    FLAT;
}
