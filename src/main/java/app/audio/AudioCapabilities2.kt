/*
 * Holds one snapshot of the device's audio output capabilities: a sorted private copy of the
 * supported encodings and a maximum channel count. Equality and hashing are by value, so other
 * code can compare a fresh snapshot with the stored one to tell whether anything changed.
 */
package app.audio

import android.media.AudioFormat
import java.util.Arrays

class AudioCapabilities2(
    supportedEncodings: IntArray?,
    val maxChannelCount: Int
) {

    /**
     * Null and empty input both become an empty array, so they compare equal.
     */
    private val _supportedEncodings: IntArray = if (supportedEncodings == null || supportedEncodings.isEmpty()) {
        IntArray(0)
    } else {
        // Copying keeps the caller's array apart from this object. Sorting makes equality ignore
        // order, so [5, 2] and [2, 5] are equal.
        supportedEncodings.copyOf().apply { if (size > 1) sort() }
    }

    val supportedEncodings: IntArray
        get() = _supportedEncodings

    override fun equals(other: Any?): Boolean {
        if (other is AudioCapabilities2) {
            return _supportedEncodings contentEquals other._supportedEncodings
                    && (maxChannelCount == other.maxChannelCount)
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // Uses the same two inputs as equals, so equal objects always hash alike.
        return Arrays.hashCode(_supportedEncodings) * 31 + maxChannelCount
    }

    override fun toString(): String {
        return "AudioCapabilities[maxChannelCount=$maxChannelCount,supportedEncodings=${
            _supportedEncodings.joinToString(separator = " ") { it.toString() }
        }]"
    }

    companion object {
        /**
         * Default capabilities for a device that only supports 16-bit PCM audio employing stereo as the maximum channel count.
         */
        @JvmStatic
        val DEFAULT_CAPABILITIES = AudioCapabilities2(
            intArrayOf(AudioFormat.ENCODING_PCM_16BIT), /* maxChannelCount= */
            2
        )

        @JvmStatic
        val SURROUND_CAPABILITIES = AudioCapabilities2(
            intArrayOf(
                AudioFormat.ENCODING_PCM_16BIT,
                AudioFormat.ENCODING_AC3,
                AudioFormat.ENCODING_E_AC3
            ),
            /* maxChannelCount= */ 8
        )
    }
}
