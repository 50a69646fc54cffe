package com.amazon.avod.playbackclient.subtitle.internal;

import com.amazon.avod.core.Subtitle;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleException.SubtitleErrorCode;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Data provider to subtitle view of subtitle data.
 */
public class SubtitleDataProvider {
    /**
     * Does all the parsing; this class maps its checked exceptions to SubtitleException.
     */
    private final SubtitleParser mSubtitleParser;
    
    public SubtitleDataProvider() {
        this(new SubtitleParser());
    }
    
    @VisibleForTesting
    public SubtitleDataProvider(@Nonnull final SubtitleParser subtitleParser) {
        mSubtitleParser = subtitleParser;
    }
    
    /**
     * Returns the TTML/DFXP subtitle file that is represented through an appropriate datastructure
     * @param subtitleFile The subtitle file from which to retrieve the required subtitle elements
     * @param subtitle Subtitle object for the information to be parsed from the subtitle.
     * @return The subtitle collection which consists of all the relevant subtitle elements.
     * @throws SubtitleException when there is an error processing the subtitle.
     */
    @Nonnull
    public SubtitleCollection getSubtitleCollection(@Nonnull final File subtitleFile,
                                          @Nonnull final Subtitle subtitle) throws SubtitleException {
        Preconditions.checkNotNull(subtitleFile, "subtitleFile");
        Preconditions.checkNotNull(subtitle, "subtitleData");
        SubtitleCollection subtitleCollection;
        
        try {
            // All four parser exceptions are reported with the PARSING code; only the message and
            // cause tell them apart.
            subtitleCollection = mSubtitleParser.parseXmlFile(subtitleFile, subtitle);
        } catch (final FileNotFoundException e) {
            throw new SubtitleException(SubtitleErrorCode.PARSING, "Subtitles file not found.", e);
        } catch (final XmlPullParserException e) {
            throw new SubtitleException(SubtitleErrorCode.PARSING, "Problem with the subtitle XML Parser.", e);
        } catch (final NoSuchFieldException e) {
            throw new SubtitleException(SubtitleErrorCode.PARSING, "Problem finding an XML field for subtitles.", e);
        } catch (final IOException e) {
            throw new SubtitleException(SubtitleErrorCode.PARSING, "Problem handling input file for subtitles.", e);
        }
        // A file that parses but holds no elements is reported as EmptySubtitleException, so
        // callers can tell it apart from other failures.
        if (subtitleCollection.isEmpty()) {
            throw new EmptySubtitleException(SubtitleErrorCode.PARSING, "There was a problem parsing the subtitles.");
        }
        
        PlayerDLog.logf("Subtitles Have Been Successfully Processed");
        return subtitleCollection;
    }

    /**
     * Returns the TTML/DFXP subtitle stream that is represented through an appropriate datastructure
     *
     * @param subtitleStream The subtitle stream from which to retrieve the required subtitle elements
     * @param playStartOffsetMs play start time offset.
     * @param isForced whether the subtitles are forced narratives.
     * @return The subtitle collection which consists of all the relevant subtitle elements.
     * @throws SubtitleException when there is an error processing the subtitle.
     */
    @Nonnull
    public SubtitleCollection getSubtitleCollection(@Nonnull final InputStream subtitleStream,
                                                    @Nonnegative final long playDownloadStartTime,
                                                    @Nonnegative final long startTimeMs,
                                                    @Nonnegative final long endTimeMs,
                                                    @Nonnegative final long playStartOffsetMs,
                                                    final boolean isForced) throws SubtitleException {
        // Only the stream is checked; the numeric bounds are passed to the parser unchecked.
        Preconditions.checkNotNull(subtitleStream, "Subtitle stream cannot be null");

        SubtitleCollection subtitleCollection;

        try {
            subtitleCollection = mSubtitleParser.parseXmlStream(subtitleStream, playDownloadStartTime, startTimeMs, endTimeMs, playStartOffsetMs, isForced);
        } catch (final FileNotFoundException e) {
            throw new SubtitleException(SubtitleErrorCode.PARSING, "Subtitles file not found.", e);
        } catch (final XmlPullParserException e) {
            throw new SubtitleException(SubtitleErrorCode.PARSING, "Problem with the subtitle XML Parser.", e);
        } catch (final NoSuchFieldException e) {
            throw new SubtitleException(SubtitleErrorCode.PARSING, "Problem finding an XML field for subtitles.", e);
        } catch (final IOException e) {
            throw new SubtitleException(SubtitleErrorCode.PARSING, "Problem handling input file for subtitles.", e);
        }
        // An empty stream result fails the same way as an empty file.
        if (subtitleCollection.isEmpty()) {
            throw new EmptySubtitleException(SubtitleErrorCode.PARSING, "There was a problem parsing the subtitles.");
        }

        PlayerDLog.logf("Subtitles Have Been Successfully Processed");
        return subtitleCollection;
    }
}
