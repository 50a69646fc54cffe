/*
 * Produces CdnRankMonitor instances, each wrapping the SonarCdnRankController that the stored
 * provider returns when get() is called.
 */
package com.amazon.avod.sonarclientsdk.monitor.active.cdnRank;

import com.amazon.avod.sonarclientsdk.controller.SonarCdnRankController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a factory that gets injected a provider of SonarCdnRankController to pass to the CdnRankMonitor's
 * constructor
 */
public final class CdnRankMonitor_Factory implements Factory<CdnRankMonitor> {

    private final Provider<SonarCdnRankController> cdnRankProvider;

    public CdnRankMonitor_Factory(
            Provider<SonarCdnRankController> cdnRankProvider
    ) {
        this.cdnRankProvider = cdnRankProvider;
    }

    public static CdnRankMonitor_Factory create(
            Provider<SonarCdnRankController> cdnRankProvider
    ) {
        return new CdnRankMonitor_Factory(cdnRankProvider);
    }

    /**
     * Direct path for callers that already hold a controller; it skips the provider and constructs
     * a new monitor on every call.
     */
    public static CdnRankMonitor newInstance(
            SonarCdnRankController cdnRank
    ) {
        return new CdnRankMonitor(cdnRank);
    }

    @Override
    public CdnRankMonitor get() {
        // The controller is fetched per call, so a provider that returns new controllers gives
        // each monitor its own.
        return newInstance(cdnRankProvider.get());
    }
}
