package com.amazon.video.sdk.download

import com.amazon.avod.media.MediaQuality

/**
 * Quality a client asks a download in, from the smallest file to the best picture.
 */
enum class DownloadQuality(val mediaQuality: MediaQuality) {
    /**
     * Each constant maps one to one onto the MediaQuality of the same name.
     */
    LOWEST(MediaQuality.LOWEST),
    LOW(MediaQuality.LOW),
    MEDIUM(MediaQuality.MEDIUM),
    HIGH(MediaQuality.HIGH),
    HIGHEST(MediaQuality.HIGHEST);

    companion object {
        /**
         * @return the media quality the download engine uses for [downloadQuality].
         */
        @JvmStatic
        fun downloadQualityToMediaQuality(downloadQuality: DownloadQuality): MediaQuality =
            downloadQuality.mediaQuality
    }
}
