/*
 * Supplies a BaseDrmSystem by taking a DrmSystemImpl from its provider and passing it through the
 * module's provideBaseDrmSystem, failing if the module returns null.
 */
package com.amazon.avod.drm;

import com.amazon.avod.drm.playready.DrmSystemImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the {@link BaseDrmSystem} from {@link DrmModule_Dagger}.
 */
public final class DrmModule_Dagger_ProvideBaseDrmSystemFactory implements Factory<BaseDrmSystem> {
  private final DrmModule_Dagger module;

  private final Provider<DrmSystemImpl> drmSystemProvider;

  public DrmModule_Dagger_ProvideBaseDrmSystemFactory(DrmModule_Dagger module,
      Provider<DrmSystemImpl> drmSystemProvider) {
    this.module = module;
    this.drmSystemProvider = drmSystemProvider;
  }

  @Override
  public BaseDrmSystem get() {
    // Asks the provider on every call, so whether instances are shared depends on how that
    // provider is scoped.
    return provideBaseDrmSystem(module, drmSystemProvider.get());
  }

  public static DrmModule_Dagger_ProvideBaseDrmSystemFactory create(DrmModule_Dagger module,
      Provider<DrmSystemImpl> drmSystemProvider) {
    return new DrmModule_Dagger_ProvideBaseDrmSystemFactory(module, drmSystemProvider);
  }

  public static BaseDrmSystem provideBaseDrmSystem(DrmModule_Dagger instance,
      DrmSystemImpl drmSystem) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseDrmSystem(drmSystem));
  }
}
