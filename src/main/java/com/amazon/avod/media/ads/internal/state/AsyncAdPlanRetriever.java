/*
 * Fetches an ad plan on each call to acquireManifest and hands the result to a listener, the
 * optional timeline manager and the event transports. acquireManifest returns the empty plan early
 * for live streams, trailers, titles with mShowAds false and, when configured, child profiles.
 * Otherwise it asks the AdPlanFactory for a plan, stores the plan and any returned cuepoint
 * playlist in shared fields, and reports timing or failure metrics. Those fields are later read by
 * the timeout task, by onPrepared, which re-sends the plan to the timeline manager, and by
 * onStarted, which can capture and upload the stored ad manifest. Each exit of acquireManifest
 * stops the timer and ends its profiler trace.
 */
package com.amazon.avod.media.ads.internal.state;

import android.util.Base64;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerConfig;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.identity.IdentityShim;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdPlanFactory;
import com.amazon.avod.media.ads.internal.AdPlanResult;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.EmptyAdPlan;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.TimelineManager;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playback.event.AdPlanFetchedEvent;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.playback.smoothstream.ServerInsertedManifestTimelineManager;
import com.amazon.avod.pmet.PMETEventReporter;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An asynchronous Ad Plan Retriever that downloads an Ad Plan in the background and notifies its listener when finished.  The internal implementation
 * delegates Ad Plan acquisition to the AdPlanFactory, which is the component that understands specifics of Ad Parsing.
 */
@Deprecated
public final class AsyncAdPlanRetriever implements VideoPresentationEventListener {

    /**
     * Metric group and schema attached to the AdPlanRetrievalFailed counter, which is reported
     * when the factory throws a MediaException.
     */
    public final MinervaEventData EVENT_DATA = new MinervaEventData(MinervaEventData.MetricGroup.PLAYBACK_ADS, MinervaEventData.MetricSchema.PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID);

    /**
     * acquireManifest calls this with the empty plan on its early exits and with mAdPlan
     * otherwise; the timeout task may also call it with the empty plan.
     */
    public interface AsyncAdPlanRetrieverListener {
        /**
         * This method is called when the ad plan acquisition completes. A non-null
         * {@link AdPlan} is guaranteed to be returned. In case of an error this is an empty {@link AdPlan}.
         *
         * @param adPlan the downloaded adPlan
         */
        void notifyRetrievalComplete(@Nonnull final AdPlan adPlan);
    }

    public final AdPlanFactory mPlanFactory;

    public final AdPlaybackStateMachineContext mContext;

    public final ExecutorService mExecutor;

    /**
     * Stopped at the end of acquireManifest; its getTimeout value supplies the duration in the
     * timeout message.
     */
    public final AdEnabledPlaybackTimer mTimer;

    public final String mOfferType;

    public final AsyncAdPlanRetrieverListener mListener;

    /**
     * Drives the stopwatch that times the factory call for the AdPlanDownloaded metric.
     */
    public final Ticker mTicker;

    public final PMETEventReporter mPMETEventReporter;

    @Nonnull public final AdEventTransport mAdEventTransport;

    @Nonnull public final IdentityShim mIdentity;

    @Nonnull public final AdsConfig mAdsConfig;

    /**
     * Null when no server-inserted timeline manager was supplied; each use below is guarded by a
     * null check.
     */
    public final TimelineManager mTimelineManager;

    public final DeviceIdentity mDeviceIdentity;

    public final PlaybackEventTransport mPlaybackEventTransport;

    /**
     * Decides in onStarted whether capture runs at all and, depending on the SSAI setting, whether
     * SSAI or CSAI manifests are captured.
     */
    @Nonnull
    public final ManifestCapturerConfig mManifestCapturerConfig;

    /** Initially empty; replaced by the retrieved ad plan */
    public AdPlan mAdPlan = EmptyAdPlan.INSTANCE;

    /**
     * Holds this retriever so acquireManifest can be submitted as a Runnable; it only stores the
     * reference until it is run.
     */
    public final AcquireManifestRunnable mAcquireRunnable = new AcquireManifestRunnable(this);

    /**
     * When run, logs and reports a timeout error, gives the listener the empty plan only if no
     * plan with breaks is stored yet, and posts a retriable error in every case. For example, if a
     * plan with two breaks was already stored, the listener is not called again but the error
     * event is still posted.
     */
    public final TimerTask mTimeoutTask = new TimerTask() {
        @Override
        public void run() {
            final String msg = String.format(Locale.US, "Timed out download ad plan after %s", mTimer.getTimeout());
            DLog.errorf(msg);
            mContext.getPrimaryEventReporter().reportError("AdPlanError", msg, null);

            // Report an empty ad plan if no ad plan was retrieved in time
            if ((mAdPlan == null) || mAdPlan.getBreaks().isEmpty()) {
                mListener.notifyRetrievalComplete(EmptyAdPlan.INSTANCE);
            }

            // The NETWORK_ERROR event is built and posted whether or not the listener was notified
            // above, so each run of this task surfaces a retriable error.
            final ContentException contentException = new ContentException(ContentException.ContentError.NETWORK_ERROR,
                    "Timeout downloading Ad Plan", null, null);
            final RetriablePlaybackErrorEvent errorEvent = new RetriablePlaybackErrorEvent(TimeSpan.ZERO, contentException);
            mAdEventTransport.postEvent(errorEvent);
        }
    };

    /**
     * Null until a factory result carries a playlist; acquireManifest passes it back into
     * newAdPlan on later calls, and onStarted needs it non-null to capture the manifest.
     */
    public CuepointPlaylist mCuepointPlaylist;

    /**
     * Constructor that takes an AdPlaybackStateMachineContext so it has proper access to the stream it is playing.
     *
     * @param context the overall state machine context
     * @param planFactory The {@link AdPlanFactory} used to generate an ad plan.
     * @param executor the {@link ExecutorService} used to schedule the ad plan
     * retrieval task.
     * @param timer the {@link AdEnabledPlaybackTimer} containing all timing related parameters
     * @param offerType the OfferType for the acquired playback session.
     * @param listener the {@link AsyncAdPlanRetrieverListener} that will receive the notification once the ad plan is constructed.
     * @param adEventTransport allows propagating retryable playback error events
     */
    public AsyncAdPlanRetriever(@Nonnull final AdPlaybackStateMachineContext context,
                                @Nonnull final AdPlanFactory planFactory,
                                @Nonnull final ExecutorService executor,
                                @Nonnull final AdEnabledPlaybackTimer timer,
                                @Nonnull final String offerType,
                                @Nonnull final WaitingForAdsState listener,
                                @Nonnull final AdEventTransport adEventTransport,
                                @Nullable final ServerInsertedManifestTimelineManager timelineManager,
                                @Nonnull final PlaybackEventTransport playbackEventTransport) {
        // The ticker, PMET reporter, identity, ads config, device identity and capturer config are
        // obtained here from shared instances or created, rather than passed in.
        final Ticker ticker = Tickers.androidTicker();
        final PMETEventReporter pmetEventReporter = new PMETEventReporter();
        final IdentityShim identity = MediaSystemSharedDependencies.getInstance().getIdentityShim();
        final AdsConfig adsConfig = AdsConfig.getInstance();
        final DeviceIdentity deviceIdentity = MediaSystemSharedDependencies.getInstance().getDeviceIdentity();
        final ManifestCapturerConfig manifestCapturerConfig = ManifestCapturerConfig.INSTANCE;

        mContext = Preconditions.checkNotNull(context, "context");
        mPlanFactory = Preconditions.checkNotNull(planFactory, "planFactory");
        mExecutor = Preconditions.checkNotNull(executor, "executor");
        // timer, listener and timelineManager are stored without null checks; timer and listener
        // are dereferenced unconditionally later, while timelineManager may be null.
        mTimer = timer;
        mOfferType = Preconditions.checkNotNull(offerType, "offerType");
        // The WaitingForAdsState argument is stored as the listener interface, so only
        // notifyRetrievalComplete is called on it.
        mListener = listener;
        mTicker = Preconditions.checkNotNull(ticker, "ticker");
        mPMETEventReporter = pmetEventReporter;
        mAdEventTransport = Preconditions.checkNotNull(adEventTransport, "adEventTransport");
        mIdentity = Preconditions.checkNotNull(identity, "identity");
        mAdsConfig = Preconditions.checkNotNull(adsConfig, "adsConfig");
        mTimelineManager = timelineManager;
        // This check has no message, so a null argument fails with a NullPointerException that
        // names no parameter.
        mPlaybackEventTransport = Preconditions.checkNotNull(playbackEventTransport);
        mDeviceIdentity = Preconditions.checkNotNull(deviceIdentity, "deviceIdentity");
        mManifestCapturerConfig = Preconditions.checkNotNull(
                manifestCapturerConfig, "manifestCapturerConfig"
        );
    }

    /**
     * This method queries the Ad Manager for an {@link AdPlan} and then notifies the listener.
     */
    public void acquireManifest() {
        // The trace opened here is ended before each return and at the normal end of the method.
        TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.CRITICAL, "%s:AdPlanRetrieval", this.getClass().getSimpleName());

        final VideoSpecification videoSpec = mContext.getVideoSpecification();
        final VideoOptions videoOptions = mContext.getPlaybackSessionContext().getVideoOptions();
        final PlaybackEventReporter reporter = mContext.getPrimaryEventReporter();
        // Live streams and trailers get the empty plan without a factory call, leaving mAdPlan and
        // mCuepointPlaylist unchanged.
        if (videoSpec.isLiveStream() || videoSpec.isTrailer()) {
            /*
             * No ad plan is retrieved for live streams or trailers.
             */
            mListener.notifyRetrievalComplete(EmptyAdPlan.INSTANCE);
            // The timeline manager gets the current mAdPlan rather than the empty constant; on a
            // first call both are the same empty plan because nothing has replaced it yet.
            if (mTimelineManager != null) {
                mTimelineManager.notifyAdPlanRetrievalComplete(mAdPlan, mContext);
            }
            // Stops the timer before returning, as the other exits also do.
            mTimer.stop();
            Profiler.endTrace(trace);
            return;
        }

        // Ads are suppressed for child profiles when the config asks for it.
        final boolean suppressForChild = mAdsConfig.shouldSuppressCuepointsForChildRole() && mIdentity.isChild();

        // Same early exit as for live streams and trailers, for titles flagged to show no ads
        // and for suppressed child profiles.
        if (!videoSpec.mShowAds || suppressForChild) {
            /*
             * Ads are not shown for this title
             */
            mListener.notifyRetrievalComplete(EmptyAdPlan.INSTANCE);
            // Same notifications as the live and trailer exit: the empty plan to the listener, the
            // current mAdPlan to the timeline manager, then the timer stop and trace end.
            if (mTimelineManager != null) {
                mTimelineManager.notifyAdPlanRetrievalComplete(mAdPlan, mContext);
            }
            mTimer.stop();
            Profiler.endTrace(trace);
            return;
        }

        // Get the ad plan from the factory
        try {
            // Started before newAdPlan and stopped after the summary is built, so the reported
            // time covers the factory call, posting AdPlanFetchedEvent and building the summary.
            final Stopwatch elapsedTimer = Stopwatch.createStarted(mTicker);
            // The consumption id may be null; mCuepointPlaylist is null on a first call and
            // otherwise the playlist kept from an earlier result, so each call feeds the previous
            // playlist back to the factory.
            final AdPlanResult result = mPlanFactory.newAdPlan(
                    videoSpec,
                    videoOptions.getSessionContext(),
                    mOfferType,
                    reporter,
                    getConsumptionId(),
                    null,
                    mCuepointPlaylist,
                    mContext.getPlaybackSessionContext().getRendererSchemeType(),
                    null,
                    null
            );
            // mAdPlan is replaced only when newAdPlan returns; if it throws, the field keeps its
            // prior value, and that value is what the listener receives below.
            mAdPlan = result.getAdPlan();
            final Optional<CuepointPlaylist> cuepointPlaylist = result.getCuepointPlaylistOptional();
            // An absent playlist leaves the earlier one in place instead of clearing it.
            if (cuepointPlaylist.isPresent()) {
                mCuepointPlaylist = cuepointPlaylist.get();
            }
            DLog.logf("Successfully acquired ad plan.");

            mPlaybackEventTransport.postEvent(
                    new AdPlanFetchedEvent(mAdPlan)
            );

            // The summary is the header followed by each break's string and then its clips'
            // strings, with no separators; a plan of two breaks with three clips each appends
            // eight strings.
            final StringBuilder sb = new StringBuilder(String.format("OfferType: %s Adplan Duration: %s", mOfferType, mAdPlan.getDuration()));

            for (final AdBreak adBreak : mAdPlan.getBreaks()) {
                sb.append(adBreak);
                for (final AdClip adClip : adBreak.getClips()) {
                    sb.append(adClip);
                }
            }

            elapsedTimer.stop();
            // The stopwatch is converted to a TimeSpan and sent with the summary as the
            // AdPlanDownloaded metric.
            reporter.reportMetric("AdEvent", "AdPlanDownloaded", new TimeSpan(elapsedTimer), sb.toString(), null);
        } catch (final MediaException ex) {
            final String msg = String.format(Locale.US, "Error acquiring ad plan: %s", ex.getMessage());
            DLog.errorf(msg);
            reporter.reportError("AdPlanError", msg, null);

            /* Report a retrieval failure metric */
            final Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
            // The counter's second dimension is the simple class name of the exception's cause, or
            // of the MediaException itself when it has no cause; a MediaException wrapping an
            // IOException is counted as IOException.
            mPMETEventReporter.reportCounterMetric(
                    new SimpleCounterMetric("AdPlanRetrievalFailed", ImmutableList.of("Counter", cause.getClass().getSimpleName()), EVENT_DATA));

            /* Post a retriable playback error event */
            final RetriablePlaybackErrorEvent event = new RetriablePlaybackErrorEvent(TimeSpan.ZERO, ex);
            // After posting the retriable error, execution falls through to notify the listener
            // with the unchanged mAdPlan.
            mAdEventTransport.postEvent(event);
        }
        // Reached after success or after a caught MediaException, so the listener, the timeline
        // manager and the timer are handled the same way in both cases.
        mListener.notifyRetrievalComplete(mAdPlan);
        if (mTimelineManager != null) {
            mTimelineManager.notifyAdPlanRetrievalComplete(mAdPlan, mContext);
        }
        mTimer.stop();

        Profiler.endTrace(trace);
    }

    /**
     * Returns null when there is no content session or when getConsumptionId throws
     * IllegalStateException, which is logged as a warning; the result goes to the factory and to
     * manifest capture.
     */
    @Nullable
    public String getConsumptionId() {
        ContentSession contentSession = mContext.getPlaybackSessionContext().getContentSession();
        if (contentSession == null) {
            return null;
        }

        try {
            return contentSession.getConsumptionId();
        } catch (IllegalStateException ex) {
            DLog.warnf("cannot get consumption id for Aloysius reporting : %s", String.valueOf(ex.getLocalizedMessage()));
            return null;
        }
    }

    /**
     * Captures and uploads the ad manifest when ad manifest capturing is enabled.
     */
    @Override
    public void onStarted(
            @Nonnull final VideoPresentation videoPresentation,
            @Nonnull final PlaybackDataSource dataSource) {
        // Capture needs three things: the capturer enabled, the SSAI or CSAI flag that matches
        // isSSAIEnabled set, and a content session with a capturer plus a stored cuepoint
        // playlist.
        if (mManifestCapturerConfig.shouldEnableAdManifestCapturer()) {
            boolean shouldCapture = mAdsConfig.isSSAIEnabled()
                    ? mManifestCapturerConfig.shouldCaptureSSAIManifests()
                    : mManifestCapturerConfig.shouldCaptureCSAIManifests();
            if (shouldCapture
                    ) {
                // The session name only labels the log and metric text.
                String sessionName = mAdsConfig.isSSAIEnabled()
                        ? "ServerInsertedPlaybackSession"
                        : "ClientInsertedPlaybackSession";
                AdPlaybackStateMachineContext context = mContext;
                ContentSession contentSession = context.getPlaybackSessionContext().getContentSession();
                ManifestCapturerInterface manifestCapturer = contentSession != null ? contentSession.getManifestCapturer() : null;
                // mCuepointPlaylist is set only by acquireManifest, so if playback starts before a
                // playlist is stored, this branch logs that capture is not possible.
                if (manifestCapturer != null && mCuepointPlaylist != null) {
                    // The capture timestamp is wall-clock milliseconds since the epoch.
                    final long timestamp = new Date().getTime();
                    // The playlist's encodedManifest is Base64-decoded with default flags and
                    // wrapped in a ByteBuffer; the consumption id passed along may be null.
                    manifestCapturer.capture(
                            timestamp,
                            ByteBuffer.wrap(
                                    Base64.decode(
                                            mCuepointPlaylist.encodedManifest.getBytes(), Base64.DEFAULT
                                    )
                            ),
                            getConsumptionId(),
                            mDeviceIdentity.getDeviceId(),
                            "AdManifest",
                            false,
                            null
                    );
                    // The upload follows the capture, and a metric with a null duration records
                    // that it was requested.
                    manifestCapturer.uploadAdManifest();
                    final String msg = String.format(
                            Locale.US,
                            "%s: uploading adManifest to s3",
                            sessionName
                    );
                    context.getPrimaryEventReporter().reportMetric(
                            "AdEvent",
                            "AdManifestUpload",
                            null,
                            msg,
                            null
                    );
                } else {
                    DLog.logf(sessionName + ": unable to capture ad manifest");
                }
            }
        }
    }

    @Override
    public void onPrepared(
            @Nonnull final VideoPresentation videoPresentation,
            @Nonnull final PlaybackDataSource dataSource) {
        // Notify the timeline manager of the current ad plan.
        if (mTimelineManager != null) {
            // Uses the single-argument overload to re-send whatever plan is stored when playback
            // is prepared, which is the empty plan if acquireManifest has not stored one.
            mTimelineManager.notifyAdPlanRetrievalComplete(mAdPlan);
        }
    }

    @Override
    public void onError(VideoPresentation videoPresentation, MediaErrorCode errorCode) {
        // Ignore
    }

    @Override
    public void onCompletion(VideoPresentation videoPresentation) {
        // Ignore
    }

    @Override
    public void onTerminated() {
        // Ignore
    }
}
