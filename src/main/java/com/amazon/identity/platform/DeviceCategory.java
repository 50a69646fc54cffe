package com.amazon.identity.platform;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

/**
 * The kind of device the app runs on, as sent with usage metrics (Device_Category).
 */
public enum DeviceCategory {
    TV("TV"),
    TABLET("Tablet"),
    PHONE("Phone");

    private final String mValue;

    DeviceCategory(final String value) {
        this.mValue = value;
    }

    public final String getValue() {
        return this.mValue;
    }

    /**
     * A device with the leanback feature is a TV; otherwise a large or extra large screen makes it a
     * tablet, anything else a phone.
     */
    public static DeviceCategory getDeviceCategory(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Leanback is checked first, so a TV with a large screen still counts as TV.
        if (packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            return TV;
        }
        // The mask keeps only the size bits; xlarge has a higher value than large, so both reach
        // the tablet branch.
        final int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return TABLET;
        }
        return PHONE;
    }
}
