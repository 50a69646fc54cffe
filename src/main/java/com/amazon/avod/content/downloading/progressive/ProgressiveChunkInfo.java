/*
 * Serializable record of one chunk's download status. A chunk starts as not downloaded, and either
 * setter marks it downloaded permanently. Each setter also sets a fixed status label, which
 * toString reports.
 */
package com.amazon.avod.content.downloading.progressive;

import java.io.Serializable;
import java.util.Locale;

@Deprecated
public final class ProgressiveChunkInfo implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = -5717589997631485802L;

    private final int mChunkIndex;
    /**
     * Holds only one of three fixed labels, never an actual time.
     */
    private String mDownloadTime = "NotDownload";
    private boolean mDownloaded = false;

    public ProgressiveChunkInfo(final int index) {
        mChunkIndex = index;
    }

    public boolean isDownloaded() {
        return mDownloaded;
    }

    public void setDownloaded() {
        mDownloaded = true;
        mDownloadTime = "Downloaded";
    }

    public void setDownloadedUnknown() {
        mDownloaded = true;
        mDownloadTime = "Unknown";
    }

    @Override
    public  String toString() {
        return String.format(Locale.US, "Chunk %d downloaded: %s at %s", mChunkIndex, mDownloaded ?
                "true" : "false", mDownloadTime);
    }
}
