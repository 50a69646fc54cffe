/*
 * Wires an ActionsProcessor with its four active monitors: HTTP, ping, traceroute and CDN rank.
 * Providers for each are stored at construction and only queried when get() runs, which passes the
 * four monitors, in that fixed order, to newInstance and so to the ActionsProcessor constructor.
 * Each get() yields a new processor; whether monitors are shared between processors depends on
 * what the providers return.
 */
package com.amazon.avod.sonarclientsdk.monitor.active;

import com.amazon.avod.sonarclientsdk.monitor.active.cdnRank.CdnRankMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.http.HttpMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.ping.PingMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.traceroute.TracerouteMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a factory that gets injected providers of active monitors to pass to the ActionsProcessor's constructor
 */
public final class ActionsProcessor_Factory implements Factory<ActionsProcessor> {

    private final Provider<HttpMonitor> httpMonitorProvider;
    private final Provider<PingMonitor> pingMonitorProvider;
    private final Provider<TracerouteMonitor> tracerouteMonitorProvider;
    private final Provider<CdnRankMonitor> cdnRankMonitorProvider;

    /**
     * Only the provider references are kept; no monitor is created until get() is called.
     */
    public ActionsProcessor_Factory(
            Provider<HttpMonitor> httpMonitorProvider,
            Provider<PingMonitor> pingMonitorProvider,
            Provider<TracerouteMonitor> tracerouteMonitorProvider,
            Provider<CdnRankMonitor> cdnRankMonitorProvider
    ) {
        this.httpMonitorProvider = httpMonitorProvider;
        this.pingMonitorProvider = pingMonitorProvider;
        this.tracerouteMonitorProvider = tracerouteMonitorProvider;
        this.cdnRankMonitorProvider = cdnRankMonitorProvider;
    }

    public static ActionsProcessor_Factory create(
            Provider<HttpMonitor> httpMonitorProvider,
            Provider<PingMonitor> pingMonitorProvider,
            Provider<TracerouteMonitor> tracerouteMonitorProvider,
            Provider<CdnRankMonitor> cdnRankMonitorProvider
    ) {
        return new ActionsProcessor_Factory(
                httpMonitorProvider,
                pingMonitorProvider,
                tracerouteMonitorProvider,
                cdnRankMonitorProvider
        );
    }

    /**
     * Parameters follow the ActionsProcessor constructor's order; a change to that constructor
     * needs the same change here, in get(), in create and in the fields.
     */
    public static ActionsProcessor newInstance(
            HttpMonitor httpMonitor,
            PingMonitor pingMonitor,
            TracerouteMonitor tracerouteMonitor,
            CdnRankMonitor cdnRankMonitor
    ) {
        return new ActionsProcessor(
                httpMonitor,
                pingMonitor,
                tracerouteMonitor,
                cdnRankMonitor
        );
    }

    @Override
    public ActionsProcessor get() {
        // Arguments are evaluated left to right, so the HTTP monitor is obtained first and the CDN
        // rank monitor last; an exception from any provider stops the build.
        return newInstance(
                httpMonitorProvider.get(),
                pingMonitorProvider.get(),
                tracerouteMonitorProvider.get(),
                cdnRankMonitorProvider.get()
        );
    }
}
