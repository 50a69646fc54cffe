/*
 * Holds the rendering settings a player is configured with, keeping the parent view only through a
 * weak reference so this object does not keep it alive. Equality, hashing and the text form are
 * written by hand, and each covers only some of the fields.
 */
package com.amazon.video.sdk.player

import android.view.Surface
import android.view.ViewGroup
import com.amazon.avod.media.VideoResolution
import com.amazon.video.sdk.capabilities.ZoomLevel
import com.amazon.video.sdk.player.iva.IVAConfig
import java.lang.ref.WeakReference
import java.util.Arrays

internal class RenderingConfigData @JvmOverloads constructor(
    override val surfaceHandlingMode: SurfaceHandlingMode,
    originalParentView: ViewGroup? = null,
    override val playbackSurface: Surface? = null,
    override val systemUiFlags: Int = -1,
    override val enableVideoTrackRecreation: Boolean = false,
    override val ivaConfig: IVAConfig? = null,
    override val videoResolution: VideoResolution.ResolutionBand = VideoResolution.ResolutionBand.UNKNOWN,
    override val maxVideoResolution: VideoResolution.ResolutionBand = VideoResolution.ResolutionBand.UNKNOWN,
    override val zoomLevel: ZoomLevel? = null
) : RenderingConfig {

    /**
     * Once the view has been garbage-collected, get() yields null from then on, so parentView
     * reads null.
     */
    private val parentViewWeakReference: WeakReference<ViewGroup?> =
        WeakReference(originalParentView)

    override val parentView: ViewGroup?
        get() = parentViewWeakReference.get()

    /**
     * Compares only five fields, so two configs that differ only in ivaConfig, either resolution
     * band or zoomLevel count as equal. Because parentView reads null once a view is collected,
     * the result for the same pair can change over time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RenderingConfigData
        if (surfaceHandlingMode != other.surfaceHandlingMode) return false
        if (parentView != other.parentView) return false
        if (playbackSurface != other.playbackSurface) return false
        if (systemUiFlags != other.systemUiFlags) return false
        return enableVideoTrackRecreation == other.enableVideoTrackRecreation
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(
            arrayOf<Any?>(
                surfaceHandlingMode,
                parentView,
                playbackSurface,
                systemUiFlags,
                enableVideoTrackRecreation
            )
        )
    }

    /**
     * Includes ivaConfig, which equals ignores, but leaves out both resolution bands and
     * zoomLevel.
     */
    override fun toString(): String {
        return "RenderingConfigData(" +
                "surfaceHandlingMode=$surfaceHandlingMode, " +
                "parentView=$parentView, " +
                "playbackSurface=$playbackSurface, " +
                "systemUiFlags=$systemUiFlags, " +
                "enableVideoTrackRecreation=$enableVideoTrackRecreation, " +
                "ivaConfig=$ivaConfig" +
                ")"
    }
}
