package com.amazon.avod.sonarclientsdk.platform

import android.content.Context
import com.amazon.avod.media.contentcache.VideoCacheManager

/**
 * Integration context required for running Sonar.
 */
data class PlatformContext(

        /** Application context */
        val context: Context,

        /** Content caching object for headless player */
        val videoCacheManager: VideoCacheManager,

        /** The player name */
        val player: String,

        /** Amazon device type this SDK instance reports as */
        val deviceTypeId: String,

        /** The ID for the current device */
        val deviceId: String,

        /** The currently running app version */
        val appVersionName: String
)
