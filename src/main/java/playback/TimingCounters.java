/*
 * Three AtomicLong time values shared without locking; each starts at -1.
 */
package playback;

import java.util.concurrent.atomic.AtomicLong;

public final class TimingCounters {
    public final AtomicLong startTime = new AtomicLong(-1L);
    public final AtomicLong endTime = new AtomicLong(-1L);
    public final AtomicLong lastTime = new AtomicLong(-1L);
}
