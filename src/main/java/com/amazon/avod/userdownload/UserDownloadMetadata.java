/*
 * Holds an immutable record of the descriptive metadata for one downloaded title, with optional
 * season and series details attached. Callers fill a Builder through its chained setters, and
 * build() passes every current builder field to the private constructor. That constructor
 * null-checks the required references, turns null rating strings into "", and copies the director
 * list into an ImmutableList. newBuilder(existing) seeds a Builder from a built record, so a
 * caller can change a few fields and build a new one. SeasonMetadata comes from its own
 * SeasonMetadataBuilder and is attached through setSeasonMetadata; if that is never called, the
 * season stays absent.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.core.constants.ContentType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Represents all the metadata associated with a downloaded asset.
 */
public class UserDownloadMetadata {
    // Season metadata may be absent for non-seasonal content.  Use SeasonMetadataBuilder to set.
    private final Optional<SeasonMetadata> mSeasonMetadata;

    /**
     * The three image URL fields are never null after construction; an absent Optional means no
     * image of that kind.
     */
    private final Optional<String> mImageUrl;
    private final Optional<String> mImageUrl16x9;
    private final Optional<String> mHeroImageUrl;
    private final boolean mIsAdultContent;
    private final int mEpisodeNumber;
    private final String mTitle;
    private final ContentType mContentType;
    private final long mRuntime;
    /**
     * Credits start offset, kept in milliseconds exactly as given to the builder.
     */
    private final long mCreditsStartTimeMillis;
    /**
     * Stored in microseconds as given; no unit conversion is kept, and getReleaseDateEpochMicros
     * returns this value unchanged.
     */
    private final long mReleaseDateEpochMicros;
    private final String mSynopsis;
    private final int mAmazonRating;
    private final int mAmazonRatingCount;
    /**
     * Never null: the constructor maps a null rating to "", and the same holds for
     * mAmazonMaturityRating.
     */
    private final String mMPAARating;
    private final String mAmazonMaturityRating;
    /**
     * Immutable copy made at construction, so later changes to the list handed to
     * Builder.setDirectors do not reach this record.
     */
    private final ImmutableList<String> mDirectors;
    private final boolean mHasCaptions;

    /**
     * Create an {@link UserDownloadMetadata.Builder} using an existing {@link UserDownloadMetadata}.
     */
    public static Builder newBuilder(final UserDownloadMetadata userDownloadMetadata) {
        // Copies every field of the given record into a new Builder, so only the setters called
        // afterwards differ in the next build(); a null record fails with NullPointerException.
        return new Builder(userDownloadMetadata);
    }

    /**
     * Create an {@link UserDownloadMetadata.Builder}.
     */
    public static Builder newBuilder() {
        // Starts a Builder with the season absent and every other field at its Java default; the
        // required references must be set before build().
        return new Builder();
    }

    /**
     * Create a {@link SeasonMetadataBuilder} to build metadata for seasonal content.
     */
    public static SeasonMetadataBuilder newSeasonMetadataBuilder() {
        // The result of its build() must be wrapped in an Optional and passed to
        // Builder.setSeasonMetadata to take effect.
        return new SeasonMetadataBuilder();
    }

    /**
     * Only Builder.build() calls this. Any null among the season Optional, the three image
     * Optionals, title, contentType, synopsis or directors throws NullPointerException, named by
     * the failing check's message. Nothing is validated for the numeric fields, so negative or
     * zero runtimes, ratings and episode numbers are accepted as given.
     */
    private UserDownloadMetadata(final Optional<SeasonMetadata> seasonMetadata,
                                 final Optional<String> imageUrl,
                                 final Optional<String> imageUrl16x9,
                                 final Optional<String> heroImageUrl,
                                 final boolean isAdultContent,
                                 final int episodeNumber,
                                 final String title,
                                 final ContentType contentType,
                                 final long runtime,
                                 final long creditsStartTimeMillis,
                                 final long releaseDateEpochMicros,
                                 final String synopsis,
                                 final int amazonRating,
                                 final int amazonRatingCount,
                                 final String mpaaRating,
                                 final String amazonMaturityRating,
                                 final List<String> directors,
                                 final boolean hasCaptions) {
        Preconditions.checkNotNull(seasonMetadata, "seasonMetadata");
        mSeasonMetadata = seasonMetadata;

        Preconditions.checkNotNull(imageUrl, "imageUrl");
        mImageUrl = imageUrl;

        Preconditions.checkNotNull(imageUrl16x9, "imageUrl16x9");
        mImageUrl16x9 = imageUrl16x9;

        Preconditions.checkNotNull(heroImageUrl, "heroImageUrl");
        mHeroImageUrl = heroImageUrl;

        mIsAdultContent = isAdultContent;
        mEpisodeNumber = episodeNumber;

        Preconditions.checkNotNull(title, "title");
        mTitle = title;

        Preconditions.checkNotNull(contentType, "contentType");
        mContentType = contentType;

        mRuntime = runtime;
        mCreditsStartTimeMillis = creditsStartTimeMillis;
        mReleaseDateEpochMicros = releaseDateEpochMicros;
        TimeUnit.MICROSECONDS.toMillis(mReleaseDateEpochMicros);

        Preconditions.checkNotNull(synopsis, "synopsis");
        mSynopsis = synopsis;
        mAmazonRating = amazonRating;
        mAmazonRatingCount = amazonRatingCount;
        // Null ratings become "", so getMPAARating and getAmazonMaturityRating never return null.
        mMPAARating = Strings.nullToEmpty(mpaaRating);
        mAmazonMaturityRating = Strings.nullToEmpty(amazonMaturityRating);

        Preconditions.checkNotNull(directors, "directors");
        // ImmutableList.copyOf also throws NullPointerException if any director entry is null, so
        // one null name fails the whole build.
        mDirectors = ImmutableList.copyOf(directors);
        mHasCaptions = hasCaptions;
    }

    /**
     * Absent unless the builder was given a present season via setSeasonMetadata.
     */
    public Optional<SeasonMetadata> getSeasonMetadata() {
        return mSeasonMetadata;
    }

    public String getTitle() {
        return mTitle;
    }

    public ContentType getContentType() {
        return mContentType;
    }

    public Optional<String> getImageUrl() {
        return mImageUrl;
    }

    public Optional<String> getImageUrl16x9() {
        return mImageUrl16x9;
    }

    /**
     * @return the url of the hero image for the movie or episode
     */
    public Optional<String> getHeroImageUrl() {
        return mHeroImageUrl;
    }

    public int getEpisodeNumber() {
        return mEpisodeNumber;
    }

    public long getReleaseDateEpochMicros() {
        return mReleaseDateEpochMicros;
    }

    public long getRuntime() {
        return mRuntime;
    }

    public long getCreditsStartTimeMillis() {
        return mCreditsStartTimeMillis;
    }

    public String getSynopsis() {
        return mSynopsis;
    }

    public int getAmazonRating() {
        return mAmazonRating;
    }

    public int getAmazonRatingCount() {
        return mAmazonRatingCount;
    }

    public String getMPAARating() {
        return mMPAARating;
    }

    public String getAmazonMaturityRating() {
        return mAmazonMaturityRating;
    }

    public ImmutableList<String> getDirectors() {
        return mDirectors;
    }

    public boolean isAdultContent() {
        return mIsAdultContent;
    }

    public boolean hasCaptions() { return mHasCaptions; }

    /**
     * Immutable season and series details. It is only created through
     * SeasonMetadataBuilder.build(), because the constructor is private.
     */
    public static class SeasonMetadata {

        private final String mSeasonAsin;
        private final String mSeasonTitle;
        private final int mSeasonNumber;
        private final Optional<String> mSeasonImageUrl;
        private final Optional<String> mSeasonImageUrl16x9;
        private final Optional<String> mSeasonHeroImageUrl;
        private final String mSeasonSynopsis;

        private final String mSeriesAsin;
        private final String mSeriesTitle;

        /**
         * Every String and Optional argument must be non-null; only the season number goes
         * unchecked. The synopsis arrives already defaulted to "" by the builder when it was
         * absent.
         */
        private SeasonMetadata(final String seasonAsin,
                               final String seasonTitle,
                               final int seasonNumber,
                               final String seasonSynopsis,
                               final Optional<String> seasonImageUrl,
                               final Optional<String> seasonImageUrl16x9,
                               final Optional<String> seasonHeroImageUrl,
                               final String seriesAsin,
                               final String seriesTitle) {
            Preconditions.checkNotNull(seasonAsin, "seasonAsin");
            mSeasonAsin = seasonAsin;

            Preconditions.checkNotNull(seasonTitle, "seasonTitle");
            mSeasonTitle = seasonTitle;

            mSeasonNumber = seasonNumber;

            Preconditions.checkNotNull(seasonImageUrl, "seasonImageUrl");
            mSeasonImageUrl = seasonImageUrl;

            Preconditions.checkNotNull(seasonImageUrl16x9, "seasonImageUrl16x9");
            mSeasonImageUrl16x9 = seasonImageUrl16x9;

            Preconditions.checkNotNull(seasonHeroImageUrl, "seasonHeroImageUrl");
            mSeasonHeroImageUrl = seasonHeroImageUrl;

            Preconditions.checkNotNull(seasonSynopsis, "seasonSynopsis");
            mSeasonSynopsis = seasonSynopsis;

            Preconditions.checkNotNull(seriesAsin, "seriesAsin");
            mSeriesAsin = seriesAsin;

            Preconditions.checkNotNull(seriesTitle, "seriesTitle");
            mSeriesTitle = seriesTitle;
        }

        public String getSeasonAsin() {
            return mSeasonAsin;
        }

        public String getSeasonTitle() {
            return mSeasonTitle;
        }

        public int getSeasonNumber() {
            return mSeasonNumber;
        }

        public Optional<String> getSeasonImageUrl() {
            return mSeasonImageUrl;
        }

        public Optional<String> getSeasonImageUrl16x9() {
            return mSeasonImageUrl16x9;
        }

        public Optional<String> getSeasonHeroImageUrl() {
            return mSeasonHeroImageUrl;
        }

        public String getSeriesAsin() {
            return mSeriesAsin;
        }

        public String getSeriesTitle() {
            return mSeriesTitle;
        }

        public String getSeasonSynopsis() {
            return mSeasonSynopsis;
        }
    }

    /**
     * Builder for {@link SeasonMetadata}.
     */
    public static class SeasonMetadataBuilder {

        /**
         * Passed to the constructor as the season ASIN. It stays null until setSeasonTitleId is
         * called, and then build() fails its null check.
         */
        private String mSeasonTitleId;
        private String mSeasonTitle;
        /**
         * Stays 0 if setSeasonNumber is never called, since nothing enforces a range.
         */
        private int mSeasonNumber;
        /**
         * These Optionals start absent, so leaving the synopsis or any season image unset does not
         * break build(). Passing a null Optional to their setters does break it: build() calls
         * orNull() on the synopsis and null-checks the images.
         */
        private Optional<String> mSeasonSynopsis = Optional.absent();
        private Optional<String> mSeasonImageUrl = Optional.absent();
        private Optional<String> mSeasonImageUrl16x9 = Optional.absent();
        private Optional<String> mSeasonHeroImageUrl = Optional.absent();

        /**
         * Series id and title have no default; both must be set or build() throws
         * NullPointerException.
         */
        private String mSeriesTitleId;
        private String mSeriesTitle;

        /**
         * Reached only through UserDownloadMetadata.newSeasonMetadataBuilder().
         */
        private SeasonMetadataBuilder() {
        };

        public SeasonMetadataBuilder setSeasonTitleId(final String seasonTitleId) {
            mSeasonTitleId = seasonTitleId;
            return this;
        }

        public SeasonMetadataBuilder setSeasonTitle(final String seasonTitle) {
            mSeasonTitle = seasonTitle;
            return this;
        }

        public SeasonMetadataBuilder setSeasonNumber(final int seasonNumber) {
            mSeasonNumber = seasonNumber;
            return this;
        }

        public SeasonMetadataBuilder setSeasonSynopsis(final Optional<String> seasonSynopsis) {
            mSeasonSynopsis = seasonSynopsis;
            return this;
        }

        public SeasonMetadataBuilder setSeasonImageUrl(final Optional<String> seasonImageUrl) {
            mSeasonImageUrl = seasonImageUrl;
            return this;
        }

        public SeasonMetadataBuilder setSeasonImageUrl16x9(final Optional<String> seasonImage16x9Url) {
            mSeasonImageUrl16x9 = seasonImage16x9Url;
            return this;
        }

        public SeasonMetadataBuilder setSeasonHeroImageUrl(final Optional<String> seasonHeroImageUrl) {
            mSeasonHeroImageUrl = seasonHeroImageUrl;
            return this;
        }

        public SeasonMetadataBuilder setSeriesTitleId(final String seriesTitleId) {
            mSeriesTitleId = seriesTitleId;
            return this;
        }

        public SeasonMetadataBuilder setSeriesTitle(final String seasonSeriesTitle) {
            mSeriesTitle = seasonSeriesTitle;
            return this;
        }


        /**
         * Builds the {@link SeasonMetadata}.
         */
        public SeasonMetadata build() {
            // Unwraps the synopsis with orNull() and then nullToEmpty: absent gives "", and
            // Optional.of("Pilot season") gives "Pilot season". Each call makes a new
            // SeasonMetadata from the current fields, so the builder can be reused.
            return new SeasonMetadata(mSeasonTitleId, mSeasonTitle, mSeasonNumber, Strings.nullToEmpty(mSeasonSynopsis.orNull()),
                    mSeasonImageUrl, mSeasonImageUrl16x9, mSeasonHeroImageUrl, mSeriesTitleId, mSeriesTitle);
        }

    }

    /**
     * Facilitates serial construction / initialization of {@link UserDownloadMetadata}.
     */
    public static class Builder {
        /**
         * Only the season starts absent here. The other Optional fields start null, so
         * setImageUrl, setImageUrl16x9 and setHeroImageUrl must each be called, even with
         * Optional.absent(), or build() throws NullPointerException.
         */
        private Optional<SeasonMetadata> mSeasonMetadata = Optional.absent();
        private Optional<String> mImageUrl;
        private Optional<String> mImageUrl16x9;
        private Optional<String> mHeroImageUrl;
        private boolean mIsAdultContent;
        private int mEpisodeNumber;
        private String mTitle;
        private ContentType mContentType;
        private long mRuntime;
        private long mCreditsStartTimeMillis; // in milliseconds
        private long mReleaseDateEpochMicros;
        private String mSynopsis;
        private int mAmazonRating;
        private int mAmazonRatingCount;
        private String mMPAARating;
        private String mAmazonMaturityRating;
        private List<String> mDirectors;
        private boolean mHasCaptions;

        private Builder() {
        }

        /**
         * Reads each field back through the record's getters. The directors field therefore starts
         * as the record's ImmutableList, and the ratings start as "" rather than null.
         */
        private Builder(final UserDownloadMetadata userDownloadMetadata) {
            Preconditions.checkNotNull(userDownloadMetadata, "metadata");
            mSeasonMetadata = userDownloadMetadata.getSeasonMetadata();
            mImageUrl = userDownloadMetadata.getImageUrl();
            mImageUrl16x9 = userDownloadMetadata.getImageUrl16x9();
            mHeroImageUrl = userDownloadMetadata.getHeroImageUrl();
            mIsAdultContent = userDownloadMetadata.isAdultContent();
            mEpisodeNumber = userDownloadMetadata.getEpisodeNumber();
            mTitle = userDownloadMetadata.getTitle();
            mContentType = userDownloadMetadata.getContentType();
            mRuntime = userDownloadMetadata.getRuntime();
            mCreditsStartTimeMillis = userDownloadMetadata.getCreditsStartTimeMillis();
            mReleaseDateEpochMicros = userDownloadMetadata.getReleaseDateEpochMicros();
            mSynopsis = userDownloadMetadata.getSynopsis();
            mAmazonRating = userDownloadMetadata.getAmazonRating();
            mAmazonRatingCount = userDownloadMetadata.getAmazonRatingCount();
            mMPAARating = userDownloadMetadata.getMPAARating();
            mAmazonMaturityRating = userDownloadMetadata.getAmazonMaturityRating();
            mDirectors = userDownloadMetadata.getDirectors();
            mHasCaptions = userDownloadMetadata.hasCaptions();
        }

        public Builder setContentType(final ContentType contentType) {
            mContentType = contentType;
            return this;
        }

        /**
         * The Optional is unwrapped right away: Optional.absent() stores "" and
         * Optional.of("text") stores "text". A null argument throws NullPointerException here
         * rather than in build().
         */
        public Builder setSynopsis(final Optional<String> synopsis) {
            // Require non-null each time synopsis is set, to avoid null chaos at build() time
            mSynopsis = Strings.nullToEmpty(synopsis.orNull());
            return this;
        }

        public Builder setImageUrl(final Optional<String> imageUrl) {
            mImageUrl = imageUrl;
            return this;
        }

        public Builder setImageUrl16x9(final Optional<String> imageUrl16x9) {
            mImageUrl16x9 = imageUrl16x9;
            return this;
        }

        /**
         * Sets the url of the hero image for the movie or episode
         */
        public Builder setHeroImageUrl(final Optional<String> heroImageUrl) {
            mHeroImageUrl = heroImageUrl;
            return this;
        }

        public Builder setAdultContent(final boolean isAdultContent) {
            mIsAdultContent  = isAdultContent;
            return this;
        }

        public Builder setEpisodeNumber(final int episodeNumber) {
            mEpisodeNumber = episodeNumber;
            return this;
        }

        public Builder setTitle(final String title) {
            mTitle = title;
            return this;
        }

        public Builder setRuntime(final long runtime) {
            mRuntime = runtime;
            return this;
        }

        public Builder setCreditsStartTimeMillis(final long startTime) {
            mCreditsStartTimeMillis = startTime;
            return this;
        }

        public Builder setReleaseDateEpochMicros(final long releaseDate) {
            mReleaseDateEpochMicros = releaseDate;
            return this;
        }

        public Builder setAmazonRating(final int amazonRating) {
            mAmazonRating = amazonRating;
            return this;
        }

        public Builder setAmazonRatingsCount(final int amazonRatingsCount) {
            mAmazonRatingCount = amazonRatingsCount;
            return this;
        }

        /**
         * A null rating is allowed here because the constructor converts it to "".
         */
        public Builder setMpaaRating(final String mpaaRating) {
            mMPAARating = mpaaRating;
            return this;
        }

        public Builder setAmazonMaturityRating(final String amazonMaturityRating) {
            mAmazonMaturityRating = amazonMaturityRating;
            return this;
        }

        /**
         * The list is stored by reference until build(), so any change the caller makes to it
         * before build() shows up in the copied result.
         */
        public Builder setDirectors(final List<String> directors) {
            mDirectors = directors;
            return this;
        }

        public Builder setHasCaptions(final boolean hasCaptions) {
            mHasCaptions = hasCaptions;
            return this;
        }

        /**
         * Sets the season metadata.
         */
        public Builder setSeasonMetadata(final Optional<SeasonMetadata> seasonMetadata) {
            // Null is rejected at set time. To clear the season, pass Optional.absent() instead.
            Preconditions.checkNotNull(seasonMetadata, "seasonMetadata");
            mSeasonMetadata = seasonMetadata;
            return this;
        }

        /**
         * Builds the {@link UserDownloadMetadata}.
         */
        public UserDownloadMetadata build() {
            // Builds from the builder's current state and leaves the builder unchanged, so
            // repeated calls give separate instances. It throws NullPointerException when title,
            // content type, synopsis, directors or any of the three image Optionals was never set.
            return new UserDownloadMetadata(
                    mSeasonMetadata,
                    mImageUrl,
                    mImageUrl16x9,
                    mHeroImageUrl,
                    mIsAdultContent,
                    mEpisodeNumber,
                    mTitle,
                    mContentType,
                    mRuntime,
                    mCreditsStartTimeMillis,
                    mReleaseDateEpochMicros,
                    mSynopsis,
                    mAmazonRating,
                    mAmazonRatingCount,
                    mMPAARating,
                    mAmazonMaturityRating,
                    mDirectors,
                    mHasCaptions);
        }
    }
}
