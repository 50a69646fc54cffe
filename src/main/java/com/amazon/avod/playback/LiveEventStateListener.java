/*
 * Callback fired when a live event reaches its end.
 */
package com.amazon.avod.playback;

public interface LiveEventStateListener {
    void onEventEnd();
}
