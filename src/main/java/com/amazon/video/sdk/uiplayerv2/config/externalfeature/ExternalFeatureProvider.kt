package com.amazon.video.sdk.uiplayerv2.config.externalfeature

/**
 * [ExternalFeatureProvider] is a interface for an external player feature to be added to an instance of [ExternalFeatureConfig]
 */
interface ExternalFeatureProvider<F> {
    /**
     * [F] has to be specified for a given implementation of [ExternalFeatureProvider].
     *
     * Invoke [getFeature] on a player instance to get it.
     */
    fun getFeature(): F
}
