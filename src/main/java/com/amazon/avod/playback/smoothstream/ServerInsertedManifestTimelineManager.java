/*
 * Maps playback positions between a timeline that includes inserted ad and auxiliary clips and the
 * main-content timeline, using an ad plan. The two-argument notifyAdPlanRetrievalComplete is the
 * entry point. On its first call it stores the state machine context and starts an initialization
 * latch. It then derives durations and timeline vector maps from a non-empty plan, completes the
 * latch, and moves the video spec start time onto the ad-inclusive timeline. Position queries
 * check the latch and, when the ad plan duration is zero, return a neutral answer (the position
 * unchanged, MAIN, zero or false); otherwise they delegate to ServerInsertedTimelineManagerUtil,
 * and most catch its IllegalArgumentException, report a metric and fall back to that same neutral
 * answer.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.ads.api.AdClipType;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.EmptyAdPlan;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.playback.TimelineManager;
import com.amazon.avod.playback.player.actions.TimeCodePositionType;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.pmet.ServerInsertedStreamPmetMetrics;
import com.amazon.avod.qahooks.PlaybackRequestParamsLogger;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.Range;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONArray;

/**
 * TimelineManager for server inserted manifests
 */
public class ServerInsertedManifestTimelineManager implements TimelineManager {

    private static final long DEFAULT_DURATION = 0L;

    /**
     * Message for the latch guard at the top of each query; Preconditions.checkArgument throws
     * IllegalArgumentException with it, and that check sits outside the try blocks, so callers see
     * it even where util errors are caught.
     */
    private static final String UNINITIALIZED_INVARIANT_MSG =
            "notifyRetrievalComplete() needs to be called before you use this method because the ad plan has not been retrieved.";

    private final PlaybackSessionContext mPlaybackSessionContext;
    private final VideoPresentationEventReporter mPresentationEventReporter;
    private AdPlan mAdPlan;
    /**
     * Gates the queries: it reports initialized only after complete() runs in the two-argument
     * notify method, so any query made earlier fails its precondition.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    /**
     * Flipped on the first two-argument notify call so the latch is started and the state machine
     * context stored at most once, even if notifications repeat.
     */
    private final AtomicBoolean mInitializationLatchStarted = new AtomicBoolean(false);
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;
    @Nullable
    private final TimeSpan mDurationFromSpec;
    /**
     * Handed to the latch as a millisecond timeout when it starts.
     */
    @Nonnull
    private final Long mTimeoutDuration;
    /**
     * Assigned only by the two-argument notify; the one-argument overload and setPlaybackStartTime
     * dereference it, so the two-argument overload must have run first.
     */
    private AdPlaybackStateMachineContext mPlaybackStateMachineContext;
    /**
     * Assigned only when a plan with at least one break is processed, and read only on paths
     * guarded by a non-zero ad plan duration.
     */
    private ServerInsertedTimelineManagerVectorMaps mServerInsertedTimelineManagerVectorMaps;
    /**
     * Stays zero until init runs; a zero value makes every query bypass the vector maps.
     */
    private TimeSpan mAdPlanDuration = TimeSpan.ZERO;
    private TimeSpan mMainDuration = TimeSpan.ZERO;
    private TimeSpan mAuxContentDuration = TimeSpan.ZERO;
    /**
     * Main plus ads, e.g. 55 minutes of main content and 5 minutes of ads give 60 minutes.
     */
    private TimeSpan mTotalDuration = TimeSpan.ZERO;

    /**
     * Starts with EmptyAdPlan, the shared Pmet reporter and the timeout from AdsConfig; the real
     * plan arrives later through notifyAdPlanRetrievalComplete.
     */
    public ServerInsertedManifestTimelineManager(@Nonnull final PlaybackSessionContext playbackSessionContext,
                                                 @Nonnull final VideoPresentationEventReporter videoPresentationEventReporter,
                                                 @Nullable final TimeSpan durationFromSpec) {
        this(playbackSessionContext,
             videoPresentationEventReporter,
             EmptyAdPlan.INSTANCE,
             PlaybackPmetMetricReporter.getInstance(),
             durationFromSpec,
             AdsConfig.getInstance().getTimelineManagerInitializationTimeoutInMilliseconds());
    }

    public ServerInsertedManifestTimelineManager(@Nonnull final PlaybackSessionContext playbackSessionContext,
                                                 @Nonnull final VideoPresentationEventReporter videoPresentationEventReporter,
                                                 @Nonnull final AdPlan adPlan,
                                                 @Nonnull final PlaybackPmetMetricReporter playbackPmetMetricReporter,
                                                 @Nullable final TimeSpan durationFromSpec,
                                                 @Nonnull final Long timeoutDuration) {
        this.mPlaybackSessionContext = Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        this.mPresentationEventReporter = Preconditions.checkNotNull(videoPresentationEventReporter, "VideoPresentationEventReporter");
        this.mAdPlan = Preconditions.checkNotNull(adPlan, "adPlan");
        this.mPlaybackPmetMetricReporter = Preconditions.checkNotNull(playbackPmetMetricReporter, "pmetMetricReporter");
        // May be null; read only as the second fallback in getMainDuration.
        this.mDurationFromSpec = durationFromSpec;
        this.mTimeoutDuration = Preconditions.checkNotNull(timeoutDuration, "timeline manager timeout duration");
    }

    /**
     * Picks the first usable source: the content session duration minus the ad plan duration, then
     * the spec duration if non-null and non-zero, then the first content URL's duration if
     * non-zero, and finally TimeSpan.MAX_VALUE.
     */
    private TimeSpan getMainDuration(@Nonnull final TimeSpan adPlanDuration) {
        // Try to get main duration from the content session
        final ContentSession contentSession = mPlaybackSessionContext.getContentSession();

        if (contentSession != null && contentSession.getContext() != null) {
            try {
                // An IllegalStateException here skips the spec and URL fallbacks and returns
                // MAX_VALUE directly.
                final TimeSpan duration = contentSession.getContext().getDuration();
                PlayerDLog.logf("ServerInsertedPlaybackSession: Fetched duration from content session: %s", duration);

                // The session duration is taken as ads plus main, so the plan duration is removed:
                // a 60-minute session with a 5-minute plan gives 55 minutes. The spec and URL
                // values below are returned without this subtraction.
                return TimeSpan.difference(duration, adPlanDuration);
            } catch (final IllegalStateException e) {
                PlayerDLog.warnf("ServerInsertedPlaybackSession: Failed to get duration from content session, fallback to %s, %s",
                                 TimeSpan.MAX_VALUE, e);
                return TimeSpan.MAX_VALUE;
            }
        }

        // If content session is not available, try to get the main duration from the spec.
        if (mDurationFromSpec != null && !mDurationFromSpec.isZero()) {
            PlayerDLog.logf("ServerInsertedPlaybackSession: Fetched main duration from spec: %s", mDurationFromSpec);
            return mDurationFromSpec;
        }

        // If that is not possible, get the duration from the first url in the URL list.
        final TimeSpan durationFromUrl = TimeSpan.fromMilliseconds(
                mPlaybackSessionContext.getAudioVideoUrls().getContentUrls().get(0).getDurationMillis());
        if (!durationFromUrl.isZero()) {
            PlayerDLog.logf("ServerInsertedPlaybackSession: Fetched main duration from url: %s", durationFromUrl);
            return durationFromUrl;
        }

        PlayerDLog.warnf("ServerInsertedPlaybackSession: Content session is not initialized, fallback to %s", TimeSpan.MAX_VALUE);
        return TimeSpan.MAX_VALUE;
    }

    /**
     * Order matters: the ad plan duration is needed to compute main, main and ads give the total,
     * and createTimelineVectorsFromAdPlan reads both mAdPlan and the total, so it must come last.
     */
    private void init(@Nonnull final AdPlan adPlan) {
        for (final AdBreak adBreak : adPlan.getBreaks()) {
            PlayerDLog.devf("ServerInsertedPlaybackSession: ad break id: %s", adBreak.getId());
        }
        mAdPlan = adPlan;
        this.mAdPlanDuration = adPlan.getDuration();
        this.mMainDuration = getMainDuration(mAdPlanDuration);
        this.mAuxContentDuration = getAuxContentDuration(adPlan);
        this.mTotalDuration = TimeSpan.add(mMainDuration, mAdPlanDuration);
        createTimelineVectorsFromAdPlan();
        reportMetric("ServerInsertedTimelineInformation", "TotalDuration: " + mTotalDuration
                + ", MainDuration: " + mMainDuration
                + ", AdsDuration: " + mAdPlanDuration);
    }

    /**
     * Sends the message as an "AdEvent" metric under the given name and mirrors it to the dev log.
     */
    private void reportMetric(final String name, final String message) {
        mPresentationEventReporter.getPlaybackReporter().reportMetric("AdEvent", name, null, message, null);
        PlayerDLog.devf("ServerInsertedPlaybackSession: %s", message);
    }

    private void reportPmetMetric(final ServerInsertedStreamPmetMetrics metric) {
        mPlaybackPmetMetricReporter.reportServerInsertedStreamMetrics(metric);
    }

    /**
     * A zero spec start time is left untouched; any other start is treated as a main-content
     * position and mapped through getPositionIncludingAdsInNanos, which returns it unchanged if
     * there are no ads or the mapping fails.
     */
    private void setPlaybackStartTime(final AdPlaybackStateMachineContext playbackStateMachineContext) {
        Preconditions.checkArgument(mInitializationLatch.isInitialized(), UNINITIALIZED_INVARIANT_MSG);

        final TimeSpan timeSpecStartTime = mPlaybackSessionContext.getVideoSpec().getStartTime();

        if (!timeSpecStartTime.equals(TimeSpan.ZERO)) {
            final long positionIncludingAds = getPositionIncludingAdsInNanos(timeSpecStartTime.getTotalNanoSeconds());
            final TimeSpan playbackStartTimeIncludingAds = new TimeSpan(positionIncludingAds);
            PlayerDLog.logf("ServerInsertedPlaybackSession: VideoSpec start time: %s, VideoSpec start time including ads: %s",
                    timeSpecStartTime, playbackStartTimeIncludingAds);
            updateVideoSpecificationStartTime(playbackStartTimeIncludingAds, playbackStateMachineContext);
        }
    }

    /**
     * Writes one rebuilt spec to both the session context and the state machine context so they
     * hold the same start time.
     */
    private void updateVideoSpecificationStartTime(final TimeSpan playbackStartTime,
                                                   final AdPlaybackStateMachineContext playbackStateMachineContext) {
        Preconditions.checkArgument(mInitializationLatch.isInitialized(), UNINITIALIZED_INVARIANT_MSG);
        Preconditions.checkNotNull(playbackStartTime,"playbackStartTime");

        final VideoSpecification updatedVideoSpec =
                VideoSpecification.newBuilder(mPlaybackSessionContext.getVideoSpec()).setStartTime(playbackStartTime).build();
        mPlaybackSessionContext.setVideoSpec(updatedVideoSpec);
        playbackStateMachineContext.setVideoSpecification(updatedVideoSpec);
    }

    /**
     * Both positions are given on the aux-plus-main timeline and are lifted onto the full timeline
     * before the chapter comparison; with no ad plan duration the answer is false. Util exceptions
     * are not caught here.
     */
    public boolean areInSameChapter(final long firstPosition, final long secondPosition) {
        Preconditions.checkArgument(mInitializationLatch.isInitialized(), UNINITIALIZED_INVARIANT_MSG);
        if (!mAdPlanDuration.isZero()) {
                final long firstPositionAdded = getPositionIncludingAdsAndAuxFromPositionIncludingAuxInNanos(firstPosition);
                final long secondPositionAdded = getPositionIncludingAdsAndAuxFromPositionIncludingAuxInNanos(secondPosition);
                return ServerInsertedTimelineManagerUtil.areInSameChapter(
                        mServerInsertedTimelineManagerVectorMaps, firstPositionAdded, secondPositionAdded);
        }

        return false;
    }

    /**
     * Convert the ad plan to timeline vectors
     */
    public void createTimelineVectorsFromAdPlan() {

        // An empty break list reports a metric and returns without building maps, leaving any
        // earlier maps in place.
        if (mAdPlan.getBreaks().size() == 0) {
            reportMetric("AdEmptyAdPlan", "Encountered adPlan with zero adBreaks.");
            reportPmetMetric(ServerInsertedStreamPmetMetrics.EMPTY_AD_PLAN);
            return;
        }

        // The total duration in nanoseconds bounds the vectors built from the plan's breaks.
        mServerInsertedTimelineManagerVectorMaps =
                ServerInsertedTimelineManagerUtil.createTimelineVectorMaps(mAdPlan, mTotalDuration.getTotalNanoSeconds());

        final JSONArray timelineJsonArray = new JSONArray();
        // Each vector is logged, passed to the QA hook when the debug configuration is on, and
        // appended to one JSON array that is reported as a single metric.
        for (final Map.Entry<Range<Long>, ServerInsertedTimelineVector> item : mServerInsertedTimelineManagerVectorMaps.getVectorsIncludingAds().asMapOfRanges().entrySet()) {
            final ServerInsertedTimelineVector serverInsertedTimelineVector = item.getValue();
            PlayerDLog.logf("ServerInsertedPlaybackSession: Item: %s", serverInsertedTimelineVector.toString());
            if (Framework.isDebugConfigurationEnabled()) {
                PlaybackRequestParamsLogger.INSTANCE.onServerInsertedPlaybackSession(serverInsertedTimelineVector);
            }
            timelineJsonArray.put(serverInsertedTimelineVector);
        }
        reportMetric("ServerInsertedTimelineCreated", timelineJsonArray.toString());

    }

    @Override
    public TimeSpan getAuxContentDuration() {
        return mAuxContentDuration;
    }

    @Override
    public ContentType getContentType(final long positionInNanos) {
        Preconditions.checkArgument(mInitializationLatch.isInitialized(), UNINITIALIZED_INVARIANT_MSG);

        // Without ads the whole timeline is main content.
        if (!mAdPlanDuration.isZero()) {
            final long MainPositionIncludingAds = TimeSpan.fromMilliseconds(positionInNanos).getTotalNanoSeconds();
            return ServerInsertedTimelineManagerUtil.getContentType(mServerInsertedTimelineManagerVectorMaps, MainPositionIncludingAds);
        }
        return ContentType.MAIN;
    }

    @Override
    public long getElapsedAuxContentDurationInNanos(final long positionInNanos) {
        Preconditions.checkArgument(mInitializationLatch.isInitialized(), UNINITIALIZED_INVARIANT_MSG);

        if (!mAdPlanDuration.isZero()) {
            try {
                return ServerInsertedTimelineManagerUtil
                        .getElapsedAuxContentDurationInNanos(mServerInsertedTimelineManagerVectorMaps, positionInNanos);
            } catch (final IllegalArgumentException e) {
                reportMetric("ServerInsertedTimelineError", "ServerInsertedPlaybackSession: Encountered issue getting elapsed aux content duration -  " + e.getMessage());
                return 0L;
            }
        }
        return 0L;
    }

    @Override
    public long getFirstAuxClipStartPositionInNanos(final long positionInNanos) {
        Preconditions.checkArgument(mInitializationLatch.isInitialized(), UNINITIALIZED_INVARIANT_MSG);

        if (!mAdPlanDuration.isZero()) {
            try {
                return ServerInsertedTimelineManagerUtil.getFirstAuxClipStartPositionInNanos(mServerInsertedTimelineManagerVectorMaps, positionInNanos);
            } catch (final IllegalArgumentException e) {
                reportMetric("ServerInsertedTimelineError", "ServerInsertedPlaybackSession: Encountered issue while fetching the aux clip start position.  "
                        + e.getMessage());
                return positionInNanos;
            }
        }
        return positionInNanos;
    }

    @Override
    public TimeSpan getMainContentDuration() {
        return mMainDuration;
    }

    @Override
    public long getPositionExcludingAdsInNanos(final long positionInNanos) {
        Preconditions.checkArgument(mInitializationLatch.isInitialized(), UNINITIALIZED_INVARIANT_MSG);

        if (!mAdPlanDuration.isZero()) {
            try {
                return ServerInsertedTimelineManagerUtil.getPositionExcludingAdsInNanos(mServerInsertedTimelineManagerVectorMaps, positionInNanos);
            } catch (final IllegalArgumentException e) {
                reportMetric("ServerInsertedTimelineError", "Encountered issue while converting playback position excluding ads to playback position with ads.  "
                        + e.getMessage());
                return positionInNanos;
            }
        }
        return positionInNanos;
    }

    @Override
    public long getPositionIncludingAdsAndAuxFromPositionIncludingAuxInNanos(final long positionsInNanos) {
        Preconditions.checkArgument(mInitializationLatch.isInitialized(), UNINITIALIZED_INVARIANT_MSG);

        if (!mAdPlanDuration.isZero()) {
            try {
                return ServerInsertedTimelineManagerUtil
                        .getPositionIncludingAdsAndAuxFromPositionIncludingAuxInNanos(mServerInsertedTimelineManagerVectorMaps, positionsInNanos);
            } catch (final IllegalArgumentException e) {
                reportMetric("ServerInsertedTimelineError", "ServerInsertedPlaybackSession: Encountered issue while converting position with aux + main to position with ads + aux + main vector.  "
                        + e.getMessage());
                return positionsInNanos;
            }
        }
        return positionsInNanos;
    }

    @Override
    public long getPositionIncludingAdsInNanos(final long positionInNanos) {
        Preconditions.checkArgument(mInitializationLatch.isInitialized(), UNINITIALIZED_INVARIANT_MSG);

        if (!mAdPlanDuration.isZero()) {
            try {
                return ServerInsertedTimelineManagerUtil.getPositionIncludingAdsFromPositionExcludingAdsInNanos(
                        mServerInsertedTimelineManagerVectorMaps, positionInNanos, ServerInsertedTimelineVectorType.MAIN);
            } catch (final IllegalArgumentException e) {
                reportMetric("ServerInsertedTimelineError", "ServerInsertedPlaybackSession: Encountered issue while converting position with ads to position without ads for main vector.  "
                        + e.getMessage());
                return positionInNanos;
            }
        }
        return positionInNanos;
    }

    @Override
    public void notifyAdPlanRetrievalComplete(@Nullable final AdPlan adPlan) {

        //don't generate timeline when contentSession is not initialized.
        final ContentSession contentSession = mPlaybackSessionContext.getContentSession();

        if (contentSession == null || contentSession.getContext() == null) {
            PlayerDLog.logf("ServerInsertedPlaybackSession: Early return,  encountered empty(null) contentSession.");
            return;
        }
        init(adPlan);

        mPlaybackStateMachineContext.updateTimeline();
    }

    /**
     * Sums the durations of AUX clips across all breaks: a break with a 30 s AUX clip and a 15 s
     * ad clip plus another with a 20 s AUX clip gives 50 s.
     */
    private TimeSpan getAuxContentDuration(@Nonnull final AdPlan adPlan) {
        TimeSpan auxDuration = TimeSpan.ZERO;
        for (final AdBreak adBreak : adPlan.getBreaks()) {
            for (final AdClip adClip : adBreak.getClips()) {
                if (adClip.getAdClipType() == AdClipType.AUX) {
                    auxDuration = TimeSpan.add(auxDuration, adClip.getDuration());
                }
            }
        }
        return auxDuration;
    }

    @Override
    public void notifyAdPlanRetrievalComplete(@Nullable final AdPlan adPlan, @Nonnull final AdPlaybackStateMachineContext adPlaybackStateMachineContext){

        // Guard against invoking start on latch multiple times and init on timelineManager multiple times
        if (!mInitializationLatchStarted.getAndSet(true) && !mInitializationLatch.isInitialized()) {
            mPlaybackStateMachineContext = Preconditions.checkNotNull(adPlaybackStateMachineContext, "playbackStateMachineContext");
            mInitializationLatch.start(mTimeoutDuration, TimeUnit.MILLISECONDS);
        }

        // Checked by identity against the shared empty plan; in this branch durations keep their
        // current values and no maps are built.
        if (adPlan == null || adPlan == EmptyAdPlan.INSTANCE) {
            reportMetric("AdEmptyAdPlan", "ServerInsertedPlaybackSession: Encountered empty(null) adplan. aborting Timeline creation.");
            reportPmetMetric(ServerInsertedStreamPmetMetrics.EMPTY_AD_PLAN);
        } else {

            init(adPlan);
        }
        // Initialize the latch now that adPlan complete.
        if (!mInitializationLatch.isInitialized()) {
            mInitializationLatch.complete();
        }
        // Must follow complete(), since setPlaybackStartTime checks that the latch is initialized.
        setPlaybackStartTime(mPlaybackStateMachineContext);
    }

    @Override
    public long getElapsedAuxContentDurationInNanos(final long positionInNanos, @Nonnull final TimeCodePositionType timeCodePositionType) {
        Preconditions.checkArgument(mInitializationLatch.isInitialized(), UNINITIALIZED_INVARIANT_MSG);
        Preconditions.checkNotNull(timeCodePositionType, "TimeCodePositionType");

        if (!mAdPlanDuration.isZero()) {
            try {
                return ServerInsertedTimelineManagerUtil.getElapsedAuxContentDurationInNanos(mServerInsertedTimelineManagerVectorMaps, positionInNanos,
                        timeCodePositionType);
            } catch (final IllegalArgumentException e) {
                reportMetric("ServerInsertedTimelineError", "ServerInsertedPlaybackSession: Encountered issue getting elapsed aux content duration -  " + e.getMessage());
                return 0L;
            }
        }
        return 0L;
    }
}
