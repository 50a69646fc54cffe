/*
 * Groups decoder limits by codec family, one VideoCodecResources per VideoCodec key.
 */
package com.amazon.avod.media.framework.platform.multiplayer

interface VideoResources {
    val resources: Map<VideoCodec, VideoCodecResources>
}
