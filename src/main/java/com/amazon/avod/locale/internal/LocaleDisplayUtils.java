package com.amazon.avod.locale.internal;

import com.amazon.avod.locale.Localization;
import com.amazon.avod.util.IETFUtils;
import com.google.common.base.Strings;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Locale;

public class LocaleDisplayUtils {

    /**
     * Return string with language name for locale for display, written in that locale and capitalized.
     * The full display name (with country) is used when the locale variation should be displayed,
     * otherwise only the display language.
     *
     * @return string with language name for display
     */
    public static String getLanguageDisplayName(final Locale locale) {
        String languageDisplayName;

        // Whether the country is included is decided by the config per locale. For example,
        // "English (United States)" is shown instead of "English".
        if (LocalizationConfig.getInstance().shouldDisplayLocaleVariation(locale)) {
            languageDisplayName = locale.getDisplayName(locale);
        } else {
            languageDisplayName = locale.getDisplayLanguage(locale);
        }

        // A null or empty name is returned unchanged and is not capitalized.
        if (!Strings.isNullOrEmpty(languageDisplayName)) {
            // Capitalization uses the locale's own rules, since the name is written in that
            // language.
            languageDisplayName = IETFUtils.capitalize(languageDisplayName, locale);
        }

        return languageDisplayName;
    }

    // Orders locales by their language display name, ignoring case.
    public static class LocaleComparator implements Serializable, Comparator<Locale> {

        @Override
        public int compare(final Locale lhs, final Locale rhs) {
            // Names come from Localization, not from getLanguageDisplayName here, so the ordering
            // follows whatever that instance returns.
            return String.CASE_INSENSITIVE_ORDER.compare(
                    Localization.getInstance().getLanguageDisplayName(lhs),
                    Localization.getInstance().getLanguageDisplayName(rhs));
        }
    }
}
