/*
 * Warms a cache by running one background-priority fetch, then passes the result to the optional
 * warmup task; a failed load is only logged.
 */
package com.amazon.avod.cache;

import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.util.DLog;

class WarmupRunnable implements Runnable {
    ServiceResponseCache cache;
    ServiceResponseCache.WarmupTask warmupTask;

    @Override
    public void run() {
        try {
            final Object result = cache.fetch(RequestPriority.BACKGROUND, cache.NO_REFRESH_CALLBACK, ServiceResponseCache.NO_NETWORK_TRACE);
            // With no warmup task, the fetch alone still warms the cache.
            if (warmupTask != null) {
                warmupTask.onWarmup(result);
            }
        } catch (final DataLoadException e) {
            DLog.exceptionf(e, "unable to warm cache (%s)", cache.mCacheLogText);
            // best effort
        }
    }
}
