/*
 * Supplies an HttpRequestBuilder from SonarModule_Dagger.provideHttpRequestBuilder. No
 * dependencies are needed, so get forwards the stored module to the static method.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.http.HttpRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideHttpRequestBuilderFactory implements Factory<HttpRequestBuilder> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideHttpRequestBuilderFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideHttpRequestBuilderFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideHttpRequestBuilderFactory(module);
  }

  public static HttpRequestBuilder provideHttpRequestBuilder(SonarModule_Dagger instance) {
    // Any null the module returns is turned into a NullPointerException, so get either returns a
    // builder or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpRequestBuilder());
  }

  @Override
  public HttpRequestBuilder get() {
    return provideHttpRequestBuilder(module);
  }
}
