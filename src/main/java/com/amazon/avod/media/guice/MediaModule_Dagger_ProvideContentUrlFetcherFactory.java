/*
 * Supplies the AVOD content URL fetcher to Dagger under the ContentUrlFetcher interface. get()
 * obtains an AVODContentUrlFetcher from its Provider, and the module returns that same object as
 * the interface type. A null check guards the result.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.media.service.AVODContentUrlFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Dagger_ProvideContentUrlFetcherFactory
    implements Factory<ContentUrlFetcher> {
  private final MediaModule_Dagger module;

  /**
   * Provider of the concrete fetcher, called only when get() runs.
   */
  private final Provider<AVODContentUrlFetcher> contentUrlFetcherProvider;

  public MediaModule_Dagger_ProvideContentUrlFetcherFactory(
      MediaModule_Dagger module, Provider<AVODContentUrlFetcher> contentUrlFetcherProvider) {
    this.module = module;
    this.contentUrlFetcherProvider = contentUrlFetcherProvider;
  }

  @Override
  public ContentUrlFetcher get() {
    // The Provider is called on each get(), since nothing is stored here.
    return provideContentUrlFetcher(module, contentUrlFetcherProvider.get());
  }

  public static MediaModule_Dagger_ProvideContentUrlFetcherFactory create(
      MediaModule_Dagger module, Provider<AVODContentUrlFetcher> contentUrlFetcherProvider) {
    return new MediaModule_Dagger_ProvideContentUrlFetcherFactory(
        module, contentUrlFetcherProvider);
  }

  public static ContentUrlFetcher provideContentUrlFetcher(
      MediaModule_Dagger module, AVODContentUrlFetcher contentUrlFetcher) {
    ContentUrlFetcher fetcher = module.provideContentUrlFetcher(contentUrlFetcher);
    // Throws NullPointerException when the module yields null, instead of passing null on.
    Preconditions.checkNotNullFromProvides(fetcher);
    return fetcher;
  }
}
