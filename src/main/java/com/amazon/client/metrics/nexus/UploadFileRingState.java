package com.amazon.client.metrics.nexus;

import java.util.List;

/**
 * UploadFileRing state used to update the internal state.
 */
public class UploadFileRingState {
    
    /** List of files to be sent out for upload. */
    private final List<EventFile> mFilesForUpload;
    
    /**
     * The number of events recorded.
     */
    private final long mRecordedEventsCount;
    
    /**
     * Constructor used to initialize the upload file ring state.
     *
     * @param recordedEvents
     *            The recorded events count.
     * @param filesForUpload
     *            The events file upload list.
     */
    public UploadFileRingState(final long recordedEvents, final List<EventFile> filesForUpload) {
        // The list is stored by reference, so changes the caller makes later are visible through
        // getFilesForUpload.
        mRecordedEventsCount = recordedEvents;
        mFilesForUpload = filesForUpload;
    }
    
    public List<EventFile> getFilesForUpload() {
        return mFilesForUpload;
    }
    
    public long getRecordedEventsCount() {
        return mRecordedEventsCount;
    }
}
