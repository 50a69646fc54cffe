/*
 * Identifies a surface by its SyeSurfaceHolder, with data-class equality on that holder.
 */
package app.cache

import com.amazon.sye.player.video.displaysurface.SyeSurfaceHolder

internal data class SyeSurfaceHolderKey(val syeSurfaceHolder: SyeSurfaceHolder) : SurfaceKey() {
    override fun toString(): String = "SyeSurfaceHolder(syeSurfaceHolder=$syeSurfaceHolder)"
}
