/*
 * Reports the decoder's new output size to the owner's size listener for classId 0, where the
 * arguments are the MediaFormat and then the owner. The crop rectangle is used instead of the raw
 * width or height whenever both crop edges of that axis are present.
 */
package app.decode

import android.media.MediaFormat
import app.log.CallerTagLogger.log

internal class OutputFormatTask(private val classId: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val format = first as MediaFormat
                val owner = second as AsyncVideoDecoder
                var width = format.getInteger(MediaFormat.KEY_WIDTH)
                var height = format.getInteger(MediaFormat.KEY_HEIGHT)
                if (format.containsKey("crop-left") && format.containsKey("crop-right"))
                    // Crop bounds are inclusive, hence the +1: a left of 0 and a right of 1919
                    // give a width of 1920.
                    width = 1 + format.getInteger("crop-right") - format.getInteger("crop-left")
                if (format.containsKey("crop-top") && format.containsKey("crop-bottom"))
                    height = 1 + format.getInteger("crop-bottom") - format.getInteger("crop-top")

                log(Thread.currentThread().name + ": onOutputFormatChanged " + width + "x" + height)
                owner.sizeChangedListener.invoke(width, height)
            }
        }
    }
}
