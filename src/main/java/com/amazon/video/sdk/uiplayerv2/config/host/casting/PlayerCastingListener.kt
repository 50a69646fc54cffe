/*
 * Callbacks a host uses to report casting dialog shown, hidden or loading.
 */
package com.amazon.video.sdk.uiplayerv2.config.host.casting

interface PlayerCastingListener {
    fun onShow()
    fun onHide()
    fun onLoading()
}
