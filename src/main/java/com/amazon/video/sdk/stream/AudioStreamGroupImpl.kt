/*
 * Tracks the audio streams of a prepared video presentation and picks which one is active.
 * onPrepared stores the presentation, snapshots its track metadata (used later to find the default
 * track id) and refreshes the cached stream, while onTerminate drops the presentation. The stream
 * list and the active stream are rebuilt from the player's controller on every read: live and
 * rapid recap content builds metadata from manifest languages, while other content reads the
 * controller's track list. When the controller's reported track cannot be matched, selection falls
 * back to client preferences, then the default track id, then the first stream, then a generic
 * placeholder.
 */
package com.amazon.video.sdk.stream

import android.view.ViewGroup
import com.amazon.avod.content.urlvending.AudioTrackMetadata
import com.amazon.avod.media.playback.MultiviewType
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.playback.IllegalPlayerStateException
import com.amazon.avod.playbackclient.audiotrack.LiveLanguageTransformer
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.PlaybackSessionLifecycle
import com.amazon.video.sdk.stream.util.generateAudioStreamsList
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import java.util.Locale
import java.util.NoSuchElementException

/**
 * [AudioStreamGroupImpl] creates and selects default audio stream based on StreamPreference input.
 */
@Suppress("DeprecatedMethod")
internal class AudioStreamGroupImpl(
    private val audioStreamPreferencesProvider: StreamPreferencesProvider<AudioStreamMatcher>,
    private val liveLanguageTransformer: LiveLanguageTransformer = LiveLanguageTransformer.getInstance(),
) : AudioStreamGroup, PlaybackSessionLifecycle {
    /**
     * Null before onPrepared and after onTerminate; every lookup then yields an empty list, so
     * activeStream resolves to the generic placeholder.
     */
    private var videoPresentation: VideoPresentation? = null
    /**
     * Filled once in onPrepared and read only by getDefaultAudioTrackId, so later track changes do
     * not update it.
     */
    private var audioTrackMetadataList: ImmutableList<AudioTrackMetadata> = ImmutableList.of()
    override val type = StreamType.Audio

    // Generic audio stream placeholder, used when no audio streams are available.
    private val defaultAudioStream: AudioStream = AudioStreamData(
        String.format("%s_%s_%s", "default", AudioType.Dialog, 0).lowercase(Locale.US),
        "default", AudioType.Dialog, AudioStreamMatcher("default"), isDefault = true
    )

    /**
     * Starts as the placeholder and is overwritten by updateActiveStream.
     */
    private var currentAudioStream: AudioStream = defaultAudioStream


    // Returns the list of available audio tracks
    private fun getAllAudioTrackMetadata(): ImmutableList<AudioTrackMetadata> {
        // With a null presentation both checks are false, so the else branch runs and its safe
        // calls yield an empty list.
        return if (videoPresentation?.specification?.isLiveStream == true ||
            videoPresentation?.specification?.isRapidRecapRequest == true
        ) {
            getLiveAudioTrackMetadata()
        } else {
            // A controller in an illegal player state is treated as having no tracks rather than
            // failing the caller.
            try {
                videoPresentation?.player?.playbackExperienceController?.audioTrackMetadataList
                    ?: ImmutableList.of()
            } catch (ex: IllegalPlayerStateException) {
                ImmutableList.of()
            }
        }
    }

    private fun getAudioStreams(): List<AudioStream> {
        val allAudioTrackMetadata: ImmutableList<AudioTrackMetadata> = getAllAudioTrackMetadata()
        val playbackExperienceController =
            videoPresentation?.player?.playbackExperienceController
        return allAudioTrackMetadata.generateAudioStreamsList(playbackExperienceController)
    }

    private fun getCurrentAudioStream(): AudioStream {
        val playbackExperienceController =
            videoPresentation?.player?.playbackExperienceController
        // Rapid recap content that is not live takes the track id branch below, not the live
        // language branch.
        val isLiveStream = videoPresentation?.specification?.isLiveStream ?: false
        try {
            if (isLiveStream) {
                PlayerDLog.logf("AudioStreamGroup: stream identified as liveStream")
                // For live assets the get audio track id returns all, so we cannot use it
                if (playbackExperienceController?.currentAudioLanguage?.isPresent == true) {
                    // first throws NoSuchElementException when no stream id equals the language;
                    // the catch below turns that into the fallback selection.
                    return getAudioStreams().first { it.id == playbackExperienceController.currentAudioLanguage.get() }
                }
            } else if (playbackExperienceController?.audioTrackId?.isPresent == true &&
                playbackExperienceController.audioTrackId.orNull() != "ALL"
            ) {
                PlayerDLog.logf("AudioStreamGroup: stream not identified as liveStream")
                // A present id of "ALL" is skipped above because it names no single stream.
                return getAudioStreams().first { it.id == playbackExperienceController.audioTrackId.get() }
            }
        } catch (ex: NoSuchElementException) {
            PlayerDLog.logf("AudioStreamGroup: No matching AudioStream found. Resuming to get default active stream")
        }
        // Also reached for live content with no current language, or an absent track id, with no
        // exception thrown.
        return getDefaultActiveStream(
            getAudioStreams(),
            audioStreamPreferencesProvider.get(),
            getDefaultAudioTrackId()
        )
    }

    // Identifies the default audio track id from the audio list and returns it.
    private fun getDefaultAudioTrackId(): Optional<String> {
        // The first metadata entry flagged as default wins; an empty snapshot gives absent.
        for (audioTrackMetadata in audioTrackMetadataList) {
            if (audioTrackMetadata.isDefaultAudioTrack) {
                return Optional.of(audioTrackMetadata.audioTrackId)
            }
        }
        return Optional.absent()
    }

    // Return a list of audio languages from live stream manifest formatted as audio track metadata
    private fun getLiveAudioTrackMetadata(): ImmutableList<AudioTrackMetadata> {
        // Without a controller there are no live languages to report.
        val playbackExperienceController =
            videoPresentation?.player?.playbackExperienceController
                ?: return ImmutableList.of()
        val liveAudioLanguages: Set<String> =
            playbackExperienceController.availableAudioLanguages
        return ImmutableList.copyOf(liveAudioLanguages.mapNotNull { language ->
            val languageCode: String? =
                liveLanguageTransformer.transformManifestCodeToLanguageCode(language)
            val displayName: String? =
                liveLanguageTransformer.transformManifestCodeToDisplayName(language)
            // A manifest code counts as default when it equals the controller's current track id.
            val isDefault: Boolean =
                language == playbackExperienceController.audioTrackId.orNull()
            // A language whose code or display name cannot be transformed is dropped, except for
            // server side multiview, where it is kept with those fields possibly null.
            if ((languageCode == null || displayName == null) &&
                videoPresentation?.specification?.multiviewType != MultiviewType.SERVER_SIDE_MULTIVIEW
            ) {
                null
            } else {
                AudioTrackMetadata(
                    language,
                    "",
                    displayName,
                    languageCode,
                    isDefault, "", ""
                )
            }
        })
    }

    override val streams: List<AudioStream>
        get() = getAudioStreams()

    /**
     * Given [AudioStream]s, audio stream preferences and optional default audio track id
     * returns an [AudioStream] that should be played by default.
     */
    @Suppress("ComplexCondition")
    fun getDefaultActiveStream(
        audioStreams: List<AudioStream>,
        audioStreamPreferences: List<AudioStreamMatcher>,
        defaultAudioTrackId: Optional<String>
    ): AudioStream {
        // Preferences form the outer loop, so an exact match for any preference beats a partial
        // match from an earlier one. Example: preferences [fr/A, en/B] and streams [en/B, fr/C];
        // fr/A matches fr/C only by language, so fr/C becomes the partial match, then en/B matches
        // exactly and is returned.
        var partialMatchAudioStream: AudioStream? = null
        audioStreamPreferences.forEach { audioStreamPreferenceItem ->
            audioStreams.forEach { audioStream ->
                if (audioStreamPreferenceItem.language == audioStream.language) {
                    if (audioStreamPreferenceItem.subType == audioStream.type) {
                        PlayerDLog.logf(
                            "AudioStreamGroup: Client preferences are mapped completely " +
                                "with language: %s, subtype: %s",
                            audioStream.language,
                            audioStream.type
                        )
                        return audioStream
                    }
                    // Language matches but subtype does not; keep the first such stream as fallback
                    if (partialMatchAudioStream == null) {
                        partialMatchAudioStream = audioStream
                    }
                }
            }
        }
        // Used only once every preference has failed to match exactly.
        if (partialMatchAudioStream != null) {
            PlayerDLog.logf(
                "AudioStreamGroup: Client preferences are mapped partially " +
                    "with language: %s, subtype: %s",
                partialMatchAudioStream!!.language,
                partialMatchAudioStream!!.type
            )
            return partialMatchAudioStream!!
        }
        // Reached when no preference shares a language with any stream; with no streams at all the
        // placeholder is the only choice.
        if (audioStreams.isEmpty()) {
            // No audio streams, so return the generic audio stream
            PlayerDLog.logf(
                "AudioStreamGroup: Client preferences are not mapped. " +
                    "Selecting generic track with trackId: %s",
                defaultAudioStream.id
            )
            return defaultAudioStream
        }
        // If default audio track id is present in audio streams, we should return it
        val audioStream = audioStreams.firstOrNull { audioStream: AudioStream? ->
                audioStream?.id == defaultAudioTrackId.orNull() }
        if (audioStream != null) {
            PlayerDLog.logf(
                "AudioStreamGroup: Client preferences are not mapped. " +
                    "so selecting the default track with trackId: %s", audioStream.id
            )
            return audioStream
        }
        // Else none of them has default audio track so we pick the first audio Stream in the list
        PlayerDLog.logf(
            "AudioStreamGroup: Client preferences are not mapped. " +
                "No default track is defined for any stream. So falling back to first track" +
                " in the list. TrackId: %s", audioStreams.first().id
        )
        // The list is non-empty here because of the earlier empty check.
        return audioStreams.first()
    }

    // This API always returns the current active audio stream at any point of time
    override val activeStream: AudioStream
        get() = getCurrentAudioStream()

    /**
     * The audio selection does not depend on the parent view.
     */
    override fun onParentViewChanged(parentView: ViewGroup) {
        // no-op
    }

    /**
     * The presentation must be stored first, because the metadata snapshot and updateActiveStream
     * both read it.
     */
    override fun onPrepared(videoPresentation: VideoPresentation) {
        this.videoPresentation = videoPresentation
        audioTrackMetadataList = getAllAudioTrackMetadata()
        updateActiveStream()
    }

    // Refreshes the cached current audio stream and logs its language
    fun updateActiveStream() {
        currentAudioStream = getCurrentAudioStream()
        // The log goes through the activeStream getter, which computes the stream again instead of
        // reading the field just set.
        PlayerDLog.logf("Current audio language is %s", activeStream.language)
    }

    /**
     * Only the presentation is cleared; the metadata snapshot and cached stream keep their last
     * values until the next onPrepared.
     */
    override fun onTerminate() {
        videoPresentation = null
    }

    /**
     * Nothing is held that needs releasing beyond what onTerminate clears.
     */
    override fun onDestroy() {}
}
