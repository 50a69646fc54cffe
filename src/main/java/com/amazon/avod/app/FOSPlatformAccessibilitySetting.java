package com.amazon.avod.app;

import com.amazon.avod.app.PlatformSettingsMapper.KeyType;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Accessibility settings, all read through Settings.Secure; each constant owns one action
 * instance, created once when the enum loads.
 */
public enum FOSPlatformAccessibilitySetting implements PlatformSetting {

    ENABLE_SUBTITLES(
            "accessibility_captioning_enabled",
            KeyType.SECURE,
            new EnableSubtitleInitializeAction()
            ), USE_AIV_AS_PRESET_SOURCE(
                    "accessibility_captioning_aiv_subtitle",
            KeyType.SECURE,
            new UseAivAsPresetSourceInitializeAction()
            ), CONVERT_AUDIO_TO_MONO(
                    "accessibility_stereo_to_mono_enabled",
            KeyType.SECURE,
            new ConvertAudioToMonoInitializeAction()
            );

    private final String mPlatformKey;
    private final KeyType mKeyType;
    private final PlatformSettingInitializeAction mAction;

    /**
     * @param platformKey
     *          string that uniquely identifies the setting on the platform.
     *          For {@link android.provider.Settings} settings that are exposed to apps on the
     *          platform, the platformKey must match the value for this key
     *          as defined by Settings.
     * @param keyType
     *          mapping of how to access keys/values in Settings API.
     * @param action
     *          action that will initialize this platform setting.
     *          see {@link PlatformSettingInitializeAction#perform}
     */
    private FOSPlatformAccessibilitySetting(@Nonnull final String platformKey,
                                         @Nonnull final KeyType keyType,
                                         @Nonnull final PlatformSettingInitializeAction action) {
        // Each argument is checked before it is stored, so a missing value fails when the enum
        // class loads, not later during initialization.
        Preconditions.checkNotNull(platformKey, "platformKey");
        mPlatformKey = platformKey;
        Preconditions.checkNotNull(keyType, "keyType");
        mKeyType = keyType;
        Preconditions.checkNotNull(action, "action");
        mAction = action;
    }

    /**
     * Returns the same action instance on every call, so state kept by an action is shared by
     * every caller of this constant.
     */
    @Override
    public PlatformSettingInitializeAction getAction() {
        return mAction;
    }

    @Override
    public KeyType getKeyType() {
        return mKeyType;
    }

    @Override
    public String getPlatformKey() {
        return mPlatformKey;
    }

}
