package app.frame2;

import com.amazon.sye.player.SyePlayerConfig;
import java.util.concurrent.TimeUnit;
import stats.RunningAverage;
import app.sye.util.VideoSampleUtils;

public final class ReleaseTimeTracker {
    public final TimeSample[] samples;
    public final RunningAverage window;
    public final long maxLatencyNs;
    public int writeIndex;
    public long lastReleaseTime;
    /** The last measured render latency, in nanoseconds. */
    public long renderLatency;
    public final SyePlayerConfig config;
    public final FrameReleaseTimeHelper owner;


    public ReleaseTimeTracker(FrameReleaseTimeHelper owner, SyePlayerConfig config) {
        this.owner = owner;
        this.config = config;
        // Converts the config's millisecond cap to nanoseconds once, at construction.
        this.maxLatencyNs = VideoSampleUtils.millisToNanos(this.config.getMaxRenderLatencyMs());
        this.lastReleaseTime = 0L;
        this.window = new RunningAverage(20L);
        // Ten pre-filled zero samples, so reads never see null before the ring fills.
        this.samples = new TimeSample[10];
        for (int i = 0; i < 10; ++i) {
            TimeSample sample = new TimeSample(0L, 0L);
            samples[i] = sample;
        }
    }

    /** The expected render latency: the running mean of the measured latencies, in nanoseconds. */
    public final long getCumulativeLatency() {
        return TimeUnit.MICROSECONDS.toNanos((long) window.average);
    }

    // Stores the sample in a ring buffer, overwriting the oldest entry.
    public final void addSample(long exo, long wallClock) {
        // Writing at the current slot then advancing wraps after ten writes: index 9 goes back to
        // 0.
        int index = this.writeIndex;
        int next = index + 1;
        TimeSample sample = new TimeSample(exo, wallClock);
        this.samples[index] = sample;
        this.writeIndex = next % this.samples.length;
    }

}
