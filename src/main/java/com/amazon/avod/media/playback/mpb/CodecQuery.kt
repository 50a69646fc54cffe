package com.amazon.avod.media.playback.mpb

/**
 * @param mimeType mime type
 * @param mimeSubType mime subType
 * @param attributes attr map, keyed by [CodecQueryAttributeKey]
 */
data class CodecQuery (
        val mimeType: MediaType,
        val mimeSubType: String,
        val attributes: Map<CodecQueryAttributeKey,String>
)
