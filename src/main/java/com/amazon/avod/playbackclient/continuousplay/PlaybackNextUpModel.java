/*
 * Carries the values for one next-up title as an immutable object: its id and names, episode and
 * season numbers, autoplay and card flags, ratings, image and polling settings, analytics, a
 * display map and a playback envelope. Instances come either from the public constructor, which
 * takes every value by position, or from the nested Builder, whose setters fill mutable fields
 * that build() passes to that constructor in the same order. Checks happen in two places. The
 * builder checks the envelope and copies the display map as soon as each is set, while the
 * constructor checks the autoplay count and the analytics map when the object is created.
 */
package com.amazon.avod.playbackclient.continuousplay;

import com.amazon.avod.media.playback.CatalogContentType;
import com.amazon.avod.util.Preconditions2;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

public class PlaybackNextUpModel {
    private final String mTitleId;
    private final String mTitleName;
    private final int mNextEpisodeNumber;
    private final int mNextEpisodeSeasonNumber;
    private final boolean mIsAutoPlayEnabled;
    private final boolean mShouldShowNextUpCard;
    private final int mNumTitlesToAutoPlay;
    /**
     * Boxed so that null can mean no value; the builder leaves it null unless
     * setAutoplayTimerSeconds is called, and the getter returns it unchanged, so callers must
     * null-check before unboxing.
     */
    private final Long mAutoplayTimerSeconds;
    private final boolean mIsEntitled;
    private final boolean mHasSubtitles;
    private final CatalogContentType mCatalogContentType;
    private final String mRegulatoryRating;
    private final String mAmazonMaturityRating;
    private final String mNextUpCardImageUrl;
    /**
     * Never null once constructed, because the constructor rejects null with a
     * NullPointerException; the builder starts it as an empty map.
     */
    private final ImmutableMap<String, String> mAnalytics;
    private final String mStreamStatusPollingUrl;
    private final int mStreamStatusPollingFrequencyInSec;
    /**
     * Typed as a plain Map: through the builder it is either an immutable copy or null if never
     * set, while the public constructor stores whatever map it receives.
     */
    private final Map<String, Integer> mDisplayAt;
    private final PlaybackEnvelope mPlaybackEnvelope;
    private final String mSeriesTitle;

    private final boolean mIsChainedNextUp;

    /**
     * Takes all 21 values by position, in the order build() passes them; only the autoplay count
     * and analytics are checked, and everything else, including null strings, a null envelope or
     * negative episode numbers, is stored as given. The compiler cannot tell apart neighbouring
     * arguments of the same type, such as the two episode ints or the rating strings, so any
     * reordering here must be matched exactly in build().
     */
    public PlaybackNextUpModel(final String titleId,
                                final String titleName,
                                final int nextEpisodeNumber,
                                final int nextEpisodeSeasonNumber,
                                final boolean isAutoPlayEnabled,
                                final boolean shouldShowNextUpCard,
                                final int numTitlesToAutoPlay,
                                final Long autoplayTimerSeconds,
                                final boolean isEntitled,
                                final boolean hasSubtitles,
                                final CatalogContentType catalogContentType,
                                final String regulatoryRating,
                                final String amazonMaturityRating,
                                final String nextUpCardImageUrl,
                                final ImmutableMap<String, String> analytics,
                                final String streamStatusPollingUrl,
                                final int streamStatusPollingFrequencyInSec,
                                final Map<String, Integer> displayAt,
                                final PlaybackEnvelope playbackEnvelope,
                                final String seriesTitle,
                                final boolean isChainedNextUp) {
        mTitleId = titleId;
        mTitleName = titleName;
        mNextEpisodeNumber = nextEpisodeNumber;
        mNextEpisodeSeasonNumber = nextEpisodeSeasonNumber;
        mIsAutoPlayEnabled = isAutoPlayEnabled;
        mShouldShowNextUpCard = shouldShowNextUpCard;
        // The count goes through Preconditions2.checkNonNegativeWeakly together with 0, and the
        // field keeps that call's return value; a builder that never called setNumTitlesToAutoPlay
        // supplies 0.
        mNumTitlesToAutoPlay = Preconditions2.checkNonNegativeWeakly(numTitlesToAutoPlay, 0, "numTitlesToAutoPlay");
        mAutoplayTimerSeconds = autoplayTimerSeconds;
        mIsEntitled = isEntitled;
        mHasSubtitles = hasSubtitles;
        mCatalogContentType = catalogContentType;
        mRegulatoryRating = regulatoryRating;
        mAmazonMaturityRating = amazonMaturityRating;
        mNextUpCardImageUrl = nextUpCardImageUrl;
        // Throws a NullPointerException with the message analytics when given null; through the
        // builder this happens when build() runs after setAnalytics(null), not in the setter
        // itself.
        mAnalytics = Preconditions.checkNotNull(analytics, "analytics");
        mStreamStatusPollingUrl = streamStatusPollingUrl;
        mStreamStatusPollingFrequencyInSec = streamStatusPollingFrequencyInSec;
        // Stored by reference with no copy here; only setDisplayAt makes an immutable copy.
        mDisplayAt = displayAt;
        mPlaybackEnvelope = playbackEnvelope;
        mSeriesTitle = seriesTitle;
        mIsChainedNextUp = isChainedNextUp;
    }

    public String getTitleId() {
        return mTitleId;
    }

    public String getTitleName() {
        return mTitleName;
    }

    public int getNextEpisodeNumber() {
        return mNextEpisodeNumber;
    }

    public int getNextEpisodeSeasonNumber() {
        return mNextEpisodeSeasonNumber;
    }

    public boolean isAutoPlayEnabled() {
        return mIsAutoPlayEnabled;
    }

    public boolean shouldShowNextUpCard() {
        return mShouldShowNextUpCard;
    }

    public int getNumTitlesToAutoPlay() {
        return mNumTitlesToAutoPlay;
    }

    public Long getAutoplayTimerSeconds() {
        return mAutoplayTimerSeconds;
    }

    public boolean isEntitled() {
        return mIsEntitled;
    }

    public boolean hasSubtitles() {
        return mHasSubtitles;
    }

    public CatalogContentType getCatalogContentType() {
        return mCatalogContentType;
    }

    public String getRegulatoryRating() {
        return mRegulatoryRating;
    }

    public String getAmazonMaturityRating() {
        return mAmazonMaturityRating;
    }

    public String getNextUpCardImageUrl() {
        return mNextUpCardImageUrl;
    }

    public ImmutableMap<String, String> getAnalytics() {
        return mAnalytics;
    }

    public String getStreamStatusPollingUrl() {
        return mStreamStatusPollingUrl;
    }

    public int getStreamStatusPollingFrequencyInSec() {
        return mStreamStatusPollingFrequencyInSec;
    }

    public Map<String, Integer> getDisplayAt() {
        return mDisplayAt;
    }

    public PlaybackEnvelope getPlaybackEnvelope() { return mPlaybackEnvelope; }

    public String getSeriesTitle() {
        return mSeriesTitle;
    }

    public boolean isChainedNextUp() {
        return mIsChainedNextUp;
    }

    /**
     * A mutable, unsynchronized collector for the constructor's arguments: create one with
     * newBuilder(), call any setters in any order, then call build(). Primitives that are never
     * set stay 0 or false, and references stay null, except analytics, which starts empty.
     */
    @NotThreadSafe
    public static class Builder {
        private String mTitleId;
        private String mTitleName;
        private int mNextEpisodeNumber;
        private int mNextEpisodeSeasonNumber;
        private boolean mIsAutoPlayEnabled;
        private boolean mShouldShowNextUpCard;
        private int mNumTitlesToAutoPlay;
        private Long mAutoplayTimerSeconds = null;
        private boolean mIsEntitled;
        private boolean mHasSubtitles;
        private CatalogContentType mCatalogContentType;
        private String mRegulatoryRating;
        private String mAmazonMaturityRating;
        private String mNextUpCardImageUrl;
        /**
         * Starts as an empty map so that a builder which never calls setAnalytics still passes the
         * constructor's non-null check.
         */
        private ImmutableMap<String, String> mAnalytics = ImmutableMap.of();
        private String mStreamStatusPollingUrl;
        private int mStreamStatusPollingFrequencyInSec;
        private Map<String, Integer> mDisplayAt;
        private PlaybackEnvelope mPlaybackEnvelope;
        private String mSeriesTitle;
        private boolean mIsChainedNextUp;

        /**
         * Private so that newBuilder() is the only way to get an instance.
         */
        private Builder() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setTitleId(@Nonnull String titleId) {
            mTitleId = titleId;
            return this;
        }

        public Builder setTitleName(@Nullable String titleName) {
            mTitleName = titleName;
            return this;
        }

        public Builder setNextEpisodeNumber(int nextEpisodeNumber) {
            mNextEpisodeNumber = nextEpisodeNumber;
            return this;
        }

        public Builder setNextEpisodeSeasonNumber(int nextEpisodeSeasonNumber) {
            mNextEpisodeSeasonNumber = nextEpisodeSeasonNumber;
            return this;
        }

        public Builder setAutoPlayEnabled(boolean autoPlayEnabled) {
            mIsAutoPlayEnabled = autoPlayEnabled;
            return this;
        }

        public Builder setShouldShowNextUpCard(boolean shouldShowNextUpCard) {
            mShouldShowNextUpCard = shouldShowNextUpCard;
            return this;
        }

        public Builder setNumTitlesToAutoPlay(int numTitlesToAutoPlay) {
            mNumTitlesToAutoPlay = numTitlesToAutoPlay;
            return this;
        }

        public Builder setAutoplayTimerSeconds(Long autoplayTimerSeconds) {
            mAutoplayTimerSeconds = autoplayTimerSeconds;
            return this;
        }

        public Builder setEntitled(boolean entitled) {
            mIsEntitled = entitled;
            return this;
        }

        public Builder setHasSubtitles(boolean hasSubtitles) {
            mHasSubtitles = hasSubtitles;
            return this;
        }

        /**
         * As with the title id, null is not rejected at runtime, and a content type that is never
         * set reaches the model as null.
         */
        public Builder setCatalogContentType(@Nonnull CatalogContentType catalogContentType) {
            mCatalogContentType = catalogContentType;
            return this;
        }

        public Builder setRegulatoryRating(@Nullable String regulatoryRating) {
            mRegulatoryRating = regulatoryRating;
            return this;
        }

        public Builder setAmazonMaturityRating(@Nullable String amazonMaturityRating) {
            mAmazonMaturityRating = amazonMaturityRating;
            return this;
        }

        public Builder setNextUpCardImageUrl(@Nullable String nextUpCardImageUrl) {
            this.mNextUpCardImageUrl = nextUpCardImageUrl;
            return this;
        }

        /**
         * Not checked here; a null is caught only later, by the constructor when build() runs.
         */
        public Builder setAnalytics(@Nonnull final ImmutableMap<String, String> analytics) {
            mAnalytics = analytics;
            return this;
        }

        public Builder setStreamStatusPollingUrl(final String streamStatusPollingUrl) {
            mStreamStatusPollingUrl = streamStatusPollingUrl;
            return this;
        }

        public Builder setStreamStatusPollingFrequencyInSec(int streamStatusPollingFrequencyInSec) {
            mStreamStatusPollingFrequencyInSec = streamStatusPollingFrequencyInSec;
            return this;
        }

        public Builder setDisplayAt(final Map<String, Integer> displayAt) {
            // Copies into an ImmutableMap, so later changes to the caller's map do not reach the
            // model; copyOf throws a NullPointerException for a null map or for any null key or
            // value, for example a map holding the key x mapped to null.
            mDisplayAt = ImmutableMap.copyOf(displayAt);
            return this;
        }

        public Builder setPlaybackEnvelope(@Nonnull PlaybackEnvelope playbackEnvelope) {
            // Rejects null at once in the setter, unlike analytics, which is checked only at
            // build(); a builder that never calls this setter still builds with a null envelope.
            mPlaybackEnvelope = Preconditions.checkNotNull(playbackEnvelope, "playbackEnvelope");
            return this;
        }

        public Builder setSeriesTitle(@Nullable String seriesTitle) {
            mSeriesTitle = seriesTitle;
            return this;
        }

        public Builder setIsChainedNextUp(boolean isChainedNextUp) {
            this.mIsChainedNextUp = isChainedNextUp;
            return this;
        }

        /**
         * Each call makes a new model from the builder's current state, so one builder can produce
         * several models, and setters called afterwards do not change models already built. The
         * constructor's checks run here, so build() throws if analytics was set to null.
         */
        public PlaybackNextUpModel build() {
            return new PlaybackNextUpModel(mTitleId,
                    mTitleName,
                    mNextEpisodeNumber,
                    mNextEpisodeSeasonNumber,
                    mIsAutoPlayEnabled,
                    mShouldShowNextUpCard,
                    mNumTitlesToAutoPlay,
                    mAutoplayTimerSeconds,
                    mIsEntitled,
                    mHasSubtitles,
                    mCatalogContentType,
                    mRegulatoryRating,
                    mAmazonMaturityRating,
                    mNextUpCardImageUrl,
                    mAnalytics,
                    mStreamStatusPollingUrl,
                    mStreamStatusPollingFrequencyInSec,
                    mDisplayAt,
                    mPlaybackEnvelope,
                    mSeriesTitle,
                    mIsChainedNextUp);
        }
    }
}
