/*
 * Tracks recent display frame times through a single shared instance. A dedicated handler thread
 * owns the Choreographer, which is created there by the first queued message. ENABLE and DISABLE
 * messages sent to handler start and stop frame callbacks. Each frame stores its timestamp and
 * re-arms itself about 500 ms later, so the stored time refreshes roughly twice a second.
 */
package app.frame2

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.Choreographer
import app.sye.util.VideoSampleUtils.Companion.millisToNanos
import java.util.concurrent.TimeUnit

internal class FrameChoreographer : Choreographer.FrameCallback, Handler.Callback {
    private var choreographer: Choreographer? = null

    /**
     * CREATE_CHOREOGRAPHER is queued during construction, before anyone can reach handler. This
     * makes getInstance run on this looper's thread ahead of every ENABLE or DISABLE.
     */
    internal val handler: Handler =
        Handler(HandlerThread("ChoreographerOwner:Handler").apply { start() }.looper, this)
            .apply { sendEmptyMessage(CREATE_CHOREOGRAPHER) }

    /**
     * Volatile, so that reads from other threads see the time written on the handler thread.
     */
    @Volatile
    var lastFrameTimeNanos: Long = 0L
        private set

    override fun doFrame(frameTimeNanos: Long) {
        lastFrameTimeNanos = frameTimeNanos
        choreographer!!.postFrameCallbackDelayed(
            this,
            TimeUnit.NANOSECONDS.toMillis(FRAME_DELAY_NANOS)
        )
    }

    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            CREATE_CHOREOGRAPHER -> {
                choreographer = Choreographer.getInstance()
                return true
            }
            // Unknown codes return false, which lets the Handler fall back to its own handling.
            ENABLE_CALLBACK -> choreographer!!.postFrameCallback(this)
            DISABLE_CALLBACK -> choreographer!!.removeFrameCallback(this)
            else -> return false
        }
        return true
    }

    companion object {
        const val CREATE_CHOREOGRAPHER = 0
        const val ENABLE_CALLBACK = 1
        const val DISABLE_CALLBACK = 2
        private val FRAME_DELAY_NANOS =  millisToNanos(500)
        @JvmField
        val instance: FrameChoreographer = FrameChoreographer()
    }
}
