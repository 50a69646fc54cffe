package com.amazon.avod.playbackclient.subtitle.internal;

import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Exception class that identifies exceptions while dealing with the subtitle framework.
 */
public class SubtitleException extends Exception {
    private static final long serialVersionUID = 1L;
    
    /** Error code indicating the type of error occurred when handling subtitles. */
    private final SubtitleErrorCode mCode;

    /**
     * The category of a subtitle failure, also reported as a metric through toReportableString.
     */
    public enum SubtitleErrorCode {
        /** Unknown error code */
        UNKNOWN,
        
        /** Caused during download */
        DOWNLOAD,
        
        /** Caused during parsing. */
        PARSING;
        
        /** Utility set representing the names of the different subtitle caption error codes */
        private static final Set<String> ERROR_NAMES = new HashSet<String>();

        // initialize ERROR_NAMES in static block
        static {
            // Fills the set of allowed names that toReportableString passes to ReportableString.
            for (final SubtitleErrorCode error: SubtitleErrorCode.values()) {
                ERROR_NAMES.add(error.name());
            }
        }
        
        /**
         * Converter from {@link SubtitleErrorCode} to {@link ReportableString}
         */
        public static ReportableString toReportableString(final SubtitleErrorCode error) {
            Preconditions.checkNotNull(error, "error");
            // "UNKNOWN_ERROR" is the fallback passed to ReportableString.
            return new ReportableString(error.name(),  ERROR_NAMES, "UNKNOWN_ERROR");
        }
    }

    /**
     * With no arguments, the error code is UNKNOWN.
     */
    public SubtitleException() {
        this(SubtitleErrorCode.UNKNOWN);
    }

    /**
     * The code is not null-checked, so getErrorCode may return null when null is passed.
     */
    public SubtitleException(final @Nonnull SubtitleErrorCode code) {
        mCode = code;
    }

    public SubtitleException(final @Nonnull SubtitleErrorCode code, final String message) {
        super(message);
        mCode = code;
    }

    public SubtitleException(final @Nonnull SubtitleErrorCode code, final Throwable cause) {
        super(cause);
        mCode = code;
    }

    public SubtitleException(final @Nonnull SubtitleErrorCode code, final String message, final Throwable cause) {
        super(message, cause);
        mCode = code;
    }
    
    @Nonnull
    public SubtitleErrorCode getErrorCode() {
        return mCode;
    }
}
