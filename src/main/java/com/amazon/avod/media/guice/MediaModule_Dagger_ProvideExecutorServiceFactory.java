/*
 * Supplies an ExecutorService on demand. It pulls a MediaSystemSharedContext from its provider and
 * hands it to the module's provideExecutorService method. Both get() and the static helper go
 * through one null check, so a null from the module becomes a NullPointerException instead of
 * reaching callers.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.media.framework.MediaSystemSharedContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class MediaModule_Dagger_ProvideExecutorServiceFactory
    implements Factory<ExecutorService> {
  private final MediaModule_Dagger module;

  private final Provider<MediaSystemSharedContext> contextProvider;

  public MediaModule_Dagger_ProvideExecutorServiceFactory(
      MediaModule_Dagger module, Provider<MediaSystemSharedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExecutorService get() {
    // Resolves the context fresh on every call and keeps no result, so the number of executors
    // that exist depends on the module and the provider, not on this factory.
    return provideExecutorService(module, contextProvider.get());
  }

  public static MediaModule_Dagger_ProvideExecutorServiceFactory create(
      MediaModule_Dagger module, Provider<MediaSystemSharedContext> contextProvider) {
    return new MediaModule_Dagger_ProvideExecutorServiceFactory(module, contextProvider);
  }

  public static ExecutorService provideExecutorService(
      MediaModule_Dagger instance, MediaSystemSharedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecutorService(context));
  }
}
