/*
 * Routes log messages from per-source Logger objects to one LoggingListener and filters them by a
 * level the facade holds. currentSourceFileLog hands out a Logger tagged with the calling file's
 * name. Each Logger method checks the facade's level and passes a message that clears it to
 * logWithLevel, which adds a prefix, formats the text and forwards it with a timestamp.
 * loggingLevelChanged replaces the level, and Loggers already handed out see the change.
 */
package com.amazon.digitalmusicplayback.internal;

import com.amazon.digitalmusicplayback.LoggingListener;
import com.amazon.digitalmusicplayback.PlayerLogLevel;

import java.util.Formatter;
import java.util.IllegalFormatException;

public class LoggingFacade extends LoggingSettingsListener {

    /**
     * Non-static, so each Logger reads the live level of the facade that created it rather than a
     * copy.
     */
    public class Logger {
        private String mSourceFile;

        public Logger(String sourceFile) {
            this.mSourceFile = sourceFile;
        }

        public void debug(String format, Object... args) {
            // A message passes when the facade level's ordinal is not greater than this severity's
            // ordinal, so the declaration order of PlayerLogLevel decides what a setting admits;
            // every method below uses the same test.
            if (mLoggingLevel.ordinal() <= PlayerLogLevel.DEBUG.ordinal()) {
                LoggingFacade.this.logWithLevel(mSourceFile, PlayerLogLevel.DEBUG, format, args);
            }
        }

        public void error(String format, Object... args) {
            if (mLoggingLevel.ordinal() <= PlayerLogLevel.ERROR.ordinal()) {
                LoggingFacade.this.logWithLevel(mSourceFile, PlayerLogLevel.ERROR, format, args);
            }
        }

        public void fatal(String format, Object... args) {
            if (mLoggingLevel.ordinal() <= PlayerLogLevel.FATAL.ordinal()) {
                LoggingFacade.this.logWithLevel(mSourceFile, PlayerLogLevel.FATAL, format, args);
            }
        }

        public void info(String format, Object... args) {
            if (mLoggingLevel.ordinal() <= PlayerLogLevel.INFO.ordinal()) {
                LoggingFacade.this.logWithLevel(mSourceFile, PlayerLogLevel.INFO, format, args);
            }
        }

        public void trace(String format, Object... args) {
            if (mLoggingLevel.ordinal() <= PlayerLogLevel.TRACE.ordinal()) {
                LoggingFacade.this.logWithLevel(mSourceFile, PlayerLogLevel.TRACE, format, args);
            }
        }

        public void warning(String format, Object... args) {
            if (mLoggingLevel.ordinal() <= PlayerLogLevel.WARNING.ordinal()) {
                LoggingFacade.this.logWithLevel(mSourceFile, PlayerLogLevel.WARNING, format, args);
            }
        }

        public LoggingFacade getLoggingFacade() {
        	return LoggingFacade.this;
        }
        
    }

    /**
     * The log level.
     */
    private PlayerLogLevel mLoggingLevel = PlayerLogLevel.TRACE;

    /**
     * Log listener -- backend of this facade.
     */
    private LoggingListener mLoggingListener;

    /**
     * Construct a new logging facade.
     */
    public LoggingFacade(LoggingListener listener) {
        mLoggingListener = listener;
    }

    /**
     * Create a new logger which prepends the source file before the message.
     * <p>
     * This must be called from an object's constructor in order to ensure the
     * source file is correctly identified as the file which actually instantiates the
     * Logger instead of this mechanism.
     */
    public Logger currentSourceFileLog() {
        // The name comes from the frame at fixed index 3, so calling this through an extra helper
        // would record the helper's file; a stack of fewer than four frames falls back to "java".
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();

        if (trace.length > 3) {
            return new Logger(trace[3].getFileName());
        } else {
            return new Logger("java");
        }
    
    }

    public void logWithLevel(String sourceFile, PlayerLogLevel level, String format, Object... args) {
        // Always append current thread.
        StringBuilder sb = new StringBuilder();
        Formatter formatter = new Formatter(sb);
        formatter.format("%s [%s] ", ThreadRunnable.currentThreadLoggingTag(), sourceFile);
        try {
            formatter.format(format, args);
        } catch (IllegalFormatException e) {
            // A format that does not fit its arguments still yields a line: the raw format, then
            // each argument as " [0]=value", " [1]=value" and so on.
            formatter.format("%s -- could not format this log message --", format); 
            for (int i = 0; i < args.length; ++i) {
                formatter.format(" [%d]=%s", i, args[i]);
            }
        }

        // The listener receives the prefix and message as one string, stamped with the time after
        // formatting.
        mLoggingListener.logMessage(System.currentTimeMillis(), level, formatter.toString());
    }

    @Override
    public void loggingLevelChanged(PlayerLogLevel newLevel) {
        mLoggingLevel = newLevel;
    }
}
