package com.amazon.avod.media.playback.reporting.aloysius.util;

import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.playback.PlaybackExperienceController;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

/**
 * Utility class for the Aloysius diagnostic/metrics library
 */
public class AloysiusUtil {

    /**
     * Method responsible for getting a {@link AloysiusDiagnosticsReporter}
     * @param videoPlayer The {@link VideoPlayer} to get from
     * @return A {@link AloysiusDiagnosticsReporter} from {@link PlaybackMediaEventReporters}
     */
    @CheckReturnValue
    public static AloysiusDiagnosticsReporter getAloysiusDiagnosticsReporter(@Nullable final VideoPlayer videoPlayer) {
        final PlaybackMediaEventReporters mediaEventReporters = getMediaEventReporters(videoPlayer);
        return getAloysiusDiagnosticsReporter(mediaEventReporters);
    }

    /**
     * Method responsible for getting {@link PlaybackMediaEventReporters}
     * @param videoPlayer The {@link VideoPlayer}
     * @return A {@link PlaybackMediaEventReporters} from {@link PlaybackExperienceController}
     */
    @CheckReturnValue
    public static PlaybackMediaEventReporters getMediaEventReporters(@Nullable final VideoPlayer videoPlayer) {
        // A null player yields null instead of throwing, and callers must handle that null.
        if (videoPlayer == null) {
            return null;
        }

        final PlaybackExperienceController playerExperienceController = videoPlayer.getPlaybackExperienceController();
        return getMediaEventReporters(playerExperienceController);
    }

    /**
     * Method responsible for getting {@link PlaybackMediaEventReporters}
     * @param playerExperienceController The {@link PlaybackExperienceController}
     * @return A {@link PlaybackMediaEventReporters} from {@link PlaybackExperienceController}
     */
    @CheckReturnValue
    public static PlaybackMediaEventReporters getMediaEventReporters(@Nullable final PlaybackExperienceController playerExperienceController) {
        PlaybackMediaEventReporters mediaEventReporters = null;

        // Each step in this chain passes null forward, so a missing controller or a missing
        // reporter both end in a null result.
        if (playerExperienceController != null) {
            mediaEventReporters = playerExperienceController.getAloysiusReporter();
        }

        return mediaEventReporters;
    }

    /**
     * Method responsible for getting {@link AloysiusDiagnosticsReporter}
     * @param mediaEventReporters The {@link PlaybackMediaEventReporters}
     * @return A {@link AloysiusDiagnosticsReporter} from PlaybackMediaEventReporters
     */
    @CheckReturnValue
    public static AloysiusDiagnosticsReporter getAloysiusDiagnosticsReporter(@Nullable final PlaybackMediaEventReporters mediaEventReporters) {
        AloysiusDiagnosticsReporter aloysiusDiagnosticsReporter = null;

        // Null in gives null out, which lets the VideoPlayer overload chain here without a check
        // of its own.
        if (mediaEventReporters != null) {
            aloysiusDiagnosticsReporter = mediaEventReporters.getDiagnosticsReporter();
        }

        return aloysiusDiagnosticsReporter;
    }
}
