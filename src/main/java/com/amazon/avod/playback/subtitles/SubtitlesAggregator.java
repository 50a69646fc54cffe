/*
 * Counts subtitle samples that were submitted and dropped, and records the playback-timeline
 * position each time a subtitle download starts or stops, then formats all of it into one
 * pipe-separated summary string. Either initialize or setVideoPlaybackTimeline must supply a
 * timeline before either record method runs, because both read the current play time from it.
 * reset clears every counter and drops the timeline, so a fresh initialize is needed afterwards.
 */
package com.amazon.avod.playback.subtitles;

import com.amazon.avod.playback.player.VideoPlaybackTimeline;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Aggregates subtitle download start/stop times and the number of samples submitted and dropped.
 * A summary of the aggregated quality-of-service (QoS) data is generated via {@link #getQosSummary()};
 * the aggregator is passed along with a SubtitleEngineShutdownEvent.
 */
public class SubtitlesAggregator {

    long mDroppedSubtitleSamplesCount;
    long mSuccessfullySubmittedSubtitleSamplesCount;
    long mStopDownloadCount;
    long mStartDownloadCount;
    long mStartTimeInNanos;
    long mEndTimeInNanos;
    private VideoPlaybackTimeline mVideoPlaybackTimeline;

    public String getQosSummary() {
        // Returns early when nothing was submitted, so a session with only drops reports no data
        // rather than a percentage.
        if (mSuccessfullySubmittedSubtitleSamplesCount == 0) {
            return "No data - No samples successfully submitted.";
        }

        // The float cast forces a fractional division, and Locale.US keeps a dot as the decimal
        // separator; e.g. 1 dropped and 3 submitted gives 1 / 4 * 100 = "25.00".
        final String qosPercentage = String.format(Locale.US, "%.2f", ((float) mDroppedSubtitleSamplesCount
                / (mSuccessfullySubmittedSubtitleSamplesCount + mDroppedSubtitleSamplesCount)) * 100);

        return "Subtitle download start time in nanoseconds: " + mStartTimeInNanos
                + "|Subtitle download end time in nanoseconds: " + mEndTimeInNanos
                + "|Number of caption starts invoked: " + mStartDownloadCount
                + "|Number of caption stops invoked: " + mStopDownloadCount
                + "|Number of successfully submitted samples: " + mSuccessfullySubmittedSubtitleSamplesCount
                + "|Number of dropped samples: " + mDroppedSubtitleSamplesCount
                + "|Percentage of dropped samples: " + qosPercentage;
    }

    public void incrementDroppedSubtitleSampleCount() {
        mDroppedSubtitleSamplesCount += 1;
    }

    public void incrementSuccessfulSubmittedSubtitleCount() {
        mSuccessfullySubmittedSubtitleSamplesCount += 1;
    }

    public void initialize(final VideoPlaybackTimeline videoPlaybackTimeline) {
        Preconditions.checkNotNull(videoPlaybackTimeline, "videoPlaybackTimeline");
        mVideoPlaybackTimeline = videoPlaybackTimeline;
    }

    public void recordEndTimeInNanos() {
        // Stores a playback position, not wall-clock time, and each call overwrites the previous
        // value, so only the last stop survives while the counter counts every stop.
        mEndTimeInNanos = mVideoPlaybackTimeline.getCurrentPlayTimeInNanos();
        mStopDownloadCount += 1;
    }

    public void recordStartTimeInNanos() {
        mStartTimeInNanos = mVideoPlaybackTimeline.getCurrentPlayTimeInNanos();
        mStartDownloadCount += 1;
    }

    public void reset() {
        // Clearing the timeline means the record methods need initialize or
        // setVideoPlaybackTimeline to be called again before use.
        mVideoPlaybackTimeline = null;
        mSuccessfullySubmittedSubtitleSamplesCount = 0;
        mDroppedSubtitleSamplesCount = 0;
        mStartTimeInNanos = 0;
        mEndTimeInNanos = 0;
        mStartDownloadCount = 0;
        mStopDownloadCount = 0;
    }

    public void setVideoPlaybackTimeline(final VideoPlaybackTimeline videoPlaybackTimeline) {
        Preconditions.checkNotNull(videoPlaybackTimeline, "videoPlaybackTimeline");
        mVideoPlaybackTimeline = videoPlaybackTimeline;
    }
}
