/*
 * Builds DashMiyagiContentSessionFactory instances for Dagger from nine javax.inject providers
 * that are captured at construction. Each call to get() pulls one value from every provider and
 * passes them to newInstance, which calls the factory's constructor, so each call yields a new
 * DashMiyagiContentSessionFactory. Whether the dependencies inside two such factories are the same
 * objects depends on how each provider is scoped, which this class does not decide. create() is
 * the static way to obtain a provider-holding instance. newInstance() serves callers that already
 * hold the nine dependencies and need no providers.
 */
package com.amazon.avod.content;

import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.support.RendererSchemeController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a javax.inject Provider, so the graph can ask this
 * object for a DashMiyagiContentSessionFactory wherever one is injected.
 */
public final class DashMiyagiContentSessionFactory_Factory implements Factory<DashMiyagiContentSessionFactory> {
  /**
   * One provider per constructor argument of DashMiyagiContentSessionFactory, in the same order;
   * none of them is read until get() runs.
   */
  private final Provider<NetworkHistoryManager> networkHistoryManagerProvider;
  private final Provider<MediaSystemSharedContext> sharedContextProvider;
  private final Provider<DownloadService> downloadServiceProvider;
  private final Provider<FileSystem> fileSystemProvider;
  private final Provider<MediaProfiler> mediaProfilerProvider;
  private final Provider<SmoothStreamingContentStore> contentStoreProvider;
  private final Provider<PlaybackNativeLibrariesLoader> libraryLoaderProvider;
  private final Provider<RendererSchemeController> rendererSchemeControllerProvider;
  private final Provider<FileBackedContentStore> fileBackedContentStoreProvider;

  public DashMiyagiContentSessionFactory_Factory(
      Provider<NetworkHistoryManager> networkHistoryManagerProvider,
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<MediaProfiler> mediaProfilerProvider,
      Provider<SmoothStreamingContentStore> contentStoreProvider,
      Provider<PlaybackNativeLibrariesLoader> libraryLoaderProvider,
      Provider<RendererSchemeController> rendererSchemeControllerProvider,
      Provider<FileBackedContentStore> fileBackedContentStoreProvider) {
    // Providers are stored without null checks, so a null provider is only noticed as a
    // NullPointerException when get() first calls it.
    this.networkHistoryManagerProvider = networkHistoryManagerProvider;
    this.sharedContextProvider = sharedContextProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.mediaProfilerProvider = mediaProfilerProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.libraryLoaderProvider = libraryLoaderProvider;
    this.rendererSchemeControllerProvider = rendererSchemeControllerProvider;
    this.fileBackedContentStoreProvider = fileBackedContentStoreProvider;
  }

  @Override
  public DashMiyagiContentSessionFactory get() {
    // Providers are resolved in declaration order, network history first and the file-backed store
    // last, so providers that build their value on demand are triggered in that order. All nine
    // types differ, so passing arguments out of order would not compile rather than wiring the
    // wrong dependency.
    return newInstance(
        networkHistoryManagerProvider.get(),
        sharedContextProvider.get(),
        downloadServiceProvider.get(),
        fileSystemProvider.get(),
        mediaProfilerProvider.get(),
        contentStoreProvider.get(),
        libraryLoaderProvider.get(),
        rendererSchemeControllerProvider.get(),
        fileBackedContentStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps the providers unresolved, unlike newInstance,
   * which needs the values themselves.
   */
  public static DashMiyagiContentSessionFactory_Factory create(
      Provider<NetworkHistoryManager> networkHistoryManagerProvider,
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<MediaProfiler> mediaProfilerProvider,
      Provider<SmoothStreamingContentStore> contentStoreProvider,
      Provider<PlaybackNativeLibrariesLoader> libraryLoaderProvider,
      Provider<RendererSchemeController> rendererSchemeControllerProvider,
      Provider<FileBackedContentStore> fileBackedContentStoreProvider) {
    return new DashMiyagiContentSessionFactory_Factory(
        networkHistoryManagerProvider,
        sharedContextProvider,
        downloadServiceProvider,
        fileSystemProvider,
        mediaProfilerProvider,
        contentStoreProvider,
        libraryLoaderProvider,
        rendererSchemeControllerProvider,
        fileBackedContentStoreProvider);
  }

  /**
   * The single construction path: get() routes through here too, so a change to the factory's
   * constructor needs changing only in this method.
   */
  public static DashMiyagiContentSessionFactory newInstance(
      NetworkHistoryManager networkHistoryManager,
      MediaSystemSharedContext sharedContext,
      DownloadService downloadService,
      FileSystem fileSystem,
      MediaProfiler mediaProfiler,
      SmoothStreamingContentStore contentStore,
      PlaybackNativeLibrariesLoader libraryLoader,
      RendererSchemeController rendererSchemeController,
      FileBackedContentStore fileBackedContentStore) {
    return new DashMiyagiContentSessionFactory(
        networkHistoryManager,
        sharedContext,
        downloadService,
        fileSystem,
        mediaProfiler,
        contentStore,
        libraryLoader,
        rendererSchemeController,
        fileBackedContentStore);
  }
}
