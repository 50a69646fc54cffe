package com.amazon.avod.content.urlvending

import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamper
import com.amazon.avod.media.framework.network.NetworkHistoryManager
import com.amazon.avod.media.playback.VideoSpecification

/**
 * Evaluates the quality of experience of a content session from its downloads, buffer and
 * buffering, and asks for a CDN switch when it drops too low.
 */
interface QoeEvaluatorInterface {
    /**
     * Starts evaluation for one content session. The front buffer cap is in milliseconds, while
     * the handlers below take nanoseconds.
     */
    fun begin(_videoSpecification: VideoSpecification, _maxFrontBufferSizeMillis: Long,
              _networkHistoryManager: NetworkHistoryManager, _qoeEventTranslator: QoeEventTranslatorInterface,
              contentSessionType: ContentSessionType, _currentContentUrl: ContentUrl)

    fun setClamper(_clamper: QualityLevelClamper)

    fun handleBufferFullnessChangedEvent(isVideo: Boolean, bufferFullnessInNanos: Long)

    fun handleFragmentDownloadedEvent(downloadInfo: FragmentDownloadInfo)

    fun handleManifestDownloadedEvent(url: String, latencyInNanos: Long)

    fun onBufferingStart()

    fun onBufferingStop()

    /**
     * Passes the url the session plays after a CDN switch.
     */
    fun handleCdnSwitchedEvent(newContentUrl: ContentUrl)

    fun end()

    fun getQoeDiagnosticInfo(): QoeDiagnosticInfo
}
