/*
 * Runs either an activity task or the release of a preacquired DRM session reference, casting the
 * captured object to the type that branch expects.
 */
package com.amazon.music.activity

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager

// One class serves two lambdas; classId selects which body runs.
class NowPlayingV2ActivityLambda1(private val captured: Any, private val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> NowPlayingV2Activity.activityTask(captured as NowPlayingV2Activity)
            else -> {
                val reference = captured as DefaultDrmSessionManager.PreacquiredSessionReference
                // A reference that is already released returns here, so a second run never
                // releases its session twice.
                if (reference.isReleased) {
                    return
                }
                val drmSession = reference.session
                if (drmSession != null) {
                    drmSession.release(reference.eventDispatcher)
                }
                // Removes the reference from its owning manager's list, and the flag set next
                // makes any later run stop at the early return.
                reference.`this$0`.preacquiredSessionReferences.remove(reference)
                reference.isReleased = true
            }
        }
    }
}
