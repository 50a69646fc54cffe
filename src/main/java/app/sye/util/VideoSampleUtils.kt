/*
 * Static helpers for the SYE video-sample path and its HTTP calls. They read a sample's frame rate
 * with a 25 fps fallback, convert seconds and milliseconds to nanoseconds, print a sample's fields
 * as one line, and copy sample bytes into a direct ByteBuffer after a size check. They also send
 * HTTP POSTs. postForResponse builds on openPostConnection, which has already sent the body when
 * it returns. It then follows at most one redirect by opening the same POST again. The class also
 * declares abstract float getValue and setValue accessors that subclasses must supply.
 */
package app.sye.util

import app.frame.VideoSampleCodec
import app.frame.VideoSampleCodecMime
import app.frame.VideoSampleDataLength
import app.frame.VideoSampleDecodeOnly
import app.frame.VideoSampleDisplayImmediately
import app.frame.VideoSampleDiscontinuity
import app.frame.VideoSampleDts
import app.frame.VideoSampleFramerateDen
import app.frame.VideoSampleFramerateNum
import app.frame.VideoSampleHeight
import app.frame.VideoSampleIdr
import app.frame.VideoSampleLocalTime
import app.frame.VideoSampleOrigin
import app.frame.VideoSamplePts
import app.frame.VideoSampleTimescale
import app.frame.VideoSampleWidth
import app.log.CallerTagLogger
import com.amazon.sye.MapStringString
import com.amazon.sye.VideoSample
import com.amazon.sye.syendk_WrapperJNI
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.BufferOverflowException
import java.nio.ByteBuffer
import java.util.AbstractCollection
import java.util.concurrent.TimeUnit

/**
 * Utility static methods used by SYE app
 */
abstract class VideoSampleUtils {

    abstract fun getValue(obj: Any?): Float

    abstract fun setValue(obj: Any?, value: Float)

    companion object {
        /**
         * Safely get the frame rate of a sample to ensure we do not get a divide by 0 error
         */
        @JvmStatic
        fun getFrameRate(sample: VideoSample): Float {
            val framerateDen = syendk_WrapperJNI.VideoSample_framerateDen_get(sample.nativePointer, sample)
            val framerateNum = syendk_WrapperJNI.VideoSample_framerateNum_get(sample.nativePointer, sample)
            // A denominator of 0 or below would divide by zero or give a negative rate, so 25 is
            // returned before any division.
            if (framerateDen < 1) {
                return 25f
            }
            // Multiplying by 1f forces float division, so a rate such as 30000/1001 keeps its
            // fraction, about 29.97.
            val result = framerateNum / (framerateDen * 1f)
            // Rates below 1 fps also fall back to 25; for example 0/1 gives 0 and so returns 25.
            return if (result < 1) {
                25f
            } else result
        }

        @JvmStatic
        fun secondsToNanos(seconds: Int): Long {
            // The Int is widened to Long before converting, so 3 seconds gives 3_000_000_000,
            // which would not fit in an Int.
            return TimeUnit.SECONDS.toNanos(seconds.toLong())
        }

        // Builds a brace-wrapped, comma-separated list of "name: value" entries. Each value is a
        // function that PairEntryFormatter invokes only while the string is being joined, so the
        // fields are read at that moment.
        @JvmStatic
        fun describeSample(sample: VideoSample): String =
            arrayOf(
                "discontinuity" to VideoSampleDiscontinuity(sample),
                "codec" to VideoSampleCodec(sample),
                "codecMimeType" to VideoSampleCodecMime(sample),
                "width" to VideoSampleWidth(sample),
                "height" to VideoSampleHeight(sample),
                "framerateNum" to VideoSampleFramerateNum(sample),
                "framerateDen" to VideoSampleFramerateDen(sample),
                "idrFrame" to VideoSampleIdr(sample),
                "timescale" to VideoSampleTimescale(sample),
                "localTimeMicros" to VideoSampleLocalTime(sample),
                "dts" to VideoSampleDts(sample),
                "pts" to VideoSamplePts(sample),
                "origin" to VideoSampleOrigin(sample),
                "decodeOnly" to VideoSampleDecodeOnly(sample),
                "displayImmediately" to VideoSampleDisplayImmediately(sample),
                "dataLength" to VideoSampleDataLength(sample)
            ).joinToString(", ", "{", "}", transform = PairEntryFormatter)

        @JvmStatic
        fun millisToNanos(millis: Int): Long {
            // For example, 250 ms gives 250_000_000 ns.
            return TimeUnit.MILLISECONDS.toNanos(millis.toLong())
        }

        // Renders the collection as [a, b, c] using each element's toString, with null shown as
        // null; an empty collection gives [].
        @JvmStatic
        fun collectionToString(c: AbstractCollection<Any>): String =
            c.joinToString(", ", "[", "]", transform = ValueToStringFunction)

        @JvmStatic
        fun copySampleToBuffer(buffer: ByteBuffer, sample: VideoSample) {
            val neededBytes = syendk_WrapperJNI.VideoSample_getDataLength(sample.nativePointer, sample)
            // The size check runs before any native call, so a buffer that is too small is left
            // untouched and the caller gets BufferOverflowException.
            if (buffer.remaining() < neededBytes.toInt()) {
                // Bail if we don't have enough room in the buffer
                throw BufferOverflowException()
            }
            // Bytes are written starting at the buffer's current position, not at index 0.
            val cur = buffer.position().toLong()
            // This check runs only when JVM assertions are enabled.
            assert(buffer.isDirect) { "Buffer must be allocated direct." }
            syendk_WrapperJNI.VideoSample_copyToByteBuffer(
                sample.nativePointer,
                sample,
                buffer,
                cur,
                neededBytes
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openPostConnection(
            url: URL,
            timeoutNanos: Long,
            headers: MapStringString,
            body: String
        ): HttpURLConnection {
            // The static setFollowRedirects call after this line changes the default for every
            // HttpURLConnection created later in the process, not just this one.
            val connection = url.openConnection() as HttpURLConnection
            // Enable HTTP redirects (302 Found, 303 See Other, etc.)
            HttpURLConnection.setFollowRedirects(true)
            // If we get a 30x redirect response, follow it.
            connection.instanceFollowRedirects = true
            // Send a basic POST request to the URL
            connection.apply {
                // Both timeouts use the same budget truncated to whole milliseconds. For example,
                // 2_500_000_000 ns gives 2500 ms, while anything under 1_000_000 ns gives 0, which
                // HttpURLConnection treats as no timeout.
                connectTimeout = TimeUnit.NANOSECONDS.toMillis(timeoutNanos).toInt()
                readTimeout = TimeUnit.NANOSECONDS.toMillis(timeoutNanos).toInt()
                doInput = true
                // doOutput must be true for outputStream to accept the body written below.
                doOutput = true
                useCaches = false
                requestMethod = "POST"
                // The headers object is cast to a Kotlin Map so its entries can be iterated, and
                // every entry becomes a request header.
                @Suppress("UNCHECKED_CAST")
                (headers as Map<String, String>).entries.forEach {
                    setRequestProperty(
                        it.key,
                        it.value
                    )
                }
            }
            // Write the body
            connection.outputStream.run {
                use {
                    // The body is encoded as UTF-8, and use closes the stream. The request is
                    // therefore fully written when this method returns, and the caller only reads
                    // the response.
                    write(body.toByteArray())
                }
            }
            return connection
        }

        /**
         * Post the body to the given url, and return the response from the server, as a pair of
         * the HTTP response code and the response text, or null when the code is not 200.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun postForResponse(url: URL, timeoutNanos: Long, headers: MapStringString, body: String): Pair<Int, String?> {
            // The body has already been written, so reading responseCode here completes the
            // request.
            val initialConnection = openPostConnection(url, timeoutNanos, headers, body)
            val responseCode = initialConnection.responseCode
            // Only 301, 302, 303, 307 and 308 trigger the manual redirect; every other code,
            // errors included, keeps the first connection.
            val connection =
                if (responseCode != 307 && responseCode != 308 && responseCode != 301 && responseCode != 302 && responseCode != 303) {
                    initialConnection
                } else {
                    // Close this connection as we are opening a new connection to the redirect destination.
                    try {
                        // The same headers and body are posted to the Location target. The second
                        // connection is not checked for another redirect, so any non-200 code from
                        // it comes back with a null body.
                        val redirectUrl = URL(initialConnection.getHeaderField("Location"))
                        openPostConnection(redirectUrl, timeoutNanos, headers, body)
                    } finally {
                        // This runs even when opening the redirect target throws, so the first
                        // connection is released either way.
                        initialConnection.disconnect()
                    }
                }
            val response = connection.responseCode
            try {
                CallerTagLogger.logDebug("$response: ${connection.responseMessage}")
                // Any code other than 200, including other 2xx codes such as 201 or 204, yields a
                // null body.
                return if (response != HttpURLConnection.HTTP_OK) {
                    Pair(response, null)
                } else {
                    // The whole response is read as text and the stream is closed before
                    // disconnect runs in finally.
                    Pair(response, connection.inputStream.use { it.reader().readText() })
                }
            } finally {
                connection.disconnect()
            }
        }
    }
}
