package com.amazon.avod.feedback;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A singleton which provides access to the active LogReporter implementation.
 */
public class LogReporterHolder {
    /**
     * Null until initialize is called, so getLogReporter returns null before then; callers must
     * handle that.
     */
    private LogReporter mLogReporter;

    /**
     * The nested holder class is loaded only on first getInstance call, giving lazy, thread-safe
     * creation without locking.
     */
    public static class SingletonHolder {
        private static final LogReporterHolder INSTANCE = new LogReporterHolder();

        private SingletonHolder() { }
    }

    /**
     * @return the singleton LogReporterHolder instance
     */
    public static LogReporterHolder getInstance() {
        return LogReporterHolder.SingletonHolder.INSTANCE;
    }

    /**
     * Retrieves the current LogReporter implementation.
     *
     * @return The current LogReporter instance
     */
    public LogReporter getLogReporter() {
        return mLogReporter;
    }

    /**
     * Sets an instance of the LogReporter interface.
     *
     * @param logReporter A non-null instance of a class implementing the LogReporter interface.
     */
    public void initialize(@Nonnull final LogReporter logReporter) {
        // A null reporter is rejected here, so once initialized the field never goes back to null.
        Preconditions.checkNotNull(logReporter, "logReporter");
        mLogReporter = logReporter;
    }

    private LogReporterHolder() { }
}
