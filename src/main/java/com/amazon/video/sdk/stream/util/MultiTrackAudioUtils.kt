/*
 * Converts between the player's audio track metadata, string track IDs and audio stream matchers.
 * The companion builds AudioTrackMetadata from AudioStream values and derives a track ID when the
 * metadata has none. The instance methods turn track IDs or a live manifest language code into
 * matchers, turn matchers back into IDs or a manifest code, and pick the first preferred ID as the
 * starting track for non-live content. Track IDs follow the language_type_index form that both
 * directions rely on.
 */
package com.amazon.video.sdk.stream.util

import com.amazon.avod.content.urlvending.AudioTrackMetadata
import com.amazon.avod.playbackclient.audiotrack.LiveLanguageTransformer
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.stream.AudioStream
import com.amazon.video.sdk.stream.AudioStreamMatcher
import com.amazon.video.sdk.stream.AudioType
import com.google.common.collect.ImmutableList

open class MultiTrackAudioUtils {
    companion object {
        private const val AUDIO_STREAM_DEFAULT_INDEX = "0"
        @JvmStatic
        fun generateAudioMetadataList(languageList: List<AudioStream>, originalLanguage: AudioStream?): ImmutableList<AudioTrackMetadata> {
            val audioTrackMetadataList: MutableList<AudioTrackMetadata> = ArrayList()
            for (l in languageList) {
                // A stream is the reference track only when it equals originalLanguage, so a null
                // originalLanguage flags no track.
                val isReferenceTrack = l == originalLanguage
                val audioTrackMetadata = AudioTrackMetadata(
                        l.id,
                        "",
                        l.label,
                        l.language,
                        isReferenceTrack,
                        l.type?.name,
                        ""
                )
                audioTrackMetadataList.add(audioTrackMetadata)
            }
            return ImmutableList.copyOf(audioTrackMetadataList)
        }

        @JvmStatic
        fun getAudioTrackId(audioTrackMetadata: AudioTrackMetadata, audioTrackMetadataList: ImmutableList<AudioTrackMetadata>): String {
            var audioTrackId = audioTrackMetadata.audioTrackId
            if (audioTrackId.isEmpty()) {
                // For example, languageCode "en", subtype "main" at position 2 gives "en_main_2".
                // indexOf returns the first equal entry, so duplicates share an index, and an
                // entry missing from the list gets -1.
                audioTrackId = String.format("%s_%s_%s", audioTrackMetadata.languageCode, audioTrackMetadata.subtype, audioTrackMetadataList.indexOf(audioTrackMetadata))
            }
            return audioTrackId
        }
    }

    open fun generateAudioStreamMatchers(audioTrackIds: List<String>, audioLanguage: String?, isLive: Boolean): List<AudioStreamMatcher> {
        val audioStreamMatchers: MutableList<AudioStreamMatcher> = ArrayList()
        // Live content with a null language falls through to the track-ID parsing below.
        if (isLive && audioLanguage != null) {
            // Map the manifest code to a language code
            val audioLanguageCode = LiveLanguageTransformer.getInstance().transformManifestCodeToLanguageCode(audioLanguage)
            if (audioLanguageCode != null) {
                // A manifest code that cannot be mapped adds nothing, so the result is empty.
                audioStreamMatchers.add(AudioStreamMatcher(audioLanguageCode))
            }
        } else {
            //VOD audio track ids look like <language>_<type>_<index>
            for (trackId in audioTrackIds) {
                // "en_main_0" splits into ["en", "main", "0"], which gives a matcher for "en" with
                // AudioType.from("main"). The index is ignored, and IDs with no underscore are
                // skipped.
                val audioTrackIdTokens = trackId.split("_".toRegex()).toTypedArray()
                if (audioTrackIdTokens.size >= 2) {
                    audioStreamMatchers.add(AudioStreamMatcher(audioTrackIdTokens[0], AudioType.from(audioTrackIdTokens[1])))
                }
            }
        }
        return audioStreamMatchers
    }

    open fun generateAudioTrackIdsFromStreamMatchers(audioStreamMatchers: List<AudioStreamMatcher>): ImmutableList<String> {
        val audioTrackIds: MutableList<String> = ArrayList()
        for (stream in audioStreamMatchers) {
            // audio track is inferred from language and audio type, so align with the convention
            audioTrackIds.add(String.format("%s_%s_%s", stream.language, AudioType.to(stream.subType), AUDIO_STREAM_DEFAULT_INDEX))
        }
        return ImmutableList.copyOf(audioTrackIds)
    }

    /**
     * Returns the manifest code of the first matcher whose language maps, and skips the matchers
     * that fail. Returns null for an empty list or when no language maps.
     */
    open fun generateLiveAudioLanguageFromAudioStreamMatchers(audioStreamMatchers: List<AudioStreamMatcher>): String? {
        for (stream in audioStreamMatchers) {
            //  audio track is inferred from language
            val audioLanguageCode = LiveLanguageTransformer.getInstance().transformLanguageCodeToManifestCode(stream.language)
            if (audioLanguageCode != null) {
                return audioLanguageCode
            }
        }
        return null
    }

    open fun getInitialAudioTrackId(content: ContentConfig, preferredAudioTrackIds: ImmutableList<String>): String? {
        // Live content and an empty preference list both yield null.
        return if (content.videoType.isLive || preferredAudioTrackIds.isEmpty()) {
            null
        } else {
            // use the first preferred track
            preferredAudioTrackIds[0]
        }
    }
}
