/*
 * Holds the outcome of locale resolution: the chosen locale, why it was chosen, the supported set
 * it was chosen from and an optional error code. Resolvers use the three-argument constructor,
 * which leaves the error code absent. Each reason carries a preference type, either explicit,
 * implicit or system override. Equality and hashing compare locale, reason and error code, but not
 * the supported set.
 */
package com.amazon.avod.locale.internal;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;

/**
 * A container of a Locale and an associated LocaleResolutionReason.
 *
 *
 * @see LocaleInfo.LocaleResolutionReason
 */
public class LocaleInfo {

    private final Locale mLocale;
    private final ImmutableSet<Locale> mSupportedLocales;
    private final Optional<Object> mLocalizationErrorCode;

    private final LocaleResolutionReason mLocaleResolutionReason;

    /**
     * Delegates with Optional.absent(), so the error code is never null for instances built this
     * way.
     */
    public LocaleInfo(final Locale locale,
                      final LocaleResolutionReason localeResolutionReason,
                      final ImmutableSet<Locale> supportedLocales) {
        this(locale, localeResolutionReason, supportedLocales, Optional.absent());
    }

    /**
     * Every argument is null-checked, so any null input throws a NullPointerException at
     * construction rather than later in a getter. The error code message reads errorCodeOptional.
     */
    public LocaleInfo(final Locale locale, final LocaleResolutionReason localeResolutionReason,
                      final ImmutableSet<Locale> supportedLocales, final Optional<Object> localizationErrorCode) {
        mLocale = Preconditions.checkNotNull(locale, "locale");
        mLocaleResolutionReason = Preconditions.checkNotNull(localeResolutionReason, "localeResolutionReason");
        mSupportedLocales = Preconditions.checkNotNull(supportedLocales, "supportedLocales");
        mLocalizationErrorCode = Preconditions.checkNotNull(localizationErrorCode, "errorCodeOptional");
    }

    public Locale getLocale() {
        return mLocale;
    }

    public LocaleResolutionReason getLocaleResolutionReason() {
        return mLocaleResolutionReason;
    }

    public ImmutableSet<Locale> getSupportedLocales() {
        return mSupportedLocales;
    }

    public Optional<Object> getErrorCode() {
        return mLocalizationErrorCode;
    }

    /**
     * Reasons that come from a stored or newly chosen user locale map to EXPLICIT. Those named for
     * the OS, marketplace or last seen locale map to IMPLICIT. The application default and the
     * suppressed OS match map to SYSTEM_OVERRIDE.
     */
    public enum LocaleResolutionReason {
      /**
       * A newly supported locale matches the device locale and was selected.
       */
      NEW_LANGAUGE_AVAILABLE(SetDevicePreferredLanguageServiceClient.PreferenceType.EXPLICIT),

        /**
         * A newly supported locale matches the device locale, but its auto-selection is suppressed,
         * so the user preferred locale is kept.
         */
        NEW_LANGUAGE_SUPPRESSED(SetDevicePreferredLanguageServiceClient.PreferenceType.EXPLICIT),

       /**
        * This is the user preferred locale we have stored.
        */
        USER_PREFERRED(SetDevicePreferredLanguageServiceClient.PreferenceType.EXPLICIT),

        /**
         * This is the on-device OS locale.
         */
        OS_LANGUAGE(SetDevicePreferredLanguageServiceClient.PreferenceType.IMPLICIT),

        /**
         * Grouped as IMPLICIT, like the OS and last seen reasons.
         */
        MARKETPLACE_LANGUAGE(SetDevicePreferredLanguageServiceClient.PreferenceType.IMPLICIT),

        /**
         * This is the last seen locale.
         */
        LDS_FALLBACK(SetDevicePreferredLanguageServiceClient.PreferenceType.IMPLICIT),


        /**
         * The application default locale, used when nothing else resolves.
         */
        APPLICATION_FALLBACK(SetDevicePreferredLanguageServiceClient.PreferenceType.SYSTEM_OVERRIDE),

        /**
         * Auto-selection of the OS locale match is suppressed.
         */
        OS_LOCALE_SUPPRESSED(SetDevicePreferredLanguageServiceClient.PreferenceType.SYSTEM_OVERRIDE);

        private final SetDevicePreferredLanguageServiceClient.PreferenceType mPreferenceType;

        LocaleResolutionReason(final SetDevicePreferredLanguageServiceClient.PreferenceType
                                       preferenceType) {
            // Runs once per constant when the enum class initializes, so a null preference type
            // would fail the loading of the whole enum.
            mPreferenceType = Preconditions.checkNotNull(preferenceType, "preferenceType");
        }

        public SetDevicePreferredLanguageServiceClient.PreferenceType getPreferenceType() {
            return mPreferenceType;
        }
    }


    /**
     * Unlike equals, the string also lists the supported locales, which helps when logging which
     * set a locale was resolved against.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("locale", mLocale)
                .add("localeResolutionReason", mLocaleResolutionReason)
                .add("supportedLocales", mSupportedLocales)
                .add("localizationErrorCode", mLocalizationErrorCode)
                .toString();
    }

    /**
     * Instances with the same locale, reason and error code are equal even when their supported
     * sets differ. For example, en_US by OS_LANGUAGE resolved from {en_US} equals en_US by
     * OS_LANGUAGE resolved from {en_US, de_DE}.
     */
    @Override
    public boolean equals(final Object obj) {
        return (obj == this)
               || (obj instanceof LocaleInfo
                   && Objects.equal(this.mLocale, ((LocaleInfo) obj).getLocale())
                   && Objects.equal(this.mLocaleResolutionReason, ((LocaleInfo) obj).getLocaleResolutionReason())
                   && Objects.equal(this.mLocalizationErrorCode, ((LocaleInfo) obj).getErrorCode()));
    }

    /**
     * Uses the same three fields as equals, leaving out the supported locales, so equal instances
     * always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(mLocale, mLocaleResolutionReason, mLocalizationErrorCode);
    }
}
