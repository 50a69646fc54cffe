package com.amazon.avod.content.smoothstream;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

/**
 * This facility allows common functions to be implemented once by fragments independent of AV source.
 *
 * This class deals with converting sample timesettings mostly.
 */
class FragmentUtils {

    /**
     * Return the total duration of a fragment in nanoseconds as per uri time scale settings.
     */
    public long getFragmentDurationInNanoseconds(final SmoothStreamingURI uri, final Fragment fragment) {
        Preconditions.checkNotNull(fragment, "fragment");
        Preconditions.checkNotNull(uri, "uri");
        long sum = 0;
        // Durations are summed in the quality level's time scale and converted once, avoiding
        // rounding on every sample.
        for (int i = 0; i < fragment.getSampleCount(); i++) {
            sum += fragment.getSampleDuration(i);
        }

        final long qualityLevelTimeScale = uri.getQualityLevel().getTimeScale();
        final long fragmentDuration = TimeSpan.nanosecondsFromTimeScale(sum, qualityLevelTimeScale);

        return fragmentDuration;
    }

    /**
     * Returns the sample that, if rendered, would cause the playhead to be at or past the specified position.
     */
    public int getSampleNear(final SmoothStreamingURI uri, final Fragment fragment, final long absolutePositionInNanoseconds) {
        // Starts from the fragment's start time and advances by each sample's end time, so the
        // returned sample is the one ending at or after the target.
        long position = uri.getPresentationTimeInNanos();
        for (int i = 0; i < fragment.getSampleCount(); i++) {
            position += TimeSpan.nanosecondsFromTimeScale(fragment.getSampleDuration(i), uri.getQualityLevel().getTimeScale());
            if (position >= absolutePositionInNanoseconds) {
                return i;
            }
        }

        // If no sample is found, default to the last one
        return fragment.getSampleCount() - 1;
    }
}
