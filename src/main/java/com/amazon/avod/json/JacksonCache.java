package com.amazon.avod.json;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Holds a shared {@link ObjectMapper} instance.
 */
public class JacksonCache {

    /**
     * One mapper is shared because ObjectMapper is thread-safe once configured and costly to create.
     */
    public static final ObjectMapper OBJECT_MAPPER;

    static {
        TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "JacksonCache:CreateObjectMapper");
        OBJECT_MAPPER = new ObjectMapper();
        Profiler.endTrace(traceKey);
    }
}
