package com.amazon.avod.media.playback.iva

import com.amazon.avod.annotate.PlayerSDKExperimental
import com.amazon.video.sdk.player.AdPlayerFeature
import com.amazon.video.sdk.player.iva.IVAConfig

/**
 * iVA-specific extension of the AdPlayerFeature.
 */
@PlayerSDKExperimental
interface IvaPlayerFeature : AdPlayerFeature {
    /**
     * Initializes the iVA API with the specified iVA config.
     *
     * @param config Config for initializing iVA
     */
    fun initializeIva(config: IVAConfig)
}
