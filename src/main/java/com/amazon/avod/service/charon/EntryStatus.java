package com.amazon.avod.service.charon;

import com.amazon.av.clientdownloadservice.DownloadReleaseStatus;
import com.amazon.av.clientdownloadservice.ErrorCodeType;
import com.amazon.av.clientdownloadservice.ResponseStatusType;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The download service's (Charon) answer for one title of a call: success, or a failure with the client error code
 * and the service's notification.
 */
public final class EntryStatus {
    /**
     * The client error codes the service answers with (its error code type's values).
     */
    public enum ClientErrorCode implements MetricParameter {
        DEFAULT;

        @Override
        public String toReportableString() {
            // The constant's name is the metric value, so renaming a constant changes what is
            // reported.
            return name();
        }

        @Nonnull
        static ClientErrorCode from(@Nonnull final ErrorCodeType errorCode) {
            // Codes are matched by name: every ErrorCodeType constant needs a constant of the same
            // name here, or valueOf throws IllegalArgumentException.
            return valueOf(errorCode.name());
        }
    }

    private final boolean mIsSuccess;
    private final Optional<ClientErrorCode> mClientErrorCode;
    private final Optional<String> mNotification;

    /**
     * Nothing ties success to an error code. A success may carry one, and a failure may have none.
     */
    public EntryStatus(final boolean isSuccess, @Nonnull final Optional<ClientErrorCode> clientErrorCode,
            @Nonnull final Optional<String> notification) {
        mIsSuccess = isSuccess;
        mClientErrorCode = Preconditions.checkNotNull(clientErrorCode, "clientErrorCode");
        mNotification = Preconditions.checkNotNull(notification, "notification");
    }

    /**
     * A title whose status the service left out counts as failed.
     */
    @Nonnull
    static EntryStatus fromReleaseStatus(@Nonnull final DownloadReleaseStatus status) {
        // Success rests on the status alone. An error code sent with SUCCESS is kept, but it does
        // not make the title fail.
        return new EntryStatus(status.status.orNull() == ResponseStatusType.SUCCESS,
                status.errorCode.isPresent() ? Optional.of(ClientErrorCode.from(status.errorCode.get()))
                        : Optional.<ClientErrorCode>absent(),
                status.notification);
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    @Nonnull
    public Optional<String> getNotification() {
        return mNotification;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("success", mIsSuccess)
                .add("clientErrorCode", mClientErrorCode.orNull())
                .add("notification", mNotification.orNull())
                .toString();
    }
}
