/*
 * Produces HttpMonitor instances, each built around an HttpGet obtained from the stored provider
 * at the moment get() runs.
 */
package com.amazon.avod.sonarclientsdk.monitor.active.http;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a factory that gets injected a provider of HttpGet to pass to the HttpMonitor's constructor
 */
public final class HttpMonitor_Factory implements Factory<HttpMonitor> {

    private final Provider<HttpGet> httpGetProvider;

    public HttpMonitor_Factory(
            Provider<HttpGet> httpGetProvider
    ) {
        this.httpGetProvider = httpGetProvider;
    }

    public static HttpMonitor_Factory create(
            Provider<HttpGet> httpGetProvider
    ) {
        return new HttpMonitor_Factory(httpGetProvider);
    }

    public static HttpMonitor newInstance(
            HttpGet httpGet
    ) {
        return new HttpMonitor(httpGet);
    }

    @Override
    public HttpMonitor get() {
        // One provider call and one new HttpMonitor per get(); the factory caches nothing, so
        // reuse of an HttpGet is decided by the provider.
        return newInstance(httpGetProvider.get());
    }
}
