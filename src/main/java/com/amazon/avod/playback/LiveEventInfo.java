package com.amazon.avod.playback;

import com.amazon.avod.core.Framework;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.util.LiveLookbackControl;
import com.amazon.avod.media.playback.util.LiveLookbackMetadata;
import com.amazon.avod.media.playback.util.LiveLookbackRoot;
import com.amazon.avod.media.playback.util.LiveLookbackRootMode;
import com.amazon.avod.playback.config.PlaybackDebugOverride;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Date;

/**
 * Holds the timing information for a live event, including its lookback metadata.
 */
public class LiveEventInfo {
    private final long mPlayStartPositionUTCMillis;
    private final long mEventDurationMillis;
    private final long mEventStartTimeUtcMillis;
    private final LiveLookbackMetadata mMetadata;
    private final boolean mIsDynamic;

    private LiveEventInfo(final long playbackStartUtcMillis,
                  final long eventDurationMillis,
                  final long eventStartTimeUtcMillis,
                  final boolean isDynamic,
                  final LiveLookbackMetadata metadata) {
        mPlayStartPositionUTCMillis = playbackStartUtcMillis;
        mEventDurationMillis = eventDurationMillis;
        mEventStartTimeUtcMillis = eventStartTimeUtcMillis;
        mIsDynamic = isDynamic;
        mMetadata = Preconditions.checkNotNull(metadata, "metadata");
    }

    /**
     * Returns the lookback allowed at utcTimeInMillis so that seeking never reaches before
     * mEventStartTimeUtcMillis, and never a negative value. Example: start 1000, now 5000,
     * proposed 6000 gives 4000; proposed 2000 gives 2000.
     */
    private long clampLookbackDurationToEventStart(final long utcTimeInMillis, final long proposedLookbackDurationMillis) {
        final long currentStartUtcMillis = mEventStartTimeUtcMillis;
        final long proposedStartUtcMillis = utcTimeInMillis - proposedLookbackDurationMillis;

        /* We want to compare to the StartTime, not the StartSeek position.
         * This means we set the range from [startTime, now] so if user calls this from time 0
         * they will not pass the check, and max(..) will evaluate to 0 which is what we want.
         */
        if (proposedStartUtcMillis > currentStartUtcMillis) {
            return Math.max(0, proposedLookbackDurationMillis);
        } else {
            // Proposed start falls at or before the event start, so the window is cut to the time
            // elapsed since the event start; a time before the start yields 0.
            return Math.max(0, (utcTimeInMillis - currentStartUtcMillis) );
        }
    }

    /**
     * Resolves the raw lookback duration from the metadata before clamping. UNRESTRICTED wins over
     * every other field; any missing control, root or mode falls back to the legacy duration.
     */
    private long getLookbackDurationInMillisFromMetadata(final long utcTimeInMillis) {
        final long liveLookbackMs = mMetadata.getLegacyLiveLookbackMillis();
        final LiveLookbackControl control = mMetadata.getLiveLookbackControl();
        final LiveLookbackRootMode rootMode = mMetadata.getLiveLookbackRootMode();
        final LiveLookbackRoot root = mMetadata.getLiveLookbackRoot();
        final long offset = mMetadata.getLiveLookbackOffsetMillis();

        if (control == LiveLookbackControl.UNRESTRICTED) {
            // Long.MAX_VALUE makes the clamp always take the event-start branch, so unrestricted
            // means everything since the event start.
            return Long.MAX_VALUE;
        } else if (control == null || root == null || rootMode == null) {
            return liveLookbackMs;
        } else if (root == LiveLookbackRoot.LIVEHEAD) {
            // A FIXED mode cannot be rooted at the live head, so the legacy duration is used
            // instead.
            if (rootMode == LiveLookbackRootMode.FIXED) {
                PlayerDLog.warnf(
                        "Malformed lookback metadata %s falling back to legacy lookback duration!",
                        mMetadata);
                return liveLookbackMs;
            }
            // The sign of the offset is dropped, so -30000 and 30000 both give a 30000 ms window
            // behind the live head.
            return Math.abs(offset);
        } else {
            // Any other root is measured from the playback start plus the offset. Example: now
            // 10000, play start 4000, offset 1000 gives 5000, floored at 0.
            final long resultLookbackDuration = Math.max(0, utcTimeInMillis - mPlayStartPositionUTCMillis - offset);
            return resultLookbackDuration;
        }
    }

    /**
     * @param playbackStart The time that playback started for the Live event
     * @param eventDurationMillis The duration of the Live stream
     * @param eventStartTimeUtcMillis The start time of the Live stream
     * @param metadata Metadata containing lookback information.
     * @param isDynamic The dynamic value of the seek window
     */
    public static LiveEventInfo newLiveEventInfo(final long playbackStart,
            final long eventDurationMillis,
            final long eventStartTimeUtcMillis,
            final LiveLookbackMetadata metadata,
            final boolean isDynamic) {
        // Checked here as well as in the constructor because metadata is read while building the
        // debug override below.
        Preconditions.checkNotNull(metadata, "metadata");

        LiveLookbackMetadata resolvedMetadata = metadata;
        long adjustedDuration = eventDurationMillis;
        long adjustedStartTimeUtcMillis = eventStartTimeUtcMillis;

        final PlaybackDebugOverride playbackOverrides = PlaybackDebugOverride.getInstance();

        // Debug overrides apply only when debug configuration is enabled. A negative duration or
        // start override, or -1 for lookback and offset, or null for control, root and mode, means
        // the value from the caller is kept.
        if (Framework.isDebugConfigurationEnabled()) {
            final long overrideEventDurationMs = playbackOverrides.getLiveEventDurationMillis();
            adjustedDuration =
                    overrideEventDurationMs < 0 ? adjustedDuration : overrideEventDurationMs;
            final long overrideEventStartTimeMs = playbackOverrides.getLiveEventStartTimeMillis();
            adjustedStartTimeUtcMillis =
                    overrideEventStartTimeMs < 0 ? adjustedStartTimeUtcMillis : overrideEventStartTimeMs;

            final long overrideLookbackDurationMs = playbackOverrides.getLiveEventLookBackDurationMillis();
            final long lookbackDurationMs =
                    overrideLookbackDurationMs != -1 ? overrideLookbackDurationMs : metadata.getLegacyLiveLookbackMillis();

            final LiveLookbackControl lookbackControl =
                    playbackOverrides.getLookbackControl() != null ? playbackOverrides.getLookbackControl() : metadata.getLiveLookbackControl();
            final LiveLookbackMetadata overrideLookbackMetadata =
                    new LiveLookbackMetadata(
                            lookbackDurationMs,
                            lookbackControl,
                            playbackOverrides.getLookbackRootMode() != null ? playbackOverrides.getLookbackRootMode() : metadata.getLiveLookbackRootMode(),
                            playbackOverrides.getLookbackRoot() != null ? playbackOverrides
                                    .getLookbackRoot() : metadata.getLiveLookbackRoot(),
                            playbackOverrides.getLookbackOffsetMillis() != -1 ? playbackOverrides.getLookbackOffsetMillis() : metadata.getLiveLookbackOffsetMillis()
                    );
            // Every lookback field comes from the override or the original metadata, so a rebuilt
            // instance replaces the caller's metadata whenever debug configuration is on.
            resolvedMetadata = overrideLookbackMetadata;

        }

        return new LiveEventInfo(playbackStart,
                adjustedDuration,
                adjustedStartTimeUtcMillis,
                isDynamic,
                resolvedMetadata);
    }

    /**
     * @return the eventDurationMillis
     */
    public long getEventDurationMillis() {
        return mEventDurationMillis;
    }

    /**
     * @return the eventStartTimeUtcMillis
     */
    public long getEventStartTimeUtcMillis() {
        return mEventStartTimeUtcMillis;
    }

    public LiveLookbackMetadata getLiveLookbackMetadata() {
        return mMetadata;
    }

    /**
     * Returns the lookback duration for the stream after adjusting for the position to disallow seeking past event time.
     * @param positionMs The current stream time at the age of playback
     * @return Accurate currently allowed lookback for the stream.  Does not necessarily represent the actual
     *         seek window of the stream, which can differ due to relative lookbacks.
     */
    public long getLookBackDurationMillis(final long positionMs) {
        // Resolves the metadata lookback first and then clamps it to the event start at the same
        // position.
        return clampLookbackDurationToEventStart(positionMs, getLookbackDurationInMillisFromMetadata(positionMs));
    }

    public boolean isDynamic() {
        return mIsDynamic;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("mPlayStartTime", new Date(mPlayStartPositionUTCMillis));

        Object duration = mEventDurationMillis;
        // Negative durations are logged as the raw number rather than converted to a TimeSpan.
        if (mEventDurationMillis >= 0) {
            duration = TimeSpan.fromMilliseconds(mEventDurationMillis);
        }

        toStringHelper.add("mEventDuration", duration);
        toStringHelper.add("mEventStartTime", new Date(mEventStartTimeUtcMillis));
        // The end time is start plus duration, so a negative duration prints an end before the
        // start.
        toStringHelper.add("mEventEndTime", new Date(mEventStartTimeUtcMillis + mEventDurationMillis));
        toStringHelper.add("mLookbackMetadata", mMetadata);
        toStringHelper.add("mIsDynamic", mIsDynamic);
        return toStringHelper.toString();
    }
}
