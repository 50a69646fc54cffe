package app.decode

import android.media.MediaFormat

/**
 * Writes a fixed color format into the captured MediaFormat each time it is invoked.
 */
internal class ColorFormatSetter(private val format: MediaFormat) : () -> Unit {
    override fun invoke() {
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, 0x7F420888) // COLOR_FormatYUV420Flexible
    }
}
