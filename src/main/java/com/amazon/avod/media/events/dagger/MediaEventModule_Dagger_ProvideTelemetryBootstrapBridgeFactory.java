/*
 * Dagger factory that yields a TelemetryBootstrapBridge by calling provideTelemetryBootstrapBridge
 * on the held module instance. On each get() it pulls a fresh executor from its provider. The
 * static helper also lets generated component code call the module directly, and it turns a null
 * return into an error through checkNotNullFromProvides.
 */
package com.amazon.avod.media.events.dagger;

import com.amazon.avod.media.events.TelemetryBootstrapBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaEventModule_Dagger_ProvideTelemetryBootstrapBridgeFactory implements Factory<TelemetryBootstrapBridge> {
  private final MediaEventModule_Dagger module;

  private final Provider<ScheduledExecutorService> executorServiceProvider;

  public MediaEventModule_Dagger_ProvideTelemetryBootstrapBridgeFactory(
      MediaEventModule_Dagger module,
      Provider<ScheduledExecutorService> executorServiceProvider) {
    this.module = module;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public TelemetryBootstrapBridge get() {
    // The executor provider is read on every call, so an unscoped binding hands a new executor to
    // each bridge.
    return provideTelemetryBootstrapBridge(module, executorServiceProvider.get());
  }

  public static MediaEventModule_Dagger_ProvideTelemetryBootstrapBridgeFactory create(
      MediaEventModule_Dagger module,
      Provider<ScheduledExecutorService> executorServiceProvider) {
    return new MediaEventModule_Dagger_ProvideTelemetryBootstrapBridgeFactory(module, executorServiceProvider);
  }

  public static TelemetryBootstrapBridge provideTelemetryBootstrapBridge(
      MediaEventModule_Dagger instance, ScheduledExecutorService executorService) {
    // A null from the module method fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemetryBootstrapBridge(executorService));
  }
}
