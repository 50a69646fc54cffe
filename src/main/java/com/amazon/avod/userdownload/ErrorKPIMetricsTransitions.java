package com.amazon.avod.userdownload;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.metrics.pmet.DownloadMetrics;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The rules by which a download's {@link UserDownload.ErrorKPIMetrics} move on. Until a download first completes
 * its errors count towards reliability; once completed they count towards availability, measured over baselines.
 */
public final class ErrorKPIMetricsTransitions {
    private ErrorKPIMetricsTransitions() {
    }

    /**
     * Reliability tracking covers a download that never completed; it ends when the download completes or is
     * deleted.
     */
    public static boolean shouldEndReliabilityTracking(@Nonnull final UserDownload downloadBefore,
            @Nonnull final UserDownloadState stateAfter) {
        Preconditions.checkNotNull(downloadBefore, "downloadBefore");
        Preconditions.checkNotNull(stateAfter, "stateAfter");
        // Decided by the furthest milestone before the change. Example: a download that never
        // completed and becomes DOWNLOADED ends reliability tracking; once completed, it never
        // does again.
        return downloadBefore.getFurthestMilestone() != ProgressMilestone.COMPLETED
                && (stateAfter == UserDownloadState.DOWNLOADED || stateAfter == UserDownloadState.DELETED);
    }

    /**
     * Availability tracking covers a download that has completed; it ends when the download is deleted.
     */
    public static boolean shouldEndAvailabilityTracking(@Nonnull final UserDownload downloadBefore,
            @Nonnull final UserDownloadState stateAfter) {
        Preconditions.checkNotNull(downloadBefore, "downloadBefore");
        Preconditions.checkNotNull(stateAfter, "stateAfter");
        // Only deletion ends it; a completed download moving to any other state keeps its
        // availability counts.
        return downloadBefore.getFurthestMilestone() == ProgressMilestone.COMPLETED
                && stateAfter == UserDownloadState.DELETED;
    }

    /**
     * The counts start again whenever a tracking period ends.
     */
    public static boolean shouldEndErrorKPITracking(@Nonnull final UserDownload downloadBefore,
            @Nonnull final UserDownloadState stateAfter) {
        // At most one side is true, because one needs the milestone COMPLETED and the other needs
        // it not to be.
        return shouldEndReliabilityTracking(downloadBefore, stateAfter)
                || shouldEndAvailabilityTracking(downloadBefore, stateAfter);
    }

    /**
     * Counts an error by its severity at the download's furthest milestone; errors whose severity is suppressed
     * from the KPIs are not counted.
     */
    @Nonnull
    public static UserDownload.ErrorKPIMetrics processError(@Nonnull final UserDownload.ErrorKPIMetrics metrics,
            @Nonnull final ProgressMilestone furthestMilestone, @Nonnull final MediaErrorCode errorCode) {
        Preconditions.checkNotNull(metrics, "metrics");
        final int severity = ErrorCategorization.getErrorSeverity(furthestMilestone, errorCode);
        // Each error adds at most 1 to the since-baseline and since-milestone counts of its kind;
        // any other severity leaves every count as it was, though a new object is still returned.
        final int unexpected = severity == ErrorCategorization.UNEXPECTED_SEVERITY ? 1 : 0;
        final int byDesign = severity == ErrorCategorization.BY_DESIGN_SEVERITY ? 1 : 0;
        return new UserDownload.ErrorKPIMetrics(
                metrics.getUnexpectedErrorCountSinceBaseline() + unexpected,
                metrics.getByDesignErrorCountSinceBaseline() + byDesign,
                metrics.getUnexpectedErrorCountSinceMilestone() + unexpected,
                metrics.getByDesignErrorCountSinceMilestone() + byDesign,
                metrics.getTimesAvailableWithoutErrors(),
                metrics.getTimesUnavailableWithUnexpectedErrors(),
                metrics.getTimesUnavailableWithUnexpectedAndByDesignErrors(),
                metrics.getTimesUnavailableWithByDesignErrors());
    }

    /**
     * Closes the current baseline: its outcome is added to the matching availability count and its error counts
     * start from zero.
     */
    @Nonnull
    public static UserDownload.ErrorKPIMetrics startNewBaseline(@Nonnull final UserDownload.ErrorKPIMetrics metrics) {
        Preconditions.checkNotNull(metrics, "metrics");
        // Taken from the old counts before they are zeroed below.
        final DownloadMetrics.ErrorStatusResult status = metrics.getStatusSinceBaseline();
        // Only the baseline counts restart; the since-milestone counts carry over. Example: a
        // baseline with no errors adds 1 to the times available without errors.
        return new UserDownload.ErrorKPIMetrics(
                0,
                0,
                metrics.getUnexpectedErrorCountSinceMilestone(),
                metrics.getByDesignErrorCountSinceMilestone(),
                metrics.getTimesAvailableWithoutErrors()
                        + (status == DownloadMetrics.ErrorStatusResult.NO_ERRORS ? 1 : 0),
                metrics.getTimesUnavailableWithUnexpectedErrors()
                        + (status == DownloadMetrics.ErrorStatusResult.ENCOUNTERED_UNEXPECTED_ERRORS ? 1 : 0),
                metrics.getTimesUnavailableWithUnexpectedAndByDesignErrors()
                        + (status == DownloadMetrics.ErrorStatusResult.ENCOUNTERED_UNEXPECTED_AND_BY_DESIGN_ERRORS ? 1 : 0),
                metrics.getTimesUnavailableWithByDesignErrors()
                        + (status == DownloadMetrics.ErrorStatusResult.ENCOUNTERED_BY_DESIGN_ERRORS ? 1 : 0));
    }
}
