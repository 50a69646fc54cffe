package com.amazon.music.playback

import android.content.Context
import com.amazon.music.MusicApplication
import com.amazon.video.sdk.player.ContentConfigData
import com.amazon.video.sdk.player.VideoType

/**
 * Content configs for the Prime Video player that are built outside the player itself.
 */
object PrimeVideoPlayer {

    /**
     * A live title starts at the live edge, so no position is given; the token is the signed-in
     * customer's video player token.
     */
    fun getContentConfigForLiveForPVPlayer(titleId: String, context: Context): ContentConfigData {
        // The application context must be a MusicApplication. Any other Application fails this
        // cast with ClassCastException.
        val application = context.applicationContext as MusicApplication
        return ContentConfigData(
            playbackToken = application.authentication.videoPlayerToken,
            titleId = titleId,
            position = null,
            videoType = VideoType.Live
        )
    }
}
