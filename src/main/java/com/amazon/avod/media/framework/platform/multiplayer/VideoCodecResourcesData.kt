/*
 * Plain value holder for VideoCodecResources, with equality, hashing and copy built from its five
 * fields.
 */
package com.amazon.avod.media.framework.platform.multiplayer

data class VideoCodecResourcesData(
    override val clearDecoders: Int,
    override val secureDecoders: Int,
    override val maxResolutionWidth: Int,
    override val maxResolutionHeight: Int,
    override val maxBitrate: Int
): VideoCodecResources
