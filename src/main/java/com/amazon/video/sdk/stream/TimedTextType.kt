package com.amazon.video.sdk.stream

import java.util.Locale

/**
 * Kinds of [TimedTextStream].
 */
enum class TimedTextType {
    Audio,
    Caption,
    Sdh,
    Subtitle,
    ForcedNarrative,
    SubtitleMachineGenerated;

    /**
     * Lowercasing with Locale.US keeps matching stable under locales such as Turkish, where "I"
     * does not lowercase to "i".
     */
    companion object {
        /**
         * Matching ignores case; null or any unknown string falls back to Subtitle.
         */
        fun from(value: String?): TimedTextType = when (value?.lowercase(Locale.US)) {
            "audio" -> Audio
            "caption" -> Caption
            "sdh" -> Sdh
            "subtitle" -> Subtitle
            "forcednarrative" -> ForcedNarrative
            "subtitlemachinegenerated" -> SubtitleMachineGenerated
            else -> Subtitle
        }
    }
}
