/*
 * Turns download lifecycle events (state transitions, DRM changes, retries, persistence failures,
 * orphaned file deletions and storage types) into PMET counter and timer metrics, QoS events, QA
 * logs and a clickstream event. Counter and timer metrics are reported at once on the caller's
 * thread, while every QoS event passes through reportDownloadQos into queueMetric, which drops
 * blacklisted subtypes and hands a runnable to the executor. Each runnable blocks on the
 * initialization latch until initialize supplies the ClientDownloadEventReporter, so events may be
 * reported before initialization but their QoS delivery waits. When a state transition ends
 * reliability or availability tracking, the tracking metrics are reported as well.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.clickstream.Clickstream;
import com.amazon.avod.clickstream.HitType;
import com.amazon.avod.clickstream.page.PageInfo;
import com.amazon.avod.clickstream.page.PageInfoBuilder;
import com.amazon.avod.clickstream.page.PageType;
import com.amazon.avod.clickstream.page.PageTypeIDSource;
import com.amazon.avod.clickstream.page.SubPageTypeDetail;
import com.amazon.avod.clickstream.ui.ClickstreamDataUIBuilder;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.identity.User;
import com.amazon.avod.media.download.internal.DownloadQueueConfig;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.metrics.pmet.DownloadMetrics;
import com.amazon.avod.metrics.pmet.DownloadMetrics.AvailabilityReportType;
import com.amazon.avod.metrics.pmet.DownloadMetrics.AvailabilityType;
import com.amazon.avod.metrics.pmet.DownloadMetrics.ErrorKPIBreakdownType;
import com.amazon.avod.metrics.pmet.DownloadMetrics.ErrorStatusResult;
import com.amazon.avod.metrics.pmet.DownloadMetrics.ReliabilityCompletionStatus;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.metrics.pmet.util.ReportableInteger;
import com.amazon.avod.metrics.pmet.util.Result;
import com.amazon.avod.metrics.pmet.util.Separator;
import com.amazon.avod.perf.DurationMetric;
import com.amazon.avod.perf.Metric;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.QuantizedMetric;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.userdownload.internal.AppUidManager;
import com.amazon.avod.userdownload.internal.OwningApplication;
import com.amazon.avod.userdownload.migration.MigrationEventReporter;
import com.amazon.avod.userdownload.migration.MigrationMetrics;
import com.amazon.avod.userdownload.migration.MigrationMetrics.StorageType;
import com.amazon.avod.userdownload.reporting.Cause;
import com.amazon.avod.userdownload.reporting.DrmRecordChangeType;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Processes download metrics and logs them to PMET/QoS.
 *
 * This class transforms the state of a {@link UserDownload} into counter metrics and QoS events.
 */
public class UserDownloadEventReporter
{
    /**
     * Queued QoS runnables wait on this latch, so any QoS event reported before initialize
     * completes is held on an executor thread rather than being dropped.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /**
     * Supplies the metric name prefix used by latency and speed metrics and the delivery type
     * placed on every QoS event from reportDownloadQos.
     */
    private final DownloadReporterHelper mDownloadReporterHelper;
    /**
     * Maps a download's owning package name to an OwningApplication; used for the generic metric
     * dimensions and to limit the in-app reliability metrics to downloads owned by the video app.
     */
    private final AppUidManager mAppUidManager;
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    /**
     * Read for the QoS subtype blacklist, the maximum number of automatic retries and the
     * last-updated time that starts an availability baseline.
     */
    private final DownloadQueueConfig mDownloadQueueConfig;
    /**
     * Runs the QoS report runnables built in queueMetric, so callers never block on the latch or
     * on the QoS reporter.
     */
    private final ExecutorService mExecutorService;
    /**
     * Queried at report time to pick the ONLINE or OFFLINE dimension for availability metrics.
     */
    private final NetworkConnectionManager mNetworkConnectionManager;

    /**
     * Not final because it is set only in initialize; it is read only inside queued runnables
     * after they have passed the latch, and it is null before that.
     */
    private ClientDownloadEventReporter mDownloadQosReporter;

    /**
     * Builds the default DownloadReporterHelper from the same AppUidManager, so both share one
     * package-to-application mapping.
     */
    public UserDownloadEventReporter(@Nonnull final AppUidManager appUidManager,
                                     @Nonnull final MediaSystemSharedDependencies mediaSystemSharedDependencies,
                                     @Nonnull final DownloadQueueConfig downloadQueueConfig,
                                     @Nonnull final NetworkConnectionManager networkConnectionManager,
                                     @Nonnull final ExecutorService executorService) {
        this(
                new DownloadReporterHelper(appUidManager),
                appUidManager,
                mediaSystemSharedDependencies,
                downloadQueueConfig,
                networkConnectionManager,
                executorService);
    }

    /**
     * Every dependency is null-checked here; the QoS reporter is not, because it arrives later
     * through initialize.
     */
    public UserDownloadEventReporter(@Nonnull final DownloadReporterHelper downloadReporterHelper,
                                     @Nonnull final AppUidManager appUidManager,
                                     @Nonnull final MediaSystemSharedDependencies mediaSystemSharedDependencies,
                                     @Nonnull final DownloadQueueConfig downloadQueueConfig,
                                     @Nonnull final NetworkConnectionManager networkConnectionManager,
                                     @Nonnull final ExecutorService executorService) {
        this.mDownloadReporterHelper =
                Preconditions.checkNotNull(downloadReporterHelper, "downloadReporterHelper");
        this.mAppUidManager = Preconditions.checkNotNull(appUidManager, "appUidManager");
        this.mMediaSystemSharedDependencies =
                Preconditions.checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
        this.mDownloadQueueConfig = Preconditions.checkNotNull(downloadQueueConfig, "downloadQueueConfig");
        this.mNetworkConnectionManager =
                Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        this.mExecutorService = Preconditions.checkNotNull(executorService, "executorService");
    }

    /**
     * Must be called once with a non-null reporter before any queued QoS event can be delivered.
     */
    public void initialize(@Nonnull final ClientDownloadEventReporter downloadEventReporter) {
        mInitializationLatch.start(30L, TimeUnit.SECONDS);
        this.mDownloadQosReporter = Preconditions.checkNotNull(downloadEventReporter, "downloadEventReporter");
        // Completing the latch only after the field is assigned guarantees that runnables released
        // by the latch see the reporter.
        mInitializationLatch.complete();
    }

    /**
     * Report an attempt to find and delete a file in the download location as an orphaned file.
     */
    public void reportOrphanedFileDeletionAttempt(@Nonnull final File storagePath,
                                                  @Nonnull final UserDownloadLocation userDownloadLocation,
                                                  @Nonnull final Result result) {
        Preconditions.checkNotNull(storagePath, "storagePath");
        Preconditions.checkNotNull(userDownloadLocation, "location");
        Preconditions.checkNotNull(result, "result");

        // Counts the attempt named by its Result, with the download location as the value
        // dimension.
        final ValidatedCounterMetricBuilder metricBuilder =
                new ValidatedCounterMetricBuilder(DownloadMetrics.ORPHANED_FILE_DELETE);
        metricBuilder.addNameParameter(result);
        metricBuilder.addValueParameter(userDownloadLocation);
        metricBuilder.report();

        // The title id is only a best effort taken from the file name, since an orphaned file has
        // no UserDownload to give an ASIN.
        final String titleId = DownloadLocationConfig.getBestEffortTitleIdFromRelativePath(storagePath.getName());

        // No session id, delivery type or error is known for an orphaned file, so those are null
        // and the error class is 0; the event is still subject to the subtype blacklist.
        queueMetric(titleId, null, storagePath, null, "OrphanedFileDelete",
                String.format(Locale.US, "Location: %s, Result: %s, File Path: %s",
                        userDownloadLocation.getShortName(), result, storagePath),
                null, 0);
    }

    /**
     * Report that an operation happened with a specific type of cause.
     */
    public void reportOperationWithCause(@Nonnull final UserDownload download, @Nonnull final Cause cause) {
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(cause, "cause");

        // The note is built for the current user's identity; the QoS subtype comes from the cause
        // itself rather than a fixed string.
        final String qosNote = String.format(Locale.US, "Cause: %s, Download: %s", cause.getCauseMessage(),
                download.toQosNote(mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser()));
        reportDownloadQos(download, cause.getEventSubType(), qosNote);

        // Named by the cause, with the content type placed ahead of the generic location, type,
        // quality and owning-app dimensions.
        final ValidatedCounterMetricBuilder metricBuilder = new ValidatedCounterMetricBuilder(DownloadMetrics.OPERATION);
        metricBuilder.addNameParameter(cause);
        metricBuilder.addValueParameter(download.getTitleMetadata().getContentType());
        metricBuilder.addValueParameters(getGenericTypes(download));
        metricBuilder.report();
    }

    /**
     * Report that persisting a particular download failed.
     */
    public void reportDownloadPersistenceFailure(@Nonnull final UserDownload download,
                                                 @Nullable final String errorMessage) {
        Preconditions.checkNotNull(download, "download");

        // We classify a persistence failure as an error
        @Nonnull final String eventSubType = "ErrorCondition";
        // The persistence error text travels separately as the QoS error field, not inside this
        // note.
        @Nonnull final String message = String.format(Locale.US, "Persistence failure, %s",
                download.toQosNote(mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser()));

        // Error class 0 is passed, so the failure carries no severity from ErrorCategorization.
        reportDownloadQos(download, eventSubType, message, errorMessage, 0);

        // Has no name parameter; only the generic dimensions distinguish the counts.
        final ValidatedCounterMetricBuilder metricBuilder = new ValidatedCounterMetricBuilder(DownloadMetrics.PERSISTENCE_FAILED);
        metricBuilder.addValueParameters(getGenericTypes(download));
        metricBuilder.report();
    }

    /**
     * Report that a download's {@link DrmRecord} was removed.
     */
    public void reportDrmRecordRemoved(@Nonnull final UserDownload deletedDownload,
                                       @Nonnull final UserDownload userDownload) {
        // The set holds only the deleted download, so the note reads "1 downloads" and the
        // per-download detail event in reportDrmStateChange is never sent from here.
        ImmutableSet<UserDownload> allDownloads = ImmutableSet.of(deletedDownload);
        this.reportDrmStateChange(DrmRecordChangeType.RECORD_REMOVED, deletedDownload, userDownload, allDownloads);
    }

    /**
     * Report that a change of DRM state happened for a particular title.
     *
     * @param changeType Type of the DRM change that happened.
     * @param deletedDownload The download holding the previous DRM state.
     * @param userDownload The download holding the new DRM state.
     * @param allDownloads All {@link UserDownload}s affected by the change.
     */
    public void reportDrmStateChange(@Nonnull final DrmRecordChangeType changeType,
                                     @Nonnull final UserDownload deletedDownload,
                                     @Nonnull final UserDownload userDownload,
                                     @Nonnull ImmutableSet<UserDownload> allDownloads) {
        Preconditions.checkNotNull(changeType, "changeType");

        // Either record may be absent; an absent old record appears in the note as the text null,
        // because String.format renders a null argument that way.
        final Optional<DrmRecord> oldDrmRecord = deletedDownload.getDrmRecord();
        final Optional<DrmRecord> newDrmRecord = userDownload.getDrmRecord();

        // Fetched once so the summary note and every short note are built for the same user.
        final Optional<User> currentUser = mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser();

        // Report detailed change in DRM state on QoS.
        @Nullable final String errorMessage;
        // An error message is sent only when the new record exists and carries an error code; a
        // cleared or missing record gives none.
        if (newDrmRecord.isPresent() && newDrmRecord.get().getErrorCode() != null) {
            errorMessage = newDrmRecord.get().getErrorCode().toReportableString();
        } else {
            errorMessage = null;
        }

        // The summary names the count of affected downloads, the old DRM record's note and the new
        // download's full note.
        final String qosNote = String.format(Locale.US, "DRM change, %d downloads. From %s to %s", allDownloads.size(),
                oldDrmRecord.isPresent() ? oldDrmRecord.get().toQosNote() : null,
                userDownload.toQosNote(currentUser));
        // The subtype comes from the change type and the error class is always 0, so DRM errors
        // carry no severity.
        reportDownloadQos(userDownload, changeType.getEventSubtype(), qosNote, errorMessage, 0);

        // When more than one download is affected, report a short note for each of them
        if (allDownloads.size() > 1) {
            // Notes are collected in the set's iteration order and joined with ", "; for three
            // affected downloads this sends two QoS events, the summary and this detail list.
            final ImmutableList.Builder<String> downloadQosNotes = ImmutableList.builder();
            for (final UserDownload download : allDownloads) {
                final String downloadQosNote = download.toShortQosNote(currentUser);
                downloadQosNotes.add(downloadQosNote);
            }
            final String messageMultipleUserDownloads = String.format(Locale.US,
                    "DRM change, %d downloads. Details: %s", allDownloads.size(), Joiner.on(", ").join(downloadQosNotes.build()));

            // The detail event reuses the change type's subtype but carries no error message, so
            // only the summary event records the DRM error.
            reportDownloadQos(userDownload, changeType.getEventSubtype(), messageMultipleUserDownloads, null, 0);
        }
    }

    /**
     * Report the transitions that happened to a UserDownload.
     *
     * This only reports metrics that are associated to state transitions and does
     * not report milestones.
     */
    public void reportDownloadStateTransition(@Nonnull final UserDownload downloadBefore,
                                              @Nonnull final UserDownload downloadAfter) {
        Preconditions.checkNotNull(downloadBefore, "downloadBefore");
        Preconditions.checkNotNull(downloadAfter, "downloadAfter");

        // Only these two states drive the branches below; the milestones of the two snapshots
        // decide between completed, fixed, errored and broken.
        final UserDownloadState stateBefore = downloadBefore.getState();
        final UserDownloadState stateAfter = downloadAfter.getState();

        // Report general QoS metric.
        @Nonnull final String qosEventType = "InternalStateTransition";
        // This note is reused as the body of the Completed, Fixed, Errored and Broken events.
        @Nonnull final String qosNote = String.format(Locale.US, "State Transition From %s To %s, Download: %s",
                stateBefore, stateAfter,
                downloadAfter.toQosNote(mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser()));
        // Sent on every call, even when the state did not change and no branch below matches.
        reportDownloadQos(downloadAfter, qosEventType, qosNote);

        // Read from the after-state; when present it adds a retry success in the DOWNLOADED branch
        // or a retry failure in the ERROR branch.
        Optional<Integer> retryAttempt = downloadAfter.getRetryAttempt();
        // A first arrival at the COMPLETED milestone is counted as a completion; reaching
        // DOWNLOADED again after having completed before is counted as fixed.
        if (stateAfter == UserDownloadState.DOWNLOADED) {
            // Check if the download has been marked as COMPLETED before.
            if (downloadBefore.getFurthestMilestone() != ProgressMilestone.COMPLETED) {

                // Only a first completion reports time-to-download metrics and the clickstream
                // event, so each download contributes them at most once per completion milestone.
                final ValidatedCounterMetricBuilder metricBuilder = new ValidatedCounterMetricBuilder(DownloadMetrics.DOWNLOAD_COMPLETE);
                metricBuilder.addValueParameters(getGenericTypes(downloadAfter));
                metricBuilder.report();

                reportDownloadQos(downloadAfter, "Completed", qosNote);

                reportDownloadTimeMetrics(downloadAfter, false);

                reportDownloadClickstream(downloadAfter);
            } else {
                // A fixed download gets only its counter and a Fixed QoS event, with no time
                // metrics or clickstream.
                final ValidatedCounterMetricBuilder metricBuilder = new ValidatedCounterMetricBuilder(DownloadMetrics.DOWNLOAD_FIXED);
                metricBuilder.addValueParameters(getGenericTypes(downloadAfter));
                metricBuilder.report();

                reportDownloadQos(downloadAfter, "Fixed", qosNote);
            }

            // A retry success is reported for both completed and fixed downloads.
            if (retryAttempt.isPresent()) {
                reportAutomaticRetrySuccess(downloadAfter, retryAttempt.get());
            }
        } else if (stateAfter == UserDownloadState.ERROR) {
            // A missing error code becomes DOWNLOAD_UNKNOWN_ERROR, so the counter name, QoS error
            // and QA log always have a code.
            final MediaErrorCode mediaErrorCode = downloadAfter.getErrorCode().or(StandardErrorCode.DOWNLOAD_UNKNOWN_ERROR);

            // Report download error metrics, but if the download had reached COMPLETED then report broken metrics
            // instead.
            final boolean isBrokenDownload = downloadAfter.getFurthestMilestone() == ProgressMilestone.COMPLETED;
            // Example: a download that had reached COMPLETED and then errors is counted under
            // DOWNLOAD_BROKEN with subtype Broken; one that never completed goes to DOWNLOAD_ERROR
            // with subtype Errored.
            final DownloadMetrics downloadMetric = isBrokenDownload ? DownloadMetrics.DOWNLOAD_BROKEN : DownloadMetrics.DOWNLOAD_ERROR;
            final String eventSubType = isBrokenDownload ? "Broken" : "Errored";

            // The counter is named by the error code, with the generic dimensions as values.
            final ValidatedCounterMetricBuilder metricBuilder = new ValidatedCounterMetricBuilder(downloadMetric);
            metricBuilder.addNameParameter(mediaErrorCode);
            metricBuilder.addValueParameters(getGenericTypes(downloadAfter));
            metricBuilder.report();

            // Report download error to QoS.
            reportDownloadQos(downloadAfter, eventSubType, qosNote, mediaErrorCode.toReportableString(),
                    ErrorCategorization.getErrorSeverity(downloadAfter.getFurthestMilestone(), mediaErrorCode));

            // Report a playback qa event for all errors
            final String downloadError = downloadMetric.format(ImmutableList.of(mediaErrorCode), this.getTypes(downloadAfter)).getName();
            // Sent for every error transition, broken or not, with the ASIN and the error code.
            QALog.newQALog(PlaybackQAEvent.DOWNLOAD_ERROR)
                    .addMetric(PlaybackQAMetric.TITLE_ID, downloadAfter.getAsin())
                    .addMetric(PlaybackQAMetric.ERROR_CODE, mediaErrorCode)
                    .addMetric(PlaybackQAMetric.METRIC, downloadError)
                    .send();

            // A retry failure is added after the error metrics, with the error code already
            // defaulted above.
            if (retryAttempt.isPresent()) {
                reportAutomaticRetryFailure(downloadAfter, mediaErrorCode, retryAttempt.get());
            }
        } else if (stateAfter == UserDownloadState.DELETED) {
            // A deletion reports only the TimeToDelete latency metrics; any other state gets only
            // the generic transition event.
            reportDownloadTimeMetrics(downloadAfter, true);
        }

        // Reliability and availability endings are exclusive: when reliability tracking ends, the
        // availability final metrics are not reported in the same call. Both take the error code
        // persisted on the before-state.
        if (ErrorKPIMetricsTransitions.shouldEndReliabilityTracking(downloadBefore, stateAfter)) {
            // Reliability tracking ends; it counts as a success only when the download is DOWNLOADED.
            reportReliabilityMetrics(
                    downloadAfter,
                    downloadBefore.getPersistedErrorCode(),
                    stateAfter == UserDownloadState.DOWNLOADED);
        } else if (ErrorKPIMetricsTransitions.shouldEndAvailabilityTracking(downloadBefore, stateAfter)) {
            // Reports the availability baseline, then the final counters and rates for the
            // download.
            reportPassiveAvailabilityFinalMetrics(downloadAfter, downloadBefore.getPersistedErrorCode());
        }
    }

    /**
     * Reports the metrics related to the {@link com.amazon.avod.metrics.pmet.DownloadMetrics.ReliabilityCompletionStatus}
     * metric
     *
     * @param download download which is being tracked
     * @param errorCode  if present, the last reported error code
     * @param isSuccess {@code true} for successful completion of the download, or {@code false} for cancellation.
     */
    private void reportReliabilityMetrics(@Nonnull final UserDownload download, @Nonnull Optional<MediaErrorCode> errorCode, boolean isSuccess) {
        // Cancellation covers every end of reliability tracking other than reaching DOWNLOADED.
        final ReliabilityCompletionStatus completionStatus = isSuccess ? ReliabilityCompletionStatus.COMPLETE : ReliabilityCompletionStatus.CANCEL;
        final UserDownload.ErrorKPIMetrics errorKPIMetrics = download.getErrorKPIMetrics();
        final ErrorStatusResult errorStatus = errorKPIMetrics.getStatusSinceBaseline();
        // Without an error code the NO_SEPARATOR placeholder fills the code slot, so the metric
        // names keep the same part order with or without an error.
        final MetricParameter errorCodeParameter = !errorCode.isPresent() ? Separator.NO_SEPARATOR : errorCode.get();

        // Reliability completion status with error breakdown
        final ValidatedCounterMetricBuilder completionStatusErrorBreakdown =
            new ValidatedCounterMetricBuilder(DownloadMetrics.SOFTWARE_RELIABILITY);
        // The name is assembled in order: completion status, error status since the baseline, a
        // colon, then the error code slot.
        completionStatusErrorBreakdown.addNameParameter(completionStatus);
        completionStatusErrorBreakdown.addNameParameter(errorStatus);
        completionStatusErrorBreakdown.addNameParameter(Separator.COLON);
        completionStatusErrorBreakdown.addNameParameter(errorCodeParameter);
        completionStatusErrorBreakdown.addValueParameters(getGenericTypes(download));
        completionStatusErrorBreakdown.report();

        // Track in-app downloads separately.
        reportAutoDownloadReliability(download, completionStatus, errorStatus, errorCodeParameter);
        // The breakdown bucket is derived from the number of errors counted since the baseline.
        final DownloadMetrics.ErrorKPIBreakdownType breakdownType =
            DownloadMetrics.ErrorKPIBreakdownType.fromErrorCount(errorKPIMetrics.getErrorCountSinceBaseline());

        // Report a breakdown of software errors by error type
        final ValidatedCounterMetricBuilder errorCountBreakdown =
            new ValidatedCounterMetricBuilder(DownloadMetrics.SOFTWARE_RELIABILITY_BREAKDOWN);
        // Named by the error-count bucket, a colon and the same error code slot used above.
        errorCountBreakdown.addNameParameter(breakdownType);
        errorCountBreakdown.addNameParameter(Separator.COLON);
        errorCountBreakdown.addNameParameter(errorCodeParameter);
        errorCountBreakdown.addValueParameters(getGenericTypes(download));
        errorCountBreakdown.report();

        // Track in-app downloads separately.
        reportAutoDownloadReliabilityBreakdown(download, breakdownType, errorCodeParameter);

        // Completion and error status are joined without a separator, followed by the baseline
        // errors and the download note; the QoS event has subtype Reliability and no error field.
        final String reliabilityQoSNote = String.format(Locale.US, "%s%s errs: %s download: %s",
                completionStatus.toReportableString(),
                errorStatus.toReportableString(),
                errorKPIMetrics.baselineErrorsAsQosNote(),
                download.toQosNote(mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser()));
        reportDownloadQos(download, "Reliability", reliabilityQoSNote);
    }

    /**
     * Reports the metric
     * {@link DownloadMetrics#IN_APP_DOWNLOAD_RELIABILITY}
     *
     * The metric above is incremented when a baseline tracking ends and the download is owned by the video app,
     * split by whether it is an auto-download.
     *
     * @param download              {@link UserDownload} that's ending its state transition cycle.
     * @param completionStatus      The reliability status of the download.
     * @param errorStatus           Status of the error associated with this metric.
     * @param getErrorCodeParameter The metric parameter corresponding to the error.
     */
    public void reportAutoDownloadReliability(@Nonnull final UserDownload download,
                                              @Nonnull DownloadMetrics.ReliabilityCompletionStatus completionStatus,
                                              @Nonnull ErrorStatusResult errorStatus,
                                              @Nonnull MetricParameter getErrorCodeParameter) {
        // Only put metrics when the download is owned by the video app.
        if (mAppUidManager.getApplicationFromPackage(download.getOwningAppPackageName()) == OwningApplication.AMAZON_VIDEO) {
            // The name runs auto-download flag, colon, completion status, error status, colon,
            // error code, and the content type comes ahead of the generic dimensions.
            final ValidatedCounterMetricBuilder inAppBuilder
                    = new ValidatedCounterMetricBuilder(DownloadMetrics.IN_APP_DOWNLOAD_RELIABILITY);
            inAppBuilder.addNameParameter(DownloadMetrics.IsAutoDownload.fromIsAutoDownload(download.getIsAutoDownload()));
            inAppBuilder.addNameParameter(Separator.COLON);
            inAppBuilder.addNameParameter(completionStatus);
            inAppBuilder.addNameParameter(errorStatus);
            inAppBuilder.addNameParameter(Separator.COLON);
            inAppBuilder.addNameParameter(getErrorCodeParameter);
            inAppBuilder.addValueParameter(download.getTitleMetadata().getContentType());
            inAppBuilder.addValueParameters(getGenericTypes(download));
            inAppBuilder.report();
        }
    }

    /**
     * Reports the metric
     * {@link DownloadMetrics#IN_APP_DOWNLOAD_RELIABILITY_BREAKDOWN}
     *
     * The metric above is incremented when a baseline tracking ends and the download is owned by the video app,
     * split by whether it is an auto-download.
     *
     * @param download              {@link UserDownload} that's ending its state transition cycle.
     * @param errorBreakdownType    Type of the error breakdown associated with this metric.
     * @param getErrorCodeParameter The metric parameter corresponding to the error.
     */
    public void reportAutoDownloadReliabilityBreakdown(@Nonnull final UserDownload download,
                                                       @Nonnull DownloadMetrics.ErrorKPIBreakdownType errorBreakdownType,
                                                       @Nonnull MetricParameter getErrorCodeParameter) {
        // Only put metrics when the download is owned by the video app.
        if (mAppUidManager.getApplicationFromPackage(download.getOwningAppPackageName()) == OwningApplication.AMAZON_VIDEO) {
            // Same layout as the in-app reliability metric, with the error-count bucket in place
            // of the completion and error status.
            final ValidatedCounterMetricBuilder inAppBuilder =
                    new ValidatedCounterMetricBuilder(DownloadMetrics.IN_APP_DOWNLOAD_RELIABILITY_BREAKDOWN);
            inAppBuilder.addNameParameter(DownloadMetrics.IsAutoDownload.fromIsAutoDownload(download.getIsAutoDownload()));
            inAppBuilder.addNameParameter(Separator.COLON);
            inAppBuilder.addNameParameter(errorBreakdownType);
            inAppBuilder.addNameParameter(Separator.COLON);
            inAppBuilder.addNameParameter(getErrorCodeParameter);
            inAppBuilder.addValueParameter(download.getTitleMetadata().getContentType());
            inAppBuilder.addValueParameters(getGenericTypes(download));
            inAppBuilder.report();
        }
    }

    /**
     * Reports the metrics related to availability baseline tracking
     * {@link DownloadMetrics#SOFTWARE_AVAILABILITY}
     * {@link DownloadMetrics#SOFTWARE_AVAILABILITY_BREAKDOWN}
     *
     * @param download {@link UserDownload} that was successfully tracked by availability baseline.
     * @param errorCode If present, the active error at the end of the tracking
     * @param trackingDurationMillis Time in millis when the tracking started; the reported duration runs from it to now
     */
    public void reportPassiveAvailabilityBaselineMetrics
            (@Nonnull final UserDownload download,
             @Nonnull final Optional<MediaErrorCode> errorCode,
             final long trackingDurationMillis) {
        // Throws IllegalArgumentException unless the download reached COMPLETED; this also holds
        // on the path through reportPassiveAvailabilityFinalMetrics.
        Preconditions.checkArgument(download.getFurthestMilestone() == ProgressMilestone.COMPLETED,
                "Cannot report availability for an incomplete download");
        final UserDownload.ErrorKPIMetrics errorKPIMetrics = download.getErrorKPIMetrics();
        // Baseline reports are one event per download, hence the increment of 1 below.
        final AvailabilityReportType availabilityReportType = AvailabilityReportType.BASELINE;
        final ErrorStatusResult errorStatusResult = errorKPIMetrics.getStatusSinceBaseline();

        // Counts this download once under the baseline report type and its error status since the
        // baseline.
        reportPassiveAvailabilityCounterPmet(download, availabilityReportType, errorStatusResult, 1);

        final ErrorKPIBreakdownType errorKPIBreakdownType =
                ErrorKPIBreakdownType.fromErrorCount(errorKPIMetrics.getErrorCountSinceBaseline());
        // An absent code becomes the NO_SEPARATOR placeholder, as in the reliability metrics.
        final MetricParameter errorCodeParameter = !errorCode.isPresent() ? Separator.NO_SEPARATOR : errorCode.get();
        final ValidatedCounterMetricBuilder errorCountBreakdown =
                new ValidatedCounterMetricBuilder(DownloadMetrics.SOFTWARE_AVAILABILITY_BREAKDOWN);
        errorCountBreakdown.addNameParameter(errorKPIBreakdownType);
        errorCountBreakdown.addNameParameter(Separator.COLON);
        errorCountBreakdown.addNameParameter(errorCodeParameter);
        // Connectivity is read when this metric is built, not when tracking started.
        errorCountBreakdown.addValueParameter(getConnectivityParameter());
        errorCountBreakdown.addValueParameters(getGenericTypes(download));
        errorCountBreakdown.report();

        // dur_ms is the current time minus the passed start time; a start of 1000 with a current
        // time of 61000 gives 60000.
        final String availabilityQoSNote = String.format(Locale.US, "%s%s prev_avail: %s errs: %s dur_ms: %d download: %s",
                availabilityReportType.toReportableString(),
                errorStatusResult.toReportableString(),
                errorKPIMetrics.availabilityAsQosNote(),
                errorKPIMetrics.allErrorsAsQosNote(),
                System.currentTimeMillis() - trackingDurationMillis,
                download.toQosNote(mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser()));
        // With no error code, the error field is null and the error class is 0; otherwise the
        // class comes from ErrorCategorization for the completed milestone.
        reportDownloadQos(download, "Availability:Passive:Baseline", availabilityQoSNote,
                errorCode.isPresent() ? errorCode.get().toReportableString() : null,
                errorCode.isPresent() ? ErrorCategorization.getErrorSeverity(download.getFurthestMilestone(), errorCode.get()) : 0);
    }

    /**
     * Reports the metrics related to availability final tracking
     * {@link DownloadMetrics#SOFTWARE_AVAILABILITY}
     * {@link DownloadMetrics#SOFTWARE_AVAILABILITY_RATE}
     *
     * @param download {@link UserDownload} that was successfully tracked by availability tracking.
     * @param errorCode If present, the active error at the end of the tracking
     */
    private void reportPassiveAvailabilityFinalMetrics
    (@Nonnull final UserDownload download, @Nonnull final Optional<MediaErrorCode> errorCode) {
        // report baseline metrics
        reportPassiveAvailabilityBaselineMetrics(
                download,
                errorCode,
                mDownloadQueueConfig.getAvailabilityBaselineTtlConfig().getLastUpdatedMillis());
        // start new baseline
        final UserDownload.ErrorKPIMetrics errorKPIMetrics = ErrorKPIMetricsTransitions.startNewBaseline(download.getErrorKPIMetrics());
        // Before this point the baseline was reported with the availability TTL config's
        // last-updated time as its start, and a new baseline was derived from the download's KPI
        // metrics; the final counters and rates below come from that new object.
        final AvailabilityReportType availabilityReportType = AvailabilityReportType.FINAL;

        // Each status counter is incremented by the number of times the download was in that
        // status, so an increment may be 0.
        reportPassiveAvailabilityCounterPmet(download, availabilityReportType, ErrorStatusResult.NO_ERRORS, errorKPIMetrics.getTimesAvailableWithoutErrors());
        reportPassiveAvailabilityCounterPmet(download, availabilityReportType, ErrorStatusResult.ENCOUNTERED_UNEXPECTED_ERRORS, errorKPIMetrics.getTimesUnavailableWithUnexpectedErrors());
        reportPassiveAvailabilityCounterPmet(download, availabilityReportType, ErrorStatusResult.ENCOUNTERED_UNEXPECTED_AND_BY_DESIGN_ERRORS, errorKPIMetrics.getTimesUnavailableWithUnexpectedAndByDesignErrors());
        reportPassiveAvailabilityCounterPmet(download, availabilityReportType, ErrorStatusResult.ENCOUNTERED_BY_DESIGN_ERRORS, errorKPIMetrics.getTimesUnavailableWithByDesignErrors());

        // Each rate is reported separately, once counting only unexpected errors and once counting
        // all error types.
        reportPassiveAvailabilityRatePmet(download, AvailabilityType.UNEXPECTED_ERRORS_ONLY, errorKPIMetrics.availabilityUnexpectedErrorsOnly());
        reportPassiveAvailabilityRatePmet(download, AvailabilityType.ALL_ERROR_TYPES, errorKPIMetrics.availabilityAllErrorTypes());

        // Unlike the baseline note, this one has no error status or duration and uses the total
        // error summary; it carries no error field.
        final String availabilityQoSNote = String.format(Locale.US, "%s avail: %s errs: %s download: %s",
                availabilityReportType.toReportableString(),
                errorKPIMetrics.availabilityAsQosNote(),
                errorKPIMetrics.totalErrorsAsQosNote(),
                download.toQosNote(mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser()));
        reportDownloadQos(download, "Availability:Passive:Final", availabilityQoSNote);
    }

    /**
     * Reports counter based pmet for device availability tracking
     * @param download {@link UserDownload}
     * @param availabilityReportType {@link AvailabilityReportType}
     * @param errorStatusResult {@link ErrorStatusResult}
     * @param incValue increment value
     */
    private void reportPassiveAvailabilityCounterPmet(@Nonnull UserDownload download,
                                                      @Nonnull AvailabilityReportType availabilityReportType,
                                                      @Nonnull ErrorStatusResult errorStatusResult,
                                                      int incValue) {
        // Named by report type and error status, with connectivity ahead of the generic
        // dimensions; the increment is set explicitly instead of the builder's own.
        final ValidatedCounterMetricBuilder availabilityBuilder =
                new ValidatedCounterMetricBuilder(DownloadMetrics.SOFTWARE_AVAILABILITY);
        availabilityBuilder.addNameParameter(availabilityReportType);
        availabilityBuilder.addNameParameter(errorStatusResult);
        availabilityBuilder.addValueParameter(getConnectivityParameter());
        availabilityBuilder.addValueParameters(getGenericTypes(download));
        availabilityBuilder.setIncrementValue(incValue);
        availabilityBuilder.report();
    }

    private MetricParameter getConnectivityParameter() {
        // Anything short of full network access, including partial access, is reported as OFFLINE.
        return mNetworkConnectionManager.getNetworkInfo().hasFullNetworkAccess()
                ? DownloadMetrics.ClientMode.ONLINE : DownloadMetrics.ClientMode.OFFLINE;
    }

    private void reportPassiveAvailabilityRatePmet(@Nonnull UserDownload download,
                                                   @Nonnull AvailabilityType availabilityType,
                                                   @Nonnull Optional<Float> availabilityRate) {
        // do nothing when AvailabilityRate is not present
        if (!availabilityRate.isPresent()) {
            // An absent rate sends nothing, so a download with nothing to rate adds no sample.
            return;
        }

        // Named by the availability type and formatted with the per-dimension type lists, like the
        // QA metric name for download errors.
        final Metric formattedMetric = DownloadMetrics.SOFTWARE_AVAILABILITY_RATE.format(
                ImmutableList.of(availabilityType),
                getTypes(download));
        // The rate is sent as a timer metric through QuantizedMetric, using the formatted name and
        // type list.
        final QuantizedMetric availabilityDurationQuantizedMetric =
                new QuantizedMetric(
                        formattedMetric.getName(),
                        formattedMetric.getTypeList(),
                        availabilityRate.get(),
                        100000L);
        Profiler.reportTimerMetric(availabilityDurationQuantizedMetric);
    }

    /**
     * Reports that a download is now ready to watch.
     */
    public void reportDownloadReadyToWatch(@Nonnull final UserDownload download) {
        Preconditions.checkNotNull(download, "download");

        // Report the metric that a download is now ready to watch
        final ValidatedCounterMetricBuilder metricBuilder = new ValidatedCounterMetricBuilder(DownloadMetrics.READY_TO_WATCH);
        metricBuilder.addValueParameters(getGenericTypes(download));
        metricBuilder.report();

        // Report in QoS that the download is ready to use.
        @Nonnull final String eventType = "ReadyToWatch";
        @Nonnull final String qosMessage = String.format(Locale.US, "The following download is ready to watch, %s",
                download.toQosNote(mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser()));
        reportDownloadQos(download, eventType, qosMessage);
    }

    /**
     * Reports that an automatic retry of a failed download failed.
     *
     * @param download Download that was retried.
     * @param errorCode The error code that caused the failure.
     * @param retryAttempt The number of times this download has been retried. The first retry attempt is index 1.
     */
    public void reportAutomaticRetryFailure(@Nonnull final UserDownload download, @Nonnull final MediaErrorCode errorCode,
            int retryAttempt) {
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(errorCode, "mediaErrorCode");
        // Attempts are counted from 1, so 0 or a negative count is rejected here before anything
        // is reported.
        Preconditions2.checkPositive(retryAttempt, "retryAttempt");

        reportAutomaticRetryInternal(download, errorCode, retryAttempt, false);
    }

    /**
     * Reports that an automatic retry of a failed download was successful.
     *
     * @param download Download that was retried.
     * @param retryAttempt The number of times this download has been retried. The first retry attempt is index 1.
     */
    public void reportAutomaticRetrySuccess(@Nonnull final UserDownload download, int retryAttempt) {
        Preconditions.checkNotNull(download, "download");
        Preconditions2.checkPositive(retryAttempt, "retryAttempt");

        // Success is the only path that may pass a null error code into the shared method.
        reportAutomaticRetryInternal(download, null, retryAttempt, true);
    }

    /**
     * Report the storage type used.
     * @param storageType the type of storage used
     * @param isMigrated true if download has been migrated to new storage
     */
    public void reportStorageType(@Nonnull final StorageType storageType, boolean isMigrated) {
        Preconditions.checkNotNull(storageType, "storageType");

        // Named by the storage type; the value dimensions come from the migration reporter and
        // depend on whether the download was migrated.
        final ValidatedCounterMetricBuilder metricBuilder =
                new ValidatedCounterMetricBuilder(MigrationMetrics.MIGRATION_STORAGE_TYPE);
        metricBuilder.addNameParameter(storageType);
        metricBuilder.addValueParameters(MigrationEventReporter.getGenericValueParameters(isMigrated));
        metricBuilder.report();
    }

    /**
     * Report when a download is either completely deleted or when a download reaches COMPLETED.
     * <p>
     * In either case we report the total amount of time the download/delete took to complete.
     */
    private void reportDownloadTimeMetrics(@Nonnull final UserDownload download, final boolean isDelete) {
        // Execution time is the sum of the active, inactive and disabled parts; queued time is
        // kept apart from it.
        final UserDownload.TimeToDownloadMetrics timeToDownloadMetrics = download.getTimeToDownloadMetrics();
        final long executionActiveDurationMs = timeToDownloadMetrics.getExecutionActiveDurationMs();
        final long executionInactiveDurationMs = timeToDownloadMetrics.getExecutionInactiveDurationMs();
        final long executionDisabledDurationMs = timeToDownloadMetrics.getExecutionDisabledDurationMs();
        final long executionDurationMs = executionActiveDurationMs + executionInactiveDurationMs + executionDisabledDurationMs;
        final long queuedDurationMs = timeToDownloadMetrics.getQueuedDurationMs();

        // Example: execution 0 and queued 0 send nothing, while execution 0 with queued 500 still
        // reports all six latencies.
        if (executionDurationMs == 0 && queuedDurationMs == 0) {
            // Do not report a time event when both are 0
            return;
        }

        final long runtimeInMs = download.getRuntimeInMs();
        // The same code reports completion and deletion timings, told apart only by this root
        // subtype.
        final String rootSubtype = isDelete ? "TimeToDelete" : "TimeToDownload";

        // Six latencies are reported, each as a timer metric and a QoS event; for active 4000,
        // inactive 1000, disabled 0 and queued 500, Execution is 5000 and Total 5500.
        reportDownloadLatency(download, String.format(Locale.US, "%s:Execution:Active", rootSubtype), executionActiveDurationMs, rootSubtype);
        reportDownloadLatency(download, String.format(Locale.US, "%s:Execution:Inactive", rootSubtype), executionInactiveDurationMs, rootSubtype);
        reportDownloadLatency(download, String.format(Locale.US, "%s:Execution:Disabled", rootSubtype), executionDisabledDurationMs, rootSubtype);
        reportDownloadLatency(download, String.format(Locale.US, "%s:Execution", rootSubtype), executionDurationMs, rootSubtype);
        reportDownloadLatency(download, String.format(Locale.US, "%s:Queued", rootSubtype), queuedDurationMs, rootSubtype);
        reportDownloadLatency(download, String.format(Locale.US, "%s:Total", rootSubtype), queuedDurationMs + executionDurationMs, rootSubtype);

        // A zero runtime skips the speed metric and avoids dividing by zero.
        if (runtimeInMs != 0) {
            // Report the speed as active execution time relative to the title runtime.
            final String metricNamePrefix = mDownloadReporterHelper.getMetricNamePrefix(download);
            // The speed is the active execution time divided by the runtime; 3600000 ms of active
            // time for a 7200000 ms title gives 0.5.
            final double baseThroughput = (1.0 * executionActiveDurationMs) / (runtimeInMs * 1.0);

            // The metric name is the helper's prefix, the root subtype and the word Speed, with
            // the same type list as the latency metrics.
            final QuantizedMetric durationMetric =
                    new QuantizedMetric(String.format(Locale.US, "%s%sSpeed", metricNamePrefix, rootSubtype), getLatencyTypeList(download), baseThroughput, 1000L);
            Profiler.reportTimerMetric(durationMetric);
        }
    }

    @Nonnull
    private ImmutableList<String> getLatencyTypeList(@Nonnull final UserDownload download) {
        // Plain string dimensions for timer metrics: a fixed Metric entry, then location, type and
        // quality; unlike getGenericTypes there is no owning application.
        return ImmutableList.of(
                "Metric",
                String.format(Locale.US, "Location:%s", download.getUserDownloadLocation().getPersistenceName()),
                String.format(Locale.US, "Type:%s", download.getType().getPersistenceName()),
                String.format(Locale.US, "Quality:%s", download.getDownloadQuality().name()));
    }

    private void reportDownloadLatency(@Nonnull final UserDownload download,
                                       @Nonnull final String metricName,
                                       final long duration,
                                       @Nonnull final String metricSubtype) {
        final String metricNamePrefix = mDownloadReporterHelper.getMetricNamePrefix(download);
        // The prefix is joined directly to the name, such as the prefix followed by
        // TimeToDownload:Queued.
        final String finalMetricName = metricNamePrefix.concat(metricName);
        final ImmutableList<String> types = getLatencyTypeList(download);
        final DurationMetric durationMetric = new DurationMetric(finalMetricName, types, duration);
        Profiler.reportTimerMetric(durationMetric);

        // Report in QoS the download's current time to completion.
        @Nonnull final String durationQoSNote = String.format(Locale.US, "%s=%s (ms)", finalMetricName, duration);
        // The QoS subtype is the root subtype, so all six latency events of one report share it.
        reportDownloadQos(download, metricSubtype, durationQoSNote);
    }

    private void reportDownloadQos(@Nonnull final UserDownload download,
                                   @Nonnull final String eventSubtype,
                                   @Nonnull final String qosNote) {
        // Shortcut for QoS events with no error message and error class 0.
        reportDownloadQos(download, eventSubtype, qosNote, null, 0);
    }

    /**
     * Report download completion event to clickstream.
     */
    private void reportDownloadClickstream(UserDownload download) {
        // When the clickstream is not initialized the completion is skipped, with a warning log
        // and a counter of skipped reports instead.
        if (!Clickstream.getInstance().isInitialized()) {
            DLog.warnf("DWNLD UserDownloadEventReporter: Skipping reporting a download completion due to Clickstream not being initialized");
            Profiler.reportCounterMetric(new SimpleCounterMetric("DownloadCompletionClickstreamReportSkipped"));
            return;
        }

        // The page is the downloads landing page, with a sub-page chosen by content type and the
        // ASIN as page id.
        final PageInfo pageInfo = PageInfoBuilder.newBuilder(PageType.DOWNLOADS_LANDING)
                .withSubPageType(SubPageTypeDetail.getSubPageTypeForContentType(download.getTitleMetadata().getContentType()))
                .withPageTypeId(PageTypeIDSource.ASIN, download.getAsin()).build();

        final ClickstreamDataUIBuilder uiBuilder = Clickstream.getInstance().getLogger().newEvent();
        // Reported as a page touch hit with a fixed ref marker and the page info built above.
        uiBuilder.withRefMarker("atv_dwld_cmplt");
        uiBuilder.withPageInfo(pageInfo);
        uiBuilder.withHitType(HitType.PAGE_TOUCH);
        uiBuilder.report();
    }

    private void reportDownloadQos(@Nonnull final UserDownload download,
                                   @Nonnull final String eventSubtype,
                                   @Nonnull final String qosNote,
                                   @Nullable final String errorCode,
                                   int errorClass) {
        // Notify developers when a QoS note reaches 475 characters, and flag it as exceeded from 500
        final int qosNoteLength = qosNote.length();
        // Example: a 480-character note raises a Warning counter and a 520-character one an
        // Exceeded counter, both named with the subtype and valued at the length; the note itself
        // is still sent unchanged.
        if (qosNoteLength >= 475) {
            final SimpleCounterMetric noteLengthMetric = new SimpleCounterMetric(String.format(Locale.US,
                    "DownloadQoSNoteLength:%s:%s",
                    qosNoteLength >= 500 ? "Exceeded" : "Warning",
                    eventSubtype),
                    qosNoteLength);
            Profiler.reportCounterMetric(noteLengthMetric);
        }

        // An absent session id becomes null, and the delivery type comes from the helper as its
        // reporting name.
        queueMetric(
                download.getAsin(),
                download.getSessionId().orNull(),
                download.getStoragePath(),
                mDownloadReporterHelper.getDeliveryType(download).getReportingName(),
                eventSubtype,
                qosNote,
                errorCode,
                errorClass);
    }

    private void reportAutomaticRetryInternal(@Nonnull final UserDownload download,
                                              @Nullable final MediaErrorCode mediaErrorCode,
                                              final int retryAttempt,
                                              final boolean isSuccessfulRetry) {
        // Report to QoS that an automatic download retry happened.
        @Nonnull final String eventType = "AutomaticRetry";
        @Nonnull final String qosMessage;

        // Throws IllegalStateException when a failure arrives without an error code; a success
        // needs none.
        Preconditions.checkState(isSuccessfulRetry || !isSuccessfulRetry && mediaErrorCode != null);

        // The configured retry limit decides both the QoS label and the range given to the PMET
        // attempt value.
        final int maxRetries = mDownloadQueueConfig.getErroredDownloadMaxRetryAttempts();

        final String retryStatus = isSuccessfulRetry ? "Success" : "Failure";
        // Example: with a limit of 3, attempt 3 is labelled 3 and attempt 4 is labelled
        // ExceededMaxRetry.
        final String retryAttemptFormatted = retryAttempt > maxRetries ? "ExceededMaxRetry" : String.valueOf(retryAttempt);
        // The QoS note becomes AutomaticDownloadRetry followed by Success or Failure and the
        // attempt label, separated by colons.
        final String qosString = String.format(Locale.US, "AutomaticDownloadRetry:%s:%s", retryStatus, retryAttemptFormatted);

        qosMessage = String.format(Locale.US, qosString,
                download.toQosNote(mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser()));

        // Only a failure carries an error message, taken from the error code checked above.
        final String errorMessage;
        if (isSuccessfulRetry) {
            errorMessage = null;
        } else {
            errorMessage = mediaErrorCode.toReportableString();
        }

        // Every retry event has subtype AutomaticRetry, error class 0.
        reportDownloadQos(download, eventType, qosMessage, errorMessage, 0);

        // Report to PMET.
        final Result result;
        // The PMET result mirrors the success flag.
        if (isSuccessfulRetry) {
            result = Result.Success;
        } else {
            result = Result.Failure;
        }

        // Retries above max retries is reported with the int value of retry attempt and a flag that it failed all of
        // its retry attempt.
        final ReportableInteger reportableInteger = new ReportableInteger(retryAttempt, 0, maxRetries,
                "ExceededMaxRetry");

        // Named by the result, a colon and the attempt value, which is built with the range 0 to
        // the retry limit and the ExceededMaxRetry label; values are the generic dimensions.
        final ValidatedCounterMetricBuilder metricBuilder = new ValidatedCounterMetricBuilder(DownloadMetrics.AUTOMATIC_RETRY);
        metricBuilder.addNameParameters(ImmutableList.of(result, Separator.COLON, reportableInteger));
        metricBuilder.addValueParameters(getGenericTypes(download));
        metricBuilder.report();
    }

    @Nonnull
    private ImmutableList<MetricParameter> getGenericTypes(@Nonnull final UserDownload download) {
        // The generic dimensions, always in this order: location, type, quality and owning
        // application.
        final OwningApplication owningApplication = mAppUidManager.getApplicationFromPackage(download.getOwningAppPackageName());
        return ImmutableList.of(
                download.getUserDownloadLocation(),
                download.getType(),
                download.getDownloadQuality(),
                owningApplication);
    }

    @Nonnull
    private ImmutableList<ImmutableList<MetricParameter>> getTypes(@Nonnull final UserDownload download) {
        // Gives one empty list followed by a single-element list for each of location, type,
        // quality and owning application, passed to metric format calls.
        final OwningApplication owningApplication = mAppUidManager.getApplicationFromPackage(download.getOwningAppPackageName());
        final ImmutableList.Builder<ImmutableList<MetricParameter>> parameters = new ImmutableList.Builder<>();
        parameters.add(ImmutableList.<MetricParameter>of());
        parameters.add(ImmutableList.of(download.getUserDownloadLocation()));
        parameters.add(ImmutableList.of(download.getType()));
        parameters.add(ImmutableList.of(download.getDownloadQuality()));
        parameters.add(ImmutableList.of(owningApplication));
        return parameters.build();
    }

    private void queueMetric(@Nullable final String asin,
                             @Nullable final String sessionId,
                             @Nullable final File storagePath,
                             @Nullable final String deliveryType,
                             @Nonnull final String eventSubtype,
                             @Nullable final String message,
                             @Nullable final String errorMessage,
                             final int errorClass) {
        // Blacklisted subtypes are dropped on the caller's thread and logged, before anything is
        // queued on the executor.
        if (mDownloadQueueConfig.getQosReportingEventSubtypeBlacklist().contains(eventSubtype)) {
            DLog.logf("DWNLD UserDownloadEventReporter: suppressing reporting for event_subtype=%s", eventSubtype);
            return;
        }

        @Nonnull
        final Runnable reportMetricRunnable = new Runnable() {
            @Override
            public void run() {
                // Wait until initialize() has provided the QoS reporter.
                mInitializationLatch.waitOnInitializationUninterruptibly();
                // The message is lowercased with Locale.US and the storage path turned into a
                // string, while the error message is sent as given; null stays null for both.
                mDownloadQosReporter.reportMetric(
                        eventSubtype,
                        asin,
                        sessionId,
                        storagePath != null ? storagePath.toString() : null,
                        deliveryType,
                        message != null ? message.toLowerCase(Locale.US) : null,
                        errorMessage,
                        errorClass);
            }
        };

        // Returns as soon as the runnable is handed off, so delivery order and timing depend on
        // the executor and the latch.
        mExecutorService.execute(reportMetricRunnable);
    }
}
