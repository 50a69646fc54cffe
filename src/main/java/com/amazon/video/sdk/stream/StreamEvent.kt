/*
 * Closed set of stream events, each tagged by StreamType: a change to a group's stream list (the
 * list may be null), a change of active stream, and a change of active variant.
 */
package com.amazon.video.sdk.stream

sealed class StreamEvent {
    data class StreamGroupChange(
        val type: StreamType,
        val streams: List<Stream<out Variant>>?
    ): StreamEvent()

    data class ActiveStreamChange(
        val type: StreamType,
        val activeStream: Stream<out Variant>
    ): StreamEvent()

    data class ActiveVariantChange(
        val type: StreamType,
        val variant: Variant
    ): StreamEvent()
}
