/*
 * Immutable DrmResources value; the constructor takes the software count before the hardware
 * count.
 */
package com.amazon.avod.media.framework.platform.multiplayer

data class DrmResourcesData (
    override val softwareDrmSessions: Int,
    override val hardwareDrmSessions: Int
) : DrmResources
