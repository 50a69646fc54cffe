/*
 * Works out how long one frame lasts, in nanoseconds, for a given frame rate, and keeps a
 * reference to the shared choreographer instance.
 */
package app.frame2;

import com.amazon.sye.player.SyePlayerConfig;
import app.log.CallerTagLogger;
import app.sye.util.VideoSampleUtils;

public final class FrameReleaseTimeHelper {
    public final long frameDurationNs;
    public final FrameChoreographer policy;

    public FrameReleaseTimeHelper(float frameRate, SyePlayerConfig config) {
        // Every helper points at the same singleton rather than making its own.
        policy = FrameChoreographer.instance;
        // One second in nanoseconds divided by the rate, so 25 fps gives 40,000,000 ns; a rate of
        // 0 divides to infinity, and the cast turns that into Long.MAX_VALUE.
        this.frameDurationNs = (long)((double)VideoSampleUtils.secondsToNanos(1) / (double)frameRate);
        CallerTagLogger.logVerbose("VideoFrameReleaseTimeHelper is enabled for " + frameRate);
    }

    public static final long slack;

    static {
        VideoSampleUtils.millisToNanos(8);
        // One millisecond in nanoseconds, shared by all helpers.
        slack = VideoSampleUtils.millisToNanos(1);
    }
}
