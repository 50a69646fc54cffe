package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.support.RendererPerformanceData;
import com.amazon.avod.playback.event.PlaybackEvent;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The periodic status of a playing engine: where the player and the renderer are, what was last
 * handed to the decoders, and the renderer's performance.
 */
public class StatusEvent extends PlaybackEvent {
    /**
     * Epoch-based for live content, so it can be far larger than the player time.
     */
    private final long mLastRenderedTimestampInNanoseconds;
    /**
     * The video and audio submission times are in nanoseconds, like the rendered timestamp.
     */
    private final long mLastSubmittedVideoToNativeInNanos;
    private final long mLastSubmittedAudioToNativeInNanos;
    private final RendererPerformanceData mRendererPerformanceData;
    /**
     * Null when the audio stream has no period at the player's position.
     */
    @Nullable
    private final String mLastPeriodId;

    /**
     * @param playerTimeInNanoseconds the player's position (the event's time)
     * @param lastRenderedTimestampInNanoseconds the content time last rendered (epoch-based for live)
     * @param lastPeriodId the period of the audio stream at the player's position, if any
     */
    public StatusEvent(final long playerTimeInNanoseconds, final long lastRenderedTimestampInNanoseconds,
            final long lastSubmittedVideoToNativeInNanos, final long lastSubmittedAudioToNativeInNanos,
            @Nonnull final RendererPerformanceData rendererPerformanceData, @Nullable final String lastPeriodId) {
        // Only the player time becomes a TimeSpan; the other times stay raw nanosecond longs, e.g.
        // 2,500,000,000 for 2.5 s.
        super(new TimeSpan(playerTimeInNanoseconds));
        mLastRenderedTimestampInNanoseconds = lastRenderedTimestampInNanoseconds;
        mLastSubmittedVideoToNativeInNanos = lastSubmittedVideoToNativeInNanos;
        mLastSubmittedAudioToNativeInNanos = lastSubmittedAudioToNativeInNanos;
        mRendererPerformanceData = rendererPerformanceData;
        mLastPeriodId = lastPeriodId;
    }

    public long getLastRenderedTimestampInNanoseconds() {
        return mLastRenderedTimestampInNanoseconds;
    }

    public long getLastSubmittedVideoToNativeInNanos() {
        return mLastSubmittedVideoToNativeInNanos;
    }

    public long getLastSubmittedAudioToNativeInNanos() {
        return mLastSubmittedAudioToNativeInNanos;
    }

    @Nonnull
    public RendererPerformanceData getRendererPerformanceData() {
        return mRendererPerformanceData;
    }

    @Nullable
    public String getLastPeriodId() {
        return mLastPeriodId;
    }
}
