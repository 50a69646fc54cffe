/*
 * Wires the media playback system together with Dagger. A Builder collects fourteen module
 * instances, supplies defaults for all but the adaptive streaming module, and hands them to
 * MediaSystemComponentImpl. Its constructor links javax.inject Providers and calls no get(), so no
 * service object exists until a getter, injectMediaSystem or a consumer asks for one. Providers
 * wrapped in DoubleCheck then keep one instance per component, while the rest build afresh on
 * every get(). The graph covers event storage and dispatch, content stores and content session
 * factories, DRM licensing, caching, video presentation factories and the Sonar network
 * diagnostics client. initialize must run before initialize2, and the first-match presentation
 * factory is reached through a delegate that is filled in at the end of initialize.
 */
package com.amazon.avod.media;

import android.content.Context;

import com.amazon.autobahntraceroute.AutobahnTracerouteModule_Dagger;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.CompositeContentSessionFactory;
import com.amazon.avod.content.CompositeContentSessionFactory_Factory;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.DashMiyagiContentSessionFactory;
import com.amazon.avod.content.DashMiyagiContentSessionFactory_Factory;
import com.amazon.avod.content.SmoothStreamingDashHeuristicsContentSesionFactory;
import com.amazon.avod.content.SmoothStreamingDashHeuristicsContentSesionFactory_Factory;
import com.amazon.avod.content.guice.ContentModule_Dagger;
import com.amazon.avod.content.guice.ContentModule_Dagger_ProvideContentStoreFactory;
import com.amazon.avod.content.guice.ContentModule_Dagger_ProvideFileBackedComponentContentStoreFactory;
import com.amazon.avod.content.guice.ContentModule_Dagger_ProvideManifestComponentContentStoreFactory;
import com.amazon.avod.content.guice.ContentModule_Dagger_ProvideMemoryAllocatorFactory;
import com.amazon.avod.content.guice.ContentModule_Dagger_ProvideMemoryBackedComponentContentStoreFactory;
import com.amazon.avod.content.guice.ContentModule_Dagger_ProvideNetworkHistoryManagerFactory;
import com.amazon.avod.content.guice.ContentModule_Dagger_ProvideSingleFileComponentContentStoreFactory;
import com.amazon.avod.content.guice.ContentModule_Dagger_ProvideSmoothStreamingContentStoreFactory;
import com.amazon.avod.content.guice.ContentModule_Dagger_ProvidesMediaComponentFactory;
import com.amazon.avod.content.guice.ContentModule_Dagger_ProvidesMemoryAllocatorNativeLibraryFactory;
import com.amazon.avod.content.smoothstream.storage.CompositeSmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.storage.CompositeSmoothStreamingContentStore_Factory;
import com.amazon.avod.content.smoothstream.storage.DynamicManifestContentStore;
import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.content.smoothstream.storage.MemoryAllocator;
import com.amazon.avod.content.smoothstream.storage.MemoryBackedContentStore;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileContentStore;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.download.PlaybackDownloadExecutorFactory;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.drm.DrmLicenseCleaner;
import com.amazon.avod.drm.DrmLicenseCleaner_Factory;
import com.amazon.avod.drm.DrmModule_Dagger;
import com.amazon.avod.drm.DrmModule_Dagger_ProvideBaseDrmSystemFactory;
import com.amazon.avod.drm.DrmModule_Dagger_ProvideLicenseCleanerFactory;
import com.amazon.avod.drm.playready.DrmSystemImpl;
import com.amazon.avod.drm.playready.DrmSystemImpl_Factory;
import com.amazon.avod.drm.playready.PlayReadyLicensingService;
import com.amazon.avod.drm.widevine.WidevineLicensingService;
import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.media.ads.internal.AdEnabledVideoModule_Dagger;
import com.amazon.avod.media.ads.internal.AdEnabledVideoModule_Dagger_ProvideAdEnabledVideoPlayerFactory;
import com.amazon.avod.media.ads.internal.AdEnabledVideoModule_Dagger_ProvideAdPlanFactoryFactory;
import com.amazon.avod.media.ads.internal.AdEnabledVideoPlayer;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdPlanFactory;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdPlanFactory_Factory;
import com.amazon.avod.media.ads.internal.AdPlanFactory;
import com.amazon.avod.media.ads.internal.AdUriProxy;
import com.amazon.avod.media.ads.internal.AdUriProxy_Factory;
import com.amazon.avod.media.aloysius.AloysiusInitializer;
import com.amazon.avod.media.contentcache.ContentCachingModule_Dagger;
import com.amazon.avod.media.contentcache.ContentCachingModule_Dagger_ProvideCacheManagerFactory;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.contentcache.internal.ClientCacheConfig;
import com.amazon.avod.media.contentcache.internal.PrioritizingVideoCacheManager;
import com.amazon.avod.media.contentcache.internal.PrioritizingVideoCacheManager_Factory;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.events.AloysiusBootstrapLoader;
import com.amazon.avod.media.events.BatchDispatcherListener;
import com.amazon.avod.media.events.MediaEventDispatcher;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventsDBOSupplier;
import com.amazon.avod.media.events.MediaReportDispatcherServices;
import com.amazon.avod.media.events.PeriodicMediaEventScheduler;
import com.amazon.avod.media.events.TelemetryBootstrapBridge;
import com.amazon.avod.media.events.clientapi.MediaReportClient;
import com.amazon.avod.media.events.dagger.MediaEventModule_Dagger;
import com.amazon.avod.media.events.dagger.MediaEventModule_Dagger_ProvideAppBootstrapLoaderFactory;
import com.amazon.avod.media.events.dagger.MediaEventModule_Dagger_ProvideBatchDispatcherListenerFactory;
import com.amazon.avod.media.events.dagger.MediaEventModule_Dagger_ProvideDBOpenHelperSupplierFactory;
import com.amazon.avod.media.events.dagger.MediaEventModule_Dagger_ProvideMediaEventDAOFactory;
import com.amazon.avod.media.events.dagger.MediaEventModule_Dagger_ProvideMediaEventDispatcherFactory;
import com.amazon.avod.media.events.dagger.MediaEventModule_Dagger_ProvideMediaEventQueueFactory;
import com.amazon.avod.media.events.dagger.MediaEventModule_Dagger_ProvideMediaReportClientFactory;
import com.amazon.avod.media.events.dagger.MediaEventModule_Dagger_ProvideMediaReportDAOFactory;
import com.amazon.avod.media.events.dagger.MediaEventModule_Dagger_ProvideMediaReportDispatcherServicesFactory;
import com.amazon.avod.media.events.dagger.MediaEventModule_Dagger_ProvideScheduledExecutorServiceFactory;
import com.amazon.avod.media.events.dagger.MediaEventModule_Dagger_ProvideTelemetryBootstrapBridgeFactory;
import com.amazon.avod.media.events.dao.MediaEventDAO;
import com.amazon.avod.media.events.dao.MediaReportDAO;
import com.amazon.avod.media.framework.MediaComponent;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.MediaSystemSharedContext_Factory;
import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader_Factory;
import com.amazon.avod.media.framework.network.MultiNetworkHistoryManager;
import com.amazon.avod.media.framework.network.MultiNetworkHistoryManager_Factory;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.framework.platform.AndroidPlatform;
import com.amazon.avod.media.framework.platform.AndroidPlatform_Factory;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.platform.power.AndroidLockFactory;
import com.amazon.avod.media.framework.platform.power.AndroidLockFactory_Factory;
import com.amazon.avod.media.framework.platform.power.PowerManagementLockFactory;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.framework.volume.VolumeManager;
import com.amazon.avod.media.framework.volume.VolumeManager_Factory;
import com.amazon.avod.media.guice.MediaModule_Dagger;
import com.amazon.avod.media.guice.MediaModule_Dagger_GetHeuristicsConfigurationSynchronizerAsMediaComponentFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvideAdEnabledVideoPresentationFactoryFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvideAndroidVideoPresentationFactoryFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvideAppContextFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvideConfigurablePlaybackSupportEvaluatorFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvideContentUrlFetcherFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvideDownloadServiceFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvideExecutorServiceFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvideFileSystemFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvideImageVideoPresentationFactoryFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvideMediaProfilerFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvidePlayReadyLicensingServiceFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvidePlaybackSupportEvaluatorFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvidePowerManagementLockFactoryFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvideVideoPresentationFactoryFactory;
import com.amazon.avod.media.guice.MediaModule_Dagger_ProvideWidevineLicensingServiceFactory;
import com.amazon.avod.media.playback.FirstMatchVideoPresentationFactory;
import com.amazon.avod.media.playback.FirstMatchVideoPresentationFactory_Factory;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.VideoPresentationFactory;
import com.amazon.avod.media.playback.android.AndroidVideoPlayer;
import com.amazon.avod.media.playback.android.AndroidVideoPlayerDiagnosticsController_Factory;
import com.amazon.avod.media.playback.android.AndroidVideoPlayer_Factory;
import com.amazon.avod.media.playback.android.AndroidVideoPresentationFactory;
import com.amazon.avod.media.playback.android.AndroidVideoPresentationFactory_Factory;
import com.amazon.avod.media.playback.image.ImageVideoPlayer;
import com.amazon.avod.media.playback.image.ImageVideoPlayerDiagnosticsController_Factory;
import com.amazon.avod.media.playback.image.ImageVideoPlayer_Factory;
import com.amazon.avod.media.playback.image.ImageVideoPresentationFactory;
import com.amazon.avod.media.playback.image.ImageVideoPresentationFactory_Factory;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters_Factory_Factory;
import com.amazon.avod.media.playback.reporting.aloysius.SyeAloysiusReporters;
import com.amazon.avod.media.playback.reporting.aloysius.SyeAloysiusReporters_Factory_Factory;
import com.amazon.avod.media.playback.reporting.aloysius.dagger.AloysiusReporterModule_Dagger;
import com.amazon.avod.media.playback.reporting.aloysius.dagger.AloysiusReporterModule_Dagger_ProvideAloysiusAudioReporterEventProducerFactory;
import com.amazon.avod.media.playback.reporting.aloysius.dagger.AloysiusReporterModule_Dagger_ProvideAloysiusDeviceFulfillmentReporterEventProducerFactory;
import com.amazon.avod.media.playback.reporting.aloysius.dagger.AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterEventProducerFactory;
import com.amazon.avod.media.playback.reporting.aloysius.dagger.AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterFactory;
import com.amazon.avod.media.playback.reporting.aloysius.dagger.AloysiusReporterModule_Dagger_ProvideAloysiusDisplayReporterFactory;
import com.amazon.avod.media.playback.reporting.aloysius.dagger.AloysiusReporterModule_Dagger_ProvideAloysiusNetworkReporterEventProducerFactory;
import com.amazon.avod.media.playback.reporting.aloysius.dagger.AloysiusReporterModule_Dagger_ProvideAloysiusPlayerReporterFactory;
import com.amazon.avod.media.playback.reporting.aloysius.dagger.AloysiusReporterModule_Dagger_ProvideAloysiusViewportReporterFactory;
import com.amazon.avod.media.playback.reporting.aloysius.dagger.AloysiusReporterModule_Dagger_ProvideAloysiusWeblabReporterFactory;
import com.amazon.avod.media.playback.reporting.aloysius.dagger.AloysiusReporterModule_Dagger_ProvidePeriodicMediaEventSchedulerFactory;
import com.amazon.avod.media.playback.reporting.aloysius.dagger.AloysiusReporterModule_Dagger_ProvideQOSCommunicationServiceFactory;
import com.amazon.avod.media.playback.support.ConfigurablePlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.playback.support.RendererSchemeController_Factory;
import com.amazon.avod.media.service.AVODContentUrlFetcher;
import com.amazon.avod.media.service.AVODContentUrlFetcher_Factory;
import com.amazon.avod.media.service.PlayReadyAvodLicensingService;
import com.amazon.avod.media.service.PlayReadyAvodLicensingService_Factory;
import com.amazon.avod.media.service.WidevineAvodLicensingService;
import com.amazon.avod.media.service.WidevineAvodLicensingService_Factory;
import com.amazon.avod.media.service.playbackoptimizationservice.DefaultHeuristicsConfigurationSynchronizer;
import com.amazon.avod.media.service.playbackoptimizationservice.DefaultHeuristicsConfigurationSynchronizer_Factory;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.capability.BatteryInfoProvider;
import com.amazon.avod.playback.capability.BatteryInfoProvider_Factory;
import com.amazon.avod.playback.session.AdEnabledVideoPresentationFactory;
import com.amazon.avod.playback.session.AdEnabledVideoPresentationFactory_Factory;
import com.amazon.avod.playback.session.AmazonVideoPlayerFactory;
import com.amazon.avod.playback.session.AmazonVideoPlayerFactory_Factory;
import com.amazon.avod.playback.session.PlaybackSessionFactory;
import com.amazon.avod.playback.session.PlaybackSessionFactory_Factory;
import com.amazon.avod.playback.smoothstream.AdaptiveStreamingModule_Dagger;
import com.amazon.avod.playback.smoothstream.AdaptiveStreamingModule_Dagger_ProvideAdIdProviderFactory;
import com.amazon.avod.playback.smoothstream.AdaptiveStreamingModule_Dagger_ProvideContentSessionFactoryFactory;
import com.amazon.avod.playback.smoothstream.AdaptiveStreamingModule_Dagger_ProvidePlaybackClientsConfigFactory;
import com.amazon.avod.playback.smoothstream.AdaptiveStreamingModule_Dagger_ProvideVideoPresentationEventReporterFactory;
import com.amazon.avod.playback.smoothstream.SmoothStreamModule_Dagger;
import com.amazon.avod.playback.smoothstream.SmoothStreamModule_Dagger_ProvideSmoothStreamNativeLibraryFactory;
import com.amazon.avod.playback.sye.SyeVideoPresentationFactory;
import com.amazon.avod.playback.sye.SyeVideoPresentationFactory_Factory;
import com.amazon.avod.playerheuristics.PlayerHeuristicsModule_Dagger;
import com.amazon.avod.playerheuristics.PlayerHeuristicsModule_Dagger_ProvidePlayerHeuristicsNativeLibraryFactory;
import com.amazon.avod.qos.QoSModule_Dagger;
import com.amazon.avod.qos.QoSModule_Dagger_ProvideEventModelMediaComponentFactory;
import com.amazon.avod.qos.QoSModule_Dagger_ProvideEventReporterFactoryFactory;
import com.amazon.avod.qos.SimpleVideoPresentationEventReporter;
import com.amazon.avod.qos.SimpleVideoPresentationEventReporter_Factory;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter_Factory;
import com.amazon.avod.qos.internal.event.QosEventModelMediaComponent;
import com.amazon.avod.qos.internal.event.QosEventModelMediaComponent_Factory;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory_Factory;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;
import com.amazon.avod.qos.reporter.QosEventReporterFactory_Factory;
import com.amazon.avod.smoothstream.DashContentSessionFactory;
import com.amazon.avod.smoothstream.DashContentSessionFactory_Factory;
import com.amazon.avod.smoothstream.DashDownloadContentSessionFactory;
import com.amazon.avod.smoothstream.DashDownloadContentSessionFactory_Factory;
import com.amazon.avod.smoothstream.DashModule_Dagger;
import com.amazon.avod.smoothstream.DashModule_Dagger_ProvideDashNativeLibraryFactory;
import com.amazon.avod.sonarclientsdk.SonarClientSDK;
import com.amazon.avod.sonarclientsdk.bootstrap.BootstrapController;
import com.amazon.avod.sonarclientsdk.bootstrap.BootstrapSynchronizer;
import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider;
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface;
import com.amazon.avod.sonarclientsdk.controller.SonarCdnRankController;
import com.amazon.avod.sonarclientsdk.controller.SonarObservationController;
import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarCustomerFeedbackDAO;
import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarReporterDAO;
import com.amazon.avod.sonarclientsdk.eventgenerator.SonarEventGeneratorController;
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler;
import com.amazon.avod.sonarclientsdk.feedback.SonarFeedbackReporter;
import com.amazon.avod.sonarclientsdk.loadtest.SonarLoadTestController;
import com.amazon.avod.sonarclientsdk.monitor.MonitorController;
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor;
import com.amazon.avod.sonarclientsdk.monitor.active.cdnRank.CdnRankMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.http.HttpGet;
import com.amazon.avod.sonarclientsdk.monitor.active.http.HttpMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.ping.PingMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.ping.TargetServerPing;
import com.amazon.avod.sonarclientsdk.monitor.active.traceroute.Traceroute;
import com.amazon.avod.sonarclientsdk.monitor.active.traceroute.TracerouteMonitor;
import com.amazon.avod.sonarclientsdk.notification.SonarSDKEventListenerController;
import com.amazon.avod.sonarclientsdk.platform.AnalyzeResponseParser;
import com.amazon.avod.sonarclientsdk.platform.AutobahnTracerouteJni;
import com.amazon.avod.sonarclientsdk.platform.BootstrapResponseParser;
import com.amazon.avod.sonarclientsdk.platform.HeadlessStreamingControllerInterface;
import com.amazon.avod.sonarclientsdk.platform.NetworkPropertyAccessor;
import com.amazon.avod.sonarclientsdk.platform.ProactiveReportController;
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus;
import com.amazon.avod.sonarclientsdk.platform.SonarFeedbackResponseParser;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideActionsProcessorFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideAnalyzeResponseParserFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideAutobahnTracerouteJniFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideBootstrapControllerFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideBootstrapResponseParserFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideBootstrapSynchronizerFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideCdnRankMonitorFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideConditionsProcessorProviderFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideGatewayPingFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideHeadlessStreamingControllerFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideHttpGetFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideHttpMonitorFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideHttpRequestBuilderFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideMonitorControllerFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideNetworkConnectionManagerFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideNetworkPropertyAccessorFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideNotificationListenerControllerFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvidePingMonitorFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvidePlaybackHttpRequestBuilderFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvidePowerManagerStatusReaderFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideProactiveReportControllerFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideScheduledExecutorServiceFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideServiceClientFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSonarCdnRankControllerFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSonarEventBusFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSonarEventGeneratorControllerFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSonarExceptionHandlerFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSonarFeedbackReporterFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSonarFeedbackResponseParserFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSonarLoadTestControllerFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSonarObservationControllerFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSonarReporterFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSonarSDKConfigFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSonarSDKFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSqlLiteSonarCustomerFeedbackDAOFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideSqlLiteSonarReportsDAOFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideTracerouteFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideTracerouteMonitorFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvideTroubleshootingResolverFactory;
import com.amazon.avod.sonarclientsdk.platform.SonarModule_Dagger_ProvidesInetAddressUtilFactory;
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarMetricReporter_Factory;
import com.amazon.avod.sonarclientsdk.platform.thermal.DeviceStatusReader;
import com.amazon.avod.sonarclientsdk.platform.util.InetAddressUtil;
import com.amazon.avod.sonarclientsdk.report.SonarReporter;
import com.amazon.avod.sonarclientsdk.troubleshooting.TroubleshootingResolver;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import javax.inject.Provider;

/**
 * Holds no state of its own. The private constructor below keeps it from being instantiated, so
 * builder() is the only way to obtain a component.
 */
public final class DaggerMediaSystem_MediaSystemComponent {
    private DaggerMediaSystem_MediaSystemComponent() {
    }

    /**
     * Each call returns a new Builder, and each build() makes a new MediaSystemComponentImpl.
     * Because every DoubleCheck cache is an instance field of that impl, two components built
     * separately share none of the instances this class caches, not even the shared context or the
     * DRM system.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects module instances before build(). Each field stays null until its setter is called,
     * and build() replaces every remaining null except adaptiveStreamingModule_Dagger with a
     * default-constructed module. Unset modules therefore fall back silently, while the adaptive
     * streaming module must be supplied.
     */
    public static final class Builder {
        /**
         * The one required module: build() gives it no default. If it is left unset,
         * checkBuilderRequirement in build() throws IllegalStateException before any other module
         * is defaulted.
         */
        private AdaptiveStreamingModule_Dagger adaptiveStreamingModule_Dagger;

        private MediaEventModule_Dagger mediaEventModule_Dagger;

        private AloysiusReporterModule_Dagger aloysiusReporterModule_Dagger;

        private QoSModule_Dagger qoSModule_Dagger;

        private DrmModule_Dagger drmModule_Dagger;

        private MediaModule_Dagger mediaModule_Dagger;

        private AdEnabledVideoModule_Dagger adEnabledVideoModule_Dagger;

        private ContentModule_Dagger contentModule_Dagger;

        private ContentCachingModule_Dagger contentCachingModule_Dagger;

        private DashModule_Dagger dashModule_Dagger;

        private SmoothStreamModule_Dagger smoothStreamModule_Dagger;

        private PlayerHeuristicsModule_Dagger playerHeuristicsModule_Dagger;

        private SonarModule_Dagger sonarModule_Dagger;

        private AutobahnTracerouteModule_Dagger autobahnTracerouteModule_Dagger;

        private Builder() {
        }

        /**
         * Setters reject null at once with NullPointerException rather than leaving it for build()
         * to find. A second call on the same setter simply replaces the earlier module. Each
         * returns this, so calls can be chained in any order.
         */
        public Builder adaptiveStreamingModule_Dagger(
            AdaptiveStreamingModule_Dagger adaptiveStreamingModule_Dagger) {
            this.adaptiveStreamingModule_Dagger = Preconditions.checkNotNull(adaptiveStreamingModule_Dagger);
            return this;
        }

        /**
         * Optional like every setter after the first. An unset event module becomes new
         * MediaEventModule_Dagger() in build(), so calling this only replaces the default instance
         * that the storage, queue, dispatcher and bootstrap providers are built from.
         */
        public Builder mediaEventModule_Dagger(MediaEventModule_Dagger mediaEventModule_Dagger) {
            this.mediaEventModule_Dagger = Preconditions.checkNotNull(mediaEventModule_Dagger);
            return this;
        }

        public Builder aloysiusReporterModule_Dagger(
            AloysiusReporterModule_Dagger aloysiusReporterModule_Dagger) {
            this.aloysiusReporterModule_Dagger = Preconditions.checkNotNull(aloysiusReporterModule_Dagger);
            return this;
        }

        public Builder qoSModule_Dagger(QoSModule_Dagger qoSModule_Dagger) {
            this.qoSModule_Dagger = Preconditions.checkNotNull(qoSModule_Dagger);
            return this;
        }

        public Builder drmModule_Dagger(DrmModule_Dagger drmModule_Dagger) {
            this.drmModule_Dagger = Preconditions.checkNotNull(drmModule_Dagger);
            return this;
        }

        public Builder mediaModule_Dagger(MediaModule_Dagger mediaModule_Dagger) {
            this.mediaModule_Dagger = Preconditions.checkNotNull(mediaModule_Dagger);
            return this;
        }

        public Builder adEnabledVideoModule_Dagger(
            AdEnabledVideoModule_Dagger adEnabledVideoModule_Dagger) {
            this.adEnabledVideoModule_Dagger = Preconditions.checkNotNull(adEnabledVideoModule_Dagger);
            return this;
        }

        public Builder contentModule_Dagger(ContentModule_Dagger contentModule_Dagger) {
            this.contentModule_Dagger = Preconditions.checkNotNull(contentModule_Dagger);
            return this;
        }

        public Builder contentCachingModule_Dagger(
            ContentCachingModule_Dagger contentCachingModule_Dagger) {
            this.contentCachingModule_Dagger = Preconditions.checkNotNull(contentCachingModule_Dagger);
            return this;
        }

        public Builder dashModule_Dagger(DashModule_Dagger dashModule_Dagger) {
            this.dashModule_Dagger = Preconditions.checkNotNull(dashModule_Dagger);
            return this;
        }

        public Builder smoothStreamModule_Dagger(
            SmoothStreamModule_Dagger smoothStreamModule_Dagger) {
            this.smoothStreamModule_Dagger = Preconditions.checkNotNull(smoothStreamModule_Dagger);
            return this;
        }

        public Builder playerHeuristicsModule_Dagger(
            PlayerHeuristicsModule_Dagger playerHeuristicsModule_Dagger) {
            this.playerHeuristicsModule_Dagger = Preconditions.checkNotNull(playerHeuristicsModule_Dagger);
            return this;
        }

        /**
         * The Sonar module is the source for the last providers in initialize and for every Sonar
         * provider in initialize2. Passing a custom instance here changes the whole diagnostics
         * subgraph, from the service client and request builders up to SonarClientSDK.
         */
        public Builder sonarModule_Dagger(SonarModule_Dagger sonarModule_Dagger) {
            this.sonarModule_Dagger = Preconditions.checkNotNull(sonarModule_Dagger);
            return this;
        }

        public Builder autobahnTracerouteModule_Dagger(
            AutobahnTracerouteModule_Dagger autobahnTracerouteModule_Dagger) {
            this.autobahnTracerouteModule_Dagger = Preconditions.checkNotNull(autobahnTracerouteModule_Dagger);
            return this;
        }

        /**
         * Checks the required module first, so a missing adaptive streaming module fails before
         * any default module is created. Each other null field is then filled with a new module,
         * and the builder keeps it. A second build() on the same builder therefore passes the same
         * module objects to a second component, which still gets its own providers and caches.
         */
        public MediaSystem.MediaSystemComponent build() {
            Preconditions.checkBuilderRequirement(adaptiveStreamingModule_Dagger, AdaptiveStreamingModule_Dagger.class);
            if (mediaEventModule_Dagger == null) {
              mediaEventModule_Dagger = new MediaEventModule_Dagger();
            }
            if (aloysiusReporterModule_Dagger == null) {
              aloysiusReporterModule_Dagger = new AloysiusReporterModule_Dagger();
            }
            if (qoSModule_Dagger == null) {
              qoSModule_Dagger = new QoSModule_Dagger();
            }
            if (drmModule_Dagger == null) {
              drmModule_Dagger = new DrmModule_Dagger();
            }
            if (mediaModule_Dagger == null) {
              mediaModule_Dagger = new MediaModule_Dagger();
            }
            if (adEnabledVideoModule_Dagger == null) {
              adEnabledVideoModule_Dagger = new AdEnabledVideoModule_Dagger();
            }
            if (contentModule_Dagger == null) {
              contentModule_Dagger = new ContentModule_Dagger();
            }
            if (contentCachingModule_Dagger == null) {
              contentCachingModule_Dagger = new ContentCachingModule_Dagger();
            }
            if (dashModule_Dagger == null) {
              dashModule_Dagger = new DashModule_Dagger();
            }
            if (smoothStreamModule_Dagger == null) {
              smoothStreamModule_Dagger = new SmoothStreamModule_Dagger();
            }
            if (playerHeuristicsModule_Dagger == null) {
              playerHeuristicsModule_Dagger = new PlayerHeuristicsModule_Dagger();
            }
            if (sonarModule_Dagger == null) {
              sonarModule_Dagger = new SonarModule_Dagger();
            }
            if (autobahnTracerouteModule_Dagger == null) {
              autobahnTracerouteModule_Dagger = new AutobahnTracerouteModule_Dagger();
            }
            // Argument order has to match the parameter list of the MediaSystemComponentImpl
            // constructor, since all fourteen arguments are module types the compiler can tell
            // apart. By this point none of them is null.
            return new MediaSystemComponentImpl(adaptiveStreamingModule_Dagger, mediaEventModule_Dagger, aloysiusReporterModule_Dagger, qoSModule_Dagger, drmModule_Dagger, mediaModule_Dagger, adEnabledVideoModule_Dagger, contentModule_Dagger, contentCachingModule_Dagger, dashModule_Dagger, smoothStreamModule_Dagger, playerHeuristicsModule_Dagger, sonarModule_Dagger, autobahnTracerouteModule_Dagger);
        }
    }

    /**
     * Implements MediaSystem.MediaSystemComponent with one Provider field per binding. Its getters
     * either read one of these Providers, some of them cached, or rebuild an unscoped value inline
     * from cached parts through the private helper methods at the end of the class.
     */
    public static final class MediaSystemComponentImpl implements MediaSystem.MediaSystemComponent {
        private final DaggerMediaSystem_MediaSystemComponent.MediaSystemComponentImpl mediaSystemComponentImpl = this;

        /**
         * Only eight modules are kept as fields: the ones read after construction by the inline
         * getters and helper methods. The other six (adaptive streaming, event, DRM, ad-enabled
         * video, content caching and Sonar) are used only inside initialize and initialize2.
         */
        private final MediaModule_Dagger mediaModule_Dagger;

        private final QoSModule_Dagger qoSModule_Dagger;

        private final AloysiusReporterModule_Dagger aloysiusReporterModule_Dagger;

        private final ContentModule_Dagger contentModule_Dagger;

        private final DashModule_Dagger dashModule_Dagger;

        private final SmoothStreamModule_Dagger smoothStreamModule_Dagger;

        private final PlayerHeuristicsModule_Dagger playerHeuristicsModule_Dagger;

        private final AutobahnTracerouteModule_Dagger autobahnTracerouteModule_Dagger;

        /**
         * Unscoped. Each get() constructs a new AVODContentUrlFetcher from the cached profiler,
         * support evaluator, ad id collector and QOS communication service.
         * aVODContentUrlFetcher() repeats the same construction inline for getContentUrlFetcher.
         */
        private Provider<AVODContentUrlFetcher> aVODContentUrlFetcherProvider;

        private Provider<AdEnabledVideoPresentationFactory> adEnabledVideoPresentationFactoryProvider;

        private Provider<AdManagerBasedAdPlanFactory> adManagerBasedAdPlanFactoryProvider;

        private Provider<AdUriProxy> adUriProxyProvider;

        private Provider<AmazonVideoPlayerFactory> amazonVideoPlayerFactoryProvider;

        private Provider<AndroidLockFactory> androidLockFactoryProvider;

        private Provider<AndroidVideoPlayer> androidVideoPlayerProvider;

        private Provider<AndroidVideoPresentationFactory> androidVideoPresentationFactoryProvider;

        private Provider<BatteryInfoProvider> batteryInfoProvider;

        private Provider<CompositeContentSessionFactory> compositeContentSessionFactoryProvider;

        private Provider<CompositeSmoothStreamingContentStore> compositeSmoothStreamingContentStoreProvider;

        private Provider<DashContentSessionFactory> dashContentSessionFactoryProvider;

        private Provider<DashDownloadContentSessionFactory> dashDownloadContentSessionFactoryProvider;

        private Provider<DashMiyagiContentSessionFactory> dashMiyagiContentSessionFactoryProvider;

        private Provider<DefaultHeuristicsConfigurationSynchronizer> defaultHeuristicsConfigurationSynchronizerProvider;

        private Provider<DrmLicenseCleaner> drmLicenseCleanerProvider;

        private Provider<DrmSystemImpl> drmSystemImplProvider;

        private Provider<SyeAloysiusReporters.Factory> syeAloysiusReportersFactoryProvider;

        private Provider<PlaybackMediaEventReporters.Factory> playbackMediaEventReportersFactoryProvider;

        private Provider<FirstMatchVideoPresentationFactory> firstMatchVideoPresentationFactoryProvider;

        /**
         * Wraps the same cached DefaultHeuristicsConfigurationSynchronizer that the composite
         * content session factory receives, exposed through the media module as a MediaComponent
         * so that it can join the component set in initialize2.
         */
        private Provider<MediaComponent> getHeuristicsConfigurationSynchronizerAsMediaComponentProvider;

        private Provider<ImageVideoPlayer> imageVideoPlayerProvider;

        private Provider<ImageVideoPresentationFactory> imageVideoPresentationFactoryProvider;

        private Provider<MediaSystemSharedContext> mediaSystemSharedContextProvider;

        private Provider<MultiNetworkHistoryManager> multiNetworkHistoryManagerProvider;

        private Provider<PlayReadyAvodLicensingService> playReadyAvodLicensingServiceProvider;

        private Provider<PlaybackNativeLibrariesLoader> playbackNativeLibrariesLoaderProvider;

        private Provider<PlaybackSessionFactory> playbackSessionFactoryProvider;

        private Provider<PrioritizingVideoCacheManager> prioritizingVideoCacheManagerProvider;

        private Provider<ActionsProcessor> provideActionsProcessorProvider;

        private Provider<AdEnabledVideoPlayer> provideAdEnabledVideoPlayerProvider;

        private Provider<VideoPresentationFactory> provideAdEnabledVideoPresentationFactoryProvider;

        private Provider<AdvertisingIdCollector> provideAdIdProvider;

        private Provider<AdPlanFactory> provideAdPlanFactoryProvider;

        private Provider<MediaEventProducer> provideAloysiusAudioReporterEventProducerProvider;

        private Provider<MediaEventProducer> provideAloysiusDeviceFulfillmentReporterEventProducerProvider;

        private Provider<MediaEventProducer> provideAloysiusDeviceReporterEventProducerProvider;

        private Provider<AloysiusDeviceReporter> provideAloysiusDeviceReporterProvider;

        private Provider<MediaEventProducer> provideAloysiusDisplayReporterProvider;

        private Provider<MediaEventProducer> provideAloysiusNetworkReporterEventProducerProvider;

        private Provider<MediaEventProducer> provideAloysiusPlayerReporterProvider;

        private Provider<MediaEventProducer> provideAloysiusViewportReporterProvider;

        private Provider<MediaEventProducer> provideAloysiusWeblabReporterProvider;

        private Provider<AnalyzeResponseParser> provideAnalyzeResponseParserProvider;

        private Provider<VideoPresentationFactory> provideAndroidVideoPresentationFactoryProvider;

        private Provider<AloysiusBootstrapLoader> provideAppBootstrapLoaderProvider;

        /**
         * Not wrapped in DoubleCheck, so every get() asks the media module again for the context,
         * using the single cached shared context. Consumers in the graph read the context through
         * this provider, and context() below does the same inline.
         */
        private Provider<Context> provideAppContextProvider;

        private Provider<AutobahnTracerouteJni> provideAutobahnTracerouteJniProvider;

        private Provider<BaseDrmSystem> provideBaseDrmSystemProvider;

        private Provider<BatchDispatcherListener> provideBatchDispatcherListenerProvider;

        private Provider<BootstrapController> provideBootstrapControllerProvider;

        private Provider<BootstrapResponseParser> provideBootstrapResponseParserProvider;

        private Provider<BootstrapSynchronizer> provideBootstrapSynchronizerProvider;

        private Provider<VideoCacheManager> provideCacheManagerProvider;

        private Provider<CdnRankMonitor> provideCdnRankMonitorProvider;

        private Provider<ConditionsProcessorProvider> provideConditionsProcessorProvider;

        private Provider<ConfigurablePlaybackSupportEvaluator> provideConfigurablePlaybackSupportEvaluatorProvider;

        private Provider<ContentSessionFactory> provideContentSessionFactoryProvider;

        private Provider<ContentStore> provideContentStoreProvider;

        private Provider<ContentUrlFetcher> provideContentUrlFetcherProvider;

        private Provider<MediaEventsDBOSupplier> provideDBOpenHelperSupplierProvider;

        private Provider<DownloadService> provideDownloadServiceProvider;

        private Provider<MediaComponent> provideEventModelMediaComponentProvider;

        private Provider<EventReporterFactory> provideEventReporterFactoryProvider;

        private Provider<ExecutorService> provideExecutorServiceProvider;

        private Provider<FileBackedContentStore> provideFileBackedComponentContentStoreProvider;

        private Provider<FileSystem> provideFileSystemProvider;

        private Provider<TargetServerPing> provideGatewayPingProvider;

        private Provider<HeadlessStreamingControllerInterface> provideHeadlessStreamingControllerProvider;

        private Provider<HttpGet> provideHttpGetProvider;

        private Provider<HttpMonitor> provideHttpMonitorProvider;

        private Provider<HttpRequestBuilder> provideHttpRequestBuilderProvider;

        private Provider<VideoPresentationFactory> provideImageVideoPresentationFactoryProvider;

        private Provider<MediaComponent> provideLicenseCleanerProvider;

        private Provider<DynamicManifestContentStore> provideManifestComponentContentStoreProvider;

        private Provider<MediaEventDAO> provideMediaEventDAOProvider;

        private Provider<MediaEventDispatcher> provideMediaEventDispatcherProvider;

        private Provider<MediaEventQueue> provideMediaEventQueueProvider;

        private Provider<MediaProfiler> provideMediaProfilerProvider;

        private Provider<MediaReportClient> provideMediaReportClientProvider;

        private Provider<MediaReportDAO> provideMediaReportDAOProvider;

        private Provider<MediaReportDispatcherServices> provideMediaReportDispatcherServicesProvider;

        private Provider<MemoryAllocator> provideMemoryAllocatorProvider;

        private Provider<MemoryBackedContentStore> provideMemoryBackedComponentContentStoreProvider;

        private Provider<MonitorController> provideMonitorControllerProvider;

        private Provider<NetworkConnectionManager> provideNetworkConnectionManagerProvider;

        private Provider<NetworkHistoryManager> provideNetworkHistoryManagerProvider;

        private Provider<NetworkPropertyAccessor> provideNetworkPropertyAccessorProvider;

        private Provider<SonarSDKEventListenerController> provideNotificationListenerControllerProvider;

        private Provider<PeriodicMediaEventScheduler> providePeriodicMediaEventSchedulerProvider;

        private Provider<PingMonitor> providePingMonitorProvider;

        private Provider<PlayReadyLicensingService> providePlayReadyLicensingServiceProvider;

        private Provider<ClientCacheConfig> providePlaybackClientsConfigProvider;

        private Provider<PlaybackHttpRequestBuilder> providePlaybackHttpRequestBuilderProvider;

        private Provider<PlaybackSupportEvaluator> providePlaybackSupportEvaluatorProvider;

        private Provider<PowerManagementLockFactory> providePowerManagementLockFactoryProvider;

        private Provider<DeviceStatusReader> providePowerManagerStatusReaderProvider;

        private Provider<ProactiveReportController> provideProactiveReportControllerProvider;

        private Provider<QOSCommunicationService> provideQOSCommunicationServiceProvider;

        /**
         * The event module's scheduled executor, cached and used by the dispatcher, the telemetry
         * bridge and the bootstrap loader. The Sonar module supplies its own separate cached
         * executor in provideScheduledThreadPoolExecutorProvider, and this component never passes
         * one where the other is used.
         */
        private Provider<ScheduledExecutorService> provideScheduledExecutorServiceProvider;

        /**
         * Despite the field name, it comes from the Sonar module's scheduled executor factory. Its
         * only consumer is the bootstrap synchronizer in initialize2.
         */
        private Provider<ScheduledThreadPoolExecutor> provideScheduledThreadPoolExecutorProvider;

        private Provider<ServiceClient> provideServiceClientProvider;

        private Provider<SingleFileContentStore> provideSingleFileComponentContentStoreProvider;

        private Provider<SmoothStreamingContentStore> provideSmoothStreamingContentStoreProvider;

        private Provider<SonarCdnRankController> provideSonarCdnRankControllerProvider;

        private Provider<SonarEventBus> provideSonarEventBusProvider;

        private Provider<SonarEventGeneratorController> provideSonarEventGeneratorControllerProvider;

        private Provider<SonarExceptionHandler> provideSonarExceptionHandlerProvider;

        private Provider<SonarFeedbackReporter> provideSonarFeedbackReporterProvider;

        private Provider<SonarFeedbackResponseParser> provideSonarFeedbackResponseParserProvider;

        private Provider<SonarLoadTestController> provideSonarLoadTestControllerProvider;

        private Provider<SonarObservationController> provideSonarObservationControllerProvider;

        private Provider<SonarReporter> provideSonarReporterProvider;

        private Provider<SonarConfigInterface> provideSonarSDKConfigProvider;

        private Provider<SonarClientSDK> provideSonarSDKProvider;

        private Provider<SqlLiteSonarCustomerFeedbackDAO> provideSqlLiteSonarCustomerFeedbackDAOProvider;

        private Provider<SqlLiteSonarReporterDAO> provideSqlLiteSonarReportsDAOProvider;

        private Provider<TelemetryBootstrapBridge> provideTelemetryBootstrapBridgeProvider;

        private Provider<TracerouteMonitor> provideTracerouteMonitorProvider;

        private Provider<Traceroute> provideTracerouteProvider;

        private Provider<TroubleshootingResolver> provideTroubleshootingResolverProvider;

        private Provider<VideoPresentationEventReporter> provideVideoPresentationEventReporterProvider;

        private Provider<WidevineLicensingService> provideWidevineLicensingServiceProvider;

        private Provider<InetAddressUtil> providesInetAddressUtilProvider;

        private Provider<MediaComponent> providesMediaComponentProvider;

        private Provider<QoSEventManagerFactory> qoSEventManagerFactoryProvider;

        private Provider<QosEventModelMediaComponent> qosEventModelMediaComponentProvider;

        private Provider<QosEventReporterFactory> qosEventReporterFactoryProvider;

        private Provider<RendererSchemeController> rendererSchemeControllerProvider;

        /**
         * Rebuilt on every get(). MediaSystem receives this provider itself rather than a finished
         * set, so each time it reads its components it gets a new set drawn from the same four
         * providers.
         */
        private Provider<Set<MediaComponent>> setOfMediaComponentProvider;

        /**
         * Built from eight producer providers. Five of them are unscoped: network, device, device
         * fulfillment, display and weblab. Each get() therefore yields a set holding new instances
         * of those five, while the audio, player and viewport producers are the same cached
         * objects every time.
         */
        private Provider<Set<MediaEventProducer>> setOfMediaEventProducerProvider;

        private Provider<Set<VideoPresentationFactory>> setOfVideoPresentationFactoryProvider;

        private Provider<SimpleVideoPresentationEventReporter> simpleVideoPresentationEventReporterProvider;

        private Provider<SmoothStreamingDashHeuristicsContentSesionFactory> smoothStreamingDashHeuristicsContentSesionFactoryProvider;

        private Provider<SmoothStreamingVideoPresentationEventReporter> smoothStreamingVideoPresentationEventReporterProvider;

        private Provider<SyeVideoPresentationFactory> syeVideoPresentationFactoryProvider;

        private Provider<VolumeManager> volumeManagerProvider;

        private Provider<WidevineAvodLicensingService> widevineAvodLicensingServiceProvider;

        /**
         * Stores the modules that the inline methods need, then wires providers in two passes.
         * Neither pass calls get() on any provider, so building a component creates no service
         * objects. The first use of each binding does that work later.
         */
        private MediaSystemComponentImpl(AdaptiveStreamingModule_Dagger adaptiveStreamingModule_Dagger,
                MediaEventModule_Dagger mediaEventModule_Dagger,
                AloysiusReporterModule_Dagger aloysiusReporterModule_Dagger,
                QoSModule_Dagger qoSModule_Dagger, DrmModule_Dagger drmModule_Dagger,
                MediaModule_Dagger mediaModule_Dagger,
                AdEnabledVideoModule_Dagger adEnabledVideoModule_Dagger,
                ContentModule_Dagger contentModule_Dagger,
                ContentCachingModule_Dagger contentCachingModule_Dagger,
                DashModule_Dagger dashModule_Dagger,
                SmoothStreamModule_Dagger smoothStreamModule_Dagger,
                PlayerHeuristicsModule_Dagger playerHeuristicsModule_Dagger,
                SonarModule_Dagger sonarModule_Dagger,
                AutobahnTracerouteModule_Dagger autobahnTracerouteModule_Dagger) {
            this.mediaModule_Dagger = mediaModule_Dagger;
            this.qoSModule_Dagger = qoSModule_Dagger;
            this.aloysiusReporterModule_Dagger = aloysiusReporterModule_Dagger;
            this.contentModule_Dagger = contentModule_Dagger;
            this.dashModule_Dagger = dashModule_Dagger;
            this.smoothStreamModule_Dagger = smoothStreamModule_Dagger;
            this.playerHeuristicsModule_Dagger = playerHeuristicsModule_Dagger;
            this.autobahnTracerouteModule_Dagger = autobahnTracerouteModule_Dagger;
            // initialize must come before initialize2, because initialize2 reads fields that
            // initialize sets: playbackNativeLibrariesLoaderProvider for the traceroute JNI, plus
            // the Sonar service client, request builders, bootstrap parser, config and event bus
            // providers. Swapping the two calls would hand null providers to those Sonar
            // factories.
            initialize(adaptiveStreamingModule_Dagger, mediaEventModule_Dagger, aloysiusReporterModule_Dagger, qoSModule_Dagger, drmModule_Dagger, mediaModule_Dagger, adEnabledVideoModule_Dagger, contentModule_Dagger, contentCachingModule_Dagger, dashModule_Dagger, smoothStreamModule_Dagger, playerHeuristicsModule_Dagger, sonarModule_Dagger, autobahnTracerouteModule_Dagger);
            initialize2(adaptiveStreamingModule_Dagger, mediaEventModule_Dagger, aloysiusReporterModule_Dagger, qoSModule_Dagger, drmModule_Dagger, mediaModule_Dagger, adEnabledVideoModule_Dagger, contentModule_Dagger, contentCachingModule_Dagger, dashModule_Dagger, smoothStreamModule_Dagger, playerHeuristicsModule_Dagger, sonarModule_Dagger, autobahnTracerouteModule_Dagger);
        }

        /**
         * Links the event, reporting, content, DRM, caching and presentation providers and the
         * first Sonar providers. Each statement may use only providers assigned above it, since a
         * field read before its assignment is still null. The first-match factory is the one
         * exception, and the DelegateFactory below covers it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AdaptiveStreamingModule_Dagger adaptiveStreamingModule_Dagger,
                final MediaEventModule_Dagger mediaEventModule_Dagger,
                final AloysiusReporterModule_Dagger aloysiusReporterModule_Dagger,
                final QoSModule_Dagger qoSModule_Dagger, final DrmModule_Dagger drmModule_Dagger,
                final MediaModule_Dagger mediaModule_Dagger,
                final AdEnabledVideoModule_Dagger adEnabledVideoModule_Dagger,
                final ContentModule_Dagger contentModule_Dagger,
                final ContentCachingModule_Dagger contentCachingModule_Dagger,
                final DashModule_Dagger dashModule_Dagger,
                final SmoothStreamModule_Dagger smoothStreamModule_Dagger,
                final PlayerHeuristicsModule_Dagger playerHeuristicsModule_Dagger,
                final SonarModule_Dagger sonarModule_Dagger,
                final AutobahnTracerouteModule_Dagger autobahnTracerouteModule_Dagger) {
            // Root of the graph, cached once per component. Content factories, reporters, players
            // and the app context all read it, directly or through the app context provider.
            this.mediaSystemSharedContextProvider = DoubleCheck.provider(MediaSystemSharedContext_Factory.create());
            this.provideAppContextProvider = MediaModule_Dagger_ProvideAppContextFactory.create(mediaModule_Dagger, this.mediaSystemSharedContextProvider);
            // Event storage chain. One cached database helper supplier backs both the media event
            // DAO on the next line and the media report DAO, so both DAOs work from the same
            // supplier instance. Each is cached, so the chain is built at most once.
            this.provideDBOpenHelperSupplierProvider = DoubleCheck.provider(MediaEventModule_Dagger_ProvideDBOpenHelperSupplierFactory.create(mediaEventModule_Dagger, this.provideAppContextProvider));
            this.provideMediaEventDAOProvider = DoubleCheck.provider(MediaEventModule_Dagger_ProvideMediaEventDAOFactory.create(mediaEventModule_Dagger, this.provideDBOpenHelperSupplierProvider));
            // The queue wraps the cached MediaEventDAO. Producers, the dispatcher, both reporter
            // factories, the presentation event reporter and the ad plan factory all take this
            // same cached queue, so events from every source land in one place.
            this.provideMediaEventQueueProvider = DoubleCheck.provider(MediaEventModule_Dagger_ProvideMediaEventQueueFactory.create(mediaEventModule_Dagger, this.provideMediaEventDAOProvider));
            this.provideMediaReportDAOProvider = DoubleCheck.provider(MediaEventModule_Dagger_ProvideMediaReportDAOFactory.create(mediaEventModule_Dagger, this.provideDBOpenHelperSupplierProvider, this.provideAppContextProvider));
            // The report client needs nothing beyond its module. The dispatcher services on the
            // next line wrap it, and the bootstrap loader later receives both the client and those
            // services.
            this.provideMediaReportClientProvider = DoubleCheck.provider(MediaEventModule_Dagger_ProvideMediaReportClientFactory.create(mediaEventModule_Dagger));
            this.provideMediaReportDispatcherServicesProvider = DoubleCheck.provider(MediaEventModule_Dagger_ProvideMediaReportDispatcherServicesFactory.create(mediaEventModule_Dagger, this.provideMediaReportClientProvider));
            this.provideScheduledExecutorServiceProvider = DoubleCheck.provider(MediaEventModule_Dagger_ProvideScheduledExecutorServiceFactory.create(mediaEventModule_Dagger));
            // BatteryInfoProvider and QosEventReporterFactory are unscoped. A cached consumer such
            // as the media event dispatcher keeps whichever reporter factory it received when it
            // was first created. Each new get() on this provider builds another factory with a new
            // battery provider over a fresh read of the app context.
            this.batteryInfoProvider = BatteryInfoProvider_Factory.create(this.provideAppContextProvider);
            this.qosEventReporterFactoryProvider = QosEventReporterFactory_Factory.create(this.mediaSystemSharedContextProvider, this.batteryInfoProvider);
            // The network producer is unscoped, unlike the audio producer two lines down. Each
            // read of it, including each read of the producer set, makes a new producer on the
            // shared cached queue.
            this.provideAloysiusNetworkReporterEventProducerProvider = AloysiusReporterModule_Dagger_ProvideAloysiusNetworkReporterEventProducerFactory.create(aloysiusReporterModule_Dagger, this.provideMediaEventQueueProvider);
            this.volumeManagerProvider = VolumeManager_Factory.create(this.provideAppContextProvider);
            this.provideAloysiusAudioReporterEventProducerProvider = DoubleCheck.provider(AloysiusReporterModule_Dagger_ProvideAloysiusAudioReporterEventProducerFactory.create(aloysiusReporterModule_Dagger, this.provideMediaEventQueueProvider, this.volumeManagerProvider));
            // One cached RendererSchemeController serves the device and player reporters, every
            // content session factory, the DRM system, the cache manager, playback sessions and
            // the configurable support evaluator. getRendererSchemeController returns that same
            // object.
            this.rendererSchemeControllerProvider = DoubleCheck.provider(RendererSchemeController_Factory.create());
            this.provideAloysiusDeviceReporterEventProducerProvider = AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterEventProducerFactory.create(aloysiusReporterModule_Dagger, this.provideMediaEventQueueProvider, this.provideAppContextProvider, this.rendererSchemeControllerProvider);
            this.provideAloysiusDeviceFulfillmentReporterEventProducerProvider = AloysiusReporterModule_Dagger_ProvideAloysiusDeviceFulfillmentReporterEventProducerFactory.create(aloysiusReporterModule_Dagger, this.provideMediaEventQueueProvider);
            this.provideAloysiusDisplayReporterProvider = AloysiusReporterModule_Dagger_ProvideAloysiusDisplayReporterFactory.create(aloysiusReporterModule_Dagger, this.provideMediaEventQueueProvider, this.provideAppContextProvider);
            this.provideAloysiusWeblabReporterProvider = AloysiusReporterModule_Dagger_ProvideAloysiusWeblabReporterFactory.create(aloysiusReporterModule_Dagger, this.provideMediaEventQueueProvider);
            this.provideAloysiusPlayerReporterProvider = DoubleCheck.provider(AloysiusReporterModule_Dagger_ProvideAloysiusPlayerReporterFactory.create(aloysiusReporterModule_Dagger, this.provideMediaEventQueueProvider, this.provideAppContextProvider, this.rendererSchemeControllerProvider));
            this.provideAloysiusViewportReporterProvider = DoubleCheck.provider(AloysiusReporterModule_Dagger_ProvideAloysiusViewportReporterFactory.create(aloysiusReporterModule_Dagger, this.provideMediaEventQueueProvider, this.provideAppContextProvider));
            // builder(8, 0) declares eight single-value providers and no collection providers.
            // Because the result is a Set, equal values from two providers would collapse into one
            // element, so the set can hold fewer than eight producers. With distinct producers it
            // holds all eight.
            this.setOfMediaEventProducerProvider = SetFactory.<MediaEventProducer>builder(8, 0).addProvider(this.provideAloysiusNetworkReporterEventProducerProvider).addProvider(this.provideAloysiusAudioReporterEventProducerProvider).addProvider(this.provideAloysiusDeviceReporterEventProducerProvider).addProvider(this.provideAloysiusDeviceFulfillmentReporterEventProducerProvider).addProvider(this.provideAloysiusDisplayReporterProvider).addProvider(this.provideAloysiusWeblabReporterProvider).addProvider(this.provideAloysiusPlayerReporterProvider).addProvider(this.provideAloysiusViewportReporterProvider).build();
            // BatchDispatcherListener is cached, so its factory resolves the producer set only
            // once, when the listener is first created. Later reads of the set provider build new
            // sets that this listener does not receive.
            this.provideBatchDispatcherListenerProvider = DoubleCheck.provider(MediaEventModule_Dagger_ProvideBatchDispatcherListenerFactory.create(mediaEventModule_Dagger, this.setOfMediaEventProducerProvider));
            // The dispatcher joins the queue, the report DAO, the dispatcher services, the event
            // executor, a QoS reporter factory and the batch listener. Because it is cached, the
            // first get() here builds that whole chain down to the database helper and all eight
            // producers.
            this.provideMediaEventDispatcherProvider = DoubleCheck.provider(MediaEventModule_Dagger_ProvideMediaEventDispatcherFactory.create(mediaEventModule_Dagger, this.provideMediaEventQueueProvider, this.provideMediaReportDAOProvider, this.provideMediaReportDispatcherServicesProvider, this.provideScheduledExecutorServiceProvider, this.qosEventReporterFactoryProvider, this.provideBatchDispatcherListenerProvider));
            // Left unscoped, so each get() calls the module again.
            // getPlaybackMediaEventReportersFactory passes this Provider itself, not a resolved
            // scheduler, to the reporters factory.
            this.providePeriodicMediaEventSchedulerProvider = AloysiusReporterModule_Dagger_ProvidePeriodicMediaEventSchedulerFactory.create(aloysiusReporterModule_Dagger);
            this.provideTelemetryBootstrapBridgeProvider = DoubleCheck.provider(MediaEventModule_Dagger_ProvideTelemetryBootstrapBridgeFactory.create(mediaEventModule_Dagger, this.provideScheduledExecutorServiceProvider));
            // The bootstrap loader depends on the cached dispatcher and the dispatcher services.
            // Creating it therefore also creates the dispatcher and its storage chain if they do
            // not yet exist.
            this.provideAppBootstrapLoaderProvider = DoubleCheck.provider(MediaEventModule_Dagger_ProvideAppBootstrapLoaderFactory.create(mediaEventModule_Dagger, this.provideMediaReportClientProvider, this.provideTelemetryBootstrapBridgeProvider, this.provideMediaEventDispatcherProvider, this.provideMediaReportDispatcherServicesProvider, this.provideScheduledExecutorServiceProvider));
            this.provideAloysiusDeviceReporterProvider = AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterFactory.create(aloysiusReporterModule_Dagger, this.provideMediaEventQueueProvider, this.provideAppContextProvider, this.rendererSchemeControllerProvider);
            // SyeAloysiusReporters.Factory here and PlaybackMediaEventReporters.Factory further
            // down take the same eight providers in the same order: queue, dispatcher, scheduler,
            // producer set, bootstrap loader, context, device reporter and renderer controller.
            // Both are unscoped.
            this.syeAloysiusReportersFactoryProvider = SyeAloysiusReporters_Factory_Factory.create(this.provideMediaEventQueueProvider, this.provideMediaEventDispatcherProvider, this.providePeriodicMediaEventSchedulerProvider, this.setOfMediaEventProducerProvider, this.provideAppBootstrapLoaderProvider, this.provideAppContextProvider, this.provideAloysiusDeviceReporterProvider, this.rendererSchemeControllerProvider);
            this.provideEventReporterFactoryProvider = QoSModule_Dagger_ProvideEventReporterFactoryFactory.create(qoSModule_Dagger, this.qosEventReporterFactoryProvider);
            // The ad id collector comes from the required adaptive streaming module. So do the
            // ContentSessionFactory binding, the client cache config and the presentation event
            // reporter, which is why that module cannot be defaulted in build().
            this.provideAdIdProvider = DoubleCheck.provider(AdaptiveStreamingModule_Dagger_ProvideAdIdProviderFactory.create(adaptiveStreamingModule_Dagger));
            this.multiNetworkHistoryManagerProvider = DoubleCheck.provider(MultiNetworkHistoryManager_Factory.create(this.provideAppContextProvider));
            // The multi-network manager is cached, and the content module's NetworkHistoryManager
            // binding over it is cached separately. All four content session factories therefore
            // receive one history manager.
            this.provideNetworkHistoryManagerProvider = DoubleCheck.provider(ContentModule_Dagger_ProvideNetworkHistoryManagerFactory.create(contentModule_Dagger, this.multiNetworkHistoryManagerProvider));
            this.provideDownloadServiceProvider = DoubleCheck.provider(MediaModule_Dagger_ProvideDownloadServiceFactory.create(mediaModule_Dagger));
            // Unscoped, with a new AndroidPlatform from its factory on every get(). fileSystem()
            // at the end of the class repeats this inline for MediaSystem.
            this.provideFileSystemProvider = MediaModule_Dagger_ProvideFileSystemFactory.create(mediaModule_Dagger, AndroidPlatform_Factory.create());
            this.provideMediaProfilerProvider = DoubleCheck.provider(MediaModule_Dagger_ProvideMediaProfilerFactory.create(mediaModule_Dagger));
            // The native libraries loader is cached. It reaches the memory allocator, all four
            // content session factories, the cache manager, the traceroute JNI and MediaSystem
            // itself, so every one of them holds the same loader object.
            this.playbackNativeLibrariesLoaderProvider = DoubleCheck.provider(PlaybackNativeLibrariesLoader_Factory.create(this.mediaSystemSharedContextProvider));
            this.provideMemoryAllocatorProvider = DoubleCheck.provider(ContentModule_Dagger_ProvideMemoryAllocatorFactory.create(contentModule_Dagger, this.playbackNativeLibrariesLoaderProvider));
            // Unscoped. Each get() asks the media module again with the shared context. The
            // file-backed store, DRM system, ad URI proxy, ad-enabled presentation factory and
            // license cleaner are all cached, so each reads it once, when it is first created.
            this.provideExecutorServiceProvider = MediaModule_Dagger_ProvideExecutorServiceFactory.create(mediaModule_Dagger, this.mediaSystemSharedContextProvider);
            // The file-backed store is one cached instance. It is reused by the memory-backed
            // store, the composite store, the single-file store, every content session factory
            // and, through the content module, the MediaComponent set.
            this.provideFileBackedComponentContentStoreProvider = DoubleCheck.provider(ContentModule_Dagger_ProvideFileBackedComponentContentStoreFactory.create(contentModule_Dagger, this.provideAppContextProvider, this.provideFileSystemProvider, this.provideExecutorServiceProvider));
            this.provideMemoryBackedComponentContentStoreProvider = DoubleCheck.provider(ContentModule_Dagger_ProvideMemoryBackedComponentContentStoreFactory.create(contentModule_Dagger, this.provideMemoryAllocatorProvider, this.provideFileBackedComponentContentStoreProvider));
            this.provideManifestComponentContentStoreProvider = DoubleCheck.provider(ContentModule_Dagger_ProvideManifestComponentContentStoreFactory.create(contentModule_Dagger));
            // The composite is unscoped. Each get() builds a new
            // CompositeSmoothStreamingContentStore around the same three cached stores:
            // memory-backed, file-backed and manifest. The smooth-streaming binding here and the
            // generic ContentStore binding further down both wrap this provider.
            this.compositeSmoothStreamingContentStoreProvider = CompositeSmoothStreamingContentStore_Factory.create(this.provideMemoryBackedComponentContentStoreProvider, this.provideFileBackedComponentContentStoreProvider, this.provideManifestComponentContentStoreProvider);
            this.provideSmoothStreamingContentStoreProvider = ContentModule_Dagger_ProvideSmoothStreamingContentStoreFactory.create(contentModule_Dagger, this.compositeSmoothStreamingContentStoreProvider);
            this.provideSingleFileComponentContentStoreProvider = DoubleCheck.provider(ContentModule_Dagger_ProvideSingleFileComponentContentStoreFactory.create(contentModule_Dagger, this.provideFileBackedComponentContentStoreProvider));
            // The Dash and DashDownload factories take the single-file store as a tenth
            // dependency. The Miyagi and heuristics factories take only the first nine, which are
            // otherwise identical and in the same order.
            this.dashContentSessionFactoryProvider = DoubleCheck.provider(DashContentSessionFactory_Factory.create(this.provideNetworkHistoryManagerProvider, this.mediaSystemSharedContextProvider, this.provideDownloadServiceProvider, this.provideFileSystemProvider, this.provideMediaProfilerProvider, this.provideSmoothStreamingContentStoreProvider, this.playbackNativeLibrariesLoaderProvider, this.rendererSchemeControllerProvider, this.provideFileBackedComponentContentStoreProvider, this.provideSingleFileComponentContentStoreProvider));
            // The Miyagi factory alone is unscoped. The cached composite keeps whichever instance
            // it got when it was first created, and any other reader of this provider would build
            // a separate one.
            this.dashMiyagiContentSessionFactoryProvider = DashMiyagiContentSessionFactory_Factory.create(this.provideNetworkHistoryManagerProvider, this.mediaSystemSharedContextProvider, this.provideDownloadServiceProvider, this.provideFileSystemProvider, this.provideMediaProfilerProvider, this.provideSmoothStreamingContentStoreProvider, this.playbackNativeLibrariesLoaderProvider, this.rendererSchemeControllerProvider, this.provideFileBackedComponentContentStoreProvider);
            this.smoothStreamingDashHeuristicsContentSesionFactoryProvider = DoubleCheck.provider(SmoothStreamingDashHeuristicsContentSesionFactory_Factory.create(this.provideNetworkHistoryManagerProvider, this.mediaSystemSharedContextProvider, this.provideDownloadServiceProvider, this.provideFileSystemProvider, this.provideMediaProfilerProvider, this.provideSmoothStreamingContentStoreProvider, this.playbackNativeLibrariesLoaderProvider, this.rendererSchemeControllerProvider, this.provideFileBackedComponentContentStoreProvider));
            this.dashDownloadContentSessionFactoryProvider = DoubleCheck.provider(DashDownloadContentSessionFactory_Factory.create(this.provideNetworkHistoryManagerProvider, this.mediaSystemSharedContextProvider, this.provideDownloadServiceProvider, this.provideFileSystemProvider, this.provideMediaProfilerProvider, this.provideSmoothStreamingContentStoreProvider, this.playbackNativeLibrariesLoaderProvider, this.rendererSchemeControllerProvider, this.provideFileBackedComponentContentStoreProvider, this.provideSingleFileComponentContentStoreProvider));
            this.defaultHeuristicsConfigurationSynchronizerProvider = DoubleCheck.provider(DefaultHeuristicsConfigurationSynchronizer_Factory.create(this.provideEventReporterFactoryProvider));
            // The composite receives the four session factories and the heuristics synchronizer.
            // That synchronizer is the same cached one that joins the MediaComponent set in
            // initialize2.
            this.compositeContentSessionFactoryProvider = DoubleCheck.provider(CompositeContentSessionFactory_Factory.create(this.dashContentSessionFactoryProvider, this.dashMiyagiContentSessionFactoryProvider, this.smoothStreamingDashHeuristicsContentSesionFactoryProvider, this.dashDownloadContentSessionFactoryProvider, this.defaultHeuristicsConfigurationSynchronizerProvider));
            // Cached again under the ContentSessionFactory type through the adaptive streaming
            // module. The cache manager, playback sessions, getContentSessionFactory and
            // getPlaybackDownloadExecutorFactory all receive this one object.
            this.provideContentSessionFactoryProvider = DoubleCheck.provider(AdaptiveStreamingModule_Dagger_ProvideContentSessionFactoryFactory.create(adaptiveStreamingModule_Dagger, this.compositeContentSessionFactoryProvider));
            this.providePlaybackSupportEvaluatorProvider = DoubleCheck.provider(MediaModule_Dagger_ProvidePlaybackSupportEvaluatorFactory.create(mediaModule_Dagger));
            this.provideQOSCommunicationServiceProvider = DoubleCheck.provider(AloysiusReporterModule_Dagger_ProvideQOSCommunicationServiceFactory.create(aloysiusReporterModule_Dagger));
            // PlayReady and Widevine licensing each pair the cached support evaluator with the
            // cached QOS service. The AVOD implementations are unscoped, but the media module
            // bindings around them are cached, so each licensing service is built once per
            // component.
            this.playReadyAvodLicensingServiceProvider = PlayReadyAvodLicensingService_Factory.create(this.providePlaybackSupportEvaluatorProvider, this.provideQOSCommunicationServiceProvider);
            this.providePlayReadyLicensingServiceProvider = DoubleCheck.provider(MediaModule_Dagger_ProvidePlayReadyLicensingServiceFactory.create(mediaModule_Dagger, this.playReadyAvodLicensingServiceProvider));
            this.widevineAvodLicensingServiceProvider = WidevineAvodLicensingService_Factory.create(this.providePlaybackSupportEvaluatorProvider, this.provideQOSCommunicationServiceProvider);
            this.provideWidevineLicensingServiceProvider = DoubleCheck.provider(MediaModule_Dagger_ProvideWidevineLicensingServiceFactory.create(mediaModule_Dagger, this.widevineAvodLicensingServiceProvider));
            // DrmSystemImpl holds the renderer controller, an event reporter factory, the
            // executor, both licensing services and the profiler. It is cached, and so is the
            // BaseDrmSystem binding over it, so getBaseDrmSystem, the cache manager, playback
            // sessions and the license cleaner share one DRM system.
            this.drmSystemImplProvider = DoubleCheck.provider(DrmSystemImpl_Factory.create(this.rendererSchemeControllerProvider, this.provideEventReporterFactoryProvider, this.provideExecutorServiceProvider, this.providePlayReadyLicensingServiceProvider, this.provideWidevineLicensingServiceProvider, this.provideMediaProfilerProvider));
            this.provideBaseDrmSystemProvider = DoubleCheck.provider(DrmModule_Dagger_ProvideBaseDrmSystemFactory.create(drmModule_Dagger, this.drmSystemImplProvider));
            // A second binding over the unscoped composite store. getContentStore rebuilds the
            // same value inline rather than reading this field, and each yields a new composite
            // over the shared component stores.
            this.provideContentStoreProvider = ContentModule_Dagger_ProvideContentStoreFactory.create(contentModule_Dagger, this.compositeSmoothStreamingContentStoreProvider);
            this.qoSEventManagerFactoryProvider = DoubleCheck.provider(QoSEventManagerFactory_Factory.create(this.mediaSystemSharedContextProvider, this.qosEventReporterFactoryProvider));
            this.aVODContentUrlFetcherProvider = AVODContentUrlFetcher_Factory.create(this.provideMediaProfilerProvider, this.providePlaybackSupportEvaluatorProvider, this.provideAdIdProvider, this.provideQOSCommunicationServiceProvider);
            this.provideContentUrlFetcherProvider = MediaModule_Dagger_ProvideContentUrlFetcherFactory.create(mediaModule_Dagger, this.aVODContentUrlFetcherProvider);
            this.providePlaybackClientsConfigProvider = DoubleCheck.provider(AdaptiveStreamingModule_Dagger_ProvidePlaybackClientsConfigFactory.create(adaptiveStreamingModule_Dagger));
            // The cache manager is the widest consumer so far, with eleven providers from DRM,
            // context, content sessions, file system, content store, QoS, URL fetching, native
            // libraries, renderer and cache config. Its first get() instantiates every cached
            // provider among them that does not yet exist.
            this.prioritizingVideoCacheManagerProvider = DoubleCheck.provider(PrioritizingVideoCacheManager_Factory.create(this.provideBaseDrmSystemProvider, this.provideAppContextProvider, this.provideContentSessionFactoryProvider, this.provideFileSystemProvider, this.provideContentStoreProvider, this.qoSEventManagerFactoryProvider, this.provideContentUrlFetcherProvider, this.qosEventReporterFactoryProvider, this.playbackNativeLibrariesLoaderProvider, this.rendererSchemeControllerProvider, this.providePlaybackClientsConfigProvider));
            this.provideCacheManagerProvider = DoubleCheck.provider(ContentCachingModule_Dagger_ProvideCacheManagerFactory.create(contentCachingModule_Dagger, this.prioritizingVideoCacheManagerProvider));
            // Unscoped. Each get() builds a new reporter over the shared QoS reporter factory
            // provider, shared context and event queue.
            this.smoothStreamingVideoPresentationEventReporterProvider = SmoothStreamingVideoPresentationEventReporter_Factory.create(this.qosEventReporterFactoryProvider, this.mediaSystemSharedContextProvider, this.provideMediaEventQueueProvider);
            // The ad plan factory needs the first-match presentation factory before that factory can be built,
            // so a delegate stands in until the end of this method.
            this.firstMatchVideoPresentationFactoryProvider = new DelegateFactory<>();
            // The ad URI proxy is cached and shared by the ad plan factory, playback sessions and
            // the ad-enabled presentation factory. It uses the download service, file system,
            // executor and QOS service.
            this.adUriProxyProvider = DoubleCheck.provider(AdUriProxy_Factory.create(this.provideDownloadServiceProvider, this.provideFileSystemProvider, this.provideExecutorServiceProvider, this.provideQOSCommunicationServiceProvider));
            // Takes the delegate for the first-match factory, not a built object. That closes the
            // loop in which first-match uses the ad-enabled and Sye presentation factories, those
            // use playback sessions or the ad plan factory, and the ad plan factory uses
            // first-match. Being unscoped, it yields a new plan factory per get().
            this.adManagerBasedAdPlanFactoryProvider = AdManagerBasedAdPlanFactory_Factory.create(this.mediaSystemSharedContextProvider, this.firstMatchVideoPresentationFactoryProvider, this.adUriProxyProvider, this.provideDownloadServiceProvider, this.provideQOSCommunicationServiceProvider, this.provideMediaEventQueueProvider, this.provideAppContextProvider);
            this.provideAdPlanFactoryProvider = AdEnabledVideoModule_Dagger_ProvideAdPlanFactoryFactory.create(adEnabledVideoModule_Dagger, this.adManagerBasedAdPlanFactoryProvider);
            this.playbackMediaEventReportersFactoryProvider = PlaybackMediaEventReporters_Factory_Factory.create(this.provideMediaEventQueueProvider, this.provideMediaEventDispatcherProvider, this.providePeriodicMediaEventSchedulerProvider, this.setOfMediaEventProducerProvider, this.provideAppBootstrapLoaderProvider, this.provideAppContextProvider, this.provideAloysiusDeviceReporterProvider, this.rendererSchemeControllerProvider);
            // PlaybackSessionFactory is cached and receives fourteen providers, including the ad
            // plan factory whose chain ends at the delegate. That is harmless here because nothing
            // calls get() during construction, so the delegate is set before any session factory
            // can be created.
            this.playbackSessionFactoryProvider = DoubleCheck.provider(PlaybackSessionFactory_Factory.create(this.mediaSystemSharedContextProvider, this.provideContentSessionFactoryProvider, this.provideMediaProfilerProvider, this.provideBaseDrmSystemProvider, this.provideCacheManagerProvider, this.provideDownloadServiceProvider, this.smoothStreamingVideoPresentationEventReporterProvider, this.provideContentUrlFetcherProvider, this.providePlaybackSupportEvaluatorProvider, this.rendererSchemeControllerProvider, this.provideAdPlanFactoryProvider, this.adUriProxyProvider, this.playbackMediaEventReportersFactoryProvider, this.provideQOSCommunicationServiceProvider));
            // The Sye factory is unscoped and goes to FirstMatch as a separate argument rather
            // than as a member of the presentation factory set. FirstMatch is cached, so a Sye
            // factory is built for it at most once.
            this.syeVideoPresentationFactoryProvider = SyeVideoPresentationFactory_Factory.create(this.syeAloysiusReportersFactoryProvider, this.provideAppContextProvider, this.provideEventReporterFactoryProvider, this.provideAdIdProvider, this.mediaSystemSharedContextProvider, this.playbackSessionFactoryProvider);
            this.imageVideoPlayerProvider = ImageVideoPlayer_Factory.create(this.mediaSystemSharedContextProvider);
            this.simpleVideoPresentationEventReporterProvider = SimpleVideoPresentationEventReporter_Factory.create(this.qosEventReporterFactoryProvider);
            // The adaptive streaming module chooses the presentation event reporter from the
            // simple reporter. Both the image and Android presentation factories receive this
            // binding.
            this.provideVideoPresentationEventReporterProvider = AdaptiveStreamingModule_Dagger_ProvideVideoPresentationEventReporterFactory.create(adaptiveStreamingModule_Dagger, this.simpleVideoPresentationEventReporterProvider);
            // Image and Android presentation factories are unscoped at both levels. Each read of
            // the presentation factory set builds new ones, while the ad-enabled factory in that
            // set stays cached.
            this.imageVideoPresentationFactoryProvider = ImageVideoPresentationFactory_Factory.create(this.imageVideoPlayerProvider, this.provideVideoPresentationEventReporterProvider, ImageVideoPlayerDiagnosticsController_Factory.create(), this.provideAppContextProvider);
            this.provideImageVideoPresentationFactoryProvider = MediaModule_Dagger_ProvideImageVideoPresentationFactoryFactory.create(mediaModule_Dagger, this.imageVideoPresentationFactoryProvider);
            this.androidVideoPlayerProvider = AndroidVideoPlayer_Factory.create(this.mediaSystemSharedContextProvider, this.provideQOSCommunicationServiceProvider);
            this.androidVideoPresentationFactoryProvider = AndroidVideoPresentationFactory_Factory.create(this.androidVideoPlayerProvider, this.provideVideoPresentationEventReporterProvider, AndroidVideoPlayerDiagnosticsController_Factory.create(), this.mediaSystemSharedContextProvider, this.provideQOSCommunicationServiceProvider);
            this.provideAndroidVideoPresentationFactoryProvider = MediaModule_Dagger_ProvideAndroidVideoPresentationFactoryFactory.create(mediaModule_Dagger, this.androidVideoPresentationFactoryProvider);
            this.androidLockFactoryProvider = AndroidLockFactory_Factory.create(this.provideAppContextProvider);
            this.providePowerManagementLockFactoryProvider = MediaModule_Dagger_ProvidePowerManagementLockFactoryFactory.create(mediaModule_Dagger, this.androidLockFactoryProvider);
            // AmazonVideoPlayerFactory is cached. The power management lock factory beneath it is
            // unscoped and is built from the app context when the player factory is first created.
            this.amazonVideoPlayerFactoryProvider = DoubleCheck.provider(AmazonVideoPlayerFactory_Factory.create(this.mediaSystemSharedContextProvider, this.providePowerManagementLockFactoryProvider));
            this.provideAdEnabledVideoPlayerProvider = AdEnabledVideoModule_Dagger_ProvideAdEnabledVideoPlayerFactory.create(adEnabledVideoModule_Dagger);
            // The ad-enabled factory draws on playback sessions, the player factory, the
            // ad-enabled player, the ad plan factory, volume, ad id, the executor and the ad URI
            // proxy. Its ad plan factory chain ends at the first-match delegate, which is still
            // open here. Because nothing on this line calls get(), that open delegate is never
            // read.
            this.adEnabledVideoPresentationFactoryProvider = DoubleCheck.provider(AdEnabledVideoPresentationFactory_Factory.create(this.playbackSessionFactoryProvider, this.amazonVideoPlayerFactoryProvider, this.provideAdEnabledVideoPlayerProvider, this.provideAdPlanFactoryProvider, this.volumeManagerProvider, this.provideAdIdProvider, this.provideExecutorServiceProvider, this.adUriProxyProvider));
            this.provideAdEnabledVideoPresentationFactoryProvider = MediaModule_Dagger_ProvideAdEnabledVideoPresentationFactoryFactory.create(mediaModule_Dagger, this.adEnabledVideoPresentationFactoryProvider);
            // builder(3, 0): the image, Android and ad-enabled presentation factories, with no
            // collection providers. The Sye factory is kept out of this set and handed to
            // FirstMatch on its own.
            this.setOfVideoPresentationFactoryProvider = SetFactory.<VideoPresentationFactory>builder(3, 0).addProvider(this.provideImageVideoPresentationFactoryProvider).addProvider(this.provideAndroidVideoPresentationFactoryProvider).addProvider(this.provideAdEnabledVideoPresentationFactoryProvider).build();
            ((DelegateFactory<FirstMatchVideoPresentationFactory>) this.firstMatchVideoPresentationFactoryProvider).setDelegatedProvider(DoubleCheck.provider(FirstMatchVideoPresentationFactory_Factory.create(this.syeVideoPresentationFactoryProvider, this.setOfVideoPresentationFactoryProvider)));
            // The configurable evaluator is a cached binding separate from the playback support
            // evaluator above, and it depends only on the renderer controller.
            // getConfigurablePlaybackSupportEvaluator returns it.
            this.provideConfigurablePlaybackSupportEvaluatorProvider = DoubleCheck.provider(MediaModule_Dagger_ProvideConfigurablePlaybackSupportEvaluatorFactory.create(mediaModule_Dagger, this.rendererSchemeControllerProvider));
            // The Sonar graph starts here. The config and the event bus are each cached once and
            // later reach the exception handler, the monitor controller, the event generator and
            // the SDK; the event bus also reaches the proactive report controller.
            this.provideSonarSDKConfigProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSonarSDKConfigFactory.create(sonarModule_Dagger));
            this.provideSonarEventBusProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSonarEventBusFactory.create(sonarModule_Dagger));
            this.provideHeadlessStreamingControllerProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideHeadlessStreamingControllerFactory.create(sonarModule_Dagger));
            this.provideSonarLoadTestControllerProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSonarLoadTestControllerFactory.create(sonarModule_Dagger, this.provideHeadlessStreamingControllerProvider));
            // The service client and both request builders are cached and shared by the bootstrap
            // synchronizer, the bootstrap controller, the reporter and the feedback reporter. The
            // CDN rank controller takes only the client.
            this.provideServiceClientProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideServiceClientFactory.create(sonarModule_Dagger));
            this.providePlaybackHttpRequestBuilderProvider = DoubleCheck.provider(SonarModule_Dagger_ProvidePlaybackHttpRequestBuilderFactory.create(sonarModule_Dagger));
            this.provideHttpRequestBuilderProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideHttpRequestBuilderFactory.create(sonarModule_Dagger));
            this.provideBootstrapResponseParserProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideBootstrapResponseParserFactory.create(sonarModule_Dagger));
        }

        /**
         * Finishes the Sonar providers, then binds the QoS event model, the license cleaner, the
         * heuristics synchronizer and the file-backed store as MediaComponents and gathers them
         * into a set. It reads providers assigned in initialize, which is why the constructor
         * calls it second.
         */
        @SuppressWarnings("unchecked")
        private void initialize2(final AdaptiveStreamingModule_Dagger adaptiveStreamingModule_Dagger,
                final MediaEventModule_Dagger mediaEventModule_Dagger,
                final AloysiusReporterModule_Dagger aloysiusReporterModule_Dagger,
                final QoSModule_Dagger qoSModule_Dagger, final DrmModule_Dagger drmModule_Dagger,
                final MediaModule_Dagger mediaModule_Dagger,
                final AdEnabledVideoModule_Dagger adEnabledVideoModule_Dagger,
                final ContentModule_Dagger contentModule_Dagger,
                final ContentCachingModule_Dagger contentCachingModule_Dagger,
                final DashModule_Dagger dashModule_Dagger,
                final SmoothStreamModule_Dagger smoothStreamModule_Dagger,
                final PlayerHeuristicsModule_Dagger playerHeuristicsModule_Dagger,
                final SonarModule_Dagger sonarModule_Dagger,
                final AutobahnTracerouteModule_Dagger autobahnTracerouteModule_Dagger) {
            this.provideNetworkConnectionManagerProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideNetworkConnectionManagerFactory.create(sonarModule_Dagger));
            this.provideScheduledThreadPoolExecutorProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideScheduledExecutorServiceFactory.create(sonarModule_Dagger));
            // The bootstrap synchronizer and controller share the client, the builders and the
            // parser. The controller also wraps the synchronizer, which is the only holder of the
            // network connection manager and the Sonar executor.
            this.provideBootstrapSynchronizerProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideBootstrapSynchronizerFactory.create(sonarModule_Dagger, this.provideServiceClientProvider, this.providePlaybackHttpRequestBuilderProvider, this.provideHttpRequestBuilderProvider, this.provideBootstrapResponseParserProvider, this.provideNetworkConnectionManagerProvider, this.provideScheduledThreadPoolExecutorProvider));
            this.provideBootstrapControllerProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideBootstrapControllerFactory.create(sonarModule_Dagger, this.provideServiceClientProvider, this.providePlaybackHttpRequestBuilderProvider, this.provideHttpRequestBuilderProvider, this.provideBootstrapResponseParserProvider, this.provideBootstrapSynchronizerProvider));
            this.provideProactiveReportControllerProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideProactiveReportControllerFactory.create(sonarModule_Dagger, this.provideSonarEventBusProvider));
            this.provideConditionsProcessorProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideConditionsProcessorProviderFactory.create(sonarModule_Dagger));
            this.provideHttpGetProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideHttpGetFactory.create(sonarModule_Dagger));
            this.provideHttpMonitorProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideHttpMonitorFactory.create(sonarModule_Dagger, this.provideHttpGetProvider));
            // The ping monitor combines the gateway ping with an InetAddress helper. Both are
            // cached, and neither is used by any other provider in this component.
            this.provideGatewayPingProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideGatewayPingFactory.create(sonarModule_Dagger));
            this.providesInetAddressUtilProvider = DoubleCheck.provider(SonarModule_Dagger_ProvidesInetAddressUtilFactory.create(sonarModule_Dagger));
            this.providePingMonitorProvider = DoubleCheck.provider(SonarModule_Dagger_ProvidePingMonitorFactory.create(sonarModule_Dagger, this.provideGatewayPingProvider, this.providesInetAddressUtilProvider));
            // The traceroute JNI reuses the playback native libraries loader from initialize, so
            // it works with the same loader that MediaSystem and the content code hold.
            this.provideAutobahnTracerouteJniProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideAutobahnTracerouteJniFactory.create(sonarModule_Dagger, this.playbackNativeLibrariesLoaderProvider));
            this.provideTracerouteProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideTracerouteFactory.create(sonarModule_Dagger, this.provideAutobahnTracerouteJniProvider));
            this.provideTracerouteMonitorProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideTracerouteMonitorFactory.create(sonarModule_Dagger, this.provideTracerouteProvider));
            this.provideSonarCdnRankControllerProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSonarCdnRankControllerFactory.create(sonarModule_Dagger, this.provideServiceClientProvider));
            this.provideCdnRankMonitorProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideCdnRankMonitorFactory.create(sonarModule_Dagger, this.provideSonarCdnRankControllerProvider));
            // The actions processor gathers exactly four monitors: HTTP, ping, traceroute and CDN
            // rank. Each is cached, so the processor and anything else holding a monitor see the
            // same instance.
            this.provideActionsProcessorProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideActionsProcessorFactory.create(sonarModule_Dagger, this.provideHttpMonitorProvider, this.providePingMonitorProvider, this.provideTracerouteMonitorProvider, this.provideCdnRankMonitorProvider));
            this.provideAnalyzeResponseParserProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideAnalyzeResponseParserFactory.create(sonarModule_Dagger));
            this.provideSqlLiteSonarReportsDAOProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSqlLiteSonarReportsDAOFactory.create(sonarModule_Dagger));
            this.provideTroubleshootingResolverProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideTroubleshootingResolverFactory.create(sonarModule_Dagger));
            // The reporter combines the transport objects, the analyze parser, the report DAO and
            // the troubleshooting resolver. The same cached DAO and resolver are also passed to
            // the SDK directly.
            this.provideSonarReporterProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSonarReporterFactory.create(sonarModule_Dagger, this.provideServiceClientProvider, this.providePlaybackHttpRequestBuilderProvider, this.provideHttpRequestBuilderProvider, this.provideAnalyzeResponseParserProvider, this.provideSqlLiteSonarReportsDAOProvider, this.provideTroubleshootingResolverProvider));
            // The exception handler is cached and shared by the monitor controller, the event
            // generator and the SDK. Its metric reporter comes from a provider that is not kept in
            // any field.
            this.provideSonarExceptionHandlerProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSonarExceptionHandlerFactory.create(sonarModule_Dagger, this.provideSonarSDKConfigProvider, SonarMetricReporter_Factory.create()));
            // The monitor controller links config, the event bus, the conditions processor, the
            // actions processor, the reporter and the exception handler. Its first get() therefore
            // builds the full monitoring chain down to HttpGet and the traceroute JNI.
            this.provideMonitorControllerProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideMonitorControllerFactory.create(sonarModule_Dagger, this.provideSonarSDKConfigProvider, this.provideSonarEventBusProvider, this.provideConditionsProcessorProvider, this.provideActionsProcessorProvider, this.provideSonarReporterProvider, this.provideSonarExceptionHandlerProvider));
            this.provideSonarFeedbackResponseParserProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSonarFeedbackResponseParserFactory.create(sonarModule_Dagger));
            this.provideSqlLiteSonarCustomerFeedbackDAOProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSqlLiteSonarCustomerFeedbackDAOFactory.create(sonarModule_Dagger));
            // The feedback reporter uses the same transport objects as the reporter but its own
            // parser and feedback DAO. The SDK also receives that DAO.
            this.provideSonarFeedbackReporterProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSonarFeedbackReporterFactory.create(sonarModule_Dagger, this.provideServiceClientProvider, this.providePlaybackHttpRequestBuilderProvider, this.provideHttpRequestBuilderProvider, this.provideSonarFeedbackResponseParserProvider, this.provideSqlLiteSonarCustomerFeedbackDAOProvider));
            this.provideNotificationListenerControllerProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideNotificationListenerControllerFactory.create(sonarModule_Dagger));
            this.provideNetworkPropertyAccessorProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideNetworkPropertyAccessorFactory.create(sonarModule_Dagger));
            this.providePowerManagerStatusReaderProvider = DoubleCheck.provider(SonarModule_Dagger_ProvidePowerManagerStatusReaderFactory.create(sonarModule_Dagger));
            // The event generator reads config, the event bus, the network property accessor, the
            // exception handler and the power status reader. The SDK receives that same status
            // reader.
            this.provideSonarEventGeneratorControllerProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSonarEventGeneratorControllerFactory.create(sonarModule_Dagger, this.provideSonarSDKConfigProvider, this.provideSonarEventBusProvider, this.provideNetworkPropertyAccessorProvider, this.provideSonarExceptionHandlerProvider, this.providePowerManagerStatusReaderProvider));
            this.provideSonarObservationControllerProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSonarObservationControllerFactory.create(sonarModule_Dagger));
            // The SDK takes seventeen providers, most of them cached controllers. Its first get()
            // therefore builds most of the Sonar graph at once, and injectMediaSystem is what
            // triggers that get().
            this.provideSonarSDKProvider = DoubleCheck.provider(SonarModule_Dagger_ProvideSonarSDKFactory.create(sonarModule_Dagger, this.provideSonarSDKConfigProvider, this.provideSonarEventBusProvider, this.provideSonarLoadTestControllerProvider, this.provideBootstrapControllerProvider, this.provideProactiveReportControllerProvider, this.provideMonitorControllerProvider, this.provideSonarReporterProvider, this.provideSonarFeedbackReporterProvider, this.provideNotificationListenerControllerProvider, this.provideTroubleshootingResolverProvider, this.provideSonarEventGeneratorControllerProvider, this.provideSqlLiteSonarReportsDAOProvider, this.provideSqlLiteSonarCustomerFeedbackDAOProvider, this.provideSonarExceptionHandlerProvider, this.providePowerManagerStatusReaderProvider, this.provideSonarObservationControllerProvider, this.provideSonarCdnRankControllerProvider));
            this.qosEventModelMediaComponentProvider = DoubleCheck.provider(QosEventModelMediaComponent_Factory.create());
            // The QoS event model component is cached, then bound as a MediaComponent through the
            // QoS module for the component set.
            this.provideEventModelMediaComponentProvider = QoSModule_Dagger_ProvideEventModelMediaComponentFactory.create(qoSModule_Dagger, this.qosEventModelMediaComponentProvider);
            // The license cleaner shares the cached DRM system, the PlayReady licensing service
            // and the executor. getDrmLicenseCleaner returns this cached cleaner, and the DRM
            // module binding on the next line wraps it for the component set.
            this.drmLicenseCleanerProvider = DoubleCheck.provider(DrmLicenseCleaner_Factory.create(this.provideBaseDrmSystemProvider, this.providePlayReadyLicensingServiceProvider, this.provideExecutorServiceProvider));
            this.provideLicenseCleanerProvider = DrmModule_Dagger_ProvideLicenseCleanerFactory.create(drmModule_Dagger, this.drmLicenseCleanerProvider);
            this.getHeuristicsConfigurationSynchronizerAsMediaComponentProvider = MediaModule_Dagger_GetHeuristicsConfigurationSynchronizerAsMediaComponentFactory.create(mediaModule_Dagger, this.defaultHeuristicsConfigurationSynchronizerProvider);
            // The fourth media component, reached through the content module from the cached
            // file-backed content store.
            this.providesMediaComponentProvider = ContentModule_Dagger_ProvidesMediaComponentFactory.create(contentModule_Dagger, this.provideFileBackedComponentContentStoreProvider);
            // builder(4, 0): the event model, license cleaner, heuristics synchronizer and
            // file-backed store components. As with the other sets, equal values would collapse
            // into one element.
            this.setOfMediaComponentProvider = SetFactory.<MediaComponent>builder(4, 0).addProvider(this.provideEventModelMediaComponentProvider).addProvider(this.provideLicenseCleanerProvider).addProvider(this.getHeuristicsConfigurationSynchronizerAsMediaComponentProvider).addProvider(this.providesMediaComponentProvider).build();
        }

        @Override
        public BaseDrmSystem getBaseDrmSystem() {
            // The first call builds DrmSystemImpl with both licensing services, and later calls
            // return that same cached object.
            return provideBaseDrmSystemProvider.get();
        }

        @Override
        public ClientCacheConfig getClientCacheConfig() {
            return providePlaybackClientsConfigProvider.get();
        }

        @Override
        public ConfigurablePlaybackSupportEvaluator getConfigurablePlaybackSupportEvaluator() {
            return provideConfigurablePlaybackSupportEvaluatorProvider.get();
        }

        @Override
        public ContentSessionFactory getContentSessionFactory() {
            return provideContentSessionFactoryProvider.get();
        }

        @Override
        public ContentStore getContentStore() {
            // Builds a new composite store on every call around the three cached component stores,
            // then passes it through the content module. The result matches
            // provideContentStoreProvider.get() without reading that field.
            return ContentModule_Dagger_ProvideContentStoreFactory.provideContentStore(this.contentModule_Dagger, compositeSmoothStreamingContentStore());
        }

        @Override
        public ContentUrlFetcher getContentUrlFetcher() {
            // Returns a new AVODContentUrlFetcher on each call. Its four parts are cached, so
            // callers get distinct fetchers over shared services.
            return MediaModule_Dagger_ProvideContentUrlFetcherFactory.provideContentUrlFetcher(this.mediaModule_Dagger, aVODContentUrlFetcher());
        }

        @Override
        public DrmLicenseCleaner getDrmLicenseCleaner() {
            return drmLicenseCleanerProvider.get();
        }

        @Override
        public EventReporterFactory getEventReporterFactory() {
            // Each call makes a new QosEventReporterFactory with a new BatteryInfoProvider, passed
            // through the QoS module. MediaSystem receives one such result at injection.
            return QoSModule_Dagger_ProvideEventReporterFactoryFactory.provideEventReporterFactory(this.qoSModule_Dagger, qosEventReporterFactory());
        }

        @Override
        public MediaSystemSharedContext getMediaSystemSharedContext() {
            return mediaSystemSharedContextProvider.get();
        }

        @Override
        public PlayReadyLicensingService getPlayReadyLicensingService() {
            return providePlayReadyLicensingServiceProvider.get();
        }

        @Override
        public PlaybackDownloadExecutorFactory getPlaybackDownloadExecutorFactory() {
            // Returns a new PlaybackDownloadExecutorFactory on every call. The DRM system, content
            // session factory, QoS manager factory and renderer controller are shared, while the
            // content store and the URL fetcher are built fresh for it by the getters above.
            return new PlaybackDownloadExecutorFactory(provideBaseDrmSystemProvider.get(), getContentStore(), provideContentSessionFactoryProvider.get(), qoSEventManagerFactoryProvider.get(), getContentUrlFetcher(), rendererSchemeControllerProvider.get());
        }

        @Override
        public PlaybackMediaEventReporters.Factory getPlaybackMediaEventReportersFactory() {
            // Takes the same values as playbackMediaEventReportersFactoryProvider but is
            // constructed inline, so it is a different object from the one playback sessions
            // receive. The periodic scheduler goes in as a Provider, while every other argument is
            // resolved now.
            return new PlaybackMediaEventReporters.Factory(provideMediaEventQueueProvider.get(), provideMediaEventDispatcherProvider.get(), providePeriodicMediaEventSchedulerProvider, setOfMediaEventProducer(), provideAppBootstrapLoaderProvider.get(), context(), aloysiusDeviceReporter(), rendererSchemeControllerProvider.get());
        }

        @Override
        public QoSEventManagerFactory getQoSEventManagerFactory() {
            return qoSEventManagerFactoryProvider.get();
        }

        @Override
        public RendererSchemeController getRendererSchemeController() {
            return rendererSchemeControllerProvider.get();
        }

        @Override
        public VideoCacheManager getVideoCacheManager() {
            // Cached through the content caching module. The first call builds
            // PrioritizingVideoCacheManager and whatever cached parts it needs.
            return provideCacheManagerProvider.get();
        }

        @Override
        public VideoPresentationFactory getVideoPresentationFactory() {
            // Reads the first-match factory through the delegate, which construction has already
            // filled, then passes it through the media module to produce the
            // VideoPresentationFactory.
            return MediaModule_Dagger_ProvideVideoPresentationFactoryFactory.provideVideoPresentationFactory(this.mediaModule_Dagger, firstMatchVideoPresentationFactoryProvider.get());
        }

        @Override
        public MediaSystem injectMediaSystem(MediaSystem instance) {
            // Fills MediaSystem's injected members through injectMediaSystem2 and returns the same
            // instance it was given.
            return injectMediaSystem2(instance);
        }

        private Set<MediaEventProducer> setOfMediaEventProducer() {
            // Same eight producers in the same order as setOfMediaEventProducerProvider, built
            // inline. Guava's ImmutableSet.of throws NullPointerException on a null producer,
            // drops later duplicates and keeps insertion order.
            return ImmutableSet.of(provideAloysiusNetworkReporterEventProducer(), provideAloysiusAudioReporterEventProducerProvider.get(), provideAloysiusDeviceReporterEventProducer(), provideAloysiusDeviceFulfillmentReporterEventProducer(), provideAloysiusDisplayReporter(), provideAloysiusWeblabReporter(), provideAloysiusPlayerReporterProvider.get(), provideAloysiusViewportReporterProvider.get());
        }

        /**
         * This helper and the four like it below call the module with values resolved on the spot,
         * so each call yields whatever the module returns for those values rather than a cached
         * producer.
         */
        private MediaEventProducer provideAloysiusNetworkReporterEventProducer() {
            return AloysiusReporterModule_Dagger_ProvideAloysiusNetworkReporterEventProducerFactory.provideAloysiusNetworkReporterEventProducer(this.aloysiusReporterModule_Dagger, provideMediaEventQueueProvider.get());
        }

        private MediaEventProducer provideAloysiusDeviceReporterEventProducer() {
            return AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterEventProducerFactory.provideAloysiusDeviceReporterEventProducer(this.aloysiusReporterModule_Dagger, provideMediaEventQueueProvider.get(), context(), rendererSchemeControllerProvider.get());
        }

        private MediaEventProducer provideAloysiusDeviceFulfillmentReporterEventProducer() {
            return AloysiusReporterModule_Dagger_ProvideAloysiusDeviceFulfillmentReporterEventProducerFactory.provideAloysiusDeviceFulfillmentReporterEventProducer(this.aloysiusReporterModule_Dagger, provideMediaEventQueueProvider.get());
        }

        private MediaEventProducer provideAloysiusDisplayReporter() {
            return AloysiusReporterModule_Dagger_ProvideAloysiusDisplayReporterFactory.provideAloysiusDisplayReporter(this.aloysiusReporterModule_Dagger, provideMediaEventQueueProvider.get(), context());
        }

        private MediaEventProducer provideAloysiusWeblabReporter() {
            return AloysiusReporterModule_Dagger_ProvideAloysiusWeblabReporterFactory.provideAloysiusWeblabReporter(this.aloysiusReporterModule_Dagger, provideMediaEventQueueProvider.get());
        }

        private AloysiusInitializer aloysiusInitializer() {
            // Creates a new initializer on each call, pairing the cached bootstrap loader with the
            // cached event queue. Resolving the loader also builds the dispatcher and the storage
            // chain if they are not yet built.
            return new AloysiusInitializer(provideAppBootstrapLoaderProvider.get(), provideMediaEventQueueProvider.get());
        }

        private QosEventReporterFactory qosEventReporterFactory() {
            // Inline equivalent of qosEventReporterFactoryProvider.get(): a new factory with a new
            // battery provider and the shared context.
            return new QosEventReporterFactory(mediaSystemSharedContextProvider.get(), batteryInfoProvider());
        }

        private BatteryInfoProvider batteryInfoProvider() {
            return new BatteryInfoProvider(context());
        }

        private CompositeSmoothStreamingContentStore compositeSmoothStreamingContentStore() {
            // New composite on every call over the cached memory-backed, file-backed and manifest
            // stores, in the same order as CompositeSmoothStreamingContentStore_Factory receives
            // them.
            return new CompositeSmoothStreamingContentStore(provideMemoryBackedComponentContentStoreProvider.get(), provideFileBackedComponentContentStoreProvider.get(), provideManifestComponentContentStoreProvider.get());
        }

        private AVODContentUrlFetcher aVODContentUrlFetcher() {
            // Inline twin of aVODContentUrlFetcherProvider with the same argument order: profiler,
            // support evaluator, ad id collector, QOS service. Both must be kept in step if the
            // constructor changes.
            return new AVODContentUrlFetcher(provideMediaProfilerProvider.get(), providePlaybackSupportEvaluatorProvider.get(), provideAdIdProvider.get(), provideQOSCommunicationServiceProvider.get());
        }

        private AloysiusDeviceReporter aloysiusDeviceReporter() {
            // Same module call and arguments as provideAloysiusDeviceReporterProvider, resolved
            // immediately and not cached.
            return AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterFactory.provideAloysiusDeviceReporter(this.aloysiusReporterModule_Dagger, provideMediaEventQueueProvider.get(), context(), rendererSchemeControllerProvider.get());
        }

        private MediaSystem injectMediaSystem2(MediaSystem instance) {
            // Injection order sets the order in which objects are first created. The DRM system
            // and the component set arrive as Providers and stay unbuilt here, while the event
            // reporter factory, loader, file system, profiler, libraries, reporters factory,
            // initializer and Sonar SDK and config are resolved during this call.
            MediaSystem_MembersInjector.injectMBaseDrmSystem(instance, provideBaseDrmSystemProvider);
            MediaSystem_MembersInjector.injectMEventReporterFactory(instance, getEventReporterFactory());
            // MediaSystem gets the cached loader, the same one the memory allocator, content
            // session factories and traceroute JNI depend on. The libraries set follows three
            // lines below.
            MediaSystem_MembersInjector.injectMLibrariesLoader(instance, playbackNativeLibrariesLoaderProvider.get());
            MediaSystem_MembersInjector.injectMFileSystem(instance, fileSystem());
            MediaSystem_MembersInjector.injectMProfiler(instance, provideMediaProfilerProvider.get());
            MediaSystem_MembersInjector.injectMLibraries(instance, setOfLoadableNativeLibrary());
            MediaSystem_MembersInjector.injectMRendererSchemeController(instance, rendererSchemeControllerProvider.get());
            MediaSystem_MembersInjector.injectMPlaybackMediaEventReportersFactory(instance, getPlaybackMediaEventReportersFactory());
            MediaSystem_MembersInjector.injectMAloysiusInitializer(instance, aloysiusInitializer());
            // Resolving the SDK here builds the cached Sonar graph during injection. Any exception
            // thrown by a Sonar factory therefore propagates out of injectMediaSystem.
            MediaSystem_MembersInjector.injectMSonarClientSDK(instance, provideSonarSDKProvider.get());
            MediaSystem_MembersInjector.injectMSonarConfig(instance, provideSonarSDKConfigProvider.get());
            MediaSystem_MembersInjector.injectMComponentProvider(instance, setOfMediaComponentProvider);
            return instance;
        }

        private Set<LoadableNativeLibrary> setOfLoadableNativeLibrary() {
            // Five native libraries: memory allocator, DASH, smooth streaming, player heuristics
            // and traceroute. The traceroute one is read straight from its module and checked with
            // checkNotNullFromProvides, which throws NullPointerException if the module returns
            // null. The set is rebuilt on every call.
            return ImmutableSet.of(ContentModule_Dagger_ProvidesMemoryAllocatorNativeLibraryFactory.providesMemoryAllocatorNativeLibrary(this.contentModule_Dagger), DashModule_Dagger_ProvideDashNativeLibraryFactory.provideDashNativeLibrary(this.dashModule_Dagger), SmoothStreamModule_Dagger_ProvideSmoothStreamNativeLibraryFactory.provideSmoothStreamNativeLibrary(this.smoothStreamModule_Dagger), PlayerHeuristicsModule_Dagger_ProvidePlayerHeuristicsNativeLibraryFactory.providePlayerHeuristicsNativeLibrary(this.playerHeuristicsModule_Dagger), Preconditions.checkNotNullFromProvides(this.autobahnTracerouteModule_Dagger.provideAutobahnTracerouteNativeLibrary()));
        }

        private FileSystem fileSystem() {
            // Uses a new AndroidPlatform on each call, matching the unscoped
            // provideFileSystemProvider. MediaSystem gets its own file system value from here.
            return MediaModule_Dagger_ProvideFileSystemFactory.provideFileSystem(this.mediaModule_Dagger, new AndroidPlatform());
        }

        private Context context() {
            // Not cached: every call asks the media module again, using the single cached shared
            // context. It backs the battery provider, the producer and device reporter helpers,
            // and getPlaybackMediaEventReportersFactory.
            return MediaModule_Dagger_ProvideAppContextFactory.provideAppContext(this.mediaModule_Dagger, mediaSystemSharedContextProvider.get());
        }
    }
}
