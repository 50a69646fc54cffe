package com.amazon.avod.config;

import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * This class notifies the listeners that the local config has changed.
 */
public class OnConfigChangeUpdater implements OnConfigChangeListener {
    private final Object mListenerLock = new Object();

    /**
     * Weakly held {@link OnConfigChangeListener}s; access is guarded by {@link #mListenerLock}
     */
    private final Set<OnConfigChangeListener> mOnConfigChangeListeners =
            Collections.newSetFromMap(new WeakHashMap<OnConfigChangeListener, Boolean>());

    @Override
    public void onConfigChanged() {
        final Set<OnConfigChangeListener> listeners;
        synchronized (mListenerLock) {
            // Copy the weakly held set under the lock and notify outside it, so a listener that
            // registers, unregisters or triggers another change cannot deadlock or hit a
            // concurrent modification.
            listeners = Sets.newHashSet(mOnConfigChangeListeners);
        }
        for (OnConfigChangeListener listener : listeners) {
            // Listeners are called on the thread that invoked this method, in no fixed order.
            listener.onConfigChanged();
        }
    }   


}
