/*
 * Supplies the ScheduledExecutorService for injection by calling the module's no-argument
 * provideScheduledExecutorService through the static helper; the MediaEventDispatcher factory
 * takes this type as one of its inputs.
 */
package com.amazon.avod.media.events.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Dagger factory for {@link MediaEventModule_Dagger#provideScheduledExecutorService}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaEventModule_Dagger_ProvideScheduledExecutorServiceFactory implements Factory<ScheduledExecutorService> {
  private final MediaEventModule_Dagger module;

  public MediaEventModule_Dagger_ProvideScheduledExecutorServiceFactory(MediaEventModule_Dagger module) {
    this.module = module;
  }

  @Override
  public ScheduledExecutorService get() {
    // Each call goes back to the module, so reuse of one executor depends on the module or the
    // component's scope.
    return provideScheduledExecutorService(module);
  }

  public static MediaEventModule_Dagger_ProvideScheduledExecutorServiceFactory create(MediaEventModule_Dagger module) {
    return new MediaEventModule_Dagger_ProvideScheduledExecutorServiceFactory(module);
  }

  public static ScheduledExecutorService provideScheduledExecutorService(
      MediaEventModule_Dagger instance) {
    // A null executor throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduledExecutorService());
  }
}
