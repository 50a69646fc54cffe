/*
 * Holds an immutable snapshot of one title's display data (text, episode and season numbers,
 * ratings, image URLs, flags and analytics maps) and moves it three ways: through the self-typed
 * Builder in code, through Jackson, which calls the Builder's annotated setters and then build,
 * and through an Android Parcel. Each path goes through Builder.build into the protected
 * constructor. That constructor rejects a null or empty title id, many null fields and an empty
 * raw image URL, and it settles the image URL set. writeToParcel and Builder.fromParcel share a
 * fixed field order, so they must change together. Optional and collection fields start as absent
 * or empty in the Builder, so values left unset reach the model as absent or empty rather than
 * null.
 */
package com.amazon.avod.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.amazon.avod.core.constants.ContentType;
import com.amazon.avod.core.titlemodel.TitleImageUrls;
import com.amazon.avod.core.util.ParcelableUtils;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.ParcelUtils;
import com.amazon.avod.util.Preconditions2;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Title data used to render cover art.
 */
@JsonDeserialize(builder = CoverArtTitleModel.Builder.class)
public class CoverArtTitleModel implements Parcelable, Serializable {

    /**
     * Default the Builder uses for the two rating values and the ratings count, so a model built
     * without those values reports -1 for each.
     */
    public static final int UNKNOWN_RATING = -1;

    /**
     * Taken from the builder's title id field; the constructor guarantees it is non-null and
     * non-empty.
     */
    private final String mAsin;
    private final String mTitle;
    @Nonnull
    private final Optional<String> mSeriesTitle;
    @Nonnull
    private final Optional<Integer> mEpisodeNumber;
    @Nonnull
    private final Optional<Integer> mSeasonNumber;
    @Nonnull
    private final Optional<String> mSeasonTitleId;
    @Nonnull
    private final Optional<String> mSeasonTitle;
    private final String mDescription;
    @Nonnull
    private final Optional<String> mSynopsis;
    @Nonnull
    private final Optional<CharSequence> mOffersString;
    /**
     * Required: the constructor rejects null, and writeToParcel calls name() on it.
     */
    private final ContentType mContentType;
    @Nonnull
    private final Optional<String> mRegulatoryRating;
    @Nonnull
    private final Optional<Long> mReleaseDateEpochMillis;
    @Nonnull
    private final Optional<Long> mTitleLengthMillis;
    @Nonnull
    private final Optional<String> mAmazonMaturityRating;

    /**
     * May be null but never empty; when the builder supplies no TitleImageUrls, this value seeds
     * the TITLE entry of mTitleImageUrls.
     */
    private final String mRawImageUrl;
    @Nonnull
    private final TitleImageUrls mTitleImageUrls;
    /**
     * Stored as given and may be null; the constructor does not copy it into mTitleImageUrls.
     */
    private final String mHeroImageUrl;
    @Nonnull
    private final Optional<String> mSeasonHeroImageUrl;

    private final boolean mIsAdultContent;
    /**
     * A value of -1 here comes from the builder default or from a parcel, since the average and
     * count setters pass their input through a non-negative check first.
     */
    private final double mAmazonAverageRating;
    private final int mAmazonRatingsCount;
    private final double mImdbRating;
    @Nonnull
    private final ImmutableList<String> mStarringCast;

    private final boolean mShowHdEmblem;
    private final boolean mShowPrimeEmblem;
    private final boolean mHasSubtitles;
    private final boolean mHasXray;
    private final boolean mHasServerSideDescription;
    /**
     * Compared in equals and hashCode, while mCascadeAnalytics below is not; both maps are written
     * to the parcel.
     */
    @Nonnull
    private final ImmutableMap<String, String> mAnalytics;
    @Nonnull
    private final ImmutableMap<String, String> mCascadeAnalytics;
    @Nonnull
    private final Optional<String> mEntityType;
    /**
     * Not written to the parcel, so a model rebuilt from a parcel always has this absent.
     */
    @Nonnull
    private final Optional<Object> mPlaybackMetadata;
    private final boolean mIsPlayable;
    @Nonnull
    private final Optional<Object> mUserEntitlementMetadata;
    @Nonnull
    private final Optional<Object> mRemoveAction;
    @Nonnull
    private final Optional<String> mMaturityRatingColor;

    /**
     * Returns a raw Builder, so chained setters are typed as the raw Builder and self() simply
     * returns this builder.
     */
    public static Builder newBuilder() {
        return new Builder<>();
    }

    /**
     * Copies every builder field and validates as it goes; a failed check throws before the object
     * escapes, so a constructed model holds a non-empty id and non-null values in every field
     * checked here.
     */
    protected CoverArtTitleModel(final Builder<?> builder) {
        // Strings.isNullOrEmpty rejects both null and an empty string, while setAsin only rejects
        // null, so an empty id fails here at build time with IllegalArgumentException.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(builder.mTitleId), "titleId cannot be null or empty");
        this.mAsin = builder.mTitleId;
        this.mTitle = Preconditions.checkNotNull(builder.mTitle, "builder.mTitle");
        this.mSeriesTitle = Preconditions.checkNotNull(builder.mSeriesTitle, "builder.mSeriesTitle");
        // Episode and season numbers are copied without a null check; the builder starts them as
        // absent and their setters reject null.
        this.mEpisodeNumber = builder.mEpisodeNumber;
        this.mSeasonNumber = builder.mSeasonNumber;
        this.mSeasonTitleId = Preconditions.checkNotNull(builder.mSeasonTitleId, "builder.mSeasonTitleId");
        this.mSeasonTitle = Preconditions.checkNotNull(builder.mSeasonTitle, "builder.mSeasonTitle");
        this.mDescription = Preconditions.checkNotNull(builder.mDescription, "builder.mDescription");
        this.mSynopsis = Preconditions.checkNotNull(builder.mSynopsis, "builder.mSynopsis");
        this.mOffersString = Preconditions.checkNotNull(builder.mOffersString, "builder.mOffersString");
        this.mContentType = Preconditions.checkNotNull(builder.mContentType, "builder.mContentType");
        this.mRegulatoryRating = Preconditions.checkNotNull(builder.mRegulatoryRating, "builder.mRegulatoryRating");
        this.mReleaseDateEpochMillis = Preconditions.checkNotNull(builder.mPublicReleaseDate, "builder.mPublicReleaseDate");
        this.mTitleLengthMillis = Preconditions.checkNotNull(builder.mTitleLengthMillis, "builder.mTitleLengthMillis");
        this.mAmazonMaturityRating = Preconditions.checkNotNull(builder.mAmazonMaturityRating, "builder.mAmazonMaturityRating");

        // Prefer explicit image URLs, otherwise fall back to the raw image URL as the TITLE image
        this.mRawImageUrl = builder.mRawImageUrl;
        // An explicit TitleImageUrls wins, and mRawImageUrl is then only returned by
        // getRawImageUrl; for example, raw "a" with no set yields a set whose TITLE entry is "a",
        // and with neither value the set is built with no entries.
        if (builder.mTitleImageUrls != null) {
            this.mTitleImageUrls = builder.mTitleImageUrls;
        } else if (mRawImageUrl != null) {
            this.mTitleImageUrls =
                    new TitleImageUrls.Builder().addImageUrl(TitleImageUrls.ImageUrlType.TITLE, mRawImageUrl).build();
        } else {
            this.mTitleImageUrls = new TitleImageUrls.Builder().build();
        }
        // Backs the @Nonnull getter whichever branch above ran.
        Preconditions.checkNotNull(mTitleImageUrls, "mTitleImageUrls");

        this.mHeroImageUrl = builder.mHeroImageUrl;
        // Only the season hero URL is wrapped in Optional; mHeroImageUrl above is stored as given.
        this.mSeasonHeroImageUrl = Preconditions.checkNotNull(builder.mSeasonHeroImageUrl, "builder.mSeasonHeroImageUrl");

        this.mIsAdultContent = builder.mIsAdultContent;
        this.mAmazonAverageRating = builder.mAmazonAverageRating;
        this.mAmazonRatingsCount = builder.mAmazonRatingsCount;
        this.mImdbRating = builder.mImdbRating;
        this.mStarringCast = Preconditions.checkNotNull(builder.mStarringCast, "builder.mStarringCast");
        this.mShowHdEmblem = builder.mShowHdEmblem;
        this.mShowPrimeEmblem = builder.mShowPrimeEmblem;
        this.mHasSubtitles = builder.mHasSubtitles;
        this.mHasXray = builder.mHasXray;
        this.mHasServerSideDescription = builder.mHasServerSideDescription;
        this.mAnalytics = Preconditions.checkNotNull(builder.mAnalytics, "builder.mAnalytics");
        this.mCascadeAnalytics = Preconditions.checkNotNull(builder.mCascadeAnalytics, "builder.mCascadeAnalytics");
        this.mEntityType = Preconditions.checkNotNull(builder.mEntityType, "builder.mEntityType");
        this.mPlaybackMetadata = Preconditions.checkNotNull(builder.mPlaybackMetadata, "builder.mPlaybackMetadata");
        this.mIsPlayable = builder.mIsPlayable;
        this.mUserEntitlementMetadata = Preconditions.checkNotNull(builder.mUserEntitlementMetadata, "builder.mUserEntitlementMetadata");
        this.mRemoveAction = Preconditions.checkNotNull(builder.mRemoveAction, "builder.mRemoveAction");
        this.mMaturityRatingColor = Preconditions.checkNotNull(builder.mMaturityRatingColor, "builder.mMaturityRatingColor");
        // A null raw URL is allowed but an empty string is not; the build then ends in
        // IllegalArgumentException, and any TITLE set built from it above is discarded.
        Preconditions.checkArgument(!(mRawImageUrl != null && mRawImageUrl.isEmpty()), "RawImageUrl cannot be an empty string");
    }

    /**
     * Never null or empty, as enforced by the constructor.
     */
    public String getAsin() {
        return mAsin;
    }

    public String getTitle() {
        return mTitle;
    }

    @Nonnull
    public Optional<String> getSeriesTitle() {
        return mSeriesTitle;
    }

    @Nonnull
    public Optional<Integer> getEpisodeNumber() {
        return mEpisodeNumber;
    }

    @Nonnull
    public Optional<Integer> getSeasonNumber() {
        return mSeasonNumber;
    }

    @Nonnull
    public Optional<String> getSeasonTitleId() {
        return mSeasonTitleId;
    }

    @Nonnull
    public Optional<String> getSeasonTitle() {
        return mSeasonTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    @Nonnull
    public Optional<String> getSynopsis() {
        return mSynopsis;
    }

    @Nonnull
    public Optional<CharSequence> getOffersString() {
        return mOffersString;
    }

    public ContentType getContentType() {
        return mContentType;
    }

    @Nonnull
    public Optional<String> getRegulatoryRating() {
        return mRegulatoryRating;
    }

    @Nonnull
    public Optional<Long> getReleaseDateEpochMillis() {
        return mReleaseDateEpochMillis;
    }

    @Nonnull
    public Optional<Long> getTitleLengthMillis() {
        return mTitleLengthMillis;
    }

    @Nonnull
    public Optional<String> getAmazonMaturityRating() {
        return mAmazonMaturityRating;
    }

    @Nonnull
    public Optional<String> getMaturityRatingColor() {
        return mMaturityRatingColor;
    }

    /**
     * @deprecated it is preferred to use
     *             {@link CoverArtTitleModel#getTitleImageUrls()} for getting the
     *             TITLE Image.
     */
    @Deprecated
    @Nullable
    public String getRawImageUrl() {
        return mRawImageUrl;
    }

    /**
     * Returns map of ImageUrlType to raw image URL of that type
     *
     * @return {@link TitleImageUrls}
     */
    @Nonnull
    public TitleImageUrls getTitleImageUrls() {
        return mTitleImageUrls;
    }

    /**
     * @deprecated it is preferred to use
     *             {@link CoverArtTitleModel#getTitleImageUrls()} for getting the
     *             HERO Image.
     */
    @Deprecated
    @Nullable
    public String getHeroImageUrl() {
        return mHeroImageUrl;
    }

    /**
     * @deprecated For seasons, why not just {@link CoverArtTitleModel#getTitleImageUrls()}?
     */
    @Deprecated
    @Nonnull
    public Optional<String> getSeasonHeroImageUrl() {
        return mSeasonHeroImageUrl;
    }

    public boolean isAdultContent() {
        return mIsAdultContent;
    }

    /*
     Ratings and reviews
     */
    public double getAmazonAverageRating() {
        return mAmazonAverageRating;
    }

    /**
     * Returns -1 when the count was never set, the same sentinel the double ratings use.
     */
    public int getAmazonRatingsCount() {
        return mAmazonRatingsCount;
    }

    public double getImdbRating() {
        return mImdbRating;
    }

    /*
     Performer info
     */
    @Nonnull
    public ImmutableList<String> getStarringCast() {
        return mStarringCast;
    }

    /*
     Attributes, flags, and formats
     */
    public boolean showHdEmblem() {
        return mShowHdEmblem;
    }

    public boolean showPrimeEmblem() {
        return mShowPrimeEmblem;
    }

    public boolean hasSubtitles() {
        return mHasSubtitles;
    }

    public boolean hasXray() {
        return mHasXray;
    }

    public boolean hasServerSideDescription() {
        return mHasServerSideDescription;
    }

    /**
     * Fields used for analytics purposes
     */
    public ImmutableMap<String, String> getAnalytics() {
        return mAnalytics;
    }

    @Nonnull
    public ImmutableMap<String, String> getCascadeAnalytics() {
        return mCascadeAnalytics;
    }

    @Nonnull
    public Optional<String> getEntityType() {
        return mEntityType;
    }

    /**
     * The playback metadata for the title
     */
    @Nonnull
    public Optional<Object> getPlaybackMetadata() {
        return mPlaybackMetadata;
    }

    /**
     * False for any model read from a parcel, since writeToParcel does not write this flag.
     */
    public boolean getIsPlayable() {
        return mIsPlayable;
    }

    @Nonnull
    public Optional<Object> getUserEntitlementMetadata() {
        return mUserEntitlementMetadata;
    }

    @Nonnull
    public Optional<Object> getRemoveAction() {
        return mRemoveAction;
    }

    /**
     * Compares 31 fields with Guava Objects.equal, boxing the primitives, so doubles follow
     * Double.equals: NaN equals NaN and 0.0 differs from -0.0. Season title, hero and season hero
     * image URLs, cascade analytics, entity type and remove action are not compared, so two models
     * differing only in those are equal.
     */
    @Override
    public boolean equals(@Nullable final Object object) {
        if (object == this) {
            return true;
        }

        // instanceof also accepts subclasses, so a subclass instance compares equal to a base
        // model holding the same compared fields.
        if (!(object instanceof CoverArtTitleModel)) {
            return false;
        }
        final CoverArtTitleModel model = (CoverArtTitleModel) object;

        // CHECKSTYLE:OFF BooleanExpressionComplexity
        return Objects.equal(model.mAsin, mAsin)
                && Objects.equal(model.mRawImageUrl, mRawImageUrl)
                && Objects.equal(model.mTitleImageUrls, mTitleImageUrls)
                && Objects.equal(model.mTitle, mTitle)
                && Objects.equal(model.mSeriesTitle, mSeriesTitle)
                && Objects.equal(model.mEpisodeNumber, mEpisodeNumber)
                && Objects.equal(model.mSeasonNumber, mSeasonNumber)
                && Objects.equal(model.mSeasonTitleId, mSeasonTitleId)
                && Objects.equal(model.mDescription, mDescription)
                && Objects.equal(model.mSynopsis, mSynopsis)
                && Objects.equal(model.mOffersString, mOffersString)
                && Objects.equal(model.mContentType, mContentType)
                && Objects.equal(model.mRegulatoryRating, mRegulatoryRating)
                && Objects.equal(model.mReleaseDateEpochMillis, mReleaseDateEpochMillis)
                && Objects.equal(model.mTitleLengthMillis, mTitleLengthMillis)
                && Objects.equal(model.mAmazonMaturityRating, mAmazonMaturityRating)
                && Objects.equal(model.mIsAdultContent, mIsAdultContent)
                && Objects.equal(model.mAmazonAverageRating, mAmazonAverageRating)
                && Objects.equal(model.mAmazonRatingsCount, mAmazonRatingsCount)
                && Objects.equal(model.mImdbRating, mImdbRating)
                && Objects.equal(model.mStarringCast, mStarringCast)
                && Objects.equal(model.mShowHdEmblem, mShowHdEmblem)
                && Objects.equal(model.mShowPrimeEmblem, mShowPrimeEmblem)
                && Objects.equal(model.mHasSubtitles, mHasSubtitles)
                && Objects.equal(model.mHasXray, mHasXray)
                && Objects.equal(model.mHasServerSideDescription, mHasServerSideDescription)
                && Objects.equal(model.mAnalytics, mAnalytics)
                && Objects.equal(model.mPlaybackMetadata, mPlaybackMetadata)
                && Objects.equal(model.mIsPlayable, mIsPlayable)
                && Objects.equal(model.mUserEntitlementMetadata, mUserEntitlementMetadata)
                && Objects.equal(model.mMaturityRatingColor, mMaturityRatingColor);
        // CHECKSTYLE:ON
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps the hashes of equal models
     * equal; add or remove a field in both methods together.
     */
    @Override
    public int hashCode() {
        // CHECKSTYLE:OFF
        return Objects.hashCode(mAsin, mRawImageUrl, mTitleImageUrls, mTitle, mSeriesTitle,
                mEpisodeNumber, mSeasonNumber, mSeasonTitleId, mDescription, mSynopsis,
                mOffersString, mContentType, mRegulatoryRating, mReleaseDateEpochMillis, mTitleLengthMillis,
                mAmazonMaturityRating, mIsAdultContent, mAmazonAverageRating, mAmazonRatingsCount, mImdbRating,
                mStarringCast, mShowHdEmblem, mShowPrimeEmblem, mHasSubtitles, mHasXray,
                mHasServerSideDescription, mAnalytics, mPlaybackMetadata, mIsPlayable, mUserEntitlementMetadata,
                mMaturityRatingColor);
        // CHECKSTYLE:ON
    }

    /**
     * Only the id and the title appear, with the title passed through DLog.maskString, so the
     * string shows no other field.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(CoverArtTitleModel.class.getSimpleName())
                .add("asin", mAsin)
                .add("title", DLog.maskString(mTitle))
                .toString();
    }

    /**
     * Writes fields in a fixed order that Builder.fromParcel reads back position by position;
     * adding, removing or reordering a write without the matching read shifts every later value.
     * Release date, runtime, entity type, playback and entitlement metadata, the playable flag and
     * remove action are not written, so the copy has them absent or false.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mAsin);
        dest.writeString(mTitle);
        // An absent Optional is written as a null string, which fromParcel turns back into absent
        // with Optional.fromNullable.
        dest.writeString(mSeriesTitle.orNull());
        // Must be paired with ParcelableUtils.readOptionalNonnegativeInt at the same position on
        // the reading side.
        ParcelableUtils.writeOptionalNonnegativeInt(dest, mEpisodeNumber);
        ParcelableUtils.writeOptionalNonnegativeInt(dest, mSeasonNumber);
        dest.writeString(mSeasonTitleId.orNull());
        dest.writeString(mDescription);
        dest.writeString(mSynopsis.orNull());
        // TextUtils writes the CharSequence together with its supported spans, so styled offer
        // text survives; an absent value is written as null and reads back as null.
        TextUtils.writeToParcel(mOffersString.orNull(), dest, flags);
        // Stored by enum constant name and resolved on the reading side with ContentType.lookup,
        // so renaming a constant changes what is written.
        dest.writeString(mContentType.name());
        dest.writeString(mRegulatoryRating.orNull());
        dest.writeString(mAmazonMaturityRating.orNull());

        dest.writeString(mRawImageUrl);
        // Flags of 0 means no PARCELABLE_WRITE_RETURN_VALUE; the class name is written too, which
        // is why the reader passes the TitleImageUrls class loader.
        dest.writeParcelable(mTitleImageUrls, 0);
        dest.writeString(mHeroImageUrl);
        // Booleans are written as the ints 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(mIsAdultContent ? 1 : 0);
        dest.writeDouble(mAmazonAverageRating);
        dest.writeInt(mAmazonRatingsCount);
        dest.writeDouble(mImdbRating);
        // mStarringCast is never null here, yet the reader still maps a null list to an empty one.
        dest.writeStringList(mStarringCast);
        dest.writeInt(mShowHdEmblem ? 1 : 0);
        dest.writeInt(mShowPrimeEmblem ? 1 : 0);
        dest.writeInt(mHasSubtitles ? 1 : 0);
        dest.writeInt(mHasXray ? 1 : 0);
        dest.writeInt(mHasServerSideDescription ? 1 : 0);
        dest.writeMap(mAnalytics);
        dest.writeMap(mCascadeAnalytics);

        // These three come after the analytics maps and are read in the same trailing positions; a
        // new field added at the end leaves every earlier position unchanged.
        dest.writeString(mSeasonTitle.orNull());
        dest.writeString(mSeasonHeroImageUrl.orNull());
        dest.writeString(mMaturityRatingColor.orNull());
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads go through the Builder and build, so a parcel carrying an empty id or an empty raw
     * image URL throws from the constructor instead of producing a model.
     */
    public static final Parcelable.Creator<CoverArtTitleModel> CREATOR = new Parcelable.Creator<CoverArtTitleModel>() {
        @Override
        public CoverArtTitleModel createFromParcel(final Parcel source) {
            return CoverArtTitleModel.newBuilder().fromParcel(source).build();
        }

        @Override
        public CoverArtTitleModel[] newArray(final int size) {
            return new CoverArtTitleModel[size];
        }
    };

    /**
     * Builder for {@link CoverArtTitleModel}; obtain one with {@link CoverArtTitleModel#newBuilder()}.
     */
    public static class Builder<T extends Builder<T>> {

        /**
         * Becomes mAsin; it is set by setAsin or fromParcel and checked for emptiness only when
         * build runs.
         */
        String mTitleId;
        String mTitle;
        @Nonnull
        Optional<String> mSeasonTitle = Optional.absent();
        @Nonnull
        Optional<String> mSeriesTitle = Optional.absent();
        @Nonnull
        Optional<Integer> mEpisodeNumber = Optional.absent();
        @Nonnull
        Optional<Integer> mSeasonNumber = Optional.absent();
        @Nonnull
        Optional<String> mSynopsis = Optional.absent();
        @Nonnull
        Optional<CharSequence> mOffersString = Optional.absent();
        String mDescription;
        ContentType mContentType;
        @Nonnull
        Optional<String> mRegulatoryRating = Optional.absent();
        @Nonnull
        Optional<Long> mPublicReleaseDate = Optional.absent();
        @Nonnull
        Optional<Long> mTitleLengthMillis = Optional.absent();
        @Nonnull
        Optional<String> mAmazonMaturityRating = Optional.absent();
        @Nonnull
        Optional<String> mSeasonHeroImageUrl = Optional.absent();

        // When building, mTitleImageUrls takes precedence over mRawImageUrl
        String mRawImageUrl;
        TitleImageUrls mTitleImageUrls;

        String mHeroImageUrl;
        boolean mIsAdultContent;
        /**
         * All three start at UNKNOWN_RATING (-1); the int count gets the same sentinel as the two
         * double ratings.
         */
        double mAmazonAverageRating = CoverArtTitleModel.UNKNOWN_RATING;
        int mAmazonRatingsCount = CoverArtTitleModel.UNKNOWN_RATING;
        double mImdbRating = CoverArtTitleModel.UNKNOWN_RATING;
        @Nonnull
        ImmutableList<String> mStarringCast = ImmutableList.of();

        boolean mShowHdEmblem;
        boolean mShowPrimeEmblem;
        boolean mHasSubtitles;
        boolean mHasXray;
        boolean mHasServerSideDescription;
        @Nonnull
        ImmutableMap<String, String> mAnalytics = ImmutableMap.of();
        @Nonnull
        ImmutableMap<String, String> mCascadeAnalytics = ImmutableMap.of();
        @Nonnull
        Optional<String> mEntityType = Optional.absent();
        @Nonnull
        Optional<String> mSeasonTitleId = Optional.absent();
        @Nonnull
        Optional<Object> mPlaybackMetadata = Optional.absent();
        boolean mIsPlayable;
        @Nonnull
        Optional<Object> mUserEntitlementMetadata = Optional.absent();
        @Nonnull
        Optional<Object> mRemoveAction = Optional.absent();
        @Nonnull
        Optional<String> mMaturityRatingColor = Optional.absent();

        /**
         * Protected, so subclasses can extend the self-typed builder; other code gets one from
         * newBuilder.
         */
        protected Builder() {

        }

        /**
         * NOTE: Properties must be read out of the parcel in the same order in which they're added by {@link CoverArtTitleModel#writeToParcel}
         */
        private Builder fromParcel(final Parcel src) {
            // Overwrites only the fields it reads, so fields absent from the parcel keep whatever
            // this builder already held, which for CREATOR are the defaults of a fresh builder.
            mTitleId = src.readString();
            mTitle = src.readString();
            mSeriesTitle = Optional.fromNullable(src.readString());
            mEpisodeNumber = ParcelableUtils.readOptionalNonnegativeInt(src);
            mSeasonNumber = ParcelableUtils.readOptionalNonnegativeInt(src);
            mSeasonTitleId = Optional.fromNullable(src.readString());
            mDescription = src.readString();
            mSynopsis = Optional.fromNullable(src.readString());
            // CHAR_SEQUENCE_CREATOR returns null when a null CharSequence was written, and
            // fromNullable maps that to absent.
            mOffersString = Optional.fromNullable(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(src));
            mContentType = ContentType.lookup(src.readString());
            mRegulatoryRating = Optional.fromNullable(src.readString());
            mAmazonMaturityRating = Optional.fromNullable(src.readString());

            mRawImageUrl = src.readString();
            // Passes the TitleImageUrls class loader so the class name written by writeParcelable
            // can be resolved.
            mTitleImageUrls = src.readParcelable(TitleImageUrls.class.getClassLoader());
            mHeroImageUrl = src.readString();
            mIsAdultContent = src.readInt() == 1;
            // Read straight into the fields, skipping the setters' non-negative checks, so a -1
            // default survives a round trip.
            mAmazonAverageRating = src.readDouble();
            mAmazonRatingsCount = src.readInt();
            mImdbRating = src.readDouble();
            List<String> starringCast = src.createStringArrayList();
            // createStringArrayList returns null when a null list was written; the copy means the
            // builder holds an ImmutableList either way.
            mStarringCast = starringCast == null ? ImmutableList.<String>of() : ImmutableList.copyOf(starringCast);
            mShowHdEmblem = src.readInt() == 1;
            mShowPrimeEmblem = src.readInt() == 1;
            mHasSubtitles = src.readInt() == 1;
            mHasXray = src.readInt() == 1;
            mHasServerSideDescription = src.readInt() == 1;
            // Must match the two writeMap calls in order: analytics first, then cascade analytics.
            mAnalytics = ParcelUtils.readImmutableMap(src, String.class, String.class);
            mCascadeAnalytics = ParcelUtils.readImmutableMap(src, String.class, String.class);

            mSeasonTitle = Optional.fromNullable(src.readString());
            mSeasonHeroImageUrl = Optional.fromNullable(src.readString());
            mMaturityRatingColor = Optional.fromNullable(src.readString());
            // Returns self(), the builder itself, although the method's declared type is the raw
            // Builder.
            return self();
        }

        @JsonProperty("id")
        public T setAsin(final String asin) {
            // Only null is rejected here; an empty string passes and fails later in the
            // constructor.
            this.mTitleId = Preconditions.checkNotNull(asin, "asin");
            return self();
        }

        // Field Setters
        @JsonProperty("title")
        public T setTitle(final String title) {
            // Title, description and content type have no builder default, so build throws
            // NullPointerException unless each one has been set.
            this.mTitle = Preconditions.checkNotNull(title, "title");
            return self();
        }

        @JsonProperty("seriesTitle")
        public T setSeriesTitle(final Optional<String> seriesTitle) {
            this.mSeriesTitle = Preconditions.checkNotNull(seriesTitle, "seriesTitle");
            return self();
        }

        @JsonProperty("episodeNumber")
        public T setEpisodeNumber(final Optional<Integer> episodeNumber) {
            this.mEpisodeNumber = Preconditions.checkNotNull(episodeNumber, "episodeNumber");
            return self();
        }

        @JsonProperty("seasonNumber")
        public T setSeasonNumber(final Optional<Integer> seasonNumber) {
            this.mSeasonNumber = Preconditions.checkNotNull(seasonNumber, "seasonNumber");
            return self();
        }

        @JsonProperty("seasonTitleId")
        public T setSeasonTitleId(final Optional<String> seasonTitleId) {
            this.mSeasonTitleId = Preconditions.checkNotNull(seasonTitleId, "seasonTitleId");
            return self();
        }

        @JsonProperty("seasonTitle")
        public T setSeasonTitle(final Optional<String> seasonTitle) {
            this.mSeasonTitle = Preconditions.checkNotNull(seasonTitle, "seasonTitle");
            return self();
        }

        /**
         * Bound to the JSON key accessibilityDescription, not description; the value is what
         * getDescription returns.
         */
        @JsonProperty("accessibilityDescription")
        public T setDescription(final String description) {
            this.mDescription = Preconditions.checkNotNull(description, "description");
            return self();
        }

        @JsonProperty("synopsis")
        public T setSynopsis(final Optional<String> synopsis) {
            this.mSynopsis = Preconditions.checkNotNull(synopsis, "synopsis");
            return self();
        }

        @JsonProperty("contentType")
        public T setContentType(final ContentType contentType) {
            this.mContentType = Preconditions.checkNotNull(contentType, "contentType");
            return self();
        }

        @JsonProperty("regulatoryRating")
        public T setRegulatoryRating(final Optional<String> regulatoryRating) {
            this.mRegulatoryRating = Preconditions.checkNotNull(regulatoryRating, "regulatoryRating");
            return self();
        }

        /**
         * The JSON key publicReleaseDate feeds getReleaseDateEpochMillis, a value in epoch
         * milliseconds; this field is not carried through a parcel.
         */
        @JsonProperty("publicReleaseDate")
        public T setPublicReleaseDate(final Optional<Long> publicReleaseDateEpochMillis) {
            this.mPublicReleaseDate = Preconditions.checkNotNull(publicReleaseDateEpochMillis, "publicReleaseDate");
            return self();
        }

        /**
         * The JSON key runtimeMillis feeds getTitleLengthMillis.
         */
        @JsonProperty("runtimeMillis")
        public T setTitleLengthMillis(final Optional<Long> titleLengthMillis) {
            this.mTitleLengthMillis = Preconditions.checkNotNull(titleLengthMillis, "titleLengthMillis");
            return self();
        }

        @JsonProperty("amazonMaturityRating")
        public T setAmazonMaturityRating(final Optional<String> amazonMaturityRating) {
            this.mAmazonMaturityRating = Preconditions.checkNotNull(amazonMaturityRating, "amazonMaturityRating");
            return self();
        }

        @JsonProperty("rawImageUrl")
        public T setRawImageUrl(final String rawImageUrl) {
            // Null is accepted and clears an earlier value; an empty string is accepted here but
            // rejected by the constructor.
            this.mRawImageUrl = rawImageUrl;
            return self();
        }

        @JsonProperty("titleImageUrls")
        public T setTitleImageUrls(final TitleImageUrls titleImageUrls) {
            // Once set it cannot be cleared through this setter, and at build time it takes
            // precedence over any raw image URL.
            mTitleImageUrls = Preconditions.checkNotNull(titleImageUrls, "titleImageUrls");
            return self();
        }

        @JsonProperty("heroImageUrl")
        public T setHeroImageUrl(final String heroImageUrl) {
            this.mHeroImageUrl = heroImageUrl;
            return self();
        }

        @JsonProperty("seasonHeroImageUrl")
        public T setSeasonHeroImageUrl(final String seasonHeroImageUrl) {
            // Unlike the other Optional setters, this takes a plain nullable String and wraps it,
            // so null means absent.
            this.mSeasonHeroImageUrl = Optional.fromNullable(seasonHeroImageUrl);
            return self();
        }

        @JsonProperty("isAdultContent")
        public T setIsAdultContent(final boolean isAdultContent) {
            this.mIsAdultContent = isAdultContent;
            return self();
        }

        @JsonProperty("amazonAverageRating")
        public T setAmazonAverageRating(final double amazonAverageRating) {
            // Passed to Preconditions2.checkNonNegative before it is stored; the parcel path
            // assigns the field directly without this check.
            Preconditions2.checkNonNegative(amazonAverageRating, "averageRating");
            this.mAmazonAverageRating = amazonAverageRating;
            return self();
        }

        @JsonProperty("amazonRatingsCount")
        public T setAmazonRatingsCount(final int amazonRatingsCount) {
            // Same check as the average rating, applied to the int count.
            Preconditions2.checkNonNegative(amazonRatingsCount, "ratingsCount");
            this.mAmazonRatingsCount = amazonRatingsCount;
            return self();
        }

        @JsonProperty("starringCast")
        public T setStarringCast(final ImmutableList<String> starCast) {
            // No message is given, so a null list fails with a NullPointerException that carries
            // no message.
            this.mStarringCast = Preconditions.checkNotNull(starCast);
            return self();
        }

        @JsonProperty("showPrimeEmblem")
        public T setShowPrimeEmblem(final boolean showPrimeEmblem) {
            this.mShowPrimeEmblem = showPrimeEmblem;
            return self();
        }

        @JsonProperty("hasSubtitles")
        public T setHasSubtitles(final boolean hasSubtitles) {
            this.mHasSubtitles = hasSubtitles;
            return self();
        }

        @JsonProperty("hasXray")
        public T setHasXray(final boolean hasXray) {
            this.mHasXray = hasXray;
            return self();
        }

        @JsonProperty("hasServerSideDescription")
        public T setHasServerSideDescription(final boolean hasServerSideDescription) {
            this.mHasServerSideDescription = hasServerSideDescription;
            return self();
        }

        @JsonProperty("entityType")
        public T setEntityType(final Optional<String> entityType) {
            this.mEntityType = Preconditions.checkNotNull(entityType, "entityType");
            return self();
        }

        @JsonProperty("removeAction")
        public T setRemoveAction(final Optional<Object> removeAction) {
            this.mRemoveAction = Preconditions.checkNotNull(removeAction, "removeAction");
            return self();
        }

        @JsonProperty("maturityRatingColor")
        public T setMaturityRatingColor(final Optional<String> maturityRatingColor) {
            this.mMaturityRatingColor = Preconditions.checkNotNull(maturityRatingColor, "maturityRatingColor");
            return self();
        }

        public CoverArtTitleModel build() {
            // Each call constructs a new model from the builder's current state, so one builder
            // can produce several models; validation errors surface here.
            return new CoverArtTitleModel(this);
        }

        @SuppressWarnings("unchecked")
        protected final T self() {
            // The unchecked cast holds when a subclass declares itself as T, which the recursive
            // bound on Builder expects.
            return (T) this;
        }
    }
}
