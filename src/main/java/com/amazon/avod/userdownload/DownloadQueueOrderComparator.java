/*
 * Orders downloads by ascending queue position, so sorting puts the lowest position first.
 */
package com.amazon.avod.userdownload;

import com.google.common.collect.Ordering;
import com.google.common.primitives.Ints;

/**
 * Sort by UserDownload queue order
 */
public class DownloadQueueOrderComparator extends Ordering<UserDownload> {
    @Override
    public int compare(
            final UserDownload d1,
            final UserDownload d2) {
        // Ints.compare avoids the overflow that subtracting positions could cause; equal positions
        // return zero.
        return Ints.compare(d1.getQueuePosition(), d2.getQueuePosition());
    }
}
