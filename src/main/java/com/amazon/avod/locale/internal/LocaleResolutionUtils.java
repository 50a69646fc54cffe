package com.amazon.avod.locale.internal;

import com.amazon.avod.util.IETFUtils;
import com.amazon.avod.util.LocaleFormattingException;
import com.amazon.avod.util.Throwables2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;
import java.util.Map;

public class LocaleResolutionUtils {

    public static final Locale DEFAULT_LOCALE = new Locale("en", "US");

    /**
     * Searches a list of locale options for the one which is most similar to the input locale.
     *
     * The algorithm is as follows:
     * 1. If an option is found where language and country are an exact match, it is returned
     * immediately to the caller. Pseudo-localization locales are skipped.
     * 2. If no exact match is found, the configured close-match overrides take priority.
     * 3. We record a language-only match as we scan through the options list. If at the end, we have no exact matches
     * and no override applies, we revert to the last language-only match found.
     *
     * @param locale      The {@link java.util.Locale} to use for matching.
     * @param options     The options which are supported for matching.
     * @return            The closest {@link java.util.Locale} or an absent Optional.
     */
    public static Optional<Locale> findClosestMatch(final Locale locale, final ImmutableSet<Locale> options) {
        Preconditions.checkNotNull(locale, "locale");
        Preconditions.checkNotNull(options, "options");

        // Best case scenario - exact match.
        if (options.contains(locale)) {
            // An exact match is returned even if it is a pseudo-localization locale. The skip in
            // the loop applies only to the partial matching.
            return Optional.of(locale);
        }

        Locale secondBestLocale = null;

        for (Locale localeOption : options) {
            // Pseudo-localization locales are never returned as partial matches.
            if (LocalizationConfig.AMAZON_PSEUDO_LOCALIZATION_LOCALES.contains(localeOption)) {
                continue;
            }
            boolean foundLanguage = locale.getLanguage().equals(localeOption.getLanguage());
            boolean foundVariant = locale.getCountry().equals(localeOption.getCountry());

            // If both language and country match, return it now.
            if (foundLanguage && foundVariant) {
                return Optional.of(localeOption);
            } else {
                // Only the last language-only match in set iteration order is kept. With {pt_PT,
                // pt_BR} and input pt_AO, the result is pt_BR.
                if (foundLanguage) {
                    //there may still be an exact locale match therefore store second option only on a language match.
                    secondBestLocale = localeOption;
                }
            }
        }
        // Configured close-match overrides, keyed by parts of the Amazon locale string.
        Map<String, String> pLocaleCloseMatchMap = LocalizationConfig.getInstance().getRefinedCloseMatchLocaleMap();
        String amazonLocaleString = IETFUtils.toAmazonLocaleString(locale);
        for (Map.Entry<String, String> entry : pLocaleCloseMatchMap.entrySet()) {
            if (amazonLocaleString.contains(entry.getKey())) {
                // Override values must have the form "xx_YY". A value without "_" throws
                // ArrayIndexOutOfBoundsException. The override locale is not checked against
                // options.
                String[] mOverrideLocale = entry.getValue().split("_");
            return Optional.of(new Locale(mOverrideLocale[0], mOverrideLocale[1]));
            }
        }
        if (secondBestLocale != null) {
            return Optional.of(secondBestLocale);
        }

        return Optional.<Locale> absent();
    }

    public static Optional<Locale> findClosestMatch(final Optional<Locale> locale,
                                                    final ImmutableSet<Locale> options) {
        return locale.isPresent() ? findClosestMatch(locale.get(), options) : Optional.<Locale> absent();
    }

    public static Optional<Locale> getOSPseudoLocalizationLocale(final SystemLocaleTracker systemLocaleTracker) {
        ImmutableList<Locale> oSLocaleList = systemLocaleTracker.getDeviceOSLocaleList();
         // Only the first OS locale is checked. An empty list yields absent.
         return getPseudoLocalizationMatch(oSLocaleList.isEmpty()
                 ? Optional.<Locale>absent() : Optional.of(oSLocaleList.get(0)));
    }

    /**
     * Returns the pseudo-localization locale for the given locale: the locale itself if it is an Amazon
     * pseudo-localization locale, otherwise its mapped Android pseudo-localization locale, if any.
     *
     * @param transientLocale An optional locale for which you want to query the localization data.
     * @return An Optional pseudo-localization locale.
     */
    public static Optional<Locale> getPseudoLocalizationMatch(final Optional<Locale> transientLocale) {
        if (!transientLocale.isPresent()) {
            return Optional.absent();
        }
        //allow the locale if it is a pseudolocalization locale.
        if (LocalizationConfig.AMAZON_PSEUDO_LOCALIZATION_LOCALES.contains(transientLocale.get())) {
            return transientLocale;
        } else {
            // Android pseudo-locales are translated through the mapping. Any other locale yields
            // absent.
            return LocalizationConfig.ANDROID_PSEUDO_LOCALIZATION_MAPPING.containsKey(transientLocale.get())
                ? Optional.of(LocalizationConfig.ANDROID_PSEUDO_LOCALIZATION_MAPPING.get(transientLocale.get())) : Optional.<Locale>absent();
        }
    }

    public static Optional<Locale> toOptionalLocale(final Optional<String> amazonLocales) {
        if (!amazonLocales.isPresent()) {
            return Optional.absent();
        }

        try {
            return Optional.of(IETFUtils.fromAmazonLocaleString(amazonLocales.get()));
        } catch (final LocaleFormattingException e) {
            // In weak mode the parse failure is only reported and absent is returned. Otherwise it
            // may be rethrown.
            Throwables2.propagateIfWeakMode("Localization", e);
            return Optional.absent();
        }
    }
}
