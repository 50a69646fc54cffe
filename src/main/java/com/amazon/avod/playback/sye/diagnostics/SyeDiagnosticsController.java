/*
 * Shows SYE playback metrics in a diagnostics overlay TextView. Metric callbacks are posted to the
 * main-thread Handler, which writes the metrics text, the current CDN name, the upscaler
 * diagnostics and dropped versus received frame counts. showDiagnosticInfoString() must run with
 * an anchor view set before any text appears: until then the posted updates find no TextView and
 * do nothing. The overlay view, anchor view and enabled flag are inherited fields shared between
 * these two paths.
 */
package com.amazon.avod.playback.sye.diagnostics;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.diagnostics.BaseDiagnosticsController;
import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.playback.sye.Avqm;
import com.amazon.avod.playback.sye.SyeVideoPlayer;
import com.amazon.avod.playback.sye.domain.SyeDomainVendingMachine;
import com.amazon.avod.playback.sye.statistics.MetricsListener;
import com.amazon.avod.upscaler.UpscalerDiagnostics;
import com.amazon.sye.Metrics;
import com.google.common.base.Preconditions;

/**
 * A controller that displays SYE playback metrics in the diagnostics overlay
 * whenever new metrics become available.
 */
public class SyeDiagnosticsController extends BaseDiagnosticsController implements DiagnosticsController, MetricsListener {

    private final Handler                 mUiHandler;
    private final SyeDomainVendingMachine mSyeDomainVendingMachine;
    private final SyeVideoPlayer          mSyeVideoPlayer;

    public SyeDiagnosticsController(final Context context,
                                    final SyeDomainVendingMachine syeDomainVendingmachine,
                                    final SyeVideoPlayer syeVideoPlayer) {
        // The Handler is bound to the context's main looper so posted runnables run on the UI
        // thread, where the TextView may be changed.
        mUiHandler = new Handler(context.getMainLooper());

        Preconditions.checkNotNull(syeDomainVendingmachine, "syeDomainVendingMachine");
        mSyeDomainVendingMachine = syeDomainVendingmachine;

        Preconditions.checkNotNull(syeVideoPlayer, "syeVideoPlayer");
        mSyeVideoPlayer = syeVideoPlayer;
    }

    /**
     * A null diagnostics object yields the fixed "Upscaler: Not configured" line instead of
     * throwing.
     */
    private String getFormattedUpscalerDiagnosticText(final UpscalerDiagnostics upscalerDiagnostics) {
        String formattedDiagnosticString;

        if (upscalerDiagnostics != null) {
            formattedDiagnosticString = upscalerDiagnostics.toString();
        } else {
            formattedDiagnosticString = "Upscaler: Not configured";
        }

        return formattedDiagnosticString;
    }

    @Override
    public void onMetricsAvailable(
            Metrics metrics,
            int streamedBitrate,
            int availableBitrate,
            VideoResolution requestedVideoResolution,
            Integer networkBandwidthKbps,
            VideoResolution availableVideoResolution,
            Avqm qualityScore,
            String textTrackDescription) {

        // The text is built inside the runnable, so the CDN name and upscaler data are read when
        // the runnable runs, not when the metrics arrived.
        mUiHandler.post(() -> {
            // Copying the field to a local makes the null check and setText use the same reference
            // even if the field is reassigned meanwhile.
            final TextView diagnosticText = mDiagnosticText;
            if (diagnosticText != null) {
                diagnosticText.setText(
                        metrics.toString() +
                                " | CDN:" + mSyeDomainVendingMachine.currentSyeDomain().getSyeDomain().Name() + "\n" +
                                getFormattedUpscalerDiagnosticText(mSyeVideoPlayer.getPlayerStatistics()
                                        .getRendererPerformanceData().getUpscalerDiagnostics()) + "\n" +
                                "Dropped frames: " + metrics.getVideoFramesDropped() + " / Frames received: " + metrics.getVideoFramesReceived()
                );
            }
        });
    }

    @Override
    public void showDiagnosticInfoString() {
        // Once enabled, repeated calls do nothing.
        if (!mDiagnosticInfoStringEnabled) {
            // With no anchor the flag stays false, so a later call after the anchor is set can
            // still create the overlay.
            if (mAnchorView != null) {
                // indexOfChild returns -1 when mDiagnosticText is not a child of the anchor,
                // including when it is still null, so a new TextView is created and attached;
                // otherwise the existing one is reused.
                if (mAnchorView.indexOfChild(mDiagnosticText) == -1) {
                    mDiagnosticText = new TextView(mAnchorView.getContext());
                    mAnchorView.addView(mDiagnosticText);
                    mDiagnosticText.setTextColor(Color.WHITE);
                    mDiagnosticText.setBackgroundColor(Color.parseColor("#AA000000"));
                }

                if (mDiagnosticText != null) {
                    // Forces a redraw of the reused or new view before making it visible.
                    mDiagnosticText.invalidate();
                    mDiagnosticText.setVisibility(View.VISIBLE);
                }

                mDiagnosticInfoStringEnabled = true;
            }
        }
    }
}
