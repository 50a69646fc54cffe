package com.amazon.avod.identity;

import com.amazon.avod.config.internal.AppStartupConfigResponse;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.Serializable;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Represents country and marketplace information.
 * It provides access to the current marketplace, the register country and the region associated
 * which a user's device.
 */
public class VideoRegion implements Serializable {
    public static final VideoRegionInfo NOT_RETRIEVED =
            new VideoRegionInfo(VideoRegionError.NOT_RETRIEVED);

    /** Video Country of Record - represents the user's content eligibility. */
    private final CountryCode mVideoCountryOfRecord;
    // Original String value of the Video Country of Record.
    private final String mVideoCountryOfRecordString;
    /** Marketplace owning the user's account. */
    private final String mAvMarketplace;
    /** Represents the user's locally-assigned country. */
    private final String mCurrentCountry;

    /** Represents the region/country based off the user's account. */
    private final String mHomeRegion;

    /** True if the user is eligible for the Prime Video Benefit. */
    private final boolean mHasPrimeVideoBenefit;

    /**
     * Factory method to obtain a {@link VideoRegionInfo}. This method may return an instance containing
     * a populated {@link VideoRegion}, or a VideoRegionError detailing the reason data is missing.
     */
    static VideoRegionInfo create(@Nonnull final AppStartupConfigResponse startUpConfigs) {
        checkNotNull(startUpConfigs, "response");
        // When both are missing, the combined error is returned, so the single-field errors below
        // mean exactly one value is missing.
        if (startUpConfigs.videoCountryOfRecord == null && startUpConfigs.avMarketplace == null) {
            return new VideoRegionInfo(VideoRegionError.MISSING_VCR_AND_AV_MARKETPLACE);
        }

        if (startUpConfigs.avMarketplace == null) {
            return new VideoRegionInfo(VideoRegionError.MISSING_AV_MARKETPLACE);
        }

        if (startUpConfigs.videoCountryOfRecord == null) {
            return new VideoRegionInfo(VideoRegionError.MISSING_VCR);
        }

        // currentCountry is not checked here. A null currentCountry makes the constructor throw
        // NullPointerException rather than return an error info.
        final VideoRegion videoRegion = new VideoRegion(startUpConfigs.videoCountryOfRecord, startUpConfigs.avMarketplace,
                                                startUpConfigs.currentCountry, startUpConfigs.homeRegion, startUpConfigs.hasPrimeVideoBenefit);

        return new VideoRegionInfo(videoRegion);
    }

    @VisibleForTesting
    public VideoRegion(final String videoCountryOfRecord, final String avMarketplace, final String currentCountry,
           final String homeRegion, final boolean hasPrimeVideoBenefit) {
        mVideoCountryOfRecordString = checkNotNull(videoCountryOfRecord, "videoCountryOfRecord");
        // The raw string is kept alongside the parsed code, so the exact server value can still be
        // persisted and compared.
        mVideoCountryOfRecord = CountryCode.fromString(videoCountryOfRecord);
        mAvMarketplace = checkNotNull(avMarketplace, "avMarketplace");
        mCurrentCountry = checkNotNull(currentCountry, "currentCountry");
        mHomeRegion = homeRegion;
        mHasPrimeVideoBenefit = hasPrimeVideoBenefit;
    }

    /**
     * @return Video Country of Record (VCR).
     */
    public CountryCode getVideoCountryOfRecord() {
        return mVideoCountryOfRecord;
    }

    /**
     * Return the VideoCountryOfRecord string returned from the server
     * @return The same countryOfRecord string returned from the server.
     */
    public String getVideoCountryOfRecordString() {
        return mVideoCountryOfRecordString;
    }

    public String getAvMarketplace() {
        return mAvMarketplace;
    }

    /**
     * @return The user's country of residence as assigned to them.
     */
    public String getCurrentCountry() {
        return mCurrentCountry;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof VideoRegion)) {
            return false;
        }

        final VideoRegion videoRegion = (VideoRegion) o;

        // Equality uses the raw VCR string, not the parsed CountryCode, and ignores
        // mHasPrimeVideoBenefit. Two regions differing only in the benefit flag are equal, and
        // hashCode uses the same fields.
        return Objects.equal(mAvMarketplace, videoRegion.mAvMarketplace)
            && Objects.equal(mVideoCountryOfRecordString, videoRegion.mVideoCountryOfRecordString)
            && Objects.equal(mCurrentCountry, videoRegion.mCurrentCountry)
            && Objects.equal(mHomeRegion, videoRegion.mHomeRegion);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mAvMarketplace, mVideoCountryOfRecordString, mCurrentCountry, mHomeRegion);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass().getSimpleName())
            .add("vcr", mVideoCountryOfRecord)
            .add("avMarketplace", mAvMarketplace)
            .add("currentCountry", mCurrentCountry)
            .add("homeRegion", mHomeRegion)
            .toString();
    }

    /**
     * Container class holding either the {@link VideoRegion} for this user, or the reason why region data
     * is absent.
     */
    public static class VideoRegionInfo implements Serializable {
        /**
         * Exactly one of absenceReason and videoRegion is present, which the two constructors
         * enforce. toString relies on this when it calls get().
         */
        public final Optional<VideoRegionError> absenceReason;
        public final Optional<VideoRegion> videoRegion;

        VideoRegionInfo(@Nonnull final VideoRegionError videoRegionError) {
            absenceReason = Optional.of(checkNotNull(videoRegionError, "videoRegionStatus"));
            videoRegion = Optional.absent();
        }

        VideoRegionInfo(@Nonnull final VideoRegion videoRegion) {
            absenceReason = Optional.absent();
            this.videoRegion = Optional.of(checkNotNull(videoRegion, "videoRegion"));
        }

        @Override
        public String toString() {
            return videoRegion.isPresent()
                ? videoRegion.get().toString()
                : absenceReason.get().toString();
        }
    }
}
