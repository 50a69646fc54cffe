/*
 * Streams of one StreamType plus a non-null active stream of the same type.
 */
package com.amazon.video.sdk.stream

interface StreamGroup<T: Stream<out Variant>> {
    val type: StreamType

    val streams: List<T>

    val activeStream: T
}
