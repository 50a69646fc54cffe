/*
 * Enumerates resource kinds that MultiPlayerResources reports as blocking multi-player.
 */
package com.amazon.avod.media.framework.platform.multiplayer

enum class MultiPlayerIncompatibleResource {
    HDR, Dolby, HardwareAVSync
}
