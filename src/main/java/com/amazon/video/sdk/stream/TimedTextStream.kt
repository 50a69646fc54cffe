package com.amazon.video.sdk.stream

import androidx.compose.runtime.Stable

/**
 * Type TimedTextStream models how the variants switch .
 *
 * @see " [TimedTextVariant]
 * @see " [Stream]
 */
@Stable
interface TimedTextStream : Stream<TimedTextVariant> {

    /**
     * Description for timed text stream.
     *
     * @return The timed text stream's description.
     */
    val label: String?

    /**
     * The timed text language.
     *
     * @return language code for the text stream.
     */
    val language: String

    /**
     * The type as in [SubtitleType].
     *
     * @return type for the text stream.
     * @see "[SubtitleType]"
     */
    val type: TimedTextType?

    /**
     * The subtype as in [SubtitleSubType].
     *
     * @return subtype for the text stream.
     * @see "[SubtitleSubType]"
     */
    val subtype: TimedTextSubtype?

    /**
     * [StreamMatcher] for this TimedTextStream
     */
    val matcher: TimedTextStreamMatcher?
}
