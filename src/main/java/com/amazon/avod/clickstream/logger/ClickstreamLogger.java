package com.amazon.avod.clickstream.logger;

import com.google.common.collect.ImmutableMap;

import javax.annotation.Nonnull;

/**
 * Sends clickstream events. The application hands one to {@link com.amazon.avod.clickstream.Clickstream#initialize};
 * until then no event is reported.
 */
public interface ClickstreamLogger {
    /**
     * @param clickstreamData the event's reportable fields, built by {@link com.amazon.avod.clickstream.api.ClickstreamDataBuilder}
     */
    void report(@Nonnull ImmutableMap<String, String> clickstreamData);
}
