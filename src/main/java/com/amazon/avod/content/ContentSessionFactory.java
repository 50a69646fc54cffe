package com.amazon.avod.content;

import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.amazon.video.sdk.content.CacheLevel;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Interface containing all entry points for instantiating {@link ContentSession}s
 */
public interface ContentSessionFactory {

    /**
     * Creates a new ContentSession
     * @param spec the video specifications for this session
     * @param storagePath the path to local data storage on the file system
     * @param sessionType the {@link ContentSessionType} for this session
     * @param audioVideoUrls vector object that the audio/video content URLs
     * @param drmScheme the general drm scheme to use for this playback
     * @param rendererSchemeType the renderer scheme type for this playback. Can be null
     * @param lifecycleProfiler the object to notify of various playback lifecycle events. Can be null
     * @param liveWindowDuration the live window duration for this playback
     * @param contentSessionId the content session id
     * @param contentManagementEventBus the ContentManagementEventBus object for putting content management events
     * @param playbackEventReporter the {@link PlaybackEventReporter} which can be used for reporting playbackEvents
     * @param manifestCapturerInterface event dispatcher that will capture manifest and CMCD header if needed
     * @param cacheLevel the {@link CacheLevel} for this session
     * @param isRefreshInLiveManifestRequired whether the live manifest needs refreshing
     * @param cacheMetricsReporter an encapsulation for obtaining Metrics Collectors for Video cache and Network Proxy
     * @return the ContentSession for streaming this content
     */
    ContentSession newContentSession(@Nonnull VideoSpecification spec,
                              @Nonnull File storagePath,
                              @Nonnull ContentSessionType sessionType,
                              @Nonnull AudioVideoUrls audioVideoUrls,
                              @Nonnull DrmScheme drmScheme,
                              @Nullable RendererSchemeType rendererSchemeType,
                              @Nullable LifecycleProfiler lifecycleProfiler,
                              @Nonnull LiveWindowDuration liveWindowDuration,
                              @Nonnull String contentSessionId,
                              @Nonnull ContentManagementEventBus contentManagementEventBus,
                              @Nonnull final PlaybackEventReporter playbackEventReporter,
                              @Nullable ManifestCapturerInterface manifestCapturerInterface,
                              @Nonnull CacheLevel cacheLevel,
                              boolean isRefreshInLiveManifestRequired,
                              CacheMetricsReporter cacheMetricsReporter);

    /**
     * Creates a new ContentSession using the given {@link ContentSessionConfiguration}.
     */
    ContentSession newContentSession(@Nonnull VideoSpecification spec,
                              @Nonnull File storagePath,
                              @Nonnull ContentSessionType sessionType,
                              @Nonnull AudioVideoUrls audioVideoUrls,
                              @Nonnull ContentSessionConfiguration contentSessionConfiguration,
                              @Nonnull DrmScheme drmScheme,
                              @Nullable RendererSchemeType rendererSchemeType,
                              @Nullable LifecycleProfiler lifecycleProfiler,
                              @Nonnull LiveWindowDuration liveWindowDuration,
                              @Nonnull ContentManagementEventBus contentManagementEventBus,
                              @Nonnull final PlaybackEventReporter playbackEventReporter,
                              @Nullable ManifestCapturerInterface manifestCapturerInterface,
                              @Nonnull CacheLevel cacheLevel,
                              boolean isRefreshInLiveManifestRequired,
                              CacheMetricsReporter cacheMetricsReporter);

    /**
     * Gets the {@link ContentSession} which will acquire a single file
     */
    ContentSession newSingleFileContentSession(@Nonnull VideoSpecification spec,
                                        @Nonnull File storagePath,
                                        @Nonnull ContentSessionType sessionType,
                                        @Nonnull AudioVideoUrls audioVideoUrls,
                                        @Nonnull DrmScheme drmScheme,
                                        @Nullable RendererSchemeType rendererSchemeType,
                                        @Nullable LifecycleProfiler lifecycleProfiler,
                                        @Nonnull ContentManagementEventBus contentManagementEventBus,
                                        @Nonnull final PlaybackEventReporter playbackEventReporter,
                                        @Nullable ManifestCapturerInterface manifestCapturerInterface,
                                        CacheMetricsReporter cacheMetricsReporter);

}
