package com.amazon.identity.auth.device.api;

/**
 * Holds the features the host app injected into the library.
 */
public final class AppFeatureAccessManager {
    /**
     * This is volatile so a provider set on one thread is seen by API calls running on others.
     */
    private static volatile AppFeatureProvider.WeblabFeatureProvider weblabFeatureProvider;

    private AppFeatureAccessManager() {
    }

    public static void setWeblabFeatureProvider(final AppFeatureProvider.WeblabFeatureProvider provider) {
        // Passing null removes a provider that was injected before.
        weblabFeatureProvider = provider;
    }

    /** The injected weblab provider, or null when the host injected none. */
    public static AppFeatureProvider.WeblabFeatureProvider getWeblabFeatureProvider() {
        return weblabFeatureProvider;
    }
}
