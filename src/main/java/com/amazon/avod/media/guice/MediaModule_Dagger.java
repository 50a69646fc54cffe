package com.amazon.avod.media.guice;

import android.content.Context;

import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.drm.playready.PlayReadyLicensingService;
import com.amazon.avod.drm.widevine.WidevineLicensingService;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.internal.PrioritizingDownloadService;
import com.amazon.avod.media.framework.MediaComponent;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.platform.AndroidPlatform;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.platform.power.AndroidLockFactory;
import com.amazon.avod.media.framework.platform.power.PowerManagementLockFactory;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.FirstMatchVideoPresentationFactory;
import com.amazon.avod.media.playback.VideoPresentationFactory;
import com.amazon.avod.media.playback.android.AndroidVideoPresentationFactory;
import com.amazon.avod.media.playback.image.ImageVideoPresentationFactory;
import com.amazon.avod.media.playback.support.CachingPlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.ConfigurablePlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.profiling.PerfTracerMediaProfiler;
import com.amazon.avod.media.service.AVODContentUrlFetcher;
import com.amazon.avod.media.service.PlayReadyAvodLicensingService;
import com.amazon.avod.media.service.WidevineAvodLicensingService;
import com.amazon.avod.media.service.playbackoptimizationservice.DefaultHeuristicsConfigurationSynchronizer;
import com.amazon.avod.playback.config.PlayerLifecycleConfig;
import com.amazon.avod.playback.session.AdEnabledVideoPresentationFactory;

import java.util.concurrent.ExecutorService;

/**
 * Provides the bindings of the media system.
 */
public class MediaModule_Dagger {

    /**
     * Provides the AppContext.
     *
     * @param sharedContext MediaSystemSharedContext.
     * @return Returns the AppContext.
     */
    public Context provideAppContext(final MediaSystemSharedContext sharedContext) {
        // Every provider here must return non-null; the generated factories reject null results
        // with checkNotNullFromProvides.
        return sharedContext.getAppContext();
    }

    /**
     * Provides the FileSystem interface that should be used by the application.
     *
     * @param androidPlatform Android specific platform layer.
     * @return Returns the application FileSystem interface.
     */
    public FileSystem provideFileSystem(final AndroidPlatform androidPlatform) {
        // The platform object itself serves as the file system binding.
        return androidPlatform;
    }

    /**
     * Provide the application MediaProfiler.
     *
     * @return Returns a new PerfTracerMediaProfiler.
     */
    public MediaProfiler provideMediaProfiler() {
        // A new profiler is created each time this provider is invoked, unless the binding is
        // scoped.
        return new PerfTracerMediaProfiler();
    }

    /**
     * Provides application ExecutorService.
     *
     * @param sharedContext Application media system shared context.
     * @return ExecutorService to provide application.
     */
    public ExecutorService provideExecutorService(final MediaSystemSharedContext sharedContext) {
        return sharedContext.getExecutorService();
    }

    public ContentUrlFetcher provideContentUrlFetcher(final AVODContentUrlFetcher contentUrlFetcher) {
        return contentUrlFetcher;
    }

    /**
     * Provides the download service singleton to the application.
     *
     * @return the DownloadService
     */
    public DownloadService provideDownloadService() {
        // Returns a process-wide instance, so every injection point shares one download service.
        return PrioritizingDownloadService.getInstance();
    }

    /**
     * Provides the shared playback support evaluator to the application.
     *
     * @return {@link PlaybackSupportEvaluator}
     */
    public PlaybackSupportEvaluator providePlaybackSupportEvaluator() {
        // Shared instance, so cached support results are shared across the application.
        return CachingPlaybackSupportEvaluator.getInstance();
    }

    /**
     * Provides the PlayerLifecycleConfig instance.
     *
     * @return the shared {@link PlayerLifecycleConfig}
     */
    public PlayerLifecycleConfig providePlayerLifecycleConfig() {
        return PlayerLifecycleConfig.getInstance();
    }

    /**
     * Exposes the heuristics configuration synchronizer as a {@link MediaComponent}.
     */
    public MediaComponent getHeuristicsConfigurationSynchronizerAsMediaComponent(
            final DefaultHeuristicsConfigurationSynchronizer heuristicsConfigurationSynchronizer) {
        return heuristicsConfigurationSynchronizer;
    }

    public PowerManagementLockFactory providePowerManagementLockFactory(final AndroidLockFactory lockFactory) {
        return lockFactory;
    }

    public ConfigurablePlaybackSupportEvaluator provideConfigurablePlaybackSupportEvaluator(
                             final RendererSchemeController rendererSchemeController) {
        // Unlike the singleton evaluator above, a fresh instance is built on each invocation.
        return new ConfigurablePlaybackSupportEvaluator(rendererSchemeController);
    }

    /**
     * Provides the {@link WidevineLicensingService} backed by {@link WidevineAvodLicensingService}.
     */
    public WidevineLicensingService provideWidevineLicensingService(final WidevineAvodLicensingService widevineAvodLicensingService) {
        return widevineAvodLicensingService;
    }

    public PlayReadyLicensingService providePlayReadyLicensingService(final PlayReadyAvodLicensingService playReadyAvodLicensingService) {
        return playReadyAvodLicensingService;
    }

    /**
     * Provides the {@link AdEnabledVideoPresentationFactory} as a {@link VideoPresentationFactory}.
     */
    public VideoPresentationFactory provideAdEnabledVideoPresentationFactory(
            final com.amazon.avod.playback.session.AdEnabledVideoPresentationFactory adEnabledVideoPresentationFactory) {
        return adEnabledVideoPresentationFactory;
    }

    /**
     * Provides the {@link ImageVideoPresentationFactory} as a {@link VideoPresentationFactory}.
     */
    public VideoPresentationFactory provideImageVideoPresentationFactory(
            final com.amazon.avod.media.playback.image.ImageVideoPresentationFactory imageVideoPresentationFactory) {

        return imageVideoPresentationFactory;
    }

    /**
     * Provides the {@link AndroidVideoPresentationFactory} as a {@link VideoPresentationFactory}.
     */
    public VideoPresentationFactory provideAndroidVideoPresentationFactory(
            final com.amazon.avod.media.playback.android.AndroidVideoPresentationFactory androidVideoPresentationFactory) {

        return androidVideoPresentationFactory;
    }

    /**
     * Provides the application {@link VideoPresentationFactory}, a composite of multiple
     * {@link VideoPresentationFactory} instances. See the implementation
     * of {@link FirstMatchVideoPresentationFactory} for more details.
     */
    public VideoPresentationFactory provideVideoPresentationFactory(
            final FirstMatchVideoPresentationFactory firstMatchVideoPresentationFactory) {

        // Several bindings return VideoPresentationFactory; the distinct method names only tell
        // them apart if qualifiers or multibindings, declared outside this class, are used.
        return firstMatchVideoPresentationFactory;
    }
}
