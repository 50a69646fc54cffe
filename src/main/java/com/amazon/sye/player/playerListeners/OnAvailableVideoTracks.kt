package com.amazon.sye.player.playerListeners

import com.amazon.sye.VideoTrack

/**
 * [OnAvailableVideoTracks] is triggered when the available video tracks are populated.
 */
interface OnAvailableVideoTracks {
    /**
     * Receives the populated list of video tracks available for playback.
     */
    fun onAvailableVideoTracks(videoTracks: List<VideoTrack>)
}
