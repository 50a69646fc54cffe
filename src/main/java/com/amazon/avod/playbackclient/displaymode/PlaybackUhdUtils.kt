/*
 * These helpers check whether a rendition or a quality string is UHD, by comparing against the UHD
 * enum value or its string form.
 */
package com.amazon.avod.playbackclient.displaymode

import com.amazon.atvplaybackdevice.types.VideoQuality
import com.amazon.atvplaybackresource.ResponseTitleRendition
import com.google.common.base.Optional

object PlaybackUhdUtils {

    fun isUhdPlaybackAvailable(titleRendition: ResponseTitleRendition): Boolean {
        return titleRendition.videoQuality.orNull() == VideoQuality.UHD
    }

    /**
     * An absent value counts as not UHD, and a present one must equal the UHD string exactly.
     */
    fun isUhdPlaybackAvailable(videoQuality: Optional<String>): Boolean {
        return when {
            videoQuality.isPresent -> isUhdPlaybackAvailable(videoQuality.get())
            else -> false
        }
    }

    private fun isUhdPlaybackAvailable(videoQuality: String): Boolean {
        return (videoQuality == VideoQuality.UHD.value)
    }
}
