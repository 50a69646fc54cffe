/*
 * Describes device audio capacity as resource counts for each AudioCodec.
 */
package com.amazon.avod.media.framework.platform.multiplayer

interface AudioResources {
    val resources: Map<AudioCodec, AudioCodecResources>
}
