/*
 * Supplies AndroidVideoPlayerDiagnosticsController objects to Dagger through one shared, stateless
 * factory, while get and newInstance each build a new controller on every call.
 */
package com.amazon.avod.media.playback.android;

import dagger.internal.Factory;

public final class AndroidVideoPlayerDiagnosticsController_Factory implements Factory<AndroidVideoPlayerDiagnosticsController> {
  @Override
  public AndroidVideoPlayerDiagnosticsController get() {
    return newInstance();
  }

  public static AndroidVideoPlayerDiagnosticsController_Factory create() {
    // Returns the one shared factory, which the JVM creates the first time InstanceHolder is
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static AndroidVideoPlayerDiagnosticsController newInstance() {
    return new AndroidVideoPlayerDiagnosticsController();
  }

  public static final class InstanceHolder {
    private static final AndroidVideoPlayerDiagnosticsController_Factory INSTANCE = new AndroidVideoPlayerDiagnosticsController_Factory();

    private InstanceHolder() {
    }
  }
}
