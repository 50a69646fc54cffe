/*
 * Runs one of two bodies that each take two captures: handling a vertical item for the activity,
 * or running a recomposer callback.
 */
package com.amazon.music.activity

import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda2`

// One class serves two lambdas; classId selects which body runs.
class NowPlayingV2ActivityLambda7(private val classId: Int, private val capturedFirst: Any, private val capturedSecond: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0 -> NowPlayingV2Activity.handleVerticalItem(capturedFirst as NowPlayingV2Activity, capturedSecond as VerticalItemElement)
            else -> {
                val queue = capturedFirst as NextFrameEndCallbackQueue
                val callback = capturedSecond as `Recomposer$$ExternalSyntheticLambda2`
                // The callback runs only while the ongoing-frame counter reads 0. Otherwise this
                // code skips it.
                if (queue.isFrameOngoing.get() == 0) {
                    callback.invoke()
                }
                // Returns Unit so that both branches produce the Any? result.
                Unit
            }
        }
    }
}
