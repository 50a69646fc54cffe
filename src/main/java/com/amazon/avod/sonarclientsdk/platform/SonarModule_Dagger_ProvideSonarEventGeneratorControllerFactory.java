/*
 * Assembles a SonarEventGeneratorController from five collaborators: config, event bus, network
 * property accessor, exception handler and device status reader. Each one arrives as a Provider
 * that is stored at construction and resolved only when get() runs. The resolved values are then
 * passed to the module's provideSonarEventGeneratorController. Direct callers can pass
 * already-resolved values to the static method, and get() delegates to it, so both routes apply
 * the same null check to the module's result.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface;
import com.amazon.avod.sonarclientsdk.eventgenerator.SonarEventGeneratorController;
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler;
import com.amazon.avod.sonarclientsdk.platform.thermal.DeviceStatusReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideSonarEventGeneratorControllerFactory implements Factory<SonarEventGeneratorController> {
  private final SonarModule_Dagger module;

  private final Provider<SonarConfigInterface> sonarConfigProvider;

  private final Provider<SonarEventBus> sonarEventBusProvider;

  private final Provider<NetworkPropertyAccessor> networkPropertyAccessorProvider;

  private final Provider<SonarExceptionHandler> sonarExceptionHandlerProvider;

  private final Provider<DeviceStatusReader> deviceStatusReaderProvider;

  /**
   * Only references are stored here and no provider is called, so constructing this factory
   * creates none of the five dependencies.
   */
  public SonarModule_Dagger_ProvideSonarEventGeneratorControllerFactory(
      SonarModule_Dagger module, Provider<SonarConfigInterface> sonarConfigProvider,
      Provider<SonarEventBus> sonarEventBusProvider,
      Provider<NetworkPropertyAccessor> networkPropertyAccessorProvider,
      Provider<SonarExceptionHandler> sonarExceptionHandlerProvider,
      Provider<DeviceStatusReader> deviceStatusReaderProvider) {
    this.module = module;
    this.sonarConfigProvider = sonarConfigProvider;
    this.sonarEventBusProvider = sonarEventBusProvider;
    this.networkPropertyAccessorProvider = networkPropertyAccessorProvider;
    this.sonarExceptionHandlerProvider = sonarExceptionHandlerProvider;
    this.deviceStatusReaderProvider = deviceStatusReaderProvider;
  }

  public static SonarModule_Dagger_ProvideSonarEventGeneratorControllerFactory create(
      SonarModule_Dagger module, Provider<SonarConfigInterface> sonarConfigProvider,
      Provider<SonarEventBus> sonarEventBusProvider,
      Provider<NetworkPropertyAccessor> networkPropertyAccessorProvider,
      Provider<SonarExceptionHandler> sonarExceptionHandlerProvider,
      Provider<DeviceStatusReader> deviceStatusReaderProvider) {
    return new SonarModule_Dagger_ProvideSonarEventGeneratorControllerFactory(module, sonarConfigProvider, sonarEventBusProvider, networkPropertyAccessorProvider, sonarExceptionHandlerProvider, deviceStatusReaderProvider);
  }

  public static SonarEventGeneratorController provideSonarEventGeneratorController(
      SonarModule_Dagger instance, SonarConfigInterface sonarConfig, SonarEventBus sonarEventBus,
      NetworkPropertyAccessor networkPropertyAccessor, SonarExceptionHandler sonarExceptionHandler,
      DeviceStatusReader deviceStatusReader) {
    // The arguments pass straight through to the module, and a null controller from the module
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSonarEventGeneratorController(sonarConfig, sonarEventBus, networkPropertyAccessor, sonarExceptionHandler, deviceStatusReader));
  }

  @Override
  public SonarEventGeneratorController get() {
    // Java evaluates arguments left to right, so the config is resolved first and the device
    // status reader last. A provider that throws stops the call before the module method runs.
    return provideSonarEventGeneratorController(module, sonarConfigProvider.get(), sonarEventBusProvider.get(), networkPropertyAccessorProvider.get(), sonarExceptionHandlerProvider.get(), deviceStatusReaderProvider.get());
  }
}
