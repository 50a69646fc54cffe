/*
 * Time units for positions and ranges, each carrying its string name in value.
 */
package com.amazon.video.sdk.player.timeline

enum class TimeUnit(val value: String) {
    EPOCH_MILLIS("EpochMillis"),
    CONTENT_MILLIS("ContentMillis"),
    ENCODE_MILLIS("EncodeMillis"),
}
