package com.amazon.avod.locale.internal;

import com.amazon.avod.perf.internal.QASettings;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Locale;

public class InAppLocalization implements LocalizationVersion {

    private final SetDevicePreferredLanguageServiceClient mSetDevicePreferredLanguageServiceClient;
    private final SystemLocaleTracker mSystemLocaleTracker;
    private final LocalizationConfig mLocalizationConfig;
    private final QASettings mQASettings;

    public InAppLocalization() {
        this(new SetDevicePreferredLanguageServiceClient(),
             SystemLocaleTracker.getInstance(),
             LocalizationConfig.getInstance());
    }

    public InAppLocalization(final SetDevicePreferredLanguageServiceClient setDevicePreferredLanguageServiceClient,
                             final SystemLocaleTracker systemLocaleTracker,
                             final LocalizationConfig localizationConfig) {
        mSetDevicePreferredLanguageServiceClient = Preconditions.checkNotNull(setDevicePreferredLanguageServiceClient, "setDevicePreferredLanguageServiceClient");
        mSystemLocaleTracker = Preconditions.checkNotNull(systemLocaleTracker, "systemLocaleTracker");
        mLocalizationConfig = Preconditions.checkNotNull(localizationConfig, "localizationConfig");
        // QASettings is taken from its singleton rather than injected, so tests using this
        // constructor still depend on global state.
        mQASettings = Preconditions.checkNotNull(QASettings.getInstance(), "QASettings");
    }

    /**
     *  Resolves the locale the application should use, in the following priority order:
     *
     *  1) The OS pseudo-localization locale, if the first OS locale is or maps to one.
     *  2) If the user has a preferred locale:
     *     a) a newly supported locale that closely matches the device OS locale, unless its auto-selection
     *        is suppressed, in which case the user preferred locale is kept;
     *     b) otherwise the user preferred locale.
     *  3) The closest supported match of the device OS locale. If its auto-selection is suppressed,
     *     the application default locale is used.
     *  4) The closest supported match of the last seen UX locale, otherwise the application default locale.
     * @param supportedLocales These are the locales supported by the application.
     * @return ideal locale combined with resolution reason
     */
    @SuppressWarnings("checkstyle:MethodLength")
    public LocaleInfo resolveApplicationLocale(final ImmutableSet<Locale> supportedLocales) {

        //Check for a pseudolocalization locale
        final Optional<Locale> pseudoLocalizationDeviceOsLocale =
                LocaleResolutionUtils.getOSPseudoLocalizationLocale(mSystemLocaleTracker);

        // A pseudo-localization locale wins before any user preference or supported-locale check.
        // It is returned even if it is absent from supportedLocales.
        if (pseudoLocalizationDeviceOsLocale.isPresent()) {
            return new LocaleInfo(pseudoLocalizationDeviceOsLocale.get(),
                                  LocaleInfo.LocaleResolutionReason.OS_LANGUAGE,
                                  supportedLocales);
        }

        final Locale deviceOSLocale = mSystemLocaleTracker.getDeviceOSLocale();

        final Optional<Locale> canonicalUserPreferredLocale = mLocalizationConfig.getUserPreferredLocale();

        // Once the user has a preference, the branches below always return, so the OS and
        // last-seen fallbacks are reached only when no preference is stored.
        if (canonicalUserPreferredLocale.isPresent()) {
            /*
                Compare against the previously resolved supported locales to find newly supported ones. If a new
                locale matches the device locale, it is selected (or reported as suppressed).
            */
            final ImmutableSet<Locale> mLastResolvedSupportedLocales =
                    mLocalizationConfig.getLastResolvedSupportedLocaleSet();

            // Only locales added since the last resolution are considered. For example, if {en_US,
            // de_DE} were supported before and {en_US, de_DE, fr_FR} are supported now, only fr_FR
            // can override the preference. On the first run with an empty previous set, every
            // supported locale counts as new.
            final ImmutableSet<Locale> newLocalesOfset =
                    ImmutableSet.copyOf(Sets.difference(supportedLocales, mLastResolvedSupportedLocales));
            if (!newLocalesOfset.isEmpty()) {
                DLog.logf("Localization (in-app): detected new locales during resolution attempt: %s." + " Previously supported: %s",
                          newLocalesOfset,
                          mLastResolvedSupportedLocales);
            } else {
                DLog.logf("Localization (in-app): did not detect new locales during resolution attempt: %s", mLastResolvedSupportedLocales);
            }
            // The device OS locale is matched only against the new locales, so a preference is
            // never replaced by a locale that was already supported.
            final Optional<Locale> newClosestLocaleMatch =
                    LocaleResolutionUtils.findClosestMatch(deviceOSLocale, newLocalesOfset);
            if (newClosestLocaleMatch.isPresent()) {
                // A suppressed match keeps the user's preference, but the NEW_LANGUAGE_SUPPRESSED
                // reason lets the dialog coordinator record the event.
                if (LocalizationConfig.getInstance().getLocaleSuppressAutoSelectSet().contains(newClosestLocaleMatch.get())) {
                    return new LocaleInfo(
                            canonicalUserPreferredLocale.get(),
                            LocaleInfo.LocaleResolutionReason.NEW_LANGUAGE_SUPPRESSED,
                            supportedLocales);
                }
                // The new locale replaces the user's preference. LanguageChangedDialogCoordinator
                // then clears the stored preference when it sees this reason.
                return new LocaleInfo(newClosestLocaleMatch.get(),
                                      LocaleInfo.LocaleResolutionReason.NEW_LANGAUGE_AVAILABLE,
                                      supportedLocales);
            }
            return new LocaleInfo(canonicalUserPreferredLocale.get(),
                                  LocaleInfo.LocaleResolutionReason.USER_PREFERRED,
                                  supportedLocales);
        }

        // simple OS locale lookup
        final Optional<Locale> deviceLocaleClosestMatch = LocaleResolutionUtils.findClosestMatch(deviceOSLocale, supportedLocales);

        if (deviceLocaleClosestMatch.isPresent()) {
            // In this branch suppression falls back to the default locale, not to the match. This
            // differs from the user-preference branch, which keeps the preferred locale.
            if (LocalizationConfig.getInstance().getLocaleSuppressAutoSelectSet().contains(deviceLocaleClosestMatch.get())) {
                return new LocaleInfo(
                        LocaleResolutionUtils.DEFAULT_LOCALE,
                        LocaleInfo.LocaleResolutionReason.OS_LOCALE_SUPPRESSED,
                        supportedLocales);
            }
            return new LocaleInfo(deviceLocaleClosestMatch.get(),
                                  LocaleInfo.LocaleResolutionReason.OS_LANGUAGE,
                                  supportedLocales);
        }

        // last seen UX locale, then application default
        final Optional<Locale> closestMatch = LocaleResolutionUtils.findClosestMatch(mLocalizationConfig.getLastSeenUxLocale(),
                supportedLocales);
        // If getLastSeenUxLocale is absent, the Optional overload returns absent, so the
        // application default is used.
        return closestMatch.isPresent()
                ? new LocaleInfo(closestMatch.get(), LocaleInfo.LocaleResolutionReason.LDS_FALLBACK, supportedLocales)
                : new LocaleInfo(LocaleResolutionUtils.DEFAULT_LOCALE,
                                 LocaleInfo.LocaleResolutionReason.APPLICATION_FALLBACK,
                                 supportedLocales);
    }
}
