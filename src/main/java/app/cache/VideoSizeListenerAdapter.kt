/*
 * Adapts an UpscalerSurface to a (width, height) callback that forwards each pair to setSize.
 */
package app.cache

import app.surface.UpscalerSurface
import kotlin.jvm.functions.Function2

class VideoSizeListenerAdapter(
    private val listener: UpscalerSurface
) : Function2<Int, Int, Unit> {
    override fun invoke(width: Int, height: Int) {
        listener.setSize(width, height)
    }
}
