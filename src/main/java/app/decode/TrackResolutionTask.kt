/*
 * Stores a new maximum track resolution on the owner for classId 0; later calls to
 * startNewDecodingSession read it from maxTrackResolution.
 */
package app.decode

import app.surface.ViewResolution

internal class TrackResolutionTask(private val classId: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val owner = first as AsyncVideoDecoder
                val expectedMaxTrackResolution = second as ViewResolution
                owner.maxTrackResolution = expectedMaxTrackResolution
            }
        }
    }
}
