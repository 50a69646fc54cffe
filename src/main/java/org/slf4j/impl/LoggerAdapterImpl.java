/*
 * Adapts the SLF4J Logger API to Android's Log. Format overloads expand {} placeholders through
 * format, take a trailing Throwable as the error or warn throwable, and end in the (String,
 * Throwable) methods. Those methods post their work to the logging handler when called on the main
 * thread and otherwise run inline. Error and warn write under a tag built from the logger name.
 * Exceptions raised while logging go to onEncounteredException, which logs them at error level
 * with reporting suppressed so the chain cannot recurse. Debug and trace are gated by
 * Logger.isNonCriticalLoggingEnabled.
 */
package org.slf4j.impl;

import android.os.Looper;
import android.util.Log;

import com.amazon.music.logger.Logger;


import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

class LoggerAdapterImpl extends MarkerIgnoringBase {
    /**
     * Log tag made of a fixed prefix and the logger name, set once and passed to every Log.e and
     * Log.w call.
     */
    private String mTag;

    public LoggerAdapterImpl(String name) {
        this.name = name;
        this.mTag = "AmznMusic_" + name;
    }

    /**
     * Applied only when a throwable is present; for example, "boom" becomes "(NON-FATAL) boom".
     */
    public static String appendNonFatal(String message) {
        return "(NON-FATAL) " + message;
    }

    /**
     * Returns the last argument when it is a Throwable, else null; a null or empty array also
     * yields null. Error and warn use it so that an exception passed as the final format argument
     * is attached to the entry.
     */
    private static Throwable trailingThrowable(Object... arguments) {
        Object arg = arguments != null && arguments.length != 0 ? arguments[arguments.length - 1] : null;
        return arg instanceof Throwable ? (Throwable) arg : null;
    }

    /**
     * Replaces each {} with the next argument in order, after dropping a trailing Throwable so it
     * is never substituted. Extra arguments are ignored and surplus {} stay literal. A null
     * pattern yields null, and a null argument array returns the pattern unchanged. For example,
     * "a {} b {}" with 1, 2 and an exception gives "a 1 b 2".
     */
    public static String format(String messagePattern, Object... arguments) {
        FormattingTuple tp;
        Object arg = arguments != null && arguments.length != 0 ? arguments[arguments.length - 1] : null;
        Throwable throwable = arg instanceof Throwable ? (Throwable)arg : null;
        if (throwable != null) {
            if (arguments == null || arguments.length == 0) {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }

            // Copies all but the last element; for a one-element array the copy stays empty and
            // the arraycopy is skipped.
            Object[] trimmedCopy = new Object[arguments.length - 1];
            if (arguments.length - 1 > 0) {
                System.arraycopy(arguments, 0, trimmedCopy, 0, arguments.length - 1);
            }
            arguments = trimmedCopy;
        }
        int placeholderIndex;
        int textStart;
        int argIndex;
        StringBuilder sbuf;
        if (messagePattern == null) {
            tp = new FormattingTuple(null, arguments, null);
        } else if (arguments == null) {
            tp = new FormattingTuple(messagePattern, null, null);
        } else {
            textStart = 0;
            placeholderIndex = 0;
            sbuf = new StringBuilder(messagePattern.length() + 50);

            for(argIndex = 0; argIndex < arguments.length; ++argIndex) {
                // Searches from just past the previous placeholder, so text already copied is
                // never rescanned.
                placeholderIndex = messagePattern.indexOf("{}", placeholderIndex);
                // No placeholder is left: if none was found at all, the pattern is returned as is;
                // otherwise the unread tail is appended and the remaining arguments are dropped.
                if (placeholderIndex == -1) {
                    if (textStart == 0) {
                        return new FormattingTuple(messagePattern, arguments, null).getMessage();
                    }

                    sbuf.append(messagePattern, textStart, messagePattern.length());
                    return new FormattingTuple(sbuf.toString(), arguments, null).getMessage();
                }

                // A backslash just before {} escapes it. A single backslash makes the braces
                // literal without using an argument, while a doubled one keeps one backslash and
                // still substitutes. For example, the pattern \{} {} with argument 7 yields {} 7.
                if (placeholderIndex != 0 && messagePattern.charAt(placeholderIndex - 1) == '\\') {
                    if (placeholderIndex >= 2 && messagePattern.charAt(placeholderIndex - 2) == '\\') {
                        sbuf.append(messagePattern, textStart, placeholderIndex - 1);
                        // Renders this one argument through MessageFormatter rather than plain
                        // concatenation.
                        sbuf.append(MessageFormatter.arrayFormat("{}", new Object[] {arguments[argIndex]}).getMessage());
                        placeholderIndex += 2;
                    } else {
                        // Undoes the loop's increment so this argument is reused for the next {}.
                        // Only { is appended here; the index then sits on }, which is copied with
                        // the following text.
                        --argIndex;
                        sbuf.append(messagePattern, textStart, placeholderIndex - 1);
                        sbuf.append('{');
                        ++placeholderIndex;
                    }
                } else {
                    sbuf.append(messagePattern, textStart, placeholderIndex);
                    sbuf.append(MessageFormatter.arrayFormat("{}", new Object[] {arguments[argIndex]}).getMessage());
                    placeholderIndex += 2;
                }

                textStart = placeholderIndex;
            }

            // Appends the tail after the last consumed placeholder; if the arguments ran out
            // first, any remaining {} stay in it as literal text.
            sbuf.append(messagePattern, textStart, messagePattern.length());
            tp = new FormattingTuple(sbuf.toString(), arguments, null);
        }

        return tp.getMessage();
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null from myLooper and so does not count as the main
        // thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public void debug(String msg) {
        debug(msg, (Throwable)null);
    }

    /**
     * Shared body of info(String, Throwable) and of the non-debug-build branches of debug and
     * trace. On the main thread the work is posted to the logging handler and this returns at
     * once; elsewhere it runs inline. A null throwable ends it in either path, and a failure goes
     * to onEncounteredException.
     */
    public final void doInfo(String msg, Throwable throwable) {
        // Only the non-fatal message is built here; nothing is written to the log at this level.
        if (isMainThread()) {
            // Captures msg and throwable, which are effectively final, so the posted job sees this
            // call's values.
            class RunnableImpl implements Runnable {
                @Override
                public final void run() {
                    if (throwable == null) {
                        return;
                    }
                    try {
                        appendNonFatal(msg);
                    } catch (Exception localException) {
                        onEncounteredException(localException);
                    }
                }
            }
            RunnableImpl localRunnableImpl = new RunnableImpl();
            Logger.getLoggingHandler().post(localRunnableImpl);
            return;
        }
        if (throwable == null) {
            return;
        }
        try {
            appendNonFatal(msg);
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void error(String msg) {
        error(msg, (Throwable)null);
    }

    @Override
    public void info(String msg) {
        info(msg, (Throwable)null);
    }

    @Override
    public boolean isDebugEnabled() {
        // Debug and trace are enabled exactly when non-critical logging is on; error, info and
        // warn always report enabled.
        if (Logger.isNonCriticalLoggingEnabled()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isErrorEnabled() { return true; }

    @Override
    public boolean isInfoEnabled() { return true; }

    @Override
    public boolean isTraceEnabled() {
        if (Logger.isNonCriticalLoggingEnabled()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isWarnEnabled() { return true; }

    /**
     * Writes at error level under mTag. With a throwable, the message gets the non-fatal prefix
     * and the stack trace is attached. suppressReport is true only when called from
     * onEncounteredException, so a failure while reporting a logging failure is dropped instead of
     * looping back.
     */
    public final void logError(String msg, Throwable throwable, boolean suppressReport) {
        try {
            if (throwable == null) {
                Log.e(this.mTag, msg);
            } else {
                Log.e(this.mTag, appendNonFatal(msg), throwable);
            }
        } catch (Exception localException) {
            if (!suppressReport) {
                onEncounteredException(localException);
            }
        }
    }

    /**
     * Warn-level counterpart of logError, with no suppress flag. Its failures can always be
     * reported, because onEncounteredException logs through logError with reporting suppressed,
     * which ends the chain.
     */
    public final void logWarn(String msg, Throwable throwable) {
        try {
            if (throwable == null) {
                Log.w(this.mTag, msg);
            } else {
                String message = appendNonFatal(msg);
                Log.w(this.mTag, message, throwable);
            }
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    /**
     * Logs an exception raised while logging as an error entry with a fixed message and the
     * exception attached, using the same main-thread posting rule as error.
     */
    public final void onEncounteredException(Exception exception) {
        final String message = "Error adding a statement to the log.";
        final Exception localExceptionLocal = exception;
        if (isMainThread()) {
            Runnable local2 = new Runnable() {
                @Override
                public final void run() {
                    logError(message, localExceptionLocal, true);
                }
            };
            Logger.getLoggingHandler().post(local2);
            return;
        }
        logError(message, localExceptionLocal, true);
    }

    @Override
    public void trace(String msg) {
        trace(msg, (Throwable)null);
    }

    @Override
    public void warn(String msg) {
        warn(msg, (Throwable)null);
    }

    @Override
    public void debug(String format, Object arg) {
        // The gate is checked before formatting, so the argument expansion is skipped entirely
        // when non-critical logging is off.
        if (Logger.isNonCriticalLoggingEnabled()) {
            try {
                // Passes through debug(String) to debug(String, Throwable) with a null throwable.
                debug(format(format, arg));
            } catch (Exception localException) {
                onEncounteredException(localException);
            }
        }
    }

    @Override
    public void error(String format, Object arg) {
        try {
            // The argument is also checked as a throwable, so error("failed", e) attaches e even
            // with no {} in the pattern.
            error(format(format, arg), trailingThrowable(arg));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void info(String format, Object arg) {
        try {
            // Info keeps only the formatted text; a trailing Throwable is stripped by format and
            // not passed on.
            info(format(format, arg));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void trace(String format, Object arg) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            try {
                trace(format(format, arg));
            } catch (Exception localException) {
                onEncounteredException(localException);
            }
        }
    }

    @Override
    public void warn(String format, Object arg) {
        try {
            warn(format(format, arg), trailingThrowable(arg));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        try {
            // Only arg2 can become the throwable, since trailingThrowable looks at the last
            // argument alone.
            error(format(format, arg1, arg2), trailingThrowable(arg1, arg2));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        try {
            info(format(format, arg1, arg2));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void warn(String format, Object... arguments) {
        try {
            warn(format(format, arguments), trailingThrowable(arguments));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            try {
                debug(format(format, arg1, arg2));
            } catch (Exception localException) {
                onEncounteredException(localException);
            }
        }
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            try {
                trace(format(format, arg1, arg2));
            } catch (Exception localException) {
                onEncounteredException(localException);
            }
        }
    }

    @Override
    public void error(String format, Object... arguments) {
        try {
            error(format(format, arguments), trailingThrowable(arguments));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void info(String format, Object... arguments) {
        try {
            info(format(format, arguments));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        try {
            warn(format(format, arg1, arg2), trailingThrowable(arg1, arg2));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void debug(String format, Object... arguments) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            try {
                debug(format(format, arguments));
            } catch (Exception localException) {
                onEncounteredException(localException);
            }
        }
    }

    @Override
    public void error(String msg, Throwable throwable) {
        // On the main thread the write is posted and this returns before it happens; on any other
        // thread it is written synchronously. Failures are reported, since suppressReport is
        // false.
        if (isMainThread()) {
            final String localMessage = msg;
            final Throwable localThrowable = throwable;
            Runnable local1 = new Runnable() {
                @Override
                public final void run() {
                    logError(localMessage, localThrowable, false);
                }
            };
            Logger.getLoggingHandler().post(local1);
            return;
        }
        logError(msg, throwable, false);
    }

    @Override
    public void info(String msg, Throwable throwable) {
        doInfo(msg, throwable);
    }

    @Override
    public void trace(String format, Object... arguments) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            try {
                trace(format(format, arguments));
            } catch (Exception localException) {
                onEncounteredException(localException);
            }
        }
    }

    @Override
    public void warn(String msg, Throwable throwable) {
        if (isMainThread()) {
            class Runnable1 implements Runnable {
                @Override
                public final void run() {
                    logWarn(msg, throwable);
                }
            }
            Runnable1 localRunnable1 = new Runnable1();
            Logger.getLoggingHandler().post(localRunnable1);
        } else {
            logWarn(msg, throwable);
        }
    }

    @Override
    public void debug(String msg, Throwable throwable) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            // A debug build does the work below directly, with the same inline-or-posted split as
            // doInfo; other builds delegate to doInfo.
            if (Logger.isDebugBuild()) {
                if (isMainThread()) {
                    Runnable local1 = new Runnable() {
                        @Override
                        public final void run() {
                            if (throwable == null) {
                                return;
                            }
                            try {
                                appendNonFatal(msg);
                            } catch (Exception localException) {
                                onEncounteredException(localException);
                            }
                        }
                    };
                    Logger.getLoggingHandler().post(local1);
                } else {
                    if (throwable != null) {
                        try {
                            appendNonFatal(msg);
                        } catch (Exception localException) {
                            onEncounteredException(localException);
                        }
                    }
                }
            } else {
                doInfo(msg, throwable);
            }
        }
    }

    @Override
    public void trace(String msg, Throwable throwable) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            // Mirrors debug(String, Throwable): gated on non-critical logging, then split by build
            // type.
            if (Logger.isDebugBuild()) {
                if (isMainThread()) {
                    Runnable local1 = new Runnable() {
                        @Override
                        public final void run() {
                            if (throwable == null) {
                                return;
                            }
                            try {
                                appendNonFatal(msg);
                            } catch (Exception localException) {
                                onEncounteredException(localException);
                            }
                        }
                    };
                    Logger.getLoggingHandler().post(local1);
                } else {
                    if (throwable != null) {
                        try {
                            appendNonFatal(msg);
                        } catch (Exception localException) {
                            onEncounteredException(localException);
                        }
                    }
                }
            } else {
                doInfo(msg, throwable);
            }
        }
    }
}
