package app.decode

import java.util.concurrent.ThreadFactory

/**
 * Gives every thread it creates the name "eventListener", with no other setup.
 */
internal class EventThreadFactory : ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        return Thread(r, "eventListener")
    }
}
