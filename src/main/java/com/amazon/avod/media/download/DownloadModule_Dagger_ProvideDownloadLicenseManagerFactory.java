/*
 * Dagger Factory exposing the module's provideDownloadLicenseManager as a Provider. Each get()
 * resolves the DRM system from its provider and calls the module method again, with no caching
 * here.
 */
package com.amazon.avod.media.download;

import com.amazon.avod.download.DownloadLicenseManager;
import com.amazon.avod.drm.BaseDrmSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_Dagger_ProvideDownloadLicenseManagerFactory
        implements Factory<DownloadLicenseManager> {
    private final DownloadModule_Dagger module;
    private final Provider<BaseDrmSystem> drmSystemProvider;

    public DownloadModule_Dagger_ProvideDownloadLicenseManagerFactory(
            DownloadModule_Dagger module, Provider<BaseDrmSystem> drmSystemProvider) {
        this.module = module;
        this.drmSystemProvider = drmSystemProvider;
    }

    @Override
    public DownloadLicenseManager get() {
        DownloadLicenseManager result =
                module.provideDownloadLicenseManager(drmSystemProvider.get());
        // A null result from the module method becomes a NullPointerException carrying this
        // message instead of being returned.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static Factory<DownloadLicenseManager> create(
            DownloadModule_Dagger module, Provider<BaseDrmSystem> drmSystemProvider) {
        return new DownloadModule_Dagger_ProvideDownloadLicenseManagerFactory(
                module, drmSystemProvider);
    }
}
