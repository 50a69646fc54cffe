package com.amazon.video.sdk.download

import com.amazon.avod.threading.WeakReferenceSet
import com.amazon.avod.userdownload.PlaybackDownload
import com.amazon.avod.userdownload.PlaybackDownloadChangeListener
import com.amazon.avod.userdownload.filter.PlaybackDownloadFilter
import com.google.common.collect.ImmutableSet

/**
 * Forwards Playback Download callbacks to the listeners registered for the download's title id.
 */
@Suppress("UncheckedCast")
internal class PlaybackDownloadCentralChangeListener : PlaybackDownloadChangeListener {

    /**
     * HashMap where each titleId key holds a weak set of download change listeners for its associated PlaybackDownload
     */
    private val changeListenerMap = HashMap<String, MutableSet<PlaybackDownloadChangeListener>>()

    override fun onDownloadStateChanged(download: PlaybackDownload) {
        // Downloads whose asin has no registered title id are dropped without error; the key must
        // match the title id used at registration.
        changeListenerMap[download.asin]?.let {
            // Iterate over a strong copy of the weak set
            val setCopy = HashSet(it)
            setCopy.forEach { t -> t.onDownloadStateChanged(download) }
        }
    }

    override fun onDownloadProgressChanged(download: PlaybackDownload) {
        changeListenerMap[download.asin]?.let {
            // Iterate over a strong copy of the weak set
            val setCopy = HashSet(it)
            setCopy.forEach { t -> t.onDownloadProgressChanged(download) }
        }
    }

    override fun onDownloadAvailabilityChanged(download: PlaybackDownload) {
        changeListenerMap[download.asin]?.let {
            // Iterate over a strong copy of the weak set
            val setCopy = HashSet(it)
            setCopy.forEach { t -> t.onDownloadAvailabilityChanged(download) }
        }
    }

    override fun onDownloadsAvailabilityChanged(downloads: ImmutableSet<PlaybackDownload>) {
        // Each download in the batch is routed as a single availability change, so listeners
        // receive one call per download, never the whole set.
        downloads.forEach {
            this.onDownloadAvailabilityChanged(it)
        }
    }

    override fun getFilterForCallback(): PlaybackDownloadFilter {
        // All downloads are accepted so that routing by title id happens here instead of in the
        // filter.
        return PlaybackDownloadFilter.acceptAll()
    }

    /**
     * Register a listener against its title id.  All subsequent callbacks from Playback Download for that title id will be passed along to the listener.  Listeners are held in a WeakReferenceSet
     *
     * @param titleId title id of the corresponding PlaybackDownload
     * @param downloadChangeListener listener to be subscribed to Playback Download callbacks
     */
    fun registerListener(titleId: String, downloadChangeListener: PlaybackDownloadChangeListener) {
        // The map never removes a title id, even after its weak set empties, so entries grow with
        // each distinct title registered.
        if (changeListenerMap.containsKey(titleId)) {
            changeListenerMap[titleId]?.add(downloadChangeListener)
        } else {
            // Listeners are only weakly held, so a caller must keep its own strong reference or
            // the registration silently disappears.
            val fireOsDownloadOperationSet: MutableSet<PlaybackDownloadChangeListener> = WeakReferenceSet.build()
            changeListenerMap.put(titleId, fireOsDownloadOperationSet)
            changeListenerMap[titleId]?.add(downloadChangeListener)
        }
    }
}
