/*
 * Adapts a provider of QosEventModelMediaComponent into a Factory of MediaComponent. get pulls a
 * component from the provider and passes it to the module's provideEventModelMediaComponent. The
 * static create builds the factory, and the static provide method runs the same provision without
 * a factory instance.
 */
package com.amazon.avod.qos;

import com.amazon.avod.media.framework.MediaComponent;
import com.amazon.avod.qos.internal.event.QosEventModelMediaComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QoSModule_Dagger_ProvideEventModelMediaComponentFactory implements Factory<MediaComponent> {
  private final QoSModule_Dagger module;

  private final Provider<QosEventModelMediaComponent> componentProvider;

  public QoSModule_Dagger_ProvideEventModelMediaComponentFactory(QoSModule_Dagger module,
      Provider<QosEventModelMediaComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public MediaComponent get() {
    // The provider is asked again on every get, so whether each call sees a new component depends
    // on how that provider is scoped.
    return provideEventModelMediaComponent(module, componentProvider.get());
  }

  public static QoSModule_Dagger_ProvideEventModelMediaComponentFactory create(
      QoSModule_Dagger module, Provider<QosEventModelMediaComponent> componentProvider) {
    return new QoSModule_Dagger_ProvideEventModelMediaComponentFactory(module, componentProvider);
  }

  public static MediaComponent provideEventModelMediaComponent(QoSModule_Dagger instance,
      QosEventModelMediaComponent component) {
    // checkNotNullFromProvides throws if the module returns null, so neither get nor this method
    // ever yields a null MediaComponent.
    return Preconditions.checkNotNullFromProvides(instance.provideEventModelMediaComponent(component));
  }
}
