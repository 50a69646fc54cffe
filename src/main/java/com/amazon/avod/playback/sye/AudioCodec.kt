package com.amazon.avod.playback.sye

import com.amazon.avod.media.AudioFormat
import com.amazon.avod.media.AudioStreamType
import com.amazon.sye.AudioCodec
import com.amazon.sye.AudioCodecProfile

/**
 * The live-stream player's audio codec for a player audio format: stereo is AAC, Dolby Digital
 * Plus 5.1 and Atmos (7.1) are EC3; no format gives kUndefined.
 */
fun toSyeAudioCodec(audioFormat: AudioFormat?): AudioCodec = when (audioFormat) {
    // The when must cover every format plus null, so adding a format fails to compile until it is
    // mapped here.
    AudioFormat.STEREO -> AudioCodec.kAAC
    AudioFormat.AC_3_5_1, AudioFormat.AC_3_7_1 -> AudioCodec.kEC3
    null -> AudioCodec.kUndefined
}

/**
 * The player audio format of a live-stream audio track: EC3 with the Atmos profile is 7.1, other
 * EC3 is 5.1; AAC and undefined tracks are stereo.
 */
fun fromSyeAudioCodec(audioCodec: AudioCodec?, audioCodecProfile: AudioCodecProfile?): AudioFormat = when (audioCodec) {
    // Any profile but Atmos, null included, gives 5.1. kAAC, kUndefined and a null codec all fall
    // to stereo.
    AudioCodec.kEC3 -> if (audioCodecProfile == AudioCodecProfile.kEC3_Atmos) AudioFormat.AC_3_7_1 else AudioFormat.AC_3_5_1
    else -> AudioFormat.STEREO
}

/**
 * The stream type (four-CC) of a live-stream audio track, as the audio track reports name it.
 */
fun audioStreamTypeFromSyeAudioCodec(audioCodec: AudioCodec?, audioCodecProfile: AudioCodecProfile?): AudioStreamType =
    when (audioCodec) {
        // Follows the same split as fromSyeAudioCodec, so a track's format and its stream type
        // agree.
        AudioCodec.kEC3 -> if (audioCodecProfile == AudioCodecProfile.kEC3_Atmos) AudioStreamType.ATMOS else AudioStreamType.DDP
        else -> AudioStreamType.AACL
    }
