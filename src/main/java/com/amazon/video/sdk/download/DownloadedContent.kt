/*
 * Exposes one downloaded title's state, runtime, languages, license actions and deletion, and lets
 * callers subscribe to its events by event class.
 */
package com.amazon.video.sdk.download

import com.amazon.video.sdk.player.error.PlaybackError
import com.amazon.video.sdk.stream.AudioStream

/**
 * A downloaded title that the SDK can play back.
 */
interface DownloadedContent {
    val identifier: String
    /**
     * Nullable; callers must handle no error.
     */
    val error: PlaybackError?
    val fileSize: Long
    val downloadedLanguagesNames: List<String>

    fun getState(): DownloadedContentState
    fun getRuntimeMs(): Long
    fun getLicenseInformation(): DownloadLicenseInformation
    fun getOriginalLanguage(): AudioStream?
    fun getDownloadedLanguages(): List<AudioStream>?
    fun hasPlayableLicense(): Boolean
    fun canRefreshLicense(): Boolean
    fun refreshLicense()
    fun syncLicense()
    fun releaseLicense()
    fun delete()

    /**
     * The type parameter ties each callback to the event class passed with it, so the callback
     * receives events typed as E.
     */
    fun <E : DownloadedContentEvent> on(event: Class<E>, callback: DownloadedContentEventListener<E>)
    fun <E : DownloadedContentEvent> once(event: Class<E>, callback: DownloadedContentEventListener<E>)
    fun <E : DownloadedContentEvent> off(event: Class<E>, callback: DownloadedContentEventListener<E>)
}
