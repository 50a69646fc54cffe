/*
 * Supplies the license cleaner as a MediaComponent by taking a DrmLicenseCleaner from its provider
 * and passing it through the module's provideLicenseCleaner.
 */
package com.amazon.avod.drm;

import com.amazon.avod.media.framework.MediaComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the license cleaner {@link MediaComponent} from {@link DrmModule_Dagger}.
 */
public final class DrmModule_Dagger_ProvideLicenseCleanerFactory implements Factory<MediaComponent> {
  private final DrmModule_Dagger module;

  private final Provider<DrmLicenseCleaner> licenseCleanerProvider;

  public DrmModule_Dagger_ProvideLicenseCleanerFactory(DrmModule_Dagger module,
      Provider<DrmLicenseCleaner> licenseCleanerProvider) {
    this.module = module;
    this.licenseCleanerProvider = licenseCleanerProvider;
  }

  @Override
  public MediaComponent get() {
    // Queries the provider on each get, so whether the cleaner is shared depends on that
    // provider's scoping.
    return provideLicenseCleaner(module, licenseCleanerProvider.get());
  }

  /**
   * Static creation entry point, equivalent to calling the constructor.
   */
  public static DrmModule_Dagger_ProvideLicenseCleanerFactory create(DrmModule_Dagger module,
      Provider<DrmLicenseCleaner> licenseCleanerProvider) {
    return new DrmModule_Dagger_ProvideLicenseCleanerFactory(module, licenseCleanerProvider);
  }

  public static MediaComponent provideLicenseCleaner(DrmModule_Dagger instance,
      DrmLicenseCleaner licenseCleaner) {
    // A null result from the module method is rejected with an exception instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLicenseCleaner(licenseCleaner));
  }
}
