/*
 * Holds the media command manager in a data class, which supplies equals, hashCode and copy.
 */
package com.amazon.video.sdk.uiplayer.ui

import com.amazon.avod.playbackclient.mediacommand.MediaCommandManagerInterface

data class MediaCommandConfig(
    val mediaCommandManager: MediaCommandManagerInterface
)
