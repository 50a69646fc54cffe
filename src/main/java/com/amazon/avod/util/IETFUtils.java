package com.amazon.avod.util;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Converts between locales, IETF language tags ("en-US") and the service's locale strings ("en_US").
 */
public final class IETFUtils {
    private static final char AMAZON_SEPARATOR = '_';
    /**
     * Two or three letters, then optionally '_' or '-' and a two-letter region or a three-digit
     * area. "en_US", "es-419" and "fil" match; "en_USA" does not.
     */
    private static final Pattern AMAZON_LOCALE = Pattern.compile("[a-zA-Z]{2,3}([_-]([a-zA-Z]{2}|[0-9]{3}))?");

    private IETFUtils() {
    }

    /**
     * @return the locale as "language_COUNTRY", or just "language" when it has no country
     */
    @Nonnull
    public static String toAmazonLocaleString(@Nonnull final Locale locale) {
        Preconditions.checkNotNull(locale, "locale");
        final String country = locale.getCountry();
        // A locale with no country gives "fr" rather than "fr_".
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + AMAZON_SEPARATOR + country;
    }

    @Nonnull
    public static String toAmazonLocaleStringCommaSeparated(@Nonnull final Collection<Locale> locales) {
        final List<String> strings = new ArrayList<>(locales.size());
        for (final Locale locale : locales) {
            strings.add(toAmazonLocaleString(locale));
        }
        // Entries keep the collection's iteration order.
        return Joiner.on(',').join(strings);
    }

    /**
     * Reads "language_COUNTRY" (or "language-COUNTRY", or just "language").
     */
    @Nonnull
    public static Locale fromAmazonLocaleString(@Nullable final String localeString) throws LocaleFormattingException {
        // Checking the pattern first guarantees the split below gives one or two parts.
        if (Strings.isNullOrEmpty(localeString) || !AMAZON_LOCALE.matcher(localeString).matches()) {
            throw new LocaleFormattingException("Not a locale string: " + localeString);
        }
        final String[] parts = localeString.split("[_-]");
        // Case is normalized: "EN_us" becomes language "en" and country "US".
        return parts.length == 1 ? new Locale(parts[0].toLowerCase(Locale.US))
                : new Locale(parts[0].toLowerCase(Locale.US), parts[1].toUpperCase(Locale.US));
    }

    @Nonnull
    public static String toIETFLanguageTag(@Nonnull final Locale locale) {
        return Preconditions.checkNotNull(locale, "locale").toLanguageTag();
    }

    @Nonnull
    public static Locale getLocaleFromLanguageTag(@Nonnull final String languageTag) {
        return Locale.forLanguageTag(Preconditions.checkNotNull(languageTag, "languageTag"));
    }

    /**
     * @return the text with its first letter in upper case by the locale's rules
     */
    @Nonnull
    public static String capitalize(@Nonnull final String text, @Nonnull final Locale locale) {
        // Only the first char is changed, by the given locale's rules: "istanbul" with a Turkish
        // locale gives "İstanbul".
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase(locale) + text.substring(1);
    }

    /**
     * Brings a tag or locale string to one form for comparison: '-' separated and lower case.
     */
    @Nullable
    public static String sanitize(@Nullable final String languageTag) {
        // "en_US" and "EN-us" both become "en-us".
        return languageTag == null ? null : languageTag.replace(AMAZON_SEPARATOR, '-').toLowerCase(Locale.US);
    }

    /**
     * Logs a warning when the tag names no known language.
     */
    public static void reportIfUnrecognizedLanguageTag(@Nullable final String languageTag) {
        // Service strings use '_', which language tags do not allow. Without the swap, "en_US"
        // would parse to no language and be reported as unrecognized.
        if (languageTag != null && getLocaleFromLanguageTag(languageTag.replace(AMAZON_SEPARATOR, '-')).getLanguage().isEmpty()) {
            DLog.warnf("Unrecognized language tag %s", languageTag);
        }
    }
}
