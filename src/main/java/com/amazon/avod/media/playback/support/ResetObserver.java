package com.amazon.avod.media.playback.support;

/**
 * Interface that is notified when a framework component is reset.
 */
public interface ResetObserver {

    /**
     * Callback for when the underlying component is reset.
     */
    void notifyReset();
}
