/*
 * begin() stores the selector and registers this object on the bus. While it is registered, each
 * MalformedManifestOriginFailoverEvent is logged with the last good download time and forwarded to
 * the selector as an ORIGIN failover. The selector and that time are volatile, so the handler sees
 * writes made on other threads. end() unregisters first and then clears the selector. The handler
 * copies the selector into a local once, so a concurrent end() cannot null it between the check
 * and the call.
 */
package com.amazon.avod.content.smoothstream.manifest.resilience;

import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.MalformedManifestOriginFailoverEvent;
import com.amazon.avod.content.smoothstream.manifest.RefreshableManifestValidator.RefreshableManifestValidatorConfig;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Hands a session's malformed-manifest origin failovers (posted on its content event bus once retrying the
 * manifest no longer fits in the buffer) to its content url selector, which fails over to another origin.
 * Active between begin() and end().
 */
public class MalformedManifestEventProxy {
    /**
     * This reason string is handed to notifyManifestFailure with every failover this class
     * triggers.
     */
    static final String FAILOVER_REASON = "malformedManifest";

    private final ContentManagementEventBus mEventBus;
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;
    private final RefreshableManifestValidatorConfig mValidatorConfig;
    private volatile ContentUrlSelector mContentUrlSelector;
    /**
     * This value is used only in the log line. It stays 0 until the setter is first called, and
     * then it logs as 0 ms.
     */
    private volatile long mLastSuccessfulManifestDownloadTimeNanos;

    public MalformedManifestEventProxy(@Nonnull final ContentManagementEventBus eventBus,
            @Nonnull final SmoothStreamingPlaybackConfig playbackConfig,
            @Nonnull final RefreshableManifestValidatorConfig validatorConfig) {
        mEventBus = Preconditions.checkNotNull(eventBus, "eventBus");
        mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        mValidatorConfig = Preconditions.checkNotNull(validatorConfig, "validatorConfig");
    }

    public void begin(@Nonnull final ContentUrlSelector contentUrlSelector) {
        mContentUrlSelector = Preconditions.checkNotNull(contentUrlSelector, "contentUrlSelector");
        mEventBus.registerEventBusHandler(this);
    }

    public void end() {
        mEventBus.unregisterEventBusHandler(this);
        // A handler already past its null check still holds its local copy and completes its
        // failover.
        mContentUrlSelector = null;
    }

    public void setLastSuccessfulManifestDownloadTimeNanos(final long lastSuccessfulManifestDownloadTimeNanos) {
        mLastSuccessfulManifestDownloadTimeNanos = lastSuccessfulManifestDownloadTimeNanos;
    }

    @Subscribe
    public void handleMalformedManifestOriginFailover(@Nonnull final MalformedManifestOriginFailoverEvent event) {
        final ContentUrlSelector contentUrlSelector = mContentUrlSelector;
        if (contentUrlSelector == null) {
            // A null selector means begin() has not run yet or end() has already run, so the event
            // is dropped.
            return;
        }
        PlayerDLog.warnf("Malformed manifest (%s); failing over origin, last good manifest downloaded at %d ms",
                event.getException().getErrorCode(),
                TimeUnit.NANOSECONDS.toMillis(mLastSuccessfulManifestDownloadTimeNanos));
        // The failure timestamp uses wall-clock milliseconds, unlike the nanosecond download time
        // above, which is only logged.
        contentUrlSelector.notifyManifestFailure(event.getException(), System.currentTimeMillis(), FAILOVER_REASON,
                FailoverType.ORIGIN);
    }
}
