package com.amazon.sye.player.playerListeners

import com.amazon.sye.VideoStreamInfo

/**
 * [OnVideoStreamChange] is triggered whenever the playback video stream is changed.
 */
interface OnVideoStreamChange {
    /**
     * Receives the stream info after the playback video stream has changed.
     */
    fun onVideoStreamChange(videoStreamInfo: VideoStreamInfo)
}
