package com.amazon.sye.player.playerListeners

import com.amazon.sye.AudioTrack

/**
 * [OnAvailableAudioTracks] is triggered when the available audio tracks are populated.
 */
interface OnAvailableAudioTracks {
    /**
     * Receives the populated list of audio tracks available for playback.
     */
    fun onAvailableAudioTracks(audioTracks: List<@JvmSuppressWildcards AudioTrack>)
}
