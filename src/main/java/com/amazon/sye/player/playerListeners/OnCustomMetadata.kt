package com.amazon.sye.player.playerListeners

/**
 * [OnCustomMetadata] is triggered when player emits the custom metadata to the callback.
 */
interface OnCustomMetadata {

    /**
     * Called with each key and value pair emitted as custom metadata.
     */
    fun onCustomMetadata(key: String, value: String)

    companion object {
        // Key under which an abnormal video playback speed ratio is reported.
        const val SYE_VIDEO_ABNORMAL_SPEED_RATIO = "syeVideoAbnormalSpeedRatio"

        /**
         * Key under which the video decoder's MIME type is reported.
         */
        const val KEY_VIDEO_DECODER_MIME_TYPE = "syeVideoDecoderMimeType"
    }
}
