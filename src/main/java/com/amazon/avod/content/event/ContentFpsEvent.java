/*
 * Carries a frames-per-second measurement for a content session as a double, taken from the
 * frameRate argument.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;

/**
 * Event carrying a frames-per-second measurement.
 */
public class ContentFpsEvent extends ContentEventBase {
    private final double mFramesPerSecond;

    public ContentFpsEvent(final PlayableContent content, final ContentSessionType sessionType, final double frameRate) {
        super(content, sessionType);
        // No range check is made, so zero or negative rates are stored unchanged.
        mFramesPerSecond = frameRate;
    }

    public double getFramesPerSecond() {
        return mFramesPerSecond;
    }
}
