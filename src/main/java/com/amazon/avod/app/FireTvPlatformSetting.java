package com.amazon.avod.app;

import com.amazon.avod.app.PlatformSettingsMapper.KeyType;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Settings read through Settings.Global; the platform keys must match the platform's own names
 * exactly, or no Uri or value will be found.
 */
public enum FireTvPlatformSetting implements PlatformSetting {

    VIDEO_QUALITY(
            "com.amazon.tv.settings.VIDEO_QUALITY",
            KeyType.GLOBAL,
            new VideoQualityInitializeAction()
            ), HDMI_DOLBY_PASSTHROUGH_AVAILABLE(
                    "firetv_hdmi_dolby_passthrough_available",
                    KeyType.GLOBAL,
                    new HdmiDolbyPassthroughAvailableInitializeAction()
            ), OPTICAL_SURROUND_SOUND_ENABLED(
                    "external_surround_sound_enabled",
                    KeyType.GLOBAL,
                    new OpticalSurroundSoundEnabledInitializeAction()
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
    private FireTvPlatformSetting(@Nonnull final String platformKey,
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
