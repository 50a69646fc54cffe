package com.amazon.video.sdk.player

import android.view.Surface
import android.view.ViewGroup
import com.amazon.avod.media.VideoResolution
import com.amazon.video.sdk.capabilities.ZoomLevel
import com.amazon.video.sdk.player.iva.IVAConfig

/**
 * This interface contains various configuration options for the rendering engine to include things like
 * [SurfaceHandlingMode], [Surface], [systemUiFlags] and other parameters required for playback.
 */
interface RenderingConfig {
    /**
     * The [Surface] that the player will render the content to.
     * This [Surface] should already be initialized.
     */
    val playbackSurface: Surface?

    /**
     * The parent [ViewGroup] used by the player for rendering its content.
     */
    val parentView: ViewGroup?

    /**
     * Chooses how the player handles the playback Surface, alongside the surface and parent view
     * above.
     */
    val surfaceHandlingMode: SurfaceHandlingMode

    /** This is the video resolution band used for playback  */
    val videoResolution: VideoResolution.ResolutionBand

    /** This is the maximum video resolution band of the device  */
    val maxVideoResolution: VideoResolution.ResolutionBand

    /** Currently applied [IVAConfig] */
    val ivaConfig: IVAConfig?

    /** This is the applied zoom level for this player  */
    val zoomLevel: ZoomLevel?

    /**
     * This is the systemUIFlags for the SurfaceView.  Specify SYSTEM_UI_FLAGS_NO_OVERRIDE to prevent video playback from
     * overriding the preset system UI flags.
     */
    val systemUiFlags: Int

    /**
     * Whether to enable the video track re-creation workaround.
     */
    val enableVideoTrackRecreation: Boolean

    /**
     * Constants specific to the rendering of the player
     */
    companion object {
        /**
         * 0x100 equals View.SYSTEM_UI_FLAG_LAYOUT_STABLE, which keeps the layout from shifting
         * when system bars show or hide.
         */
        const val SYSTEM_UI_FLAGS_STABLE = 0x100
        /**
         * Minus one sets every bit, so it cannot collide with any real flag combination and serves
         * as a sentinel telling playback to leave the preset system UI flags as they are.
         */
        const val SYSTEM_UI_FLAGS_NO_OVERRIDE = -0x1
    }
}
