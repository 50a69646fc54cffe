/*
 * Binds a receiver as a two-argument function whose invoke forwards a ContentConfig and a nullable
 * RenderingConfig to startAction.
 */
package com.amazon.video.sdk.player

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to PlayerImpl.startAction, used by PlayerImpl.start
internal class PlayerImplStartReference(obj: Any?) : FunctionReferenceImpl(
    2,
    obj,
    PlayerImpl::class.java,
    "startAction",
    "startAction(Lcom/amazon/video/sdk/player/ContentConfig;Lcom/amazon/video/sdk/player/RenderingConfig;)V",
    0
), Function2<ContentConfig, RenderingConfig?, Unit> {
    /**
     * The bound receiver must be a PlayerImpl, or this cast throws ClassCastException. Nothing is
     * returned beyond Unit.
     */
    override fun invoke(contentConfig: ContentConfig, renderingConfig: RenderingConfig?) {
        (receiver as PlayerImpl).startAction(contentConfig, renderingConfig)
    }
}
