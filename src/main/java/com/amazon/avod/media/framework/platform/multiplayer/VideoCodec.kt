/*
 * The video codec families that getVideoCodecs can filter by.
 */
package com.amazon.avod.media.framework.platform.multiplayer

enum class VideoCodec {
    AVC, HEVC, AV1
}
