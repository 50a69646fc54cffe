package com.amazon.avod.playback.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Settings of the adapters that turn player events into client callbacks: whether the end of a live event is
 * reported as an event end (instead of a completion) when the player was closed by signal or reached the last frame
 * of a static manifest, and whether a completion may be reported before playback has started.
 */
public class EventAdapterConfig extends MediaConfigBase {
    /**
     * The flags are public fields as well as getters. Every flag defaults to false, so each
     * behaviour stays off unless configuration turns it on.
     */
    public final ConfigurationValue<Boolean> mShouldJitterClosePlayerSignal =
            newBooleanConfigValue("eventAdapter_shouldJitterClosePlayerSignal", false);
    public final ConfigurationValue<Boolean> mShouldJitterStaticManifestEnd =
            newBooleanConfigValue("eventAdapter_shouldJitterStaticManifestEnd", false);
    private final ConfigurationValue<Boolean> mShouldHandlePlaybackCompletedEventBeforePlaybackStartEvent =
            newBooleanConfigValue("eventAdapter_shouldHandlePlaybackCompletedEventBeforePlaybackStartEvent", false);

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * makes that thread-safe.
     */
    public static final class SingletonHolder {
        public static final EventAdapterConfig INSTANCE = new EventAdapterConfig();

        private SingletonHolder() {
        }
    }

    public static EventAdapterConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Package-private, so code outside the package goes through getInstance and shares one
     * instance.
     */
    EventAdapterConfig() {
    }

    public boolean shouldJitterClosePlayerSignal() {
        return mShouldJitterClosePlayerSignal.getValue();
    }

    public boolean shouldJitterStaticManifestEnd() {
        return mShouldJitterStaticManifestEnd.getValue();
    }

    public boolean shouldHandlePlaybackCompletedEventBeforePlaybackStartEvent() {
        return mShouldHandlePlaybackCompletedEventBeforePlaybackStartEvent.getValue();
    }
}
