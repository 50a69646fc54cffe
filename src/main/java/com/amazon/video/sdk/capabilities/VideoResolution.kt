/*
 * Pixel dimensions, filled by PlayerCapabilitiesImpl from window metrics.
 */
package com.amazon.video.sdk.capabilities

data class VideoResolution(val width: Int, val height: Int)
