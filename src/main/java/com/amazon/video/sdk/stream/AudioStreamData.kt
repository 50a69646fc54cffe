package com.amazon.video.sdk.stream

/**
 * Implementation of [AudioStream].
 */
internal data class AudioStreamData(
    override val id: String,
    override val language: String,
    override val type: AudioType?,
    override val matcher: AudioStreamMatcher,
    override val label: String? = null,
    override val variants: List<AudioVariant> = emptyList(),
    override val activeVariant: AudioVariant? = null,
    override val isDefault: Boolean,
) : AudioStream
