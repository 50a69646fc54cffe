/*
 * Exposes provideBootstrapController as a Dagger Factory. It stores the module and five providers,
 * one per parameter of the module method. Each get() resolves all five and then delegates, so
 * building a controller also builds or fetches a BootstrapSynchronizer along with its own
 * collaborators. The static provideBootstrapController lets callers that already have those
 * objects skip the providers while keeping the null check.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.sonarclientsdk.bootstrap.BootstrapController;
import com.amazon.avod.sonarclientsdk.bootstrap.BootstrapSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SonarModule_Dagger_ProvideBootstrapControllerFactory implements Factory<BootstrapController> {
  private final SonarModule_Dagger module;

  // Each of these five providers matches one parameter of the module method. None of them is
  // consulted until get() runs, so creating the factory triggers no network or parsing setup.
  private final Provider<ServiceClient> serviceClientProvider;

  private final Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider;

  private final Provider<HttpRequestBuilder> httpRequestBuilderProvider;

  private final Provider<BootstrapResponseParser> bootstrapResponseParserProvider;

  // Resolved independently of the other four providers. The synchronizer's own HTTP collaborators
  // come from whatever providers built it, so the controller and the synchronizer share an
  // instance only where those providers return the same object.
  private final Provider<BootstrapSynchronizer> bootstrapSynchronizerProvider;

  public SonarModule_Dagger_ProvideBootstrapControllerFactory(SonarModule_Dagger module,
      Provider<ServiceClient> serviceClientProvider,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider,
      Provider<BootstrapResponseParser> bootstrapResponseParserProvider,
      Provider<BootstrapSynchronizer> bootstrapSynchronizerProvider) {
    this.module = module;
    this.serviceClientProvider = serviceClientProvider;
    this.playbackHttpRequestBuilderProvider = playbackHttpRequestBuilderProvider;
    this.httpRequestBuilderProvider = httpRequestBuilderProvider;
    this.bootstrapResponseParserProvider = bootstrapResponseParserProvider;
    this.bootstrapSynchronizerProvider = bootstrapSynchronizerProvider;
  }

  @Override
  public BootstrapController get() {
    // Resolves the providers in the order service client, playback builder, HTTP builder, parser,
    // synchronizer, which matches the module method's parameter order.
    return provideBootstrapController(module, serviceClientProvider.get(), playbackHttpRequestBuilderProvider.get(), httpRequestBuilderProvider.get(), bootstrapResponseParserProvider.get(), bootstrapSynchronizerProvider.get());
  }

  public static SonarModule_Dagger_ProvideBootstrapControllerFactory create(
      SonarModule_Dagger module, Provider<ServiceClient> serviceClientProvider,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider,
      Provider<BootstrapResponseParser> bootstrapResponseParserProvider,
      Provider<BootstrapSynchronizer> bootstrapSynchronizerProvider) {
    // Only wraps the given providers in a new factory; it resolves nothing until get() is called.
    return new SonarModule_Dagger_ProvideBootstrapControllerFactory(module, serviceClientProvider, playbackHttpRequestBuilderProvider, httpRequestBuilderProvider, bootstrapResponseParserProvider, bootstrapSynchronizerProvider);
  }

  public static BootstrapController provideBootstrapController(SonarModule_Dagger module,
      ServiceClient serviceClient, PlaybackHttpRequestBuilder playbackHttpRequestBuilder,
      HttpRequestBuilder httpRequestBuilder, BootstrapResponseParser bootstrapResponseParser,
      BootstrapSynchronizer bootstrapSynchronizer) {
    // Throws a NullPointerException if the module returns a null controller, so the SDK never
    // receives a missing BootstrapController.
    return Preconditions.checkNotNullFromProvides(module.provideBootstrapController(serviceClient, playbackHttpRequestBuilder, httpRequestBuilder, bootstrapResponseParser, bootstrapSynchronizer));
  }
}
