/*
 * Supplies the ad playback state machine with data drawn from the playback session. The ad plan
 * and offer type are read from the PlaybackSessionContext rather than stored here, so a plan set
 * through updatePlan is what later getPlan calls return. The constructor passes the player,
 * transitioner and diagnostics pieces to the base context along with a new AdBreakBufferContext,
 * and keeps the reporter, session context and ads config itself. Plan and timeline changes are
 * pushed to the listeners in mAdPlanUpdateListeners, after the session has been updated. Two
 * legacy methods throw UnsupportedOperationException.
 */
package com.amazon.avod.media.ads.internal.adplaybackstatemachine;

import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.AdTransitioner;
import com.amazon.avod.media.ads.internal.AdUriProxy;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.state.AdBreakBufferContext;
import com.amazon.avod.media.ads.internal.state.AdPlanUpdateListener;
import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

/**
 * AdPlaybackStateMachineContext implementation backed by a PlaybackSessionContext.
 */
public class AdEnabledPlaybackSharedContext extends AdPlaybackStateMachineContext {
    /**
     * Returned by getOfferType when the session's video options carry no offer type, so callers
     * never receive null from it.
     */
    private static final String mDefaultOfferTypeString = "NOT_PROVIDED";
    private final VideoPresentationEventReporter mVideoPresentationEventReporter;
    private final PlaybackSessionContext mPlaybackSessionContext;
    private final AdsConfig mAdsConfig;

    /**
     * @param adUriProxy                      AdUriProxy
     * @param adTransitioner                  AdTransitioner
     * @param primaryPlayer                   VideoPlayer
     * @param diagnosticsController           DiagnosticsController
     * @param videoSpecification              VideoSpecification
     * @param videoPresentationEventReporter  VideoPresentationEventReporter
     * @param playbackSessionContext          PlaybackSessionContext
     * @param adsConfig                       AdsConfig
     */
    public AdEnabledPlaybackSharedContext(
            final AdUriProxy adUriProxy,
            final AdTransitioner adTransitioner,
            final VideoPlayer primaryPlayer,
            final DiagnosticsController diagnosticsController,
            final VideoSpecification videoSpecification,
            final VideoPresentationEventReporter videoPresentationEventReporter,
            final PlaybackSessionContext playbackSessionContext,
            final AdsConfig adsConfig) {
        // Each instance gets its own freshly built AdBreakBufferContext, created here rather than
        // passed in.
        super(
                adUriProxy,
                adTransitioner,
                primaryPlayer,
                diagnosticsController,
                videoSpecification,
                new AdBreakBufferContext());
        // Each kept argument is checked before it is assigned, so a null fails construction with a
        // NullPointerException naming the parameter instead of failing later on first use.
        Preconditions.checkNotNull(videoPresentationEventReporter, "videoPresentationEventReporter");
        mVideoPresentationEventReporter = videoPresentationEventReporter;
        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        mPlaybackSessionContext = playbackSessionContext;
        Preconditions.checkNotNull(adsConfig, "adsConfig");
        mAdsConfig = adsConfig;
    }

    @Override
    public AdsConfig getAdsConfig() {
        return mAdsConfig;
    }

    @Override
    public String getOfferType() {
        // Looked up on each call rather than cached, so the result follows whatever video options
        // the session holds at that moment.
        String offerTypeString = mPlaybackSessionContext.getVideoOptions().getOfferType();

        if (offerTypeString != null) {
            return offerTypeString;
        } else {
            return mDefaultOfferTypeString;
        }
    }

    @Override
    public AdPlan getPlan() {
        // The plan lives in the session context, not in this object; since updatePlan writes it
        // there, this returns the most recently set plan.
        return mPlaybackSessionContext.getAdPlan();
    }

    @Override
    public PlaybackSessionContext getPlaybackSessionContext() {
        return mPlaybackSessionContext;
    }

    @Override
    @Deprecated
    public VideoPlayerLifecyleEventHandler getPresentationEventListener() {
        throw new UnsupportedOperationException();
    }

    @Override
    public PlaybackEventReporter getPrimaryEventReporter() {
        // Reports go to the playback reporter owned by the presentation event reporter given at
        // construction.
        return mVideoPresentationEventReporter.getPlaybackReporter();
    }

    @Override
    public ExecutorService getSharedExecutorService() {
        // No executor is created here; work submitted through this method runs on the same
        // executor that the AdTransitioner uses.
        return getAdTransitioner().getExecutor();
    }

    @Override
    @Deprecated
    public void notifyUserLaunchedPlayback() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updatePlan(final AdPlan plan) {
        // A null plan is rejected before the session is touched, so listeners are never called
        // with null.
        Preconditions.checkNotNull(plan, "AdPlan");
        // The session is updated before any listener runs, so a listener that calls getPlan during
        // onPlanUpdated already sees the new plan.
        mPlaybackSessionContext.setAdPlan(plan);

        for (final AdPlanUpdateListener listener : mAdPlanUpdateListeners) {
            listener.onPlanUpdated(plan);
        }
    }

    @Override
    public void updateTimeline() {
        // Unlike updatePlan, nothing is stored; each listener is only told that the timeline
        // changed.
        for (final AdPlanUpdateListener listener : mAdPlanUpdateListeners) {
            listener.onTimelineUpdated();
        }
    }
}
