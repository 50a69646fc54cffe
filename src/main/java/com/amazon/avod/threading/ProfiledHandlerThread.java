package com.amazon.avod.threading;

import android.os.HandlerThread;

import com.amazon.avod.perf.Profiler;

/**
 * Subclass of {@link HandlerThread} which enables {@link LooperTracer} in order to trace messages
 * processed by the {@link Handler}s associated with this thread's {@link Looper}.
 */
public class ProfiledHandlerThread extends HandlerThread{

    private final Profiler.TraceLevel mTraceLevel;

    /**
     * Ctor
     * @param traceLevel specify trace level of the profiles to be collected by this thread.
     * @param name forwarded to super
     */
    public ProfiledHandlerThread(final Profiler.TraceLevel traceLevel, final String name) {
        super(name);
        mTraceLevel = traceLevel;
    }

    /**
     * Starts the {@link LooperTracer} underlying this {@link HandlerThread}.
     */
    @Override
    public synchronized void start() {
        super.start();
        // getLooper() blocks until the new thread has created its looper, so tracing is attached
        // to a valid looper.
        LooperTracer.enableTracing(mTraceLevel, getLooper());
    }
}
