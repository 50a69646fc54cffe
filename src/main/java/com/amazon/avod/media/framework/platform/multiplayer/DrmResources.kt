/*
 * Reports how many hardware and software DRM sessions are available.
 */
package com.amazon.avod.media.framework.platform.multiplayer

interface DrmResources {
    val hardwareDrmSessions: Int
    val softwareDrmSessions: Int
}
