package com.amazon.avod.perf;

import com.google.common.collect.ImmutableList;

/**
 * A named metric the Profiler reports to its listeners.
 */
public interface Metric {
    String getName();

    ImmutableList<String> getTypeList();

    /**
     * A metric with no Minerva group of its own uses Profiler.LEGACY_EVENT_DATA.
     */
    MinervaEventData getMinervaEventData();
}
