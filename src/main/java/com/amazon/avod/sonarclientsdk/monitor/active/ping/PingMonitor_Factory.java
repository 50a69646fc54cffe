/*
 * Builds PingMonitor instances from two dependencies, a TargetServerPing and an InetAddressUtil,
 * each held as a Provider and resolved only when get() runs. get() fetches both and passes them to
 * newInstance in constructor order; create and newInstance are the static equivalents for code
 * that holds providers or ready objects respectively.
 */
package com.amazon.avod.sonarclientsdk.monitor.active.ping;

import com.amazon.avod.sonarclientsdk.platform.util.InetAddressUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a factory that gets injected providers of TargetServerPing and InetAddressUtil to pass to the PingMonitor's
 * constructor
 */
public final class PingMonitor_Factory implements Factory<PingMonitor> {

    private final Provider<TargetServerPing> targetServerPingProvider;
    private final Provider<InetAddressUtil> inetAddressUtilProvider;

    public PingMonitor_Factory(
            Provider<TargetServerPing> targetServerPingProvider,
            Provider<InetAddressUtil> inetAddressUtilProvider
    ) {
        this.targetServerPingProvider = targetServerPingProvider;
        this.inetAddressUtilProvider = inetAddressUtilProvider;
    }

    public static PingMonitor_Factory create(
            Provider<TargetServerPing> targetServerPingProvider,
            Provider<InetAddressUtil> inetAddressUtilProvider
    ) {
        return new PingMonitor_Factory(
                targetServerPingProvider,
                inetAddressUtilProvider
        );
    }

    /**
     * Parameter order mirrors the PingMonitor constructor; reordering either side requires
     * changing the other and get().
     */
    public static PingMonitor newInstance(
            TargetServerPing targetServerPing,
            InetAddressUtil inetAddressUtil
    ) {
        return new PingMonitor(
                targetServerPing,
                inetAddressUtil
        );
    }

    @Override
    public PingMonitor get() {
        // The ping dependency is requested before the address utility; if the first provider
        // throws, the second is never called.
        return newInstance(
                targetServerPingProvider.get(),
                inetAddressUtilProvider.get()
        );
    }
}
