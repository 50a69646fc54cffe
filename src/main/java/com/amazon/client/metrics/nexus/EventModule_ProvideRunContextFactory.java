/*
 * Wraps EventModule.provideRunContext as a Dagger Factory. Each get() takes a Context and a
 * NexusMetricHelper, runs the module's reflection lookup, which falls back to DefaultRunContext,
 * and refuses a null result. Its output feeds the DAL factory and the uploader.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideRunContextFactory implements Factory<RunContext> {
  private final EventModule module;
  private final Provider<Context> contextProvider;
  private final Provider<NexusMetricHelper> metricHelperProvider;

  public EventModule_ProvideRunContextFactory(
      EventModule module,
      Provider<Context> contextProvider,
      Provider<NexusMetricHelper> metricHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.metricHelperProvider = metricHelperProvider;
  }

  @Override
  public RunContext get() {
    // The metric helper lets the lookup record its RUNCONTEXT_INIT metric, so this factory depends
    // on the metrics-helper provider as well as on the Context.
    RunContext runContext = module.provideRunContext(contextProvider.get(), metricHelperProvider.get());
    Preconditions.checkNotNull(runContext, "Cannot return null from a non-@Nullable @Provides method");
    return runContext;
  }

  public static Factory<RunContext> create(
      EventModule module,
      Provider<Context> contextProvider,
      Provider<NexusMetricHelper> metricHelperProvider) {
    return new EventModule_ProvideRunContextFactory(module, contextProvider, metricHelperProvider);
  }
}
