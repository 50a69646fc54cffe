package com.amazon.avod.playbackclient.subtitle;

import android.graphics.Paint;

import com.amazon.avod.core.subtitle.SubtitleType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.download.plugin.PluginLogConstants;
import com.amazon.avod.media.download.plugin.reporting.PluginErrorType;
import com.amazon.avod.media.download.plugin.reporting.SubtitleChangeEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusTimedTextReporter;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.playback.event.playback.TimedTextChangedEvent;
import com.amazon.avod.playbackclient.listeners.BasePlaybackStateEventListener;
import com.amazon.avod.playbackclient.reporting.MetricEventReporter;
import com.amazon.avod.playbackclient.subtitle.download.SubtitlePluginLoadStatus;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.pmet.PMETEventReporter;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * PlaybackQOS reporter for the subtitle plugin. Consolidates points of interest during download, parsing, etc and handles
 * the actual reporting.
 */
public class SubtitleEventReporter extends BasePlaybackStateEventListener {
    private static final String MISSING_LANGUAGE_MESSAGE = "supported language is missing from %s";
    static final String SUBTITLE_PLUGIN_NAME = "TimedText";
    static final String TTMLV2_ANALYSIS = "TTMLv2Analysis";
    static final String EMPTY_FONT_METRICS = "EmptyFontMetrics";
    private static final String SUBTITLE_FILE_DOWNLOAD_FAILED_COUNTER_NAME = "SubtitleDownloadFailed";

    private final MetricEventReporter mQosEventReporter;
    private final PMETEventReporter mPmetEventReporter;
    private final AloysiusTimedTextReporter mAloysiusTimedTextReporter;
    /**
     * Group and schema for the PMET counter sent when a subtitle file download fails.
     */
    private final MinervaEventData EVENT_DATA = new MinervaEventData(
            MinervaEventData.MetricGroup.PLAYBACK_SUBTITLES,
            MinervaEventData.MetricSchema.PLAYBACK_SUBTITLES_SIMPLE_METRIC_WITH_DTID);


    // We are counting the occurrence of calls into getSize() and draw() to keep track of
    // this plugin's internal metrics.
    private AtomicLong mGetSizeCounter = new AtomicLong(0);
    private AtomicLong mDrawCounter = new AtomicLong(0);
    private AtomicLong mEmptyFontMetricsCounter = new AtomicLong(0);
    private AtomicLong mNullFontMetricsCounter = new AtomicLong(0);

    /**
     * Constructs a SubtitleEventReporter instance.
     */
    public SubtitleEventReporter(final MetricEventReporter eventReporter,
                          final PMETEventReporter pmetEventReporter,
                          final AloysiusTimedTextReporter aloysiusTimedTextReporter) {
        mQosEventReporter = Preconditions.checkNotNull(eventReporter, "eventReporter");
        mPmetEventReporter = Preconditions.checkNotNull(pmetEventReporter, "pmetEventReporter");
        mAloysiusTimedTextReporter = aloysiusTimedTextReporter;
    }

    public SubtitleEventReporter(final MetricEventReporter eventReporter, final AloysiusTimedTextReporter aloysiusTimedTextReporter) {
        this(eventReporter, new PMETEventReporter(), aloysiusTimedTextReporter);
    }

    private TimedTextChangedEvent.AloysiusTimedTextSubtype getAloysiusSubtitleSubtype(final SubtitleLanguage selectedLanguage) {
        TimedTextChangedEvent.AloysiusTimedTextSubtype subtitleSubtype = null;
        // A null language or a null subtype gives a null subtype; any subtype other than
        // commentary or descriptive maps to Dialog.
        if (selectedLanguage != null && selectedLanguage.getSubtitleSubtype() != null) {
            switch (selectedLanguage.getSubtitleSubtype()) {
                case COMMENTARY:
                    subtitleSubtype =
                            TimedTextChangedEvent.AloysiusTimedTextSubtype.Commentary;
                    break;
                case DESCRIPTIVE:
                    subtitleSubtype =
                            TimedTextChangedEvent.AloysiusTimedTextSubtype.Descriptive;
                    break;
                default:
                    subtitleSubtype =
                            TimedTextChangedEvent.AloysiusTimedTextSubtype.Dialog;
            }
        }
        return subtitleSubtype;
    }

    private TimedTextChangedEvent.AloysiusTimedTextType getAloysiusSubtitleType(final SubtitleLanguage selectedLanguage) {
        TimedTextChangedEvent.AloysiusTimedTextType subtitleType = null;
        if (selectedLanguage != null) {
            // Forced takes precedence over the caption type, so a forced caption track is reported
            // as ForcedNarrative.
            if (selectedLanguage.isForced()) {
                subtitleType = TimedTextChangedEvent.AloysiusTimedTextType.ForcedNarrative;
            } else if (selectedLanguage.getSubtitleType() == SubtitleType.CAPTION) {
                subtitleType = TimedTextChangedEvent.AloysiusTimedTextType.Caption;
            } else {
                subtitleType = TimedTextChangedEvent.AloysiusTimedTextType.Subtitle;
            }
        }
        return subtitleType;
    }

    /**
     * @return true if the FontMetrics are null or all of their values are zero.
     */
    public boolean isEmpty(Paint.FontMetricsInt paintFontMetrics) {
        // Null counts as empty; otherwise all five fields must be zero.
        return paintFontMetrics == null || (paintFontMetrics.ascent == 0
                && paintFontMetrics.descent == 0
                && paintFontMetrics.bottom == 0
                && paintFontMetrics.top == 0
                && paintFontMetrics.leading == 0);
    }

    /**
     * @param conversionErrorMessage
     *            The error message.
     * @param audioTrackId
     *            the current active audio track id that was found without a matching track group id.
     */
    public void reportFailureToFindMatchingTrackGroupId(final String conversionErrorMessage, final String audioTrackId) {
        Preconditions.checkNotNull(conversionErrorMessage, "errorMessage");
        mQosEventReporter.reportPluginError(SUBTITLE_PLUGIN_NAME, PluginErrorType.RUNTIME, conversionErrorMessage,
                String.format(Locale.US, "Unable to find trackGroupId for audioTrackId %s", audioTrackId));
    }

    /**
     * Counts a getSize call and whether the FontMetrics passed to it were empty.
     */
    public void reportFontMetricsStatus(final Paint.FontMetricsInt paintFontMetrics, final Paint.FontMetrics fontMetrics) {
        // Null metrics go to the "null" counter; non-null metrics with all-zero values go to the
        // "empty" counter.
        if (paintFontMetrics == null) {
            mNullFontMetricsCounter.incrementAndGet();
        } else if (isEmpty(paintFontMetrics)) {
            mEmptyFontMetricsCounter.incrementAndGet();
        }
        // Counted on every call whatever the metrics were.
        mGetSizeCounter.incrementAndGet();
    }

    /**
     * reports subtitle language as error to Playback QOS, 'supported language is missing from {source}'
     * @param titleId the title
     * @param languageCode the subtitle language code
     * @param queryRefContext the source the language is missing from
     */
    public void reportMissingLanguage(final String titleId, final SubtitleLanguage languageCode,
            final String queryRefContext) {
        Preconditions.checkNotNull(titleId, "asin");
        Preconditions.checkNotNull(languageCode, "languageCode");
        Preconditions.checkNotNull(queryRefContext, "source");

        // Reported as a non-fatal error with the source folded into the error type, e.g.
        // "supported language is missing from manifest".
        mQosEventReporter.reportError(SUBTITLE_PLUGIN_NAME,
                                      String.format(Locale.US, MISSING_LANGUAGE_MESSAGE, queryRefContext),
                                      languageCode.getLanguageCode(),
                                      titleId,
                                      false);
    }

    /**
     * Send plugin availability to PQOS
     * @param enabled true if the plugin properly loaded, false otherwise
     */
    public void reportPluginAvailability(final boolean enabled) {
        mQosEventReporter.reportPluginAvailability(SUBTITLE_PLUGIN_NAME, enabled);
    }

    /**
     * Report qos error about the preset download failed
     *
     * @param conversionErrorMessage
     *            the downloading preset error as qos error metric
     */
    public void reportPresetsDownloadFailed(final String conversionErrorMessage) {
        Preconditions.checkNotNull(conversionErrorMessage, "errorMessage");
        mQosEventReporter.reportPluginError(SUBTITLE_PLUGIN_NAME, PluginErrorType.DOWNLOAD, conversionErrorMessage, "Presets download failure");
    }

    /**
     * reports qos metrics about downloading the subtitle plugin finished
     * @param subtitlePluginLoadStatus the subtitle plugin load status
     */
    public void reportSubtitleDownloadFinished(final SubtitlePluginLoadStatus subtitlePluginLoadStatus,
                                               final long pluginDownloadTimeMs) {
        Preconditions.checkNotNull(subtitlePluginLoadStatus, "subtitlePluginLoadStatus");
        // A negative download time throws before anything is reported.
        Preconditions2.checkNonNegative(pluginDownloadTimeMs, "pluginDownloadTime");

        mQosEventReporter.reportMetric(SUBTITLE_PLUGIN_NAME, "TimedTextDownload",
                TimeSpan.fromMilliseconds(pluginDownloadTimeMs), subtitlePluginLoadStatus.getPluginLog(), null);
    }

    /**
     * Report a PMET metric about subtitle file download failure, download error as part of the metric context
     * @param downloadError the reason of download failure
     * @param downloadErrorMessage the download error message
     */
    public void reportSubtitleFileDownloadFailed(final PluginLogConstants.DownloadError downloadError, final String downloadErrorMessage) {
        Preconditions.checkNotNull(downloadErrorMessage, "errorMessage");

        // The failure reason's enum name becomes the counter's "Error" dimension; a null
        // downloadError throws here, after the message check.
        final SimpleCounterMetric counterMetric = new SimpleCounterMetric(SUBTITLE_FILE_DOWNLOAD_FAILED_COUNTER_NAME,
                ImmutableList.of("Error", downloadError.name()), EVENT_DATA);
        // The PMET counter is sent before the QOS error, so both go out for one failure.
        mPmetEventReporter.reportCounterMetric(counterMetric);

        mQosEventReporter.reportPluginError(SUBTITLE_PLUGIN_NAME, PluginErrorType.DOWNLOAD, downloadErrorMessage,
                "Subtitle files download failure");
    }

    /**
     * Report SubtitleFileDownloadSuccessful to PQOS
     * @param subtitleLanguageCode the code of the subtitle language
     * @param downloadTime the time of subtitle download
     */
    public void reportSubtitleFileDownloadSuccessful(final String subtitleLanguageCode,
                          final TimeSpan downloadTime) {
        Preconditions.checkNotNull(subtitleLanguageCode, "languageCode");
        Preconditions.checkNotNull(downloadTime, "downloadTime");

        mQosEventReporter.reportPluginDownloadSuccessful(SUBTITLE_PLUGIN_NAME, downloadTime, subtitleLanguageCode);
    }

    /**
     * generic subtitle PQOS reporter, does not send any debug message
     * @param eventString
     *          The metrics that should be reported
     */
    public void reportSubtitleMetric(final String eventString) {
        mQosEventReporter.reportMetric(SUBTITLE_PLUGIN_NAME, eventString, null, null, null);
    }


    /**
     * Reports the collected getSize, draw and font metrics counters.
     */
    public void reportSubtitleMetricsAnalysis() {

        // Reads each counter separately, so counts updated between reads may not line up exactly.
        final String counters = String.format(
                "TTMLv2 Subtitle metrics analysis. getSizeCount: %s, drawCount: %s, EmptyFontMetricsCount: %s, NullFontMetricsCount: %S",
                mGetSizeCounter.get(), mDrawCounter.get(), mEmptyFontMetricsCounter.get(), mNullFontMetricsCounter.get());

        mQosEventReporter.reportMetric(SUBTITLE_PLUGIN_NAME, TTMLV2_ANALYSIS, null, counters, null);
        // Reported under EMPTY_FONT_METRICS only when a count is non-zero, after the summary
        // metric.
        if (mEmptyFontMetricsCounter.get() > 0) {
            mQosEventReporter.reportMetric(SUBTITLE_PLUGIN_NAME, EMPTY_FONT_METRICS, null,
                    "FontMetrics passed to GetSize() is Empty. Counter: " + mEmptyFontMetricsCounter.get(), null);
        }
        // Shares the EMPTY_FONT_METRICS subtype with the empty case; only the message tells them
        // apart.
        if (mNullFontMetricsCounter.get() > 0) {
            mQosEventReporter.reportMetric(SUBTITLE_PLUGIN_NAME, EMPTY_FONT_METRICS, null,
                    "FontMetrics passed to GetSize() is null. Counter: " + mNullFontMetricsCounter.get(), null);
        }
    }
    /**
     * reports error to Playback QOS when subtitle parsing fails
     * @param languageCode the subtitle language code
     * @param errorMessage the error message
     */
    public void reportSubtitleParseFailed(final String languageCode, final String errorMessage) {
        Preconditions.checkNotNull(languageCode, "languageCode");
        Preconditions.checkNotNull(errorMessage, "errorMessage");

        mQosEventReporter.reportPluginError(SUBTITLE_PLUGIN_NAME, PluginErrorType.PARSE, errorMessage,
                String.format("Subtitle %s parse failure", languageCode));
    }

    /**
     * reports the successful subtitle parsing event to PQOS
     * @param parseTimeMs the parse time in ms
     * @param languageCode the subtitle language code
     */
    public void reportSubtitleParseSucceeded(final long parseTimeMs, final String languageCode) {
        Preconditions.checkNotNull(languageCode, "languageCode");

        // The language code is sent both in the message and as debug info.
        mQosEventReporter.reportMetric(SUBTITLE_PLUGIN_NAME, "TimedTextParseSuccessful",
                TimeSpan.fromMilliseconds(parseTimeMs),
                String.format(Locale.US, "%s parsed successfully", languageCode),
                languageCode);
    }

    /**
     * Send a Timed Text Event to Aloysius.
     *
     * @param isEnabled true if the subtitle is enabled, otherwise false
     * @param selectedLanguage the selected subtitle language
     */
    public void reportTimedTextEventToAloysius(final boolean isEnabled, final SubtitleLanguage selectedLanguage) {
        // A null language is still reported, with null code, type and subtype.
        final String languageCode = selectedLanguage == null ? null : selectedLanguage.getLanguageCode();
        final TimedTextChangedEvent.AloysiusTimedTextType subtitleType = this.getAloysiusSubtitleType(selectedLanguage);
        final TimedTextChangedEvent.AloysiusTimedTextSubtype subtitleSubtype = this.getAloysiusSubtitleSubtype(selectedLanguage);

        // The Aloysius reporter may be null, in which case the timed text event is quietly
        // dropped.
        if (this.mAloysiusTimedTextReporter != null) {
            this.mAloysiusTimedTextReporter.handleTimedTextEvent(new TimedTextChangedEvent(isEnabled, languageCode, subtitleType, subtitleSubtype));
        }
    }

    /**
     * report failure of subtitle urls download to PQOS
     *
     * @param downloadUrlsErrorMessage
     *            the downloading subtitle url list error to report
     */
    public void reportUrlDownloadFailed(final String downloadUrlsErrorMessage) {
        Preconditions.checkNotNull(downloadUrlsErrorMessage, "errorMessage");
        mQosEventReporter.reportPluginError(SUBTITLE_PLUGIN_NAME, PluginErrorType.DOWNLOAD, downloadUrlsErrorMessage, "Subtitle urls download failure");
    }

    /**
     * reports an event for subtitles state change (enable, disable).
     *
     * @param subtitleChangeEvent
     *            The {@link SubtitleChangeEvent} that corresponds to the event.
     * @param eventMessage
     *            a message associated with the event.
     */
    public void sendSubtitleStateQosEvent(final SubtitleChangeEvent subtitleChangeEvent, final String eventMessage) {
        mQosEventReporter.reportSubtitleChange(SUBTITLE_PLUGIN_NAME, subtitleChangeEvent, eventMessage);
    }

    /**
     * update count of drawRunnable executions.
     */
    public void updateDrawCounter() {
        this.mDrawCounter.incrementAndGet();
    }


}
