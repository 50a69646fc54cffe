package com.amazon.music.activity.views.galleryv3.cards

/**
 * Example: widthFraction 0.5 and topFraction 0.25 give bias 2*0.25/0.5 - 1 = 0. widthFraction of 1
 * divides by zero.
 */
internal data class CoverStackLayer(
    val widthFraction: Float,
    val topFraction: Float
) {
    // Alignment bias that puts the layer's top edge at topFraction of the container, given its size fraction.
    val verticalBias: Float = (2f * topFraction / (1f - widthFraction)) - 1f
}
