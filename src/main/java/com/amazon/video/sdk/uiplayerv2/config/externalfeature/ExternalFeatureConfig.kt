package com.amazon.video.sdk.uiplayerv2.config.externalfeature

/** [ExternalFeatureConfig] is a external customization point to the UI player that describes external features. */
data class ExternalFeatureConfig(val providers: Set<ExternalFeatureProvider<*>> = emptySet())
