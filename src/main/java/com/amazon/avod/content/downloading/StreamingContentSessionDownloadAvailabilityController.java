/*
 * Decides whether secondary (auxiliary) downloads may run alongside playback, based on the
 * heuristics' average bandwidth and the current buffer fullness. Each buffer-size callback
 * compares these against one threshold pair for starting secondary downloads and another for
 * keeping them. When the decision flips, it tells the download service and posts an eligibility
 * event. Non-immediate disallows are counted, and once the configured cap is hit, secondary
 * downloads stay off on that path. Every method reads or writes the shared allowed flag and
 * cancellation count under one mutex. Primary-download callbacks can also overwrite the flag when
 * the smooth-streaming config enables them.
 */
package com.amazon.avod.content.downloading;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.event.ContentEventSecondaryDownloadEligibilityStateChanged;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of {@link DownloadAvailabilityController} driven by bandwidth and buffer heuristics.
 */
public class StreamingContentSessionDownloadAvailabilityController implements DownloadAvailabilityController {
    /**
     * Guards mSecondaryDownloadsAllowed and mSecondaryDownloadCancellationCount, which both the
     * buffer callback and the primary-download callback read and write.
     */
    private final Object mMutex = new Object();
    private final HeuristicsPlaybackConfig mHeuristicsConfig;
    private final Heuristics mHeuristics;
    private final ContentSessionContext mSessionContext;
    private final ContentManagementEventBus mEventDispatcher;
    private final SmoothStreamingPlaybackConfig mSmoothStreamingPlaybackConfig;
    private final boolean mShouldListenForPrimaryDownloadEvents;
    /**
     * Starts false, so the first buffer callback is judged against the "start" thresholds rather
     * than the "maintain" ones.
     */
    private boolean mSecondaryDownloadsAllowed;
    /**
     * Counts only non-immediate transitions to disallowed; it is never reset, so the cap applies
     * for the life of this controller.
     */
    private int mSecondaryDownloadCancellationCount;

    /**
     * Contructor.
     *
     * @param heuristics Heuristics object.
     * @param sessionContext Content session context.
     * @param eventDispatcher Event Dispatcher.
     */
    public StreamingContentSessionDownloadAvailabilityController(final Heuristics heuristics,
                                                           final ContentSessionContext sessionContext,
                                                           final ContentManagementEventBus eventDispatcher) {
        // heuristics is null-checked here because it is dereferenced to get its config before the
        // delegated constructor runs its own check.
        this(heuristics, sessionContext, eventDispatcher,
             Preconditions.checkNotNull(heuristics, "heuristics").getHeuristicsPlaybackConfig(),
             SmoothStreamingPlaybackConfig.INSTANCE);
    }

    /**
     * Constructor taking explicit configurations.
     * @param heuristics Heuristics object.
     * @param sessionContext Streaming content session context.
     * @param eventDispatcher Event dispatcher.
     * @param heuristicsConfig Heuristics playback configuration.
     * @param smoothStreamingPlaybackConfig The playback config for smooth streaming.
     */
    public StreamingContentSessionDownloadAvailabilityController(final Heuristics heuristics,
                                                           final ContentSessionContext sessionContext,
                                                           final ContentManagementEventBus eventDispatcher,
                                                           final HeuristicsPlaybackConfig heuristicsConfig,
                                                           final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig) {
        Preconditions.checkNotNull(heuristics, "heuristics");
        mHeuristics = heuristics;

        Preconditions.checkNotNull(sessionContext, "sessionContext");
        mSessionContext = sessionContext;

        Preconditions.checkNotNull(eventDispatcher, "eventDispatcher");
        mEventDispatcher = eventDispatcher;

        Preconditions.checkNotNull(heuristicsConfig, "HeuristicsPlaybackConfig");
        mHeuristicsConfig = heuristicsConfig;

        Preconditions.checkNotNull(smoothStreamingPlaybackConfig, "smoothStreamingPlaybackConfig");
        mSmoothStreamingPlaybackConfig = smoothStreamingPlaybackConfig;
        // Read once at construction, so later config changes do not affect whether
        // primary-download events are honoured.
        mShouldListenForPrimaryDownloadEvents = mSmoothStreamingPlaybackConfig.shouldListenForPrimaryDownloadEvents();
    }

    @Override
    public boolean onBufferSizeChange(final DownloadService downloadService, final long currentBufferFullnessNanos,
                                      final boolean immediate) {
        synchronized (mMutex) {
            Preconditions.checkNotNull(downloadService, "downloadService");

            // Once the count reaches this cap, the else branch sets the flag to false without
            // calling the download service or posting an event.
            final int maxNumOfCancellation = mHeuristicsConfig.getMaxAuxiliaryRequestsCancellation();
            boolean isFileCurrentlyDownloading = true;

            if (mSecondaryDownloadCancellationCount < maxNumOfCancellation) {
                // Clamps a negative average to 0, which can then only pass a bandwidth threshold
                // of 0 or less.
                final long averageBandwidthBps = Math.max(0, mHeuristics.getBandwidthAverageBytesPerSecond());
                // Uses the "maintain" thresholds while allowed and the "start" thresholds
                // otherwise; the buffer test is strict, so with a 10 s minimum, a buffer of
                // exactly 10,000,000,000 ns fails.
                isFileCurrentlyDownloading =
                        (mSecondaryDownloadsAllowed
                                ? (DataUnit.BYTES.toKiloBits(averageBandwidthBps)
                                        >= mHeuristicsConfig.getMinBandwidthToMaintainAuxiliaryDownloadKbps()
                                        && currentBufferFullnessNanos > TimeUnit.SECONDS.toNanos(
                                        mHeuristicsConfig.getMinBufferFullnessToMaintainAuxiliaryDownloadSeconds()))
                                : (DataUnit.BYTES.toKiloBits(averageBandwidthBps)
                                        >= mHeuristicsConfig.getMinBandwidthToStartAuxiliaryDownloadKbps()
                                        && currentBufferFullnessNanos > TimeUnit.SECONDS.toNanos(
                                        mHeuristicsConfig.getMinBufferFullnessToStartAuxiliaryDownloadSeconds())));

                PlayerDLog.devf("AuxiliaryDownloadsAllowed %s AverageBW(Bps) %d", isFileCurrentlyDownloading, averageBandwidthBps);

                //state change
                if (mSecondaryDownloadsAllowed ^ isFileCurrentlyDownloading) {
                    mSecondaryDownloadsAllowed = isFileCurrentlyDownloading;

                    // Immediate disallows do not count toward the cap. For example, with a cap of
                    // 3, the third counted disallow sets the count to 3, the event reports the cap
                    // reached, and later calls take the else branch.
                    if (!isFileCurrentlyDownloading && !immediate) {
                        mSecondaryDownloadCancellationCount++;
                    }

                    PlayerDLog.devf("Secondary downloads allowed state changed to %s, number of cancellations in this"
                            + " session %s", isFileCurrentlyDownloading, mSecondaryDownloadCancellationCount);
                    // The service returns the requests it cancelled, and they are passed on in the
                    // event.
                    final Collection<DownloadRequest> cancelledDownloadRequests =
                            downloadService.enableSecondaryDownloads(mSecondaryDownloadsAllowed, immediate);
                    final boolean hasReachedMaxNumberOfCancellation = mSecondaryDownloadCancellationCount >= maxNumOfCancellation;
                    final ContentEventSecondaryDownloadEligibilityStateChanged event =
                            new ContentEventSecondaryDownloadEligibilityStateChanged(
                                    mSecondaryDownloadsAllowed,
                                    immediate,
                                    hasReachedMaxNumberOfCancellation,
                                    cancelledDownloadRequests,
                                    mSessionContext.getContent(),
                                    mSessionContext.getSessionType());
                    // Posted while still holding the mutex, so listeners run before other callers
                    // can change the state.
                    mEventDispatcher.postEvent(event);
                }
            } else {
                mSecondaryDownloadsAllowed = false;
            }

            // Returns the stored flag, which a primary-download callback may have changed since
            // the last buffer evaluation.
            return mSecondaryDownloadsAllowed;
        }
    }

    @Override
    public void onPrimaryDownloadStateChange(final boolean isPrimaryDownloaderActive) {
        // When this is false, primary-download state is ignored entirely and only the buffer
        // heuristics set the flag.
        if (mShouldListenForPrimaryDownloadEvents) {
            synchronized (mMutex) {
                // Auxiliary downloads should not be done if primary media downloading is active and vice versa.
                mSecondaryDownloadsAllowed = !isPrimaryDownloaderActive;
            }
        }
    }

    @Override
    public boolean secondaryDownloadsAllowed() {
        // Locked so that callers on other threads see the latest value written under the same
        // mutex.
        synchronized (mMutex) {
            return mSecondaryDownloadsAllowed;
        }
    }
}
