package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.LogTags;

/**
 * The sign-in settings the app declares in its manifest meta-data; the domain is the one its
 * cookies are asked for (for example ".amazon.co.uk"), none when the app declares none.
 */
public final class MAPSettings {
    /**
     * This is the manifest meta-data name the app declares its domain under.
     */
    public static final String DOMAIN_META_DATA = "com.amazon.identity.auth.device.api.Domain";

    public final Context context;

    public MAPSettings(final Context context) {
        this.context = context;
    }

    public final String getDomain() {
        try {
            final Bundle metaData = this.context.getPackageManager()
                    .getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An app with no meta-data, or without this key, gets null.
            return metaData == null ? null : metaData.getString(DOMAIN_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
            // The failure is logged and null is returned, as for an app that declares no domain,
            // so callers must handle null.
            Log.e(LogTags.tag("MAPSettings"), "Package not found: " + this.context.getPackageName(), e);
            return null;
        }
    }
}
