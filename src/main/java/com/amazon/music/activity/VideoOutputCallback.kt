/*
 * Attaches the player to the surface view once its surface exists, tells the activity, and then
 * unregisters itself so it fires only once.
 */
package com.amazon.music.activity

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.media3.exoplayer.ExoPlayer

/**
 * Callback to attach ExoPlayer to SurfaceView when surface is ready
 */
class VideoOutputCallback(
    private val player: ExoPlayer,
    private val surfaceView: SurfaceView,
    private val activity: NowPlayingV2Activity
) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        player.setVideoSurfaceView(surfaceView)
        activity.markVideoSurfaceAttached()
        surfaceView.holder.removeCallback(this)
        // Clears the activity's pending reference only when it still points to this callback, so a
        // newer callback stays registered.
        if (activity.pendingSurfaceCallback === this) {
            activity.pendingSurfaceCallback = null
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // No-op
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // No-op
    }
}
