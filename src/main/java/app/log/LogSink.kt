package app.log

/**
 * The destination CallerTagLogger writes to: android.util.Log.
 */
object LogSink
