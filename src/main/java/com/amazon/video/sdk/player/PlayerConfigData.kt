package com.amazon.video.sdk.player

import android.content.Context

/**
 * Plain [PlayerConfig].
 */
data class PlayerConfigData @JvmOverloads constructor(
    override val context: Context,
    override val features: FeatureConfigs? = null,
    override val additionalConfigs: AdditionalPlayerConfigs = AdditionalPlayerConfigs()
) : PlayerConfig
