package com.amazon.avod.locale.internal;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;

/**
 * Selects Locale based on what the operating system reports.
 *
 */
public class OSBasedLocalization implements LocalizationVersion {

    private final SystemLocaleTracker mSystemLocaleTracker;

    public OSBasedLocalization() {
        this(SystemLocaleTracker.getInstance());
    }

    OSBasedLocalization(final SystemLocaleTracker systemLocaleTracker) {
        mSystemLocaleTracker = Preconditions.checkNotNull(systemLocaleTracker, "systemLocaleTracker");
    }

    /**
     * Checks for a pseudolocalization locale reported by the OS.
     *
     * Then it checks for a base resolution against the known matching locale
     * list, falling back to the default locale.
     *
     * @param supportedLocales The locales supported by release
     * @return LocaleInfo and the reason why it was selected
     */
    public LocaleInfo resolveApplicationLocale(final ImmutableSet<Locale> supportedLocales) {
        final Optional<Locale> pseudoLocalizationLocaleOptional =
                LocaleResolutionUtils.getOSPseudoLocalizationLocale(mSystemLocaleTracker);
        // As in the in-app resolver, a pseudo-locale is returned without checking it against
        // supportedLocales.
        if (pseudoLocalizationLocaleOptional.isPresent()) {
            return new LocaleInfo(
                    pseudoLocalizationLocaleOptional.get(),
                    LocaleInfo.LocaleResolutionReason.OS_LANGUAGE,
                    supportedLocales);
        }

        final Optional<Locale> deviceLocaleClosestMatch =
                LocaleResolutionUtils.findClosestMatch(
                        mSystemLocaleTracker.getDeviceOSLocale(),
                        supportedLocales);

        // Stored user preferences and the last seen UX locale are ignored here. Only the OS locale
        // decides.
        if (deviceLocaleClosestMatch.isPresent()) {
            return new LocaleInfo(
                    deviceLocaleClosestMatch.get(),
                    LocaleInfo.LocaleResolutionReason.OS_LANGUAGE,
                    supportedLocales);
        }

        // When the OS locale has no match, the result is DEFAULT_LOCALE, even if it is not in
        // supportedLocales.
        return new LocaleInfo(
                LocaleResolutionUtils.DEFAULT_LOCALE,
                LocaleInfo.LocaleResolutionReason.APPLICATION_FALLBACK,
                supportedLocales);
    }
}
