/*
 * Dagger factory for AdUriProxy: it stores four providers and, on each get(), reads the download
 * service, file system, executor and QOS communication service from them and builds a new proxy
 * through newInstance.
 */
package com.amazon.avod.media.ads.internal;

import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.playback.QOSCommunicationService;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Dagger factory of {@link AdUriProxy}: each get() builds a new proxy.
 */
public final class AdUriProxy_Factory implements Factory<AdUriProxy> {
  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<QOSCommunicationService> communicationServiceProvider;

  public AdUriProxy_Factory(Provider<DownloadService> downloadServiceProvider, Provider<FileSystem> fileSystemProvider,
      Provider<ExecutorService> executorProvider, Provider<QOSCommunicationService> communicationServiceProvider) {
    // Providers are stored as given, without null checks.
    this.downloadServiceProvider = downloadServiceProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.executorProvider = executorProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public AdUriProxy get() {
    // Every get() calls each provider again and newInstance builds a fresh proxy, so one proxy is
    // shared only if a caller keeps it.
    return newInstance(downloadServiceProvider.get(), fileSystemProvider.get(), executorProvider.get(),
        communicationServiceProvider.get());
  }

  public static AdUriProxy_Factory create(Provider<DownloadService> downloadServiceProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ExecutorService> executorProvider,
      Provider<QOSCommunicationService> communicationServiceProvider) {
    return new AdUriProxy_Factory(downloadServiceProvider, fileSystemProvider, executorProvider,
        communicationServiceProvider);
  }

  /**
   * Builds a proxy from values already at hand; get() goes through here too, so both paths
   * construct it the same way.
   */
  public static AdUriProxy newInstance(DownloadService downloadService, FileSystem fileSystem,
      ExecutorService executor, QOSCommunicationService communicationService) {
    return new AdUriProxy(downloadService, fileSystem, executor, communicationService);
  }
}
