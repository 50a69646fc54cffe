/*
 * Supplies a BootstrapSynchronizer by handing six dependencies to
 * SonarModule_Dagger.provideBootstrapSynchronizer. The constructor or the static create stores the
 * module and one Provider per dependency. get then pulls one value from each Provider and routes
 * them through the static provideBootstrapSynchronizer, which calls the module and rejects a null
 * result. Nothing is cached here, so each get call asks every Provider and the module again.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.sonarclientsdk.bootstrap.BootstrapSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideBootstrapSynchronizerFactory implements Factory<BootstrapSynchronizer> {
  /**
   * Module instance whose provideBootstrapSynchronizer builds the result; it is stored as given,
   * with no null check here.
   */
  private final SonarModule_Dagger module;

  private final Provider<ServiceClient> serviceClientProvider;

  private final Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider;

  private final Provider<HttpRequestBuilder> httpRequestBuilderProvider;

  private final Provider<BootstrapResponseParser> bootstrapResponseParserProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  /**
   * Typed as the concrete ScheduledThreadPoolExecutor class, so the value it yields must be of
   * that class, not just any scheduled executor.
   */
  private final Provider<ScheduledThreadPoolExecutor> scheduledExecutorServiceProvider;

  public SonarModule_Dagger_ProvideBootstrapSynchronizerFactory(SonarModule_Dagger module,
      Provider<ServiceClient> serviceClientProvider,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider,
      Provider<BootstrapResponseParser> bootstrapResponseParserProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ScheduledThreadPoolExecutor> scheduledExecutorServiceProvider) {
    this.module = module;
    this.serviceClientProvider = serviceClientProvider;
    this.playbackHttpRequestBuilderProvider = playbackHttpRequestBuilderProvider;
    this.httpRequestBuilderProvider = httpRequestBuilderProvider;
    this.bootstrapResponseParserProvider = bootstrapResponseParserProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
  }

  /**
   * Static counterpart to the constructor, taking the same seven arguments in the same order and
   * doing nothing beyond construction.
   */
  public static SonarModule_Dagger_ProvideBootstrapSynchronizerFactory create(SonarModule_Dagger module,
      Provider<ServiceClient> serviceClientProvider,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider,
      Provider<BootstrapResponseParser> bootstrapResponseParserProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ScheduledThreadPoolExecutor> scheduledExecutorServiceProvider) {
    return new SonarModule_Dagger_ProvideBootstrapSynchronizerFactory(module, serviceClientProvider, playbackHttpRequestBuilderProvider, httpRequestBuilderProvider, bootstrapResponseParserProvider, networkConnectionManagerProvider, scheduledExecutorServiceProvider);
  }

  /**
   * Lets a caller that already holds the six dependency values build the result without Providers.
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException, so a
   * non-null value is the only successful outcome.
   */
  public static BootstrapSynchronizer provideBootstrapSynchronizer(SonarModule_Dagger instance,
      ServiceClient serviceClient,
      PlaybackHttpRequestBuilder playbackHttpRequestBuilder,
      HttpRequestBuilder httpRequestBuilder, BootstrapResponseParser bootstrapResponseParser,
      NetworkConnectionManager networkConnectionManager,
      ScheduledThreadPoolExecutor scheduledExecutorService) {
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapSynchronizer(serviceClient, playbackHttpRequestBuilder, httpRequestBuilder, bootstrapResponseParser, networkConnectionManager, scheduledExecutorService));
  }

  @Override
  public BootstrapSynchronizer get() {
    // Java evaluates the Provider.get calls left to right, so dependencies are fetched in
    // parameter order, from serviceClient to the executor. If any Provider throws, the later ones
    // are not asked and the module method is not called.
    return provideBootstrapSynchronizer(module, serviceClientProvider.get(), playbackHttpRequestBuilderProvider.get(), httpRequestBuilderProvider.get(), bootstrapResponseParserProvider.get(), networkConnectionManagerProvider.get(), scheduledExecutorServiceProvider.get());
  }
}
