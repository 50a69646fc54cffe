package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.event.PlaybackEvent;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An event that occurs every time the player starts buffering.
 */
public class BufferStartEvent extends PlaybackEvent {
    private final boolean mIsInCachedRegion;
    /**
     * Null when the engine did not analyse the buffering; readers must handle that case.
     */
    @Nullable
    private final BufferingAnalysis mBufferingAnalysis;

    /**
     * @param isInCachedRegion whether buffering started inside the locally cached region
     * @param bufferingAnalysis why the player buffers, when the engine analysed it
     */
    public BufferStartEvent(@Nonnull final TimeSpan position, final boolean isInCachedRegion,
            @Nullable final BufferingAnalysis bufferingAnalysis) {
        // The position becomes the event's time.
        super(position);
        mIsInCachedRegion = isInCachedRegion;
        mBufferingAnalysis = bufferingAnalysis;
    }

    public boolean isInCachedRegion() {
        return mIsInCachedRegion;
    }

    @Nullable
    public BufferingAnalysis getBufferingAnalysis() {
        return mBufferingAnalysis;
    }
}
