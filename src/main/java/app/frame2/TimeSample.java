/*
 * An immutable pair of a presentation time and a release time, with value-based equality, hashing
 * and a readable string form.
 */
package app.frame2;

import time.Duration2;

public final class TimeSample {
    public final long presentationTime;
    public final long releaseTime;

    public TimeSample(long presentationTime, long releaseTime) {
        this.presentationTime = presentationTime;
        this.releaseTime = releaseTime;
    }

    @Override
    public int hashCode() {
        // Starting from 0 gives 31 × hash(presentationTime) + hash(releaseTime), so samples that
        // are equal field by field hash alike.
        int result = 0;
        result = result * 31 + Long.hashCode(this.presentationTime);
        result = result * 31 + Long.hashCode(this.releaseTime);
        return result;
    }

    @Override
    public boolean equals(Object other)
    {
        // The same reference returns true at once; null or any other type fails the instanceof
        // check and returns false.
        if (this != other) {
            if (other instanceof TimeSample) {
                TimeSample that = (TimeSample) other;
                // Both fields are compared through the duration helper, and the first mismatch
                // decides the result.
                if (!Duration2.equalsImpl(this.presentationTime, that.presentationTime)) {
                    return false;
                }

                if (!Duration2.equalsImpl(this.releaseTime, that.releaseTime)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        // Each time is formatted through the duration helper rather than printed as a raw long.
        return "TimeSample(presentationTime=" + Duration2.toStringImpl(this.presentationTime) + ", releaseTime=" + Duration2.toStringImpl(this.releaseTime) + ")";
    }
}
