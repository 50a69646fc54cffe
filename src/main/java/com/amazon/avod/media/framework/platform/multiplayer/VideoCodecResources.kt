/*
 * Decoder limits for one codec: clear and secure decoder counts, maximum resolution and bitrate.
 */
package com.amazon.avod.media.framework.platform.multiplayer

interface VideoCodecResources {
    val clearDecoders: Int
    val secureDecoders: Int
    val maxResolutionWidth: Int
    val maxResolutionHeight: Int
    val maxBitrate: Int
}
