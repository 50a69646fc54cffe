/*
 * An immutable snapshot of one catalog title, made only through its Builder. The builder starts
 * every Optional field as absent, the booleans as false, the image URLs as an empty TitleImageUrls
 * and analytics as an empty map. Every setter rejects null as soon as it is called. The
 * constructor then checks that the title ID is non-empty and that every other reference is
 * non-null, so a model that builds successfully has all of its required fields. After
 * construction, the model only exposes its fields through getters.
 */
package com.amazon.avod.playbackresource;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.media.playback.CatalogContentType;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

/**
 * Represents the information about a title from the catalog service.
 */
public class CatalogTitleModel {
    private final String mTitle;
    private final String mTitleId;
    /**
     * Absence in these Optional fields means the title has no value for them, such as a movie
     * without a series title. The fields themselves are kept non-null.
     */
    private final Optional<String> mSeriesTitle;
    /**
     * Unlike their neighbours, these two are copied without a null check in the constructor. They
     * stay non-null through the builder's absent defaults and the null checks in the setters.
     */
    private final Optional<Integer> mEpisodeNumber;
    private final Optional<Integer> mSeasonNumber;
    private final Optional<String> mSeasonTitle;
    private final Optional<String> mSeasonTitleId;
    private final CatalogContentType mContentType;
    private final Optional<String> mRegulatoryRating;
    private final Optional<String> mAmazonMaturityRating;
    /**
     * Filled from the builder's mPublicReleaseDate, so setPublicReleaseDate is the setter behind
     * getReleaseDateEpochMillis.
     */
    private final Optional<Long> mReleaseDateEpochMillis;
    private final Optional<Long> mTitleLengthMillis;
    private final boolean mIsAdultContent;
    private final boolean mHasSubtitles;
    private final TitleImageUrls mTitleImageUrls;
    private final Optional<String> mEntityType;
    /**
     * Map of title analytics.
     */
    private final ImmutableMap<String, String> mAnalytics;

    /**
     * If a check fails, this throws. An empty or null title ID causes an IllegalArgumentException,
     * and a missing title, content type or other reference causes a NullPointerException whose
     * message names the builder field.
     */
    public CatalogTitleModel(final Builder builder) {
        final String titleId = builder.mTitleId;
        // setTitleId only rejects null, so setTitleId("") gets through the setter and is caught
        // here at build time.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(titleId), "titleId cannot be null or empty");
        mTitleId = titleId;

        // Title and content type have no builder default, so building without setTitle or
        // setContentType fails on these checks.
        mTitle = checkNotNull(builder.mTitle, "builder.mTitle");
        mSeriesTitle = checkNotNull(builder.mSeriesTitle, "builder.mSeriesTitle");
        mEpisodeNumber = builder.mEpisodeNumber;
        mSeasonNumber = builder.mSeasonNumber;
        mSeasonTitleId = checkNotNull(builder.mSeasonTitleId, "builder.mSeasonTitleId");
        mSeasonTitle = checkNotNull(builder.mSeasonTitle, "builder.mSeasonTitle");
        mContentType = checkNotNull(builder.mContentType, "builder.mContentType");
        mRegulatoryRating = checkNotNull(builder.mRegulatoryRating, "builder.mRegulatoryRating");
        mAmazonMaturityRating = checkNotNull(builder.mAmazonMaturityRating, "builder.mAmazonMaturityRating");
        mReleaseDateEpochMillis = checkNotNull(builder.mPublicReleaseDate, "builder.mPublicReleaseDate");
        mTitleLengthMillis = checkNotNull(builder.mTitleLengthMillis, "builder.mTitleLengthMillis");
        mIsAdultContent = builder.mIsAdultContent;
        mHasSubtitles = builder.mHasSubtitles;
        // The exception message here is "titleImageUrls", not the "builder." form used for the
        // other fields.
        mTitleImageUrls = checkNotNull(builder.mTitleImageUrls, "titleImageUrls");
        mEntityType = checkNotNull(builder.mEntityType, "builder.mEntityType");
        mAnalytics = checkNotNull(builder.mAnalytics, "builder.mAnalytics");
    }

    /**
     * Equivalent to new Builder(). The model is never constructed without going through a Builder.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public Optional<String> getAmazonMaturityRating() {
        return mAmazonMaturityRating;
    }

    /**
     * Never null. When setAnalytics was not called, this is the builder's empty map.
     */
    public ImmutableMap<String, String> getAnalytics() {
        return mAnalytics;
    }

    public CatalogContentType getContentType() {
        return mContentType;
    }

    public Optional<String> getEntityType() {
        return mEntityType;
    }

    public Optional<Integer> getEpisodeNumber() {
        return mEpisodeNumber;
    }

    public Optional<String> getRegulatoryRating() {
        return mRegulatoryRating;
    }

    public Optional<Long> getReleaseDateEpochMillis() {
        return mReleaseDateEpochMillis;
    }

    public Optional<Integer> getSeasonNumber() {
        return mSeasonNumber;
    }

    /**
     * The title for the season of this title if applicable.
     */
    public Optional<String> getSeasonTitle() {
        return mSeasonTitle;
    }

    /**
     * The ID for the season of this title if applicable.
     */
    public Optional<String> getSeasonTitleId() {
        return mSeasonTitleId;
    }

    public Optional<String> getSeriesTitle() {
        return mSeriesTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTitleId() {
        return mTitleId;
    }

    public TitleImageUrls getTitleImageUrls() {
        return mTitleImageUrls;
    }

    public Optional<Long> getTitleLengthMillis() {
        return mTitleLengthMillis;
    }

    public boolean hasSubtitles() {
        return mHasSubtitles;
    }

    public boolean isAdultContent() {
        return mIsAdultContent;
    }

    /**
     * Builder for creating instances of CatalogTitleModel.
     */
    public static class Builder {
        /**
         * The fields have package visibility so that the model's constructor can read them
         * directly. Each setter returns this so calls can be chained before build.
         */
        String mTitleId;
        String mTitle;
        Optional<String> mSeriesTitle = Optional.absent();
        Optional<String> mSeasonTitle = Optional.absent();
        Optional<Integer> mEpisodeNumber = Optional.absent();
        Optional<Integer> mSeasonNumber = Optional.absent();
        CatalogContentType mContentType;
        Optional<String> mRegulatoryRating = Optional.absent();
        Optional<Long> mPublicReleaseDate = Optional.absent();
        Optional<Long> mTitleLengthMillis = Optional.absent();
        /**
         * Both flags are false unless set explicitly.
         */
        boolean mIsAdultContent;
        boolean mHasSubtitles;
        Optional<String> mAmazonMaturityRating = Optional.absent();
        /**
         * Each builder gets its own empty TitleImageUrls, so omitting setTitleImageUrls still
         * gives the model a non-null value.
         */
        TitleImageUrls mTitleImageUrls = new TitleImageUrls.Builder().build();
        Optional<String> mEntityType = Optional.absent();
        Optional<String> mSeasonTitleId = Optional.absent();
        ImmutableMap<String, String> mAnalytics = ImmutableMap.of();

        /**
         * Each call creates a new model from the builder's current fields. A later setter call
         * replaces the builder's reference, but models already built keep the values they
         * captured.
         */
        public CatalogTitleModel build() {
            return new CatalogTitleModel(this);
        }

        public Builder setAmazonMaturityRating(final Optional<String> amazonMaturityRating) {
            this.mAmazonMaturityRating = checkNotNull(amazonMaturityRating, "amazonMaturityRating");
            return this;
        }

        public Builder setAnalytics(final ImmutableMap<String, String> analytics) {
            this.mAnalytics = checkNotNull(analytics, "analytics");
            return this;
        }

        public Builder setContentType(final CatalogContentType contentType) {
            this.mContentType = checkNotNull(contentType, "contentType");
            return this;
        }

        public Builder setEntityType(final Optional<String> entityType) {
            this.mEntityType = checkNotNull(entityType, "entityType");
            return this;
        }

        public Builder setEpisodeNumber(final Optional<Integer> episodeNumber) {
            this.mEpisodeNumber = checkNotNull(episodeNumber, "episodeNumber");
            return this;
        }

        @JsonProperty("hasSubtitles")
        public Builder setHasSubtitles(final boolean hasSubtitles) {
            this.mHasSubtitles = hasSubtitles;
            return this;
        }

        @JsonProperty("isAdultContent")
        public Builder setIsAdultContent(final boolean isAdultContent) {
            this.mIsAdultContent = isAdultContent;
            return this;
        }

        public Builder setPublicReleaseDate(final Optional<Long> publicReleaseDate) {
            this.mPublicReleaseDate = checkNotNull(publicReleaseDate, "publicReleaseDate");
            return this;
        }

        public Builder setRegulatoryRating(final Optional<String> regulatoryRating) {
            this.mRegulatoryRating = checkNotNull(regulatoryRating, "regulatoryRating");
            return this;
        }

        public Builder setSeasonNumber(final Optional<Integer> seasonNumber) {
            this.mSeasonNumber = checkNotNull(seasonNumber, "seasonNumber");
            return this;
        }

        public Builder setSeasonTitle(final Optional<String> seasonTitle) {
            this.mSeasonTitle = checkNotNull(seasonTitle, "seasonTitle");
            return this;
        }

        public Builder setSeasonTitleId(final Optional<String> seasonTitleId) {
            this.mSeasonTitleId = checkNotNull(seasonTitleId, "seasonTitleId");
            return this;
        }

        public Builder setSeriesTitle(final Optional<String> seriesTitle) {
            this.mSeriesTitle = checkNotNull(seriesTitle, "seriesTitle");
            return this;
        }

        public Builder setTitle(final String title) {
            this.mTitle = checkNotNull(title, "title");
            return this;
        }

        /**
         * The parameter is named asin but feeds mTitleId. The non-empty check happens only when
         * build is called.
         */
        public Builder setTitleId(final String asin) {
            this.mTitleId = checkNotNull(asin, "asin");
            return this;
        }

        public Builder setTitleImageUrls(final TitleImageUrls titleImageUrls) {
            this.mTitleImageUrls = checkNotNull(titleImageUrls, "titleImageUrls");
            return this;
        }

        /**
         * Absent by default, in which case getTitleLengthMillis reports no length rather than
         * zero.
         */
        public Builder setTitleLengthMillis(final Optional<Long> titleLengthMillis) {
            this.mTitleLengthMillis = checkNotNull(titleLengthMillis, "titleLengthMillis");
            return this;
        }
    }
}
