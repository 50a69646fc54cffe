package com.amazon.sye.player.playerListeners

import com.amazon.sye.AudioStreamInfo

/**
 * [OnAudioStreamChange] is triggered whenever the playback audio stream is changed.
 */
interface OnAudioStreamChange {
    /**
     * Receives the stream info after the playback audio stream has changed.
     */
    fun onAudioStreamChange(audioStreamInfo: AudioStreamInfo)
}
