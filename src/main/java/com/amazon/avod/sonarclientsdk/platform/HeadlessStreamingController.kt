/*
 * Implements the headless streaming interface over a VideoCacheManager that initialize injects
 * once, and clearCache hands clearing of live cached content to that manager.
 */
package com.amazon.avod.sonarclientsdk.platform

import com.amazon.avod.core.constants.UrlType
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.contentcache.VideoCacheManager
import com.amazon.avod.util.DLog

/**
 * Headless streaming control backed by the injected VideoCacheManager.
 */
class HeadlessStreamingController : HeadlessStreamingControllerInterface {
    override fun initialize(_videoCacheManager: VideoCacheManager) {
        // Only the first injection is kept; later calls, even with a different manager, are
        // ignored and not logged.
        if (videoCacheManager == null) {
            DLog.logf("Sonar videoCacheManager has been injected successfully with $_videoCacheManager")
            videoCacheManager = _videoCacheManager
        }
    }

    private var videoCacheManager: VideoCacheManager? = null
    override fun cacheTitle(tileId: String, urlType: UrlType) {
        TODO("To be implemented")
    }

    override fun configure(duration: TimeSpan, maxBitrateKbps: Int, targetCDN: String) {
        TODO("Not yet implemented https://tracker.example/issues/PVPO-7037")
    }

    override fun clearCache() {
        // Before initialize has stored a manager, the null check skips the call and nothing is
        // cleared.
        videoCacheManager?.clearLiveCache(true)
    }
}
