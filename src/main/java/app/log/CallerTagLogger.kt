package app.log

import android.util.Log
import java.util.regex.Pattern

object CallerTagLogger {

    /**
     * Matches trailing anonymous-class suffixes such as "$1$2", so "Foo$1$2" becomes the tag
     * "Foo".
     */
    val ANONYMOUS_SUFFIX_PATTERN: Pattern = Pattern.compile("(\\\$\\d+)+$")

    val sink = LogSink
    /** Finds the simple class name of the caller of the log method. */
    fun callerTag(): String {
        // The first stack frame outside this logger is taken as the caller whose class name
        // becomes the tag.
        val elements: Array<StackTraceElement> = Throwable().stackTrace
        val element: StackTraceElement = elements.first { element ->
            element.className != CallerTagLogger::class.java.name
        }
        // The package is stripped, so "a.b.Foo" gives "Foo".
        val simpleName = element.className.substringAfterLast('.')
        val matcher = ANONYMOUS_SUFFIX_PATTERN.matcher(simpleName)
        return if (matcher.find()) matcher.replaceAll("") else simpleName
    }

    // Debug output is disabled; only the caller tag is resolved.
    @JvmStatic
    fun logDebug(message: String) {
        // The message is never written; the stack walk still runs on every call.
        callerTag()
    }

    // Debug-level output, disabled like logDebug.
    @JvmStatic
    fun log(message: String) {
        callerTag()
    }

    @JvmStatic
    fun logWarning(message: String) {
        val tag = callerTag()
        Log.w(tag, message)
    }

    // Verbose output is disabled; only the caller tag is resolved.
    @JvmStatic
    fun logVerbose(message: String) {
        callerTag()
    }

    @JvmStatic
    fun logWarningWithCause(message: String, e: Throwable) {
        val tag = callerTag()
        Log.w(tag, message, e)
    }

    @JvmStatic
    fun logError(e: Exception, message: String) {
        val tag = callerTag()
        Log.e(tag, message, e)
    }
}
