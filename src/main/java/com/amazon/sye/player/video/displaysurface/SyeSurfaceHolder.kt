package com.amazon.sye.player.video.displaysurface

import android.view.Surface
import app.log.CallerTagLogger
import app.surface.SurfaceCallback
import app.surface.UpscalerSurface

/**
 * Wrapper around a Surface that notifies its callback about the state of the surface.
 */
class SyeSurfaceHolder constructor(private val surface: Surface) {

    var width : Int? = null
        private set

    var height: Int? = null
        private set

    private var callback : SurfaceCallback? = null

    /**
     * Notify the underlying surface holder that the surface is ready.
     */
    fun notifySurfaceReady() {
        // With no callback set, the ready notification is dropped rather than queued, so a
        // callback set later never learns of this surface.
        val cb = callback ?: return

        /** The callback object is locked while it is notified. */
        synchronized(cb as UpscalerSurface) {
            cb.callback?.attachSurface(surface)
        }
    }


    /**
     * Notify the underlying surface holder that the surface has been resized.
     */
    fun notifySurfaceResolution(width: Int, height: Int) {
        // Only records the size; unlike the other notifications, no callback is told about it.
        this.width = width
        this.height = height
    }

    /**
     * Notify the underlying surface holder that the surface has been destroyed.
     */
    fun notifySurfaceDestroyed() {
        // The destroyed notification is also dropped when no callback has been set.
        val cb = callback ?: return

        /** The callback object is locked while it is notified. */
        synchronized(cb as UpscalerSurface) {
            cb.callback?.let {
                CallerTagLogger.log("onSurfaceDestroyed")
                // Stops this surface's decoder before the surface goes away; nothing happens if
                // none was started.
                it.host.stopDecoder(it.sizeListener)?.teardown()
            }
        }
    }

    /**
     * Set the callback for the Surface Holder.
     */
    @JvmName("setCallback\$syeClient_release")
    internal fun setCallback(callbackIn: SurfaceCallback?) {
        callback = callbackIn
    }

}
