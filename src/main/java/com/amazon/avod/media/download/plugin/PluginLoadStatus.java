package com.amazon.avod.media.download.plugin;

import com.amazon.avod.media.download.plugin.reporting.PluginErrorType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * How far a content fetcher plugin got: its load status, where its data came from, whether the
 * content is available at all, and for an error or a cancellation, why.
 */
public interface PluginLoadStatus {

    enum Status {
        UNKNOWN,
        LOADING,
        LOADED,
        ERRORED,
        CANCELLED;

        /**
         * @return whether the status is one a plugin ends in
         */
        public static boolean isCompletionStatus(@Nonnull final Status status) {
            // UNKNOWN and LOADING are the only statuses that are not final. A plugin in either one
            // can still move on to LOADED, ERRORED or CANCELLED.
            return status == LOADED || status == ERRORED || status == CANCELLED;
        }
    }

    enum Source {
        UNKNOWN,
        NETWORK,
        DISK
    }

    enum Availability {
        UNKNOWN,
        AVAILABLE,
        UNAVAILABLE
    }

    enum CancellationReason {
        NOT_APPLICABLE,
        CONTENT_UNAVAILABLE,
        NO_DATA_CONNECTION,
        DISABLED_FROM_SERVER,
        DISABLED_BY_USER
    }

    @Nonnull
    Status getStatus();

    @Nonnull
    Source getSource();

    @Nonnull
    Availability getAvailability();

    /**
     * @return the error type when the status is ERRORED, else null
     */
    @Nullable
    PluginErrorType getErrorType();

    /**
     * @return the reason when the status is CANCELLED, else null
     */
    @Nullable
    CancellationReason getCancellationReason();
}
