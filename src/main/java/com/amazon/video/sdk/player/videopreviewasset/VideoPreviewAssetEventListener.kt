/*
 * Fun interface, so a lambda can receive preview asset events of type T.
 */
package com.amazon.video.sdk.player.videopreviewasset

fun interface VideoPreviewAssetEventListener<T : VideoPreviewAssetEvent> {
    fun on(event: T)
}
