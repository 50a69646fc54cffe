/*
 * Scans a video sample list backward for the latest IDR sample strictly earlier than a given time.
 */
package app.frame

import com.amazon.sye.VideoSample

import java.util.LinkedList
import java.util.concurrent.TimeUnit

fun LinkedList<VideoSample>.getIndexOfLastIDRFrameBeforeTime(timeNanos: Long): Int? {
    val iterator = this.listIterator(this.size)
    while (iterator.hasPrevious()) {
        val sample = iterator.previous()
        if (sample.idr) {
            val sampleTimeNanos = TimeUnit.MICROSECONDS.toNanos(sample.localTimeMicros)
            if (sampleTimeNanos < timeNanos) {
                // After previous(), nextIndex() is that sample's own index; e.g. three samples
                // with the IDR at index 1 return 1.
                return iterator.nextIndex()
            }
        }
    }
    return null
}
