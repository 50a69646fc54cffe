/*
 * Supplies SonarMetricReporter instances to Dagger: one stateless factory is shared, and every
 * get() builds a new reporter with the no-argument constructor.
 */
package com.amazon.avod.sonarclientsdk.platform.metrics;

import dagger.internal.Factory;

public final class SonarMetricReporter_Factory implements Factory<SonarMetricReporter> {
    @Override // javax.inject.Provider
    public SonarMetricReporter get() {
        return newInstance();
    }

    public static SonarMetricReporter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SonarMetricReporter newInstance() {
        return new SonarMetricReporter();
    }

    public static final class InstanceHolder {
        /**
         * The holder class loads on the first call to create(), so the JVM's class initialization
         * rules create the shared factory lazily and exactly once.
         */
        private static final SonarMetricReporter_Factory INSTANCE = new SonarMetricReporter_Factory();

        private InstanceHolder() {
        }
    }
}
