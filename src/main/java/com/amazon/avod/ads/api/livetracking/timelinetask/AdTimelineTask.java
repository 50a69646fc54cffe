package com.amazon.avod.ads.api.livetracking.timelinetask;

/**
 * Interface which represent playback task to be executed during playback. This further is represented as a runnable to be run by playback timeline.
 */
public interface AdTimelineTask extends Runnable {

    /**
     * Get the start time in milliseconds of this timeline task
     * @return start time in milliseconds of this timeline task
     */
    long getStartTimeInMilliseconds();
}
