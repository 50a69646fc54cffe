/*
 * Holds a frame's scale and a resolution reference, plus mutable last render and release times
 * that start at 0 until callers update them.
 */
package app.frame;

import player.CustomMetadataRef;
import app.sye.util.VideoSampleUtils;

public final class FrameState {
    public final float scale;
    public final CustomMetadataRef resolution;
    public long lastRenderTime;
    public long lastReleaseTime;
    /**
     * A shared five-second default, converted to nanoseconds and the same for every instance.
     */
    public static final long defaultDelay = VideoSampleUtils.secondsToNanos(5);

    public FrameState(float scale, CustomMetadataRef resolution) {
        this.scale = scale;
        this.resolution = resolution;
        this.lastRenderTime = 0;
        this.lastReleaseTime = 0;
    }
}
