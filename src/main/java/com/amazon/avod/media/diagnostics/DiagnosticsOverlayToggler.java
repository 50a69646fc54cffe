/*
 * Moves whichever overlays are showing on one controller over to another, posting the work to a
 * Handler, by default the UI handler. The bandwidth scale and compact flag are read when toggle is
 * called, but the visibility queries run later inside the posted task. Nothing happens unless both
 * controllers report enabled.
 */
package com.amazon.avod.media.diagnostics;

import android.os.Handler;

import com.amazon.avod.media.framework.platform.Handlers;

import javax.annotation.Nonnull;

/**
 * Moves the visible diagnostic overlays from one controller to another on the UI thread.
 */
public class DiagnosticsOverlayToggler {

    private final Handler mUIHandler;

    public DiagnosticsOverlayToggler() {
        this(Handlers.getUIHandler());
    }

    public DiagnosticsOverlayToggler(@Nonnull final Handler UIHandler) {
        mUIHandler = UIHandler;
    }

    public void toggle(@Nonnull final DiagnosticsController fromController, @Nonnull final DiagnosticsController toController) {
        // DisabledDiagnosticsController returns false here, so a toggle to or from it posts
        // nothing.
        if (!(fromController.isEnabled() && toController.isEnabled())) {
            return;
        }

        // Captured before posting, so the graph moves with the scale the source had at call time;
        // a null scale is read as no graph to move.
        final DiagnosticsController.BandwidthScale bandwidthScale = fromController.getBandwidthScale();
        final boolean enableCompactView = fromController.isCompactViewEnabled();

        mUIHandler.post(new Runnable() {

            @Override
            public void run() {

                if (bandwidthScale != null) {
                    fromController.hideDiagnosticGraph();
                    toController.showDiagnosticGraph(bandwidthScale, enableCompactView);
                }

                // Each overlay is hidden on the source before it is shown on the target; the
                // no-argument show is used, so the text itself is not passed across.
                if (fromController.diagnosticInfoStringVisible()) {
                    fromController.hideDiagnosticInfoString();
                    toController.showDiagnosticInfoString();
                }

                if (fromController.diagnosticCdnGraphVisible()) {
                    fromController.hideDiagnosticCdnGraph();
                    toController.showDiagnosticCdnGraph();
                }

                if (fromController.qualityScoreGraphVisible()) {
                    fromController.hideQualityScoreGraph();
                    toController.showQualityScoreGraph();
                }

                if (fromController.internalStateVisible()) {
                    fromController.hideInternalState();
                    toController.showInternalState();
                }
            }
        });
    }
}
