package com.amazon.avod.playback.smoothstream.diagnostics;

import android.content.pm.PackageManager;
import android.view.View;

import com.amazon.avod.media.diagnostics.BaseDiagnosticsController;
import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Owns the diagnostic overlay views added to the anchor view. Each overlay is created lazily on
 * first show, registered with the data collector, and dropped to null on hide so the next show
 * builds a fresh one.
 */
public class SmoothStreamingDiagnosticsController extends BaseDiagnosticsController {
    private final DeviceConfiguration mDeviceConfig;
    private final DiagnosticDataCollector mDataCollector;
    private final DiagnosticsConfig mDiagnosticsConfig;
    private SmoothStreamDiagnosticTextView mSmoothStreamingDiagnosticText;
    private AmazonPlayerDiagnosticsView mAmazonPlayerDiagnosticsView;
    private DiagnosticInternalStateView mInternalStateView;
    private DiagnosticToastView mDiagnosticToastView;
    private CdnGraphView mCdnGraphView;
    private QualityScoreView mQualityScoreView;
    private GraphSurfaceView mGraphView;
    
    /**
     * @param diagnosticsConfig Flags that control whether certain diagnostic elements surface
     */
    public SmoothStreamingDiagnosticsController(@Nonnull final DeviceConfiguration deviceConfig,
                                                @Nonnull final DiagnosticDataCollector dataCollector,
                                                @Nonnull final DiagnosticsConfig diagnosticsConfig) {
        
        this.mDeviceConfig = Preconditions.checkNotNull(deviceConfig, "deviceConfig");
        this.mDataCollector = Preconditions.checkNotNull(dataCollector, "dataCollector");
        this.mDiagnosticsConfig = Preconditions.checkNotNull(diagnosticsConfig, "diagnosticsConfig");
    }
    
    @Override
    public void dispose() {
        // The base class is disposed first, and the views are then removed from the anchor. A view
        // that was hidden and nulled is not removed here, because its reference is already gone.
        super.dispose();
        if (mAnchorView != null) {
            if (mGraphView != null) {
                mAnchorView.removeView(mGraphView);
            }
            if (mSmoothStreamingDiagnosticText != null) {
                mAnchorView.removeView(mSmoothStreamingDiagnosticText);
            }
            if (mAmazonPlayerDiagnosticsView != null) {
                mAnchorView.removeView(mAmazonPlayerDiagnosticsView);
            }
            if (mCdnGraphView != null) {
                mAnchorView.removeView(mCdnGraphView);
            }
            if (mQualityScoreView != null) {
                mAnchorView.removeView(mQualityScoreView);
            }
        }
    }
    
    @Override
    public void hideDiagnosticCdnGraph() {
        // The null check makes a repeated hide a no-op. Nulling the field lets
        // showDiagnosticCdnGraph build and add a new view next time, since that method returns
        // early while the field is set.
        if (mCdnGraphView != null) {
            mCdnGraphView.setVisibility(View.GONE);
            mDataCollector.unregisterDiagnosticUpdateListener(mCdnGraphView);
            if (mAnchorView != null) {
                mAnchorView.removeView(mCdnGraphView);
            }
            mCdnGraphView = null;
            mDiagnosticCdnGraphEnabled = false;
        }
    }
    
    @Override
    public void hideDiagnosticGraph() {
        // The visibility flag guards the dereference, so this assumes mGraphView is non-null
        // whenever mDiagnosticGraphIsVisible is true. The bandwidth scale is cleared even when the
        // graph was already hidden.
        if (mDiagnosticGraphIsVisible) {
            mGraphView.setVisibility(View.GONE);
            mDataCollector.unregisterDiagnosticUpdateListener(mGraphView);
            if (mAnchorView != null) {
                mAnchorView.removeView(mGraphView);
            }
            mDiagnosticGraphIsVisible = false;
            mGraphView = null;
        }
        mBandwidthScale = null;
    }
    
    @Override
    public void hideDiagnosticInfoString() {
        //If the diagnostics aren't already showing, exit
        if (!mDiagnosticInfoStringEnabled || mAnchorView == null) {
            return;
        }
        
        hideDiagnosticInfoView();
        
        mDiagnosticInfoStringEnabled = false;
    }
    
    @Override
    public void hideDiagnosticToast() {
        if (mDiagnosticToastView != null) {
            // Only unregistration happens here, since showDiagnosticToast never adds the toast
            // view to the anchor.
            this.mDataCollector.unregisterDiagnosticUpdateListener(mDiagnosticToastView);
            mDiagnosticToastView = null;
        }
    }

    /**
     * Hides the internal state information
     */
    @Override
    public void hideInternalState() {
        //If the internal state is already hidden, exit
        if (!mInternalStateVisible || mAnchorView == null) {
            return;
        }
        
        // Unlike the graph views, the internal state view is kept after hiding, so the next show
        // reuses it without registering a second listener.
        mInternalStateView.setVisibility(View.GONE);
        mInternalStateVisible = false;
    }
    
    @Override
    public void hideQualityScoreGraph() {
        if (mQualityScoreView != null) {
            mQualityScoreView.setVisibility(View.GONE);
            mDataCollector.unregisterDiagnosticUpdateListener(mQualityScoreView);
            if (mAnchorView != null) {
                mAnchorView.removeView(mQualityScoreView);
            }
            mQualityScoreView = null;
            mQualityScoreGraphEnabled = false;
        }
    }

    @Override
    public void showDiagnosticCdnGraph() {
        //If the anchor isn't present, exit
        if (mAnchorView == null) {
            return;
        }
        //If the CDN graph is already showing, exit
        if (mCdnGraphView != null) {
            return;
        }
        mCdnGraphView = new CdnGraphView(this.mAnchorView.getContext());
        // The graph is sized to the full device screen, not to the anchor's measured size.
        mCdnGraphView.init(mDeviceConfig.getScreenWidth(), mDeviceConfig.getScreenHeight());
        mAnchorView.addView(mCdnGraphView);
        // The view is added to the anchor before it is registered, so it is attached by the time
        // it receives data updates.
        mDataCollector.registerDiagnosticUpdateListener(mCdnGraphView);
        mCdnGraphView.setVisibility(View.VISIBLE);
        mDiagnosticCdnGraphEnabled = true;
    }
    
    @Override
    public void showDiagnosticGraph(final DiagnosticsController.BandwidthScale bandwidthScale, final boolean spacerEnabled) {
        //If the anchor isn't present, exit
        if (mAnchorView == null) {
            return;
        }
        
        // There are three cases. If the graph is hidden and has no view, it is created. If it is
        // hidden but a view exists, that view is only made visible again. If it is already
        // visible, only the scale is updated.
        if (!mDiagnosticGraphIsVisible) {
            // A fresh graph is added on top of the anchor's children. The overlays already present
            // are then raised in this order: text, info view, CDN graph, quality score. The last
            // one raised ends up frontmost.
            if (mGraphView == null) {
                mGraphView = new GraphSurfaceView(this.mAnchorView.getContext());
                mGraphView.init(mDeviceConfig.getScreenWidth(), mDeviceConfig.getScreenHeight(), spacerEnabled);
                
                // Add the graph view and then bring the diagnostic text view to the front (if it was added first)
                this.mAnchorView.addView(mGraphView);
                if (mSmoothStreamingDiagnosticText != null) {
                    //This accommodates for the scenario where the string is open and then the graph is opened.
                    //Once the graph is added, it covers the string, so here we bring the string back to the
                    //front so that it still shows
                    mSmoothStreamingDiagnosticText.bringToFront();
                    mAnchorView.invalidate();
                }
                if (mAmazonPlayerDiagnosticsView != null) {
                    //This accommodates for the scenario where the string is open and then the graph is opened.
                    //Once the graph is added, it covers the string, so here we bring the string back to the
                    //front so that it still shows
                    mAmazonPlayerDiagnosticsView.bringToFront();
                    mAnchorView.invalidate();
                }
                if (mCdnGraphView != null) {
                    //This accommodates for the scenario where both the CDN graph and the Bandwidth
                    //graph are open. The CDN graph is brought back in front of the bandwidth graph
                    mCdnGraphView.bringToFront();
                    mAnchorView.invalidate();
                }
                if (mQualityScoreView != null) {
                    //This accommodates for the scenario where both the quality score graph and the Bandwidth
                    //graph are open. The quality score graph is brought back in front of the bandwidth graph
                    mQualityScoreView.bringToFront();
                    mAnchorView.invalidate();
                }
                // Registration happens only when the view is created, so making an existing view
                // visible again does not add a duplicate listener.
                mDataCollector.registerDiagnosticUpdateListener(mGraphView);
            }
            
            mGraphView.setVisibility(View.VISIBLE);
            mDiagnosticGraphIsVisible = true;
        }
        // The scale is applied on every call, including when the graph is already visible. Callers
        // can therefore change the axis scale by calling show again.
        this.mBandwidthScale = bandwidthScale;
        mGraphView.setAxisScaleForBandWidth(bandwidthScale);
    }
    
    @Override
    public void showDiagnosticInfoString() {
        //If the diagnostics are already showing, exit
        if (mDiagnosticInfoStringEnabled || mAnchorView == null) {
            return;
        }
        
        showDiagnosticInfoView();
        
        mDiagnosticInfoStringEnabled = true;
    }
    
    @Override
    public void showDiagnosticToast() {
        //If the anchor isn't present, exit
        if (mAnchorView == null) {
            return;
        }
        if (mDiagnosticToastView == null) {
            // This needs mAnchorView only for its Context.
            mDiagnosticToastView = new DiagnosticToastView(this.mAnchorView.getContext());
            this.mDataCollector.registerDiagnosticUpdateListener(mDiagnosticToastView);
        }
    }

    /**
     * Show the internal state of the player.
     */
    @Override
    public void showInternalState() {
        //If the internal state is already showing, exit
        if (mInternalStateVisible || mAnchorView == null) {
            return;
        }
        if (mInternalStateView == null) {
            // The internal state view is given the anchor itself, and this class never calls
            // addView for it.
            mInternalStateView = new DiagnosticInternalStateView(mAnchorView.getContext(), mAnchorView);
            mDataCollector.registerDiagnosticUpdateListener(mInternalStateView);
        }
        
        mInternalStateView.setVisibility(View.VISIBLE);
        mInternalStateVisible = true;
    }
    
    @Override
    public void showQualityScoreGraph() {
        //If the anchor isn't present, exit
        if (mAnchorView == null) {
            return;
        }
        //If the quality score graph is already showing, exit
        if (mQualityScoreView != null) {
            return;
        }
        mQualityScoreView = new QualityScoreView(this.mAnchorView.getContext());
        mQualityScoreView.init(mDeviceConfig.getScreenWidth(), mDeviceConfig.getScreenHeight());
        mAnchorView.addView(mQualityScoreView);
        mDataCollector.registerDiagnosticUpdateListener(mQualityScoreView);
        mQualityScoreView.setVisibility(View.VISIBLE);
        mQualityScoreGraphEnabled = true;
    }
    
    /**
     * Both variants are cleared because the variant that was shown depends on the device and
     * config at show time.
     */
    private void hideDiagnosticInfoView() {
        if (mAmazonPlayerDiagnosticsView != null) {
            mAmazonPlayerDiagnosticsView.setVisibility(View.GONE);
            mDataCollector.unregisterDiagnosticUpdateListener(mAmazonPlayerDiagnosticsView);
            mAnchorView.removeView(mAmazonPlayerDiagnosticsView);
            mAmazonPlayerDiagnosticsView = null;
        }
        if (mSmoothStreamingDiagnosticText != null) {
            mSmoothStreamingDiagnosticText.setVisibility(View.GONE);
            mDataCollector.unregisterDiagnosticUpdateListener(mSmoothStreamingDiagnosticText);
            mAnchorView.removeView(mSmoothStreamingDiagnosticText);
            mSmoothStreamingDiagnosticText = null;
        }
    }
    
    private void showAmazonPlayerDiagnosticInfoView() {
        if (mAmazonPlayerDiagnosticsView == null) {
            mAmazonPlayerDiagnosticsView = new AmazonPlayerDiagnosticsView(this.mAnchorView.getContext());
            mAnchorView.addView(mAmazonPlayerDiagnosticsView);
            mDataCollector.registerDiagnosticUpdateListener(mAmazonPlayerDiagnosticsView);
        }
        mAmazonPlayerDiagnosticsView.setVisibility(View.VISIBLE);
    }
    
    /**
     * Only one of the two info views is created per show. Which one is chosen depends on both the
     * config flag and the device capability.
     */
    private void showDiagnosticInfoView() {
        if (useAmazonDiagnosticInfoView()) {
            showAmazonPlayerDiagnosticInfoView();
        } else {
            showLegacyDiagnosticInfoView();
        }
    }
    
    private void showLegacyDiagnosticInfoView() {
        if (mSmoothStreamingDiagnosticText == null) {
            mSmoothStreamingDiagnosticText = new SmoothStreamDiagnosticTextView(this.mAnchorView.getContext());
            mAnchorView.addView(mSmoothStreamingDiagnosticText);
            mDataCollector.registerDiagnosticUpdateListener(mSmoothStreamingDiagnosticText);
        }
        mSmoothStreamingDiagnosticText.setVisibility(View.VISIBLE);
    }
    
    private boolean useAmazonDiagnosticInfoView() {
        //Only use the Amazon diagnostic info view on touchscreen devices
        final boolean isHandheld = mAnchorView.getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
        
        // The config flag and touchscreen support must both be true. Otherwise the legacy text
        // view is used.
        return mDiagnosticsConfig.isAmazonPlayerDiagnosticsViewEnabled() && isHandheld;
    }
}
