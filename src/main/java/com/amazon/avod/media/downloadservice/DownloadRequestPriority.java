package com.amazon.avod.media.downloadservice;

import com.amazon.avod.util.DataUnit;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * class that represents the priority characteristics of a download request
 */
public class DownloadRequestPriority implements Comparable<DownloadRequestPriority> {
    private final PriorityTier mTier;
    private final int mApprxSizeBytes;
    private final long mTimeUntilNeededInNanoseconds;

    /**
     * constructs a new instance.  relative priority is determined first by the tier to which
     * the priority is assigned; and then by the time duration which represents how long until
     * the content is needed (earlier times indicate higher priority).  The priority also
     * carries the approximate size of the download (in bytes).
     * 
     * @param tier  the priority tier
     * @param apprxSizeBytes  the approximate size of the download, in bytes
     * @param timeUntilNeededInNanoseconds  the time until this object is needed.
     */
    public DownloadRequestPriority(final PriorityTier tier,
                                   final int apprxSizeBytes,
                                   final long timeUntilNeededInNanoseconds) {
        mTier = tier;
        mApprxSizeBytes = apprxSizeBytes;
        mTimeUntilNeededInNanoseconds = timeUntilNeededInNanoseconds;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final DownloadRequestPriority that = (DownloadRequestPriority) other;
        // Size is left out of equality, so priorities differing only in approximate size are
        // equal, matching hashCode and compareTo.
        return Objects.equal(mTimeUntilNeededInNanoseconds, that.mTimeUntilNeededInNanoseconds)
                && Objects.equal(mTier, that.mTier);
    }

    /**
     * obtains the approximate size of the download request
     * 
     * @return  approximate size of the download.  note:  this value may differ from the
     * actual size of the download.
     */
    public int getApprxSizeBytes() {
        return mApprxSizeBytes;
    }

    /**
     * obtains the tier of this priority (used for priority scheduling)
     * 
     * @return  the priority tier
     */
    public PriorityTier getTier() {
        return mTier;
    }
    
    /**
     * obtains the time until the objects is needed
     * 
     * @return  time until the object is needed, in nanoseconds
     */
    public long getTimeUntilNeededInNanos() {
        return mTimeUntilNeededInNanoseconds;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares; the long is boxed into the array.
        return Arrays.hashCode(new Object[] {mTier, mTimeUntilNeededInNanoseconds});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("Tier", mTier);
        helper.add("Time", mTimeUntilNeededInNanoseconds);
        helper.add("Size (KB)", DataUnit.BYTES.toKiloBytes(mApprxSizeBytes));
        return helper.toString();
    }

    @Override
    public int compareTo(final DownloadRequestPriority other) {
        // Lower ordinal ranks first, so PRIMARY sorts before BACKGROUND regardless of time.
        final int result = getTier().compareTo(other.getTier());
        if (result != 0) {
            return result;
        }

        final long thisTimeUntilNeeded = getTimeUntilNeededInNanos();
        final long thatTimeUntilNeeded = other.getTimeUntilNeededInNanos();
        // Within a tier, the sooner-needed request sorts first: 2,000,000 ns before 5,000,000 ns.
        // Explicit comparison avoids overflow from subtracting longs.
        if (thisTimeUntilNeeded < thatTimeUntilNeeded) {
            return -1;
        }
        if (thisTimeUntilNeeded > thatTimeUntilNeeded) {
            return 1;
        }
        return 0;
    }
}
