package com.amazon.avod.content;

/**
 * How far back a live stream's seekable window reaches. Unrestricted at first; the player restricts it (e.g. for a
 * live event whose rights cover only its last part).
 */
public class LiveWindowDuration {
    /**
     * Volatile, because it is written and read on different threads without a lock. Long.MAX_VALUE
     * means unrestricted, and adding anything to it overflows.
     */
    private volatile long mRestrictedDurationMillis = Long.MAX_VALUE;

    /**
     * @param durationMillis the longest window, in milliseconds, behind the live edge.
     */
    public void restrictWindowDurationMillis(final long durationMillis) {
        mRestrictedDurationMillis = durationMillis;
    }

    /**
     * @return the longest window behind the live edge in milliseconds; Long.MAX_VALUE while unrestricted.
     */
    public long getRestrictedDurationMillis() {
        return mRestrictedDurationMillis;
    }
}
