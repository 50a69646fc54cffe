/*
 * Stores the renderer scheme type passed to onPrepare in a process-wide singleton field, then
 * writes a QA log line with that type's shorthand.
 */
package com.amazon.avod.qahooks

import com.amazon.avod.playback.renderer.RendererSchemeType
import com.amazon.avod.util.DLog

object PlaybackRendererLogger {

    private var playbackRendererType: RendererSchemeType? = null

    private fun setPlaybackRendererType(rendererType: RendererSchemeType) {
        playbackRendererType = rendererType
    }

    fun onPrepare(rendererType: RendererSchemeType) {
        setPlaybackRendererType(rendererType)
        DLog.logf("QA Log: Logging for PlaybackRendererType %s", rendererType.getShorthand())
    }
}
