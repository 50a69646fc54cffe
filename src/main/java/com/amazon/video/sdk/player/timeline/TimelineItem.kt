package com.amazon.video.sdk.player.timeline

/**
 * Timeline Item representing part of the content associated to time (abstract time:
 * epoch_millis, content_millis, ...).
 * The one that implements the interface is responsible to say what type of time it is (epoch_millis or content_millis).
 */
interface TimelineItem {
    /**
     * The time unit for [startTime] and [endTime].
     * It can be [CONTENT_MILLIS] for values starting at 0 or [EPOCH_MILLIS] for real date & time.
     */
    val timeUnit: TimeUnit

    /**
     * The startTime of the [contentInfo] in the Timeline, according to [timeUnit].
     */
    val startTime: Long?

    /**
     * The endTime of the [contentInfo] in the Timeline, according to [timeUnit].
     */
    val endTime: Long?

    /**
     * The [ContentInfo] that is present between [startTime] and [endTime].
     */
    val contentInfo: ContentInfo
}
