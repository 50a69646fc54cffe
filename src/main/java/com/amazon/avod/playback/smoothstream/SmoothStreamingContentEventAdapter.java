/*
 * Bridges one content session's event dispatcher to the playback event transport. initialize
 * stores the reporter and dispatcher and registers this adapter and its manifest retry adapter;
 * shutdown unregisters both. Volatile fields make the values written by initialize and shutdown
 * visible to handlers running on other threads.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.EdgeDeliveryAuthorizationRestartEvent;
import com.amazon.avod.content.event.FatalContentEventError;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Adapts the events of a playback session's content session into playback events: a fatal content error ends
 * playback with a fatal playback error (reported to Aloysius too), and an edge delivery authorization restart
 * restarts the player. Manifest download failures are left to its {@link ManifestRetryContentEventAdapter}.
 */
public class SmoothStreamingContentEventAdapter {
    private final PlaybackEventTransport mPlaybackEventTransport;
    public final ManifestRetryContentEventAdapter mManifestRetryContentEventAdapter;
    @Nullable
    public volatile EventDispatcher mContentEventDispatcher;
    @Nullable
    private volatile AloysiusErrorEventReporter mErrorEventReporter;

    public SmoothStreamingContentEventAdapter(@Nonnull final PlaybackEventTransport playbackEventTransport,
            @Nonnull final ContentManagementEventBus contentManagementEventBus) {
        mPlaybackEventTransport = Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mManifestRetryContentEventAdapter =
                new ManifestRetryContentEventAdapter(playbackEventTransport, contentManagementEventBus);
    }

    /**
     * Starts adapting the events of the content session's dispatcher.
     */
    public void initialize(@Nonnull final EventDispatcher contentEventDispatcher,
            @Nonnull final AloysiusErrorEventReporter errorEventReporter) {
        Preconditions.checkNotNull(contentEventDispatcher, "contentEventDispatcher");
        // The reporter and dispatcher are stored before registering, so an event delivered as soon
        // as registration happens already finds them.
        mErrorEventReporter = Preconditions.checkNotNull(errorEventReporter, "errorEventReporter");
        mContentEventDispatcher = contentEventDispatcher;
        contentEventDispatcher.registerEventBusHandler(this);
        contentEventDispatcher.registerEventBusHandler(mManifestRetryContentEventAdapter);
    }

    /**
     * Stops adapting; does nothing when it was never initialized.
     */
    public void shutdown() {
        // Reading the volatile field once means the null check and both unregister calls use the
        // same dispatcher.
        final EventDispatcher dispatcher = mContentEventDispatcher;
        if (dispatcher == null) {
            return;
        }
        dispatcher.unregisterEventBusHandler(this);
        dispatcher.unregisterEventBusHandler(mManifestRetryContentEventAdapter);
        // Clearing it makes a repeated shutdown return early until initialize runs again.
        mContentEventDispatcher = null;
    }

    @Subscribe
    public void handleFatalContentEventError(@Nonnull final FatalContentEventError event) {
        PlayerDLog.warnf("Fatal content error, ending playback: %s", event.getException());
        final FatalPlaybackErrorEvent errorEvent =
                new FatalPlaybackErrorEvent(TimeSpan.ZERO, event.getException(), event.getConsumptionId());
        // The same event object is posted to the transport first and then handed to the reporter.
        mPlaybackEventTransport.postEvent(errorEvent);
        final AloysiusErrorEventReporter reporter = mErrorEventReporter;
        if (reporter != null) {
            reporter.reportError(errorEvent);
        }
    }

    @Subscribe
    public void handleEdgeDeliveryAuthorizationRestartEvent(@Nonnull final EdgeDeliveryAuthorizationRestartEvent event) {
        PlayerDLog.warnf("Restarting the player for edge delivery authorization: %s", event.getMessage());
        // Passes the content event's delay before restart and its message through unchanged.
        mPlaybackEventTransport.postEvent(PlaybackRestartEvent.newEdgeDeliveryTokenExchangeRefreshTokenExpiredPlayerEvent(
                event.getTimeBeforeRestartMillis(), event.getMessage()));
    }
}
