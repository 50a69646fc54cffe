package com.amazon.avod.content.smoothstream.quality

/**
 * fun interface so callers can register a lambda.
 */
fun interface QualityCappingUpdateListener {
    /**
     * Function called when bitrate cap is changed and player needs update
     */
    fun update()
}
