/*
 * Holds seven server-set boolean switches for MediaDrm handling, each with a false default. They
 * are read through one instance, which is created on first use. Each getter returns the current
 * value of its own ConfigurationValue, so callers should ask each time instead of keeping an
 * answer.
 */
package com.amazon.avod.media.drm;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Server-side switches for how {@link MediaDrmSession} drives the platform MediaDrm: session reuse, challenge replay,
 * the handling of failed rights queries and of an unprovisioned device, crypto info for clear samples and pre-loading
 * MediaDrm at start-up. Each defaults to off, the plain path.
 */
public class MediaDrmConfig extends MediaConfigBase {

    /**
     * Each switch is a field of the single instance. Every key carries the playback_ prefix and
     * ConfigType.SERVER, and it falls back to false when no value is supplied.
     */
    private final ConfigurationValue<Boolean> mIsMediaDrmMultiSessionEnabled =
            newBooleanConfigValue("playback_isMediaDrmMultiSessionEnabled", false, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mIsMediaDrmChallengeReplayEnabled =
            newBooleanConfigValue("playback_isMediaDrmChallengeReplayEnabled", false, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mMediaDrmReturnNullRightsForIAE =
            newBooleanConfigValue("playback_mediaDrmReturnNullRightsForIAE", false, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldKeepMediaDrmSessionsAlive =
            newBooleanConfigValue("playback_shouldKeepMediaDrmSessionsAlive", false, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mSeamlesslyHandleNotProvisionedException =
            newBooleanConfigValue("playback_seamlesslyHandleNotProvisionedException", false, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldGenerateCryptoInfoForClearSamples =
            newBooleanConfigValue("playback_shouldGenerateCryptoInfoForClearSamples", false, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldPreLoadMediaDrmOnStartup =
            newBooleanConfigValue("playback_shouldPreLoadMediaDrmOnStartup", false, ConfigType.SERVER);

    /**
     * Use {@link #getInstance()}.
     */
    private MediaDrmConfig() {
    }

    /**
     * INSTANCE is built when SingletonHolder is first touched, which is the first call here. JVM
     * class initialization runs that construction once, even when several threads call at the same
     * time.
     */
    public static MediaDrmConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * This getter and the ones below only unwrap the value of their switch, with no checks against
     * the other switches.
     */
    public boolean isMediaDrmMultiSessionEnabled() {
        return mIsMediaDrmMultiSessionEnabled.getValue();
    }

    public boolean isMediaDrmChallengeReplayEnabled() {
        return mIsMediaDrmChallengeReplayEnabled.getValue();
    }

    public boolean getMediaDrmReturnNullRightsForIAE() {
        return mMediaDrmReturnNullRightsForIAE.getValue();
    }

    public boolean shouldKeepMediaDrmSessionsAlive() {
        return mShouldKeepMediaDrmSessionsAlive.getValue();
    }

    public boolean seamlesslyHandleNotProvisionedException() {
        return mSeamlesslyHandleNotProvisionedException.getValue();
    }

    public boolean shouldGenerateCryptoInfoForClearSamples() {
        return mShouldGenerateCryptoInfoForClearSamples.getValue();
    }

    public boolean shouldPreLoadMediaDrmOnStartup() {
        return mShouldPreLoadMediaDrmOnStartup.getValue();
    }

    /**
     * This holder exists only to delay construction: no code outside getInstance refers to it, so
     * loading MediaDrmConfig alone creates no instance.
     */
    private static final class SingletonHolder {
        private static final MediaDrmConfig INSTANCE = new MediaDrmConfig();

        private SingletonHolder() {
        }
    }
}
