package com.amazon.avod.content;

import com.amazon.avod.playback.sampling.SampleType;

/**
 * Callback interface for the progress of a content session's download.
 */
public interface ContentSessionEventListener {
    /**
     * @param totalDownloadSizeBytes the size of all the session downloads, in bytes.
     */
    void onDownloadStart(long totalDownloadSizeBytes);

    void onContentMetadataAcquired(String manifest);

    void onContentFragmentDownloaded(SampleType sampleType, long contentOffset, long size);

    /**
     * Called on each change of whether auxiliary download is allowed, with the new state.
     */
    void onAuxiliaryDownloadEligibilityStateChanged(boolean isEligibleForDownload);

    void onDownloadComplete();

    void onFatalError(ContentException exception);

    void onSessionEnding();
}
