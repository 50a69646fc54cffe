package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.event.ContentEventBufferFullnessChanged;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.MalformedManifestOriginFailoverEvent;
import com.amazon.avod.content.event.RetriableManifestDownloadErrorEvent;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

/**
 * Class that listens for manifest download failures to adapt to {@link RetriableManifestDownloadErrorEvent}.
 */
public class ManifestRetryContentEventAdapter {
    /**
     * Outcome of creating event trackers.
     */
    public enum EventTrackerCreationStatus {
        SUCCESS,
        FAILURE
    }

    /**
     * Sentinel meaning no buffer fullness has been seen since construction or since the last
     * failover or restart.
     */
    private static final long INVALID_BUFFER_FULLNESS = -1;

    // Transport used to request a player restart.
    private final PlaybackEventTransport mPlaybackEventTransport;

    // Event bus used to post origin failover events.
    private final ContentManagementEventBus mContentManagementEventBus;

    // State variable to track how full the player's buffer is.
    private long mBufferFullnessInNanos;

    /**
     * Supplies the maximum retry backoff and the error codes that allow origin failover.
     */
    private final SmoothStreamingPlaybackConfig mConfig;

    /**
     * Creates a new ManifestRetryContentEventAdapter.
     * <p>
     * @param eventTransport PlaybackEventTransport for notifying the player that it needs to restart.
     * @param contentEventBus for posting origin failover events.
     */
    public ManifestRetryContentEventAdapter(final PlaybackEventTransport eventTransport,
                                            final ContentManagementEventBus contentEventBus) {
        this(eventTransport, contentEventBus, SmoothStreamingPlaybackConfig.INSTANCE);
    }

    /**
     * Tracks the player's buffer fullness, which decides whether a failed manifest download
     * may keep retrying.
     *
     * @param event
     *          the contentEvent that results from the Player's buffer fullness changing.
     */
    @Subscribe
    public void handleContentEventBufferFullnessChanged(final ContentEventBufferFullnessChanged event) {
        mBufferFullnessInNanos = event.getBufferFullnessInNanos();
    }

    /**
     * Handles a failed manifest re-download. While the remaining buffer outlasts the predicted
     * retry time, retrying continues; otherwise the origin fails over when the error allows it,
     * else the player restarts.
     *
     * @param event
     *          the contentEvent that happens if the player fails to re-download the manifest.
     */
    @Subscribe
    public void handleRetriableManifestDownloadEventError(
            final RetriableManifestDownloadErrorEvent event) {
        // Without a known buffer level the threshold cannot be judged, so the error is dropped
        // rather than treated as zero buffer.
        if (mBufferFullnessInNanos == INVALID_BUFFER_FULLNESS) {
            PlayerDLog.warnf("Unable to handle RetriableManifestDownloadError; bufferFullness is not yet"
                    + " updated");
            return;
        }

        final long timeSpentInRetryInNanos = event.getElapsedNanos();
        final long lastSuccessfulDownloadTimeInNanos = event.getLastSuccessfulManifestDownloadTimeNanos();
        // last successful download time plus the maximum retry backoff
        final long timePredictedForNewBackOffTimeNanos =
                lastSuccessfulDownloadTimeInNanos
                        + mConfig.getManifestDownloadRetryMaxBackoffMillis().getTotalNanoSeconds();
        // Buffer fullness is taken as the time left before playback starts buffering.
        final long timeUntilBufferingNanos = mBufferFullnessInNanos;
        // Act only once the predicted retry time reaches the remaining buffer.
        final boolean canForceReobserveError =
                timeSpentInRetryInNanos + timePredictedForNewBackOffTimeNanos - timeUntilBufferingNanos >= 0;
        PlayerDLog.logf("timeSpentInRetryNanos %d, timePredictedForNewTryNanos %d, timeUntilBufferingNanos %d",
                timeSpentInRetryInNanos,
                timePredictedForNewBackOffTimeNanos,
                timeUntilBufferingNanos);
        if (!canForceReobserveError) {
            PlayerDLog.warnf("Recorded RetriableManifestDownloadError; within front buffer fullness"
                    + " threshold; continue");
        } else {
            // Reset before posting so later errors are ignored until a fresh buffer reading
            // arrives, giving one failover or restart per reading.
            mBufferFullnessInNanos = INVALID_BUFFER_FULLNESS;

            // Matches on the error code's enum name, so allow-list entries must spell the constant
            // name exactly.
            if (mConfig.getMalformedManifestOriginFailoverAllowList().contains(
                    event.getException().getErrorCode().name())) {
                PlayerDLog.warnf("Recorded RetriableManifestDownloadError that is from"
                        + " a manifest error that allows origin failover");
                postOriginFailoverEvent(event);

            } else {
                PlayerDLog.warnf("Restart player on RetriableManifestDownloadError");
                postPlayerRestartEvent(event);
            }
        }
    }

    /**
     * Posts a message to the ContentEventBus if the player is allowed to failover origin.
     *
     * @param event
     *          downloadErrorEvent that allows origin failover
     */
    public void postOriginFailoverEvent(final RetriableManifestDownloadErrorEvent event) {
        // Checked before use, so a null event fails here with a named message.
        Preconditions.checkNotNull(event, "event");
        mContentManagementEventBus.postEvent(new MalformedManifestOriginFailoverEvent(
                event.getException()));
    }

    /**
     * Posts a message to the EventBus that notifies the player that it needs to
     * restart.
     */
    public void postPlayerRestartEvent(final RetriableManifestDownloadErrorEvent event) {
        // Only the exception message is carried into the restart event.
        final PlaybackRestartEvent restartEvent =
                PlaybackRestartEvent.newManifestDownloadFailedRestartPlayerEvent(event.getException().getMessage());
        mPlaybackEventTransport.postEvent(restartEvent);
    }
    /**
     * Creates a new ManifestRetryContentEventAdapter.
     * <p>
     * @param eventTransport PlaybackEventTransport for notifying the player that it needs to restart.
     * @param contentEventBus for posting origin failover events.
     * @param config Used for requesting the configurable threshold.
     */
    public ManifestRetryContentEventAdapter(final PlaybackEventTransport eventTransport,
            final ContentManagementEventBus contentEventBus,
            final SmoothStreamingPlaybackConfig config) {
        Preconditions.checkNotNull(eventTransport, "eventTransport");
        mPlaybackEventTransport = eventTransport;
        Preconditions.checkNotNull(contentEventBus, "contentEventBus");
        mContentManagementEventBus = contentEventBus;
        Preconditions.checkNotNull(config, "config");
        mConfig = config;
        // Starts with the sentinel so errors before the first buffer update are ignored.
        mBufferFullnessInNanos = INVALID_BUFFER_FULLNESS;
    }

}
