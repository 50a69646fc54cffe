package com.amazon.avod.qos;

/**
 * Counts the fragments a content session downloads, and how many of them came over a WAN connection.
 */
public class WanFragmentDownloadCounter {
    private int mFragmentCount;
    private int mWanFragmentCount;

    /**
     * Synchronized so that counts from downloads finishing on different threads are not lost. The
     * WAN count never exceeds the total.
     */
    public synchronized void onFragmentDownloaded(final boolean isDownloadedOverWan) {
        mFragmentCount++;
        if (isDownloadedOverWan) {
            mWanFragmentCount++;
        }
    }
}
