package threading

import app.log.CallerTagLogger
import app.sye.util.VideoSampleUtils
import com.amazon.sye.HTTPSession
import com.amazon.sye.HTTPSessionFactory
import com.amazon.sye.HTTPSession_Callback
import com.amazon.sye.MapStringString
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The HTTP sessions the native core sends its requests through. Each post runs on an
 * "HTTPSessionImpl" thread and answers the core's callback with the response text and status; a
 * request that fails before a status arrives answers with status 0 and an empty text.
 */
class DefaultHttpSessionFactory : HTTPSessionFactory() {
    override fun CreateHTTPSession(method: Int): HTTPSession = DefaultHttpSession()

    private class DefaultHttpSession : HTTPSession() {
        override fun Post(url_in: String, headers: MapStringString, postContent_in: String, callback: HTTPSession_Callback) {
            // Post returns at once; the core's callback is answered later from a pool thread.
            executor.execute {
                val (status, text) = try {
                    VideoSampleUtils.postForResponse(URL(url_in), TIMEOUT_NANOS, headers, postContent_in)
                } catch (e: IOException) {
                    CallerTagLogger.logWarningWithCause("POST to $url_in failed", e)
                    Pair(0, null)
                }
                // A null text becomes "" so the core always receives a string.
                callback.call(text ?: "", status)
            }
        }
    }

    private companion object {
        /**
         * Ten seconds, 10,000,000,000 ns, is passed as the timeout of every post.
         */
        val TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(10)
        /**
         * A cached pool starts a thread per concurrent post and reuses idle ones, so one slow post
         * does not delay the next.
         */
        val executor = Executors.newCachedThreadPool(HttpSessionThreadFactory())
    }
}
