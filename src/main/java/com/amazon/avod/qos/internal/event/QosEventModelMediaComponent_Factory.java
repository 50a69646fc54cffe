package com.amazon.avod.qos.internal.event;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory: each get() pulls the dependencies again and builds a new QosEventModelMediaComponent, so nothing is cached here.
 */
public final class QosEventModelMediaComponent_Factory implements Factory<QosEventModelMediaComponent> {
  public QosEventModelMediaComponent_Factory() {
  }

  @Override
  public QosEventModelMediaComponent get() {
    // Takes no dependencies, and every get() returns a new component because this factory keeps
    // none.
    return newInstance();
  }

  /**
   * The factory holds no state, so creating one costs nothing beyond the object itself.
   */
  public static QosEventModelMediaComponent_Factory create() {
    return new QosEventModelMediaComponent_Factory();
  }

  /** Proxies {@link QosEventModelMediaComponent#QosEventModelMediaComponent()}. */
  public static QosEventModelMediaComponent newInstance() {
    return new QosEventModelMediaComponent();
  }
}
