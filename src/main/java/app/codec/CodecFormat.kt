/*
 * Describes a decoder configuration: mime type, stream size, frame rate, largest expected size and
 * optional profile and level. The init block derives a maximum input buffer size from the largest
 * size. Both codec-specific-data buffers start empty.
 */
package app.codec

import android.media.MediaCodecInfo
import android.os.Build
import app.codec.order.CodecType
import java.nio.ByteBuffer
import kotlin.math.max

class CodecFormat(
    val mimeType: CodecType,
    val width: Int,
    val height: Int,
    val frameRate: Float,
    internal val maxWidth: Int,
    internal val maxHeight: Int,
    val profileLevel: MediaCodecInfo.CodecProfileLevel?
) {
    val codecSpecificData0: ByteBuffer = ByteBuffer.allocate(0)
    val codecSpecificData1: ByteBuffer = ByteBuffer.allocate(0)
    val maxInputSize: Int

    init {
        // The result is 0 when either largest dimension is not positive, and for HEVC on two
        // device models matched by name.
        maxInputSize = if (maxWidth <= 0 || maxHeight <= 0) {
            0
        } else when (mimeType) {
            CodecType.HEVC -> {
                if ("BRAVIA 4K 2015".equals(Build.MODEL, ignoreCase = true)) 0
                else if ("Amazon".equals(Build.MANUFACTURER, ignoreCase = true)) {
                    when {
                        "KFSOWI".equals(Build.MODEL, ignoreCase = true) -> 0
                        else -> 768 * ((maxWidth + 15) / 16) * ((maxHeight + 15) / 16) / 4
                    }
                }
                else 768 * ((maxWidth + 15) / 16) * ((maxHeight + 15) / 16) / 4
            }
            CodecType.AVC, CodecType.DOVI -> {
                // AVC and DOVI get at least 2097152. For 1920x1080, 1920·1080·3/4 = 1555200, so
                // 2097152 is used.
                max(2097152, maxWidth * maxHeight * 3 / 4)
            }
        }
    }

    /**
     * Multi-line dump for logs. A missing profile or level prints as null.
     */
    override fun toString(): String {
        return buildString {
            append(" codec: '")
            append(mimeType)
            append("'\n profile: '")
            append(profileLevel?.profile ?: "null")
            append("'\n level: '")
            append(profileLevel?.level ?: "null")
            append("'\n w: '")
            append(width)
            append("'\n h: '")
            append(height)
            append("'\n fps: '")
            append(frameRate)
            append("'\n max w: '")
            append(maxWidth)
            append("'\n max h: '")
            append(maxHeight)
            append("'\n max input size: '")
            append(maxInputSize)
            append('\'')
        }
    }

}
