package com.amazon.avod.locale.internal;

import com.google.common.collect.ImmutableSet;

import java.util.Locale;

/**
 * API for selecting an ideal application locale from a set of supported locales.
 *
 * @see InAppLocalization
 * @see OSBasedLocalization
 */
public interface LocalizationVersion {
    /**
     * Implementations must return a non-null LocaleInfo. They may fall back to a default that is
     * outside supportedLocales.
     */
    LocaleInfo resolveApplicationLocale(final ImmutableSet<Locale> supportedLocales);
}
