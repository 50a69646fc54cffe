/*
 * Supplies RendererSchemeController instances to injection without any dependencies. create()
 * always returns the one shared factory, while get() and newInstance() build a fresh controller on
 * every call.
 */
package com.amazon.avod.media.playback.support;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link RendererSchemeController}: each get() builds a new controller.
 */
public final class RendererSchemeController_Factory implements Factory<RendererSchemeController> {
  @Override
  public RendererSchemeController get() {
    return newInstance();
  }

  public static RendererSchemeController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RendererSchemeController newInstance() {
    return new RendererSchemeController();
  }

  /**
   * The holder builds the shared factory on the first call to create(), and class initialization
   * keeps it to one instance across threads.
   */
  private static final class InstanceHolder {
    private static final RendererSchemeController_Factory INSTANCE = new RendererSchemeController_Factory();
  }
}
