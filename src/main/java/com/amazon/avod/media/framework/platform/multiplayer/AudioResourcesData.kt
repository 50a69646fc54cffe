/*
 * Immutable AudioResources value; data-class equality compares the whole codec map.
 */
package com.amazon.avod.media.framework.platform.multiplayer

data class AudioResourcesData (
    override val resources: Map<AudioCodec, AudioCodecResources>
) : AudioResources
