package com.amazon.avod.media.ads.internal;

import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPlayerProxy;
import com.amazon.avod.playback.TimelineManager;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.playback.player.actions.TimeCodePositionType;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Wrapper for a {@link VideoPlayer} that is ad-enabled.
 * Primarily used to act as the {@link VideoPlayer} implementation that external code can interact
 * with for purposes of playing back movies including ads.
 * Play, pause and seek are handled by the {@link AdEnabledPlaybackManager}; positions and durations
 * are mapped through the {@link TimelineManager} to exclude ad content.
 * Note that calling {@link #getDelegate()} returns the "primary" mainContent VideoPlayer.
 */
public class AdEnabledVideoPlayer extends VideoPlayerProxy {
    /**
     * Set by the non-default constructor or initialize; null means not yet initialized, which the
     * state checks below guard.
     */
    private VideoPlayer mPlayer;
    private AdEnabledPlaybackManager mAdEnabledPlaybackManager;
    /**
     * Set only through initialize; the two-argument constructor leaves it null, and methods that
     * use it without a null check would fail then.
     */
    private TimelineManager mTimelineManager;

    /** This constructor exists to support DI; any other clients should use
     * AdEnabledVideoPlayer(primaryVideoPlayer, adEnabledPlaybackManager).
     * Important to note, if you are using this you must call initialize before using.
    **/
    @Deprecated
    public AdEnabledVideoPlayer() { }

    /**
     * This constructor leaves the TimelineManager unset, so getDuration falls back to the raw
     * player duration.
     */
    public AdEnabledVideoPlayer(
            final VideoPlayer primaryVideoPlayer,
            final AdEnabledPlaybackManager adEnabledPlaybackManager) {
        mPlayer = Preconditions.checkNotNull(primaryVideoPlayer, "primaryPlayer");
        mAdEnabledPlaybackManager = Preconditions.checkNotNull(adEnabledPlaybackManager,
                "adEnabledPlaybackManager");
    }

    @Deprecated
    public void initialize(final VideoPlayer primaryVideoPlayer,
                           final AdEnabledPlaybackManager adEnabledPlaybackManager,
                           final TimelineManager timelineManager) {
        // Initialization may run more than once; each call replaces all three collaborators.
        mPlayer = Preconditions.checkNotNull(primaryVideoPlayer, "primaryPlayer");
        mAdEnabledPlaybackManager = Preconditions.checkNotNull(adEnabledPlaybackManager,
                "adEnabledPlaybackManager");
        mTimelineManager = timelineManager;
    }

    @Override
    public VideoPlayer getDelegate() {
        Preconditions.checkState(mPlayer != null, "Initialize must be called before the delegate can be retrieved.");
        return mPlayer;
    }

    @Override
    public void pause() {
        Preconditions.checkState(mPlayer != null, "Initialize must be called before pause.");
        mAdEnabledPlaybackManager.pause();
    }

    @Override
    public void start() {
        Preconditions.checkState(mPlayer != null, "Initialize must be called before start.");
        mAdEnabledPlaybackManager.play();
    }

    @Override
    public void seekTo(final long milliseconds) {
        Preconditions.checkState(mPlayer != null, "Initialize must be called before seekTo.");
        mAdEnabledPlaybackManager.seekTo(TimeSpan.fromMilliseconds(milliseconds));
    }

    @Override
    public void seekToManifestPosition(final long millis, final SeekAction.SeekCause cause) {
        // Unlike the other seeks, this one skips the initialization check and ignores the cause.
        mAdEnabledPlaybackManager.seekTo(TimeSpan.fromMilliseconds(millis));
    }

    @Override
    public void seekTo(final long milliseconds, final TimeCodePositionType timeCodePositionType) {
        Preconditions.checkState(mPlayer != null, "Initialize must be called before seekTo.");
        mAdEnabledPlaybackManager.seekTo(TimeSpan.fromMilliseconds(milliseconds),
                timeCodePositionType);
    }

    @Override
    public long getCurrentPosition() {
        Preconditions.checkState(mPlayer != null, "Initialize must be called before getCurrentPosition.");
        // The raw player position includes ad time; when a TimelineManager is set, it is mapped
        // through nanoseconds to main-content time.
        final long currentPositionMillis = mPlayer.getCurrentPosition();
        if (mTimelineManager == null) {
            return currentPositionMillis;
        }
        final long adjustedPlayheadPositionNanos = mTimelineManager.getPositionExcludingAdsInNanos(
                TimeUnit.MILLISECONDS.toNanos(currentPositionMillis));
        // The nanosecond result is truncated to whole milliseconds.
        return TimeUnit.NANOSECONDS.toMillis(adjustedPlayheadPositionNanos);
    }

    @Override
    public long getCurrentAbsolutePosition() {
        // Passed straight through with no ad mapping and no initialization check.
        return mPlayer.getCurrentAbsolutePosition();
    }

    @Override
    public long getElapsedAuxDuration() {
        // Reads the raw position, ad time included, which the timeline expects here.
        final long currentPositionMillis = mPlayer.getCurrentPosition();
        if (mTimelineManager == null) {
            return 0;
        }
        final long elapsedAuxContentDuration = mTimelineManager
                .getElapsedAuxContentDurationInNanos(
                        TimeUnit.MILLISECONDS.toNanos(currentPositionMillis));
        return TimeUnit.NANOSECONDS.toMillis(elapsedAuxContentDuration);
    }

    @Override
    public long getElapsedAuxDuration(final long currentPositionMillis,
                                      final TimeCodePositionType timecodeType) {
        if (mTimelineManager == null) {
            return 0;
        }
        final long elapsedAuxContentDuration = mTimelineManager
                .getElapsedAuxContentDurationInNanos(
                        TimeUnit.MILLISECONDS.toNanos(currentPositionMillis), timecodeType);
        return TimeUnit.NANOSECONDS.toMillis(elapsedAuxContentDuration);
    }

    @Override
    public long getDuration() {
        Preconditions.checkState(mPlayer != null, "Initialize must be called before getDuration.");
        // Without a TimelineManager the player's own duration is returned, ads included.
        if (mTimelineManager != null) {
            // We do not want to include ad content in this value
            return mTimelineManager.getMainContentDuration().getTotalMilliseconds();
        } else {
            return mPlayer.getDuration();
        }
    }

    @Override
    public long getAuxContentDuration() {
        Preconditions.checkState(mPlayer != null, "Initialize must be called before getDuration.");
        // Without a TimelineManager no ad content is known, so the aux duration is 0.
        return mTimelineManager != null ? mTimelineManager.getAuxContentDuration().getTotalMilliseconds() : 0;
    }

    @Override
    public ContentType getContentType(long positionMillis) {
        Preconditions.checkState(mPlayer != null, "Initialize must be called before getDuration.");
        // UNSUPPORTED stands in when no timeline was provided.
        return mTimelineManager != null ? mTimelineManager.getContentType(positionMillis) :
                ContentType.UNSUPPORTED;
    }

}
