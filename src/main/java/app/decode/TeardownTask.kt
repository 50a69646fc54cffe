/*
 * Runs the owner's teardown for classId 0 and always counts down the latch afterwards, even if
 * teardown throws, so a caller waiting on it is released.
 */
package app.decode

import app.log.CallerTagLogger.log
import java.util.concurrent.CountDownLatch

internal class TeardownTask(private val classId: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val owner = first as AsyncVideoDecoder
                val signal = second as CountDownLatch
                try {
                    log("Teardown called externally")
                    owner.teardown()
                } finally {
                    signal.countDown()
                }
            }
        }
    }
}
