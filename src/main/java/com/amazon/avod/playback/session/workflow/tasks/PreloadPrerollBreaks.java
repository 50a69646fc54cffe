/*
 * Prepares ad playback before content starts: sets up the IVA web view when the ad plan needs it,
 * then, when pre-init preloading is configured and playback starts at zero, preloads the first ad
 * break that also starts at zero. execute reads the video spec and ad plan from the session
 * context and calls initializeIvaWebView, which can block the calling thread up to the configured
 * IVA container timeout, before walking the plan's breaks. Whether the preloaded break goes to the
 * persistent cache is decided by shouldStoreInPersistentCache from the plan type and two AdsConfig
 * flags.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.AdPositionType;
import com.amazon.avod.media.ads.internal.AdEnabledPlaybackManager;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.playback.config.IvaServerConfig;
import com.amazon.avod.playback.session.AmazonVideoPlayer;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler;
import com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatus;
import com.amazon.avod.playback.session.iva.simid.IvaContainerLoadStatusListener;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Simple task which initiates preload of pre-roll breaks.
 */
public class PreloadPrerollBreaks extends SimpleTask {

    private final PlaybackSessionContext mPlaybackSessionContext;
    private final AdsConfig mAdsConfig;
    private final IvaServerConfig mIvaServerConfig;

    /**
     * Creates the task with the default ads and IVA configs.
     *
     * @param eventBus The EventBus for task communication
     * @param exceptionCallback Handler for any exceptions during processing.
     * @param playbackSessionResources The session resources
     * @param playbackSessionContext The content session context
     */
    public PreloadPrerollBreaks(final EventBus eventBus,
            final ExceptionCallback exceptionCallback,
            final PlaybackSessionResources playbackSessionResources,
            final PlaybackSessionContext playbackSessionContext) {
        // Uses the process-wide AdsConfig and IvaServerConfig instances; playbackSessionResources
        // supplies only the metrics reporter and is not kept.
        this(eventBus, exceptionCallback, playbackSessionResources, playbackSessionContext, AdsConfig.getInstance(),
                IvaServerConfig.getInstance(), playbackSessionResources.getMediaEventReporters().getAloysiusCustomMetricsReporter());
    }

    public PreloadPrerollBreaks(final EventBus eventBus,
            final ExceptionCallback exceptionCallback,
            final PlaybackSessionResources playbackSessionResources,
            final PlaybackSessionContext playbackSessionContext,
            final AdsConfig adsConfig,
            final IvaServerConfig ivaServerConfig,
            final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter) {
        super(eventBus, exceptionCallback, aloysiusCustomMetricsReporter);

        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        mPlaybackSessionContext = playbackSessionContext;

        Preconditions.checkNotNull(adsConfig, "adsConfig");
        mAdsConfig = adsConfig;

        Preconditions.checkNotNull(ivaServerConfig, "ivaServerConfig");
        mIvaServerConfig = ivaServerConfig;
    }

    /**
     * Requires a non-null plan and does nothing unless IVA is enabled in config, an ad-enabled
     * playback manager exists and the plan contains IVA.
     */
    private void initializeIvaWebView(final AdPlan adPlan) {
        Preconditions.checkNotNull(adPlan, "adPlan");
        final AdEnabledPlaybackManager adEnabledPlaybackManager = mPlaybackSessionContext.getAdEnabledPlaybackManager();
        final boolean iVAEnabled = mIvaServerConfig.getEnableIVA();

        PlayerDLog.logf("IVA is enabled: %s", iVAEnabled);

        if (iVAEnabled  && adEnabledPlaybackManager != null && adPlan.isAdPlanContainsIva()) {
            // A null result from the cast skips IVA setup entirely, so no break gets a creative
            // handler.
            final AmazonVideoPlayer player = CastUtils.castTo(adEnabledPlaybackManager.getContext().getPrimaryPlayer(), AmazonVideoPlayer.class);
            if (player != null) {
                // Single-count latch released by the first status that is not PENDING_LOAD,
                // LOADING or FAILED; a FAILED status leaves it closed, so the wait below runs for
                // its full timeout.
                final CountDownLatch loadedLatch = new CountDownLatch(1);
                player.initializeIVAWebView(new IvaContainerLoadStatusListener() {
                    @Override
                    public void onStatusChanged(final IvaContainerLoadStatus loadStatus) {
                        switch(loadStatus) {
                            case PENDING_LOAD:
                            case LOADING:
                            case FAILED:
                                break;
                            default:
                                loadedLatch.countDown();
                        }
                    }
                });

                // Wait for the IVA container to load, up to the configured timeout.
                Uninterruptibles.awaitUninterruptibly(loadedLatch,
                        mIvaServerConfig.getIvaContainerTimeoutInSeconds().intValue(), TimeUnit.SECONDS);

                // The wait's result is not checked, so the handler is fetched and attached whether
                // or not the container loaded in time; awaitUninterruptibly also keeps waiting
                // through thread interrupts.
                final AdClipSimidCreativeJSHandler adClipSimidCreativeJSHandler =
                        player.getAdClipSimidCreativeJSHandler();
                // Every break in the plan gets the same handler; a null handler leaves all breaks
                // untouched.
                for (AdBreak adBreak : adPlan.getBreaks()) {
                    if (adClipSimidCreativeJSHandler != null) {
                        adBreak.setIvaCreativeJSHandler(adClipSimidCreativeJSHandler);
                    }
                }
            }
        }
    }

    /**
     * Only pre-roll breaks can be cached persistently, and the plan type picks which flag decides:
     * PRE_ROLL with isDraper true returns the Draper flag, PRE_ROLL with isDraper false returns
     * the AVOD flag, and any other position returns false.
     */
    private boolean shouldStoreInPersistentCache(final AdPositionType adPositionType,
                                                 boolean isDraper,
                                                 boolean isDraperPersistentCacheForPrerollsEnabled,
                                                 boolean isAvodPersistentCacheForPrerollsEnabled) {
        return adPositionType == AdPositionType.PRE_ROLL && (isDraper ? isDraperPersistentCacheForPrerollsEnabled: isAvodPersistentCacheForPrerollsEnabled);
    }

    @Override
    public void execute() throws MediaException {
        final VideoSpecification videoSpec = mPlaybackSessionContext.getVideoSpec();

        // A missing video spec throws NullPointerException before any ad work starts.
        Preconditions.checkNotNull(videoSpec, "videoSpec");
        final TimeSpan playbackStartTime = videoSpec.getStartTime();

        final AdPlan adPlan = mPlaybackSessionContext.getAdPlan();
        // Runs before the preload check, so IVA setup happens even when playback starts
        // mid-content; a null ad plan fails inside it.
        initializeIvaWebView(adPlan);

        // Pre-rolls are only loaded here if pre-init preloading is enabled and playback starts at zero.
        if (mAdsConfig.getPreInitAdPreloadingEnabled() && playbackStartTime.isZero()) {
            final ContentSession contentSession = mPlaybackSessionContext.getContentSession();
            // With no content session the preload receives a null consumption id.
            final String consumptionId = null != contentSession ? contentSession.getConsumptionId() : null;

            for (final AdBreak adBreak : adPlan.getBreaks()) {
                // Breaks are examined in the plan's order and only those starting at zero qualify.
                if (adBreak.getStartTime().isZero()) {
                    // Preload the first break that starts at the beginning of the content
                    adBreak.preload(playbackStartTime, shouldStoreInPersistentCache(adBreak.getAdPositionType(),
                                adPlan.isDraper(), mAdsConfig.isPersistentCacheForDraperPreRollsEnabled(),
                                mAdsConfig.isPersistentCacheForAvodPreRollsEnabled()), consumptionId);
                    // Stops at the first match, so at most one break is preloaded even if several
                    // start at zero.
                    break;
                }
            }
        }
    }
}
