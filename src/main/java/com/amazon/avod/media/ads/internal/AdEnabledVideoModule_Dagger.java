package com.amazon.avod.media.ads.internal;

/**
 * Dagger module of ad-enabled playback: binds the {@link AdPlanFactory} to the ad manager based
 * factory and provides the ad-enabled player.
 */
public class AdEnabledVideoModule_Dagger {

    /**
     * Ad plans are built from the title's cuepoint playlist by {@link AdManagerBasedAdPlanFactory}.
     */
    public AdPlanFactory provideAdPlanFactory(final AdManagerBasedAdPlanFactory adPlanFactory) {
        // The injected instance is returned as is, so how many plans share one factory depends on
        // how AdManagerBasedAdPlanFactory is scoped.
        return adPlanFactory;
    }

    /**
     * Each call builds a new, not yet initialized player; the playback session hands it its
     * primary player and ad playback manager.
     */
    public AdEnabledVideoPlayer provideAdEnabledVideoPlayer() {
        return new AdEnabledVideoPlayer();
    }
}
