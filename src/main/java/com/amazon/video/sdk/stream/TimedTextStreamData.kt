package com.amazon.video.sdk.stream

/**
 * Timed text stream data
 *
 */
data class TimedTextStreamData @JvmOverloads constructor (
    override val id: String,
    override val language: String,
    override val type: TimedTextType?,
    override val subtype: TimedTextSubtype?,
    override val matcher: TimedTextStreamMatcher,
    override val label: String? = null,
    override val variants: List<TimedTextVariant> = emptyList(),
    override val activeVariant: TimedTextVariant? = null
) : TimedTextStream
