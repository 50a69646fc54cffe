/*
 * PlayableRange value holder defaulting to content milliseconds with no start or end.
 */
package com.amazon.video.sdk.player.timeline

class PlayableRangeData(
    override val unit: TimeUnit = TimeUnit.CONTENT_MILLIS,
    override val start: Long? = null,
    override val end: Long? = null,
) : PlayableRange
