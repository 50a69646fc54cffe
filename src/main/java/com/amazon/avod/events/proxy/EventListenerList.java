package com.amazon.avod.events.proxy;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A utility class used for managing a list of listeners.
 */
public class EventListenerList<T> {
    /**
     * Each single call locks on the list itself; iteration must lock it explicitly as well.
     */
    private final List<T> mListeners = Collections.synchronizedList(new ArrayList<T>());

    public void add(final T listener) {
        mListeners.add(listener);
    }

    public void clear() {
        mListeners.clear();
    }

    /**
     * Invoke arbitrary code on each listener.
     *
     * @param evInvocation Each listener will have the {@link EventInvocation#invoke}
     * method called using the passed in {@link EventInvocation}.
     */
    public void invokeOnEach(final EventInvocation evInvocation, final Handler handler) {
        // Lock held for the whole loop, so add, remove and clear wait until every listener has
        // been invoked.
        synchronized (mListeners) {
            for (T listener : mListeners) {
                evInvocation.invoke(listener, handler);
            }
        }
    }

    public void remove(final T listener) {
        mListeners.remove(listener);
    }
}
