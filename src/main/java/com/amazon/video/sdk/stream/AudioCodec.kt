package com.amazon.video.sdk.stream

import java.util.Locale

/**
 * Audio codecs of an [AudioVariant], with the stream FourCC each is carried under and the
 * [AudioTech] it gives.
 */
enum class AudioCodec(val fourCC: String, val tech: AudioTech?) {
    AAC_LC("AACL", AudioTech.STEREO),
    HE_AAC("AACH", AudioTech.STEREO),
    HE_AAC_V2("ACH2", AudioTech.STEREO),
    DOLBY_DIGITAL_PLUS("EC-3", AudioTech.SURROUND),
    DOLBY_ATMOS("ATMO", AudioTech.SPATIAL);

    companion object {
        /**
         * Matching ignores case; an unknown or null FourCC gives null.
         */
        @JvmStatic
        fun fromFourCC(fourCC: String?): AudioCodec? {
            // Locale.US keeps uppercasing stable under locales such as Turkish. For example,
            // "ec-3" matches DOLBY_DIGITAL_PLUS.
            val upper = fourCC?.uppercase(Locale.US) ?: return null
            return values().firstOrNull { it.fourCC == upper }
        }
    }
}
