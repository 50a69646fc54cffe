/*
 * Exposes the module's content session factory binding as a Factory. Each get first asks the
 * injected provider for a CompositeContentSessionFactory, then passes it through the module method
 * and a null check. Whether repeated get calls return the same composite depends on that provider,
 * not on this class.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.content.CompositeContentSessionFactory;
import com.amazon.avod.content.ContentSessionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptiveStreamingModule_Dagger_ProvideContentSessionFactoryFactory
    implements Factory<ContentSessionFactory> {
  private final AdaptiveStreamingModule_Dagger module;

  /**
   * This provider is read only inside get, so building this factory does not create the composite.
   */
  private final Provider<CompositeContentSessionFactory> compositeContentSessionFactoryProvider;

  public AdaptiveStreamingModule_Dagger_ProvideContentSessionFactoryFactory(
      AdaptiveStreamingModule_Dagger module,
      Provider<CompositeContentSessionFactory> compositeContentSessionFactoryProvider) {
    this.module = module;
    this.compositeContentSessionFactoryProvider = compositeContentSessionFactoryProvider;
  }

  @Override
  public ContentSessionFactory get() {
    // The order matters: the provider resolves its dependency before the module method can run.
    return provideContentSessionFactory(module, compositeContentSessionFactoryProvider.get());
  }

  public static AdaptiveStreamingModule_Dagger_ProvideContentSessionFactoryFactory create(
      AdaptiveStreamingModule_Dagger module,
      Provider<CompositeContentSessionFactory> compositeContentSessionFactoryProvider) {
    return new AdaptiveStreamingModule_Dagger_ProvideContentSessionFactoryFactory(module, compositeContentSessionFactoryProvider);
  }

  /**
   * This static entry point needs no Factory instance, and it throws if the module method returns
   * null.
   */
  public static ContentSessionFactory provideContentSessionFactory(
      AdaptiveStreamingModule_Dagger instance,
      CompositeContentSessionFactory compositeContentSessionFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentSessionFactory(compositeContentSessionFactory));
  }
}
