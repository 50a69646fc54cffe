/*
 * Exposes provideBlockingDownloadAdapter as a Dagger Factory. It holds only the module, and each
 * get() delegates to it, which wraps the download service returned by
 * PrioritizingDownloadService.getInstance() in a new adapter.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SonarModule_Dagger_ProvideBlockingDownloadAdapterFactory implements Factory<BlockingDownloadAdapter> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideBlockingDownloadAdapterFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  @Override
  public BlockingDownloadAdapter get() {
    return provideBlockingDownloadAdapter(module);
  }

  public static SonarModule_Dagger_ProvideBlockingDownloadAdapterFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideBlockingDownloadAdapterFactory(module);
  }

  public static BlockingDownloadAdapter provideBlockingDownloadAdapter(SonarModule_Dagger module) {
    // A null adapter from the module raises a NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(module.provideBlockingDownloadAdapter());
  }
}
