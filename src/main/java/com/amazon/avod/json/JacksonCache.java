package com.amazon.avod.json;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.guava.GuavaModule;

/**
 * Holds a shared {@link ObjectMapper} instance.
 */
public class JacksonCache {

    /**
     * One mapper is shared because ObjectMapper is thread-safe once configured and costly to create.
     */
    public static final ObjectMapper OBJECT_MAPPER;

    static {
        // Runs once, when the class is first used, so the trace measures the one mapper creation.
        TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "JacksonCache:CreateObjectMapper");
        // The Guava module reads the immutable collections the parsers ask for (e.g. the startup config's test groups).
        OBJECT_MAPPER = new ObjectMapper().registerModule(new GuavaModule());
        Profiler.endTrace(traceKey);
    }
}
