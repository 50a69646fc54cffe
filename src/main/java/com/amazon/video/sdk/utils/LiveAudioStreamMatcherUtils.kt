/*
 * Builds audio stream matchers for live playback from the shared AudioTrackConfig. When the config
 * enables it, the result is one Dialog matcher in the configured live language; otherwise it is an
 * empty list.
 */
package com.amazon.video.sdk.utils

import com.amazon.avod.playbackclient.audiotrack.AudioTrackConfig
import com.amazon.video.sdk.stream.AudioStreamMatcher
import com.amazon.video.sdk.stream.AudioType

// Provides audio stream matchers for live events when the config enables them
object LiveAudioStreamMatcherUtils {
    /**
     * The instance is resolved once, but both config values are read again on every call.
     */
    private val audioTrackConfig: AudioTrackConfig = AudioTrackConfig.getInstance()

    fun getLiveAudioStreamMatchers(): List<AudioStreamMatcher> =
        if (audioTrackConfig.shouldGenerateAudioStreamMatchersForLive()) {
            listOf(
                AudioStreamMatcher(language = audioTrackConfig.getLiveAudioLanguage(), subType = AudioType.Dialog),
            )
        } else {
            emptyList()
        }
}
