/*
 * Keeps the diagnostics overlay state in plain fields, and builds real UI only for the info string
 * text. setRenderingSettings supplies the parent view that showDiagnosticInfoString adds a
 * TextView into; until then, and after dispose, the info string calls do nothing. The graph, CDN
 * graph and quality score show and hide pairs only set flags, which the matching visible queries
 * read back. getBandwidthScale and isCompactViewEnabled return what showDiagnosticGraph stored, so
 * another controller can take the graph over.
 */
package com.amazon.avod.media.diagnostics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;

import javax.annotation.Nonnull;

/*
 * Base class for DiagnosticsController.
 */
public class BaseDiagnosticsController implements DiagnosticsController {
    protected boolean mInternalStateVisible;
    protected boolean mDiagnosticCdnGraphEnabled;
    protected boolean mQualityScoreGraphEnabled;
    protected BandwidthScale mBandwidthScale;
    protected boolean mIsCompactViewEnabled;
    /**
     * Parent view taken from the rendering settings; null before setRenderingSettings and after
     * dispose, which makes both info string methods return early.
     */
    protected ViewGroup mAnchorView;
    protected boolean mDiagnosticGraphIsVisible;
    protected boolean mDiagnosticInfoStringEnabled;
    /**
     * Either given to the constructor or created in showDiagnosticInfoString; it is replaced
     * whenever it is not already a child of the anchor view.
     */
    protected TextView mDiagnosticText;
    protected VideoSpecification mSpecification;

    public BaseDiagnosticsController() {
    }

    /**
     * A supplied view is kept only if it is already a child of the anchor when the info string is
     * first shown; otherwise a new TextView replaces it.
     */
    public BaseDiagnosticsController(@Nonnull final TextView diagnosticText) {
        mDiagnosticText = diagnosticText;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void setRenderingSettings(@Nonnull final VideoRenderingSettings renderingSettings) {
        mAnchorView = renderingSettings.getParentView();
    }

    public void setVideoSpecification(final VideoSpecification specification) {
        mSpecification = specification;
    }

    @Override
    public void showDiagnosticGraph(@Nonnull final BandwidthScale bandwidthScale, final boolean isCompactViewEnabled) {
        mBandwidthScale = bandwidthScale;
        mIsCompactViewEnabled = isCompactViewEnabled;
    }

    @Override
    public void hideDiagnosticGraph() {
    }

    @Override
    public boolean isCompactViewEnabled() {
        return mIsCompactViewEnabled;
    }

    @Override
    public void showDiagnosticInfoString() {
    }

    /**
     * Acts only on the move from hidden to shown; while the string is already enabled, a new
     * infoText is ignored until hideDiagnosticInfoString runs.
     */
    public void showDiagnosticInfoString(@Nonnull final String infoText) {
        if (!mDiagnosticInfoStringEnabled && mAnchorView != null && infoText != null) {

            // indexOfChild returns -1 for any view that is not a child, a null field included, so
            // the first call after the no-argument constructor creates and attaches a TextView.
            if(mAnchorView.indexOfChild(mDiagnosticText) == -1) { // control not present
                mDiagnosticText = new TextView(mAnchorView.getContext());
                mAnchorView.addView(mDiagnosticText);
            }

            mDiagnosticText.setText(infoText);
            mDiagnosticText.invalidate();
            mDiagnosticText.setVisibility(View.VISIBLE);

            mDiagnosticInfoStringEnabled = true;
        }
    }

    @Override
    public void hideDiagnosticInfoString() {
        // The view is set to GONE but stays attached, so the next show finds it with indexOfChild
        // and reuses it.
        if (mDiagnosticInfoStringEnabled && mAnchorView != null) {
            mDiagnosticText.setVisibility(View.GONE);
            mDiagnosticInfoStringEnabled = false;
        }
    }

    @Override
    public void hideDiagnosticToast() {
    }

    @Override
    public void showDiagnosticToast() {
    }
    @Override
    public void showQualityScoreGraph() {
        mQualityScoreGraphEnabled = true;
    }

    @Override
    public boolean qualityScoreGraphVisible() {
        return mQualityScoreGraphEnabled;
    }

    @Override
    public void hideQualityScoreGraph() {
        mQualityScoreGraphEnabled = false;
    }

    @Override
    public boolean diagnosticInfoStringVisible() {
        return mDiagnosticInfoStringEnabled;
    }

    @Override
    public void showDiagnosticCdnGraph() {
        mDiagnosticCdnGraphEnabled = true;
    }

    @Override
    public void hideDiagnosticCdnGraph() {
        mDiagnosticCdnGraphEnabled = false;
    }

    @Override
    public boolean diagnosticCdnGraphVisible() {
        return mDiagnosticCdnGraphEnabled;
    }

    @Override
    public BandwidthScale getBandwidthScale() {
        return mBandwidthScale;
    }

    @Override
    public void dispose() {
        // Detaching the text view and clearing the anchor makes later info string calls return
        // early; mDiagnosticInfoStringEnabled is not reset here.
        if(mAnchorView != null && mDiagnosticText != null) {
            mAnchorView.removeView(mDiagnosticText);
            mAnchorView = null;
        }
    }

    @Override
    public void showInternalState() {
        // no-op
    }

    @Override
    public void hideInternalState() {
        // no-op
    }

    @Override
    public boolean internalStateVisible() {
        return mInternalStateVisible;
    }
}
