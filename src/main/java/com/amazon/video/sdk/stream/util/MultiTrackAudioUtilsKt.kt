/*
 * Builds the SDK's AudioStream objects from a list of AudioTrackMetadata. Each entry gets its ID
 * from MultiTrackAudioUtils.getAudioTrackId, its matcher from language and subtype, and, when a
 * PlaybackExperienceController is given, its codec variants from the controller's quality levels.
 * generateAudioStreamsList converts every entry. generateOriginalAudioStream converts only the
 * first default track and passes no controller, so its variants are empty and its primary variant
 * is null. The private helpers drop quality levels whose fourCC does not give a codec with a tech
 * value.
 */
@file:JvmName("MultiTrackAudioUtilsKt")

package com.amazon.video.sdk.stream.util

import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel
import com.amazon.avod.content.smoothstream.manifest.QualityLevel
import com.amazon.avod.content.urlvending.AudioTrackMetadata
import com.amazon.avod.playback.IllegalPlayerStateException
import com.amazon.avod.playback.PlaybackExperienceController
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.stream.AudioCodec
import com.amazon.video.sdk.stream.AudioStream
import com.amazon.video.sdk.stream.AudioStreamData
import com.amazon.video.sdk.stream.AudioStreamMatcher
import com.amazon.video.sdk.stream.AudioType
import com.amazon.video.sdk.stream.AudioVariant
import com.amazon.video.sdk.stream.AudioVariantImpl
import com.google.common.collect.ImmutableList

/**
 * The whole list is passed along so that a missing track ID can fall back to this entry's
 * position.
 */
private fun AudioTrackMetadata.generateAudioStream(audioTrackMetadataList: ImmutableList<AudioTrackMetadata>,
                                                   playbackExperienceController: PlaybackExperienceController? = null): AudioStream {
    val audioTrackId = MultiTrackAudioUtils.getAudioTrackId(this, audioTrackMetadataList)
    val language = this.languageCode
    val audioTrackType = AudioType.from(this.subtype)
    val audioStreamMatcher = AudioStreamMatcher(language, audioTrackType)
    val label = this.displayName
    var qualityLevels: List<QualityLevel>? = null
    var primaryAudioQualityLevel: AudioQualityLevel? = null
    // Either exception clears both values, so a failure in the primary lookup also discards
    // quality levels that were already fetched.
    try {
        // A null controller or an absent Optional leaves the value null.
        qualityLevels = playbackExperienceController?.getQualityLevelsForGivenAudioStream(audioTrackId)?.orNull()
        primaryAudioQualityLevel = playbackExperienceController?.getPrimaryAudioQualityLevel()?.orNull()
    } catch (e: IllegalPlayerStateException) {
        PlayerDLog.exceptionf(e, "MultiTrackAudioUtils: Failed to get state, set to null")
        qualityLevels = null
        primaryAudioQualityLevel = null
    } catch (e: IllegalArgumentException) {
        PlayerDLog.exceptionf(e, "MultiTrackAudioUtils: Failed to get language, set to null")
        qualityLevels = null
        primaryAudioQualityLevel = null
    }

    // Missing quality levels give an empty variant list, never null.
    val availableVariants = if (qualityLevels != null) getAudioVariants(qualityLevels) else listOf<AudioVariant>()
    val primaryVariant = primaryAudioQualityLevel?.let { getPrimaryAudioVariant(it) }
    // The default-track flag is exposed as the stream's original marker.
    val isOriginal = this.isDefaultAudioTrack
    return AudioStreamData(audioTrackId, language, audioTrackType, audioStreamMatcher, label, availableVariants, primaryVariant, isOriginal)
}

/**
 * Keeps input order, logs each stream and returns an immutable copy.
 */
fun ImmutableList<AudioTrackMetadata>.generateAudioStreamsList(playbackExperienceController: PlaybackExperienceController? = null): List<AudioStream> {
    val audioStreamList: MutableList<AudioStream> = mutableListOf()
    for (audioTrackMetadata in this) {
        val audioStream = audioTrackMetadata.generateAudioStream(this, playbackExperienceController)
        PlayerDLog.logf("Found audio language %s and type %s", audioStream.language, audioStream.type)
        audioStreamList.add(audioStream)
    }
    return ImmutableList.copyOf(audioStreamList)
}

/**
 * Returns the first default track only, and null when none is marked default or the list is empty.
 */
fun ImmutableList<AudioTrackMetadata>.generateOriginalAudioStream(): AudioStream? {
    for (audioTrackMetadata in this) {
        if (audioTrackMetadata.isDefaultAudioTrack) {
            PlayerDLog.logf("Found default audio language %s %s", audioTrackMetadata.displayName, audioTrackMetadata.subtype)
            return audioTrackMetadata.generateAudioStream(this)
        }
    }
    return null
}

private fun getAudioVariants(qualityLevels: List<QualityLevel>): List<AudioVariant> {
    val audioVariants: MutableList<AudioVariant> = mutableListOf()
    // Unconvertible levels are skipped, so the result can be shorter than the input while keeping
    // its order.
    for (qualityLevel in qualityLevels) {
        // Convert smoothstream four CC to audio codec
        val audioCodec = AudioCodec.fromFourCC(qualityLevel.fourCC)
        val tech = audioCodec?.tech
        if (audioCodec != null && tech != null) {
            audioVariants.add(AudioVariantImpl(audioCodec, tech, qualityLevel.bitrate))
        }
    }
    return audioVariants
}

/**
 * Null when the fourCC maps to no codec or the codec has no tech.
 */
private fun getPrimaryAudioVariant(primaryAudioQualityLevel: AudioQualityLevel): AudioVariant? {
    // Convert to audio codec
    val audioCodec = AudioCodec.fromFourCC(primaryAudioQualityLevel.fourCC)
    val tech = audioCodec?.tech
    return if (audioCodec != null && tech != null) {
        AudioVariantImpl(audioCodec, tech, primaryAudioQualityLevel.bitrate)
    } else {
        null
    }
}
