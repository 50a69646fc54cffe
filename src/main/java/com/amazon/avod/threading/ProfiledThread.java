package com.amazon.avod.threading;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.google.common.base.Preconditions;

/**
 * A {@link Thread} which times the enclosed runnable execution.
 *
 * The timing starts when "run" it called, and stops when it returns.
 * The thread is timed with the given "activity name."
 */
public class ProfiledThread extends Thread {
    private final boolean mShouldPerformTracing;
    private final Profiler.TraceLevel mTraceLevel;

    public ProfiledThread(final Runnable runnable, final String activity) {
        this(runnable, activity, Profiler.TraceLevel.INFO);
    }

    /**
     * Constructs the {@link ProfiledThread}
     * @param runnable The {@link Runnable} to be traced when "start" is called
     * @param activity The "activity name" used for the {@link TraceKey}
     * @param tl The {@link Profiler.TraceLevel} of the {@link TraceKey}
     */
    public ProfiledThread(final Runnable runnable, final String activity, final Profiler.TraceLevel tl) {
        // Whether tracing happens is taken from the file-logging flag at construction time.
        this(runnable, activity, tl, Profiler.isIsFileLoggingEnabled());
    }

    /**
     * Constructs the {@link ProfiledThread}
     * @param runnable The {@link Runnable} to be traced when "start" is called
     * @param activity The "activity name" used for the {@link TraceKey}
     * @param tl The {@link Profiler.TraceLevel} of the {@link TraceKey}
     * @param profilingFlag a flag setting whether this thread should trace its run method
     */
    public ProfiledThread(final Runnable runnable, final String activity, final Profiler.TraceLevel tl, final boolean profilingFlag) {
        super(runnable, activity);
        this.mTraceLevel = Preconditions.checkNotNull(tl);
        this.mShouldPerformTracing = profilingFlag;
    }

    private void runWithTracing() {
        // The trace is named by the thread's name, which is the activity passed to the constructor
        // unless it is renamed.
        final TraceKey tk = Profiler.beginTrace(this.mTraceLevel, getName());
        try {
            super.run();
        } finally {
            Profiler.endTrace(tk);
        }
    }

    @Override
    public final void run() {
        if (mShouldPerformTracing) {
            runWithTracing();
        } else {
            super.run();
        }
    }

    /**
     * Creates a new {@link ProfiledThread} for the provided runnable inside
     * and starts it.
     *
     * @param runnable the runnable to start on a new thread; must not be null
     * @param activity the name for the thread; must not be null
     */
    public static void startFor(final Runnable runnable, final String activity) {
        Preconditions.checkNotNull(runnable, "runnable");
        Preconditions.checkNotNull(activity, "label");

        // Uses the INFO trace level and the file-logging flag read at this moment.
        new ProfiledThread(runnable, activity).start();
    }
}
