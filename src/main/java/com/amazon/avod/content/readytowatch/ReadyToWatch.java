package com.amazon.avod.content.readytowatch;

/**
 * Interface that determines readiness to watch in various scenarios.
 *
 */
public interface ReadyToWatch {
    /**
     * Determines if the content can resume watching
     * from the given playback position.
     *
     * The response contains both latency in nanoseconds before resume
     * can be expected to be possible, and expected time in nanoseconds
     * to download the remaining content.
     * An accurate estimation is heavily dependent
     * on on-the-fly estimation of download or network bandwidth.
     * Therefore the estimates could be erroneous.
     *
     * @param playbackPositionInNanos time position from which one would like to check
     *                                readiness for resuming.
     * @return Response for the above described scenario.
     */
    ReadyToWatchResult canResumeFromTimeInNanos(long playbackPositionInNanos);

    /**
     * Determines if the content can start being initially consumed
     * from the given playback position.
     *
     * The response contains both latency in nanoseconds before start
     * can be expected to be possible, and expected time in nanoseconds
     * to download the remaining content.
     * An accurate estimation is heavily dependent
     * on on-the-fly estimation of download or network bandwidth.
     * Therefore the estimates could be erroneous.
     *
     * @param playbackPositionInNanos time position to start playback from
     * @return Response for the above described scenario.
     */
    ReadyToWatchResult canStartWatchingFromTimeInNanos(long playbackPositionInNanos);
}
