/*
 * Turns messages, format templates, throwables and caller stack frames into log lines, and routes
 * each line to an SLF4J logger and, on a background executor, to an insights listener. Each
 * logging method checks the global flags first: tracing, plus dev or entry/exit for some levels.
 * Most then take a tag from makeTag and a body from makeText, and hand both to dispatchChannel.
 * dispatchChannel sends each line to ANDROID_LOG and INSIGHTS_OUTPUT_CHANNEL according to two
 * nullable flags that stay null, and so send nothing, until setInsightsListener is called. The
 * flags live on this singleton and change only through the set methods; resetToDefaults reapplies
 * them in a fixed order, and the sanitize and mask helpers hide values when stripping is on.
 */
package com.amazon.avod.util

import android.util.Log

import com.amazon.avod.errortracking.VisualErrorTrackerBase
import com.amazon.avod.insights.PlayerDLogInsightsListener
import com.amazon.avod.threading.ExecutorBuilder
import com.google.common.base.Objects

import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ThreadPoolExecutor

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object PlayerDLog {

    /**
     * Every line sent through ANDROID_LOG ends up in this one logger, named after LOG_TAG_BASE;
     * the channel chooses only the level.
     */
    private val LOGGER: Logger = LoggerFactory.getLogger(
        LOG_TAG_BASE
    )

    /**
     * Volatile because insights tasks read it on executor threads when they run, so a listener
     * replaced after a line is queued but before it runs is the one that receives that line.
     */
    @Volatile
    private var insightsListener: PlayerDLogInsightsListener? = null

    /** Shared executor for DV Insights logging */
    private val insightsExecutor: ThreadPoolExecutor by lazy {
        // Built on the first insights line rather than at object creation; every insights line is
        // queued here, so the listener never runs on the caller's thread.
        ExecutorBuilder.newBuilderFor(
            PlayerDLog
        ).build()
    }

    /**
     * Global tracing flag.  Most logging to the output channel is suppressed if tracing is disabled.
     */
    var isTracingEnabled: Boolean = TRACING_DEFAULT
        /**
         * Starts true; only setTracingEnable(false) turns it off, and setDevEnable(true) turns it
         * back on.
         */
        private set
    /**
     * When true, both sanitize forms and maskString hide content; when false they return the
     * value's toString unchanged.
     */
    var isStripSensitiveDataEnabled = STRIP_SENSITIVE_DATA_DEFAULT
        private set
    /**
     * When true, each line costs extra stack walks: makeTag takes one to build a package-based
     * tag, and makeText takes one to prepend the caller's Class.method.
     */
    var isReflectiveTagGenerationEnabled = REFLECTIVE_TAG_GENERATION_DEFAULT
        private set
    /**
     * Gates every devf overload, together with isTracingEnabled.
     */
    var isDevEnabled = DEV_MESSAGES_DEFAULT
        private set
    /**
     * When true, makeText prepends "T" plus the thread id, e.g. "T12: ".
     */
    var isThreadIdEnabled = THREAD_IDS_DEFAULT
        private set
    /**
     * When true, makeText prepends a local-time stamp in the pattern "yyyy-MM-dd HH:mm:ss: ".
     */
    var isTimestampEnabled = TIMESTAMPS_DEFAULT
        private set

    /**
     * Gates all enterf and leavef overloads; only setDevEnable writes it, and it writes
     * isDevEnabled to the same value.
     */
    private var sShowEntryExitEnabled = ENTRY_EXIT_DEFAULT
    /**
     * Chooses between the two exceptionf layouts: a long summary followed by one ERROR line per
     * stack element, or a single short line.
     */
    private var sShowFullExceptionsEnabled = FULL_EXCEPTIONS_DEFAULT

    /** Forwards to the Android log and/or the insights channel, depending on their flags. */
    private val dispatchChannel: OutputChannel = object : OutputChannel {
        // A flag that is null or false skips its sink, so with no listener set this writes nothing
        // at all. The two sinks are independent: a line may go to both, to one, or to neither.
        override fun print(
            level: Int,
            tag: String?,
            message: String?
        ) {
            if (mIsAndroidLogEnabled == true) {
                ANDROID_LOG.print(
                    level,
                    tag,
                    message
                )
            }
            if (mIsInsightsEnabled == true) {
                INSIGHTS_OUTPUT_CHANNEL.print(
                    level,
                    tag,
                    message
                )
            }
        }

        // Same routing with a throwable attached; each sink decides how to render tr.
        override fun print(
            level: Int,
            tag: String?,
            message: String?,
            tr: Throwable?
        ) {
            if (mIsAndroidLogEnabled == true) {
                ANDROID_LOG.print(
                    level,
                    tag,
                    message,
                    tr
                )
            }
            if (mIsInsightsEnabled == true) {
                INSIGHTS_OUTPUT_CHANNEL.print(
                    level,
                    tag,
                    message,
                    tr
                )
            }
        }
    }

    /**
     * Startup values for the flags above; resetToDefaults feeds the same values back through the
     * setters.
     */
    private const val DEV_MESSAGES_DEFAULT = false
    private const val FULL_EXCEPTIONS_DEFAULT = false
    private const val ENTRY_EXIT_DEFAULT = false
    private const val STRIP_SENSITIVE_DATA_DEFAULT = true
    private const val THREAD_IDS_DEFAULT = false
    private const val TIMESTAMPS_DEFAULT = false
    private const val TRACING_DEFAULT = true
    private const val REFLECTIVE_TAG_GENERATION_DEFAULT = false

    /**
     * setTracingEnable ANDs its argument with this, and setDevEnable(true) copies it, so a false
     * value here would keep tracing off through both setters.
     */
    private const val TRACING_SUPPORTED = true

    private const val AMAZON_PREFIX = "com.amazon."
    /**
     * makeTag returns this whenever reflective tags are off, and LOGGER is named after it.
     */
    private const val LOG_TAG_BASE = "AmazonVideo"
    /**
     * With stripping on, sanitize(arg, IMAGE_URL_SANITIZED_PREFIX_LENGTH) keeps zero characters,
     * so the value logs as just "...".
     */
    const val IMAGE_URL_SANITIZED_PREFIX_LENGTH = 0

    /**
     * Used by sanitize(arg). With stripping on, a value keeps at most 40 characters and at most
     * half its length.
     */
    private const val DEFAULT_SANITIZED_PREFIX_LENGTH = 40

    /**
     * Forms reflective tags such as "AmazonVideo.playback".
     */
    private const val LOG_TAG_PREFIX = "$LOG_TAG_BASE."

    /**
     * Both are copied from the listener by setInsightsListener. Only the value true enables a
     * sink; null and false both disable it.
     */
    private var mIsInsightsEnabled: Boolean? = null
    private var mIsAndroidLogEnabled: Boolean? = null

    /**
     * insightsListener is still null when the object is created, so both flags start as null and
     * dispatch stays silent until setInsightsListener runs.
     */
    init {
        mIsInsightsEnabled = insightsListener?.insightsConfig
        mIsAndroidLogEnabled = insightsListener?.androidLogConfig
    }

    @JvmStatic
    fun devf(message: String) {
        // Logs at DEBUG only when dev and tracing are both on; `and` evaluates both sides, which
        // is harmless for plain fields.
        if (isDevEnabled and isTracingEnabled) {
            dispatchChannel.print(
                Log.DEBUG,
                makeTag(),
                makeText(message)
            )
        }
    }

    @JvmStatic
    fun devf(
        template: String,
        vararg args: Any?
    ) {
        // The fixed overloads cover one to seven arguments and Kotlin and Java prefer them over
        // varargs, so this one receives eight or more arguments or a spread array.
        if (isDevEnabled and isTracingEnabled) {
            // With no args the template is logged verbatim, so a text such as "50%" is printed
            // as-is instead of being parsed as a format.
            if (args.isNullOrEmpty()) {
                dispatchChannel.print(
                    Log.DEBUG,
                    makeTag(),
                    makeText(template)
                )
                return
            }
            // Locale.US keeps number formatting independent of the device locale, e.g. %.1f of 1.5
            // gives "1.5" rather than "1,5".
            dispatchChannel.print(
                Log.DEBUG,
                makeTag(),
                makeText(String.format(Locale.US, template, *args))
            )
        }
    }

    @JvmStatic
    fun enterf() {
        // Logs at VERBOSE only when tracing and entry/exit are both on; setDevEnable(true) turns
        // on both.
        if (isTracingEnabled and sShowEntryExitEnabled) {
            // stackFrame counts from inside itself, so here stackFrame(1) names the method that
            // called enterf and stackFrame(2) names that method's caller. Moving these calls into
            // another helper would shift both by one frame.
            dispatchChannel.print(
                Log.VERBOSE,
                makeTag(),
                makeText(
                    "ENTER: ",
                    stackFrame(1),
                    " from ",
                    stackFrame(2)
                )
            )
        }
    }

    @JvmStatic
    fun enterf(message: String?) {
        // message.toString() turns a null message into "null", so a null argument still logs.
        if (isTracingEnabled and sShowEntryExitEnabled) {
            dispatchChannel.print(
                Log.VERBOSE,
                makeTag(),
                makeText(
                    "ENTER: ",
                    stackFrame(1),
                    " from ",
                    stackFrame(2),
                    ": ",
                    message.toString()
                )
            )
        }
    }

    @JvmStatic
    fun enterf(
        template: String,
        arg1: Any?
    ) {
        // The fixed-arity forms always go through String.format, so a literal % in the template
        // must be written %%.
        if (isTracingEnabled and sShowEntryExitEnabled) {
            dispatchChannel.print(
                Log.VERBOSE,
                makeTag(),
                makeText(
                    "ENTER: ",
                    stackFrame(1),
                    " from ",
                    stackFrame(2),
                    ": ",
                    String.format(Locale.US, template, arg1)
                )
            )
        }
    }

    @JvmStatic
    fun enterf(
        template: String,
        arg1: Any?,
        arg2: Any?
    ) {
        if (isTracingEnabled and sShowEntryExitEnabled) {
            dispatchChannel.print(
                Log.VERBOSE,
                makeTag(),
                makeText(
                    "ENTER: ",
                    stackFrame(1),
                    " from ",
                    stackFrame(2),
                    ": ",
                    String.format(Locale.US, template, arg1, arg2)
                )
            )
        }
    }

    @JvmStatic
    fun enterf(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ) {
        if (isTracingEnabled and sShowEntryExitEnabled) {
            dispatchChannel.print(
                Log.VERBOSE,
                makeTag(),
                makeText(
                    "ENTER: ",
                    stackFrame(1),
                    " from ",
                    stackFrame(2),
                    ": ",
                    String.format(Locale.US, template, arg1, arg2, arg3)
                )
            )
        }
    }

    @JvmStatic
    fun enterf(
        template: String,
        vararg args: Any?
    ) {
        // Fixed overloads take one to three arguments, so this path sees four or more, or an array
        // spread in.
        if (isTracingEnabled and sShowEntryExitEnabled) {
            if (args.isNullOrEmpty()) {
                dispatchChannel.print(
                    Log.VERBOSE,
                    makeTag(),
                    makeText(
                        "ENTER: ",
                        stackFrame(1),
                        " from ",
                        stackFrame(2),
                        ": ",
                        template
                    )
                )
                return
            }
            dispatchChannel.print(
                Log.VERBOSE,
                makeTag(),
                makeText(
                    "ENTER: ",
                    stackFrame(1),
                    " from ",
                    stackFrame(2),
                    ": ",
                    String.format(Locale.US, template, *args)
                )
            )
        }
    }

    /**
     * Writes "ERROR: " followed by the message at Log.ERROR; a null message becomes "null".
     */
    @JvmStatic
    fun errorf(message: String?) {
        // Error lines are gated only on tracing.
        if (isTracingEnabled) {
            dispatchChannel.print(
                Log.ERROR,
                makeTag(),
                makeText("ERROR: ", message.toString())
            )
        }
    }

    @JvmStatic
    fun errorf(
        template: String,
        vararg args: Any?
    ) {
        if (isTracingEnabled) {
            if (args.isNullOrEmpty()) {
                // The no-argument case builds one string, so makeText can return it directly when
                // no decorations are on.
                dispatchChannel.print(
                    Log.ERROR,
                    makeTag(),
                    makeText("ERROR: $template")
                )
                return
            }
            dispatchChannel.print(
                Log.ERROR,
                makeTag(),
                makeText("ERROR: ", String.format(Locale.US, template, *args))
            )
        }
    }

    @Deprecated("")
    @JvmStatic
    fun exceptionf(e: Throwable) {
        // The exception is reported to the visual error tracker first, whichever layout is then
        // chosen.
        if (isTracingEnabled) {
            val tag = makeTag()
            // The computed tag is passed as the report's context string.
            VisualErrorTrackerBase.VisualErrorTrackerGlobals.getInstance()
                .reportException(e, tag)
            if (sShowFullExceptionsEnabled) {
                // Example: an IOException with neither localized nor plain message logs
                // "EXCEPTION: java.io.IOException Unknown error".
                dispatchChannel.print(
                    Log.ERROR,
                    tag,
                    makeText(
                        "EXCEPTION: ",
                        e.javaClass.name, " ",
                        e.localizedMessage ?: e.message ?: "Unknown error"
                    )
                )
                // The stack-trace lines follow the summary line and share its tag.
                logFullExceptionStackTrace(
                    tag,
                    e
                )
            } else {
                // Short form, e.g. "EXCEPTION IOException in Loader.load: null" when the exception
                // has no message.
                dispatchChannel.print(
                    Log.ERROR,
                    tag,
                    makeText(
                        "EXCEPTION ",
                        e.javaClass.simpleName,
                        " in ",
                        stackFrame(1),
                        ": ",
                        e.message.toString()
                    )
                )
            }
        }
    }

    @JvmStatic
    fun exceptionf(
        e: Throwable,
        template: String,
        vararg args: Any?
    ) {
        if (isTracingEnabled) {
            // The tracker receives the formatted message when args are given, and the raw template
            // otherwise.
            VisualErrorTrackerBase.VisualErrorTrackerGlobals.getInstance().apply {
                if (args.isNullOrEmpty()) {
                    reportException(e, template)
                } else {
                    reportException(e, String.format(Locale.US, template, *args))
                }
            }
            // The tag is computed once, so the summary line and every stack line carry the same
            // tag.
            val tag = makeTag()
            if (sShowFullExceptionsEnabled) {
                if (args.isNullOrEmpty()) {
                    dispatchChannel.print(
                        Log.ERROR,
                        tag,
                        makeText(
                            "EXCEPTION: ",
                            template,
                            ": ",
                            e.javaClass.name,
                            " ",
                            e.localizedMessage ?: e.message ?: "Unknown error"
                        )
                    )
                } else {
                    dispatchChannel.print(
                        Log.ERROR,
                        tag,
                        makeText(
                            "EXCEPTION: ",
                            String.format(Locale.US, template, *args),
                            ": ",
                            e.javaClass.name, " ",
                            e.localizedMessage ?: e.message ?: "Unknown error"
                        )
                    )
                }
                // One ERROR line per frame follows the summary.
                logFullExceptionStackTrace(
                    tag,
                    e
                )
            } else {
                if (args.isNullOrEmpty()) {
                    // The raw template goes into the line unformatted, so any % sequences in it
                    // are kept as written.
                    dispatchChannel.print(
                        Log.ERROR,
                        tag,
                        makeText(
                            "EXCEPTION ",
                            e.javaClass.simpleName,
                            " in ",
                            stackFrame(1),
                            ": ",
                            template,
                            ": ",
                            e.message.toString()
                        )
                    )
                } else {
                    dispatchChannel.print(
                        Log.ERROR,
                        tag,
                        makeText(
                            "EXCEPTION ",
                            e.javaClass.simpleName,
                            " in ",
                            stackFrame(1),
                            ": ",
                            String.format(Locale.US, template, *args),
                            ": ",
                            e.message.toString()
                        )
                    )
                }
            }
        }

    }

    /**
     * Prints only this throwable's own frames, one ERROR line each; its cause chain is not walked.
     * When no decorations are on, each line is the element's toString.
     */
    private fun logFullExceptionStackTrace(
        tag: String,
        throwable: Throwable
    ) {
        val stackTraceElements = throwable.stackTrace
        for (element in stackTraceElements) {
            dispatchChannel.print(
                Log.ERROR,
                tag,
                makeText(element)
            )
        }
    }

    /**
     * Logs a long string in chunks of 100 characters, each line labelled with its character range.
     */
    @JvmStatic
    fun logHugeString(
        prefix: String,
        hugeString: String
    ) {
        // Example: a 250-character string logs as [0-100), [100-200) and [200-250). An empty
        // string still logs one line, "prefix[0-0): ", because the do-while runs its body before
        // the test.
        if (isTracingEnabled) {
            val hugeStringLength = hugeString.length
            val START_INDEX = 0
            val MAX_STRING_LENGTH = 100
            var startSubString = START_INDEX
            // The prefix is embedded in the template that String.format parses, in front of the
            // three placeholders.
            val displayFormat = "$prefix[%d-%d): %s"
            do {
                val startIndex = startSubString
                // min clamps the last chunk to the string's end, so substring never reads past the
                // last character and the loop ends exactly at the length.
                startSubString = Math.min(hugeStringLength, startSubString + MAX_STRING_LENGTH)
                dispatchChannel.print(
                    Log.DEBUG,
                    makeTag(),
                    makeText(
                        String.format(
                            Locale.US,
                            displayFormat,
                            startIndex,
                            startSubString,
                            hugeString.substring(startIndex, startSubString)
                        )
                    )
                )
            } while (startSubString != hugeStringLength)
        }
    }

    @JvmStatic
    fun leavef() {
        // Leave lines name only the method being left (stackFrame(1)), not its caller.
        if (isTracingEnabled and sShowEntryExitEnabled) {
            dispatchChannel.print(
                Log.VERBOSE,
                makeTag(),
                makeText(
                    "LEAVE: ",
                    stackFrame(1)
                )
            )
        }
    }

    @JvmStatic
    fun leavef(template: String?) {
        // template.toString() turns null into "null".
        if (isTracingEnabled and sShowEntryExitEnabled) {
            dispatchChannel.print(
                Log.VERBOSE,
                makeTag(),
                makeText(
                    "LEAVE: ",
                    stackFrame(1),
                    ": ",
                    template.toString()
                )
            )
        }
    }

    @JvmStatic
    fun leavef(
        template: String,
        arg1: Any?
    ) {
        if (isTracingEnabled and sShowEntryExitEnabled) {
            dispatchChannel.print(
                Log.VERBOSE,
                makeTag(),
                makeText(
                    "LEAVE: ",
                    stackFrame(1),
                    ": ",
                    String.format(Locale.US, template, arg1)
                )
            )
        }
    }

    @JvmStatic
    fun leavef(
        template: String,
        arg1: Any?,
        arg2: Any?
    ) {
        if (isTracingEnabled and sShowEntryExitEnabled) {
            dispatchChannel.print(
                Log.VERBOSE,
                makeTag(),
                makeText(
                    "LEAVE: ",
                    stackFrame(1),
                    ": ",
                    String.format(Locale.US, template, arg1, arg2)
                )
            )
        }
    }

    @JvmStatic
    fun leavef(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ) {
        if (isTracingEnabled and sShowEntryExitEnabled) {
            dispatchChannel.print(
                Log.VERBOSE,
                makeTag(),
                makeText(
                    "LEAVE: ",
                    stackFrame(1),
                    ": ",
                    String.format(Locale.US, template, arg1, arg2, arg3)
                )
            )
        }
    }

    @JvmStatic
    fun leavef(
        template: String,
        vararg args: Any?
    ) {
        // Fixed leavef overloads take one to three arguments, so this path sees four or more, or
        // an array spread in.
        if (isTracingEnabled and sShowEntryExitEnabled) {
            if (args.isNullOrEmpty()) {
                dispatchChannel.print(
                    Log.VERBOSE,
                    makeTag(),
                    makeText(
                        "LEAVE: ",
                        stackFrame(1),
                        ": ",
                        template
                    )
                )
                return
            }
            dispatchChannel.print(
                Log.VERBOSE,
                makeTag(),
                makeText(
                    "LEAVE: ",
                    stackFrame(1),
                    ": ",
                    String.format(Locale.US, template, *args)
                )
            )
        }
    }

    @JvmStatic
    fun logf(message: String) {
        // logf lines go out at Log.INFO and are gated only on tracing.
        if (isTracingEnabled) {
            dispatchChannel.print(
                Log.INFO,
                makeTag(),
                makeText(message)
            )
        }
    }

    @JvmStatic
    fun logf(
        template: String,
        vararg args: Any?
    ) {
        if (isTracingEnabled) {
            // A bare string resolves to logf(message), so an empty args array reaches here only
            // when an empty array is spread in.
            if (args.isNullOrEmpty()) {
                dispatchChannel.print(
                    Log.INFO,
                    makeTag(),
                    makeText(template)
                )
                return
            }
            dispatchChannel.print(
                Log.INFO,
                makeTag(),
                makeText(String.format(Locale.US, template, *args))
            )
        }
    }

    @JvmStatic
    fun logf(
        template: String,
        arg1: Any?
    ) {
        if (isTracingEnabled) {
            // Calls with one to eight arguments resolve to these fixed overloads, because Kotlin
            // and Java both prefer a non-vararg match; the vararg logf handles the rest.
            dispatchChannel.print(
                Log.INFO,
                makeTag(),
                makeText(String.format(Locale.US, template, arg1))
            )
        }
    }

    @JvmStatic
    fun logf(
        template: String,
        arg1: Any?,
        arg2: Any?
    ) {
        if (isTracingEnabled) {
            dispatchChannel.print(
                Log.INFO,
                makeTag(),
                makeText(String.format(Locale.US, template, arg1, arg2))
            )
        }
    }

    @JvmStatic
    fun logf(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ) {
        if (isTracingEnabled) {
            dispatchChannel.print(
                Log.INFO,
                makeTag(),
                makeText(String.format(Locale.US, template, arg1, arg2, arg3))
            )
        }
    }

    @JvmStatic
    fun logf(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?
    ) {
        if (isTracingEnabled) {
            dispatchChannel.print(
                Log.INFO,
                makeTag(),
                makeText(String.format(Locale.US, template, arg1, arg2, arg3, arg4))
            )
        }
    }

    @JvmStatic
    fun logf(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?
    ) {
        if (isTracingEnabled) {
            dispatchChannel.print(
                Log.INFO,
                makeTag(),
                makeText(
                    String.format(
                        Locale.US,
                        template,
                        arg1,
                        arg2,
                        arg3,
                        arg4,
                        arg5
                    )
                )
            )
        }
    }

    @JvmStatic
    fun logf(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?
    ) {
        if (isTracingEnabled) {
            dispatchChannel.print(
                Log.INFO,
                makeTag(),
                makeText(
                    String.format(
                        Locale.US,
                        template,
                        arg1,
                        arg2,
                        arg3,
                        arg4,
                        arg5,
                        arg6
                    )
                )
            )
        }
    }

    @JvmStatic
    fun logf(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?,
        arg7: Any?
    ) {
        if (isTracingEnabled) {
            dispatchChannel.print(
                Log.INFO,
                makeTag(),
                makeText(
                    String.format(
                        Locale.US,
                        template,
                        arg1,
                        arg2,
                        arg3,
                        arg4,
                        arg5,
                        arg6,
                        arg7
                    )
                )
            )
        }
    }

    @JvmStatic
    fun logf(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?,
        arg7: Any?,
        arg8: Any?
    ) {
        if (isTracingEnabled) {
            dispatchChannel.print(
                Log.INFO,
                makeTag(),
                makeText(
                    String.format(
                        Locale.US,
                        template,
                        arg1,
                        arg2,
                        arg3,
                        arg4,
                        arg5,
                        arg6,
                        arg7,
                        arg8
                    )
                )
            )
        }
    }

    /**
     * devf counterparts of the fixed logf overloads, logged at DEBUG and also gated on
     * isDevEnabled.
     */
    @JvmStatic
    fun devf(
        template: String,
        arg1: Any?
    ) {
        if (isDevEnabled and isTracingEnabled) {
            dispatchChannel.print(
                Log.DEBUG,
                makeTag(),
                makeText(String.format(Locale.US, template, arg1))
            )
        }
    }

    @JvmStatic
    fun devf(
        template: String,
        arg1: Any?,
        arg2: Any?
    ) {
        if (isDevEnabled and isTracingEnabled) {
            dispatchChannel.print(
                Log.DEBUG,
                makeTag(),
                makeText(String.format(Locale.US, template, arg1, arg2))
            )
        }
    }

    @JvmStatic
    fun devf(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ) {
        if (isDevEnabled and isTracingEnabled) {
            dispatchChannel.print(
                Log.DEBUG,
                makeTag(),
                makeText(String.format(Locale.US, template, arg1, arg2, arg3))
            )
        }
    }

    @JvmStatic
    fun devf(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?
    ) {
        if (isDevEnabled and isTracingEnabled) {
            dispatchChannel.print(
                Log.DEBUG,
                makeTag(),
                makeText(String.format(Locale.US, template, arg1, arg2, arg3, arg4))
            )
        }
    }

    @JvmStatic
    fun devf(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?
    ) {
        if (isDevEnabled and isTracingEnabled) {
            dispatchChannel.print(
                Log.DEBUG,
                makeTag(),
                makeText(
                    String.format(
                        Locale.US,
                        template,
                        arg1,
                        arg2,
                        arg3,
                        arg4,
                        arg5
                    )
                )
            )
        }
    }

    @JvmStatic
    fun devf(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?
    ) {
        if (isDevEnabled and isTracingEnabled) {
            dispatchChannel.print(
                Log.DEBUG,
                makeTag(),
                makeText(
                    String.format(
                        Locale.US,
                        template,
                        arg1,
                        arg2,
                        arg3,
                        arg4,
                        arg5,
                        arg6
                    )
                )
            )
        }
    }

    @JvmStatic
    fun devf(
        template: String,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?,
        arg7: Any?
    ) {
        if (isDevEnabled and isTracingEnabled) {
            dispatchChannel.print(
                Log.DEBUG,
                makeTag(),
                makeText(String.format(Locale.US, template, arg1, arg2, arg3, arg4, arg5, arg6, arg7))
            )
        }
    }

    /**
     * @param message Message to warn
     */
    @JvmStatic
    fun warnf(message: String?) {
        // Warnings are prefixed with "Warning: " and sent at Log.WARN; a null message becomes
        // "null".
        if (isTracingEnabled) {
            dispatchChannel.print(
                Log.WARN,
                makeTag(),
                makeText("Warning: ", message.toString())
            )
        }
    }

    @JvmStatic
    fun warnf(
        template: String,
        vararg args: Any?
    ) {
        if (isTracingEnabled) {
            // As in the other vararg forms, no args means the template is printed without
            // formatting.
            if (args.isNullOrEmpty()) {
                dispatchChannel.print(
                    Log.WARN,
                    makeTag(),
                    makeText("Warning: ", template)
                )
                return
            }
            dispatchChannel.print(
                Log.WARN,
                makeTag(),
                makeText("Warning: ", String.format(Locale.US, template, *args))
            )
        }
    }

    /**
     * Logs a condition that should never happen, reports it to the visual error tracker and passes it
     * on to Log.wtf.
     *
     * @param tag             Log tag
     * @param message         Message to print
     * @param throwableOrNull Exception or Error, or null
     */
    @JvmStatic
    fun wtf(
        tag: String,
        message: String?,
        throwableOrNull: Throwable?
    ) {
        // Uses the caller's tag instead of makeTag. The condition has three outputs: a tracker
        // report, a dispatched ERROR line carrying the throwable, and android.util.Log.wtf.
        if (isTracingEnabled) {
            VisualErrorTrackerBase.VisualErrorTrackerGlobals
                .getInstance()
                .reportWTF(
                    tag,
                    message,
                    throwableOrNull
                )
            dispatchChannel.print(
                Log.ERROR,
                tag,
                makeText("WTF EXCEPTION : ", message.toString()),
                throwableOrNull
            )
            // Called directly rather than through dispatchChannel, so this output appears even
            // when both dispatch flags are off.
            Log.wtf(
                tag,
                message,
                throwableOrNull
            )
        }
    }

    /**
     * Name of a caller's stack frame.
     *
     * @param framesBack Number of frames to trace up where 0 is the current frame.  Useful when
     * actually called from another wrapper function (enterf, leavef, etc.).
     * @return The name of a stack frame, Class.method.
     */
    private fun stackFrame(framesBack: Int): String {
        // Element 0 is this method itself, which is why the index below adds one.
        val elements =
            Throwable().stackTrace
        // The index is clamped to the last element. Example: with 5 frames and framesBack 10,
        // min(10, 3) + 1 = 4, the outermost frame.
        val frame = elements[Math.min(
            framesBack,
            elements.size - 2
        ) + 1]
        return prettify(frame)
    }

    private fun prettify(element: StackTraceElement): String {
        // dropLastWhile removes empty trailing pieces the split may leave.
        val tag =
            element.className.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
        // Example: class "com.amazon.avod.util.PlayerDLog" with method "logf" gives
        // "PlayerDLog.logf"; nested classes keep their "$" parts.
        val className = tag[tag.size - 1]
        return "$className.${element.methodName}"
    }

    private fun makeTag(): String {
        if (!isReflectiveTagGenerationEnabled) return LOG_TAG_BASE
        // Index 0 is makeTag and index 1 the logging method, so index 2 is the code that called
        // the logger.
        val tag = Throwable()
            .stackTrace[2].className.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
        // Takes the fourth dotted segment, e.g. "com.amazon.avod.playback.Foo" gives
        // "AmazonVideo.playback".
        return LOG_TAG_PREFIX + tag[3]
    }

    @JvmStatic
    fun makeText(vararg args: Any): String {
        // Fast path: with no decorations and a single non-array argument, the text is just that
        // argument's toString. Byte and object arrays still take the flattening path below.
        if (!isReflectiveTagGenerationEnabled &&
            !isTimestampEnabled &&
            !isThreadIdEnabled &&
            args.size == 1 &&
            (args[0] !is ByteArray && args[0] !is Array<*>)
        ) {
            return args[0].toString()
        }
        val longMessage = StringBuilder(512)
        if (isReflectiveTagGenerationEnabled) {
            // Here stackFrame(2) reaches index 3: stackFrame, makeText, the logging method, then
            // that method's caller.
            longMessage.append(stackFrame(2))
                .append(": ")
        }
        if (isTimestampEnabled) {
            // A new formatter is made on each call, so no SimpleDateFormat instance, which is not
            // thread-safe, is shared across logging threads.
            val formatter = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss: ",
                Locale.US
            )
            longMessage.append(formatter.format(Date()))
        }
        if (isThreadIdEnabled) {
            longMessage.append("T")
                .append(java.lang.Thread.currentThread().id)
                .append(": ")
        }
        // All arguments are concatenated with no separators; callers supply their own spacing.
        addFlattenedArray(
            longMessage,
            args
        )
        return longMessage.toString()
    }

    private fun addFlattenedArray(
        result: StringBuilder,
        objects: Array<out Any?>
    ) {
        // Example: makeText("a", arrayOf("b", byteArrayOf(1)), null) yields "ab01null".
        for (`object` in objects) {
            when {
                `object` == null -> {
                    result.append("null")
                }
                `object` is ByteArray -> {
                    addHexString(
                        result,
                        `object`
                    )
                }
                // Object arrays are flattened recursively. Primitive arrays other than ByteArray
                // match neither branch and print through toString.
                `object` is Array<*> -> {
                    addFlattenedArray(
                        result,
                        `object`
                    )
                }
                else -> result.append(`object`.toString())
            }
        }
    }

    private fun addHexString(
        result: StringBuilder,
        bytes: ByteArray
    ) {
        for (b in bytes) {
            // Masking with 0xFF removes sign extension, e.g. byte -1 becomes 255, which prints as
            // "ff".
            val value = 0xFF and b.toInt()
            // Values 0 to 15 get a leading zero so every byte is two lowercase hex digits, e.g. 10
            // prints as "0a".
            if (value < 0x10) {
                result.append('0')
            }
            result.append(Integer.toHexString(value))
        }
    }

    /**
     * Sanitizes any Object which outputs a String representation, typically used to sanitize String content.  The
     * sanitized object is displayed (truncated to a minimum number of characters) when enterf or leavef are called.
     *
     * @param arg to sanitize
     * @return the sanitized truncated representation of the arg.
     */
    @JvmStatic
    fun sanitize(arg: Any?): String? {
        return sanitize(
            arg,
            DEFAULT_SANITIZED_PREFIX_LENGTH
        )
    }

    /**
     * Sanitizes any Object which outputs a String representation, typically used to sanitize String content.  The
     * sanitized object is displayed (truncated to a minimum number of characters) when enterf or leavef are called.
     *
     * @param arg       to sanitize
     * @param prefixLen number of characters to show before eliding the rest of output.
     * @return the sanitized truncated representation of the arg.
     */
    @JvmStatic
    fun sanitize(
        arg: Any?,
        prefixLen: Int
    ): String? {
        // A null argument returns null whatever the flag.
        if (arg == null) {
            return null
        }
        var argStr = arg.toString()
        if (isStripSensitiveDataEnabled) {
            // Example: with stripping on, "abcdefghij" (10 characters) and prefixLen 40 keeps
            // min(40, 5) = 5 characters, giving "abcde...". An empty string gives just "...".
            val sanitizedLen = Math.min(
                prefixLen,
                argStr.length / 2
            )
            argStr = argStr.substring(
                0,
                sanitizedLen
            ) + "..."
        }
        return argStr
    }

    @JvmStatic
    fun maskString(str: Any?): String {
        // Null and empty strings are reported as they are, so their absence stays visible. Any
        // other value becomes one fixed placeholder while stripping is on, so neither its content
        // nor its length shows.
        return when {
            str == null -> "null"
            str is String && Objects.equal(str, "") -> ""
            isStripSensitiveDataEnabled -> "xxaivxx"
            else -> str.toString()
        }
    }

    /**
     * Removes identifiers, addresses and other sensitive values from the String representation of the arg.
     *
     * @param arg to sanitize
     * @return the sanitized representation of the arg.
     */
    @JvmStatic
    fun sanitize_avod_message(arg: Any?): String? {
        // Most patterns remove a key and its value up to the next '&', e.g. "a=1&deviceId=XYZ&b=2"
        // becomes "a=1&<REMOVED>&b=2". The address pattern matches only four dotted numbers
        // wrapped in parentheses.
        return sanitize(
            arg,
            "deviceID=[^&]*",
            "deviceId=[^&]*",
            "sprefix=[^&]*",
            "query=[^&]*",
            "bulkActions=[^&]*",
            "\"url\":\"http[^\"]*",
            "customer A[A-Z0-9]*",
            "pin=[^&]*",
            "customerId=[^&]+",
            "networkId=[^&]+",
            //remove ip addresses
            "\\((\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\)",
            //remove search phrase
            "phrase=[^&]+"
        )
    }

    /**
     * Sanitizes any Object which outputs a String representation, using a list of regular expressions meant to
     * remove confidential or unimportant strings from the resulting value.
     *
     * @param arg     to sanitize
     * @param regexes regular expressions to remove from the output
     * @return the sanitized representation of the arg.
     */
    @JvmStatic
    fun sanitize(
        arg: Any?,
        vararg regexes: String
    ): String? {
        var argstr = arg?.toString()
        // With stripping off, or a null arg, this returns toString unchanged, or null.
        if (isStripSensitiveDataEnabled && arg != null) {
            argstr = arg.toString()
            // Patterns are applied in order, so each sees the output of the ones before it. Each
            // pattern is compiled anew on every call.
            for (match in regexes) {
                val Rex = Regex(match)
                argstr = Rex.replace(argstr!!, "<REMOVED>")
            }
            return argstr
        }
        return argstr
    }

    /**
     * Enable/Disable verbose logging.  Default state is disabled.
     *
     * @param enable If true, enables verbose logging, false disables it.
     */
    @JvmStatic
    fun setDevEnable(enable: Boolean) {
        // Enabling also turns tracing on, so the confirmation line below is visible; disabling
        // leaves tracing as it was.
        if (enable) {
            isTracingEnabled = TRACING_SUPPORTED
        }
        isDevEnabled = enable
        sShowEntryExitEnabled = enable
        sShowFullExceptionsEnabled = enable
        if (!enable) {
            // These go through logf, so the "Disabling" line appears only while tracing is on.
            logf("Disabling verbose internal logging")
        } else {
            logf("Enabled verbose internal logging")
        }
    }

    /**
     * Strip data that may be deemed confidential or PII from log lines.  This is enabled by default.
     *
     * @param enable what to do with sensitive information. True if it should be stripped (default state).
     */
    @JvmStatic
    fun setStripSensitiveData(enable: Boolean) {
        isStripSensitiveDataEnabled = enable
    }

    /**
     * Enable or disable debug output.
     *
     * @param enable If true, enable tracing.  If false, debug output is not made.
     */
    @JvmStatic
    fun setTracingEnable(enable: Boolean) {
        // Only enabling is logged; turning tracing off is silent because logf is already gated.
        isTracingEnabled = enable and TRACING_SUPPORTED
        if (isTracingEnabled) {
            logf("Enabled debug output")
        }
    }

    /**
     * Enable inclusion of the calling thread's ID along with the debug message.
     *
     * @param enable When true, makeText prepends "T" + thread ID.
     */
    @JvmStatic
    fun setThreadIdEnable(enable: Boolean) {
        isThreadIdEnabled = enable
    }

    /**
     * Enable timestamps
     *
     * @param enable When true, makeText prepends the timestamp to the message.
     */
    @JvmStatic
    fun setTimestampEnable(enable: Boolean) {
        isTimestampEnabled = enable
    }

    /**
     * Derive the log tag and a message prefix from the caller's stack frame.
     *
     * @param enable When true, tags and messages carry the caller's class and method.
     */
    @JvmStatic
    fun setReflectiveTagGeneration(enable: Boolean) {
        isReflectiveTagGenerationEnabled = enable
    }

    /**
     * Record the output channel and log the change.  Output itself is dispatched according to the
     * Android log and insights settings.
     *
     * @param channel The output channel to set
     */
    @JvmStatic
    fun setOutputChannel(channel: OutputChannel) {
        // The channel is only recorded here; dispatchChannel chooses its sinks from the insights
        // and Android-log flags.
        sOutputChannel = channel
        logf("Sending log output to: %s", channel)
    }

    /** Interface for channeling output in (hopefully interesting) ways.  */
    interface OutputChannel {
        /**
         * priority takes the android.util.Log level constants.
         */
        fun print(
            priority: Int,
            tag: String?,
            msg: String?
        )

        fun print(
            priority: Int,
            tag: String?,
            msg: String?,
            tr: Throwable?
        )
    }

    /**
     * Sends output to the SLF4J logger at the level matching the priority.
     */
    private val ANDROID_LOG: OutputChannel = object : OutputChannel {
        // The tag is not used here; every line goes to LOGGER at the mapped level.
        override fun print(
            priority: Int,
            tag: String?,
            msg: String?
        ) {
            // VERBOSE, ASSERT and any other value fall through to trace.
            when (priority) {
                Log.ERROR -> LOGGER.error(msg)
                Log.INFO -> LOGGER.info(msg)
                Log.DEBUG -> LOGGER.debug(msg)
                Log.WARN -> LOGGER.warn(msg)
                else -> LOGGER.trace(msg)
            }
        }

        override fun print(
            priority: Int,
            tag: String?,
            msg: String?,
            tr: Throwable?
        ) {
            // The throwable is handed to SLF4J, which renders its stack trace.
            when (priority) {
                Log.ERROR -> LOGGER.error(
                    msg,
                    tr
                )
                Log.WARN -> LOGGER.warn(
                    msg,
                    tr
                )
                Log.INFO -> LOGGER.info(
                    msg,
                    tr
                )
                Log.DEBUG -> LOGGER.debug(
                    msg,
                    tr
                )
                else -> LOGGER.trace(
                    msg,
                    tr
                )
            }
        }

        override fun toString(): String {
            return "Android logger"
        }
    }

    /** Swallow all output and do not report it anywhere.  */
    val NO_OP: OutputChannel = object : OutputChannel {
        // Both methods ignore their arguments.
        override fun print(
            priority: Int,
            tag: String?,
            msg: String?
        ) {
        }

        override fun print(
            priority: Int,
            tag: String?,
            msg: String?,
            tr: Throwable?
        ) {
        }

        override fun toString(): String {
            return "no-op"
        }
    }

    /**
     * Redirect output to the console.
     */
    val SYSTEM_OUT: OutputChannel = object : OutputChannel {
        override fun print(
            priority: Int,
            tag: String?,
            msg: String?
        ) {
            // Ignores the priority and prints "tag: msg" to standard output.
            println("$tag: $msg")
        }

        override fun print(
            priority: Int,
            tag: String?,
            msg: String?,
            tr: Throwable?
        ) {
            println("$tag: $msg")
            // printStackTrace writes to System.err, so the message and its trace can end up on
            // different streams.
            tr?.printStackTrace()
        }

        override fun toString(): String {
            return "standard output console"
        }
    }

    /** Insights output channel  */
    private val INSIGHTS_OUTPUT_CHANNEL: OutputChannel = object : OutputChannel {

        override fun print(
            priority: Int,
            tag: String?,
            msg: String?
        ) {
            // A null message is dropped before anything is queued.
            if (msg != null) insightsExecutor.execute {
                // Level names map as: ERROR, WARN and DEBUG keep their names, INFO becomes "LOG",
                // and VERBOSE or anything else becomes "DEBUG".
                when (priority) {
                    // The listener is read when the task runs; if it is null then, the line is
                    // dropped without notice.
                    Log.ERROR -> insightsListener?.onLogLine(
                        msg,
                        "ERROR"
                    )
                    Log.INFO -> insightsListener?.onLogLine(
                        msg,
                        "LOG"
                    )
                    Log.DEBUG -> insightsListener?.onLogLine(
                        msg,
                        "DEBUG"
                    )
                    Log.WARN -> insightsListener?.onLogLine(
                        msg,
                        "WARN"
                    )
                    else -> insightsListener?.onLogLine(
                        msg,
                        "DEBUG"
                    )
                }
            }
        }

        override fun print(
            priority: Int,
            tag: String?,
            msg: String?,
            tr: Throwable?
        ) {
            // The stack trace is turned into a string on the calling thread, before the task is
            // queued.
            val trStacktrace = tr?.run {
                val writer = StringWriter()
                PrintWriter(writer)
                    .also { printStackTrace(it) }
                    .flush()
                writer.toString()
            }

            (if (trStacktrace != null) msg + "\n" + trStacktrace else msg)?.let {
                // With a throwable the message and trace are joined by a newline. A null message
                // then reads "null", because Kotlin's String?.plus writes null as text; only when
                // both are null is nothing queued.
                insightsExecutor.execute {
                    when (priority) {
                        Log.ERROR -> insightsListener?.onLogLine(
                            it,
                            "ERROR"
                        )
                        Log.INFO -> insightsListener?.onLogLine(
                            it,
                            "LOG"
                        )
                        Log.DEBUG -> insightsListener?.onLogLine(
                            it,
                            "DEBUG"
                        )
                        Log.WARN -> insightsListener?.onLogLine(
                            it,
                            "WARN"
                        )
                        else -> insightsListener?.onLogLine(
                            it,
                            "DEBUG"
                        )
                    }
                }
            }
        }

        override fun toString(): String {
            return "DV Insights (Async)"
        }
    }

    /**
     * The channel resetToDefaults passes to setOutputChannel.
     */
    private val OUTPUT_CHANNEL_DEFAULT = ANDROID_LOG

    /**
     * Holds the channel last passed to setOutputChannel; it starts as ANDROID_LOG.
     */
    private var sOutputChannel = OUTPUT_CHANNEL_DEFAULT

    @JvmStatic
    fun setInsightsListener(listener: PlayerDLogInsightsListener) {
        // The dispatch flags are copied from the listener once, here, so later changes to its
        // config take effect only when this is called again.
        insightsListener = listener
        mIsInsightsEnabled = insightsListener?.insightsConfig
        mIsAndroidLogEnabled = insightsListener?.androidLogConfig
    }

    /**
     * Reset the logging system to defaults.
     */
    fun resetToDefaults() {
        // Order matters for what gets logged. setOutputChannel and setDevEnable(false) log under
        // whatever tracing state was current, and setTracingEnable runs last, so tracing ends on
        // and "Enabled debug output" is the final line.
        setOutputChannel(OUTPUT_CHANNEL_DEFAULT)
        setDevEnable(DEV_MESSAGES_DEFAULT)
        setStripSensitiveData(STRIP_SENSITIVE_DATA_DEFAULT)
        setReflectiveTagGeneration(REFLECTIVE_TAG_GENERATION_DEFAULT)
        setThreadIdEnable(THREAD_IDS_DEFAULT)
        setTimestampEnable(TIMESTAMPS_DEFAULT)
        setTracingEnable(TRACING_DEFAULT)
    }
}
