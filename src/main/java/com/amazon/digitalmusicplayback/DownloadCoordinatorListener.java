package com.amazon.digitalmusicplayback;

/**
 * Callbacks from the coordinator, keyed by ASIN. An EngineError is passed with most events to
 * report the result.
 */
public abstract class DownloadCoordinatorListener {
    /**
     * Signals whether everything in the coordinator is stalled
     */
    public abstract void downloadsStalled(boolean paused, EngineError error);

    /**
     * ASIN progressed
     */
    public abstract void progressUpdate(String asin, float rate);

    /**
     * ASIN paused
     */
    public abstract void downloadPaused(String asin, EngineError error);

    /**
     * ASIN resumed
     */
    public abstract void downloadResumed(String asin, EngineError error);

    /**
     * ASIN completed
     */
    public abstract void downloadComplete(String asin, EngineError error, String pathToSuccessfullyDownloadedFiles);

    /**
     * ASIN removed
     */
    public abstract void downloadRemoved(String asin, EngineError error);

    /**
     * Signals an invalid download object was detected
     */
    public abstract void invalidDownloadDetected(String description, EngineError error);

    /**
     * Signals config has been updated
     */
    public abstract void configUpdated(EngineError error);

    /**
     * Triggered when backgroundDownload session is created
     */
    public abstract void backgroundDownloadSessionIdentifierSet(String backgroundDownloadSessionIdentifier);

    /**
     * Triggered when background downloads finish
     */
    public abstract void backgroundDownloadsDidFinish();

    /**
     * Progress of a storage merge started by mergeToPrimary, reported per ASIN like
     * progressUpdate.
     */
    public abstract void mergeUpdate(String asin, float rate);

    /**
     * Final merge result for one ASIN.
     */
    public abstract void mergeCompleted(String asin, EngineError error);
}
