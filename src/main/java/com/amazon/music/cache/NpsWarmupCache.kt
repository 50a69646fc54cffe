package com.amazon.music.cache

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

/**
 * Keeps the first now-playing answer the app receives, one for audio and one for video, so a
 * later cold now-playing launch has an answer at hand.
 */
object NpsWarmupCache {
    private const val PREFS_NAME = "nps_warmup_cache"
    private const val NPS_KEY = "nps_response"
    private const val VIDEO_KEY = "nps_video_response"

    /** Model packages of the video playback methods: their presence marks a video answer. */
    private val VIDEO_MARKERS = listOf("VelriDor.v1_0.", "WelroTro.v1_0.")

    @Volatile
    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun initialize(context: Context) {
        if (prefs == null) {
            // The application context is used so that an activity passed in is not held for the
            // life of the process.
            prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }
    }

    /** Now-playing requests: the last path segment names the now-playing screen. */
    @JvmStatic
    fun isCachable(url: String?): Boolean {
        // For example, ".../api/showNowPlaying?x=1" is cachable, because the last segment is
        // "showNowPlaying", matched ignoring case.
        if (url.isNullOrEmpty()) return false
        val lastSegment = Uri.parse(url).lastPathSegment ?: return false
        return lastSegment.contains("NowPlaying", ignoreCase = true)
    }

    @JvmStatic
    fun isVideoResponse(response: String?): Boolean =
        response != null && VIDEO_MARKERS.any { response.contains(it) }

    @JvmStatic
    fun hasCachedResponse(): Boolean = prefs?.contains(NPS_KEY) == true

    @JvmStatic
    fun hasCachedVideoResponse(): Boolean = prefs?.contains(VIDEO_KEY) == true

    @JvmStatic
    fun cacheNpsResponse(response: String) {
        // apply writes to disk asynchronously; the in-memory value is visible right away.
        prefs?.edit()?.putString(NPS_KEY, response)?.apply()
    }

    @JvmStatic
    fun cacheVideoResponse(response: String) {
        prefs?.edit()?.putString(VIDEO_KEY, response)?.apply()
    }

}
