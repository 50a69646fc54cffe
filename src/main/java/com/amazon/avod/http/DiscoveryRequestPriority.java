/*
 * Ranks discovery requests by an integer level; the request builder sends getPriorityString as the
 * priorityLevel URL parameter, so CRITICAL requests carry "2".
 */
package com.amazon.avod.http;

/**
 * Used to represent priority for Discovery requests.
 */
public enum DiscoveryRequestPriority {
    DISCOVERY_UNSPECIFIED(0),
    DISCOVERY_BACKGROUND(1),
    DISCOVERY_FOREGROUND(2);

    private final int mPriority;

    private DiscoveryRequestPriority(final int priority) {
        mPriority = priority;
    }

    public String getPriorityString() {
        return String.valueOf(mPriority);
    }

    public int getPriority() {
        return mPriority;
    }
}
