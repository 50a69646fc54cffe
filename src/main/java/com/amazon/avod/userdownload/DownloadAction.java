package com.amazon.avod.userdownload;

import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.Serializable;

/**
 * Result of a download eligibility check for a title. It holds whether the download right is
 * available, the entitlement data for the title, and, when the download right is not available,
 * the failure data explaining why.
 */
public class DownloadAction implements Serializable {

    private final boolean mIsDownloadRightAvailable;

    private final DownloadActionEntitlementData mEntitlementData;
    private final Optional<DownloadActionFailureData> mFailureData;

    //A builder is utilized that performs building and validation.
    private DownloadAction(final Builder builder) throws DownloadActionException {

        if (builder.mIsDownloadRightAvailable.isPresent()) {
            mIsDownloadRightAvailable = builder.mIsDownloadRightAvailable.get();
        } else {
            throw new DownloadActionException("isDownloadRightAvailable cannot be absent");
        }

        if (builder.mPredictedOfferTypeFromEntitlement.isPresent()) {
            mEntitlementData = new DownloadActionEntitlementData(
                    builder.mPredictedOfferTypeFromEntitlement.get());
        } else {
            throw new DownloadActionException("entitlement type cannot be absent");
        }

        if (!mIsDownloadRightAvailable) {
            // The failure header and body come from the builder; DownloadActionFailureData throws
            // on null values, so a build with the right unavailable needs both of them set.
            mFailureData = Optional.of(new DownloadActionFailureData(
                    builder.mFailureMessageHeader.orNull(), builder.mFailureMessageBody.orNull()));
        } else {
            mFailureData = Optional.absent();
        }
    }

    /**
     * Determines if content is available for download.
     *
     * @return {@code true} if content is available for download or {@code false} when not.
     */
    public boolean isDownloadRightAvailable() {
        return mIsDownloadRightAvailable;
    }

    /**
     * @return Entitlement metadata regarding the download of the title
     */
    public DownloadActionEntitlementData getEntitlementData() {
        return mEntitlementData;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mIsDownloadRightAvailable, mEntitlementData, mFailureData);
    }

    @Override
    public boolean equals(
            final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof DownloadAction)) {
            return false;
        }

        final DownloadAction other = (DownloadAction)o;
        if (!Objects.equal(mIsDownloadRightAvailable, other.mIsDownloadRightAvailable)) {
            return false;
        }

        if (!Objects.equal(mEntitlementData, other.mEntitlementData)) {
            return false;
        }

        if (!Objects.equal(mFailureData, other.mFailureData)) {
            return false;
        }

        return true;
    }

    /**
     * A {@link Builder} is utilized for construction of the {@link DownloadAction}; the
     * arguments are validated when {@link #build()} is called.
     */
    public static class Builder {
        /**
         * Each field stays absent until set; a null passed to a setter also leaves it absent, and
         * build() rejects that.
         */
        private Optional<Boolean> mIsDownloadRightAvailable = Optional.absent();
        private Optional<String> mFailureMessageBody = Optional.absent();
        private Optional<String> mFailureMessageHeader = Optional.absent();
        private Optional<String> mPredictedOfferTypeFromEntitlement = Optional.absent();

        public Builder setIsDownloadRightAvailable(final Boolean isContentAvailable) {
            mIsDownloadRightAvailable = Optional.fromNullable(isContentAvailable);
            return this;
        }

        public Builder setPredictedOfferTypeFromEntitlement(final String offerType) {
            mPredictedOfferTypeFromEntitlement = Optional.fromNullable(offerType);
            return this;
        }

        public Builder setFailureMessageHeader(final String failureMessageHeader) {
            mFailureMessageHeader = Optional.fromNullable(failureMessageHeader);
            return this;
        }

        public Builder setFailureMessageBody(final String failureMessageBody) {
            mFailureMessageBody = Optional.fromNullable(failureMessageBody);
            return this;
        }

        public DownloadAction build() throws DownloadActionException {
            return new DownloadAction(this);
        }
    }
}
