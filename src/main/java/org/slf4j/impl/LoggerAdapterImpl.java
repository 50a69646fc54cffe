package org.slf4j.impl;

import android.os.Looper;
import android.util.Log;

import com.amazon.music.logger.Logger;


import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

/**
 * SLF4J logger that writes to Android Log under a tag built from the prefix and the logger name.
 */
class LoggerAdapterImpl extends MarkerIgnoringBase {
    private String mTag;

    public LoggerAdapterImpl(String name) {
        this.name = name;
        // Android log tags are of limited length, so long logger names can make the prefixed tag
        // too long.
        this.mTag = "AmznMusic_" + name;
    }

    /**
     * Marks messages that are logged together with a throwable.
     */
    public static String appendNonFatal(String message) {
        return "(NON-FATAL) " + message;
    }

    private static Throwable trailingThrowable(Object... arguments) {
        Object arg = arguments != null && arguments.length != 0 ? arguments[arguments.length - 1] : null;
        return arg instanceof Throwable ? (Throwable) arg : null;
    }

    /**
     * Simplified copy of the SLF4J placeholder formatting: a trailing Throwable argument is
     * dropped and each "{}" takes the next argument in order.
     */
    public static String format(String messagePattern, Object... arguments) {
        FormattingTuple tp;
        Object arg = arguments != null && arguments.length != 0 ? arguments[arguments.length - 1] : null;
        Throwable throwable = arg instanceof Throwable ? (Throwable)arg : null;
        // The Throwable is only stripped from the arguments; it never appears in the returned
        // text.
        if (throwable != null) {
            if (arguments == null || arguments.length == 0) {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }

            // With one argument that is a Throwable the copy is empty, so every "{}" stays as
            // typed.
            Object[] trimmedCopy = new Object[arguments.length - 1];
            if (arguments.length - 1 > 0) {
                System.arraycopy(arguments, 0, trimmedCopy, 0, arguments.length - 1);
            }
            arguments = trimmedCopy;
        }
        int j;
        int i;
        int len;
        StringBuilder sbuf;
        if (messagePattern == null) {
            tp = new FormattingTuple(null, arguments, null);
        } else if (arguments == null) {
            tp = new FormattingTuple(messagePattern, null, null);
        } else {
            i = 0;
            j = 0;
            // Fifty spare characters leave room for substituted values before the builder grows.
            sbuf = new StringBuilder(messagePattern.length() + 50);

            for(len = 0; len < arguments.length; ++len) {
                j = messagePattern.indexOf("{}", j);
                // When there are no more placeholders the remaining pattern is appended as is;
                // extra arguments are ignored.
                if (j == -1) {
                    if (i == 0) {
                        return new FormattingTuple(messagePattern, arguments, null).getMessage();
                    }

                    sbuf.append(messagePattern, i, messagePattern.length());
                    return new FormattingTuple(sbuf.toString(), arguments, null).getMessage();
                }

                // A single backslash escapes the placeholder: a literal "{" goes out and the
                // argument is kept for the next "{}".
                if (j != 0 && messagePattern.charAt(j - 1) == '\\') {
                    // A double backslash keeps one backslash and still substitutes the argument.
                    if (j >= 2 && messagePattern.charAt(j - 2) == '\\') {
                        sbuf.append(messagePattern, i, j - 1);
                        sbuf.append(MessageFormatter.arrayFormat("{}", new Object[] {arguments[len]}).getMessage());
                        j += 2;
                    } else {
                        // Undoes the loop increment so the same argument is tried against the next
                        // placeholder.
                        --len;
                        sbuf.append(messagePattern, i, j - 1);
                        sbuf.append('{');
                        ++j;
                    }
                } else {
                    sbuf.append(messagePattern, i, j);
                    sbuf.append(MessageFormatter.arrayFormat("{}", new Object[] {arguments[len]}).getMessage());
                    j += 2;
                }

                i = j;
            }

            // Whatever follows the last substituted placeholder is appended; unused "{}" beyond
            // the argument count stay literal.
            sbuf.append(messagePattern, i, messagePattern.length());
            tp = new FormattingTuple(sbuf.toString(), arguments, null);
        }

        return tp.getMessage();
    }

    /**
     * True only on the Android UI thread; logging from it is sent on to the logging handler.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public void debug(String paramString) {
        debug(paramString, (Throwable)null);
    }

    /**
     * Returns at once when the throwable is null; on the main thread the work is posted and run
     * later on the logging handler.
     */
    public final void doInfo(String paramString, Throwable paramThrowable) {
        // Only the non-fatal message is built here; nothing is written to the log at this level.
        if (isMainThread()) {
            class RunnableImpl implements Runnable {
                @Override
                public final void run() {
                    if (paramThrowable == null) {
                        return;
                    }
                    try {
                        appendNonFatal(paramString);
                    } catch (Exception localException) {
                        // Failures are reported through the error path rather than thrown back to
                        // the caller.
                        onEncounteredException(localException);
                    }
                }
            }
            RunnableImpl localRunnableImpl = new RunnableImpl();
            Logger.getLoggingHandler().post(localRunnableImpl);
            return;
        }
        if (paramThrowable == null) {
            return;
        }
        try {
            appendNonFatal(paramString);
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void error(String paramString) {
        error(paramString, (Throwable)null);
    }

    @Override
    public void info(String paramString) {
        info(paramString, (Throwable)null);
    }

    /**
     * Debug and trace follow the runtime flag, while error, info and warn always report as
     * enabled.
     */
    @Override
    public boolean isDebugEnabled() {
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
     * The suppress flag stops recursion: a failure while logging the logger's own error is
     * dropped, not reported again.
     */
    public final void logError(String paramString, Throwable paramThrowable, boolean paramBoolean) {
        try {
            if (paramThrowable == null) {
                Log.e(this.mTag, paramString);
            } else {
                // Only messages that come with a throwable get the non-fatal prefix.
                Log.e(this.mTag, appendNonFatal(paramString), paramThrowable);
            }
        } catch (Exception localException) {
            if (!paramBoolean) {
                onEncounteredException(localException);
            }
        }
    }

    public final void logWarn(String paramString, Throwable paramThrowable) {
        try {
            if (paramThrowable == null) {
                Log.w(this.mTag, paramString);
            } else {
                String message = appendNonFatal(paramString);
                Log.w(this.mTag, message, paramThrowable);
            }
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    /**
     * Reports a logging failure with the suppress flag set so the report cannot loop back here.
     */
    public final void onEncounteredException(Exception paramException) {
        final String localObject = "Error adding a statement to the log.";
        final Exception localExceptionLocal = paramException;
        // Like the other write paths, work on the main thread is posted to the logging handler.
        if (isMainThread()) {
            Runnable local2 = new Runnable() {
                @Override
                public final void run() {
                    logError(localObject, localExceptionLocal, true);
                }
            };
            Logger.getLoggingHandler().post(local2);
            return;
        }
        logError(localObject, localExceptionLocal, true);
    }

    @Override
    public void trace(String paramString) {
        trace(paramString, (Throwable)null);
    }

    @Override
    public void warn(String paramString) {
        warn(paramString, (Throwable)null);
    }

    @Override
    public void debug(String paramString1, Object paramObject) {
        // Checked before formatting so placeholder substitution costs nothing while non-critical
        // logging is off.
        if (Logger.isNonCriticalLoggingEnabled()) {
            try {
                debug(format(paramString1, paramObject));
            } catch (Exception localException) {
                onEncounteredException(localException);
            }
        }
    }

    @Override
    public void error(String paramString1, Object paramObject) {
        // Error, info and warn always format; a formatting exception goes to
        // onEncounteredException.
        try {
            error(format(paramString1, paramObject), trailingThrowable(paramObject));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void info(String paramString1, Object paramObject) {
        try {
            info(format(paramString1, paramObject));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void trace(String paramString1, Object paramObject) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            try {
                trace(format(paramString1, paramObject));
            } catch (Exception localException) {
                onEncounteredException(localException);
            }
        }
    }

    @Override
    public void warn(String paramString1, Object paramObject) {
        try {
            warn(format(paramString1, paramObject), trailingThrowable(paramObject));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void error(String paramString1, Object paramObject1, Object paramObject2) {
        try {
            error(format(paramString1, paramObject1, paramObject2), trailingThrowable(paramObject1, paramObject2));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void info(String paramString1, Object paramObject1, Object paramObject2) {
        try {
            info(format(paramString1, paramObject1, paramObject2));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void warn(String paramString1, Object... paramArrayOfObject) {
        try {
            warn(format(paramString1, paramArrayOfObject), trailingThrowable(paramArrayOfObject));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void debug(String paramString1, Object paramObject1, Object paramObject2) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            try {
                debug(format(paramString1, paramObject1, paramObject2));
            } catch (Exception localException) {
                onEncounteredException(localException);
            }
        }
    }

    @Override
    public void trace(String paramString1, Object paramObject1, Object paramObject2) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            try {
                trace(format(paramString1, paramObject1, paramObject2));
            } catch (Exception localException) {
                onEncounteredException(localException);
            }
        }
    }

    @Override
    public void error(String paramString1, Object... paramArrayOfObject) {
        try {
            error(format(paramString1, paramArrayOfObject), trailingThrowable(paramArrayOfObject));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void info(String paramString1, Object... paramArrayOfObject) {
        try {
            info(format(paramString1, paramArrayOfObject));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void warn(String paramString1, Object paramObject1, Object paramObject2) {
        try {
            warn(format(paramString1, paramObject1, paramObject2), trailingThrowable(paramObject1, paramObject2));
        } catch (Exception localException) {
            onEncounteredException(localException);
        }
    }

    @Override
    public void debug(String paramString1, Object... paramArrayOfObject) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            try {
                debug(format(paramString1, paramArrayOfObject));
            } catch (Exception localException) {
                onEncounteredException(localException);
            }
        }
    }

    /**
     * On the main thread the write is posted and runs after return, so ordering with calls from
     * other threads is not kept.
     */
    @Override
    public void error(String paramString, Throwable paramThrowable) {
        if (isMainThread()) {
            final String localObject = paramString;
            final Throwable paramThrowableLocal = paramThrowable;
            Runnable local1 = new Runnable() {
                @Override
                public final void run() {
                    logError(localObject, paramThrowableLocal, false);
                }
            };
            Logger.getLoggingHandler().post(local1);
            return;
        }
        logError(paramString, paramThrowable, false);
    }

    @Override
    public void info(String paramString, Throwable paramThrowable) {
        doInfo(paramString, paramThrowable);
    }

    @Override
    public void trace(String paramString1, Object... paramArrayOfObject) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            try {
                trace(format(paramString1, paramArrayOfObject));
            } catch (Exception localException) {
                onEncounteredException(localException);
            }
        }
    }

    @Override
    public void warn(String paramString, Throwable paramThrowable) {
        if (isMainThread()) {
            class Runnable1 implements Runnable {
                @Override
                public final void run() {
                    logWarn(paramString, paramThrowable);
                }
            }
            Runnable1 localRunnable1 = new Runnable1();
            Logger.getLoggingHandler().post(localRunnable1);
        } else {
            logWarn(paramString, paramThrowable);
        }
    }

    @Override
    public void debug(String paramString, Throwable paramThrowable) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            // Outside debug builds, debug output goes through the info path.
            if (Logger.isDebugBuild()) {
                if (isMainThread()) {
                    Runnable local1 = new Runnable() {
                        @Override
                        public final void run() {
                            if (paramThrowable == null) {
                                return;
                            }
                            try {
                                appendNonFatal(paramString);
                            } catch (Exception localException) {
                                onEncounteredException(localException);
                            }
                        }
                    };
                    Logger.getLoggingHandler().post(local1);
                } else {
                    if (paramThrowable != null) {
                        try {
                            appendNonFatal(paramString);
                        } catch (Exception localException) {
                            onEncounteredException(localException);
                        }
                    }
                }
            } else {
                // Flag already checked above; doInfo does its own main-thread posting.
                doInfo(paramString, paramThrowable);
            }
        }
    }

    @Override
    public void trace(String paramString, Throwable paramThrowable) {
        if (Logger.isNonCriticalLoggingEnabled()) {
            // Same routing as debug: debug builds handle it here, other builds use the info path.
            if (Logger.isDebugBuild()) {
                if (isMainThread()) {
                    Runnable local1 = new Runnable() {
                        @Override
                        public final void run() {
                            if (paramThrowable == null) {
                                return;
                            }
                            try {
                                appendNonFatal(paramString);
                            } catch (Exception localException) {
                                onEncounteredException(localException);
                            }
                        }
                    };
                    Logger.getLoggingHandler().post(local1);
                } else {
                    if (paramThrowable != null) {
                        try {
                            appendNonFatal(paramString);
                        } catch (Exception localException) {
                            onEncounteredException(localException);
                        }
                    }
                }
            } else {
                doInfo(paramString, paramThrowable);
            }
        }
    }
}
