/*
 * Maps the platform video quality setting onto the in-app streaming quality, at registration and
 * on each platform change. The integer values 0, 1 and 2 map to GOOD, BETTER and BEST. An unset
 * value falls back to BEST, and any other value is reported through failWeakly without changing
 * the current quality.
 */
package com.amazon.avod.app;

import com.amazon.avod.app.PlatformSettingsMapper.KeyType;
import com.amazon.avod.app.SettingsSyncModule.OnSettingUpdatedListener;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.settings.StreamingConnectionSetting;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Register an asynchronous listener that will update
 * the in-app setting whenever platform-level setting
 * is updated.
 */
class VideoQualityInitializeAction extends PlatformSettingInitializeAction {

    /**
     * Maps the FireTV platform-level video quality values to the in-app streaming quality.
     */
    private final ImmutableMap<Integer, StreamingConnectionSetting> PLATFORM_VIDEO_QUALITY_MAPPING
        = ImmutableMap.of(0, StreamingConnectionSetting.GOOD,
                          1, StreamingConnectionSetting.BETTER,
                          2, StreamingConnectionSetting.BEST);

    @Override
    public void runInitialize(@Nonnull final SettingsSyncModule settingsSyncController,
                              @Nonnull final String key,
                              @Nonnull final KeyType keyType) {
        settingsSyncController.createSyncer(key, keyType, new OnSettingUpdatedListener() {
            @Override
            public void onSettingUpdated(@Nullable final String deviceValue) {
                // A null value means the key holds no value, so BEST is applied rather than
                // leaving the quality unchanged.
                if (deviceValue == null) {
                    final StreamingConnectionSetting defaultVideoQuality = StreamingConnectionSetting.BEST;
                    PlayerDLog.logf("Platform-level video quality setting is not available on this OS version, defaulting to %s quality",
                            defaultVideoQuality);
                    PlaybackConfig.getInstance().setStreamingQuality(defaultVideoQuality);
                    return;
                }
                final Optional<Integer> deviceValueAsInteger = SettingsSyncModule.valueAsInteger(deviceValue);
                final Optional<StreamingConnectionSetting> videoQuality;
                if (deviceValueAsInteger.isPresent()) {
                    // A parsed integer outside the map, such as "5", makes get return null, which
                    // becomes absent.
                    videoQuality = Optional.fromNullable(PLATFORM_VIDEO_QUALITY_MAPPING.get(deviceValueAsInteger.get()));
                } else {
                    // A non-numeric string such as "high" also ends up absent.
                    videoQuality = Optional.absent();
                }
                PlayerDLog.logf("Mapping platform-level video quality setting %s to %s", deviceValueAsInteger, videoQuality);
                if (videoQuality.isPresent()) {
                    // For example, "1" parses to 1 and sets BETTER.
                    PlaybackConfig.getInstance().setStreamingQuality(videoQuality.get());
                } else {
                    // Reports the unexpected value and leaves the streaming quality as it was.
                    Preconditions2.failWeakly("Received unexpected video quality from platform-level setting: %s", deviceValue);
                }

            }
        });
    }

}
