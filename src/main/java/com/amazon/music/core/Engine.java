package com.amazon.music.core;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Executes methods received from the system.
 * Methods are routed to a proper queue based on the {@link Queue} attribute.
 */
public class Engine {

    // Callback that needs to be passed to the engine
    public interface MethodCallback {
        void executeMethod(Method method, final String ownerId, final OnMethodExecutedListener listener);
    }

    // Internal callback that single threaded queue and
    // multi-threaded queues will get so they can dequeue methods
    public interface OnMethodExecutedListener {
        void onMethodExecuted(Method method);
    }

    private final OwnerRegistry ownerRegistry;
    /**
     * Maps queue id to its queue; a plain HashMap, so handleMethod is not guarded against
     * concurrent calls.
     */
    private final Map<String, MethodQueue> lookup;
    private final MethodCallback methodCallback;

    /**
     * The registry is shared by every queue this engine creates, so registering or unregistering
     * an owner affects all of them.
     */
    public Engine(final MethodCallback methodCallback) {
        ownerRegistry = new OwnerRegistry();
        lookup = new HashMap<>();
        this.methodCallback = methodCallback;
    }

    public void handleMethod(final String ownerId, Method method) {
        // only process methods from the correct owners
        if (!ownerRegistry.canProcessMethod(ownerId, method)) {
            return;
        }

        Queue queue = method.queue();

        String queueId = queue.id();

        // A queue's kind is fixed by the first method seen with that id; later methods with the
        // same id reuse it regardless of their Queue type.
        if (!lookup.containsKey(queueId)) {
            final MethodQueue entry;
            if (queue instanceof ValdeRen.v1_0.MultiThreadedQueue) {
                entry = new MultiThreadedQueue(queueId, ownerRegistry, methodCallback);
            } else {
                entry = new SingleThreadedQueue(queueId, ownerRegistry, methodCallback);
            }
            lookup.put(queueId, entry);
        }

        lookup.get(queueId).addMethod(ownerId, method);
    }

    public void handleMethods(final String ownerId, List<Method> methods) {
        // Methods are routed one by one in list order, so order within each queue matches the
        // list.
        for (Method method : methods) {
            handleMethod(ownerId, method);
        }
    }

    public boolean isOwnerAvailable(final String ownerId) {
        return ownerRegistry.isOwnerAvailable(ownerId);
    }

    public void registerOwner(final String ownerId) {
        ownerRegistry.registerOwner(ownerId);
    }

    public void unregisterOwner(final String ownerId) {
        ownerRegistry.unregisterOwner(ownerId);
    }
}
