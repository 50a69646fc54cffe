/*
 * Hands the module's ScheduledThreadPoolExecutor to Dagger through the Factory interface and
 * checks the module's result for null before returning it.
 */
package com.amazon.avod.sonarclientsdk.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SonarModule_Dagger_ProvideScheduledExecutorServiceFactory implements Factory<ScheduledThreadPoolExecutor> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideScheduledExecutorServiceFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideScheduledExecutorServiceFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideScheduledExecutorServiceFactory(module);
  }

  public static ScheduledThreadPoolExecutor provideScheduledExecutorService(
      SonarModule_Dagger instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduledExecutorService());
  }

  @Override
  public ScheduledThreadPoolExecutor get() {
    // This class does no caching, and each get() calls the module method again, so whether callers
    // share one executor depends on the module itself.
    return provideScheduledExecutorService(module);
  }
}
