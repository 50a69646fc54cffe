/*
 * Chooses the subtitle preset source from a platform flag, at registration and on each platform
 * change. A true value selects the AIV service presets and false selects the device presets.
 * Nothing is written back to the platform.
 */
package com.amazon.avod.app;

import com.amazon.avod.app.PlatformSettingsMapper.KeyType;
import com.amazon.avod.app.SettingsSyncModule.OnSettingUpdatedListener;
import com.amazon.avod.playbackclient.subtitle.SubtitlePresetSource;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfig;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitlePreferences;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Register an asynchronous listener that will update
 * the in-app setting whenever platform-level setting
 * is updated.
 */
class UseAivAsPresetSourceInitializeAction extends PlatformSettingInitializeAction {

    @Override
    public void runInitialize(@Nonnull final SettingsSyncModule settingsSyncController,
                              @Nonnull final String key,
                              @Nonnull final KeyType keyType) {
        settingsSyncController.createSyncer(key, keyType, new OnSettingUpdatedListener() {
            @Override
            public void onSettingUpdated(@Nullable final String value) {
                // The default is true, so an unset or non-integer value picks AIV_SERVICE. Only
                // "0" picks DEVICE, while "1" or "2" pick AIV_SERVICE.
                final boolean checked = SettingsSyncModule.valueAsBoolean(value, true);
                final SubtitlePreferences preferences = SubtitleConfig.getInstance().getSubtitlePreferences();
                preferences.setPresetSource(checked ? SubtitlePresetSource.AIV_SERVICE : SubtitlePresetSource.DEVICE);
                SubtitleConfig.getInstance().setSubtitlePreferences(preferences);
            }
        });
    }

}
