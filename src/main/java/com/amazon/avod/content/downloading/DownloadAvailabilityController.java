package com.amazon.avod.content.downloading;

import com.amazon.avod.media.downloadservice.DownloadService;

/**
 * Decides whether secondary (auxiliary) downloads may run beside a session's primary download, from the
 * primary buffer and from whether the primary downloader is active.
 */
public interface DownloadAvailabilityController {
    /**
     * Re-evaluates on a change of the primary buffer.
     *
     * @return whether secondary downloads are allowed afterwards.
     */
    boolean onBufferSizeChange(DownloadService downloadService, long currentBufferFullnessNanos, boolean immediate);

    /**
     * Called when the primary downloader starts or stops. Afterwards, implementations may give a
     * different answer from secondaryDownloadsAllowed.
     */
    void onPrimaryDownloadStateChange(boolean isPrimaryDownloaderActive);

    boolean secondaryDownloadsAllowed();
}
