/*
 * initiatePlayback starts playback in two steps. It first stores the request, options and metrics
 * context in the shared ClientInformationCache, then dispatches a fixed PlayMRN command on the
 * native modules queue. The command holds only its key and queue, so the playback data travels
 * through the cache. The data must therefore be cached before the dispatch. Otherwise the cache
 * would still hold the previous request when the command is handled.
 */
package com.amazon.music.app.providers

import StorageInterface.Persistent.v1_0.ImmutableReadMethodsFromStorageMethod

import com.amazon.music.ClientInformationCache
import com.amazon.music.MusicApplication

import java.util.HashMap

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import unnamed.TVQueues

class PlaybackProvider(private val musicApplication: MusicApplication) : AppProvider() {

    companion object {
        val TAG: String = PlaybackProvider::class.java.simpleName
        /**
         * The logger uses MetricsLoggerProvider's TAG, so playback log lines appear under that
         * name.
         */
        private val logger: Logger = LoggerFactory.getLogger(MetricsLoggerProvider.TAG)
    }

    fun initiatePlayback(playbackRequest: HashMap<String, Any>, playbackOptions: HashMap<String, Any>, metricsContext: HashMap<String, Any?>) {
        // All three maps are written in full at info level before they are cached.
        logger.info(playbackRequest.toString())
        logger.info(playbackOptions.toString())
        logger.info(metricsContext.toString())

        ClientInformationCache.INSTANCE.setPlaybackRequest(playbackRequest, playbackOptions, metricsContext)

        val command = ImmutableReadMethodsFromStorageMethod.builder()
            .key("PlayMRN")
            .queue(TVQueues.nativeModulesQueue())
            .build()

        musicApplication.dispatch("NATIVEMODULES", listOf(command))
    }

    /**
     * This method always returns NONE with empty MRN strings and does not query any player.
     */
    fun currentPlaybackState() : PlaybackStateEvent {
        return PlaybackStateEvent(PlaybackState.NONE, "", "")
    }

    /**
     * This is a plain class, not a data class, so two events are equal only if they are the same
     * instance.
     */
    class PlaybackStateEvent(val state: PlaybackState, val mrn: String, val containerMRN: String)
    enum class PlaybackState {
        PLAYING, PAUSED, NONE
    }
}
