package com.amazon.avod.media

import java.util.Locale

/**
 * Maps the codec strings of manifests and playlists (RFC 6381 codec strings such as
 * "mp4a.40.2" or "avc1.640028", or plain FourCCs) to the stream types the player knows.
 * Matching ignores case; a codec that maps to nothing gives null.
 */
object ExternalFourCCMapper {
    /**
     * Exact keys are tried first; prefix matching then follows this insertion order.
     */
    private val AUDIO_CODECS = linkedMapOf(
        "mp4a.40.29" to AudioStreamType.AACHV2,
        "mp4a.40.2" to AudioStreamType.AACL,
        "mp4a.40.5" to AudioStreamType.AACH,
        "ec-3" to AudioStreamType.DDP,
        "aacl" to AudioStreamType.AACL,
        "aach" to AudioStreamType.AACH,
        "ach2" to AudioStreamType.AACHV2,
        "atmo" to AudioStreamType.ATMOS
    )

    private val VIDEO_CODEC_PREFIXES = linkedMapOf(
        "avc1" to VideoStreamType.H264,
        "avc3" to VideoStreamType.H264,
        "h264" to VideoStreamType.H264,
        "hvc1" to VideoStreamType.H265,
        "hev1" to VideoStreamType.H265,
        "h265" to VideoStreamType.H265,
        "dvh1" to VideoStreamType.DVHE,
        "dvhe" to VideoStreamType.DVHE,
        "av01" to VideoStreamType.AV01
    )

    fun mapAudioCodecToStreamType(codec: String?): AudioStreamType? {
        val lowerCase = codec?.lowercase(Locale.US) ?: return null
        // The AAC profiles are told apart by the whole object type ("mp4a.40.2" vs "mp4a.40.29").
        AUDIO_CODECS[lowerCase]?.let { return it }
        // Other keys match as prefixes, so "ec-3" followed by anything gives DDP. The mp4a keys
        // are left out, so "mp4a.40.22" gives null instead of AACL.
        return AUDIO_CODECS.entries.firstOrNull { !it.key.startsWith("mp4a") && lowerCase.startsWith(it.key) }?.value
    }

    fun mapVideoCodecToStreamType(codec: String?): VideoStreamType? {
        val lowerCase = codec?.lowercase(Locale.US) ?: return null
        // The first prefix that matches wins: "avc1.640028" gives H264, "hev1.1.6.L93.B0" gives
        // H265.
        return VIDEO_CODEC_PREFIXES.entries.firstOrNull { lowerCase.startsWith(it.key) }?.value
    }
}
