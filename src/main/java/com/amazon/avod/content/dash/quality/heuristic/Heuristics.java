package com.amazon.avod.content.dash.quality.heuristic;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.urlvending.QoeConfigInterface;

import java.nio.ByteBuffer;

/**
 * Contract between the player and a heuristics engine that picks stream quality and drives
 * fragment downloads through the callbacks handed to initialize.
 */
public interface Heuristics {
    /**
     * Sentinel for a fragment size that is not known; it is negative so it cannot be mistaken for
     * a real byte count.
     */
    public static final long INVALID_FRAGMENT_SIZE = -1;

    /**
     * Default name to use to log when orchestrator treatment could not be retrieved.
     */
    public static final String ORCHESTRATOR_TREATMENT_UNAVAILABLE = "HeuristicsOrchestratorTreatmentNotFound";

    /**
     * Default name to use to log when the heuristics profile could not be retrieved.
     */
    public static final String HEURISTICS_PROFILE_UNAVAILABLE = "HeuristicsProfileNotFound";

    /**
     * Default name to use to log when the heuristics treatment could not be retrieved.
     */
    public static final String HEURISTICS_TREATMENT_UNAVAILABLE = "HeuristicsTreatmentNotFound";

    /**
     * Default name to use to log when heuristics settings id could not be retrieved.
     */
    public static final String HEURISTICS_SETTINGS_ID_NOT_FOUND = "HeuristicsSettingsIdNotFound";

    /**
     * A heuristics settings id determined experimentally, currently being iterated upon.
     */
    public static final String HEURISTICS_SETTINGS_ID_G2S2 = "HeuristicsSettingsIdG2S2";

    boolean isInitialized();

    float getVersionInfo();

    void onPlaybackStateChange(HeuristicsPlaybackState state);

    long getBandwidthAverageBytesPerSecond();

    long getBandwidthStandardDeviationBytesPerSecond();

    long getLatencyAverageMillis();

    long getLatencyStandardDeviationMillis();

    long getBandwidthPredictionErrorAvgBytesPerSecond();

    /**
     * Must be called before the engine is used; isInitialized reports whether this has happened,
     * and release undoes it.
     */
    void initialize(final HeuristicsCallbacks callbacks,
                    final ContentSessionContext sessionContext) throws ContentException;

    void release() throws ContentException;

    void reconfigure(final HeuristicsConfig heuristicsConfig);

    /**
     * Both arguments are plain ints, so the caller must pass values the engine understands, such
     * as those from HeuristicsStreamType.getValue.
     */
    void setStreamIndex(int streamType, int selectedStreamIndex) throws ContentException;

    void setStreamHandle(int streamHandle, long handleValue) throws ContentException;

    /**
     * downloadHandleValue is either a handle returned by startDownload or one of the negative
     * DOWNLOAD_HANDLE_VALUE constants in HeuristicsCallbacks.
     */
    void reportDownloadProgress(int streamHandle,
                                int fragmentIndex,
                                long currentSize,
                                long currentTimeMillis,
                                long bytesDownloaded,
                                DownloadStatus downloadStatus,
                                long downloadHandleValue) throws ContentException;

    void pause(int streamHandle) throws ContentException;

    void pause() throws ContentException;

    void resume(int streamHandle) throws ContentException;

    void resume() throws ContentException;

    /**
     * The engine's state is exposed as a raw ByteBuffer, so its layout is defined by the
     * implementation alone.
     */
    ByteBuffer getState() throws ContentException;

    void downloadPaused() throws ContentException;

    void downloadResumed() throws ContentException;

    void bufferStateChanged() throws ContentException;

    HeuristicAlgorithm getAlgorithm();

    QoeConfigInterface getQoeConfig();

    /**
     * Fetches the settings id.
     *
     * @return the settings id.
     */
    String getSettingsId();

    /**
     * Returns the orchestrator treatment name.
     *
     * @return the orchestrator treatment name associated with the orchestrator settings in use.
     */
    default String getOrchestratorTreatmentName() {
        // Implementations that have no orchestrator treatment inherit this placeholder, so metrics
        // still receive a non-null name.
        return ORCHESTRATOR_TREATMENT_UNAVAILABLE;
    }

    /**
     * Returns the profile id.
     *
     * @return the profile id associated with the heuristics settings in use.
     */
    String getProfileId();

    /** Allows customers to look up configuration related to downloading of stream data. */
    DownloadConfig getDownloadConfig();

    /** Allows customers to look up configuration related to playback. */
    HeuristicsPlaybackConfig getHeuristicsPlaybackConfig();

    StreamBehavior getStreamBehavior();
}
