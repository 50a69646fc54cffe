package com.amazon.avod.locale.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * A helper class for updating a context delegate represented by {@link Context#getResources()} for
 * the string formatting and formatted resource generation.
 */
public class ContextLocaleHelper {

    /**
     * Both arguments must be non-null. Nothing happens when the locale already matches, which
     * avoids an unnecessary resource update.
     */
    public static void updateContextLocale(final Context context, final Locale locale) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(locale, "locale");

        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();

        if (!locale.equals(configuration.locale)) {
            // This changes the Configuration object returned by the resources, and
            // updateConfiguration then applies it together with the current display metrics.
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
