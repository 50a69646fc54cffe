package com.amazon.avod.playback.sye.listeners;

/**
 * A {@link ISeekActionListener} that knows when seek starts.
 */
public interface ISeekActionListener {
    /**
     * Seek has started.
     * @param currentTimeMillis Current play time millis.
     */
    void onSeekStart(final long currentTimeMillis);
}
