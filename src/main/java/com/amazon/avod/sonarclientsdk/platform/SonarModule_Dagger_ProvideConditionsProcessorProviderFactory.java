/*
 * Supplies a ConditionsProcessorProvider from SonarModule_Dagger, which needs no dependencies
 * here. The factory therefore holds only the module, and get delegates straight to the static
 * provideConditionsProcessorProvider.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideConditionsProcessorProviderFactory implements Factory<ConditionsProcessorProvider> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideConditionsProcessorProviderFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideConditionsProcessorProviderFactory create(SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideConditionsProcessorProviderFactory(module);
  }

  public static ConditionsProcessorProvider provideConditionsProcessorProvider(SonarModule_Dagger instance) {
    // A null from the module method becomes a NullPointerException rather than being returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideConditionsProcessorProvider());
  }

  @Override
  public ConditionsProcessorProvider get() {
    return provideConditionsProcessorProvider(module);
  }
}
