/*
 * Declares the shared playback-stack services one playback session reaches through a single
 * object, from DRM, download and caching to ad plumbing, event transports, reporters and
 * profilers. It only declares accessors, so whether each call returns a shared or a fresh instance
 * is left to the implementer. The failure manager it exposes is built from a renderer scheme
 * controller, a video cache manager and a media event reporters factory, all of which this
 * interface also hands out, so one implementation can give both the same objects.
 */
package com.amazon.avod.playback.session;

import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.LiveWindowDuration;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.storage.CardCache;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.ads.internal.AdPlanFactory;
import com.amazon.avod.media.ads.internal.AdUriProxy;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.drm.DrmLicenseAcquirer;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.pmet.PmetAcquisitionEventListener;
import com.amazon.avod.media.playback.reporting.PlayerHealthReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.reporting.sonar.SonarEventAdapter;
import com.amazon.avod.media.playback.sonar.PlayerEventGenerator;
import com.amazon.avod.media.playback.sonar.SonarMitigationAdapter;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.service.AVODContentUrlPolicyManager;
import com.amazon.avod.media.service.PlaybackHeartbeatV2;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.smoothstream.SmoothStreamingBitrateChangeAdapter;
import com.amazon.avod.playback.smoothstream.SmoothStreamingContentEventAdapter;
import com.amazon.avod.playback.smoothstream.diagnostics.DiagnosticDataCollector;
import com.amazon.avod.playback.smoothstream.fsm.VideoPlaybackEngineFactory;
import com.amazon.avod.playback.subtitles.SubtitlesEngine;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim;

import java.util.concurrent.ExecutorService;

public interface PlaybackSessionResources {
    
    /**
     * The failure manager's executeRecoveryAction asks this controller to change the status of the
     * failing renderer scheme, and it clears caches and reports a recovery only when that call
     * returns true.
     */
    RendererSchemeController getRendererSchemeController();
    
    /**
     * This PlaybackConfig comes from the playback.player package. It is a different type from the
     * playbackclient PlaybackConfig whose shouldClearCacheAfterRendererStall and
     * shouldClearCacheAfterSFRFallback flags the failure manager reads.
     */
    PlaybackConfig getPlaybackConfig();
    
    /**
     * notifyMediaException on this manager acts only on error names in its policy's configured
     * set. It records each one in a sliding window and runs recovery once the count reaches the
     * threshold; with the defaults of 15 minutes and 3, the third handled failure inside that span
     * triggers it.
     */
    PlaybackSessionFailureManager getPlaybackSessionFailureManager();

    ExecutorService getExecutor();

    DownloadService getDownloadService();

    CardCache getCardCache();

    AuxiliaryCardsConfig getAuxiliaryCardsConfig();

    PVDownloadManagerPlayerShim getDownloadManager();

    DiagnosticDataCollector getDataCollector();

    TimelineMonitor getTimelineMonitor();

    /**
     * The failure manager clears this cache, together with the forwarding playback resources
     * cache, after a renderer scheme fallback, a handoff promise mismatch or a UHD downgrade. It
     * also clears it after a stall or an SFR fallback when configured to.
     */
    VideoCacheManager getCacheManager();

    BaseDrmSystem getDrmSystem();

    PlaybackSupportEvaluator getPlaybackSupportEvaluator();

    PlaybackHeartbeatV2 getPlaybackHeartbeatV2();

    DrmLicenseAcquirer getLicenseAcquirer();

    SonarEventAdapter getSonarEventAdapter();

    PlayerEventGenerator getPlayerEventGenerator();

    SmoothStreamingBitrateChangeAdapter getBitrateChangeAdapter();

    VideoPlayerLifecyleEventHandler getVideoPlayerLifecyleEventHandler();

    VideoPlaybackEngineFactory getVideoPlaybackEngineFactory();

    PlayerHealthReporter getPlayerHealthReporter();

    ContentSessionFactory getContentSessionFactory();

    @Deprecated
    PlaybackMediaEventReporters getMediaEventReportersMain();

    @Deprecated
    PlaybackMediaEventReporters getMediaEventReportersAd();

    PlaybackMediaEventReporters getMediaEventReporters();

    /**
     * The failure manager creates a new custom metadata reporter from this factory on each
     * recovery action, and uses it to send the hardware acceleration toggle reason.
     */
    PlaybackMediaEventReporters.Factory getPlaybackMediaEventReportersFactory();

    PmetAcquisitionEventListener getPmetAcquisitionEventListener();

    SmoothStreamingVideoPresentationEventReporter getEventReporter();

    SubtitlesEngine getSubtitlesEngine();

    AVODContentUrlPolicyManager getContentUrlPolicyManager();

    MediaProfiler getProfiler();

    LifecycleProfiler getLifecycleProfiler();

    PlaybackEventTransport getPlaybackEventTransport();
    
    AdEventTransport getAdEventBus();

    AdUriProxy getAdUriProxy();

    ContentManagementEventBus getContentManagementEventBus();

    AdPlanFactory getAdPlanFactory();

    LiveWindowDuration getLiveWindowDuration();

    SonarMitigationAdapter getSonarMitigationAdapter();

    SmoothStreamingContentEventAdapter getContentEventAdapter();
}
