/*
 * Shuts down a playback session in two phases around content session termination. Before
 * termination it acts on any termination cause (failure notification, cached content eviction for
 * license errors, card cache deletion, forced DRM release when the DRM framework is busy), then
 * stops data collection synchronously. After termination it stops the event transport, media event
 * reporters, Sonar adapters and event generator, shuts the DRM session, tells the live cache about
 * live streams, and counts down the termination latch last. Because the latch is released last,
 * threads waiting on it resume only once every other step has returned normally.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.pmet.WhisperCacheMetrics;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

import java.util.Locale;

/**
 * Handles orderly shutdown of a playback session. Components which need to operate both
 * before and after the content session has terminated perform their shutdown in the
 * executePreContentSessionTerminationTasks and executePostContentSessionTerminationTasks methods.
 */
public class ShutdownPlaybackSessionTask extends BasicTeardownTask {
    
    /**
     * Used only to record forced DRM releases.
     */
    private final AloysiusReportingExtensions mREX;

    public ShutdownPlaybackSessionTask(final EventBus eventBus,
                                       final ExceptionCallback exceptionCallback,
                                       final PlaybackSessionResources playbackSessionResources,
                                       final PlaybackSessionContext playbackSessionContext,
                                       final boolean useAbortLogicInsteadOfShutdown,
                                       final MediaException terminationCause,
                                       final AloysiusReportingExtensions rex) {
        // The termination cause given here is the one handleTerminationCause reads; when it is
        // null, no cause handling is done.
        super(eventBus, exceptionCallback, playbackSessionResources, playbackSessionContext, useAbortLogicInsteadOfShutdown, terminationCause, false);
        Preconditions.checkNotNull(rex, "rex");
        mREX = rex;
    }
    
    /**
     * Releases the DRM playback lock only when busy recovery is enabled, the specification and
     * content session exist, the session is active, and the session has an encryption header; in
     * any other case it silently does nothing. A release is logged, sent as an Information QOS
     * metric named forceReleaseDrm, and reported through mREX.
     */
    private void forceReleaseDrmSystemLock(final String reason) {

        if (!mPlaybackSessionResources.getPlaybackConfig().isDrmSystemBusyRecoveryEnabled()) {
            // The feature is disabled. return.
            return;
        }

        try {
            final VideoSpecification videoSpec = mPlaybackSessionContext.getVideoSpec();
            final ContentSession contentSession = mPlaybackSessionContext.getContentSession();

            // Needs an active content session, which is why this runs from the pre-termination
            // phase.
            if (videoSpec != null && contentSession != null && contentSession.isActive()) {

                final String encodedEncryptionHeader = contentSession.getEncodedEncryptionHeader();
                final DrmScheme drmScheme = mPlaybackSessionContext.getDrmScheme();
                final RendererSchemeType rendererSchemeType = mPlaybackSessionContext.getRendererSchemeType();

                if (encodedEncryptionHeader != null) {

                    // A context with no download counts as Streaming; one with a download counts
                    // as Download.
                    final ConsumptionType consumptionType = (mPlaybackSessionContext.getDownload() == null) ?
                            ConsumptionType.Streaming : ConsumptionType.Download;

                    mPlaybackSessionResources.getDrmSystem().shutdownPlayback(videoSpec.getTitleId(), encodedEncryptionHeader, consumptionType, drmScheme,
                            rendererSchemeType);

                    PlayerDLog.warnf(reason);

                    mPlaybackSessionResources.getEventReporter().getPlaybackReporter().reportMetric(QOSEventName.Information.toString(),
                            "forceReleaseDrm", null, reason, null);

                    mREX.report(AloysiusReportingExtensions.REXType.ForceReleaseDRM, reason);
                }
            }
        } catch (ContentException ex) {
            // A ContentException is only logged, so a failed release does not stop the rest of the
            // shutdown.
            PlayerDLog.warnf("Failed to release the drm system lock because of %s.", ex);
        }
    }

    /**
     * Does nothing when there is no termination cause; otherwise each check below runs
     * independently, so one cause can trigger several actions.
     */
    private void handleTerminationCause() {
    
        if (mTerminationCause != null) {
            PlayerDLog.logf("Termination cause: %s", mTerminationCause);
            
            final VideoSpecification videoSpec = mPlaybackSessionContext.getVideoSpec();
            // The failure manager is told when the specification is unknown or supports renderer
            // fallback, along with the renderer scheme in use.
            if (videoSpec == null || videoSpec.isRendererFallbackSupported()) {
    
                mPlaybackSessionResources.getPlaybackSessionFailureManager().notifyMediaException(mTerminationCause,
                        mPlaybackSessionContext.getRendererSchemeType());
            }
            
            final PlaybackConfig playbackConfig = mPlaybackSessionResources.getPlaybackConfig();
            // Matches by the external error code's name against the configured license failure
            // list. Eviction also needs a known specification and an existing cache entry, since
            // queryFor must return non-null.
            if (playbackConfig.getLicenseFailureErrorStrings().contains(mTerminationCause.getErrorCode().getExternalCode().getName())) {
                final VideoCacheManager cacheManager = mPlaybackSessionResources.getCacheManager();
                if (videoSpec != null && cacheManager.queryFor(videoSpec, false) != null) {
                    PlayerDLog.warnf("Triggering eviction of cached content due to missing or expired key in license");

                    cacheManager.evict(videoSpec, WhisperCacheMetrics.CacheEviction.LICENSE_ERROR,
                            "Triggering eviction of cached content due to missing or expired key in license");
                }
            }
            
            // The card cache is deleted only when card caching is enabled, a cache exists, and the
            // error name is on the configured card cache list.
            if (mPlaybackSessionResources.getAuxiliaryCardsConfig().isCardCacheStoreEnabled()
                    && (mPlaybackSessionResources.getCardCache() != null)
                    && playbackConfig.getCardCacheFailureErrorStrings().contains(mTerminationCause.getErrorCode().getExternalCode().getName())) {
                mPlaybackSessionResources.getCardCache().deleteCache();
            }

            // Compares external codes by reference against the DRM-framework-busy code; the reason
            // message is formatted with Locale.US and includes the cause.
            if (mTerminationCause.getErrorCode().getExternalCode() == LicenseError.AIV_DRM_FRAMEWORK_BUSY.getExternalCode()) {
                forceReleaseDrmSystemLock(String.format(Locale.US, "Force released the drm lock because %s caused the session to terminate.", mTerminationCause));
            }
        }
    } 
    
    /**
     * Runs the steps in a fixed order, ending with the latch release. An exception from any
     * earlier step leaves the latch unreleased.
     */
    @Override
    public void executePostContentSessionTerminationTasks() throws MediaException {
        // Shut down the event transport.
        mPlaybackSessionResources.getPlaybackEventTransport().shutdown();

        (AloysiusConfig.getInstance().shouldUnifyMediaEventReporters()
                ? mPlaybackSessionResources.getMediaEventReporters()
                : mPlaybackSessionResources.getMediaEventReportersMain()).terminate();

        // Sonar adapters and the event generator are terminated after the reporters.
        mPlaybackSessionResources.getSonarEventAdapter().terminate();
        mPlaybackSessionResources.getSonarMitigationAdapter().terminate();
        mPlaybackSessionResources.getPlayerEventGenerator().terminate();
        // Closes the DRM session for the context's scheme, renderer scheme and offline key.
        mPlaybackSessionResources.getDrmSystem().shutdownDrmSession(mPlaybackSessionContext.getDrmScheme(),
                mPlaybackSessionContext.getRendererSchemeType(), mPlaybackSessionContext.getOfflineKeyId());
        
        // The live cache is notified when live playback has terminated.
        VideoSpecification videoSpecification = mPlaybackSessionContext.getVideoSpec();
        // The live cache is notified only when the specification is known and marks a live stream.
        if (videoSpecification != null && videoSpecification.isLiveStream()) {
            mPlaybackSessionResources.getCacheManager().getLiveCache().notifyPlaybackTerminated();
        }
        // Release anyone waiting for this session to terminate.
        mPlaybackSessionContext.getTerminationLatch().countDown();
    }

    /**
     * Cause handling comes first so that a forced DRM release can still see the content session as
     * active.
     */
    @Override
    public void executePreContentSessionTerminationTasks() throws MediaException {
        handleTerminationCause();
        
        // stop data collection (synchronously) during orderly shutdown.
        mPlaybackSessionResources.getDataCollector().shutdown();
    }

}
