package com.amazon.avod.content.downloading;

import com.amazon.avod.media.downloadservice.DownloadService;

/**
 * The {@link DownloadAvailabilityController} of sessions that are not streaming playbacks: nothing plays
 * from their buffer, so secondary downloads are always allowed.
 */
public class DefaultDownloadAvailabilityController implements DownloadAvailabilityController {
    @Override
    public boolean onBufferSizeChange(final DownloadService downloadService, final long currentBufferFullnessNanos,
            final boolean immediate) {
        // Always allows secondary downloads, whatever the buffer fullness or the immediate flag.
        // The download service is not used.
        return true;
    }

    @Override
    public void onPrimaryDownloadStateChange(final boolean isPrimaryDownloaderActive) {
    }

    @Override
    public boolean secondaryDownloadsAllowed() {
        return true;
    }
}
