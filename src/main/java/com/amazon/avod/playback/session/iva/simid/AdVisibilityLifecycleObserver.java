package com.amazon.avod.playback.session.iva.simid;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Base class for LifecycleObservers which, by default, follow the lifecycle of the entire app ({@link ProcessLifecycleOwner}).
 */
public abstract class AdVisibilityLifecycleObserver implements LifecycleObserver {

    private final LifecycleOwner mLifecycleOwner;
    /**
     * Defaults to the main looper, since lifecycle observers must be added and removed on the main
     * thread. It can be replaced through setHandler.
     */
    private Handler mHandler;

    public AdVisibilityLifecycleObserver(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        mHandler = new Handler(Looper.getMainLooper());
    }

    public AdVisibilityLifecycleObserver() {
        this(ProcessLifecycleOwner.get());
    }

    /**
     * Add this Observer to the LifecycleOwner's lifecycle. {@link #addListener()} dispatches this call on the handler.
     */
    private void addListenerOnCurrentThread() {
        mLifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Remove this Observer from the LifecycleOwner's lifecycle. {@link #removeListener()} dispatches this call on the handler.
     */
    private void removeListenerOnCurrentThread() {
        mLifecycleOwner.getLifecycle().removeObserver(this);
    }

    /**
     * Posted, not immediate, so the observer is not attached yet when this returns.
     */
    public void addListener() {
        mHandler.post(this::addListenerOnCurrentThread);
    }

    /**
     * Posted the same way, so events already queued may still be delivered after this call.
     */
    public void removeListener() {
        mHandler.post(this::removeListenerOnCurrentThread);
    }

    public void setHandler(final Handler handler) {
        mHandler = handler;
    }
}
