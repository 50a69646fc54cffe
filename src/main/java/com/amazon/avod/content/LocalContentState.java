package com.amazon.avod.content;

/**
 * What has been fetched of a title's content on this device: the time range available, how much
 * is still needed, and whether downloading failed or the content view has changes to persist.
 */
public interface LocalContentState {
    /**
     * Positions and times are in nanoseconds and sizes are in bytes. The first and last available
     * times bound what is fetched.
     */
    boolean isFullyDownloadedFromNanos(long positionInNanos);
    long getDownloadedTimeAfterPositionInNanos(long positionInNanos);
    long getFirstAvailableTimeInNanos();
    long getLastAvailableTimeInNanos();
    long getRemainingNeededSizeInBytes();
    long getTotalNeededSizeInBytes();
    boolean hasDownloadErrors();
    boolean hasUpdatesForContentView();
}
