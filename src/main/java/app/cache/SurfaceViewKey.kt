/*
 * Identifies a surface by its SurfaceView instance.
 */
package app.cache

import android.view.SurfaceView

internal data class SurfaceViewKey(val surfaceView: SurfaceView) : SurfaceKey() {
    override fun toString(): String = "SurfaceView(surfaceView=$surfaceView)"
}
