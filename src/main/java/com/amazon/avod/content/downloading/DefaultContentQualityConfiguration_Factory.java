/*
 * Dagger Factory for DefaultContentQualityConfiguration: create hands out one shared factory from
 * a holder class that is initialized on first use, while get and newInstance build a new
 * configuration on every call.
 */
package com.amazon.avod.content.downloading;

import dagger.internal.Factory;

/**
 * @see DefaultContentQualityConfiguration
 */
public final class DefaultContentQualityConfiguration_Factory implements Factory<DefaultContentQualityConfiguration> {

    @Override
    public DefaultContentQualityConfiguration get() {
        return newInstance();
    }

    public static DefaultContentQualityConfiguration_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultContentQualityConfiguration newInstance() {
        return new DefaultContentQualityConfiguration();
    }

    public static final class InstanceHolder {

        private static final DefaultContentQualityConfiguration_Factory INSTANCE = new DefaultContentQualityConfiguration_Factory();

        private InstanceHolder() {}
    }
}
