package com.amazon.avod.locale.stringbundles;

import android.content.Context;

import com.amazon.avod.locale.Localization;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * A StringOverrides implementation that supports string overrides from provided a
 * map of ids to strings.
 */
public class ServiceVendedStringOverrides extends ResourceBasedStringOverrides {
    /**
     * A map from the Context# getString(int) ID to the String that should be shown.
     * For example, it may be loaded from a service call or a caching file.
     */
    private final ImmutableMap<String, String> mStringOverrides;

    /**
     * The locale to use for formatting strings.
     */
    private final Locale mLocale;

    /**
     * Passed in as given; the shown code only stores it.
     */
    private final boolean mShouldAppendStringIds;

    /**
     * Create a new ServiceVendedStringOverrides.
     *
     * @param context Base context which proxies calls that cannot be supported by this class.
     * @param stringOverrides A map from the Context# getString(int) ID to the String that should be shown.
     * @param locale A Locale with which to interpret the overrides.
     *
     * @throws NullPointerException if context, stringOverrides or locale is null
     */
    public ServiceVendedStringOverrides(@Nonnull final Context context,
            @Nonnull final ImmutableMap<String, String> stringOverrides,
            @Nonnull final Locale locale,
            final boolean shouldAppendStringIds) {
        // The superclass keeps the context for lookups that have no override and checks it for
        // null.
        super(context);
        mStringOverrides = Preconditions.checkNotNull(stringOverrides, "stringOverrides");
        Preconditions.checkNotNull(locale, "locale");
        // The given locale is checked for null first, then swapped for the locale Localization
        // chooses for string formatting, which may differ from the one passed in.
        mLocale = Localization.getInstance().getLocaleForStringFormatting(locale);
        mShouldAppendStringIds = shouldAppendStringIds;
    }
}
