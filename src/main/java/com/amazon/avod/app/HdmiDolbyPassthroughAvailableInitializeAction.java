/*
 * Mirrors the platform HDMI Dolby passthrough availability flag into the in-app audio output
 * settings, at registration and on each platform change. The listener runs on the sync module's
 * background handler thread, and nothing is written back.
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
class HdmiDolbyPassthroughAvailableInitializeAction extends PlatformSettingInitializeAction {

    @Override
    public void runInitialize(@Nonnull final SettingsSyncModule settingsSyncController,
                              @Nonnull final String key,
                              @Nonnull final KeyType keyType) {
        settingsSyncController.createSyncer(key, keyType, new OnSettingUpdatedListener() {
            @Override
            public void onSettingUpdated(@Nullable final String value) {
                // Unset or non-integer values count as unavailable. "0" gives false and any other
                // integer gives true.
                AudioOutputSettings.getInstance()
                                   .setDolbyHdmiPassthroughAvailable(SettingsSyncModule.valueAsBoolean(value, false));
            }
        });
    }

}
