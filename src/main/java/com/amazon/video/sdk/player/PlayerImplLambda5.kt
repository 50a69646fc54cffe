/*
 * Runs one of two one-argument actions as a Runnable: classId 0 hands a RenderingConfig to
 * PlayerImpl, and any other value hands a FlushMetadataMessage to IvaLiveAdsManager.
 */
package com.amazon.video.sdk.player

import com.amazon.avod.ads.api.live.FlushMetadataMessage
import com.amazon.avod.media.ads.internal.iva.IvaLiveAdsManager

class PlayerImplLambda5(val classId: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when(classId) {
            0 -> PlayerImpl.`$r8$lambda$1mJ3sc_IJP_X9sBGJj720DJEDps`(target as com.amazon.video.sdk.player.PlayerImpl, argument as com.amazon.video.sdk.player.RenderingConfig)
            else -> IvaLiveAdsManager.`$r8$lambda$nYkQ0FfcPpvtr09s9w__co0wTFM`(target as IvaLiveAdsManager, argument as FlushMetadataMessage)
        }
    }
}
