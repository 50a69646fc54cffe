package com.amazon.avod.playbackclient.audiotrack;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.content.Context;
import android.provider.Settings;

import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.util.IETFUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Configuration values for multi-track audio and the user's audio track preferences.
 */
public class AudioTrackConfig extends ConfigBase {
    /**
     * Server flag exposed through isMultiTrackAudioEnabled; defaults to true when the server sends
     * nothing.
     */
    private final ConfigurationValue<Boolean> mIsMultiTrackAudioEnabled;
    /** Accessibility key to use in Settings.Secure. */
    private final ConfigurationValue<String> mAccessibilityAudioDescriptionsPlatformSettingsKey;
    /** Value that indicates audio descriptions are enabled in the platform. */
    private final ConfigurationValue<String> mAccessibilitySettingsValueForAudioTrackPreference;
    /** AudioTrack subtype to be used instead of user's preference when platform config matches. */
    private final ConfigurationValue<String> mAudioSubTypePreferenceBasedOnAccessibilitySettings;
    /** Flag to enable the feature allowing platform setting to override users audio preference. */
    private final ConfigurationValue<Boolean> mOverrideUserAudioPreferenceBasedOnPlatformConfig;
    /**
     * Wall-clock time in epoch millis of the last "preference unavailable" toast; 0 means never
     * shown, so the first check always passes.
     */
    private final ConfigurationValue<Long> mLastTimeUnavailableToastShownMillis;
    /**
     * Account-scoped stored preferences; all three default to null, which getAudioTrackPreference
     * treats as "no preference".
     */
    private final ConfigurationValue<String> mLanguagePreference;
    private final ConfigurationValue<String> mSubtypePreference;
    private final ConfigurationValue<String> mIndexPreference;
    private final ConfigurationValue<Boolean> mSkipAudioLanguageXFormatInAccessibility;
    private final ConfigurationValue<AudioFormat> mCustomerSurroundSoundPreference;
    private final ConfigurationValue<Boolean> mEnableCustomerSurroundSoundPreference;
    private final ConfigurationValue<Boolean> mShouldGenerateAudioStreamMatchersForLive;
    private final ConfigurationValue<Boolean> mShouldUsePersistedAudioLanguageCodeForLive;
    /**
     * Both live fields are captured once at construction, so later changes to the transformer
     * singleton or the smooth streaming default are not seen by this instance.
     */
    private final LiveLanguageTransformer mLiveLanguageTransformer;
    private final String mLiveDefaultAudioLanguage;
    private final ConfigurationValue<Boolean> mRoverAudioDescriptionTogglePreference;
    private final ConfigurationValue<Boolean> mShouldUseLatestAudioTrackMatchers;

    //Lazy-loaded singleton
    public static class SingletonHolder {
        /**
         * Not final so setInstance can replace it; the default instance is built on first access
         * to this holder class.
         */
        private static AudioTrackConfig sInstance = new AudioTrackConfig();

        private SingletonHolder() {}
    }

    public static AudioTrackConfig getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Replaces the shared instance for every later getInstance caller; null is rejected so
     * getInstance never returns null.
     */
    public static void setInstance(final AudioTrackConfig audioTrackConfig) {
        Preconditions.checkNotNull(audioTrackConfig, "audioTrackConfig");
        AudioTrackConfig.SingletonHolder.sInstance = audioTrackConfig;
    }

    public AudioTrackConfig() {
        super("com.amazon.avod.config.AudioTrackConfig");
        mIsMultiTrackAudioEnabled = newBooleanConfigValue("isMultiTrackAudioEnabled", true, ConfigType.SERVER);

        mAccessibilityAudioDescriptionsPlatformSettingsKey = newStringConfigValue(
                "accessibilityAudioDescriptionsPlatformSettingsKey",
                "accessibility_audio_descriptions_enabled",
                ConfigType.SERVER);

        mAccessibilitySettingsValueForAudioTrackPreference = newStringConfigValue(
                "valueForAccessibilitySettingsAudioDescriptiveFeatureKey",
                "1",
                ConfigType.SERVER);

        mAudioSubTypePreferenceBasedOnAccessibilitySettings = newStringConfigValue(
                "audioSubTypePreferenceBasedOnPlatformPreference",
                "descriptive",
                ConfigType.SERVER);

        mOverrideUserAudioPreferenceBasedOnPlatformConfig = newBooleanConfigValue(
                "overrideUserAudioPreferenceBasedOnPlatformConfig",
                false,
                ConfigType.SERVER);

        // INTERNAL type: this timestamp is kept apart from the account-scoped preferences.
        mLastTimeUnavailableToastShownMillis = newLongConfigValue("audio_preference_unavailable_last_toast_time", 0L,
                ConfigType.INTERNAL);

        mLanguagePreference = newStringConfigValue("audio_language", null, ConfigType.ACCOUNT);
        mSubtypePreference = newStringConfigValue("audio_track_subtype", null, ConfigType.ACCOUNT);
        mIndexPreference = newStringConfigValue("audio_track_index", null, ConfigType.ACCOUNT);

        mSkipAudioLanguageXFormatInAccessibility = newBooleanConfigValue("audio_skipAudioLanguageXFormatInAccessibility",
                true, ConfigType.SERVER);
        // AC_3_7_1 is also what getCustomerPreferredAudioFormat returns whenever the preference
        // flag is off.
        mCustomerSurroundSoundPreference = newEnumConfigValue("customer_surround_sound_preference",
                AudioFormat.AC_3_7_1, AudioFormat.class, ConfigType.ACCOUNT);
        mEnableCustomerSurroundSoundPreference = newBooleanConfigValue("enable_customer_surround_sound_preference",
                false, ConfigType.SERVER);
        mShouldGenerateAudioStreamMatchersForLive = newBooleanConfigValue("audio_shouldGenerateAudioStreamMatchersForLive",
                false, ConfigType.SERVER);
        mShouldUsePersistedAudioLanguageCodeForLive = newBooleanConfigValue("audio_shouldUsePersistedAudioLanguageCodeForLive",
                true, ConfigType.SERVER);
        mLiveLanguageTransformer = LiveLanguageTransformer.getInstance();
        mLiveDefaultAudioLanguage = SmoothStreamingPlaybackConfig.INSTANCE.getLiveDefaultAudioLanguage();

        mRoverAudioDescriptionTogglePreference = newBooleanConfigValue("audio_description_toggle", false, ConfigType.ACCOUNT);

        mShouldUseLatestAudioTrackMatchers = newBooleanConfigValue("audio_useLatestAudioTrackMatchers", false, ConfigType.SERVER);
    }

    /*
     * We will show Toast notifying user that their audio language preference is not available in
     * this title only if we haven't done so in the last 24h.
     */
    public boolean canShowPreferredLanguageUnavailableToast() {
        // Allows the toast once at least 24 hours have passed; e.g. last shown at 1,000 ms, it is
        // allowed again from 86,401,000 ms. A clock moved backwards gives a negative difference
        // and blocks the toast.
        return System.currentTimeMillis() - mLastTimeUnavailableToastShownMillis.getValue()
                >= TimeUnit.DAYS.toMillis(1);
    }

    public boolean getAudioDescriptionTogglePreference() {
        return mRoverAudioDescriptionTogglePreference.getValue();
    }

    /**
     * Get the user's current audio preference.
     * @return The user's audio preference.
     */
    public AudioTrackPreference getAudioTrackPreference(final Context androidContext,
                                                        final Locale deviceLocale) {
        String userLanguagePreference = mLanguagePreference.getValue();
        String userSubTypePreference = mSubtypePreference.getValue();
        final String userIndexPreference = mIndexPreference.getValue();

        // With no stored preference at all, fall back to the device locale as language.
        if (Strings.isNullOrEmpty(userLanguagePreference)
                && Strings.isNullOrEmpty(userSubTypePreference)
                && Strings.isNullOrEmpty(userIndexPreference)
            && deviceLocale != null) {
            // Only used when language, subtype and index are all null or empty; one stored field
            // alone stops the locale fallback. The locale string, e.g. "en_US", is sanitized
            // before use.
            userLanguagePreference = IETFUtils.sanitize(deviceLocale.toString());
        }

        // The platform override needs the server flag, a context and a content resolver; missing
        // any of them returns the stored preference unchanged.
        if (androidContext != null && mOverrideUserAudioPreferenceBasedOnPlatformConfig.getValue() &&
                androidContext.getContentResolver() != null) {
            String descriptiveAccessibilitySettings =
                    Settings.Secure.getString(androidContext.getContentResolver(),
                            mAccessibilityAudioDescriptionsPlatformSettingsKey.getValue());
            PlayerDLog.logf("Accessibility settings value for descriptive Audio track: %s",
                    descriptiveAccessibilitySettings);

            // Called on the configured value, so a null platform setting (key absent) just fails
            // the match. The comparison ignores case.
            if (mAccessibilitySettingsValueForAudioTrackPreference.getValue()
                    .equalsIgnoreCase(descriptiveAccessibilitySettings)) {
                // Only the subtype is overridden; language and index keep the user's values.
                userSubTypePreference = mAudioSubTypePreferenceBasedOnAccessibilitySettings.getValue();
            }
        }
        return new AudioTrackPreference(userLanguagePreference, userSubTypePreference, userIndexPreference);
    }

    /**
     * Currently identical to getAudioTrackPreference; the locale fallback already happens there.
     */
    public AudioTrackPreference getAudioTrackPreferenceWithFallback(final Context androidContext, final Locale deviceLocale) {
        return getAudioTrackPreference(androidContext, deviceLocale);
    }

    /**
     * Return the customer's preferred audio format, or the default one when the preference is disabled.
     * @return AudioFormat
     */
    public AudioFormat getCustomerPreferredAudioFormat() {
        if (mEnableCustomerSurroundSoundPreference.getValue()) {
            return mCustomerSurroundSoundPreference.getValue();
        }
        // With the preference disabled, a stored account value is ignored and the built-in default
        // is returned.
        return mCustomerSurroundSoundPreference.getDefaultValue();
    }

    /**
     * Get the manifest code of the live audio language.
     *
     * @return manifest code of the live audio language (e.g. spa)
     */
    public String getLiveAudioLanguage() {
        if (mShouldUsePersistedAudioLanguageCodeForLive.getValue()) {
            final String userLanguagePreference = mLanguagePreference.getValue();
            // An empty stored code still goes to the transformer; an unmapped code falls through
            // to the default.
            if (userLanguagePreference != null) {
                final String assetId = mLiveLanguageTransformer
                        .transformLanguageCodeToManifestCode(userLanguagePreference);

                if (assetId != null) {
                    return assetId;
                }
            }
        }

        // Also returned when the persisted-code flag is off or no preference is stored.
        return mLiveDefaultAudioLanguage;
    }

    public boolean getSkipAudioLanguageXFormatInAccessibility() {
        return mSkipAudioLanguageXFormatInAccessibility.getValue();
    }

    public boolean isMultiTrackAudioEnabled() {
        return mIsMultiTrackAudioEnabled.getValue();
    }

    /**
     * Update all audio preferences given an {@link AudioTrackPreference} object. Any null or empty values within
     * the supplied object will be skipped, and the user's preference stored within the account will not be changed.
     *
     * @param preference The preferences to persist to the user's account.
     */
    public void setAudioTrackPreference(final AudioTrackPreference preference) {
        Preconditions.checkNotNull(preference, "preference");

        PlayerDLog.logf("Updating audio track preferences to %s (null/empty values will be skipped)", preference);

        final String userLanguagePreference = preference.getLanguageCode();
        // Reported before the empty check, so null or empty codes also reach the reporter.
        IETFUtils.reportIfUnrecognizedLanguageTag(userLanguagePreference);
        // Each field is written on its own, so a partial preference leaves the other stored fields
        // as they were.
        if (!Strings.isNullOrEmpty(userLanguagePreference)) {
            mLanguagePreference.updateValue(userLanguagePreference);
        }

        final String userSubTypePreference = preference.getSubtype();
        if (!Strings.isNullOrEmpty(userSubTypePreference)) {
            mSubtypePreference.updateValue(preference.getSubtype());
        }

        final String userIndexPreference = preference.getIndex();
        if (!Strings.isNullOrEmpty(userIndexPreference)) {
            mIndexPreference.updateValue(preference.getIndex());
        }
    }

    /**
     * Set the customer's preferred audio (surround sound) format, if that preference is enabled.
     * @param format AudioFormat
     */
    public void setCustomerPreferredAudioFormat(final AudioFormat format) {
        // When disabled, the call does nothing, even for a null format; null is rejected only when
        // the flag is on.
        if (mEnableCustomerSurroundSoundPreference.getValue()) {
            mCustomerSurroundSoundPreference.updateValue(Preconditions.checkNotNull(format, "format"));
        }
    }

    /**
     * Persist to this config the timestamp when we last shown Toast notifying user that their audio language preference
     * is not available in this title.
     */
    public void setPreferredLanguageUnavailableToastShownNow() {
        // Stores wall-clock time, which canShowPreferredLanguageUnavailableToast compares against.
        mLastTimeUnavailableToastShownMillis.updateValue(System.currentTimeMillis());
    }

    public void setRoverAudioDescriptionTogglePreference(boolean enabled) {
        mRoverAudioDescriptionTogglePreference.updateValue(enabled);
    }

    public boolean shouldGenerateAudioStreamMatchersForLive() {
        return mShouldGenerateAudioStreamMatchersForLive.getValue();
    }

    /**
     * Flag used to enable the usage of latest audioTrack matches.
     * @return boolean
     */
    public boolean shouldUseLatestAudioTrackMatchers() {
        return mShouldUseLatestAudioTrackMatchers.getValue();
    }

}
