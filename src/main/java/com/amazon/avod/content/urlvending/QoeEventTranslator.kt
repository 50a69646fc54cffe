/*
 * Turns content events into calls on a QoE evaluator and carries its results back out. After
 * registerForEvents puts it on a content event bus, its subscribed handlers unpack buffer
 * fullness, fragment, manifest and CDN-switch events into plain values for the evaluator. In the
 * other direction, QoE updates go back onto the bus, and QoE drop notices go to the selector set
 * by begin. end stops the evaluator and unregisters from the bus.
 */
package com.amazon.avod.content.urlvending

import com.amazon.avod.content.event.CdnSwitchedEvent
import com.amazon.avod.content.event.ContentEventBufferFullnessChanged
import com.amazon.avod.content.event.ContentEventFragmentDownloaded
import com.amazon.avod.content.event.ContentManagementEventBus
import com.amazon.avod.content.smoothstream.manifest.acquisition.events.NewContentDownloadedEvent
import com.amazon.avod.media.TimeSpan
import com.google.common.eventbus.Subscribe

class QoeEventTranslator(private val qoeEvaluator: QoeEvaluatorInterface) : QoeEventTranslatorInterface {
    /**
     * Set by begin; while it is null, notifyQoeDecrease silently drops the notice.
     */
    private var contentUrlSelector: ContentUrlSelector? = null
    // Event bus for receiving content events and posting QoE updates.
    private var contentEventBus: ContentManagementEventBus? = null

    fun begin(_contentUrlSelector: ContentUrlSelector) {
        this.contentUrlSelector = _contentUrlSelector
    }

    fun end() {
        qoeEvaluator.end()
        contentEventBus?.unregisterEventBusHandler(this)
    }

    @Subscribe
    fun handleBufferFullnessChangedEvent(bufferFullness: ContentEventBufferFullnessChanged) {
        qoeEvaluator.handleBufferFullnessChangedEvent(bufferFullness.stream.isVideo(),
                bufferFullness.bufferFullnessInNanos)
    }

    @Subscribe
    fun handleCdnSwitchedEvent(cdnSwitchedEvent: CdnSwitchedEvent) {
        qoeEvaluator.handleCdnSwitchedEvent(cdnSwitchedEvent.newContentUrl)
    }

    @Subscribe
    fun handleFragmentDownloadedEvent(fragment: ContentEventFragmentDownloaded) {
        // Collects the video flag, bandwidth, time to first byte, bitrate and presentation time
        // into one FragmentDownloadInfo for the evaluator.
        val downloadInfo = FragmentDownloadInfo(fragment.fragmentInformationHolder.isVideo, fragment.bandwidthBitsPerSecond,
                fragment.timeToTheFirstByteInNanos, fragment.fragmentInformationHolder.bitrate,
                fragment.fragmentInformationHolder.presentationTimeInNanos)
        qoeEvaluator.handleFragmentDownloadedEvent(downloadInfo)
    }

    @Subscribe
    fun handleManifestDownloadedEvent(manifestDownloadInfo : NewContentDownloadedEvent) {
        // Every downloaded url is passed on unfiltered, together with its download latency.
        val url = manifestDownloadInfo.contentUrl.url
        qoeEvaluator.handleManifestDownloadedEvent(url, manifestDownloadInfo.downloadStatistics.latencyInNanos)
    }

    override fun notifyQoeDecrease(contentUrl : ContentUrl, presentationTimeInNanos: Long) {
        contentUrlSelector?.notifyQoeDecrease(contentUrl, presentationTimeInNanos)
    }

    override fun postQoeEvent(qoeValue: Float, qoeAggregator: QoeAggregatorInterface) {
        // Without a registered bus the update is dropped; each posted event is stamped with the
        // current time.
        contentEventBus?.let {
                val now = TimeSpan.now()
                it.postEvent(QoeUpdateEvent(now, qoeValue, qoeAggregator))
            }
    }

    fun registerForEvents(_contentEventBus : ContentManagementEventBus) {
        this.contentEventBus = _contentEventBus
        // Registering this object lets the bus deliver events to its @Subscribe methods.
        _contentEventBus.registerEventBusHandler(this)
    }
}
