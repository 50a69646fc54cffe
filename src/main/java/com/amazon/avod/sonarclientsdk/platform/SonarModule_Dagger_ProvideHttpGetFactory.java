/*
 * Supplies an HttpGet by calling SonarModule_Dagger.provideHttpGet. It needs no other inputs and
 * keeps only the module, so every get call repeats the module call.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.monitor.active.http.HttpGet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideHttpGetFactory implements Factory<HttpGet> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideHttpGetFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideHttpGetFactory create(SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideHttpGetFactory(module);
  }

  public static HttpGet provideHttpGet(SonarModule_Dagger instance) {
    // checkNotNullFromProvides passes a non-null HttpGet through unchanged and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpGet());
  }

  @Override
  public HttpGet get() {
    return provideHttpGet(module);
  }
}
