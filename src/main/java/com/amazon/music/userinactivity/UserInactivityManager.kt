package com.amazon.music.userinactivity

import android.os.Handler
import android.os.Looper

/**
 * Runs a callback once the user has been inactive for a given time. Each event is registered
 * under a name with its own inactivity window; registering a name again replaces it, cancelling
 * removes it, and reported user activity ([resetEventTimers]) starts every registered window over.
 * A callback fires once; its event is then dropped until registered again. Everything runs on the
 * main thread.
 */
object UserInactivityManager {
    private class Event(val timeoutMs: Long, val runnable: Runnable)

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val events = mutableMapOf<String, Event>()

    fun registerEvent(name: String, timeoutMs: Long, callback: () -> Unit) {
        // Removes the pending runnable of the same name, so a replaced event cannot fire.
        cancelEvent(name)
        val runnable = Runnable {
            // The event is removed before the callback runs, so a callback that registers its own
            // name again keeps the new event.
            events.remove(name)
            callback()
        }
        events[name] = Event(timeoutMs, runnable)
        handler.postDelayed(runnable, timeoutMs)
    }

    fun cancelEvent(name: String) {
        events.remove(name)?.let { handler.removeCallbacks(it.runnable) }
    }

    fun resetEventTimers() {
        // Each window restarts in full from now, not from the time it had left.
        for (event in events.values) {
            handler.removeCallbacks(event.runnable)
            handler.postDelayed(event.runnable, event.timeoutMs)
        }
    }
}
