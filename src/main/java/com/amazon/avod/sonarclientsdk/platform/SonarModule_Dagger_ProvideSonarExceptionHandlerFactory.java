/*
 * Produces a SonarExceptionHandler by handing the module a SonarConfigInterface and a
 * SonarMetricReporter, both resolved from providers when get() is called. The static
 * provideSonarExceptionHandler accepts those two values directly and performs the null check, and
 * get() routes through it.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface;
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler;
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarMetricReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideSonarExceptionHandlerFactory implements Factory<SonarExceptionHandler> {
  private final SonarModule_Dagger module;

  private final Provider<SonarConfigInterface> sonarConfigProvider;

  private final Provider<SonarMetricReporter> sonarMetricReporterProvider;

  public SonarModule_Dagger_ProvideSonarExceptionHandlerFactory(SonarModule_Dagger module,
      Provider<SonarConfigInterface> sonarConfigProvider,
      Provider<SonarMetricReporter> sonarMetricReporterProvider) {
    this.module = module;
    this.sonarConfigProvider = sonarConfigProvider;
    // Neither provider is called here, so the config and the metric reporter are not resolved
    // until a handler is actually requested.
    this.sonarMetricReporterProvider = sonarMetricReporterProvider;
  }

  public static SonarModule_Dagger_ProvideSonarExceptionHandlerFactory create(
      SonarModule_Dagger module, Provider<SonarConfigInterface> sonarConfigProvider,
      Provider<SonarMetricReporter> sonarMetricReporterProvider) {
    return new SonarModule_Dagger_ProvideSonarExceptionHandlerFactory(module, sonarConfigProvider, sonarMetricReporterProvider);
  }

  public static SonarExceptionHandler provideSonarExceptionHandler(SonarModule_Dagger instance,
      SonarConfigInterface sonarConfig, SonarMetricReporter sonarMetricReporter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSonarExceptionHandler(sonarConfig, sonarMetricReporter));
  }

  @Override
  public SonarExceptionHandler get() {
    // The config provider is called before the metric reporter provider because Java evaluates
    // arguments left to right. Each call repeats both lookups and the module call.
    return provideSonarExceptionHandler(module, sonarConfigProvider.get(), sonarMetricReporterProvider.get());
  }
}
