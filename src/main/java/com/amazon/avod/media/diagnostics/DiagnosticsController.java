package com.amazon.avod.media.diagnostics;

import com.amazon.avod.media.playback.VideoRenderingSettings;

import javax.annotation.Nonnull;

/**
 * Shows and hides a player's diagnostic overlays (bandwidth, quality score and CDN graphs, the
 * info string, toasts and the player's internal state).
 */
public interface DiagnosticsController {
    /**
     * How the bandwidth axis of the diagnostic graph is scaled.
     */
    enum BandwidthScale {
        LINEAR,
        LOGARITHMIC,
        EQUISPACED
    }

    /**
     * Reports whether diagnostics are turned on for this player.
     */
    boolean isEnabled();

    void setRenderingSettings(@Nonnull VideoRenderingSettings renderingSettings);

    /**
     * Shows the bandwidth graph with its axis scaled as given, in compact or full view.
     */
    void showDiagnosticGraph(@Nonnull BandwidthScale bandwidthScale, boolean isCompactViewEnabled);

    void hideDiagnosticGraph();

    boolean isCompactViewEnabled();

    BandwidthScale getBandwidthScale();

    void showDiagnosticInfoString();

    void hideDiagnosticInfoString();

    boolean diagnosticInfoStringVisible();

    void showDiagnosticToast();

    void hideDiagnosticToast();

    void showQualityScoreGraph();

    void hideQualityScoreGraph();

    boolean qualityScoreGraphVisible();

    void showDiagnosticCdnGraph();

    void hideDiagnosticCdnGraph();

    boolean diagnosticCdnGraphVisible();

    void showInternalState();

    void hideInternalState();

    boolean internalStateVisible();

    /**
     * Releases what the controller holds; called when the diagnostics are no longer needed.
     */
    void dispose();
}
