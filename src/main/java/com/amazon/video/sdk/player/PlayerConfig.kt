package com.amazon.video.sdk.player

import android.content.Context

/**
 * What a [Player] is made with; [PlayerConfigData] is the plain implementation.
 */
interface PlayerConfig {
    val context: Context
    /**
     * Null leaves every feature at its defaults.
     */
    val features: FeatureConfigs?
    val additionalConfigs: AdditionalPlayerConfigs
}
