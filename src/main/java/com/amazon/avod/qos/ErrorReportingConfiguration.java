package com.amazon.avod.qos;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.error.MediaException;

import javax.annotation.Nullable;

/**
 * Severity of the playback errors reported to QoS and Aloysius. Lower numbers are more severe: 2 and below count
 * as fatal (the error reporters raise the error count and send a fatal event), 3 is an error playback survives.
 */
public class ErrorReportingConfiguration {
    /** An error that ends playback: nothing will retry it. */
    public static final int SEVERITY_FATAL = 2;
    /** An error the player retries (the download, the fragment, the service call), so playback goes on. */
    public static final int SEVERITY_RETRIABLE = 3;

    /**
     * @param exception the error; a missing one counts as the retriable kind, since there is nothing to end playback
     * @param isRetriable whether the player retries what failed
     * @param httpErrorCode the HTTP status of the failed request, if any (it does not change the severity)
     * @return {@link #SEVERITY_FATAL} for an error nothing retries, {@link #SEVERITY_RETRIABLE} otherwise
     */
    public static int getSeverityFor(@Nullable final MediaException exception, final boolean isRetriable,
            final int httpErrorCode) {
        // Only whether the exception is null matters here. Any non-null error that is not retried
        // is always fatal, whatever its type.
        if (exception == null || isRetriable) {
            return SEVERITY_RETRIABLE;
        }
        return SEVERITY_FATAL;
    }

    /**
     * Server configuration of the error reporting.
     */
    public static class ErrorReportingConfig extends MediaConfigBase {
        /**
         * Created eagerly when the class loads, and getInstance always returns this one object.
         */
        private static final ErrorReportingConfig INSTANCE = new ErrorReportingConfig();

        /**
         * Read from the server config under qos_shouldDedupeFatalErrorEvents, with true as the
         * default value.
         */
        private final ConfigurationValue<Boolean> mShouldDedupeFatalErrorEvents =
                newBooleanConfigValue("qos_shouldDedupeFatalErrorEvents", true);

        public static ErrorReportingConfig getInstance() {
            return INSTANCE;
        }

        /**
         * @return whether a fatal error event equal to the one reported just before is dropped
         */
        public boolean shouldDedupeFatalErrorEvents() {
            return mShouldDedupeFatalErrorEvents.getValue();
        }
    }
}
