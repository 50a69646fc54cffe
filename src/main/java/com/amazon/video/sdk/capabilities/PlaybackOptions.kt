package com.amazon.video.sdk.capabilities

import com.amazon.avod.media.framework.error.MediaException

/**
 * A fresh instance is handed out on each playbackOptions read, so callers should not rely on
 * identity.
 */
interface PlaybackOptions {
    /**
     * Checks if the given playback option is supported.
     *
     * @param key The playback option to check.
     * @return `true` if the option is supported, `false` otherwise.
     */
    @Throws(MediaException::class)
    fun isSupported(key: PlaybackOption): Boolean
}
