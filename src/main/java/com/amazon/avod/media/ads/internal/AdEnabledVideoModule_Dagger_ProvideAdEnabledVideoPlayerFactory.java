/*
 * Supplies AdEnabledVideoPlayer to Dagger by asking the module's provide method on each get. The
 * static method lets generated code run the same provision without a factory instance.
 */
package com.amazon.avod.media.ads.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the {@link AdEnabledVideoPlayer}.
 */
public final class AdEnabledVideoModule_Dagger_ProvideAdEnabledVideoPlayerFactory implements Factory<AdEnabledVideoPlayer> {
    private final AdEnabledVideoModule_Dagger module;

    public AdEnabledVideoModule_Dagger_ProvideAdEnabledVideoPlayerFactory(final AdEnabledVideoModule_Dagger module) {
        this.module = module;
    }

    public static AdEnabledVideoModule_Dagger_ProvideAdEnabledVideoPlayerFactory create(final AdEnabledVideoModule_Dagger module) {
        return new AdEnabledVideoModule_Dagger_ProvideAdEnabledVideoPlayerFactory(module);
    }

    public static AdEnabledVideoPlayer provideAdEnabledVideoPlayer(final AdEnabledVideoModule_Dagger instance) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null player.
        return Preconditions.checkNotNullFromProvides(instance.provideAdEnabledVideoPlayer());
    }

    @Override
    public AdEnabledVideoPlayer get() {
        // The module is called again on every get; whether that yields a new player depends on the
        // module.
        return provideAdEnabledVideoPlayer(module);
    }
}
