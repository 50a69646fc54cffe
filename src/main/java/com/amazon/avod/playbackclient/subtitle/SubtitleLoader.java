package com.amazon.avod.playbackclient.subtitle;

import com.amazon.avod.core.Subtitle;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playbackclient.subtitle.internal.EmptySubtitleException;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleDataProvider;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleException;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Loads a subtitle collection from a file or a stream.
 */
public class SubtitleLoader {

    private final SubtitleDataProvider mSubtitleDataProvider;
    private final SubtitleEventReporter mSubtitleEventReporter;
    private final Ticker mTicker;
    private final PlaybackPmetMetricReporter mPmetMetricReporter;

    /**
     * Constructs a new {@link SubtitleLoader}.
     *
     * @param subtitleDataProvider the subtitle data provider from which to obtain cues
     * @param eventReporter event reporter for parse results
     */
    public SubtitleLoader(@Nonnull final SubtitleDataProvider subtitleDataProvider, @Nonnull final SubtitleEventReporter eventReporter) {
        this(subtitleDataProvider, eventReporter, Tickers.androidTicker(), PlaybackPmetMetricReporter.getInstance());
    }

    public SubtitleLoader(@Nonnull final SubtitleDataProvider subtitleDataProvider, @Nonnull final SubtitleEventReporter eventReporter,
            @Nonnull final Ticker ticker, @Nonnull final PlaybackPmetMetricReporter pmetMetricReporter) {
        Preconditions.checkNotNull(subtitleDataProvider, "subtitleDataProvider");
        mSubtitleDataProvider = subtitleDataProvider;

        Preconditions.checkNotNull(eventReporter, "subtitleEventReporter");
        mSubtitleEventReporter = eventReporter;

        Preconditions.checkNotNull(ticker, "ticker");
        mTicker = ticker;

        Preconditions.checkNotNull(pmetMetricReporter, "pmetMetricReporter");
        mPmetMetricReporter = pmetMetricReporter;
    }

    /**
     * Loads a list of subtitles from the specified file.
     *
     * @param file the subtitle file to parse
     * @param subtitle subtitle to load
     * @return a {@link SubtitleCollection} containing a list of subtitles parsed from the file
     * and its metadata.
     */
    @Nullable
    public SubtitleCollection loadFromFile(@Nonnull final File file, @Nonnull final Subtitle subtitle) {
        Preconditions.checkNotNull(file, "file");
        Preconditions.checkNotNull(subtitle, "subtitleData");

        // The trace is ended in the finally block, so it closes on success, on a parse error and
        // on an unchecked exception.
        final TraceKey subtitleParseTraceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "Subtitle language %s parse", subtitle.getLanguageCode());
        try {
            // Timing uses the injected ticker, which lets tests supply a fake clock. Only parsing
            // is timed; a failed parse reports no duration.
            final Stopwatch parseStopwatch = Stopwatch.createStarted(mTicker);
            final SubtitleCollection subtitleCollection = mSubtitleDataProvider.getSubtitleCollection(file, subtitle); 
            parseStopwatch.stop();
            final long duration =  parseStopwatch.elapsed(TimeUnit.MILLISECONDS);

            mSubtitleEventReporter.reportSubtitleParseSucceeded(duration, subtitle.getLanguageCode());
            return subtitleCollection;
        } catch (final SubtitleException e) {
            PlayerDLog.exceptionf(e, "An error has occurred of type: %s", e.getErrorCode());
            mSubtitleEventReporter.reportSubtitleParseFailed(subtitle.getLanguageCode(), e.getMessage());
            // File loads are reported under the VOD pivot, and stream loads under LIVE.
            mPmetMetricReporter.reportSubtitleErrorEvent(ContentTypePivot.VOD, SubtitleException.SubtitleErrorCode.toReportableString(e.getErrorCode()));
            // Parse failures are logged and reported, then null is returned. Callers must treat
            // null as "no subtitles for this file".
            return null;
        } finally {
            Profiler.endTrace(subtitleParseTraceKey);
        } 
    }

    /**
     * Loads a list of subtitles from the InputStream.
     *
     * @param inputStream the InputStream to parse
     * @param language source of subtitle data
     * @param timeOffsetMs the time offset in milliseconds
     * @param start the start time
     * @param end the end time
     * @param baseMediaDecodeTime base media decode time
     * @return a {@link SubtitleCollection} containing a list of subtitles parsed from the stream
     * and its metadata.
     */
    @Nullable
    public SubtitleCollection loadFromStream(@Nonnull final InputStream inputStream, @Nonnull final SubtitleLanguage language,
            long timeOffsetMs, long start, long end, long baseMediaDecodeTime) {
        Preconditions.checkNotNull(inputStream, "inputStream");
        Preconditions.checkNotNull(language, "language");

        final TraceKey subtitleParseTraceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s parse", language);
        try {
            final Stopwatch parseStopwatch = Stopwatch.createStarted(mTicker);
            // Only the forced flag of the language is passed to the provider; the language code is
            // used only for reporting.
            final SubtitleCollection subtitleCollection = mSubtitleDataProvider.getSubtitleCollection(inputStream, timeOffsetMs, start, end, baseMediaDecodeTime, language.isForced());
            parseStopwatch.stop();
            final long duration =  parseStopwatch.elapsed(TimeUnit.MILLISECONDS);

            mSubtitleEventReporter.reportSubtitleParseSucceeded(duration, language.getLanguageCode());
            return subtitleCollection;
        } catch (final EmptySubtitleException e) {
            PlayerDLog.logf("Empty captions received from InputStream.");
            return null;
        } catch (final SubtitleException e) {
            PlayerDLog.exceptionf(e, "An error has occurred of type: %s", e.getErrorCode());
            mSubtitleEventReporter.reportSubtitleParseFailed(language.getLanguageCode(), e.getMessage());
            mPmetMetricReporter.reportSubtitleErrorEvent(ContentTypePivot.LIVE, SubtitleException.SubtitleErrorCode.toReportableString(e.getErrorCode()));
            return null;
        } finally {
            Profiler.endTrace(subtitleParseTraceKey);
        }
    }
}
