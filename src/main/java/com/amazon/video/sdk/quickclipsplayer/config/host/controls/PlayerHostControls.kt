/*
 * The callback through which the player asks its host to end playback.
 */
package com.amazon.video.sdk.quickclipsplayer.config.host.controls

interface PlayerHostControls {
    fun requestPlaybackExit()
}
