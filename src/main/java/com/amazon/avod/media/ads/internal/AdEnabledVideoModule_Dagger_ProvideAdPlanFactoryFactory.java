/*
 * Supplies an AdPlanFactory to Dagger. It resolves an AdManagerBasedAdPlanFactory from its
 * provider and hands it to the module's provide method. The static method runs the same wiring
 * without a factory instance.
 */
package com.amazon.avod.media.ads.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link AdPlanFactory}.
 */
public final class AdEnabledVideoModule_Dagger_ProvideAdPlanFactoryFactory implements Factory<AdPlanFactory> {
    private final AdEnabledVideoModule_Dagger module;

    /**
     * The provider is only consulted when get runs, not at construction.
     */
    private final Provider<AdManagerBasedAdPlanFactory> adPlanFactoryProvider;

    public AdEnabledVideoModule_Dagger_ProvideAdPlanFactoryFactory(final AdEnabledVideoModule_Dagger module,
                                                                   final Provider<AdManagerBasedAdPlanFactory> adPlanFactoryProvider) {
        this.module = module;
        this.adPlanFactoryProvider = adPlanFactoryProvider;
    }

    public static AdEnabledVideoModule_Dagger_ProvideAdPlanFactoryFactory create(final AdEnabledVideoModule_Dagger module,
                                                                                 final Provider<AdManagerBasedAdPlanFactory> adPlanFactoryProvider) {
        return new AdEnabledVideoModule_Dagger_ProvideAdPlanFactoryFactory(module, adPlanFactoryProvider);
    }

    public static AdPlanFactory provideAdPlanFactory(final AdEnabledVideoModule_Dagger instance,
                                                     final AdManagerBasedAdPlanFactory adPlanFactory) {
        // Throws instead of returning null if the module yields no factory.
        return Preconditions.checkNotNullFromProvides(
                instance.provideAdPlanFactory(adPlanFactory));
    }

    @Override
    public AdPlanFactory get() {
        // Each get fetches from the provider, so the provider's scoping decides whether the module
        // sees the same instance each time.
        return provideAdPlanFactory(module, adPlanFactoryProvider.get());
    }
}
