/*
 * Polls the scheduler's pending display queue about every 5 ms while scheduler.running is set. The
 * head is only peeked until its local display time, converted from microseconds to nanoseconds, is
 * at or before syncTime, so later entries wait behind it. A due head is then removed and, if
 * forceRender is set or it is a clear display, posted to the main thread as a DispatchRunnable
 * that renders it on every renderer.
 */
package captions

import android.os.Handler
import android.os.Looper
import com.amazon.sye.CCDisplay
import com.amazon.sye.SyeContext
import java.util.concurrent.TimeUnit

class DisplayQueuePoller(val scheduler: CCManager, val syeContext: SyeContext) : Runnable
{
    val mainHandler: Handler

    init {
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun run() {

        while (scheduler.running.get())
        {
            var disp: CCDisplay? = null
            var isEmpty: Boolean;

            synchronized(scheduler.pending) {
                isEmpty = scheduler.pending.items.isEmpty()
            }

            if (! isEmpty)
            {
                val currTime = syeContext.syncTime
                synchronized(scheduler.pending){
                    disp = scheduler.pending.items.peekFirst() as CCDisplay?
                }

                var resolvedDisp: CCDisplay? = null
                if ((disp != null) &&
                    (TimeUnit.MICROSECONDS.toNanos(disp!!.localDisplayTime) <= currTime))
                {
                    synchronized(scheduler.pending) {
                        resolvedDisp = scheduler.pending.items.poll() as CCDisplay?
                    }
                }

                val display = resolvedDisp
                if (display != null)
                {
                    val forceRender = scheduler.forceRender
                    // A due display that is neither forced nor a clear display has already left
                    // the queue and is dropped without being rendered.
                    if (forceRender || display.IsClearDisplay())
                    {
                        // Renderers are invoked on the main thread
                        mainHandler.post(DispatchRunnable(0, scheduler, display))
                    }
                }
            }

            if (scheduler.running.get())
            {
                try {
                    Thread.sleep(5)
                } catch (t: InterruptedException) {
                }
            }
        }
    }
}
