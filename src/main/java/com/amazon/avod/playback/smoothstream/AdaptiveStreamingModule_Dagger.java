/*
 * Supplies the core adaptive streaming dependencies. It holds one advertising ID collector, builds
 * a new cache config on each call, and hands the concrete content session factory and event
 * reporter back under their interface types. The factory classes in this package call these
 * methods and wrap every result in a non-null check.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.content.CompositeContentSessionFactory;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.media.contentcache.internal.ClientCacheConfig;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.qos.SimpleVideoPresentationEventReporter;
import com.google.common.base.Preconditions;

/**
 * Module providing {@link ContentSessionFactory} and other core adaptive streaming dependencies.
 */
public class AdaptiveStreamingModule_Dagger {

    private final AdvertisingIdCollector mAdvertisingIdCollector;

    public AdaptiveStreamingModule_Dagger(final AdvertisingIdCollector advertisingIdCollector) {
        // A null collector is rejected here, so provideAdIdProvider cannot return null from a
        // constructed module.
        mAdvertisingIdCollector = Preconditions.checkNotNull(advertisingIdCollector, "advertisingIdCollector");
    }

    public AdvertisingIdCollector provideAdIdProvider() {
        return mAdvertisingIdCollector;
    }

    /**
     * This is a pure binding: the composite argument is returned unchanged, typed as the
     * interface.
     */
    public ContentSessionFactory provideContentSessionFactory(final CompositeContentSessionFactory compositeContentSessionFactory) {
        return compositeContentSessionFactory;
    }

    /**
     * No caching happens here, so two calls never return the same ClientCacheConfig instance.
     */
    public ClientCacheConfig providePlaybackClientsConfig() {
        return new ClientCacheConfig();
    }

    public VideoPresentationEventReporter provideVideoPresentationEventReporter(final SimpleVideoPresentationEventReporter
                                                        simpleVideoPresentationEventReporter) {
        return simpleVideoPresentationEventReporter;
    }
}
