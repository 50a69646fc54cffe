/*
 * Forwards app foreground and background lifecycle events for one ad clip id to the creative JS
 * handler, and records the latest state in a process-wide enum singleton shared by every observer.
 * ON_START and ON_RESUME both map to foreground, and ON_STOP and ON_PAUSE both map to background,
 * so one app transition can reach the handler twice. Registration with the lifecycle goes through
 * the base class's addListener, which posts it to the main looper.
 */
package com.amazon.avod.playback.session.iva.simid;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Objects;

/**
 * Specific implementation of the {@link AdVisibilityLifecycleObserver} which can be tied to a specific {@link com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler}.
 * This allows different Ad Sessions to follow the same app backgrounded/foregrounded lifecycle object contract and be notified of Foreground or Background status (which can occur at n > 1 times and vary amongst each time).
 */
public class AdClipSimidPlayerVisibilityObserver extends AdVisibilityLifecycleObserver {

    private final AdClipSimidCreativeJSHandler mAdClipSimidCreativeJSHandler;
    private final String mAdClipSimidId;



    /**
     * Defaults to the whole-process lifecycle from ProcessLifecycleOwner.
     */
    public AdClipSimidPlayerVisibilityObserver(String adClipSimidId, AdClipSimidCreativeJSHandler adClipSimidCreativeJSHandler) {
        this(adClipSimidId, adClipSimidCreativeJSHandler, ProcessLifecycleOwner.get());
    }

    public AdClipSimidPlayerVisibilityObserver(String adClipSimidId, AdClipSimidCreativeJSHandler adClipSimidCreativeJSHandler, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // Both arguments must be non-null; the lifecycle owner is handed to the base class
        // unchecked.
        mAdClipSimidCreativeJSHandler = Objects.requireNonNull(adClipSimidCreativeJSHandler);
        mAdClipSimidId = Objects.requireNonNull(adClipSimidId);
    }

    /**
     * Updates the shared state before notifying the handler, so the handler sees APP_FOREGROUNDED
     * when it reads the status.
     */
    private void allForeground() {
        AdVisibilityStatus.INSTANCE.setAdVisibilityState(AdVisibilityStatus.AdVisibilityStates.APP_FOREGROUNDED);
        mAdClipSimidCreativeJSHandler.appForegrounded(mAdClipSimidId, false);
    }

    private void allBackground() {
        AdVisibilityStatus.INSTANCE.setAdVisibilityState(AdVisibilityStatus.AdVisibilityStates.APP_BACKGROUNDED);
        mAdClipSimidCreativeJSHandler.appBackgrounded(mAdClipSimidId);
    }

    /**
     * Single shared state for all observers: it starts as APP_FOREGROUNDED, and the last observer
     * to receive an event sets it for everyone.
     */
    public enum AdVisibilityStatus {
        INSTANCE;

        public enum AdVisibilityStates {
            APP_FOREGROUNDED,
            APP_BACKGROUNDED,
        }

        private AdVisibilityStates mAdVisibilityState = AdVisibilityStates.APP_FOREGROUNDED;

        public AdVisibilityStates getAdVisibilityState() {
            return mAdVisibilityState;
        }

        public void setAdVisibilityState(final AdVisibilityStates adVisibilityState) {
            // Null is rejected, so the state is always one of the two values.
            mAdVisibilityState = Objects.requireNonNull(adVisibilityState);
        }

    }

    public String getAdClipSimidId() {
        return mAdClipSimidId;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        allBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        allForeground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onAppPaused() {
        allBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResumed() {
        allForeground();
    }

}
