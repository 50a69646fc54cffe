/*
 * Shared bounds for an offset window, from -64 ms up to +16 ms, both converted to nanoseconds.
 */
package app.frame;

import app.sye.util.VideoSampleUtils;

public abstract class TimeConstants {
    public static final long minOffset = VideoSampleUtils.millisToNanos(-64);
    public static final long maxOffset = VideoSampleUtils.millisToNanos(16);
}
