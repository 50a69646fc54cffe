/*
 * Mirrors a Playback's current track, playback state, ad position and instant-play toast into
 * Compose snapshot state, so the mini player recomposes when they change. start reads the current
 * values and then registers this object for state, ad, metadata and resources callbacks; stop
 * removes the same registrations. Audio and video metadata fill the same title, artist and artwork
 * fields, and each metadata callback is applied only while the playback's current kind matches it.
 * A null playback makes start and stop return at once and leaves every field at its default.
 */
package com.amazon.music.activity.views.chromev4.ui

import MelviVo.v1_0.MediaMetadataElement
import MelviVo.v1_0.MediaResourcesElement
import VelriDor.v1_0.VideoMediaMetadataElement
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.amazon.music.media.playback.AudioMedia
import com.amazon.music.media.playback.Playback
import com.amazon.music.media.playback.VideoMedia

/**
 * What the Compose mini player shows, kept in step with [playback] between [start] and [stop]:
 * the current track (audio or video) and its artwork, the playback state, the ad position and the
 * instant-play toast. It follows the same rules as the View mini player (chromev4/MiniPlayer.java).
 */
class MiniPlayerPlaybackState(private val playback: Playback?) :
    Playback.StateCallback,
    Playback.AdStateCallback,
    AudioMedia.MediaMetaDataCallback,
    AudioMedia.MediaResourcesCallback,
    VideoMedia.MediaMetaDataCallback {

    private var playbackState by mutableIntStateOf(STATE_NONE)
    private var hasMetadata by mutableStateOf(false)
    private var video by mutableStateOf(false)
    private var inAd by mutableStateOf(false)
    /**
     * This field is not snapshot state; it reaches the screen only through artworkUrl, which
     * setPlaceholderImage and the bind methods copy it into.
     */
    private var placeholderImage: String? = null

    var title: String? by mutableStateOf(null)
        private set
    var artist: String? by mutableStateOf(null)
        private set
    var artworkUrl: String? by mutableStateOf(null)
        private set
    var instantPlayMessage: String? by mutableStateOf(null)
        private set
    var instantPlayTimeoutMs: Long = DEFAULT_TOAST_TIMEOUT_MS
        private set
    var adIndexInBreak by mutableIntStateOf(0)
        private set
    var adCountInBreak by mutableIntStateOf(0)
        private set

    // The server sends no ad labels to the mini player; the string resources stand in.
    val adBadgeLabel: String? get() = null
    val adPositionLabel: String? get() = null

    /**
     * Makes a second start, or a stop without a start, return early, so callbacks are added once
     * and removed only after they were added.
     */
    private var started = false

    /** The mini player shows while a track is loaded (any state but none). */
    fun isActive(): Boolean = playbackState != STATE_NONE && hasMetadata

    fun isPlaying(): Boolean = playbackState == STATE_PLAYING

    fun isVideo(): Boolean = video

    fun isPlayingAd(): Boolean = inAd

    fun setPlaceholderImage(url: String?) {
        placeholderImage = url
        // While metadata is bound, the track's own artwork stays in place; the placeholder shows
        // before any metadata arrives, or when the bound metadata has no artwork.
        if (!hasMetadata) artworkUrl = url
    }

    fun clearInstantPlayMessage() {
        instantPlayMessage = null
    }

    /** Reads the current playback and follows it until [stop]. */
    fun start() {
        val playback = playback ?: return
        if (started) return
        started = true
        bindCurrent()
        // Applies a toast that is already present before the resources callback is registered.
        playback.audioMedia?.mediaResourcesElement?.let { onMediaResourcesChange(it) }
        playback.addStateCallback(this)
        playback.addAdStateCallback(this)
        playback.videoMedia?.addMediaMetaDataCallback(this)
        playback.audioMedia?.let {
            it.addMediaMetaDataCallback(this)
            it.addMediaResourcesCallback(this)
        }
    }

    fun stop() {
        val playback = playback ?: return
        if (!started) return
        started = false
        playback.removeStateCallback(this)
        playback.removeAdStateCallback(this)
        playback.audioMedia?.let {
            it.removeMediaMetaDataCallback(this)
            it.removeMediaResourcesCallback(this)
        }
        playback.videoMedia?.removeMediaMetaDataCallback(this)
    }

    private fun bindCurrent() {
        val playback = playback ?: return
        video = playback.isPlayingVideo()
        inAd = playback.isPlayingAd()
        adIndexInBreak = playback.adIndexInBreak()
        adCountInBreak = playback.adCountInBreak()
        if (video) {
            // Only the metadata of the current kind is read, so a video track never takes its
            // title from the audio metadata.
            bindVideo(playback.videoMedia?.mediaMetadataElement)
        } else {
            bindAudio(playback.audioMedia?.mediaMetadataElement)
        }
        playbackState = playback.playbackState()
    }

    private fun bindAudio(metadata: MediaMetadataElement?) {
        hasMetadata = metadata != null
        // Null metadata, or metadata with null artwork, falls back to the placeholder; null
        // metadata also clears hasMetadata but keeps the previous title and artist.
        artworkUrl = metadata?.artwork() ?: placeholderImage
        if (metadata != null) {
            title = metadata.title()
            // A null or empty artist name falls back to the subtitle; for example, artistName ""
            // with subTitle "Episode 4" shows "Episode 4".
            artist = metadata.artistName().takeUnless { it.isNullOrEmpty() } ?: metadata.subTitle()
        }
    }

    private fun bindVideo(metadata: VideoMediaMetadataElement?) {
        hasMetadata = metadata != null
        artworkUrl = metadata?.artwork() ?: placeholderImage
        if (metadata != null) {
            title = metadata.title()
            // Video metadata fills the artist slot with its subtitle.
            artist = metadata.subTitle()
        }
    }

    override fun onPlaybackStateChange(playbackState: Int) {
        bindCurrent()
        // bindCurrent also reads the state from playback, but the value the callback delivers is
        // written after it and wins.
        this.playbackState = playbackState
    }

    override fun onAdStateChange(isInAd: Boolean, adIdx: Int, totalNumAds: Int) {
        inAd = isInAd
        adIndexInBreak = adIdx
        adCountInBreak = totalNumAds
    }

    override fun onMediaMetadataChange(mediaMetadataElement: MediaMetadataElement?) {
        // Audio metadata is ignored while video plays, so it cannot replace the video's title and
        // artwork.
        if (playback?.isPlayingVideo() != true) bindAudio(mediaMetadataElement)
    }

    override fun onMediaMetadataChange(metadata: VideoMediaMetadataElement?) {
        if (playback?.isPlayingVideo() == true) bindVideo(metadata)
    }

    override fun onMediaResourcesChange(mediaResourcesElement: MediaResourcesElement?) {
        val resources = mediaResourcesElement ?: return
        instantPlayMessage = resources.miniPlayerToastMessage()
        // A missing timeout falls back to 5000 ms; a null message clears any toast being shown.
        instantPlayTimeoutMs = resources.miniPlayerToastMessageTimeout() ?: DEFAULT_TOAST_TIMEOUT_MS
    }

    /**
     * The state constants are compared with the integers returned by playback.playbackState() and
     * delivered to onPlaybackStateChange.
     */
    private companion object {
        const val STATE_NONE = 0
        const val STATE_PLAYING = 3
        const val DEFAULT_TOAST_TIMEOUT_MS = 5000L
    }
}
