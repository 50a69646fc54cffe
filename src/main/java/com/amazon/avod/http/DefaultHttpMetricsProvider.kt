/*
 * Supplies HTTP metrics data per request: the API short name comes from the injected service name
 * provider, which defaults to a URL-based one, while one fixed event data object is returned for
 * every request.
 */
package com.amazon.avod.http

import com.amazon.avod.http.MetricEventListener.HttpMetricsProvider
import com.amazon.avod.http.MetricEventListener.ServiceNameProvider
import com.amazon.avod.http.internal.UrlServiceNameProvider
import com.amazon.avod.perf.MinervaEventData
import com.amazon.bolthttp.Request

/**
 * Default implementation of HttpMetricsProvider for MetricEventListener
 */
class DefaultHttpMetricsProvider @JvmOverloads constructor(
        private val mMinervaEventData: MinervaEventData,
        private val mServiceNameProvider: ServiceNameProvider = UrlServiceNameProvider()) : HttpMetricsProvider {
    override fun getApiShortName(request: Request<*>): String {
        return mServiceNameProvider.getApiShortName(request)
    }

    /**
     * Ignores the request, so every call gets the object given to the constructor.
     */
    override fun getMinervaEventData(request: Request<*>): MinervaEventData {
        return mMinervaEventData
    }
}
