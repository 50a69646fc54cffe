/*
 * Supplies DashContentSessionFactory objects through Dagger's Factory interface. The ten providers
 * are kept as final fields for the life of this object. Each call to get() reads one value from
 * every provider and passes them, in constructor order, to newInstance. newInstance invokes the
 * DashContentSessionFactory constructor, so every get() returns a new factory object. create()
 * builds this class from providers, and newInstance serves callers that already hold the
 * dependency values and need no providers.
 */
package com.amazon.avod.smoothstream;

import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileContentStore;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.support.RendererSchemeController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashContentSessionFactory_Factory implements Factory<DashContentSessionFactory> {
  /**
   * Each field is read only in get(). Whether a provider returns a shared object or a new one on
   * each call is decided by that provider, not by this class.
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
  private final Provider<SingleFileContentStore> singleFileContentStoreProvider;

  /**
   * Stores the providers without checking them for null. A null provider fails only later, when
   * get() calls it.
   */
  public DashContentSessionFactory_Factory(
      Provider<NetworkHistoryManager> networkHistoryManagerProvider,
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<MediaProfiler> mediaProfilerProvider,
      Provider<SmoothStreamingContentStore> contentStoreProvider,
      Provider<PlaybackNativeLibrariesLoader> libraryLoaderProvider,
      Provider<RendererSchemeController> rendererSchemeControllerProvider,
      Provider<FileBackedContentStore> fileBackedContentStoreProvider,
      Provider<SingleFileContentStore> singleFileContentStoreProvider) {
    this.networkHistoryManagerProvider = networkHistoryManagerProvider;
    this.sharedContextProvider = sharedContextProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.mediaProfilerProvider = mediaProfilerProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.libraryLoaderProvider = libraryLoaderProvider;
    this.rendererSchemeControllerProvider = rendererSchemeControllerProvider;
    this.fileBackedContentStoreProvider = fileBackedContentStoreProvider;
    this.singleFileContentStoreProvider = singleFileContentStoreProvider;
  }

  /**
   * Each call pulls a fresh value from all ten providers and returns a new
   * DashContentSessionFactory, so two calls never return the same instance. If any provider
   * throws, the exception propagates and no factory is created.
   */
  @Override
  public DashContentSessionFactory get() {
    // The arguments are positional and must stay in the same order as the newInstance parameters.
    // A dependency added to DashContentSessionFactory needs a field, a constructor parameter, a
    // create() parameter and an argument here.
    return newInstance(
        networkHistoryManagerProvider.get(),
        sharedContextProvider.get(),
        downloadServiceProvider.get(),
        fileSystemProvider.get(),
        mediaProfilerProvider.get(),
        contentStoreProvider.get(),
        libraryLoaderProvider.get(),
        rendererSchemeControllerProvider.get(),
        fileBackedContentStoreProvider.get(),
        singleFileContentStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same ten providers in the same order and
   * performs no checks of its own.
   */
  public static DashContentSessionFactory_Factory create(
      Provider<NetworkHistoryManager> networkHistoryManagerProvider,
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<MediaProfiler> mediaProfilerProvider,
      Provider<SmoothStreamingContentStore> contentStoreProvider,
      Provider<PlaybackNativeLibrariesLoader> libraryLoaderProvider,
      Provider<RendererSchemeController> rendererSchemeControllerProvider,
      Provider<FileBackedContentStore> fileBackedContentStoreProvider,
      Provider<SingleFileContentStore> singleFileContentStoreProvider) {
    return new DashContentSessionFactory_Factory(
        networkHistoryManagerProvider,
        sharedContextProvider,
        downloadServiceProvider,
        fileSystemProvider,
        mediaProfilerProvider,
        contentStoreProvider,
        libraryLoaderProvider,
        rendererSchemeControllerProvider,
        fileBackedContentStoreProvider,
        singleFileContentStoreProvider);
  }

  /**
   * Forwards its ten arguments unchanged and in order to the DashContentSessionFactory
   * constructor. Any validation of the arguments happens in that constructor, not here.
   */
  public static DashContentSessionFactory newInstance(
      NetworkHistoryManager networkHistoryManager,
      MediaSystemSharedContext sharedContext,
      DownloadService downloadService,
      FileSystem fileSystem,
      MediaProfiler mediaProfiler,
      SmoothStreamingContentStore contentStore,
      PlaybackNativeLibrariesLoader libraryLoader,
      RendererSchemeController rendererSchemeController,
      FileBackedContentStore fileBackedContentStore,
      SingleFileContentStore singleFileContentStore) {
    return new DashContentSessionFactory(
        networkHistoryManager,
        sharedContext,
        downloadService,
        fileSystem,
        mediaProfiler,
        contentStore,
        libraryLoader,
        rendererSchemeController,
        fileBackedContentStore,
        singleFileContentStore);
  }
}
