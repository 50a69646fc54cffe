/*
 * Records whether a Widevine or PlayReady license endpoint was called and reports it as a QA
 * event. The setters only raise flags, clear lowers both, and generateQALogs reads them.
 */
package com.amazon.avod.qahooks

object DRMLogger {
    
    private var widevineEndpoint = false
    private var playreadyEndpoint = false
    
    fun setWidevineEndpoint() {
        widevineEndpoint = true
    }
    
    fun setPlayreadyEndpoint() {
        playreadyEndpoint = true
    }
    
    fun clear() {
        widevineEndpoint = false
        playreadyEndpoint = false
    }
    
    fun getWidevineEndpoint() = widevineEndpoint
    
    fun getPlayreadyEndpoint() = playreadyEndpoint
    
    fun generateQALogs() {
        // Each metric is true only when its endpoint alone was flagged, so if both were called
        // both metrics report false.
        QALog.newQALog(PlaybackQAEvent.PLAYBACK_DRM_CALL)
            .addMetric(PlaybackQAMetric.DRM_WIDEVINE_CALL, widevineEndpoint && !playreadyEndpoint)
            .addMetric(PlaybackQAMetric.DRM_PLAYREADY_CALL, playreadyEndpoint && !widevineEndpoint)
            .send()
    }
    
}
