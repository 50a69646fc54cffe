package com.amazon.avod.perf.internal;

/**
 * Settings related to perf (e.g. profiling, measurements, as opposed to e.g. caching).
 */
public interface PerfSettings {
    /**
     * @return The maximum number of objects that should be stored on the memory buffer
     */
    public abstract int getMemoryBufferMaxSize();
    /**
     * @return Trace event filtering level
     */
    public abstract int getTraceLevel();

    /**
     * @return true if logging to file is enabled, false otherwise.
     */
    public abstract boolean isPerfLoggingEnabled();

    /**
     * @return true if marker's lazy formatting is enabled, false otherwise.
     */
    public abstract boolean isLazyFormattingEnabled();
}
