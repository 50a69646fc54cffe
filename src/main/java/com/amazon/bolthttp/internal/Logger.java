/*
 * Filters each log line by comparing the configured level with the minimum level tied to its type.
 * It formats the message only once the line passes, then hands the type, the configured tag and
 * the message to the configured emitter.
 */
package com.amazon.bolthttp.internal;

import android.util.Log;

import com.amazon.bolthttp.BoltConfig;
import com.google.common.base.Preconditions;

/**
 * Writes the client's log lines through the configured emitter, as far as the configured level lets them.
 */
public final class Logger {

    /**
     * Each type pairs an Android log priority with the lowest configured level that still writes
     * it; DEBUG and INFO share STANDARD, WARN and ERROR share MINIMAL.
     */
    public enum Type {
        VERBOSE(Log.VERBOSE, BoltConfig.LoggingLevel.VERBOSE),
        DEBUG(Log.DEBUG, BoltConfig.LoggingLevel.STANDARD),
        INFO(Log.INFO, BoltConfig.LoggingLevel.STANDARD),
        WARN(Log.WARN, BoltConfig.LoggingLevel.MINIMAL),
        ERROR(Log.ERROR, BoltConfig.LoggingLevel.MINIMAL);

        private final int mAndroidPriority;
        private final BoltConfig.LoggingLevel mMinimumLevel;

        Type(final int androidPriority, final BoltConfig.LoggingLevel minimumLevel) {
            mAndroidPriority = androidPriority;
            mMinimumLevel = minimumLevel;
        }

        public int getAndroidPriority() {
            return mAndroidPriority;
        }
    }

    private final BoltConfig mConfig;

    public Logger(final BoltConfig config) {
        mConfig = Preconditions.checkNotNull(config, "config");
    }

    public void log(final Type type, final String format, final Object... args) {
        // The check runs before any formatting, so a dropped line costs no String.format call.
        if (mConfig.mLoggingLevel.level < type.mMinimumLevel.level) {
            return;
        }
        // With no args the format is logged as is, so a message containing '%' is never passed
        // through String.format.
        final String message = args.length == 0 ? format : String.format(format, args);
        mConfig.mLogEmitter.log(type, mConfig.mLogTag, message);
    }
}
