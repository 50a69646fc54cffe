/*
 * Dagger factory that builds a new AndroidPlatform on every get() call. create() returns one
 * shared factory instance, held in a nested holder class until first use.
 */
package com.amazon.avod.media.framework.platform;

import dagger.internal.Factory;

public final class AndroidPlatform_Factory implements Factory<AndroidPlatform> {

  public AndroidPlatform_Factory() {}

  @Override
  public AndroidPlatform get() {
    return newInstance();
  }

  public static AndroidPlatform_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidPlatform newInstance() {
    return new AndroidPlatform();
  }

  public static final class InstanceHolder {
    private static final AndroidPlatform_Factory INSTANCE = new AndroidPlatform_Factory();

    private InstanceHolder() {}
  }
}
