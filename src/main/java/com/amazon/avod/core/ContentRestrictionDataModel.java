/*
 * Holds the content restriction state for one title: its id, the parsed Restrictions, two optional
 * rating strings, a client creation timestamp and a challenge detail. Instances come only from the
 * nested Builder. buildFromTitleCard takes the id and ratings from a TitleV1's CatalogFragmentV1,
 * takes the Restrictions from the caller or parses them from the title's playback data, and stamps
 * the current time. The pin-length and restriction-type getters read straight through to the held
 * Restrictions.
 */
package com.amazon.avod.core;

import com.amazon.atv.title.Title;
import com.amazon.atv.title.v1.CatalogFragment;
import com.amazon.atv.title.v1.TitleV1;
import com.amazon.atv.title.v1.fragment.catalog.v1.CatalogFragmentV1;
import com.amazon.avod.contentrestriction.Restrictions;
import com.amazon.avod.contentrestriction.RestrictionsParser;
import com.amazon.avod.core.constants.RestrictionType;
import com.amazon.avod.playbackclient.playerchrome.models.ChallengeDetail;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Arrays;

/**
 * DataModel for providing Restriction information to consumers
 */
public class ContentRestrictionDataModel implements Serializable {
    /**
     * Null unless setChallengeDetails was called on the builder, because buildFromTitleCard never
     * sets it.
     */
    private final ChallengeDetail mChallengeDetail;
    /**
     * Holds -1 (the builder's NO_TIME_SET) when no time was set; buildFromTitleCard stores
     * System.currentTimeMillis() here.
     */
    private final long mClientCreationTime;
    /**
     * Never null, because the constructor wraps the builder's nullable string with
     * Optional.fromNullable, so a missing rating is Optional.absent().
     */
    private final Optional<String> mAmazonMaturityRating;
    private final Optional<String> mRegulatoryRating;
    /**
     * Never null, because the builder starts from UNDETERMINED_RESTRICTIONS and setRestrictions
     * rejects null; the delegating getters below rely on this.
     */
    private final Restrictions mRestrictions;
    private final String mTitleId;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Creation time and challenge detail are left out, so two models built at different times from
     * the same title compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof ContentRestrictionDataModel)) {
            return false;
        }

        final ContentRestrictionDataModel optHelper = (ContentRestrictionDataModel) obj;
        return (Objects.equal(optHelper.mTitleId, mTitleId) &&
                Objects.equal(optHelper.mRestrictions, mRestrictions) &&
                Objects.equal(optHelper.mRegulatoryRating, mRegulatoryRating) &&
                Objects.equal(optHelper.mAmazonMaturityRating, mAmazonMaturityRating));
    }

    /**
     * The Amazon maturity rating of the content, absent if it does
     * not exist.
     */
    public Optional<String> getAmazonMaturityRating() {
        return mAmazonMaturityRating;
    }

    /**
     * Returns the challenge detail of this data model, if present.
     */
    public ChallengeDetail getChallengeDetail() {
        return mChallengeDetail;
    }

    public long getClientCreationTime() {
        return mClientCreationTime;
    }

    /**
     * The length that the playback pin is supposed to be
     */
    public int getPlaybackPinLength() {
        return mRestrictions.getPlaybackPinLength();
    }

    /**
     * The restriction type that controls playback
     */
    public RestrictionType getPlaybackRestriction() {
        return mRestrictions.getPlaybackRestriction();
    }

    /**
     * The length that the purchase pin is supposed to be
     */
    public int getPurchasePinLength() {
        return mRestrictions.getPurchasePinLength();
    }

    /**
     * The restriction type that controls purchase
     */
    public RestrictionType getPurchaseRestriction() {
        return mRestrictions.getPurchaseRestriction();
    }

    /**
     * The regulatory rating of the content, absent if it does not exist.
    */
    public Optional<String> getRegulatoryRating() {
        return mRegulatoryRating;
    }

    /**
     * The title identifier.
     */
    public String getTitleId() {
        return mTitleId;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps equal models hashing
        // alike.
        return Arrays.hashCode(new Object[]{mTitleId, mRestrictions, mRegulatoryRating, mAmazonMaturityRating});
    }

    @Override
    public String toString() {
        // Only the title id and the regulatory rating are printed; the restrictions and the other
        // fields are left out.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("titleId", getTitleId());
        helper.add("regulatoryRating", getRegulatoryRating());
        return helper.toString();
    }

    private ContentRestrictionDataModel(Builder builder) {
        // build() throws IllegalArgumentException for a null or empty id, including when
        // buildFromTitleCard reads such an id from the catalog fragment.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(builder.mTitleId), "TitleId cannot be null or empty");
        this.mTitleId = builder.mTitleId;
        this.mRestrictions = builder.mRestrictions;
        this.mRegulatoryRating = Optional.fromNullable(builder.mRegulatoryRating);
        this.mAmazonMaturityRating = Optional.fromNullable(builder.mAmazonMaturityRating);
        this.mClientCreationTime = builder.mClientCreationTime;
        this.mChallengeDetail = builder.mChallengeDetail;
    }

    public static class Builder {
        /**
         * Null here means no rating; the model's constructor turns it into Optional.absent().
         */
        private static final String NO_RATING = null;
        private static final long NO_TIME_SET = -1L;
        /**
         * Used only by buildFromTitleCard, and only when the caller passes no Restrictions.
         */
        private final RestrictionsParser mRestrictionsParser;
        private ChallengeDetail mChallengeDetail;
        private String mAmazonMaturityRating = NO_RATING;
        private long mClientCreationTime = NO_TIME_SET;
        private String mRegulatoryRating = NO_RATING;
        private Restrictions mRestrictions = Restrictions.UNDETERMINED_RESTRICTIONS;
        private String mTitleId;

        public ContentRestrictionDataModel build() {
            return new ContentRestrictionDataModel(this);
        }

        /**
         * Passes absent restrictions, so they are always parsed from the title's playback data.
         */
        public Optional<ContentRestrictionDataModel> buildFromTitleCard(final Optional<Title> titleOpt) {
            return buildFromTitleCard(titleOpt, Optional.<Restrictions>absent());
        }

        /**
         * Returns absent when the title is absent or not a TitleV1, when its catalog is absent or
         * not a CatalogFragmentV1, or when no Restrictions are given and none can be parsed. A
         * null titleOpt throws instead of returning absent.
         */
        public Optional<ContentRestrictionDataModel> buildFromTitleCard(final Optional<Title> titleOpt, final Optional<Restrictions> restrictionsOpt) {
            Preconditions.checkNotNull(titleOpt, "title");
            if (!titleOpt.isPresent() || !(titleOpt.get() instanceof TitleV1)) {
                return Optional.absent();
            }
            final TitleV1 title = (TitleV1) titleOpt.get();
            final Optional<CatalogFragment> optCatalogFromTitle = title.catalog;
            if (!optCatalogFromTitle.isPresent() || !(optCatalogFromTitle.get() instanceof CatalogFragmentV1)) {
                return Optional.absent();
            }
            final CatalogFragmentV1 catalogFragmentV1 = (CatalogFragmentV1) optCatalogFromTitle.get();

            // Restrictions supplied by the caller take precedence, and the parser is skipped
            // entirely.
            Optional<Restrictions> optRestrictions = restrictionsOpt;
            if (!optRestrictions.isPresent()) {
                optRestrictions = this.mRestrictionsParser.parse(title.playback);
            }

            if (!optRestrictions.isPresent()) {
                return Optional.absent();
            }

            // Writes into this same builder, so earlier values are overwritten. A challenge detail
            // set before this call is kept and ends up in the result.
            return Optional.of(this.setTitleId(catalogFragmentV1.id)
                    .setRestrictions(optRestrictions.get())
                    .setRegulatoryRating(catalogFragmentV1.regulatoryRating.orNull())
                    .setAmazonMaturityRating(catalogFragmentV1.amazonMaturityRating.orNull())
                    .setClientCreationTime(System.currentTimeMillis())
                    .build());
        }

        public Builder setAmazonMaturityRating(final String amazonMaturityRating) {
            this.mAmazonMaturityRating = amazonMaturityRating;
            return this;
        }

        public Builder setChallengeDetails(final ChallengeDetail challengeDetail) {
            this.mChallengeDetail = challengeDetail;
            return this;
        }

        public Builder setClientCreationTime(final long currentTimeMillis) {
            this.mClientCreationTime = currentTimeMillis;
            return this;
        }

        public Builder setRegulatoryRating(final String regulatoryRating) {
            this.mRegulatoryRating = regulatoryRating;
            return this;
        }

        /**
         * Rejecting null here keeps the model's restrictions non-null.
         */
        public Builder setRestrictions(final Restrictions restrictions) {
            Preconditions.checkNotNull(restrictions, "restrictions");
            this.mRestrictions = restrictions;
            return this;
        }

        public Builder setTitleId(final String titleId) {
            this.mTitleId = titleId;
            return this;
        }

        /**
         * Used by newBuilder() and supplies a default parser; the public constructor lets callers
         * inject their own parser.
         */
        private Builder() {
            this(new RestrictionsParser());
        }

        public Builder(final RestrictionsParser restrictionsParser) {
            Preconditions.checkNotNull(restrictionsParser, "restrictionsParser");
            this.mRestrictionsParser = restrictionsParser;
        }
    }

}
