package com.amazon.avod.settings;

import com.amazon.avod.media.MediaQuality;
import com.google.common.base.Preconditions;

/**
 * The streaming quality a customer picks for a network. The value is what the playback config
 * stores (the same 0, 1, 2 the platform's video quality setting uses).
 */
public enum StreamingConnectionSetting {
    /**
     * The stored value is getValue, not ordinal(). Reordering the constants is only harmless if
     * each keeps its 0, 1 or 2.
     */
    GOOD(0, MediaQuality.LOW),
    BETTER(1, MediaQuality.MEDIUM),
    BEST(2, MediaQuality.HIGH);

    private final int mValue;
    private final MediaQuality mMediaQuality;

    StreamingConnectionSetting(final int value, final MediaQuality mediaQuality) {
        mValue = value;
        mMediaQuality = Preconditions.checkNotNull(mediaQuality, "mediaQuality");
    }

    public int getValue() {
        return mValue;
    }

    /**
     * @return the media quality streamed under this setting
     */
    public MediaQuality getMediaQuality() {
        return mMediaQuality;
    }
}
