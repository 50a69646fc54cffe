/*
 * Supplies the DownloadService to Dagger. The module method takes no inputs and returns
 * PrioritizingDownloadService.getInstance(), so this factory needs no Provider and holds only the
 * module.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.media.downloadservice.DownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaModule_Dagger_ProvideDownloadServiceFactory
    implements Factory<DownloadService> {
  private final MediaModule_Dagger module;

  public MediaModule_Dagger_ProvideDownloadServiceFactory(MediaModule_Dagger module) {
    this.module = module;
  }

  @Override
  public DownloadService get() {
    // Each call goes back to the module.
    return provideDownloadService(module);
  }

  public static MediaModule_Dagger_ProvideDownloadServiceFactory create(MediaModule_Dagger module) {
    return new MediaModule_Dagger_ProvideDownloadServiceFactory(module);
  }

  public static DownloadService provideDownloadService(MediaModule_Dagger module) {
    DownloadService service = module.provideDownloadService();
    // Throws NullPointerException if that instance accessor returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
