/*
 * Lists the owning application types, each constant carrying a string value identical to its name,
 * exposed through NamedEnum.getValue.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum OwnerApplicationType implements NamedEnum {
    PVVR_ANDROID("PVVR_ANDROID"),
    DEFAULT_ANDROID("DEFAULT_ANDROID"),
    DEFAULT_IOS("DEFAULT_IOS"),
    KFT_ANDROID("KFT_ANDROID"),
    WINDOWS_APP("WINDOWS_APP"),
    FTV_ANDROID("FTV_ANDROID"),
    MACOS_APP("MACOS_APP"),
    READY_NOW_ANDROID("READY_NOW_ANDROID"),
    UNKNOWN_ANDROID("UNKNOWN_ANDROID");

    private final String strValue;

    private OwnerApplicationType (final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return strValue;
    }

    /**
     * Finds the constant whose value equals v by linear scan, for example "MACOS_APP" gives
     * MACOS_APP; an unmatched string, including one that differs only in case, returns null, and a
     * null v fails checkNotNull.
     */
    public static OwnerApplicationType forValue(final String v) {
        Preconditions.checkNotNull(v);
        for (final OwnerApplicationType item : OwnerApplicationType.values()) {
            if (item.getValue().equals(v)) {
                return item;
            }
        }
        return null;
    }
}
