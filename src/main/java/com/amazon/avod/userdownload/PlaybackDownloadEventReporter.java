/*
 * Reports download lifecycle events through three channels: counter metrics, Aloysius download
 * events and insights events run on the executor. Most public report methods build a message from
 * the download's QoS note and pass it to reportDownloadToInsights. That method flags long messages
 * and hands off to queueMetric, which drops blocklisted subtypes and submits the insights call to
 * the executor. Aloysius events go through reportDownload, which throttles Update events per
 * session using mAloysiusUpdateEventMap. The Aloysius reporter must be set through
 * setAloysiusDownloadReporter before reportDownload is called directly;
 * reportDownloadStateTransition skips Aloysius reporting while it is unset.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.media.download.internal.PlaybackDownloadQueueConfig;
import com.amazon.avod.media.playback.reporting.insights.PlaybackInsightsEventReporter;
import com.amazon.avod.media.playback.reporting.insights.PlaybackInsightsLogType;
import com.amazon.avod.metrics.aloysius.AloysiusDownloadEventReporter;
import com.amazon.avod.metrics.aloysius.AloysiusDownloadEventReporter.Action;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.PlaybackDownloadMetrics;
import com.amazon.avod.metrics.pmet.PlaybackDownloadMetrics.ClientMode;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.userdownload.reporting.Cause;
import com.amazon.avod.userdownload.reporting.DrmRecordChangeType;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Reports user download events to metrics, Aloysius and insights.
 */
public class PlaybackDownloadEventReporter {
    /**
     * Supplies the event subtype blocklist that queueMetric checks before anything is queued.
     */
    private final PlaybackDownloadQueueConfig mDownloadQueueConfig;
    private final NetworkConnectionManager mNetworkConnectionManager;
    /**
     * Runs every insights report, so the public report methods return without waiting for insights
     * delivery.
     */
    private final ExecutorService mExecutorService;
    private final PlaybackDownloadsInsightsEventReporter mPlaybackDownloadsInsightsEventReporter;

    /**
     * Stays null until setAloysiusDownloadReporter is called.
     */
    private AloysiusDownloadEventReporter mAloysiusDownloadReporter;
    private DownloadQoSReporter mDownloadQoSReporter;

    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    /**
     * Maps a session id to the last percentage sent for an Update event. Downloads without a
     * session id all share the "" key. Plain HashMap, so calls are expected from one thread at a
     * time.
     */
    private final Map<String, Integer> mAloysiusUpdateEventMap = new HashMap<>();

    /**
     * Uses the shared PlaybackDownloadsInsightsEventReporter instance; the other constructor lets
     * a caller supply its own.
     */
    public PlaybackDownloadEventReporter(@Nonnull final PlaybackDownloadQueueConfig downloadQueueConfig, 
            @Nonnull final NetworkConnectionManager networkConnectionManager,
            @Nonnull final ExecutorService executorService) {
        checkNotNull(downloadQueueConfig, "downloadQueueConfig");
        mDownloadQueueConfig = downloadQueueConfig;

        checkNotNull(networkConnectionManager, "networkConnectionManager");
        mNetworkConnectionManager = networkConnectionManager;

        checkNotNull(executorService, "executorService");
        mExecutorService = executorService;

        mPlaybackDownloadsInsightsEventReporter = PlaybackDownloadsInsightsEventReporter.getInstance();
    }

    public PlaybackDownloadEventReporter(@Nonnull final PlaybackDownloadQueueConfig downloadQueueConfig, 
                                  @Nonnull final NetworkConnectionManager networkConnectionManager,
                                  @Nonnull final ExecutorService executorService,
                                  @Nonnull final PlaybackDownloadsInsightsEventReporter playbackDownloadsInsightsEventReporter) {
        checkNotNull(downloadQueueConfig, "downloadQueueConfig");
        mDownloadQueueConfig = downloadQueueConfig;

        checkNotNull(networkConnectionManager, "networkConnectionManager");
        mNetworkConnectionManager = networkConnectionManager;

        checkNotNull(executorService, "executorService");
        mExecutorService = executorService;

        checkNotNull(playbackDownloadsInsightsEventReporter, "playbackDownloadInsightsEventReporter");
        mPlaybackDownloadsInsightsEventReporter = playbackDownloadsInsightsEventReporter;
    }

    /**
     * Sets the {@link DownloadQoSReporter} and completes initialization.
     * 
     * @param downloadEventReporter - An instance of a {@link DownloadQoSReporter}.  This cannot be
     * null.
     * @throws NullPointerException if the downloadEventReporter is {@code null}
     */
    public void initialize(@Nonnull DownloadQoSReporter downloadEventReporter) {
        // The latch is started before the reporter is assigned and completed after it, so the
        // assignment sits inside the latch's start/complete pair.
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        
        checkNotNull(downloadEventReporter, "downloadEventReporter");
        mDownloadQoSReporter = downloadEventReporter;

        mInitializationLatch.complete();
    }

    /**
     * Goes straight to queueInformationMetric, so the subtype blocklist used by queueMetric does
     * not apply here.
     */
    public void reportDiagnosticNote(@Nonnull final PlaybackInsightsLogType subtype, final @Nonnull String note) {
        queueInformationMetric(subtype, note);
    }

    /**
     * Report download event to Aloysius.
     * @param action of the event
     * @param download in focus
     */
    public void reportDownload(@Nonnull final AloysiusDownloadEventReporter.Action action,
                               @Nonnull final PlaybackDownload download) {
        checkNotNull(action, "action");
        checkNotNull(download, "download");

        // The fractional percentage is truncated, e.g. 62.9 becomes 62.
        final int percentage = (int)download.getPercentage();
        final String consumptionId = download.getSessionId().or("");

        // An Update is sent only when the percentage exceeds the last sent value by more than 25.
        // For a new session the stored value is 0: an update at 25 fails 0 < 0 and is dropped,
        // while one at 26 passes 0 < 1, stores 26 and is sent. The next update then needs at least
        // 52.
        if (action == Action.Update) {
            Integer percentageForConsumptionId = 0;
            if (mAloysiusUpdateEventMap.containsKey(consumptionId)) {
                percentageForConsumptionId = mAloysiusUpdateEventMap.get(consumptionId);
            }
            checkNotNull(percentageForConsumptionId, "percentageForConsumptionId");
            
            if (percentageForConsumptionId.compareTo(percentage - 25) < 0) {
                mAloysiusUpdateEventMap.put(consumptionId, percentage);
            } else {
                return;
            }
        }
        // Clearing the entry on Complete means a later download with the same session id starts
        // again from 0.
        if (action == Action.Complete) {
            mAloysiusUpdateEventMap.remove(consumptionId);
        }

        // No null check here, so a direct call before setAloysiusDownloadReporter fails.
        mAloysiusDownloadReporter.reportDownloadEvent(action, percentage, download.getSessionId().or(""));
    }

    /**
     * Unable to persist a {@link PlaybackDownload} to the PlaybackDownloadDatabase.
     */
    public void reportDownloadPersistenceFailure(@Nonnull final PlaybackDownload download, @Nonnull final String exceptionMessage) {
        checkNotNull(download, "download");

        // The exception message travels as the insights error field, separate from the note text.
        reportDownloadToInsights(download,
                                 "ErrorCondition",
                                 String.format(Locale.US, "Persistence failure, %s", download.toQosNote()), exceptionMessage);

        new ValidatedCounterMetricBuilder(PlaybackDownloadMetrics.PERSISTENCE_FAILED)
                .addValueParameters(getGenericTypes(download))
                .report();
    }

    /**
     * When a download is played back.
     */
    public void reportDownloadPlayback(@Nonnull final PlaybackDownload download) {
        checkNotNull(download, "download");
        
        // Tags the playback with ONLINE or OFFLINE at the moment of the call, plus location and
        // quality.
        new ValidatedCounterMetricBuilder(PlaybackDownloadMetrics.DOWNLOAD_PLAYBACK)
                .addValueParameter(getConnectivityParameter())
                .addValueParameters(getGenericTypes(download))
                .report();
        
        reportDownloadToInsights(download,
                           "DownloadPlayback",
                           String.format(Locale.US, "%s", download.toQosNote()));
    }
    
    /**
     * When a download is ready to watch.
     */
    public void reportDownloadReadyToWatch(@Nonnull final PlaybackDownload download) {
        checkNotNull(download, "download");

        new ValidatedCounterMetricBuilder(PlaybackDownloadMetrics.READY_TO_WATCH)
                .addValueParameters(getGenericTypes(download))
                .report();

        reportDownloadToInsights(download,
                                 "ReadyToWatch",
                                 String.format(Locale.US, "The following download is ready to watch, %s", download.toQosNote()));
    }

    /**
     * Maps the new state to an Aloysius action. QUEUED reached from PAUSED is a resume and sends
     * nothing, and states not listed are ignored. lastDownload is consulted only for the QUEUED
     * case.
     */
    public void reportDownloadStateTransition(@Nonnull final PlaybackDownload lastDownload,
                                              @Nonnull final PlaybackDownload currentDownload) {
        if (mAloysiusDownloadReporter != null) {
            Action action = null;
            switch (currentDownload.getState()) {
                case QUEUED:
                    if (lastDownload.getState() != UserDownloadState.PAUSED) {
                        action = Action.Queue;
                        reportDownload(action, currentDownload);
                    }
                    break;
                case DOWNLOADING:
                    action = Action.Start;
                    reportDownload(action, currentDownload);
                    break;
                case PAUSED:
                    action = Action.Stop;
                    reportDownload(action, currentDownload);
                    break;
                case DELETED:
                    action = Action.Delete;
                    reportDownload(action, currentDownload);
                    break;
                case ERROR:
                    action = Action.Error;
                    reportDownload(action, currentDownload);
                    break;
                case DOWNLOADED:
                    action = Action.Complete;
                    reportDownload(action, currentDownload);
                    break;
                default:
            }
        }
    }

    public void reportDrmRecordRemoved(@Nonnull final PlaybackDownload lastDownload,
                                       @Nonnull final PlaybackDownload currentDownload) {
        // The set holds only lastDownload, so its size is 1 and reportDrmStateChange sends just
        // the first insights event.
        ImmutableSet<PlaybackDownload> downloads = ImmutableSet.of(lastDownload);
        reportDrmStateChange(DrmRecordChangeType.RECORD_REMOVED, lastDownload, currentDownload, downloads);
    }

    public void reportDrmStateChange(@Nonnull final DrmRecordChangeType changeType,
                                     @Nonnull final PlaybackDownload lastDownload,
                                     @Nonnull final PlaybackDownload currentDownload,
                                     @Nonnull final ImmutableSet<PlaybackDownload> downloads) {
        checkNotNull(changeType, "changeType");

        DrmRecord lastRecord = lastDownload.getDrmRecord().orNull();
        DrmRecord newRecord = currentDownload.getDrmRecord().orNull();

        String errorMessage = null;
        // The error text comes only from the new record; a missing new record or error code leaves
        // it null.
        if (newRecord != null && newRecord.getErrorCode() != null) {
            errorMessage = newRecord.getErrorCode().toReportableString();
        }

        // "From" uses the last DRM record's note, while "to" uses the current download's note.
        // With no previous record, String.format prints null.
        reportDownloadToInsights(
                currentDownload,
                changeType.getEventSubtype(),
                String.format(Locale.US, "DRM change, %s downloads. From %s to %s",
                        downloads.size(),
                        lastRecord != null ? lastRecord.toQosNote() : null,
                        currentDownload.toQosNote()),
                errorMessage
        );

        // A second event listing every download's short note is sent only when the change affected
        // more than one download.
        if (downloads.size() > 1) {
            ImmutableList.Builder<String> shortNotesBuilder = ImmutableList.builder();
            for (PlaybackDownload dl : downloads) {
                shortNotesBuilder.add(dl.toShortQosNote());
            }

            ImmutableList<String> shortNotes = shortNotesBuilder.build();
            reportDownloadToInsights(
                    currentDownload,
                    changeType.getEventSubtype(),
                    String.format(Locale.US, "DRM change, %s downloads. Details: %s",
                            downloads.size(),
                            Joiner.on(", ").join(shortNotes))
            );
        }
    }

    /**
     * Retrieve causes for operation/state transition and log metric with it.
     */
    public void reportOperationWithCause(@Nonnull final PlaybackDownload download,
                                         @Nonnull final Cause cause) {
        checkNotNull(download, "download");
        checkNotNull(cause, "cause");
        
        reportDownloadToInsights(download,
                                 cause.getEventSubType(),
                                 String.format(Locale.US, "Cause: %s, Download: %s", cause.getCauseMessage(), download.toQosNote()));

        // The cause becomes part of the metric name, while location and quality are value
        // parameters.
        new ValidatedCounterMetricBuilder(PlaybackDownloadMetrics.OPERATION)
                .addNameParameter(cause)
                .addValueParameters(getGenericTypes(download))
                .report();
    }
    
    public void setAloysiusDownloadReporter(@Nonnull final AloysiusDownloadEventReporter aloysiusDownloadReporter) {
        checkNotNull(aloysiusDownloadReporter, "aloysiusDownloadReporter");
        mAloysiusDownloadReporter = aloysiusDownloadReporter;
    }

    /**
     * Only full network access counts as ONLINE; any partial access is reported as OFFLINE.
     */
    private MetricParameter getConnectivityParameter() {
        if (mNetworkConnectionManager.getNetworkInfo().hasFullNetworkAccess()) {
            return ClientMode.ONLINE;
        } else {
            return ClientMode.OFFLINE;
        }
    }

    private ImmutableList<MetricParameter> getGenericTypes(PlaybackDownload down) {
        return ImmutableList.<MetricParameter>of(down.getUserDownloadLocation(),
                                                 down.getDownloadQuality());
    }

    private void reportDownloadToInsights(@Nonnull final PlaybackDownload download,
                                          @Nonnull final String eventSubtype,
                                          final @Nonnull String message) {
        reportDownloadToInsights(download, eventSubtype, message, null);
    }

    private void reportDownloadToInsights(@Nonnull final PlaybackDownload download,
                                          @Nonnull final String eventSubtype,
                                          final @Nonnull String message,
                                          final String errorMsg) 
                                          {
        int downloadInsightsMetricMsgLength = message.length();
        // Reports the note length when it nears or exceeds the 500 character limit
        if (downloadInsightsMetricMsgLength >= 475) {
            Profiler.reportCounterMetric(
                    new SimpleCounterMetric("DownloadQoSNoteLength:"
                            + ((downloadInsightsMetricMsgLength >= 500) ? "Exceeded" : "Warning")
                            + ":" + eventSubtype,
                            downloadInsightsMetricMsgLength,
                            new MinervaEventData( MinervaEventData.MetricGroup.DOWNLOADS , MinervaEventData.MetricSchema.DOWNLOADS_SIMPLE_METRIC)
                    ));
        }
        // Delivery type is always null and severity 0 on this path.
        queueMetric(download.getAsin(), download.getSessionId().orNull(), download.getStoragePath(), null,
                    eventSubtype, message, errorMsg, 0);
    }

    private void queueMetric(@Nonnull final String asin,
                             @Nullable final String sessionId,
                             @Nullable final File storagePath,
                             @Nullable final String deliveryType,
                             @Nullable final String eventSubtype,
                             @Nullable final String message, 
                             @Nullable final String errorMessage,
                             final int severityLevelMark) {

        // Checked on the calling thread, so a suppressed subtype never reaches the executor.
        if (mDownloadQueueConfig.getQosReportingEventSubtypeBlocklist().contains(eventSubtype)) {
            PlayerDLog.logf("DWNLD_SDK UserDownloadEventReporter: suppressing reporting for event_subtype=%s", eventSubtype);
            return;
        }

        // The local class captures the final parameters; the storage path is converted to a string
        // only when the task runs.
        class ReportMetric implements Runnable {
            @Override
            public void run() {
                mPlaybackDownloadsInsightsEventReporter.reportDownloadEvent(asin, eventSubtype, sessionId,
                        storagePath != null ? storagePath.toString() : null, deliveryType, message, errorMessage, severityLevelMark);
            }
        }

        // Because the task goes through execute, a failure inside the insights call is not
        // reported back to the caller of any report method.
        mExecutorService.execute(new ReportMetric());
    }

    private void queueInformationMetric(@Nonnull final PlaybackInsightsLogType subtype, final @Nonnull String note) {

        class ReportInformationMetric implements Runnable {
            @Override
            public void run() {
                // Lowercasing happens inside run, on the executor thread.
                PlaybackInsightsEventReporter.getInstance().reportLogEvent(null,
                        subtype, note.toLowerCase(Locale.US));
            }
        }

        mExecutorService.execute(new ReportInformationMetric());
    }
}
