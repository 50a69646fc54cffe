/*
 * Reads a named setting from Settings.Global or, by reflection, from
 * android.os.SystemProperties.get, depending on AccountIdUtils.useGlobalSettings. Both paths cut
 * the name to its first 31 characters before the lookup.
 */
package com.amazon.identity.auth.device;


import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.amazon.identity.auth.device.utils.ReflectionHelper$CannotCallMethodException;

import java.util.Locale;

public final class SystemPropertyReader {
    public final ReflectionInvoker reflector = new ReflectionInvoker();

    /**
     * For example, a 40-character name is looked up by its first 31 characters. A null name throws
     * on length().
     */
    public final String getProperty(final Context context, final String name) {
        if (!AccountIdUtils.useGlobalSettings()) {
            // When global settings are not in use, this delegates to getSystemProperty, which
            // applies the same truncation.
            return this.getSystemProperty(name);
        }
        String key = name;
        if (name.length() > 31) {
            key = name.substring(0, 31);
        }

        LogTags.tag("SystemPropertiesWrapper");
        "user".equalsIgnoreCase(Build.TYPE);
        // Settings.Global.getString returns null when no such setting exists.
        return Settings.Global.getString(context.getContentResolver(), key);
    }

    public final String getSystemProperty(final String name) {
        String key = name;
        if (name.length() > 31) {
            key = name.substring(0, 31);
        }

        LogTags.tag("SystemPropertiesWrapper");
        "user".equalsIgnoreCase(Build.TYPE);
        final Class[] parameterTypes = {String.class};
        final Object[] arguments = {key};
        try {
            // The truncated key is passed as the single String argument of the static get method.
            return (String) this.reflector.invokeStatic("get", "android.os.SystemProperties", parameterTypes, arguments);
        } catch (ReflectionHelper$CannotCallMethodException e) {
            final Locale locale = Locale.US;
            Log.e(LogTags.tag("SystemPropertiesWrapper"),
                    "Cannot call such method get in SystemProperties in Android " + Build.VERSION.SDK_INT);
            return null;
        }
    }
}
