package com.amazon.video.sdk.player.playlist

import com.amazon.avod.media.error.MediaErrorCode
import com.amazon.video.sdk.player.PlayerConfig
import com.amazon.video.sdk.player.error.PlaybackErrorImpl

/**
 * Maps the errors from Playlist hydration and mutation API to [PlaybackErrorImpl]
 */
internal class PlaylistErrorMapper(private val playerConfig: PlayerConfig) : (MediaErrorCode) -> PlaybackErrorImpl {
    /**
     * Every code becomes a PlaybackErrorImpl tied to the context from the player config, so this
     * mapper can be passed wherever a MediaErrorCode function is expected.
     */
    override fun invoke(mediaErrorCode: MediaErrorCode): PlaybackErrorImpl {
        return PlaybackErrorImpl(mediaErrorCode, playerConfig.context)
    }
}
