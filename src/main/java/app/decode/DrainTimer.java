/*
 * Records a video sample along with the start time and deadline for draining it. The constructor
 * logs how much time is left before the deadline, measured against the client's sync clock. The
 * client is read only for that log and is not kept.
 */
package app.decode;

import com.amazon.sye.VideoSample;
import java.util.concurrent.TimeUnit;
import app.log.CallerTagLogger;
import time.Duration2;
import app.sye.util.VideoSampleUtils;

public final class DrainTimer {
    public final VideoSample sample;
    public final long startTime;
    public final long deadline;
    public final long timeoutMs;

    public DrainTimer(AsyncVideoDecoder client, VideoSample sample, long startTime, long deadline) {
        this.sample = sample;
        this.startTime = startTime;
        this.deadline = deadline;
        // 900 ms converted to nanoseconds by the helper.
        this.timeoutMs = VideoSampleUtils.millisToNanos(900);
        // The sync time comes in microseconds and is converted to nanoseconds before subtracting,
        // so the deadline is taken as nanoseconds on the same clock. For example, a deadline of
        // 5,000,000,000 and a sync time of 4,100,000 µs log a remaining 900,000,000 ns.
        CallerTagLogger.logVerbose("Draining timing out in " + Duration2.toStringImpl(deadline - TimeUnit.MICROSECONDS.toNanos(client.syeContext.getSyncTimeMicros())));
    }
}
