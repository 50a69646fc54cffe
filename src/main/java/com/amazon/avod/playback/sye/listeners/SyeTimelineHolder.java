/*
 * Caches the latest SYE timeline and player state to answer position queries. The current position
 * prefers a seek target set through setSeekingPosUtcMillis until the next timeline update clears
 * it, then uses the timeline, or 0 if there is none. While stopped, the live position can be
 * extrapolated from wall-clock time when config allows. Playback type defaults to live before any
 * timeline arrives.
 */
package com.amazon.avod.playback.sye.listeners;

import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.playback.sye.SystemTimeProvider;
import com.amazon.avod.util.SyeConfig;
import com.amazon.sye.PlaybackType;
import com.amazon.sye.PlayerState;
import com.amazon.sye.TimelineInfo;
import com.amazon.sye.player.playerListeners.OnStateChange;
import com.amazon.sye.player.playerListeners.OnTimelineUpdate;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Stores & holds the current SYE timeline info.
 */
public class SyeTimelineHolder implements OnTimelineUpdate, OnStateChange{

    /**
     * Sentinel meaning not set, for both the seek position and the last update time.
     */
    private static final long INVALID_TIME = -1L;

    private final SystemTimeProvider mSystemTimeProvider = new SystemTimeProvider();
    private final PlaybackListenerProxy mPlaybackListenerProxy;
    private final SyeConfig mConfig;

    private TimelineInfo mTimeline;
    private long mSeekingPosUtcMillis;
    /**
     * Wall-clock time of the last onTimelineUpdate; the base for live-head extrapolation.
     */
    private long mLastTimelineUpdated;
    /**
     * True only while the most recent state is kStopped.
     */
    private boolean mPlaybackHasStopped;

    public SyeTimelineHolder(@Nonnull final PlaybackListenerProxy playbackListenerProxy,
                             @Nonnull final SyeConfig config) {
        mSeekingPosUtcMillis = INVALID_TIME;
        mLastTimelineUpdated = INVALID_TIME;
        mPlaybackHasStopped = false;

        mPlaybackListenerProxy = checkNotNull(playbackListenerProxy, "playbackListenerProxy");
        mConfig = checkNotNull(config, "config");
    }

    /**
     * Returns 0 before any timeline has arrived when no seek is pending.
     */
    public long getCurrentPosUtcMillis() {
        if (mSeekingPosUtcMillis != INVALID_TIME) {
            return mSeekingPosUtcMillis;
        } else if (mTimeline == null) {
            return 0;
        } else {
            return mTimeline.getCurrentPosUtcMillis();
        }
    }

    public long getLivePosUtcMillis() {
        if (mTimeline == null) {
            return 0;
        }
        // Example: a live head of 1,000,000 at the last update with 4,000 ms of wall-clock time
        // since gives 1,004,000, so the live edge keeps moving while stopped.
        if (mConfig.getUpdateLiveHeadWhilePausing()
                && mPlaybackHasStopped
                && mLastTimelineUpdated != INVALID_TIME) {
            long liveHeadAtLastUpdate = mTimeline.getLivePosUtcMillis();
            long timeSinceLastUpdate = mSystemTimeProvider.getSystemCurrentTimeMillis()
                    - mLastTimelineUpdated;
            return liveHeadAtLastUpdate + timeSinceLastUpdate;
        }

        return mTimeline.getLivePosUtcMillis();
    }

    public PlaybackType getPlaybackType() {
        if (mTimeline == null) {
            // Before SYE sends the initial timeline, assume we're live, since that's what we
            // should be playing
            return PlaybackType.kLive;
        }

        return mTimeline.getPlaybackType();
    }

    @Override
    public void onStateChange(PlayerState oldState, PlayerState newState) {
        // Any state other than kStopped clears the flag.
        mPlaybackHasStopped = newState == PlayerState.kStopped;
    }

    @Override
    public void onTimelineUpdate(TimelineInfo arg) {
        // Listeners are told the new current position before the timeline is stored.
        mPlaybackListenerProxy.onTimeDataChange(arg.getCurrentPosUtcMillis());
        this.mTimeline = arg;
        // A timeline update ends any pending seek override.
        mSeekingPosUtcMillis = INVALID_TIME;
        mLastTimelineUpdated = mSystemTimeProvider.getSystemCurrentTimeMillis();
    }

    /**
     * Overrides getCurrentPosUtcMillis until the next timeline update; passing -1 clears the
     * override.
     */
    public void setSeekingPosUtcMillis(long seekingPosUtcMillis) {
        mSeekingPosUtcMillis = seekingPosUtcMillis;
    }
}
