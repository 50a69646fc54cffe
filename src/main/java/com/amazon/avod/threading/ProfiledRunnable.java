package com.amazon.avod.threading;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * A {@link Runnable} that is wrapped by a dynamic {@link Profiler} trace.
 *
 * A trace is started before the enclosed runnable is invoked, and stopped
 * when it returns.
 */
public final class ProfiledRunnable implements Runnable {
    private final Runnable mRunnable;
    private final Profiler.TraceLevel mTraceLevel;
    private final Object[] mTraceObjs;
    private final String mTraceFormat;
    private final boolean mShouldPerformTracing;

    /**
     *
     * @param runnable The {@link Runnable} to be traced.
     * @param traceLevel The {@link Profiler.TraceLevel} used to create the {@link TraceKey}
     * @param traceFormat The format string used to create the {@link TraceKey}
     * @param traceObjs The objects used to format the traceFormat
     */
    public ProfiledRunnable(final Runnable runnable, final Profiler.TraceLevel traceLevel, final String traceFormat,
            final Object... traceObjs) {
        // Whether tracing happens is decided once, when the object is constructed, and not each
        // time it runs.
        this(Profiler.isIsFileLoggingEnabled(), runnable, traceLevel, traceFormat, traceObjs);
    }

    private void runWithTracing() {
        TraceKey tk = null;
        // With no arguments the format goes through the overload without format objects.
        if (mTraceObjs == null || mTraceObjs.length == 0) {
            tk = Profiler.beginTrace(mTraceLevel, mTraceFormat);
        } else {
            tk = Profiler.beginTrace(mTraceLevel, mTraceFormat, mTraceObjs);
        }

        try {
            mRunnable.run();
        }   finally {
            Profiler.endTrace(tk);
        }
    }

    public ProfiledRunnable(final boolean profilingFlag, final Runnable runnable, final Profiler.TraceLevel traceLevel, final String traceFormat,
            final Object... traceObjs) {
        mShouldPerformTracing = profilingFlag;
        mRunnable = Preconditions.checkNotNull(runnable, "runnable");
        mTraceLevel = Preconditions.checkNotNull(traceLevel, "traceLevel");
        // A null format becomes the empty string so that toString and tracing have a non-null
        // format.
        mTraceFormat = MoreObjects.firstNonNull(traceFormat, "");
        mTraceObjs = traceObjs;
    }

    @Override
    public void run() {
        if (mShouldPerformTracing) {
            runWithTracing();
            return;
        }
        mRunnable.run();
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("runnable", mRunnable);
        // String.format is given a null args array when traceObjs is null, and format codes in a
        // format with no arguments will throw.
        final String activityName = String.format(Locale.US, mTraceFormat, mTraceObjs);
        helper.add("trace", activityName);
        return helper.toString();
    }
}
