/*
 * Dagger factory that builds a DrmLicenseCleaner from three providers: the DRM system, the
 * PlayReady licensing service and an executor. create wraps the providers, and get asks each
 * provider for a value at call time and hands them to newInstance. Because newInstance always
 * calls the constructor, every get call returns a new cleaner. newInstance can also be called
 * directly when the three dependencies are already in hand.
 */
package com.amazon.avod.drm;

import com.amazon.avod.drm.playready.PlayReadyLicensingService;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class DrmLicenseCleaner_Factory implements Factory<DrmLicenseCleaner> {
  private final Provider<BaseDrmSystem> drmSystemProvider;

  private final Provider<PlayReadyLicensingService> licensingServiceProvider;

  private final Provider<ExecutorService> executorProvider;

  public DrmLicenseCleaner_Factory(Provider<BaseDrmSystem> drmSystemProvider,
      Provider<PlayReadyLicensingService> licensingServiceProvider,
      Provider<ExecutorService> executorProvider) {
    this.drmSystemProvider = drmSystemProvider;
    this.licensingServiceProvider = licensingServiceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DrmLicenseCleaner get() {
    return newInstance(drmSystemProvider.get(), licensingServiceProvider.get(), executorProvider.get());
  }

  public static DrmLicenseCleaner_Factory create(Provider<BaseDrmSystem> drmSystemProvider,
      Provider<PlayReadyLicensingService> licensingServiceProvider,
      Provider<ExecutorService> executorProvider) {
    return new DrmLicenseCleaner_Factory(drmSystemProvider, licensingServiceProvider, executorProvider);
  }

  public static DrmLicenseCleaner newInstance(BaseDrmSystem drmSystem,
      PlayReadyLicensingService licensingService, ExecutorService executor) {
    return new DrmLicenseCleaner(drmSystem, licensingService, executor);
  }
}
