package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.IvaLiveEventTrackingErrorCodes;
import com.amazon.avod.ads.api.live.FlushMetadataMessage;
import com.amazon.avod.ads.api.live.LiveAdEndInfo;
import com.amazon.avod.ads.api.live.LiveAdMetadata;
import com.amazon.avod.ads.api.live.LiveAdStartInfo;
import com.amazon.avod.ads.api.livetracking.Extension;
import com.amazon.avod.ads.parser.parsers.IvaExtensionUnifiedParser;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventReporter;
import com.amazon.avod.playback.LiveAdEventListener;
import com.amazon.avod.playback.LiveAdMetadataListener;
import com.amazon.avod.playback.LiveEventStateListener;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackStateEventListener;
import com.amazon.avod.playback.config.IvaLiveEventConfig;
import com.amazon.avod.playback.iva.IvaLiveEventTrackingUrlBuilder;
import com.amazon.avod.playback.iva.IvaLiveEventTrackingUrlMarker;
import com.amazon.avod.playback.iva.IvaNativeEventTrackingUrlEventTypes;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.amazon.avod.ads.IvaLiveEventTrackingErrorCodes.MALFORMED_TRACKER_ERROR;
import static com.amazon.avod.ads.IvaLiveEventTrackingErrorCodes.NO_TRACKER_ERROR;
import static com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventErrors.CREATIVE_INVALID_TIMING;
import static com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventErrors.CREATIVE_NOT_FOUND;
import static com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventErrors.VAST_PARSE_ERROR;
import static com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventMetrics.IVA_ERROR;
import static com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventMetrics.SYE;
import static com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaSyeEventMetricParameter.AD_START_RECEIVED;
import static com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaSyeEventMetricParameter.METADATA_RECEIVED;

/**
 *  IvaLiveAdsManager handles SYE metadata, ad start and ad end.
 *
 *  Each live ad goes through the following steps:
 *  1. Preload the creative for the ad metadata received from SYE
 *  2. Schedule the start of the creative at the ad start time received with the ad start
 *  3. Schedule the end of the creative at the ad end time received with the ad end
 *
 *  - On start, resume and seek end, schedule an end task for the current ad.
 *  - On stop and event end, schedule an end task for the current ad and flush all messages.
 *  - On shutdown, cancel all expire tasks, shut down the executor and unload all creatives.
 *
 *  After an AIS signal is received, the current ad is ended and the next scheduled ad start is cancelled.
 */
public class IvaLiveAdsManager implements LiveAdMetadataListener, LiveAdEventListener, LiveEventStateListener, PlaybackStateEventListener {
    // The next scheduled ad start
    private final AtomicReference<ScheduledFuture<?>> mNextScheduledAdStartTask = new AtomicReference<>();
    // Tasks that end a creative mAdMetadataExpireTimeInSeconds after its SYE metadata arrived.
    private final Collection<ScheduledFuture<?>> mExpireAdTasks = new ArrayList<>();
    private final IvaLiveEventReporter mIvaLiveEventReporter;
    private final IvaCreativeManagerProxy mIvaCreativeManagerProxy;
    private ScheduledExecutorService mScheduledExecutorService;
    private long mAdMetadataExpireTimeInSeconds;

    public IvaLiveAdsManager() {
        // One thread runs every task in delay order, so start, end, preload and flush tasks never
        // run concurrently with each other.
        this(ScheduledExecutorBuilder.newBuilderFor(IvaLiveAdsManager.class).withFixedThreadPoolSize(1).build());
    }

    private IvaLiveAdsManager(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this(
                IvaLiveEventReporter.getInstance(),
                IvaCreativeManagerProxy.getInstance(),
                scheduledThreadPoolExecutor,
                IvaLiveEventConfig.getInstance().getAdMetadataExpireTimeInSeconds());
    }

    @VisibleForTesting
    public IvaLiveAdsManager(@Nonnull final IvaLiveEventReporter ivaLiveEventReporter,
                             @Nonnull final IvaCreativeManagerProxy ivaCreativeManagerProxy,
                             @Nonnull final ScheduledExecutorService scheduledExecutorService,
                             final long adMetadataExpireTimeInSeconds) {
        mIvaLiveEventReporter = ivaLiveEventReporter;
        mIvaCreativeManagerProxy = ivaCreativeManagerProxy;
        mScheduledExecutorService = scheduledExecutorService;
        mAdMetadataExpireTimeInSeconds = adMetadataExpireTimeInSeconds;
    }

    public void initialize() {
        PlayerDLog.logf("IvaLiveAdsManager.initialize");
        // Replaces the executor passed to the constructor; only this one has the
        // rejected-execution handler, so tasks scheduled after shutdown are logged instead of
        // throwing. The replaced executor is not shut down here.
        mScheduledExecutorService = ScheduledExecutorBuilder
                .newBuilderFor(IvaLiveAdsManager.class)
                .withFixedThreadPoolSize(1)
                .withRejectedExecutionHandler(new CustomizedRejectedExecutionHandler())
                .build();
    }

    @Override
    public void onStart(@Nonnull final PlaybackEventContext playbackEventContext) {
        // NOTE: playback event context is not used for IVA live events

        // Schedule the end of the current ad in case playback starts in the middle of an ad
        scheduleEndCurrentAdTaskIfNecessary();
    }

    @Override
    public void onResume(@Nonnull final PlaybackEventContext playbackEventContext) {
        // NOTE: playback event context is not used for IVA live events

        // Schedule the end of the current ad in case playback resumes in the middle of an ad
        scheduleEndCurrentAdTaskIfNecessary();
    }

    @Override
    public void onPause(@Nonnull final PlaybackEventContext playbackEventContext) {
        // NOTE: playback event context is not used for IVA live events

        // Scheduled tasks stay on pause
    }

    @Override
    public void onSeekStart(@Nonnull final TimeSpan timeSpan, @Nonnull final PlaybackEventContext playbackEventContext) {
        // NOTE: playback event context is not used for IVA live events

        // Scheduled tasks stay on seek start
    }

    @Override
    public void onSeekEnd(@Nonnull final PlaybackEventContext playbackEventContext) {
        // NOTE: playback event context is not used for IVA live events

        // Schedule the end of the current ad in case it is active
        scheduleEndCurrentAdTaskIfNecessary();
    }

    @Override
    public void onStop(@Nonnull final PlaybackEventContext playbackEventContext) {
        // NOTE: playback event context is not used for IVA live events

        // On stop, end the current ad and flush all messages
        resetLiveAdState();
    }

    @Override
    public void onEventEnd() {
        // On event end, end the current ad and flush all messages
        resetLiveAdState();
    }

    /**
     * Ends the current ad and cancels the next scheduled ad start.
     */
    @Override
    public void onReceiveAisSignal() {
        // Handle AIS signal
        PlayerDLog.logf("IVaLiveAdsManager: handle ais signal");

        // AIS message received means the current ad should be finished
        scheduleEndCurrentAdTaskIfNecessary();

        // Cancel the next ad start
        cancelNextAdStart();
    }

    @Override
    public void onReceiveLiveAdEnd(@Nonnull final LiveAdEndInfo liveAdEndInfo) {
        Preconditions.checkNotNull(liveAdEndInfo, "liveAdEndInfo can't be null");

        // The adEndTimeInMilliseconds can be negative
        // so it can possibly schedule a task that schedule the end time occurred in the past
        final long adEndTimeInMilliseconds = liveAdEndInfo.getAdEndTimeInMilliseconds();

        // If adEndTimeInMilliseconds is a negative number, we should clamp it to 0.
        final long delayClampedTo0 = Math.max(adEndTimeInMilliseconds, 0);
        // Schedule current ad to end
        scheduleTask(mIvaCreativeManagerProxy::endCreative, delayClampedTo0, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onReceiveLiveAdStart(@Nonnull final LiveAdStartInfo liveAdStartInfo) {
        Preconditions.checkNotNull(liveAdStartInfo, "liveAdStartInfo can't be null");
        final String liveAdId = liveAdStartInfo.getLiveAdId();

        // An empty id would leave nothing to match a creative against, so it fails fast before the
        // metric is reported.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(liveAdId), "liveAdId can't be empty");

        //
        // Report metric SYE: AD_START_RECEIVED
        //
        mIvaLiveEventReporter.reportSpecificCounterMetric(SYE,
                                                          AD_START_RECEIVED);

        //
        // Schedule the start of the creative
        //
        schedule:
        try {
            // The adStartTimeInMilliseconds can be negative
            // so it can possibly schedule a task that schedule the ad time occurred in the past
            // So we need to do some value clamping
            final long adStartTimeInMilliseconds = liveAdStartInfo.getAdStartTimeInMilliseconds();

            // Adjust the adStartTimeInMilliseconds to clamp the value to 0
            // This means a start in the past will start immediately
            final long delayClampedTo0 = Math.max(adStartTimeInMilliseconds, 0);
            // Passed unclamped to the timing check, which decides whether the ad can still be
            // shown.
            final long adDurationInMilliseconds = liveAdStartInfo.getAdDurationInMilliseconds();

            PlayerDLog.logf("IvaLiveAdsManager.onReceiveLiveAdStart: schedule adStart for %s in %d milliseconds with duration %d", liveAdId, delayClampedTo0, adDurationInMilliseconds);
            // The returned times are the delays used below; a null timing means the ad is skipped,
            // and any ad start scheduled earlier is kept.
            @Nullable IvaTiming ivaTiming = mIvaCreativeManagerProxy.handleIVATimingInfo(liveAdId, delayClampedTo0, adDurationInMilliseconds);
            if (ivaTiming == null) {
                PlayerDLog.logf("IvaLiveAdsManager.onReceiveLiveAdStart: will not start ad %s  due to timing", liveAdId);

                mIvaLiveEventReporter.reportSpecificCounterMetric(IVA_ERROR, CREATIVE_INVALID_TIMING);
                // Leaves the labelled try block, so no end or start task is scheduled for this ad.
                break schedule;
            }

            // if mature end time exists, schedule a task to trigger the end of the creative at the mature end time
            if (ivaTiming.getMatureEndTime().isPresent()) {
                // A mature end is reported as not premature (false); the premature end below
                // passes true.
                scheduleTask(() -> {
                    mIvaCreativeManagerProxy.endCreative(liveAdId, false);
                }, ivaTiming.getMatureEndTime().get(), TimeUnit.MILLISECONDS);
            }

            // if premature end time exists, schedule a task to trigger the end of the creative at the premature end time
            if (ivaTiming.getPrematureEndTime().isPresent()) {
                scheduleTask(() -> {
                    mIvaCreativeManagerProxy.endCreative(liveAdId, true);
                }, ivaTiming.getPrematureEndTime().get(), TimeUnit.MILLISECONDS);
            }

            // Schedule start of current ad
            mNextScheduledAdStartTask.set(scheduleTask(() -> mIvaCreativeManagerProxy.startCreative(liveAdId),
                                                        ivaTiming.getStartTime(), TimeUnit.MILLISECONDS));
        } catch(CreativeNotFoundException ex) {
            PlayerDLog.errorf("IvaLiveAdsManager.onReceiveLiveAdStart: will not start ad %s because creative not found", liveAdId);
            //
            // Report metric IVA_ERROR: CREATIVE_NOT_FOUND
            //
            mIvaLiveEventReporter.reportSpecificCounterMetric(IVA_ERROR,
                    CREATIVE_NOT_FOUND);
        }
    }

    @Override
    public void onFlushLiveAdMetadata(@Nonnull final FlushMetadataMessage messageToKeep) {
        PlayerDLog.logf("IvaLiveAdsManager.onFlushLiveAdMetadata: %s", messageToKeep.getIdsToKeep().toString());
        // Queued with zero delay, so already-due start and end tasks run before the unload.
        scheduleTask(() -> flushLiveAdMetadata(messageToKeep.getIdsToKeep()), 0, TimeUnit.SECONDS);
    }

    @Override
    public void onUpdateLiveAdMetadata(@Nonnull final LiveAdMetadata liveAdMetadata) {
        PlayerDLog.logf("IvaLiveAdsManager#updateLiveAdMetadata: %s", liveAdMetadata.toString());
        IvaVastExtension ivaVastExtensionToLoad = parseLiveAdMetadata(liveAdMetadata);
        // A null result covers no IVA extension, several extensions and parse errors; none of
        // these preload or schedule an expiry.
        if (ivaVastExtensionToLoad == null) {
            // noop
            return;
        }

        String creativeID = liveAdMetadata.getLiveAdId();

        // Preload the creative
        scheduleTask(() -> mIvaCreativeManagerProxy.preloadCreative(creativeID, ivaVastExtensionToLoad, 0, 0), 0, TimeUnit.MILLISECONDS);

        // Schedule the end once the metadata expires
        ScheduledFuture<?> expireAdTask = scheduleTask(() -> {
            mIvaCreativeManagerProxy.endCreative(creativeID, false);
        }, mAdMetadataExpireTimeInSeconds, TimeUnit.SECONDS);
        // Register task into collection for tracking for clean up
        mExpireAdTasks.add(expireAdTask);
    }

    /**
     * Parse the live ad metadata message received from SYE into IVA Extension when it has exactly one IVA extension.
     */
    @Nullable
    private IvaVastExtension parseLiveAdMetadata(final LiveAdMetadata liveAdMetadata) {
        // Set once an IVA extension was parsed; the metadata received metric is only emitted then
        boolean hasIvaExtension = false;
        try {
            // Collects all parsable IVA extensions so the check below can reject a message holding
            // more than one.
            List<IvaVastExtension> extensions = new ArrayList<>();
            Preconditions.checkNotNull(liveAdMetadata, "liveAdMetadata can't be null");

            for (Extension extension : liveAdMetadata.getExtensions()) {
                if (IvaExtensionUnifiedParser.isIvaExtension(extension.getType())) {
                    PlayerDLog.logf("IvaLiveAdsManager.parseLiveAdMetadata: SYE metadata received for ad ID [%s] with extension size [%s], version [%s], and event tracker [%s]",
                            liveAdMetadata.getLiveAdId(),
                            liveAdMetadata.getExtensions().size(),
                            liveAdMetadata.getVersion(),
                            liveAdMetadata.getTemplatedEventTracker());
                    PlayerDLog.logf("IvaLiveAdsManager.parseLiveAdMetadata: IVA extension found with content %s", extension.getContent());

                    IvaVastExtension ivaVastExtension = IvaExtensionUnifiedParser.parse(extension.getContent(), liveAdMetadata.getTemplatedEventTracker());

                    // A null parse result is skipped without error, so a message whose only IVA
                    // extension parses to null ends as not found, with no metric.
                    if (ivaVastExtension != null) {
                        extensions.add(ivaVastExtension);
                        hasIvaExtension = true;
                    }
                }
            }

            // Zero extensions falls through to return null without reporting an error.
            if (extensions.size() == 1) {
                return extensions.get(0);
            } else if (extensions.size() > 1) {
                // Routed into the IvaVastException handler below, so it is reported like any other
                // parse error.
                throw new IvaVastException(IvaLiveEventTrackingErrorCodes.TOO_MANY_IVA_V4_EXTENSIONS, "TOO_MANY_IVA_V4_EXTENSIONS", "Too many IVA V4 <Extension>(s) found.", null);
            }

        } catch (final IvaVastException ex) {
            PlayerDLog.exceptionf(ex, "IvaLiveAdsManager.parseLiveAdMetadata: error parse live ad(%s)", liveAdMetadata);

            // Report to tracking URL when available and parsable
            final boolean hasTemplatedEventTracker = (liveAdMetadata.getTemplatedEventTracker() != null);

            if (hasTemplatedEventTracker) {
                final List<String> requiredParameters = new ArrayList<>();
                requiredParameters.add(IvaLiveEventTrackingUrlMarker.EVENTTYPE.toString());
                requiredParameters.add(IvaLiveEventTrackingUrlMarker.ATTIME.toString());
                requiredParameters.add(IvaLiveEventTrackingUrlMarker.ERRORCODE.toString());

                // CRV is required only when the template actually contains its marker.
                if (liveAdMetadata.getTemplatedEventTracker().getTrackerUrl().contains("[" + IvaLiveEventTrackingUrlMarker.CRV + "]")) {
                    requiredParameters.add(IvaLiveEventTrackingUrlMarker.CRV.toString());
                }

                // The error URL is reported only if the template has every required marker;
                // otherwise a malformed-tracker metric is emitted instead.
                if (liveAdMetadata.getTemplatedEventTracker().verify(requiredParameters)) {
                    final IvaLiveEventTrackingUrlBuilder builder = new IvaLiveEventTrackingUrlBuilder(liveAdMetadata.getTemplatedEventTracker());
                    final String trackingEventUrl = builder.getPopulatedTrackingEventUrl(IvaNativeEventTrackingUrlEventTypes.IVA_ERROR, ex.getErrorCode());

                    mIvaLiveEventReporter.reportTrackingUrl(trackingEventUrl);
                } else {
                    PlayerDLog.logf("can not report iva Parsing to error tracking url because of malformed tracker.");

                    // Emit counter metric for tracking error
                    mIvaLiveEventReporter.reportSpecificCounterMetric(IVA_ERROR, IvaReportUtil.convertTrackingErrorCodeToLiveEventError(MALFORMED_TRACKER_ERROR));
                }
            } else {
                PlayerDLog.logf("can not report iva Parsing to error tracking url is missing");

                // Emit counter metric for tracking error
                mIvaLiveEventReporter.reportSpecificCounterMetric(IVA_ERROR, IvaReportUtil.convertTrackingErrorCodeToLiveEventError(NO_TRACKER_ERROR));

            }

            PlayerDLog.logf("IVALIVE SYE exception when parsing IVA extension : %s",
                    String.format("IVAVastException: %s with errorMessage: %s and errorCode: %s",
                            ex.getGenericErrorMessage(),
                            ex.getErrorMessage(),
                            ex.getErrorCode()));

            // Emit counter metric for reported error
            mIvaLiveEventReporter.reportSpecificCounterMetric(IVA_ERROR,
                    IvaReportUtil.convertTrackingErrorCodeToLiveEventError(ex.getErrorCode()));
        }  catch (final Exception ex) {
            // Any other exception, including the null check above, is counted as a VAST parse
            // error and never reaches the tracking URL.
            final String errorMessageStr = ex.getMessage();
            final IVAErrorCode errorCodeEnum = IVAErrorCode.UNKNOWN_IVA_VAST_EXCEPTION;

            PlayerDLog.logf("IVALIVE SYE exception when parsing IVA extension: %s",
                    "IVAVastException: " + errorMessageStr + " with errorMessage: " + errorCodeEnum.getErrorMessage() + " and errorCode: " + errorCodeEnum);

            mIvaLiveEventReporter.reportSpecificCounterMetric(IVA_ERROR,
                    VAST_PARSE_ERROR);
        }
        finally {
            // Emit counter metric for received metadata
            if (hasIvaExtension) {
                // Emitted even when parsing then fails, as long as at least one IVA extension was
                // parsed.
                mIvaLiveEventReporter.reportSpecificCounterMetric(SYE,
                        METADATA_RECEIVED);
            }
        }

        return null;
    }

    /**
     * Schedule an immediate task that ends the current ad.
     */
    private void scheduleEndCurrentAdTaskIfNecessary() {
        // Uses a zero delay so the end runs on the single executor thread, in order with the other
        // start and end tasks.
        scheduleTask(mIvaCreativeManagerProxy::endCreative, 0, TimeUnit.MILLISECONDS);
    }

    /**
     * Flush all live ad metadata, keeping none.
     */
    private void flushAllMessages() {
        PlayerDLog.logf("ivaliveadsmanager.flushAllMessages due to playback event.");

        // An empty keep-list means unloadAllCreatives keeps no creative at all.
        final FlushMetadataMessage flushMetadataMessage = FlushMetadataMessage.Companion.getEmptyMessage();
        // Goes through onFlushLiveAdMetadata so the flush is queued behind the end task from
        // resetLiveAdState instead of running ahead of it on this thread.
        onFlushLiveAdMetadata(flushMetadataMessage);
    }

    /**
     * Resetting the live ad sequence:
     * 1. Schedule the end of the current ad
     * {@link #scheduleEndCurrentAdTaskIfNecessary()}
     * 2. Flush all messages
     * {@link #flushAllMessages()}
     */
    private void resetLiveAdState() {
        // End the current ad
        scheduleEndCurrentAdTaskIfNecessary();

        // Flush all messages
        flushAllMessages();
    }

    /**
     * Cancel the next scheduled ad start if it has not run yet.
     * The current ad and the scheduled ad end tasks are not affected.
     */
    private void cancelNextAdStart() {
        Future<?> currentScheduledAdStart = getCurrentScheduledAdStart();
        // A finished or running start is left alone; cancel(false) never interrupts a start
        // already in progress.
        if (currentScheduledAdStart != null && !currentScheduledAdStart.isDone()) {
            // Only the most recently scheduled start is tracked, so an earlier start that was
            // replaced in the reference cannot be cancelled here.
            currentScheduledAdStart.cancel(false);
        }
    }

    /**
     * Unloads all creatives except the ones with the given IDs.
     */
    private void flushLiveAdMetadata(@Nonnull final List<String> creativeIDsToKeep) {
        // Forget the scheduled ad start
        mNextScheduledAdStartTask.set(null);

        // Runs on the executor thread, so it is ordered after every task scheduled before this
        // flush, including an end task queued just ahead by resetLiveAdState.
        mIvaCreativeManagerProxy.unloadAllCreatives(creativeIDsToKeep);
    }

    private ScheduledFuture<?> scheduleTask(@Nonnull final Runnable runnable, long delay, @Nonnull final TimeUnit timeUnit) {
        Preconditions.checkNotNull(runnable, "runnable can't be null");
        Preconditions.checkNotNull(timeUnit, "timeUnit can't be null");

        // Negative delays are accepted by ScheduledExecutorService and run at once; callers clamp
        // their own delays to 0 anyway.
        return getScheduledExecutorService().schedule(runnable, delay, timeUnit);
    }

    /**
     * Cancel the expire ad tasks, shut down the executor and unload all creatives
     */
    public void shutdown() {
        // Expire tasks are cancelled first so none can fire between executor shutdown and the
        // unload below.
        cancelAllExpireAdTasks();

        if (!getScheduledExecutorService().isShutdown()) {
            // shutdown() still runs tasks that were already due, but new schedule calls are
            // rejected and reach CustomizedRejectedExecutionHandler, or throw if the executor was
            // not created by initialize().
            getScheduledExecutorService().shutdown();
        }

        if (mIvaCreativeManagerProxy != null) {
            // An empty keep-list unloads every creative.
            mIvaCreativeManagerProxy.unloadAllCreatives(Collections.emptyList());
        }
    }

    /**
     * @return the tasks that end creatives once their metadata expires
     */
    public Collection<ScheduledFuture<?>> getExpireAdTasks() {
        // Returns the live collection, not a copy; it is an unsynchronized ArrayList written from
        // listener callbacks.
        return mExpireAdTasks;
    }

    /**
     * Return the current scheduled ad start task that might be still waiting to be executed.
     *
     * @return current scheduled ad start; {@code null} if no scheduled task found.
     */
    public ScheduledFuture<?> getCurrentScheduledAdStart() {
        return mNextScheduledAdStartTask.get();
    }

    private ScheduledExecutorService getScheduledExecutorService() {
        return mScheduledExecutorService;
    }

    /**
     * Clears the expire ad tasks and cancels the ones that are still outstanding
     */
    private void cancelAllExpireAdTasks() {
        // Copy before clearing, so the collection is empty even if cancelling a task is slow;
        // cancel(false) lets an end task that is already running finish.
        Collection<ScheduledFuture<?>> toCancel = new ArrayList<>(getExpireAdTasks());
        getExpireAdTasks().clear();

        for (Future<?> expirationTask : toCancel) {
            if (!expirationTask.isDone()) {
                expirationTask.cancel(false);
            }
        }
    }

    /**
     * Logs the rejection and drops the task, so a late start or end is never run and never throws
     * to the caller.
     */
    public static class CustomizedRejectedExecutionHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(@Nonnull final Runnable r, @Nonnull final ThreadPoolExecutor executor) {
            // Tasks scheduled after shutdown end up here
            if (executor.isShutdown()) {
                PlayerDLog.warnf("IvaLiveEventManager.rejectedExecution: IVA Live event tasks scheduled/executed after executor is shut down.");
            } else {
                PlayerDLog.warnf("IvaLiveEventManager.rejectedExecution: scheduled tasks rejected for unknown reasons.");
            }
        }
    }

}
