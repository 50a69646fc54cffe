package com.amazon.avod.locale.internal;

import com.amazon.avod.locale.Localization;
import com.google.common.base.Preconditions;

import java.util.Locale;

/* Records the settings used to decide when to show the language changed dialog.
 *
 * Previous locale: stored when a new language becomes available or is suppressed, so the dialog can
 * refer to the locale used before. It is cleared for localization types other than in-app.
 * User Preference: cleared when a new language becomes available, so resolution follows the system.
 * Suppressed flag: set when a new language matched the device locale but its auto-selection is suppressed.
 */
public class LanguageChangedDialogCoordinator {
    /**
     * This constant is not read anywhere in the code shown here.
     */
    private static final Locale MAGELLAN_V1_LOCALE = new Locale("en", "US");

    /**
     * The singleton LocalizationConfig in which the dialog settings are recorded.
     */
    private final LocalizationConfig mLocalizationConfig = LocalizationConfig.getInstance();

    public void onLocaleResolution(final Locale newLocale,
                                   final Locale oldLocale,
                                   final LocaleInfo.LocaleResolutionReason localeResolutionReason,
                                   final Localization.Type localizationType) {

        Preconditions.checkNotNull(newLocale, "newLocale");
        Preconditions.checkNotNull(oldLocale, "oldLocale");
        Preconditions.checkNotNull(localeResolutionReason, "localeResolutionReason");
        Preconditions.checkNotNull(localizationType, "localizationType");

        //The previous locale is only kept for in-app localization.
        if (localizationType != Localization.Type.IN_APP) {
            // For non-in-app localization the previous locale is cleared on every resolution,
            // including the NEW_* cases below, which set it again afterwards.
            mLocalizationConfig.clearPreviousLocaleForLanguageChangedDialog();
        }

        if (localeResolutionReason == LocaleInfo.LocaleResolutionReason.NEW_LANGAUGE_AVAILABLE) {
            // The preference is cleared so that later resolutions follow the device locale.
            // oldLocale is kept so the dialog can offer to switch back.
            mLocalizationConfig.clearUserPreferredLocale();
            //Set aside the last selected session application locale.
            mLocalizationConfig.setPreviousLocaleForLanguageChangedDialog(oldLocale);
        } else if (localeResolutionReason == LocaleInfo.LocaleResolutionReason.NEW_LANGUAGE_SUPPRESSED) {
            mLocalizationConfig.setPreviousLocaleForLanguageChangedDialog(oldLocale);
            // The suppressed flag is only ever set here. No path in this method clears it.
            mLocalizationConfig.setIsSuppressedLanguageChangedDialog(true);
        }
    }
}
