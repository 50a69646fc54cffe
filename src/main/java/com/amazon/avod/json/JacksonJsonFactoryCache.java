/*
 * Builds one shared Jackson JsonFactory when the class loads, and wraps its construction in an
 * INFO-level profiler trace so the setup time is recorded.
 */
package com.amazon.avod.json;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.fasterxml.jackson.core.JsonFactory;

/**
 * Holds a shared {@link JsonFactory} instance.
 */
public class JacksonJsonFactoryCache {

    public static final JsonFactory JSON_FACTORY;

    static {
        TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "JacksonJsonFactoryCache:CreateJsonFactory");

        JSON_FACTORY = new JsonFactory();
        Profiler.endTrace(traceKey);
    }
}
