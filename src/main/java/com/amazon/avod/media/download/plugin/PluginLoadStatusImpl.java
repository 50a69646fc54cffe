/*
 * Holds a plugin's load status as immutable values that can be created only through the nested
 * Factory, since the constructor is private. Each factory method pairs a status with its detail:
 * ERRORED carries an error type and CANCELLED a cancellation reason. The generic builder rejects
 * both of those statuses, so neither can be built without going through its own method. Status,
 * source and availability are null-checked at construction, while the error type and cancellation
 * reason may be null.
 */
package com.amazon.avod.media.download.plugin;

import com.amazon.avod.media.download.plugin.reporting.PluginErrorType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An immutable {@link PluginLoadStatus}, built through its {@link Factory}.
 */
final class PluginLoadStatusImpl implements PluginLoadStatus {
    private final Status mStatus;
    private final Source mSource;
    private final Availability mAvailability;
    private final PluginErrorType mErrorType;
    private final CancellationReason mCancellationReason;

    private PluginLoadStatusImpl(@Nonnull final Status status, @Nonnull final Source source,
            @Nonnull final Availability availability, @Nullable final PluginErrorType errorType,
            @Nullable final CancellationReason cancellationReason) {
        mStatus = Preconditions.checkNotNull(status, "status");
        mSource = Preconditions.checkNotNull(source, "source");
        mAvailability = Preconditions.checkNotNull(availability, "availability");
        // Non-null only when built by buildErrorStatus, which requires a non-null value.
        mErrorType = errorType;
        // Set only by buildCancelledStatus, where it may still be null.
        mCancellationReason = cancellationReason;
    }

    @Nonnull
    @Override
    public Status getStatus() {
        return mStatus;
    }

    @Nonnull
    @Override
    public Source getSource() {
        return mSource;
    }

    @Nonnull
    @Override
    public Availability getAvailability() {
        return mAvailability;
    }

    @Nullable
    @Override
    public PluginErrorType getErrorType() {
        return mErrorType;
    }

    @Nullable
    @Override
    public CancellationReason getCancellationReason() {
        return mCancellationReason;
    }

    @Override
    public String toString() {
        // Guava's helper keeps null fields by default, so the output shows which detail was
        // absent.
        return MoreObjects.toStringHelper(this)
                .add("status", mStatus)
                .add("source", mSource)
                .add("availability", mAvailability)
                .add("errorType", mErrorType)
                .add("cancellationReason", mCancellationReason)
                .toString();
    }

    /**
     * Holds only static builders and cannot be instantiated.
     */
    static final class Factory {
        private Factory() {
        }

        static PluginLoadStatus buildErrorStatus(@Nonnull final Availability availability, @Nonnull final Source source,
                @Nonnull final PluginErrorType errorType) {
            return new PluginLoadStatusImpl(Status.ERRORED, source, availability,
                    Preconditions.checkNotNull(errorType, "errorType"), null);
        }

        static PluginLoadStatus buildCancelledStatus(@Nonnull final Availability availability, @Nonnull final Source source,
                @Nullable final CancellationReason cancellationReason) {
            return new PluginLoadStatusImpl(Status.CANCELLED, source, availability, null, cancellationReason);
        }

        static PluginLoadStatus buildGenericStatus(@Nonnull final Availability availability, @Nonnull final Status status,
                @Nonnull final Source source) {
            // For example, buildGenericStatus(AVAILABLE, ERRORED, NETWORK) throws
            // IllegalArgumentException, while UNKNOWN, LOADING and LOADED pass.
            Preconditions.checkArgument(status != Status.ERRORED && status != Status.CANCELLED,
                    "%s needs its error type or cancellation reason", status);
            return new PluginLoadStatusImpl(status, source, availability, null, null);
        }
    }
}
