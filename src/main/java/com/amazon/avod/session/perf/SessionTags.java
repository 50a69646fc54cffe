/*
 * Names the profiler trace tag and markers that ServiceSessionManager emits around initialization
 * and session id retrieval, and builds the prefixed metric names.
 */
package com.amazon.avod.session.perf;

import com.amazon.avod.perf.Marker;

/**
 * Defines tags for logging events within this session package.
 */
public class SessionTags {
    private static final String PREFIX = "SessionMetric-";

    public static final String TRACE_INITIALIZATION = fullName("Initialization");

    public static final Marker RETRIEVAL_START = new Marker("SESSION_RETRIEVAL_START");
    public static final Marker RETRIEVAL_SUCCESS = new Marker("SESSION_RETRIEVAL_SUCCESS");
    public static final Marker RETRIEVAL_FAILURE = new Marker("SESSION_RETRIEVAL_FAILURE");

    static final String METRIC_RETRIEVAL_SUCCESS = "RetrievalSuccess";
    static final String METRIC_RETRIEVAL_FAILURE = "RetrievalFailure";

    /**
     * Joins the prefixed name and the metric with a dash, so fullName("Initialization",
     * "RetrievalSuccess") gives "SessionMetric-Initialization-RetrievalSuccess".
     */
    public static String fullName(final String name, final String metricName) {
        return fullName(name) + "-" + metricName;
    }

    public static String fullName(final String name) {
        return PREFIX + name;
    }
}
