/*
 * Each getter call constructs new instances, so capabilities and option checks are recomputed on
 * every access rather than cached.
 */
package com.amazon.video.sdk.capabilities

import android.content.Context
import java.lang.ref.WeakReference

class PlayerCapabilitiesFeatureImpl(private val context: Context) : PlayerCapabilitiesFeature {
    override val deviceCapabilities: List<PlayerCapabilities>
        get() = listOf(PlayerCapabilitiesImpl(context))

    override val playbackOptions: PlaybackOptions
        get() = PlaybackOptionsImpl(WeakReference(context))
}
