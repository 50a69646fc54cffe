package com.amazon.avod.media.download.plugin;

import javax.annotation.Nullable;

/**
 * What a plugin download gives back: the downloaded data (null when the download failed) and how
 * long the download took in milliseconds (-1 when unknown).
 *
 * @param <T> the type of the downloaded data, a file or a stream
 */
public class DownloadData<T> {
    private final T mDownloadData;
    private final long mDownloadTime;

    /**
     * A null payload marks a failed download; no checks are made, so any time, -1 included, is
     * stored as given.
     */
    public DownloadData(@Nullable final T downloadData, final long downloadTime) {
        mDownloadData = downloadData;
        mDownloadTime = downloadTime;
    }

    @Nullable
    public T getDownloadData() {
        return mDownloadData;
    }

    public long getDownloadTime() {
        return mDownloadTime;
    }
}
