/*
 * Reads each setting from a named Android system property on every call, falling back to the
 * matching constant when it is unset; nothing is cached, so a changed property applies on the next
 * call.
 */
package com.amazon.avod.perf.internal;

import android.os.SystemProperties;

/**
 * Perf settings read from system properties, falling back to hard coded defaults.
 */
public class DefaultPerfSettings implements PerfSettings {
    public static final int DEFAULT_MEMORY_BUFFER_SIZE = 50_000;
    public static final int DEFAULT_TRACE_LEVEL = 0;
    public static final boolean DEFAULT_FILE_LOGGING_ENABLED = false;
    public static final boolean DEFAULT_LAZY_FORMATTING_ENABLED = true;

    @Override
    public int getMemoryBufferMaxSize() {
        // A property holding a non-integer value makes parseInt throw NumberFormatException
        // instead of returning the default.
        return Integer.parseInt(SystemProperties.get("aiv_profiler_memory_buffer_size",
                Integer.toString(DEFAULT_MEMORY_BUFFER_SIZE)));
    }

    @Override
    public int getTraceLevel() {
        return Integer.parseInt(SystemProperties.get("aiv_profiler_trace_level",
                Integer.toString(DEFAULT_TRACE_LEVEL)));
    }

    @Override
    public boolean isPerfLoggingEnabled() {
        // Any value other than "true", ignoring case, reads as false, so "1" or "yes" leaves file
        // logging off.
        return Boolean.parseBoolean(SystemProperties.get("aiv_profiler_file_logging",
                Boolean.toString(DEFAULT_FILE_LOGGING_ENABLED)));
    }

    @Override
    public boolean isLazyFormattingEnabled() {
        return Boolean.parseBoolean(SystemProperties.get("aiv_profiler_lazy_formatting",
                Boolean.toString(DEFAULT_LAZY_FORMATTING_ENABLED)));
    }
}
