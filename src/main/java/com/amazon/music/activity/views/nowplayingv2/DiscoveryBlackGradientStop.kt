/*
 * Holds one gradient stop: an offset position paired with an alpha value.
 */
package com.amazon.music.activity.views.nowplayingv2

data class DiscoveryBlackGradientStop(val offset: Float, val alpha: Float)
