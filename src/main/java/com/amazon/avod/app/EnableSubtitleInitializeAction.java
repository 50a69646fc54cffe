/*
 * Keeps the subtitles-enabled flag in step in both directions. Platform changes are copied into
 * the subtitle preferences, and in-app preference changes are written back as "1" or "0" through
 * the syncer returned by createSyncer. The syncer must be created first because the in-app
 * listener captures it.
 */
package com.amazon.avod.app;

import com.amazon.avod.app.PlatformSettingsMapper.KeyType;
import com.amazon.avod.app.SettingsSyncModule.OnSettingUpdatedListener;
import com.amazon.avod.app.SettingsSyncModule.SettingSyncer;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfig;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfigChangeListener;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitlePreferences;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Register an asynchronous listener that will update
 * the in-app setting whenever platform-level setting
 * is updated.
 */
class EnableSubtitleInitializeAction extends PlatformSettingInitializeAction {

    private SubtitleConfigChangeListener mSubtitleUpdatedInApp;

    @Override
    public void runInitialize(@Nonnull final SettingsSyncModule settingsSyncController,
                              @Nonnull final String key,
                              @Nonnull final KeyType keyType) {
        final SettingSyncer settingSyncer = settingsSyncController.createSyncer(key, keyType, new OnSettingUpdatedListener() {
            @Override
            public void onSettingUpdated(@Nullable final String value) {
                // An unset platform value leaves the in-app preference as it is, rather than
                // forcing subtitles off.
                if (value == null) {
                    return;
                }
                final boolean checked = SettingsSyncModule.valueAsBoolean(value, false);
                SubtitlePreferences preferences = SubtitleConfig.getInstance().getSubtitlePreferences();
                preferences.setSubtitlesEnabled(checked);
                SubtitleConfig.getInstance().setSubtitlePreferences(preferences);
            }
        });
        mSubtitleUpdatedInApp = new SubtitleConfigChangeListener() {
            @Override
            public void onConfigChanged() {
                final String value = SettingsSyncModule.valueToString(SubtitleConfig.getInstance().getSubtitlePreferences().areSubtitlesEnabled());
                // The syncer writes only when the string differs from the last value it read or
                // wrote, so re-sending the value just read from the platform causes no write.
                settingSyncer.update(value);
            }
        };
        // Registered only after createSyncer has already dispatched the first platform read.
        SubtitleConfig.getInstance().registerOnConfigChangeListener(mSubtitleUpdatedInApp);
    }

}
