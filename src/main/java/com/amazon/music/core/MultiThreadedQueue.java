/*
 * Starts each added method straight away on the caller's thread, without waiting for earlier ones
 * to finish. Entries stay in methodQueue and lookup until the callback reports completion through
 * onMethodExecuted, which finds the entry by its Method.
 */
package com.amazon.music.core;

import CoreInterface.v1_0.Method;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Executes methods from a queue as soon as they are added, without waiting for earlier ones.
 */
class MultiThreadedQueue extends MethodQueue implements Engine.OnMethodExecutedListener {
    private final OwnerRegistry ownerRegistry;
    private final Queue<MethodEntry> methodQueue;
    private final Engine.MethodCallback methodCallback;
    /**
     * Keyed by the Method itself, so matching relies on Method's equals and hashCode. Adding an
     * equal method again replaces the earlier entry here.
     */
    private final Map<Method, MethodEntry> lookup;
    private final String queueId;


    public MultiThreadedQueue(String queueId, OwnerRegistry ownerRegistry, Engine.MethodCallback methodCallback) {
        this.queueId = queueId;
        this.methodCallback = methodCallback;
        this.ownerRegistry = ownerRegistry;
        methodQueue = new ConcurrentLinkedQueue<>();
        lookup = new ConcurrentHashMap<>();
    }

    private void executeMethod(MethodEntry methodEntry) {
        if (methodEntry == null) {
            return;
        }

        String ownerId = methodEntry.ownerId;

        if (!ownerRegistry.canProcessMethod(ownerId, methodEntry.method)) {
            return;
        }

        // Marked PROCESSING before the callback, since the callback may complete and report back
        // before it returns.
        methodEntry.setStatus(MethodEntry.MethodStatus.PROCESSING);
        methodCallback.executeMethod(methodEntry.method, ownerId, this);
    }

    public void addMethod(String ownerId, Method method) {
        MethodEntry methodEntry = new MethodEntry(ownerId, method);

        lookup.put(method, methodEntry);
        methodQueue.add(methodEntry);

        executeMethod(methodEntry);
    }

    public void onMethodExecuted(Method method) {
        MethodEntry methodEntry = lookup.get(method);
        if (methodEntry != null) {
            // Removal goes through the entry found in lookup, and a method with no entry is
            // ignored.
            methodQueue.remove(methodEntry);
            lookup.remove(method);
        }
    }
}
