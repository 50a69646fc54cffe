/*
 * Runs one of two actions as a Runnable: classId 0 passes a PlayerConstraint and then a PlayerImpl
 * to PlayerImpl, and any other value passes a String to IvaLiveAdsManager.
 */
package com.amazon.video.sdk.player

import com.amazon.avod.media.ads.internal.iva.IvaLiveAdsManager

class PlayerImplLambda6(val classId: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when(classId) {
            0 -> PlayerImpl.`$r8$lambda$BP9MZmWcrXGXm3_3derNedsf2yg`(target as com.amazon.video.sdk.player.PlayerConstraint, argument as com.amazon.video.sdk.player.PlayerImpl)
            else -> IvaLiveAdsManager.`$r8$lambda$ZSuWkZ8anOCk0Ldz_whboSDeAOw`(target as IvaLiveAdsManager, argument as String)
        }
    }
}
