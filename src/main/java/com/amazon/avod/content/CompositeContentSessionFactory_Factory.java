/*
 * A Dagger Factory for CompositeContentSessionFactory: it holds one provider per constructor
 * argument, and get asks each provider for its value and passes the five values on to the
 * composite's constructor. The two static methods are entry points to these steps: create wraps
 * the providers, and newInstance takes values that are already resolved.
 */
package com.amazon.avod.content;

import com.amazon.avod.media.service.playbackoptimizationservice.DefaultHeuristicsConfigurationSynchronizer;
import com.amazon.avod.smoothstream.DashContentSessionFactory;
import com.amazon.avod.smoothstream.DashDownloadContentSessionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeContentSessionFactory_Factory implements Factory<CompositeContentSessionFactory> {
  /**
   * The providers are stored unresolved, so no dependency is fetched until get runs.
   */
  private final Provider<DashContentSessionFactory> dashSessionFactoryProvider;
  private final Provider<DashMiyagiContentSessionFactory> dashMiyagiSessionFactoryProvider;
  private final Provider<SmoothStreamingDashHeuristicsContentSesionFactory> smoothStreamingDashHeuristicsContentSessionFactoryProvider;
  private final Provider<DashDownloadContentSessionFactory> dashDownloadContentSessionFactoryProvider;
  private final Provider<DefaultHeuristicsConfigurationSynchronizer> defaultHeuristicsConfigurationSynchronizerProvider;

  public CompositeContentSessionFactory_Factory(
      Provider<DashContentSessionFactory> dashSessionFactoryProvider,
      Provider<DashMiyagiContentSessionFactory> dashMiyagiSessionFactoryProvider,
      Provider<SmoothStreamingDashHeuristicsContentSesionFactory> smoothStreamingDashHeuristicsContentSessionFactoryProvider,
      Provider<DashDownloadContentSessionFactory> dashDownloadContentSessionFactoryProvider,
      Provider<DefaultHeuristicsConfigurationSynchronizer> defaultHeuristicsConfigurationSynchronizerProvider) {
    // No null checks are made here; a null provider fails only when get calls it.
    this.dashSessionFactoryProvider = dashSessionFactoryProvider;
    this.dashMiyagiSessionFactoryProvider = dashMiyagiSessionFactoryProvider;
    this.smoothStreamingDashHeuristicsContentSessionFactoryProvider = smoothStreamingDashHeuristicsContentSessionFactoryProvider;
    this.dashDownloadContentSessionFactoryProvider = dashDownloadContentSessionFactoryProvider;
    this.defaultHeuristicsConfigurationSynchronizerProvider = defaultHeuristicsConfigurationSynchronizerProvider;
  }

  /**
   * Every call resolves all five providers again and builds a new CompositeContentSessionFactory;
   * whether the dependencies themselves are shared depends on what each provider returns.
   */
  @Override
  public CompositeContentSessionFactory get() {
    // The providers are called in argument order: DASH, Miyagi, smooth streaming DASH heuristics,
    // download, then the heuristics configuration synchronizer. If a provider throws, the
    // composite is not built.
    return newInstance(
        dashSessionFactoryProvider.get(),
        dashMiyagiSessionFactoryProvider.get(),
        smoothStreamingDashHeuristicsContentSessionFactoryProvider.get(),
        dashDownloadContentSessionFactoryProvider.get(),
        defaultHeuristicsConfigurationSynchronizerProvider.get());
  }

  /**
   * Only stores the five providers; none of them is called here.
   */
  public static CompositeContentSessionFactory_Factory create(
      Provider<DashContentSessionFactory> dashSessionFactoryProvider,
      Provider<DashMiyagiContentSessionFactory> dashMiyagiSessionFactoryProvider,
      Provider<SmoothStreamingDashHeuristicsContentSesionFactory> smoothStreamingDashHeuristicsContentSessionFactoryProvider,
      Provider<DashDownloadContentSessionFactory> dashDownloadContentSessionFactoryProvider,
      Provider<DefaultHeuristicsConfigurationSynchronizer> defaultHeuristicsConfigurationSynchronizerProvider) {
    return new CompositeContentSessionFactory_Factory(
        dashSessionFactoryProvider,
        dashMiyagiSessionFactoryProvider,
        smoothStreamingDashHeuristicsContentSessionFactoryProvider,
        dashDownloadContentSessionFactoryProvider,
        defaultHeuristicsConfigurationSynchronizerProvider);
  }

  /**
   * Builds the composite directly from dependencies that are already resolved, passing them on in
   * the same order; get goes through it, so both paths construct the composite alike.
   */
  public static CompositeContentSessionFactory newInstance(
      DashContentSessionFactory dashSessionFactory,
      DashMiyagiContentSessionFactory dashMiyagiSessionFactory,
      SmoothStreamingDashHeuristicsContentSesionFactory smoothStreamingDashHeuristicsContentSessionFactory,
      DashDownloadContentSessionFactory dashDownloadContentSessionFactory,
      DefaultHeuristicsConfigurationSynchronizer defaultHeuristicsConfigurationSynchronizer) {
    return new CompositeContentSessionFactory(
        dashSessionFactory,
        dashMiyagiSessionFactory,
        smoothStreamingDashHeuristicsContentSessionFactory,
        dashDownloadContentSessionFactory,
        defaultHeuristicsConfigurationSynchronizer);
  }
}
