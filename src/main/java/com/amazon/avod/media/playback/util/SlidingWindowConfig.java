/*
 * Supplies the window length and event threshold read by a SlidingWindowEventTracker constructor.
 */
package com.amazon.avod.media.playback.util;

import com.amazon.avod.media.TimeSpan;

public interface SlidingWindowConfig {
    TimeSpan getSlidingWindowLength();

    int getSlidingWindowThreshold();
}
