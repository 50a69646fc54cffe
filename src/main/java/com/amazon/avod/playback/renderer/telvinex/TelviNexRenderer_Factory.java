/*
 * Lets dependency injection build TelviNex renderers: create stores the providers, get reads each
 * one per call and hands the values in a fixed order to newInstance, which calls the renderer
 * constructor directly.
 */
package com.amazon.avod.playback.renderer.telvinex;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.platform.FileSystem;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new TelviNexRenderer from four providers on every get.
 */
public final class TelviNexRenderer_Factory implements Factory<TelviNexRenderer> {
  private final Provider<MediaSystemSharedContext> sharedContextProvider;

  private final Provider<TelviNexRendererType> rendererTypeProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<PlaybackNativeLibrariesLoader> nativeLibrariesLoaderProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public TelviNexRenderer_Factory(
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<TelviNexRendererType> rendererTypeProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<PlaybackNativeLibrariesLoader> nativeLibrariesLoaderProvider) {
    this.sharedContextProvider = sharedContextProvider;
    this.rendererTypeProvider = rendererTypeProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.nativeLibrariesLoaderProvider = nativeLibrariesLoaderProvider;
  }

  @Override
  public TelviNexRenderer get() {
    // Providers are read left to right, shared context, renderer type, file system, then native
    // libraries loader, and nothing from an earlier get is reused.
    return newInstance(sharedContextProvider.get(), rendererTypeProvider.get(), fileSystemProvider.get(), nativeLibrariesLoaderProvider.get());
  }

  public static TelviNexRenderer_Factory create(
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<TelviNexRendererType> rendererTypeProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<PlaybackNativeLibrariesLoader> nativeLibrariesLoaderProvider) {
    return new TelviNexRenderer_Factory(sharedContextProvider, rendererTypeProvider, fileSystemProvider, nativeLibrariesLoaderProvider);
  }

  /**
   * Takes plain values instead of providers, so a caller that already holds the dependencies can
   * build a renderer without going through a factory instance.
   */
  public static TelviNexRenderer newInstance(MediaSystemSharedContext sharedContext,
      TelviNexRendererType rendererType, FileSystem fileSystem,
      PlaybackNativeLibrariesLoader nativeLibrariesLoader) {
    return new TelviNexRenderer(sharedContext, rendererType, fileSystem, nativeLibrariesLoader);
  }
}
