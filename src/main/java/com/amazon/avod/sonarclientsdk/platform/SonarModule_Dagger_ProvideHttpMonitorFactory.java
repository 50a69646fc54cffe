/*
 * Supplies an HttpMonitor built by SonarModule_Dagger.provideHttpMonitor from an HttpGet. get
 * obtains the HttpGet from its Provider first, then hands both values to the static
 * provideHttpMonitor, which calls the module and rejects null.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.monitor.active.http.HttpGet;
import com.amazon.avod.sonarclientsdk.monitor.active.http.HttpMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideHttpMonitorFactory implements Factory<HttpMonitor> {
  private final SonarModule_Dagger module;

  /**
   * Asked once per get call, so the HttpGet each monitor receives is whatever this Provider yields
   * at that moment.
   */
  private final Provider<HttpGet> httpGetProvider;

  public SonarModule_Dagger_ProvideHttpMonitorFactory(SonarModule_Dagger module,
      Provider<HttpGet> httpGetProvider) {
    this.module = module;
    this.httpGetProvider = httpGetProvider;
  }

  public static SonarModule_Dagger_ProvideHttpMonitorFactory create(SonarModule_Dagger module,
      Provider<HttpGet> httpGetProvider) {
    return new SonarModule_Dagger_ProvideHttpMonitorFactory(module, httpGetProvider);
  }

  public static HttpMonitor provideHttpMonitor(SonarModule_Dagger instance, HttpGet httpGet) {
    // A null monitor from the module ends in NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpMonitor(httpGet));
  }

  @Override
  public HttpMonitor get() {
    return provideHttpMonitor(module, httpGetProvider.get());
  }
}
