package captions

import collections.PendingQueue
import com.amazon.sye.SyeContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Closed caption state of one player: the caption displays waiting for their display time, the
 * renderers they are drawn on, and the "CC Manager" thread (a DisplayQueuePoller) that moves each
 * display to the renderers when its time comes. The thread is started by the first callback that
 * announces caption channels or services.
 */
class CCManager(syeContext: SyeContext) {
    /** True once the poller thread is started; the poller runs while it stays true. */
    val running = AtomicBoolean(false)

    /** CCDisplay objects in arrival order. */
    val pending = PendingQueue()

    /** Renders every display at its time, not only the clearing ones. */
    @Volatile
    var forceRender = true

    @Volatile
    var isClosedCaptionsEnabled = true

    val renderers: MutableSet<CaptionRenderer> = LinkedHashSet()

    var thread: Thread? = null

    val runnable = DisplayQueuePoller(this, syeContext)

    /** Drops the waiting displays and clears the text on every renderer. */
    fun reset() {
        synchronized(pending) {
            pending.items.clear()
        }
        synchronized(renderers) {
            renderers.forEach { it.clearText() }
        }
    }
}
