/*
 * Runs a queue's methods one at a time in arrival order. The head of methodQueue is the method in
 * flight, and each completion removes it and starts the next.
 */
package com.amazon.music.core;

import CoreInterface.v1_0.Method;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Processes methods from a queue one at a time, in order.
 */
class SingleThreadedQueue extends MethodQueue implements Engine.OnMethodExecutedListener {
    private final String name;
    private final OwnerRegistry ownerRegistry;
    private final Queue<MethodEntry> methodQueue;
    private final Object queueLock;
    private final Engine.MethodCallback methodCallback;

    public SingleThreadedQueue(String name, OwnerRegistry ownerRegistry, Engine.MethodCallback methodCallback) {
        this.name = name;
        this.ownerRegistry = ownerRegistry;
        this.methodCallback = methodCallback;
        methodQueue = new ConcurrentLinkedQueue<>();
        queueLock = new Object();
    }

    private void executeMethod(MethodEntry methodEntry) {
        if (methodEntry == null) {
            return;
        }

        String ownerId = methodEntry.ownerId;

        if (!ownerRegistry.canProcessMethod(ownerId, methodEntry.method)) {
            // Treated as completed, so a rejected method is dropped and the next one starts.
            onMethodExecuted(methodEntry.method);
            return;
        }

        methodEntry.setStatus(MethodEntry.MethodStatus.PROCESSING);
        methodCallback.executeMethod(methodEntry.method, ownerId, this);
    }

    public void addMethod(String ownerId, Method method) {
        MethodEntry methodEntry = new MethodEntry(ownerId, method);
        MethodEntry entryToExecute = null;

        synchronized (queueLock) {
            methodQueue.add(methodEntry);

            // A size of 1 after adding means the queue was empty and nothing is running, so this
            // entry starts now. Otherwise the completion of the current head will reach it in
            // turn.
            if (methodQueue.size() == 1) {
                entryToExecute = methodQueue.peek();
            }
        }

        if (entryToExecute != null) {
            executeMethod(entryToExecute);
        }
    }

    public void onMethodExecuted(Method method) {
        MethodEntry methodEntry = null;
        synchronized (queueLock) {
            // Removes the head without comparing it to the method argument, relying on only the
            // head ever being in flight. For example, with [A, B], completing A polls A and starts
            // B.
            methodQueue.poll();

            if (!methodQueue.isEmpty()) {
                methodEntry = methodQueue.peek();
            }

        }

        if (methodEntry != null) {
            executeMethod(methodEntry);
        }
    }
}
