package com.amazon.avod.content.dash.quality.heuristic;

import java.util.List;
import java.util.Map;

/**
 * An interface which allows the heuristics implementation access to certain player functions it needs to access.
 */
public interface HeuristicsCallbacks {
    /** Default value for the amount of bandwidth to assume if we have not yet tried to estimate the bandwidth. */
    int NOT_FOUND_BITRATE = 1;
    /**
     * Indicates download status is started successfully.
     */
    long DOWNLOAD_HANDLE_VALUE_FRAGMENT_DOWNLOADED = -3;
    /**
     * Indicates download status is internal error. Usually this is because internal state errors,
     * e.g. container used for download status was null.
     */
    long DOWNLOAD_HANDLE_VALUE_INTERNAL_ERROR = -2;
    /**
     * Indicates download status is currently downloading. Note that this is used to indicate the download is
     * currently downloading in two cases:
     *  a) Playback status query failed.
     *  b) Playback status query succeeded, but the download isn't complete.
     */
    long DOWNLOAD_HANDLE_VALUE_FRAGMENT_DOWNLOADING = -4;
    /**
     * Indicates download status is stopped by the callback.
     */
    long DOWNLOAD_HANDLE_VALUE_CALLBACK_STOPPED = -5;

    /**
     * Starts downloading the content from the specified segment.
     *
     * @param streamHandle           The stream handle.
     */
    long startDownload(int streamHandle, int qualityIndex, int fragmentIndex, long maxBandwidth, long minBandwidth, FragmentType fragmentType);

    /**
     * Cancels the pending download of the fragment at the given index.
     *
     * @param streamHandle           The stream handle.
     * @param fragmentIndex          The index of the fragment to cancel the download of.
     * @param downloadHandleValue    The handle to the download.
     * @return True if the download cancellation was successful, false otherwise.
     */
    boolean cancelDownload(int streamHandle, int fragmentIndex, long downloadHandleValue);

    /**
     * Returns the length of video buffered for playback in seconds.
     *
     * @return The number of seconds that are buffered from the current playhead.
     */
    long bufferedDuration(int streamHandle);

    /**
     * Returns the length of video buffered available.
     *
     * @return The number of Bytes that are available to copy to in the buffer
     */
    long availableBufferSize(int streamHandle);

    /**
     * No unit is stated here, unlike bufferedDuration, which reports seconds.
     */
    long maxAvailableBufferDuration(int streamHandle);

    /**
     * Returns the average bandwidth (over a variable number of fragments) observed during download.
     *
     * @return The observed download bandwidth in bytes/sec.
     */
    int averageBandwidthBps();

    /**
     * Returns the number of fragments for the given stream handle.
     *
     * @param streamHandle The stream handle.
     * @return The number of fragments.
     */
    int fragmentCount(int streamHandle);

    /**
     * Returns the number of qualities for the fragment at the given index.
     *
     * @param streamHandle  The stream handle.
     * @param fragmentIndex The index of the fragment.
     * @return The number of qualities.
     */
    int fragmentQualityCount(int streamHandle, int fragmentIndex);

    /**
     * Returns the duration of the fragment in milliseconds.
     *
     * @param streamHandle  The stream handle.
     * @param fragmentIndex The index of the fragment.
     * @return The duration of the fragment in milliseconds.
     */
    long fragmentDurationTime(int streamHandle, int fragmentIndex);

    /**
     * Returns the start time of the fragment in milliseconds.
     *
     * @param streamHandle  The stream handle.
     * @param fragmentIndex The index of the fragment.
     * @return The start time of the fragment in milliseconds.
     */
    long fragmentStartTime(int streamHandle, int fragmentIndex);

    /**
     * Returns the size of the fragment.
     *
     * @param streamHandle  The stream handle.
     * @param qualityIndex  The quality index.
     * @param fragmentIndex The index of the target fragment.
     * @return The size of the fragment in bytes.
     */
    long fragmentSize(int streamHandle, int qualityIndex, int fragmentIndex);

    /**
     * Returns the missing fragment closest to the consumption head.
     */
    int missingFragment(int streamHandle, int headFragment);

    /**
     * Returns the highest quality that the fragment has been obtained.
     */
    int highestQualityObtained(int streamHandle, int fragmentIndex);

    /**
     * Returns the fragment bitrate.
     *
     * @param streamHandle  The stream handle.
     * @param qualityIndex  The quality index.
     * @param fragmentIndex The index of the target fragment.
     * @return The bitrate of the fragment in kbps.
     */
    int fragmentBitrate(int streamHandle, int qualityIndex, int fragmentIndex);

    /**
     * @param streamHandle  The stream handle.
     * @param fragmentIndex The index of the target fragment.
     * @return Returns the fragment bitrate info (corresponding to filter status), null if the heuristics algorithms do not support filtering.
     */
    List<Integer> filteredFragmentBitrates(int streamHandle, int fragmentIndex);

    /**
     * @param streamHandle The stream handle.
     * @return Returns the head position of the audio stream in terms of fragment index, -1 if heuristics engine does not have enough information available.
     */
    int consumptionHead(int streamHandle);

    /**
     * The heuristics engine uses this method to notify the player of the fields it must override. By default nothing is implemented here. Specific platform implementation can overwrite this to take follow up actions.
     *
     * @param overriddenFields What fields the heuristics engine has overridden.
     */
    void overridePlaybackConfigsCallback(final Map<String, String> overriddenFields);

    /**
     * What's the {@link com.amazon.avod.content.smoothstream.manifest.AdaptationSet.Type} of a specific stream
     *
     * @param streamId stream id, index
     * @return {@link com.amazon.avod.content.smoothstream.manifest.AdaptationSet.Type} for a specific stream
     */
    int streamType(int streamId);

    /**
     * The behavior a specific stream (audio, video or subtitle)
     *
     * @param streamHandle The stream handle.
     * @return StreamBehavior enum cast to int
     */
    int streamBehavior(int streamHandle);
}
