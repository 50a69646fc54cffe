/*
 * A null-object controller: one shared instance whose isEnabled returns false, whose show, hide
 * and settings methods do nothing, and whose queries return false or null.
 * DiagnosticsOverlayToggler checks isEnabled and skips any toggle involving it, so it can stand in
 * wherever diagnostics are turned off without callers testing for null.
 */
package com.amazon.avod.media.diagnostics.internal;

import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.playback.VideoRenderingSettings;

import javax.annotation.Nonnull;

/**
 * A {@link DiagnosticsController} that does nothing and does not provide any UI elements for actual
 * diagnostics.
 */
public class DisabledDiagnosticsController implements DiagnosticsController {

    /**
     * The private constructor makes this the only instance; it has no fields, so one instance
     * serves every caller.
     */
    public static final DisabledDiagnosticsController INSTANCE = new DisabledDiagnosticsController();

    private DisabledDiagnosticsController() {
    }

    @Override
    public void dispose() {
        // no-op
    }

    /**
     * The only method here that callers use to tell this controller apart from a working one.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void setRenderingSettings(@Nonnull final VideoRenderingSettings renderingSettings) {
    }

    @Override
    public void showDiagnosticGraph(@Nonnull final BandwidthScale bandwidthScale,
            final boolean isCompactViewEnabled) {
    }

    @Override
    public void hideDiagnosticGraph() {
    }

    @Override
    public boolean isCompactViewEnabled() {
        return false;
    }

    @Override
    public void showDiagnosticInfoString() {
    }

    @Override
    public void hideDiagnosticInfoString() {
    }

    @Override
    public void showDiagnosticToast() {
    }

    @Override
    public void hideDiagnosticToast() {
    }

    /**
     * Null is what DiagnosticsOverlayToggler reads as no graph to move.
     */
    @Override
    public BandwidthScale getBandwidthScale() {
        return null;
    }

    @Override
    public void showDiagnosticCdnGraph() {
    }

    @Override
    public void hideDiagnosticCdnGraph() {
    }

    @Override
    public boolean diagnosticCdnGraphVisible() {
        return false;
    }

    @Override
    public void showQualityScoreGraph() {
    }

    @Override
    public boolean qualityScoreGraphVisible() {
        return false;
    }

    @Override
    public void hideQualityScoreGraph() {
    }

    @Override
    public boolean diagnosticInfoStringVisible() {
        return false;
    }

    @Override
    public void showInternalState() {
    }

    @Override
    public void hideInternalState() {
    }

    @Override
    public boolean internalStateVisible() {
        return false;
    }
}
