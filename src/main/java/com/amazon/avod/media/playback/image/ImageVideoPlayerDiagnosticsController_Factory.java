/*
 * Supplies ImageVideoPlayerDiagnosticsController objects to Dagger through one shared, stateless
 * factory, while get and newInstance each build a new controller on every call.
 */
package com.amazon.avod.media.playback.image;

import dagger.internal.Factory;

public final class ImageVideoPlayerDiagnosticsController_Factory implements Factory<ImageVideoPlayerDiagnosticsController> {
  @Override
  public ImageVideoPlayerDiagnosticsController get() {
    return newInstance();
  }

  public static ImageVideoPlayerDiagnosticsController_Factory create() {
    // Returns the one shared factory, which the JVM creates the first time InstanceHolder is
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static ImageVideoPlayerDiagnosticsController newInstance() {
    return new ImageVideoPlayerDiagnosticsController();
  }

  public static final class InstanceHolder {
    private static final ImageVideoPlayerDiagnosticsController_Factory INSTANCE = new ImageVideoPlayerDiagnosticsController_Factory();

    private InstanceHolder() {
    }
  }
}
