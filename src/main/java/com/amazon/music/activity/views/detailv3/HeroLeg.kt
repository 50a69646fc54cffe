/*
 * Records an image URL, which may be null, with its load source and start time in milliseconds.
 */
package com.amazon.music.activity.views.detailv3

import com.amazon.music.performance.ImageLoadSource

internal data class HeroLeg(
    val url: String?,
    val source: ImageLoadSource,
    val startTimeMs: Long,
)
