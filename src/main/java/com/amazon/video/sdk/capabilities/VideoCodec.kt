package com.amazon.video.sdk.capabilities

import java.util.Locale

/**
 * Video codecs a device can play, under the names the playback service uses.
 */
enum class VideoCodec(val value: String) {
    H264("H264"),
    H265("H265"),
    AV1("AV1");

    companion object {
        /**
         * Matching ignores case; an unknown name gives null.
         */
        @JvmStatic
        fun fromString(value: String?): VideoCodec? {
            // Locale.US keeps uppercasing stable on locales such as Turkish, so "av1" always
            // becomes "AV1".
            val upper = value?.uppercase(Locale.US) ?: return null
            // Matches against value, not the constant's name.
            return values().firstOrNull { it.value == upper }
        }
    }
}
