/*
 * Chooses one of four ContentSessionFactory delegates for each request and passes every
 * session-creation call on to it unchanged. getContentSessionFactory makes the choice from the
 * first content URL. A URL that is not DASH goes to the smooth streaming delegate. A DASH URL is
 * then split by session type between the download, Miyagi and plain DASH delegates. The fields are
 * set once in the constructor, but the Miyagi check reads the synchronizer and service config on
 * every call, so the same inputs can route differently once either changes. Each of the three
 * creation methods calls the selector first and then forwards all of its arguments.
 */
package com.amazon.avod.content;

import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.service.AVODServiceConfig;
import com.amazon.avod.media.service.playbackoptimizationservice.DefaultHeuristicsConfigurationSynchronizer;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.amazon.avod.smoothstream.DashContentSessionFactory;
import com.amazon.avod.smoothstream.DashDownloadContentSessionFactory;
import com.amazon.video.sdk.content.CacheLevel;

import java.io.File;

/**
 * Composite implementation of {@link ContentSessionFactory} to dispatch session creation based on
 * the streaming protocol.
 */
public class CompositeContentSessionFactory implements ContentSessionFactory {
    /**
     * Each delegate is taken as a concrete factory type in the constructors but is stored as the
     * ContentSessionFactory interface, since this class only ever forwards calls to it.
     */
    private final ContentSessionFactory mDashSessionFactory;
    private final ContentSessionFactory mDashMiyagiContentSessionFactory;
    private final ContentSessionFactory mSmoothStreamingDashHeuristicsContentSessionFactory;
    private final ContentSessionFactory mDashDownloadContentSessionFactory;
    /**
     * Only its isInitialized state is read, and only when routing a DASH URL whose session type is
     * neither download nor progressive playback.
     */
    private final DefaultHeuristicsConfigurationSynchronizer mDefaultHeuristicsConfigurationSynchronizer;
    /**
     * Supplies the isMiyagiEnabled flag at dispatch time; the five-argument constructor fills it
     * with AVODServiceConfig.getInstance().
     */
    private final AVODServiceConfig mAVODServiceConfig;

    /**
     * Passes the process-wide AVODServiceConfig singleton to the full constructor, so Miyagi
     * routing follows the shared config.
     */
    public CompositeContentSessionFactory(final DashContentSessionFactory dashSessionFactory,
                                   final DashMiyagiContentSessionFactory dashMiyagiSessionFactory,
                                   final SmoothStreamingDashHeuristicsContentSesionFactory smoothStreamingDashHeuristicsContentSessionFactory,
                                   final DashDownloadContentSessionFactory dashDownloadContentSessionFactory,
                                   DefaultHeuristicsConfigurationSynchronizer defaultHeuristicsConfigurationSynchronizer) {
        this(dashSessionFactory, dashMiyagiSessionFactory,
                smoothStreamingDashHeuristicsContentSessionFactory,
                dashDownloadContentSessionFactory,
                defaultHeuristicsConfigurationSynchronizer,
                AVODServiceConfig.getInstance());
    }


    /**
     * Only the first entry of getContentUrls() decides the protocol, so a list that mixes
     * protocols is routed by its first URL, and an empty list leaves get(0) with nothing to
     * return.
     */
    private ContentSessionFactory getContentSessionFactory(AudioVideoUrls audioVideoUrls,
                                                           ContentSessionType sessionType) {
        if (ContentUrl.isDashUrl(audioVideoUrls.getContentUrls().get(0))) {
            // Download is checked before progressive playback and before the Miyagi condition, so
            // download sessions for DASH URLs never go to the Miyagi factory, even when it is
            // enabled.
            if (sessionType == ContentSessionType.DOWNLOAD) {
                return mDashDownloadContentSessionFactory;
            } else if (sessionType == ContentSessionType.PROGRESSIVE_PLAYBACK) {
                // Progressive playback also skips the Miyagi check and always gets the plain DASH
                // factory.
                return mDashSessionFactory;
            } else if (mDefaultHeuristicsConfigurationSynchronizer.isInitialized() &&
                    mAVODServiceConfig.isMiyagiEnabled()) {
                // Both conditions must hold. For example, with Miyagi enabled in config but the
                // heuristics synchronizer not yet initialized, the request falls through to the
                // plain DASH factory below.
                return mDashMiyagiContentSessionFactory;
            } else {
                // This is the default DASH path for the remaining session types when Miyagi is off
                // or its heuristics are not ready.
                return mDashSessionFactory;
            }
        }
        // Any URL that isContentUrl.isDashUrl rejects lands here whatever the session type,
        // DOWNLOAD included.
        return mSmoothStreamingDashHeuristicsContentSessionFactory;
    }

    /**
     * The delegate is picked from audioVideoUrls and sessionType, and those same two values are
     * then forwarded along with the other thirteen arguments in their original order. A change to
     * the routing rule therefore changes which delegate sees the whole argument set.
     */
    @Override
    public ContentSession newContentSession(final VideoSpecification videoSpec,
                                            final File localCacheRoot,
                                            final ContentSessionType sessionType,
                                            final AudioVideoUrls audioVideoUrls,
                                            final DrmScheme drmScheme,
                                            final RendererSchemeType rendererSchemeType,
                                            final LifecycleProfiler playbackProfiler,
                                            final LiveWindowDuration liveWindowDuration,
                                            final String deviceName,
                                            final ContentManagementEventBus eventBus,
                                            final PlaybackEventReporter eventReporter,
                                            final ManifestCapturerInterface manifestCapturer,
                                            final CacheLevel cacheLevel,
                                            final boolean shouldTransmuxAC3,
                                            final CacheMetricsReporter localCacheMetricsReporter) {
        return getContentSessionFactory(audioVideoUrls, sessionType)
                .newContentSession(
                        videoSpec,
                        localCacheRoot,
                        sessionType,
                        audioVideoUrls,
                        drmScheme,
                        rendererSchemeType,
                        playbackProfiler,
                        liveWindowDuration,
                        deviceName,
                        eventBus,
                        eventReporter,
                        manifestCapturer,
                        cacheLevel,
                        shouldTransmuxAC3,
                        localCacheMetricsReporter
                );
    }

    /**
     * Single-file sessions follow the same routing as full sessions, so a DASH download still goes
     * to the download factory's single-file method.
     */
    @Override
    public ContentSession newSingleFileContentSession(final VideoSpecification videoSpec,
                                                      final File localCacheRoot,
                                                      final ContentSessionType sessionType,
                                                      final AudioVideoUrls audioVideoUrls,
                                                      final DrmScheme drmScheme,
                                                      final RendererSchemeType rendererSchemeType,
                                                      final LifecycleProfiler playbackProfiler,
                                                      final ContentManagementEventBus eventBus,
                                                      final PlaybackEventReporter eventReporter,
                                                      final ManifestCapturerInterface manifestCapturer,
                                                      final CacheMetricsReporter localCacheMetricsReporter) {
        return getContentSessionFactory(audioVideoUrls, sessionType).newSingleFileContentSession(
                videoSpec,
                localCacheRoot,
                sessionType,
                audioVideoUrls,
                drmScheme,
                rendererSchemeType,
                playbackProfiler,
                eventBus,
                eventReporter,
                manifestCapturer,
                localCacheMetricsReporter
        );
    }

    /**
     * This overload takes a ContentSessionConfiguration in place of the device name and routes it
     * exactly like the device-name overload.
     */
    @Override
    public ContentSession newContentSession(final VideoSpecification videoSpec,
                                            final File localCacheRoot,
                                            final ContentSessionType sessionType,
                                            final AudioVideoUrls audioVideoUrls,
                                            final ContentSessionConfiguration contentSessionConfiguration,
                                            final DrmScheme drmScheme,
                                            final RendererSchemeType rendererSchemeType,
                                            final LifecycleProfiler playbackProfiler,
                                            final LiveWindowDuration liveWindowDuration,
                                            final ContentManagementEventBus eventBus,
                                            final PlaybackEventReporter eventReporter,
                                            final ManifestCapturerInterface manifestCapturer,
                                            final CacheLevel cacheLevel,
                                            final boolean shouldTransmuxAC3,
                                            final CacheMetricsReporter localCacheMetricsReporter) {
        return getContentSessionFactory(audioVideoUrls, sessionType).newContentSession(
                videoSpec,
                localCacheRoot,
                sessionType,
                audioVideoUrls,
                contentSessionConfiguration,
                drmScheme,
                rendererSchemeType,
                playbackProfiler,
                liveWindowDuration,
                eventBus,
                eventReporter,
                manifestCapturer,
                cacheLevel,
                shouldTransmuxAC3,
                localCacheMetricsReporter
        );
    }

    /**
     * Stores the references without checks, so a null delegate only fails when a request is
     * actually routed to it.
     */
    public CompositeContentSessionFactory(DashContentSessionFactory dashSessionFactory,
                                   DashMiyagiContentSessionFactory dashMiyagiSessionFactory,
                                   SmoothStreamingDashHeuristicsContentSesionFactory smoothStreamingDashHeuristicsContentSessionFactory,
                                   DashDownloadContentSessionFactory dashDownloadContentSessionFactory,
                                   DefaultHeuristicsConfigurationSynchronizer defaultHeuristicsConfigurationSynchronizer,
                                   AVODServiceConfig avodServiceConfig) {
        mDashSessionFactory = dashSessionFactory;
        mDashMiyagiContentSessionFactory = dashMiyagiSessionFactory;
        mDashDownloadContentSessionFactory = dashDownloadContentSessionFactory;
        mDefaultHeuristicsConfigurationSynchronizer = defaultHeuristicsConfigurationSynchronizer;
        mSmoothStreamingDashHeuristicsContentSessionFactory = smoothStreamingDashHeuristicsContentSessionFactory;
        mAVODServiceConfig = avodServiceConfig;
    }
}
