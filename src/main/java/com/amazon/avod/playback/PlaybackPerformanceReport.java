package com.amazon.avod.playback;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

/**
 * A performance report including the severity, timestamp when the problem started, short reason
 * and details as a multiline string.
 */
public class PlaybackPerformanceReport {
    private final TimeSpan mTimeStamp;
    private final PlaybackPerformanceSeverity mSeverity;
    private final String mReason;
    private final String mDetails;

    /**
     * Levels are declared from least to most severe, so ordinal order follows severity.
     */
    public enum PlaybackPerformanceSeverity {
        /** No performance problems. */
        NONE("No performance problems."),

        /** Minor performance problems - few dropped frame or small intra-frame delays. */
        MINOR("Minor performance problems - few dropped frame or small intra-frame delays. " +
                "These are usually not noticeable by the user."),

        /** Major performance problems - a number of dropped frames, intra-frame delays,
         audio distortions and possible audio and video synchronization issues. */
        MAJOR("Major performance problems - a number of dropped frames, intra-frame delays, " +
                "minor audio distortions, clicks and possible audio and video synchronization " +
                "issues. These are clearly noticeable by the user."),

        /** Critical performance problems - content has constant dropped frames, large intra-frame
         delays, audio and video synchronization issues. Playback is not watchable. */
        CRITICAL("Critical performance problems - the content has constant dropped frames, " +
                "large intra-frame delays, audio and video synchronization issues. " +
                "The playback is not watchable.");

        private final String mDescription;

        PlaybackPerformanceSeverity(final String description) {
            mDescription = description;
        }

        public String getDescription() {
            return mDescription;
        }
    }

    public PlaybackPerformanceReport(final TimeSpan timeStamp,
                                     final PlaybackPerformanceSeverity severity,
                                     final String reason,
                                     final String details) {
        // All four fields are required; a null argument throws NullPointerException at
        // construction, so the getters never return null.
        mTimeStamp = Preconditions.checkNotNull(timeStamp);
        mSeverity = Preconditions.checkNotNull(severity);
        mReason = Preconditions.checkNotNull(reason);
        mDetails = Preconditions.checkNotNull(details);
    }

    public String getDetails() {
        return mDetails;
    }

    public String getReason() {
        return mReason;
    }

    public PlaybackPerformanceSeverity getSeverity() {
        return mSeverity;
    }

    public TimeSpan getTimeStamp() {
        return mTimeStamp;
    }
}
