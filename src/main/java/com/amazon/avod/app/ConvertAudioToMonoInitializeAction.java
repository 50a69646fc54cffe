/*
 * Mirrors the platform stereo-to-mono accessibility setting into the in-app audio output settings.
 * This happens once at registration and again on each later platform change. The returned syncer
 * is discarded, so nothing is written back to the platform.
 */
package com.amazon.avod.app;

import com.amazon.avod.app.PlatformSettingsMapper.KeyType;
import com.amazon.avod.app.SettingsSyncModule.OnSettingUpdatedListener;
import com.amazon.avod.media.playback.render.AudioOutputSettings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Register an asynchronous listener that will update
 * the in-app setting whenever platform-level setting
 * is updated.
 */
class ConvertAudioToMonoInitializeAction extends PlatformSettingInitializeAction {

    @Override
    public void runInitialize(@Nonnull final SettingsSyncModule settingsSyncController,
                              @Nonnull final String key,
                              @Nonnull final KeyType keyType) {
        settingsSyncController.createSyncer(key, keyType, new OnSettingUpdatedListener() {
            @Override
            public void onSettingUpdated(@Nullable final String value) {
                // A missing or non-integer value counts as false. "0" also gives false, and any
                // other integer, such as "2", gives true.
                AudioOutputSettings.getInstance()
                        .setAudioConvertedToMono(SettingsSyncModule.valueAsBoolean(value, false));
            }
        });
    }

}
