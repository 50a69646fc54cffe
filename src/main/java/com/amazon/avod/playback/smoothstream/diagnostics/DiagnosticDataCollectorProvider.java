/*
 * Decides on each call which collector a session gets. newCollector asks the diagnostics config
 * every time and returns either a new DefaultDiagnosticDataCollector tied to the playback event
 * transport or a new NoDiagnosticDataCollector, so a change of the availability flag affects only
 * collectors made afterwards.
 */
package com.amazon.avod.playback.smoothstream.diagnostics;

import com.amazon.avod.event.PlaybackEventTransport;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Gives a playback session its diagnostic data collector: one that collects when the diagnostics views are
 * available, else one that collects nothing.
 */
public class DiagnosticDataCollectorProvider {
    private final PlaybackEventTransport mPlaybackEventTransport;
    private final DiagnosticsConfig mDiagnosticsConfig;

    public DiagnosticDataCollectorProvider(@Nonnull final PlaybackEventTransport playbackEventTransport) {
        // Uses the shared DiagnosticsConfig instance; the package-private constructor takes any
        // config instead.
        this(playbackEventTransport, DiagnosticsConfig.getInstance());
    }

    DiagnosticDataCollectorProvider(@Nonnull final PlaybackEventTransport playbackEventTransport,
            @Nonnull final DiagnosticsConfig diagnosticsConfig) {
        mPlaybackEventTransport = Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mDiagnosticsConfig = Preconditions.checkNotNull(diagnosticsConfig, "diagnosticsConfig");
    }

    @Nonnull
    public DiagnosticDataCollector newCollector() {
        return mDiagnosticsConfig.isDiagnosticsViewAvailable()
                ? new DefaultDiagnosticDataCollector(mPlaybackEventTransport)
                : new NoDiagnosticDataCollector();
    }
}
