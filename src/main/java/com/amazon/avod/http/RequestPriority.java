package com.amazon.avod.http;

/**
 * How urgent a service request is, sent to the service in the x-request-priority header.
 */
public enum RequestPriority {
    CRITICAL,
    BACKGROUND,
    NOTIFICATION;

    /**
     * The header carries the constant's name, such as "CRITICAL", so renaming a constant changes
     * what the service receives.
     */
    public String getPriorityString() {
        return name();
    }
}
