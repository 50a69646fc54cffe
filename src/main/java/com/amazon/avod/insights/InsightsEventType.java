package com.amazon.avod.insights;

/**
 * The type of an Insights log: its name (the event's eventType) and the block its event info is
 * reported under.
 */
public interface InsightsEventType {
    String getName();

    String getBlockId();
}
