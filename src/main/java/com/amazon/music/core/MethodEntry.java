/*
 * Pairs a method with the owner that submitted it and tracks whether it is still waiting or has
 * been handed to the callback. Queues set PROCESSING just before executing.
 */
package com.amazon.music.core;

import CoreInterface.v1_0.Method;

// Used by queues
class MethodEntry {
    public final String ownerId;
    public final Method method;
    private MethodStatus status;

    public enum MethodStatus { QUEUED, PROCESSING }

    public MethodEntry(String ownerId, Method method) {
        this.status = MethodStatus.QUEUED;
        this.ownerId = ownerId;
        this.method = method;
    }

    public MethodStatus getStatus() {
        return status;
    }

    public void setStatus(MethodStatus status) {
        this.status = status;
    }
}
