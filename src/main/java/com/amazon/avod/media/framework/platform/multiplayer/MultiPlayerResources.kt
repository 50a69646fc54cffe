package com.amazon.avod.media.framework.platform.multiplayer

/**
 * Home for common device decoder resources being used for multi-player support.
 */
interface MultiPlayerResources {

    /**
     * Possible video decoder resources.
     */
    val videoResources: VideoResources

    /**
     * Possible audio decoder resources.
     */
    val audioResources: AudioResources

    /**
     * Possible drm resources.
     */
    val drmResources: DrmResources

    /**
     * The set of resource types for which the device is incompatible to use multi-player.
     */
    val multiplayerIncompatibleResource: Set<MultiPlayerIncompatibleResource>
}
