/*
 * Supplies the SonarSDKEventListenerController returned by
 * SonarModule_Dagger.provideNotificationListenerController. It takes no dependencies and keeps
 * only the module, and each get call runs the module method again through the static helper.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.notification.SonarSDKEventListenerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideNotificationListenerControllerFactory implements Factory<SonarSDKEventListenerController> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideNotificationListenerControllerFactory(
      SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideNotificationListenerControllerFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideNotificationListenerControllerFactory(module);
  }

  public static SonarSDKEventListenerController provideNotificationListenerController(
      SonarModule_Dagger instance) {
    // The module method name and the returned type differ: this factory hands out
    // SonarSDKEventListenerController values, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationListenerController());
  }

  @Override
  public SonarSDKEventListenerController get() {
    return provideNotificationListenerController(module);
  }
}
