package com.amazon.avod.feedback;

import android.content.Context;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Provides mechanism for sending logs to Feedback Service.
 *
 * <p>Use cases include capturing logs after playback failures and sending
 * them back for analysis.
 *
 * <p>Clients only need to provide a context and a reason when sending logs,
 * and the implementation should gather the appropriate logs to send.
 */
public interface LogReporter {
    /**
     * Captures and sends logs to Feedback Service.
     *
     * @param context Context out of which we should pull information to include with logs
     * @param reason  Reason for sending logs
     */
    void captureLogs(@Nonnull Context context,
                     @Nonnull String reason);

    /**
     * Overloaded method to capture logs with optional metrics folder files identifier.
     * @param context Context out of which we should pull information to include with logs
     * @param reason  Reason for sending logs
     * @param metricsFoldersFilesIdentifier Identifier of the metrics folder files to include, may be null
     */
    void captureLogs(@Nonnull Context context,
                     @Nonnull String reason,
                     @Nullable String metricsFoldersFilesIdentifier);
}
