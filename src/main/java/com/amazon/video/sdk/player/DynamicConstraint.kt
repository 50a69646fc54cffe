package com.amazon.video.sdk.player

import com.amazon.video.sdk.stream.VideoVariant

/**
 * Limits of a [PlayerConstraint] that may change while content plays.
 *
 * @property maxVideoVariant the largest video variant the player may pick, or null for no limit.
 */
data class DynamicConstraint @JvmOverloads constructor(
    val maxVideoVariant: VideoVariant? = null
)
