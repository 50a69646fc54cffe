/*
 * Holds the size and count limits for event storage. Every field starts from a fixed default in
 * the constructor, and only the per-file event count can be changed afterwards.
 */
package com.amazon.client.metrics.nexus;

class EventStorageConfiguration {
    private long mMaxFileSize;

    private long mReservedFileSize;

    private int mMaxEventsPerFile;

    private long mMaxRingSize;

    public EventStorageConfiguration() {
        // 1024 * 1024 * 1 = 1,048,576.
        mMaxFileSize = 1024 * 1024 * 1;
        // 1024 * 512 = 524,288, half of the default maximum file size.
        mReservedFileSize = 1024 * 512;
        mMaxEventsPerFile = 500;
        // The L suffix makes the product long from the first multiplication. The result is
        // 10,485,760, ten times the maximum file size.
        mMaxRingSize = 10L * 1024 * 1024;
    }

    public long getMaxFileSize() {
        return mMaxFileSize;
    }

    public long getReservedFileSize() {
        return mReservedFileSize;
    }

    public long getMaxRingSize() {
        return mMaxRingSize;
    }

    public int getMaxEventsPerFile() {
        return mMaxEventsPerFile;
    }

    public void setMaxEventsPerFile(final int maxEventsPerFile) {
        this.mMaxEventsPerFile = maxEventsPerFile;
    }
}
