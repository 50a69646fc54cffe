/*
 * Parses subtitle data from a file or a stream through the injected SubtitleDataProvider, which
 * does the actual parsing. Each parse runs inside a profiler trace that is always closed. Provider
 * failures are logged and become a null result, so callers must check for null.
 */
package com.amazon.video.sdk.avod.playbackclient.subtitle;

import com.amazon.avod.core.Subtitle;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playbackclient.subtitle.internal.EmptySubtitleException;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleDataProvider;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleException;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Ticker;

import java.io.File;
import java.io.InputStream;

import javax.annotation.Nonnull;

/**
 * Utility class for loading the Subtitle Data to use with a Subtitle track from
 * a file or a stream.
 */
public class SubtitleLoader {
  private final SubtitleDataProvider mSubtitleDataProvider;
  private final Ticker mTicker;

    /**
     * Constructs a new {@link SubtitleLoader}.
     */
  public SubtitleLoader(@Nonnull final SubtitleDataProvider subtitleDataProvider) {
    // Uses the Android ticker when none is given.
    this(subtitleDataProvider, Tickers.androidTicker());
  }

    /**
     * Constructs a new {@link SubtitleLoader}.
     */
  public SubtitleLoader(@Nonnull final SubtitleDataProvider subtitleDataProvider, @Nonnull final Ticker ticker) {
    Preconditions.checkNotNull(subtitleDataProvider, "subtitleDataProvider");
    mSubtitleDataProvider = subtitleDataProvider;

    Preconditions.checkNotNull(ticker, "ticker");
    mTicker = ticker;
  }

    /**
     * Loads the Subtitle Data from a provided file, or returns null if parsing fails.
     */
  public SubtitleCollection loadFromFile(@Nonnull final File subtitleFile, @Nonnull final Subtitle subtitle) {
    Preconditions.checkNotNull(subtitleFile, "file");
    Preconditions.checkNotNull(subtitle, "subtitleData");

    // The trace opens before the try and ends in finally, so it is closed whether parsing returns,
    // fails with a SubtitleException or throws anything else, which still propagates.
    final TraceKey parseTraceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO,
        "Subtitle language %s parse", subtitle.getLanguageCode());
    try {
        return mSubtitleDataProvider.getSubtitleCollection(subtitleFile, subtitle);
    } catch (final SubtitleException se) {
        // Only SubtitleException is caught; its error code is logged with the exception before
        // null is returned.
        PlayerDLog.exceptionf(se, "An error has occurred of type: %s", se.getErrorCode());
        return null;
    } finally {
        Profiler.endTrace(parseTraceKey);
    }
  }

    /**
     * Loads the Subtitle Data from a provided stream, or returns null if it is empty or parsing fails.
     */
  public SubtitleCollection loadFromStream(@Nonnull final InputStream inputStream,
      @Nonnull final SubtitleLanguage language, final long maxStartTimesMs, final long maxEndTimesMs, final long subtitleOffsetMs,
      final long subtitleStartMs) {
    Preconditions.checkNotNull(inputStream, "inputStream");
    Preconditions.checkNotNull(language, "language");

    // The label uses the language object's string form.
    final TraceKey parseTraceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO,
        "%s parse", language);
    try {
        // The four timing values go to the provider unchanged, with no range checks here; whether
        // the track is forced comes from the language.
        return mSubtitleDataProvider.getSubtitleCollection(inputStream, maxStartTimesMs, maxEndTimesMs, subtitleOffsetMs,
                subtitleStartMs, language.isForced());
    } catch (EmptySubtitleException ese) {
        // Empty input gets a plain log line with no exception attached, but it returns null just
        // like a parse failure.
        PlayerDLog.logf("Empty captions received from InputStream.");
        return null;
    } catch (SubtitleException se) {
        PlayerDLog.exceptionf(se, "An error has occurred of type: %s", se.getErrorCode());
        return null;
    } finally {
        // Closes the trace on every exit path, as in loadFromFile.
        Profiler.endTrace(parseTraceKey);
    }
  }

}
