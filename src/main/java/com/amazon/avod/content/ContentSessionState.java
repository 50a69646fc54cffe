/*
 * Holds the changeable state of one stream or download session and works out the media time window
 * from it. The manifest, the injected stopwatch and the live config feed
 * getMediaTimeWindowEndNanos and getMediaTimeWindowStartNanos. The epoch-UTC getters, the live
 * future buffer and seek clamping in resolveToMediaTimeWindowBoundary are all built on those two
 * methods. The protection header is first set through a compare-and-set and can later be replaced
 * by updateProtectionHeader; both paths pass the headers on to the shared KeyRotationState. The
 * remaining fields are plain setter and getter pairs written by callers.
 */
package com.amazon.avod.content;

import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.streamstate.retentionpolicy.LiveDynamicFrontMargin;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An object representing the mutable state associated with a single stream or download session.
 * Shared state is held in atomic or volatile fields so it can be read across threads.
 */
public class ContentSessionState {
    /**
     * Value returned by getConsumptionHead for a stream number that has never been passed to
     * updateConsumptionHead.
     */
    private static final int DEFAULT_CONSUMPTION_HEAD = 0;

    /**
     * Starts as null so that setProtectionHeaderIfUnset can tell whether a header was ever stored;
     * after the first set it stays non-null, because updateProtectionHeader ignores null.
     */
    private final AtomicReference<ProtectionHeader> mProtectionHeader = new AtomicReference<>(null);

    /**
     * Receives the headers on the first set (initialize) and on every later update (updatePssh).
     */
    private final KeyRotationState mKeyRotationState = new KeyRotationState();

    private final VideoSpecification mVideoSpecification;
    private final Manifest mManifest;

    private MediaQuality mMediaQuality = MediaQuality.HIGHEST;

    private VideoResolution.ResolutionBand mMaxResolution = VideoResolution.ResolutionBand.UNKNOWN;

    /**
     * Written by setPlayPositionInNanos and read by getLiveDynamicFutureBufferSeconds, which
     * subtracts it from the extended live edge.
     */
    private long mPlayPositionInNanoseconds = 0;

    private boolean mIsPlaybackRestrictedToBufferedContent = false;

    /**
     * Whether or not the session has WAN streaming enabled.
     */
    private boolean mIsWANStreamingEnabled = false;

    /*
     * The sustainable quality level.
     *
     * This is different than mQualityLevel, which is an overriding quality level set by calls
     * to setVideoQualityOverride().
     */
    private QualityLevel mSustainableQualityLevel = null;

    /**
     * Override level, or null when none has been set; it is stored apart from
     * mSustainableQualityLevel, and the two setters do not touch each other's field.
     */
    private QualityLevel mQualityLevel;

    /*
     * Elapsed time used to advance the live time window.
     */
    private final Stopwatch mTimeWindowStopwatch;

    private final LiveStreamingPlaybackConfig mLiveStreamingPlaybackConfig;

    private final AtomicInteger mConcurrentFragmentRepairCount = new AtomicInteger();

    /**
     * Maps stream number to the last fragment number stored for it; a later update for the same
     * stream replaces the earlier value.
     */
    private final Map<Integer, Integer> mConsumptionHeads = new ConcurrentHashMap<>();

    /**
     * Seconds added to the live window end by getLiveDynamicFutureBufferSeconds;
     * getMediaTimeWindowEndNanos also subtracts it from the dynamic live end.
     */
    private final int mLiveStreamingFutureBufferSeconds;

    /**
     * Upper bound, in seconds, on the value returned by getLiveDynamicFutureBufferSeconds.
     */
    private final int mStreamingFutureBufferSeconds;

    /**
     * Only required on the live, dynamic-manifest path of getMediaTimeWindowStartNanos, which
     * checks it for null there; the constructor accepts null.
     */
    private final LiveWindowDuration mLiveWindowDuration;

    private final LiveDynamicFrontMargin mLiveDynamicFrontMargin;
    private volatile String mPlaybackSessionToken;

    private final AtomicBoolean mHasProtectionHeaderVerified = new AtomicBoolean(false);

    /**
     * Extra margin added to the manifest-based live window start, but only when the time-shift
     * window is wide enough to hold it (see getMediaTimeWindowStartNanosBasedOnManifest).
     */
    private final long mLiveFrontMarginForRefreshNanos;

    private volatile PlayerBindState mPlayerBindState;

    /**
     * Read once from the config at construction; it decides whether
     * resolveToMediaTimeWindowBoundary converts epoch-UTC seek times into media time.
     */
    private final boolean mIsUtcTranslationEnabled;

    /**
     * The four values checked with checkNotNull, plus playerBindState, fail fast with a
     * NullPointerException; liveWindowDuration is the only reference argument allowed to be null.
     */
    public ContentSessionState(
            final VideoSpecification videoSpecification,
            final Manifest manifest,
            final Stopwatch timeWindowStopwatch,
            final LiveStreamingPlaybackConfig liveStreamingPlaybackConfig,
            final int liveStreamingFutureBufferSeconds,
            final int streamingFutureBufferSeconds,
            final LiveWindowDuration liveWindowDuration,
            final PlayerBindState playerBindState) {
        mVideoSpecification = Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        mManifest = Preconditions.checkNotNull(manifest, "manifest");
        mTimeWindowStopwatch = Preconditions.checkNotNull(timeWindowStopwatch, "timeWindowStopWatch");
        mLiveStreamingPlaybackConfig = Preconditions.checkNotNull(liveStreamingPlaybackConfig, "liveStreamingPlaybackConfig");
        mLiveStreamingFutureBufferSeconds = liveStreamingFutureBufferSeconds;
        mStreamingFutureBufferSeconds = streamingFutureBufferSeconds;
        mLiveWindowDuration = liveWindowDuration;
        // The front margin object is built from the config's maximum and step durations in
        // nanoseconds, and the same instance is returned by both of its getters.
        mLiveDynamicFrontMargin = new LiveDynamicFrontMargin(
                liveStreamingPlaybackConfig.getMaxDynamicFrontMargin().getTotalNanoSeconds(),
                liveStreamingPlaybackConfig.getDynamicFrontMarginStep().getTotalNanoSeconds());
        mLiveFrontMarginForRefreshNanos = TimeUnit.MILLISECONDS.toNanos(
                liveStreamingPlaybackConfig.getLiveFrontMarginForRefreshDurationMillis());
        mPlayerBindState = Preconditions.checkNotNull(playerBindState, "playerBindState");
        mIsUtcTranslationEnabled = liveStreamingPlaybackConfig.isUtcTranslationEnabled();
    }

    /**
     * Start of the live window taken from the manifest alone. Example with manifest start 0 s, end
     * 100 s, time-shift 30 s, refresh margin 5 s and 2 s elapsed: max(100-30, 0) = 70, and 70+5 <
     * 100, so the result is 70+2+5 = 77 s. With a time-shift of 3 s the base is 97, 97+5 >= 100,
     * so the margin is skipped and the result is 99 s.
     */
    private long getMediaTimeWindowStartNanosBasedOnManifest() {
        final long manifestStartTimeNanos = mManifest.getManifestStartTime().getTotalNanoSeconds();

        // A static manifest has no sliding window, so its declared start is used as is.
        if (!mManifest.isDynamic()) {
            return manifestStartTimeNanos;
        }

        final long manifestEndNanos = mManifest.getManifestEndTime().getTotalNanoSeconds();
        final long timeShiftBufferNanos = mManifest.getTimeshiftBufferDuration().getTotalNanoSeconds();
        final long elapsedNanos = mTimeWindowStopwatch.elapsed(TimeUnit.NANOSECONDS);
        // Clamped to the manifest start so that a time-shift buffer longer than the content cannot
        // push the start before it.
        final long maxStartNanos = Math.max(manifestEndNanos - timeShiftBufferNanos, manifestStartTimeNanos);
        long computedStartNanos = maxStartNanos;
        if (computedStartNanos + mLiveFrontMarginForRefreshNanos < manifestEndNanos) {
            computedStartNanos += elapsedNanos + mLiveFrontMarginForRefreshNanos;
        } else {
            computedStartNanos += (elapsedNanos);
        }
        PlayerDLog.devf("manifestEndNanos: " + manifestEndNanos + " timeShiftBufferNanos: " + timeShiftBufferNanos
                        + " elapsedNanos: " + elapsedNanos
                        + " manifestStartTimeNanos: " + manifestStartTimeNanos + " max(manifestend-timeShiftBuffer,manifeststart): "
                        + maxStartNanos + " computedStartNanos: "  + computedStartNanos);
        return computedStartNanos;
    }

    public AtomicInteger getConcurrentFragmentRepairCount() {
        return mConcurrentFragmentRepairCount;
    }

    /**
     * Returns 0 for a stream with no recorded head, so callers never see null from the map.
     */
    public int getConsumptionHead(final int streamNumber) {
        return mConsumptionHeads.containsKey(streamNumber) ? mConsumptionHeads.get(streamNumber) : DEFAULT_CONSUMPTION_HEAD;
    }

    /**
     * Gets the end of the current live time window point in epoch time UTC milliseconds.
     * Not valid for non-live streams.
     */
    public long getEpochUTCTimeWindowEndMillis() throws ContentException {
        // Fails with IllegalStateException on non-live content before the availability lookup,
        // which can itself throw ContentException when the manifest has no availability start.
        Preconditions.checkState(mVideoSpecification.isLiveStream(), "May not call getEpochUTCTimeWindowEndMillis on non-live stream");
        final long manifestEndNanos = getMediaTimeWindowEndNanos();
        // Media-time end converted to milliseconds and shifted by the manifest's epoch
        // availability start; for example, an availability start of 1,000,000 ms with an 86 s
        // window end gives 1,086,000 ms.
        final long manifestEpochAvailabilityStartMillis = getManifestAvailabilityStartTimeMillis();
        return manifestEpochAvailabilityStartMillis + TimeUnit.NANOSECONDS.toMillis(manifestEndNanos);
    }

    /**
     * Gets the start of the current live time window point in epoch time UTC milliseconds.
     * Not valid for non-live streams.
     */
    public long getEpochUTCTimeWindowStartMillis() throws ContentException {
        Preconditions.checkState(mVideoSpecification.isLiveStream(), "May not call getEpochUTCTimeWindowStartMillis on non-live stream");
        final long manifestEpochAvailabilityStartMillis = getManifestAvailabilityStartTimeMillis();
        return manifestEpochAvailabilityStartMillis + TimeUnit.NANOSECONDS.toMillis(getMediaTimeWindowStartNanos());
    }

    public KeyRotationState getKeyRotationState() {
        return mKeyRotationState;
    }

    /**
     * Returns the same LiveDynamicFrontMargin instance as getLiveDynamicFrontMargin.
     */
    public LiveDynamicFrontMargin getLiveDynamicFutureBufferSecondsFrontMarginPlaceholderGuard() {
        return mLiveDynamicFrontMargin;
    }

    public LiveDynamicFrontMargin getLiveDynamicFrontMargin() {
        return mLiveDynamicFrontMargin;
    }

    /*
     * The live future buffer: the distance from the play position to the extended live edge, less the
     * current front margin, capped at the streaming future buffer.
     */
    public long getLiveDynamicFutureBufferSeconds() {
        // Example: a window end of 86 s with a 6 s live future buffer gives 92 s; at play position
        // 80 s with a 4 s front margin that leaves 8 s, and min(30 s streaming buffer, 8 s)
        // returns 8. The subtraction is not floored at zero, and toSeconds truncates any fraction
        // of a second.
        final long maxMediaTime = getMediaTimeWindowEndNanos() + TimeUnit.SECONDS.toNanos(mLiveStreamingFutureBufferSeconds);
        final long bufferNanos = Math.min(TimeUnit.SECONDS.toNanos(mStreamingFutureBufferSeconds),
                maxMediaTime - mPlayPositionInNanoseconds - mLiveDynamicFrontMargin.getCurrentFrontMarginNanos());
        return TimeUnit.NANOSECONDS.toSeconds(bufferNanos);
    }

    public long getLiveStreamingFutureBufferSeconds() {
        return mLiveStreamingFutureBufferSeconds;
    }

    /**
     * A manifest value of -1 means no availability start, and it is reported as MALFORMED_MANIFEST
     * rather than returned.
     */
    public long getManifestAvailabilityStartTimeMillis() throws ContentException {
        final long epochAvailabilityStartMillis = mManifest.getAvailabilityStartTimeMillis();
        if (epochAvailabilityStartMillis == -1) {
            throw new ContentException(ContentException.ContentError.MALFORMED_MANIFEST, "Manifest does not have an availability start time");
        }
        return epochAvailabilityStartMillis;
    }

    public long getManifestStartTimeMillis() {
        return mManifest.getManifestStartTime().getTotalMilliseconds();
    }

    public VideoResolution.ResolutionBand getMaxResolution() {
        return mMaxResolution;
    }

    public MediaQuality getMediaQuality(){
        return mMediaQuality;
    }

    /**
     * VOD returns the manifest end; a live stream with a static manifest returns end minus 1 ns,
     * floored at 0.
     */
    public long getMediaTimeWindowEndNanos() {
        if (!mVideoSpecification.isLiveStream()) {
            return mManifest.getManifestEndTime().getTotalNanoSeconds();
        }
        final long manifestEndNanos = mManifest.getManifestEndTime().getTotalNanoSeconds();
        // Example with manifest end 100 s, 2 s elapsed, suggested front margin 10 s and live
        // future buffer 6 s: 100+2-10-6 = 86 s, and min(100-10, 86) gives 86 s. The min keeps the
        // end from moving past the manifest end minus the margin however long the stopwatch runs,
        // and the max stops it going below 0.
        if (mManifest.isDynamic()) {
            final long frontMarginNanos = mManifest.getSuggestedFrontMargin().getTotalNanoSeconds();
            final long calculatedEnd = manifestEndNanos + mTimeWindowStopwatch.elapsed(TimeUnit.NANOSECONDS)
                    - frontMarginNanos
                    - TimeUnit.SECONDS.toNanos(mLiveStreamingFutureBufferSeconds);
            final long endPointNanos = Math.min(manifestEndNanos - frontMarginNanos, calculatedEnd);
            return Math.max(0, endPointNanos);

        }

        return Math.max(0, manifestEndNanos - 1);
    }

    /**
     * Only live content with a dynamic manifest gets a computed start; everything else uses the
     * manifest start, so the live-window check below is skipped for those sessions.
     */
    public long getMediaTimeWindowStartNanos() {
        // vod doesn't have a time window use start
        if (!mVideoSpecification.isLiveStream() || !mManifest.isDynamic()) {
            return mManifest.getManifestStartTime().getTotalNanoSeconds();
        }
        Preconditions.checkState(mLiveWindowDuration != null, "Live streaming content session should have a live window controller");
        final long mediaTimeWindowStartNanosBasedOnManifest = getMediaTimeWindowStartNanosBasedOnManifest();
        final long windowEndNanos = getMediaTimeWindowEndNanos();
        // The start is the later of the manifest-based start and min(end minus the restricted
        // duration, end minus the configured minimum window). Example with end 86 s, restricted 60
        // s and minimum 30 s: min(26, 56) = 26 s. The inner min picks the wider of the two
        // windows, and a manifest-based start of 77 s still wins over it.
        final long mediaTimeWindowStartNanos = Math.max(mediaTimeWindowStartNanosBasedOnManifest,
                Math.min(windowEndNanos
                                - TimeUnit.MILLISECONDS.toNanos(mLiveWindowDuration.getRestrictedDurationMillis()
                        ), windowEndNanos
                                - TimeUnit.SECONDS.toNanos(mLiveStreamingPlaybackConfig.getLiveStreamingMinTimeWindowDurationSeconds())));

        PlayerDLog.devf("mediaTimeWindowStartNanosBasedOnManifest start: %d  end : %d  computedstart: %d", mediaTimeWindowStartNanosBasedOnManifest, windowEndNanos, mediaTimeWindowStartNanos);

        return mediaTimeWindowStartNanos;
    }

    public long getPlayPositionInNanos() {
        return mPlayPositionInNanoseconds;
    }

    public String getPlaybackSessionToken() {
        return mPlaybackSessionToken;
    }

    public PlayerBindState getPlayerBindState() {
        return mPlayerBindState;
    }

    public QualityLevel getSustainableQualityLevel() {
        return mSustainableQualityLevel;
    }

    public ProtectionHeader getVideoProtectionHeader() {
        return mProtectionHeader.get();
    }

    public QualityLevel getVideoQualityOverride() {
        return mQualityLevel;
    }

    /**
     * See {@link VideoSpecification} for the identifying properties of the video content.
     */
    public VideoSpecification getVideoSpecification() {
        return mVideoSpecification;
    }


    public boolean hasProtectionHeaderVerified() {
        return mHasProtectionHeaderVerified.get();
    }

    public boolean isPlaybackRestrictedToBufferedContent() {
        return mIsPlaybackRestrictedToBufferedContent;
    }

    public boolean isWANStreamingEnabled() {
        return mIsWANStreamingEnabled;
    }

    public void notifyPlayerBindStateChanged(final PlayerBindState playerBindState) {
        mPlayerBindState = Preconditions.checkNotNull(playerBindState, "playerBindState");
    }

    /**
     * Clamps a seek target into the current window: values below the start return the start,
     * values above the end return the end, and anything else is returned unchanged. The start is
     * checked first, so if the start were after the end, any value below the start would still
     * resolve to the start.
     */
    public long resolveToMediaTimeWindowBoundary(final long timeToSeekNanos, final boolean isEpochTimeUTC) throws ContentException {
        long actualTimeToSeekNanos = timeToSeekNanos;
        // With translation off, an epoch-UTC input is compared against media time unchanged; with
        // it on, a manifest without an availability start throws ContentException here.
        if (mIsUtcTranslationEnabled && isEpochTimeUTC) {
            actualTimeToSeekNanos -= TimeUnit.MILLISECONDS.toNanos(getManifestAvailabilityStartTimeMillis());
        }

        final long beginningNanos = getMediaTimeWindowStartNanos();
        if (actualTimeToSeekNanos < beginningNanos) {
            PlayerDLog.logf("Resolving %d to beginning of time window: %d", actualTimeToSeekNanos, beginningNanos);
            return beginningNanos;
        }

        final long endNanos = getMediaTimeWindowEndNanos();
        if (actualTimeToSeekNanos > endNanos) {
            PlayerDLog.logf("Resolving %d to live: %d", actualTimeToSeekNanos, endNanos);
            return endNanos;
        }

        return actualTimeToSeekNanos;
    }

    public void setMaxResolution(final VideoResolution.ResolutionBand resolution) {
        mMaxResolution = Preconditions.checkNotNull(resolution, "resolution");
    }

    public void setMediaQuality(final MediaQuality mediaQuality){
        mMediaQuality = Preconditions.checkNotNull(mediaQuality, "mediaQuality");
    }

    public void setPlayPositionInNanos(final long nanos) {
        mPlayPositionInNanoseconds = nanos;
    }

    /**
     * Sets the playback session token for this playback session.
     *
     * @param playbackSessionToken the playback session token.
     */
    public void setPlaybackSessionToken(final String playbackSessionToken) {
        mPlaybackSessionToken = playbackSessionToken;
    }

    /**
     * Loops until the header is seen as set: a successful compare-and-set stores it and
     * initializes key rotation exactly once, and a losing caller returns as soon as it reads a
     * non-null header. Only the thread that wins the swap calls initialize.
     */
    public void setProtectionHeaderIfUnset(final ProtectionHeader protectionHeader, final ProtectionHeader alternateHeader) throws IOException {
        while (true) {
            if (mProtectionHeader.compareAndSet(null, protectionHeader)) {
                mKeyRotationState.initialize(protectionHeader, alternateHeader);
                return;
            } else if (mProtectionHeader.get() != null) {
                return;
            }
        }
    }

    public void setProtectionHeaderVerified() {
        mHasProtectionHeaderVerified.set(true);
    }

    public void setRestrictPlaybackToBufferedContent(final boolean isPlaybackRestrictedToBufferedContent) {
        mIsPlaybackRestrictedToBufferedContent = isPlaybackRestrictedToBufferedContent;
    }

    public void setSustainableQualityLevel(final QualityLevel qualityLevel) {
        mSustainableQualityLevel = qualityLevel;
    }

    /**
     * Sets the video quality override.
     */
    public void setVideoQualityOverride(QualityLevel qualityLevel) { mQualityLevel = qualityLevel; }

    /**
     * Set whether WAN streaming is enabled for this session.
     * @param flag WAN streaming state.
     */
    public void setWANStreamingStatus(final boolean flag) {
        mIsWANStreamingEnabled = flag;
    }

    /**
     * @return true unless the player is attached and loaded.
     */
    public boolean shouldUseQualityCap() {
        return mPlayerBindState != PlayerBindState.ATTACHED_LOADED;
    }

    public void updateConsumptionHead(final int streamNumber, final int fragmentNumber) {
        mConsumptionHeads.put(streamNumber, fragmentNumber);
    }

    /**
     * A null protectionHeader is ignored, leaving both the stored header and the key rotation
     * state unchanged; otherwise the header is replaced even if it was never set before.
     */
    public void updateProtectionHeader(final ProtectionHeader protectionHeader, final ProtectionHeader alternateHeader) throws IOException {
        if (protectionHeader != null) {
            mProtectionHeader.set(protectionHeader);
            mKeyRotationState.updatePssh(protectionHeader, alternateHeader);
        }
    }
}
