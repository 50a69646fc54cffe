package stats;

import java.util.concurrent.TimeUnit;

/**
 * Cumulative mean that turns into a weighted running mean once count reaches capacity.
 */
public final class RunningAverage {

    public final long capacity;
    public double average;
    public long count;

    /**
     * Implementation of "online algorithm" for computing running (cumulative) average.
     * @param capacity upper bound for the number of samples counted
     */
    public RunningAverage(final long capacity) {
        this.capacity = capacity;
        this.average = 0;
        // Always yields 0 for any capacity, so the count starts empty.
        this.count = Math.max(0, Math.min(0, capacity));
    }

    /**
     * Input in nanoseconds; the average is kept in microseconds.
     */
    public final void addSample(final long elapsedNanos) {
        // The sum is rebuilt from the stored mean; toMicros truncates, so 1999 ns counts as 1 µs.
        final double cac = average * count;
        final double elapsedMicros = (double) TimeUnit.NANOSECONDS.toMicros(elapsedNanos);
        count++;
        average = (cac + elapsedMicros) / count;
        // Capping count makes newer samples weigh 1/capacity each; with capacity 0 the mean is
        // divided by 1 and then count returns to 0.
        count = Math.min(count, capacity);
    }
}
