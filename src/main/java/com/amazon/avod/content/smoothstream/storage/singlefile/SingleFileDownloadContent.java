package com.amazon.avod.content.smoothstream.storage.singlefile;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * The downloaded content of one asset (period) of a single-file download: its open media files by name and
 * its download status.
 */
public class SingleFileDownloadContent {
    /**
     * Held as given, not copied: files added through the getter are the ones this content holds.
     */
    private final Map<String, MediaFile> mFileNameMediaFileMap;
    private final DownloadContentStatus mDownloadContentStatus;

    public SingleFileDownloadContent(@Nonnull final Map<String, MediaFile> fileNameMediaFileMap,
            @Nonnull final DownloadContentStatus downloadContentStatus) {
        mFileNameMediaFileMap = Preconditions.checkNotNull(fileNameMediaFileMap, "fileNameMediaFileMap");
        mDownloadContentStatus = Preconditions.checkNotNull(downloadContentStatus, "downloadContentStatus");
    }

    /**
     * @return the open media files by file name (the map itself: callers add the files they open).
     */
    @Nonnull
    public Map<String, MediaFile> getFileNameMediaFileMap() {
        return mFileNameMediaFileMap;
    }

    @Nonnull
    public DownloadContentStatus getDownloadContentStatus() {
        return mDownloadContentStatus;
    }

    /**
     * Lists only the file names, not the open files or the status.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("files", mFileNameMediaFileMap.keySet())
                .toString();
    }
}
